package eu.jaldato.pelnovo.api.software.timers;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.dto.tasks.SnapshotsCleanupTaskRequest;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.enums.OSAgentStatus;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.Level;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.SystemNotificationCode;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
import eu.jaldato.pelnovo.api.entity.policy.BackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.tasks.UnmountTask;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStateDto;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStatusUpdateRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.ProcessedTaskRequest;
import eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationService;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationBuilder;
import eu.jaldato.pelnovo.api.task.creation.core.UnmountTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.SnapshotCleanupTaskStrategyService;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionDeleteCommandUseCase;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.hibernate.Hibernate;

/**
 * The work behind the periodic actions of {@link PeriodicActionsStaticTimer}; the timer runs each
 * in a transaction of its own unless noted.
 */
@Log4j2
@ApplicationScoped
public class PeriodicActionsProxy {

    /**
     * A running node not heard from for this long is in an unknown state.
     */
    static final Duration NODE_SILENCE = Duration.ofMinutes(5);
    /**
     * An OS agent not heard from for this long is disconnected.
     */
    static final Duration AGENT_SILENCE = Duration.ofMinutes(5);
    /**
     * The backup tasks of a policy counted against its failure thresholds.
     */
    static final Duration THRESHOLD_PERIOD = Duration.ofDays(1);
    static final String THRESHOLD_INFO = "Failed: the policy's failure threshold of %s tasks was reached";
    static final String EXPIRED_INFO = "Failed: no node took the task within its window";

    @Inject
    EntityManager em;
    @Inject
    NodeMonitor nodeMonitor;
    @Inject
    SnapshotCleanupTaskStrategyService snapshotCleanupTaskStrategyService;
    @Inject
    UnmountTaskStrategyService unmountTaskStrategyService;
    @Inject
    WorkflowExecutionDeleteCommandUseCase workflowExecutionDeleteCommandUseCase;
    @Inject
    SystemNotificationService systemNotificationService;
    @Inject
    ObjectMapper objectMapper;
    @ConfigProperty(name = "eu.jaldato.pelnovo.instance-manager.url")
    Optional<String> instanceManagerUrl;

    private volatile Instant failedTasksCheckedUntil = Instant.now();

