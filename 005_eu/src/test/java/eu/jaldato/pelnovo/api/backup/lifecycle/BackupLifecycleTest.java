package eu.jaldato.pelnovo.api.backup.lifecycle;

import static org.awaitility.Awaitility.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.api.entity.protectedentity.Application;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCase;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.sql.Timestamp;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * With backup metadata consistency on, the journals record the state changes of an export and its
 * store, and the workers replay them: the finished export gets its store, the finished store makes
 * the backup present and queues each cleanup once, though both journals recorded it. The state
 * changes that no journal records reach the task listeners when they commit.
 */
@QuarkusTest
class BackupLifecycleTest {

    @Inject
    EntityManager em;
    @Inject
    WorkflowExecutionCommandUseCase workflows;

    @Test
    void finishedExportAndStoreAreReplayedToTheirFollowUps() {
        QuarkusTransaction.requiringNew().run(() -> toggle("enabled"));
        String export = QuarkusTransaction.requiringNew().call(this::createRunningExport);

        setState(export, TaskState.FINISHED);
        String store = await().atMost(Duration.ofSeconds(30)).until(() -> taskOf(export, TaskType.STORE), guid -> guid != null);
        await().atMost(Duration.ofSeconds(30)).until(() -> events() == 0);

        setState(store, TaskState.FINISHED);
        await().atMost(Duration.ofSeconds(30)).until(() -> events() == 0 && taskOf(export, TaskType.BACKUP_CLEANUP) != null);

        QuarkusTransaction.requiringNew().run(() -> {
            Task storeTask = em.find(Task.class, store);
            assertEquals(em.find(Task.class, export).getNode().getGuid(), storeTask.getNode().getGuid());
            assertEquals(BackupLocationStatus.PRESENT, storeTask.getBackupLocation().getStatus());
            assertEquals(BackupStatus.SUCCESS, storeTask.getBackup().getStatus());
            Map<TaskType, Long> tasks = em.createQuery("select t from Task t where t.workflowExecution.guid = :w", Task.class)
                    .setParameter("w", storeTask.getWorkflowExecutionGuid()).getResultList().stream()
                    .collect(Collectors.groupingBy(Task::getType, Collectors.counting()));
            assertEquals(Map.of(TaskType.EXPORT, 1L, TaskType.STORE, 1L, TaskType.STAGING_CLEANUP, 1L,
                    TaskType.SNAPSHOT_CLEANUP, 1L, TaskType.BACKUP_CLEANUP, 1L), tasks);
        });
    }

    @Test
    void failedExportIsRetriedAndItsLastFailureFailsTheBackup() {
        String export = QuarkusTransaction.requiringNew().call(this::createRunningExport);
        QuarkusTransaction.requiringNew().run(() -> em.find(Task.class, export).setRetryCount(1));

        setState(export, TaskState.FAILED);
        String retry = await().atMost(Duration.ofSeconds(30)).until(() -> QuarkusTransaction.requiringNew().call(() -> em.createQuery(
                        "select t.guid from Task t where t.type = :type and t.state = :queued and t.workflowExecution = "
                                + "(select e.workflowExecution from Task e where e.guid = :export)", String.class)
                .setParameter("type", TaskType.EXPORT).setParameter("queued", TaskState.QUEUED).setParameter("export", export)
                .getResultStream().findFirst().orElse(null)), guid -> guid != null);
        setState(retry, TaskState.RUNNING);
        setState(retry, TaskState.FAILED);

        QuarkusTransaction.requiringNew().run(() -> {
            Task failed = em.find(Task.class, retry);
            assertEquals(0, failed.getRetryCount());
            assertNotNull(em.find(Task.class, export).getFinishTime());
            assertEquals(BackupStatus.FAILED, failed.getBackup().getStatus());
            assertEquals(BackupLocationStatus.FAILED, failed.getBackupLocation().getStatus());
            Map<TaskType, Long> tasks = em.createQuery("select t from Task t where t.workflowExecution.guid = :w", Task.class)
                    .setParameter("w", failed.getWorkflowExecutionGuid()).getResultList().stream()
                    .collect(Collectors.groupingBy(Task::getType, Collectors.counting()));
            assertEquals(Map.of(TaskType.EXPORT, 2L, TaskType.STAGING_CLEANUP, 1L, TaskType.SNAPSHOT_CLEANUP, 2L), tasks);
        });
    }

