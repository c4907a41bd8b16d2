package eu.jaldato.pelnovo.api.workflow.expiry;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;

import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.sql.Timestamp;

import lombok.extern.log4j.Log4j2;

/**
 * Ends the work a node left behind: when a node starts, the tasks it was running before can no
 * longer finish, so they fail and their workflows move on.
 */
@Log4j2
@ApplicationScoped
public class WorkflowExpirer {

    static final String INFO = "Node restarted while the task was running";

    @Inject
    EntityManager em;

    public void expireForNode(String nodeGuid) {
        QuarkusTransaction.joiningExisting().run(() -> {
            var tasks = em.createQuery("select t from Task t where t.node.guid = :node and t.state = :state", Task.class)
                    .setParameter("node", nodeGuid)
                    .setParameter("state", TaskState.RUNNING)
                    .getResultList();
            Timestamp now = new Timestamp(System.currentTimeMillis());
            tasks.forEach(task -> {
                task.setState(TaskState.FAILED);
                task.setStatusInfo(INFO);
                if (task.getFinishTime() == null) {
                    task.setFinishTime(now);
                }
            });
            if (!tasks.isEmpty()) {
                log.info("Failed {} tasks left running by node {}", tasks.size(), nodeGuid);
            }
        });
    }
}