    /**
     * Sends the counts of this installation to the Software Instance Manager at the configured
     * address; without one, the report is only logged.
     */
    public void sendInstanceReport() {
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("generatedAt", Instant.now().toString());
        report.put("nodes", count("select count(n) from Node n"));
        report.put("protectedEntities", count("select count(p) from ProtectedEntity p"));
        report.put("backups", count("select count(b) from Backup b where b.status in :stored", Set.of(BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS)));
        if (instanceManagerUrl.isEmpty() || instanceManagerUrl.get().isBlank()) {
            log.info("No Software Instance Manager configured; instance report {}", report);
            return;
        }
        try {
            HttpResponse<String> response = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(30)).build()
                    .send(HttpRequest.newBuilder(URI.create(instanceManagerUrl.get()))
                            .timeout(Duration.ofSeconds(30))
                            .header("Content-Type", "application/json")
                            .POST(HttpRequest.BodyPublishers.ofString(objectMapper.writeValueAsString(report)))
                            .build(), HttpResponse.BodyHandlers.ofString());
            log.info("Instance report sent to {}: HTTP {}", instanceManagerUrl.get(), response.statusCode());
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            log.warn("Instance report could not be sent to {}", instanceManagerUrl.get(), e);
        }
    }

    /**
     * Backups whose every copy is gone from the backup destinations are hidden as removed, and
     * their archived record notes when.
     */
    public void cleanRemovedBackups() {
        List<Backup> removed = em.createQuery("select b from Backup b where b.hidden = false and exists "
                        + "(select l from BackupLocation l where l.backup = b) and not exists "
                        + "(select l from BackupLocation l where l.backup = b and l.status <> :removed)", Backup.class)
                .setParameter("removed", BackupLocationStatus.REMOVED)
                .getResultList();
        Timestamp now = new Timestamp(System.currentTimeMillis());
        removed.forEach(backup -> {
            backup.setStatus(BackupStatus.SUCCESS_REMOVED);
            backup.setHidden(true);
            if (backup.getArchivedBackup() != null && backup.getArchivedBackup().getRemovalTime() == null) {
                backup.getArchivedBackup().setStatus(BackupStatus.SUCCESS_REMOVED);
                backup.getArchivedBackup().setRemovalTime(now);
            }
        });
        log.info("Cleaned {} backups removed from their backup destinations", removed.size());
    }

    /**
     * Queues the removal of snapshots still left on the platforms.
     */
    public void checkSnapshotsRemovalAttempts() {
        var tasks = snapshotCleanupTaskStrategyService.create(new SnapshotsCleanupTaskRequest(null, true));
        log.info("Queued {} snapshot cleanup tasks", tasks.size());
    }

    /**
     * Queued tasks whose window has passed fail.
     */
    public void failExpiredTasks() {
        List<Task> expired = em.createQuery("select t from Task t where t.state = :queued and t.expirationTime < :now", Task.class)
                .setParameter("queued", TaskState.QUEUED)
                .setParameter("now", new Timestamp(System.currentTimeMillis()))
                .getResultList();
        expired.forEach(task -> fail(task, EXPIRED_INFO));
        if (!expired.isEmpty()) {
            log.info("Failed {} expired tasks", expired.size());
        }
    }

    /**
     * Deletes the finished workflows past the task retention (each batch in its own transaction).
     */
    public void cleanOldWorkflowExecutions() {
        workflowExecutionDeleteCommandUseCase.deleteExpired();
    }

    /**
     * A running node that has not been heard from for a while is in an unknown state until it
     * reports again.
     */
    public void checkNodeStatus() {
        Instant limit = Instant.now().minus(NODE_SILENCE);
        for (NodeStateDto node : nodeMonitor.find(NodeStateDto::running)) {
            if (node.lastSeen().isDefined() && node.lastSeen().instant().isBefore(limit)) {
                nodeMonitor.update(new NodeStatusUpdateRequest(node.guid(), NodeState.UNKNOWN));
                log.warn("Node {} ({}) not heard from since {}", node.name(), node.guid(), node.lastSeen());
            }
        }
    }

    /**
     * A system notification for each export or store task that failed since the last check.
     */
    public void notifyAboutRecentlyFailedBackupTasks() {
        Instant until = Instant.now();
        List<Task> failed = em.createQuery("select t from Task t where t.type in :types and t.state = :failed "
                        + "and t.finishTime >= :since and t.finishTime < :until", Task.class)
                .setParameter("types", Set.of(TaskType.EXPORT, TaskType.STORE))
                .setParameter("failed", TaskState.FAILED)
                .setParameter("since", Timestamp.from(failedTasksCheckedUntil))
                .setParameter("until", Timestamp.from(until))
                .getResultList();
        for (Task task : failed) {
            Map<String, String> parameters = new HashMap<>();
            parameters.put("taskType", task.getType().name());
            parameters.put("taskGuid", task.getGuid());
            parameters.put("statusInfo", task.getStatusInfo() == null ? "" : task.getStatusInfo());
            SystemNotificationBuilder builder = SystemNotificationBuilder.builder()
                    .level(Level.CRITICAL)
                    .notificationCode(SystemNotificationCode.BACKUP_TASK_FAILED)
                    .notificationCodeVersion(1)
                    .messageParameters(parameters)
                    .backup(task.getBackup())
                    .protectedEntity(task.getProtectedEntity())
                    .node(task.getNode())
                    .build();
            builder.setProviderFromProtectedEntity();
            systemNotificationService.fireNotification(builder);
        }
        failedTasksCheckedUntil = until;
    }

    /**
     * When the share of failed export (or store) tasks of a backup policy within the last day
     * reaches the policy's threshold (in percent), its export (or store) tasks still waiting for a
     * node fail too.
     */
    public void failRemainingBackupTasks() {
        for (Policy policy : em.createQuery("select p from Policy p where p.active = true", Policy.class).getResultList()) {
            if (Hibernate.unproxy(policy) instanceof BackupPolicy backupPolicy) {
                failRemaining(backupPolicy, TaskType.EXPORT, backupPolicy.getFailRemainingBackupTasksExportThreshold());
                failRemaining(backupPolicy, TaskType.STORE, backupPolicy.getFailRemainingBackupTasksStoreThreshold());
            }
        }
    }

    private void failRemaining(BackupPolicy policy, TaskType type, Double threshold) {
        if (threshold == null) {
            return;
        }
        List<Task> tasks = em.createQuery("select t from Task t where t.policy.guid = :policy and t.type = :type and t.creationTime >= :since", Task.class)
                .setParameter("policy", policy.getGuid())
                .setParameter("type", type)
                .setParameter("since", new Timestamp(System.currentTimeMillis() - THRESHOLD_PERIOD.toMillis()))
                .getResultList();
        long failed = tasks.stream().filter(task -> task.getState() == TaskState.FAILED).count();
        if (tasks.isEmpty() || failed * 100d / tasks.size() < threshold) {
            return;
        }
        List<Task> remaining = tasks.stream().filter(task -> task.getState() == TaskState.QUEUED && task.getNode() == null).toList();
        remaining.forEach(task -> fail(task, THRESHOLD_INFO.formatted(type)));
        if (!remaining.isEmpty()) {
            log.warn("Policy {}: {} of {} {} tasks failed, failed {} waiting ones", policy.getName(), failed, tasks.size(), type, remaining.size());
        }
    }

    /**
     * Mounted backups past their unmount time get an unmount task, once.
     */
    public void checkForUnmountBackups() {
        List<MountedBackup> due = em.createQuery("select m from MountedBackup m where m.unmountAttempted = false and m.unmountTime < :now", MountedBackup.class)
                .setParameter("now", new Timestamp(System.currentTimeMillis()))
                .getResultList();
        for (MountedBackup mount : due) {
            UnmountTask task = new UnmountTask();
            task.setMountedBackup(mount);
            unmountTaskStrategyService.createLocal(task);
        }
        if (!due.isEmpty()) {
            log.info("Queued unmount of {} mounted backups", due.size());
        }
    }

    /**
     * OS agents not heard from for a while are disconnected; a disconnected agent that reported
     * since is connected again.
     */
    public void checkAndUpdateAgentsStatus() {
        Timestamp limit = new Timestamp(System.currentTimeMillis() - AGENT_SILENCE.toMillis());
        for (OSAgent agent : em.createQuery("select a from OSAgent a where a.status <> :decommissioned or a.status is null", OSAgent.class)
                .setParameter("decommissioned", OSAgentStatus.DECOMMISSIONED)
                .getResultList()) {
            boolean silent = agent.getLastSeen() == null || agent.getLastSeen().before(limit);
            if (silent && agent.getStatus() != OSAgentStatus.DISCONNECTED) {
                agent.setStatus(OSAgentStatus.DISCONNECTED);
            } else if (!silent && agent.getStatus() == OSAgentStatus.DISCONNECTED) {
                agent.setStatus(OSAgentStatus.CONNECTED);
            }
        }
    }

    public void cleanSystemNotifications() {
        systemNotificationService.periodicallyCleanSystemNotifications();
    }

    /**
     * Hands the queued tasks that have no node to running nodes: the preferred node when it runs,
     * otherwise the least busy node whose configuration reaches the task's backup destination.
     */
    public void runTaskAssignment() {
        List<NodeStateDto> running = nodeMonitor.find(NodeStateDto::running);
        if (running.isEmpty()) {
            return;
        }
        Map<String, Integer> load = new HashMap<>(nodeMonitor.summary().tasksPerNode());
        List<String> queued = em.createQuery("select t.guid from Task t where t.state = :queued and t.node is null order by t.creationTime", String.class)
                .setParameter("queued", TaskState.QUEUED)
                .setMaxResults(200)
                .getResultList();
        for (String guid : queued) {
            Task task = em.find(Task.class, guid, LockModeType.PESSIMISTIC_WRITE);
            if (task == null || task.getState() != TaskState.QUEUED || task.getNode() != null) {
                continue;
            }
            Optional<Node> node = running.stream()
                    .map(state -> em.find(Node.class, state.guid()))
                    .filter(candidate -> candidate != null && reaches(candidate, task))
                    .min(Comparator.comparing((Node candidate) -> task.getPreferredNode() != null
                                    && candidate.getGuid().equals(task.getPreferredNode().getGuid()) ? 0 : 1)
                            .thenComparing(candidate -> load.getOrDefault(candidate.getGuid(), 0)));
            node.ifPresent(chosen -> {
                task.setNode(chosen);
                load.merge(chosen.getGuid(), 1, Integer::sum);
                nodeMonitor.submit(chosen.getGuid(), new ProcessedTaskRequest(task.getGuid(), task.getType()));
                log.debug("Task {} ({}) assigned to node {}", task.getGuid(), task.getType(), chosen.getName());
            });
        }
    }

    /**
     * A node reaches the destination of the task's backup location when its configuration is one
     * of the destination's (a destination that names none is reached by every node).
     */
    private static boolean reaches(Node node, Task task) {
        BackupLocation location = task.getBackupLocation();
        if (location == null || location.getBackupDestination() == null
                || location.getBackupDestination().getNodeConfigs().isEmpty()) {
            return true;
        }
        return location.getBackupDestination().containsNodeConfig(node.getNodeConfig());
    }

    private void fail(Task task, String info) {
        task.setState(TaskState.FAILED);
        task.setStatusInfo(info);
        if (task.getFinishTime() == null) {
            task.setFinishTime(new Timestamp(System.currentTimeMillis()));
        }
    }

    private long count(String query) {
        return em.createQuery(query, Long.class).getSingleResult();
    }

    private long count(String query, Set<BackupStatus> stored) {
        return em.createQuery(query, Long.class).setParameter("stored", stored).getSingleResult();
    }
}
