package eu.jaldato.pelnovo.api.dao;

import eu.jaldato.pelnovo.api.kernel.registry.GuidRepository;
import eu.jaldato.pelnovo.api.node.model.Node;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Reads nodes.
 */
@ApplicationScoped
public class NodeDAO extends GuidRepository<Node> {

    public NodeDAO() {
        super(Node.class);
    }
}