    @Test
    void finishedApplicationExportWhoseConfigExportsDataGetsItsStore() {
        String export = QuarkusTransaction.requiringNew().call(this::createRunningExport);
        QuarkusTransaction.requiringNew().run(() -> {
            var config = new AppCmdExecConfig();
            em.persist(config);
            var application = new Application();
            application.setName("lifecycle-app");
            application.setType(ProtectedEntityType.APP);
            application.setAppCmdExecConfig(config);
            em.persist(application);
            Task task = em.find(Task.class, export);
            task.setProtectedEntity(application);
            task.setProtectedEntityType(ProtectedEntityType.APP);
        });

        setState(export, TaskState.FINISHED);
        await().atMost(Duration.ofSeconds(30)).until(() -> taskOf(export, TaskType.STORE), guid -> guid != null);
    }

    @AfterEach
    void disableToggle() {
        QuarkusTransaction.requiringNew().run(() -> toggle("disabled"));
    }

    private void toggle(String value) {
        var toggle = new FeatureToggleEntity();
        toggle.setId("backup-metadata-consistency");
        toggle.setValue(value);
        em.merge(toggle);
    }

    private void setState(String task, TaskState state) {
        QuarkusTransaction.requiringNew().run(() -> em.find(Task.class, task).setState(state));
    }

    private String taskOf(String export, TaskType type) {
        return QuarkusTransaction.requiringNew().call(() -> em.createQuery(
                        "select t.guid from Task t where t.type = :type and t.workflowExecution = "
                                + "(select e.workflowExecution from Task e where e.guid = :export)", String.class)
                .setParameter("type", type).setParameter("export", export)
                .getResultStream().findFirst().orElse(null));
    }

    private long events() {
        return QuarkusTransaction.requiringNew().call(() -> ((Number) em.createNativeQuery(
                "SELECT COUNT(*) FROM BACKUP_LIFECYCLE_EVENT").getSingleResult()).longValue());
    }

    private String createRunningExport() {
        var node = new Node();
        node.setName("lifecycle-node");
        node.setState(NodeState.RUNNING);
        em.persist(node);
        var destination = new BackupDestination();
        destination.setName("lifecycle-destination");
        destination.setType(BackupDestinationType.FILESYSTEM);
        em.persist(destination);
        var policy = new VmBackupPolicy();
        policy.setName("lifecycle-policy");
        em.persist(policy);
        var rule = new BackupRule();
        rule.setName("lifecycle-rule");
        rule.setPolicy(policy);
        rule.setPrimaryBackupDestination(destination);
        em.persist(rule);
        var vm = new VirtualMachine();
        vm.setName("lifecycle-vm");
        vm.setType(ProtectedEntityType.VM);
        vm.setBackupPolicy(policy);
        em.persist(vm);

        var workflow = new WorkflowExecution();
        workflow.setBuiltInType(WorkflowExecutionType.BACKUP);
        workflow.setState(WorkflowExecutionState.RUNNING);
        workflow.setCurrentStep(WorkflowDefinitionStepType.EXPORT);
        workflow.getCommonContext().setProtectedEntity(vm);
        workflows.create(List.of(workflow));
        var archive = new ArchivedBackup();
        em.persist(archive);
        var backup = new Backup();
        backup.setStatus(BackupStatus.INPROGRESS);
        backup.setProtectedEntity(vm);
        backup.setProtectedEntityType(ProtectedEntityType.VM);
        backup.setBackupRule(rule);
        backup.setArchivedBackup(archive);
        em.persist(backup);
        var location = new BackupLocation();
        location.setBackup(backup);
        location.setBackupDestination(destination);
        location.setRoleType(BackupDestinationRole.PRIMARY);
        location.setStatus(BackupLocationStatus.IN_PROGRESS);
        em.persist(location);

        var task = new ExportTask();
        task.setState(TaskState.RUNNING);
        task.setNode(node);
        task.setWorkflowExecution(workflow);
        task.setBackup(backup);
        task.setBackupLocation(location);
        task.setPolicy(policy);
        task.setProtectedEntity(vm);
        task.setProtectedEntityType(ProtectedEntityType.VM);
        task.setCreationTime(new Timestamp(System.currentTimeMillis()));
        em.persist(task);
        return task.getGuid();
    }
}
