package eu.jaldato.pelnovo.api.node.state.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStagingSpaceUpdateRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStatusUpdateRequest;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * The node monitor: a node's login makes it running, a restart fails the tasks it left running, a
 * stop is queued, a transition the states do not allow is refused, and shutdown writes the live
 * state to the node row.
 */
@QuarkusTest
class NodeMonitorTest {

    @Inject
    EntityManager em;
    @Inject
    NodeMonitor monitor;
    @Inject
    RequesterSessionService sessions;

    @Test
    void followsNodeFromLoginToStopAndStoresItAtShutdown() {
        String[] guids = QuarkusTransaction.requiringNew().call(() -> {
            var node = new Node();
            node.setName("monitor-node");
            node.setState(NodeState.UNKNOWN);
            em.persist(node);
            var task = new Task();
            task.setType(TaskType.EXPORT);
            task.setState(TaskState.RUNNING);
            task.setNode(node);
            em.persist(task);
            return new String[]{node.getGuid(), task.getGuid()};
        });
        String node = guids[0];

        sessions.createNodeSession(node, "monitor-node");
        assertTrue(monitor.find(node).running());
        monitor.update(new NodeStagingSpaceUpdateRequest(node, 1000L, 250L));

        monitor.start(node);
        assertEquals(TaskState.FAILED, QuarkusTransaction.requiringNew().call(() -> em.find(Task.class, guids[1]).getState()));

        monitor.stop(node);
        assertEquals(NodeState.QUEUED_STOP, monitor.find(node).state());
        monitor.update(new NodeStatusUpdateRequest(node, NodeState.STOPPED));
        ApiException refused = assertThrows(ApiException.class,
                () -> monitor.update(new NodeStatusUpdateRequest(node, NodeState.STOPPING)));
        assertEquals(ResultCode.STATE_TRANSITION_NOT_ALLOWED, refused.getResultCode());

        monitor.shutdown();
        QuarkusTransaction.requiringNew().run(() -> {
            Node stored = em.find(Node.class, node);
            assertEquals(NodeState.STOPPED, stored.getState());
            assertEquals(1000L, stored.getTotalSpace());
            assertEquals(250L, stored.getUsedSpace());
            assertNotNull(stored.getLastSeen());
        });
    }
}
