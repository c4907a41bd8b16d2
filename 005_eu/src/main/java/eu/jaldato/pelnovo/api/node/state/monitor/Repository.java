package eu.jaldato.pelnovo.api.node.state.monitor;

import eu.jaldato.pelnovo.api.node.model.Node;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.util.List;

/**
 * The node rows the monitor starts from and writes back to.
 */
@ApplicationScoped
class Repository {

    @Inject
    EntityManager em;

    /**
     * A lock other than NONE needs the caller's transaction.
     */
    List<Node> findAll(LockModeType lockMode) {
        return em.createQuery("select n from Node n", Node.class).setLockMode(lockMode).getResultList();
    }
}
