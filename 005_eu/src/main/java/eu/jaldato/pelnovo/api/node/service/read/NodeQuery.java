package eu.jaldato.pelnovo.api.node.service.read;

import eu.jaldato.pelnovo.api.node.model.Node;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.List;

import lombok.extern.log4j.Log4j2;

/**
 * Reads the registered nodes.
 */
@Log4j2
@ApplicationScoped
public class NodeQuery {

    @Inject
    EntityManager em;

    public List<Node> listAll() {
        return em.createQuery("select n from Node n order by n.name", Node.class).getResultList();
    }

    /**
     * Whether the node runs on this server's machine: its address is a loopback address or one of
     * this machine's interfaces.
     */
    public boolean isLocal(Node node) {
        if (node.getNodeIp() == null || node.getNodeIp().isBlank()) {
            return false;
        }
        try {
            InetAddress address = InetAddress.getByName(node.getNodeIp());
            return address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null;
        } catch (UnknownHostException | SocketException e) {
            log.debug("Address {} of node {} not resolved", node.getNodeIp(), node.getGuid(), e);
            return false;
        }
    }
}
