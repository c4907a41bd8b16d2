package eu.jaldato.pelnovo.api.workflow.execution.application.delete;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.ArchivedTask;
import eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionDeleteCommandUseCase;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * Deleting a queued workflow fails its backup, the backup's unfinished location and archived
 * record with the reason, links the backup's archived tasks to that record, and deletes the
 * workflow.
 */
@QuarkusTest
class WorkflowExecutionDeletionTest {

    @Inject
    EntityManager em;
    @Inject
    WorkflowExecutionDeleteCommandUseCase deletion;

    @Test
    void deletingQueuedWorkflowFailsItsBackup() {
        Fixture fixture = QuarkusTransaction.requiringNew().call(this::createQueuedWorkflow);

        deletion.deleteAllFinishedAndQueued(null);

        QuarkusTransaction.requiringNew().run(() -> {
            assertNull(em.find(WorkflowExecution.class, fixture.workflow));
            Backup backup = em.find(Backup.class, fixture.backup);
            assertEquals(BackupStatus.FAILED, backup.getStatus());
            assertEquals("Interrupted", backup.getStatusInfo());
            BackupLocation location = em.find(BackupLocation.class, fixture.location);
            assertEquals(BackupLocationStatus.FAILED, location.getStatus());
            assertEquals("Interrupted", location.getStatusInfo());
            ArchivedBackup archive = em.find(ArchivedBackup.class, fixture.archive);
            assertEquals(BackupStatus.FAILED, archive.getStatus());
            assertEquals("Interrupted", archive.getStatusInfo());
            assertEquals(fixture.archive, em.find(ArchivedTask.class, fixture.archivedTask).getArchivedBackup().getGuid());
        });
    }

    record Fixture(String workflow, String backup, String location, String archive, String archivedTask) {
    }

    private Fixture createQueuedWorkflow() {
        var workflow = new WorkflowExecution();
        workflow.setBuiltInType(WorkflowExecutionType.BACKUP);
        workflow.setState(WorkflowExecutionState.QUEUED);
        em.persist(workflow);
        var archive = new ArchivedBackup();
        archive.setStatus(BackupStatus.QUEUED);
        em.persist(archive);
        var backup = new Backup();
        backup.setStatus(BackupStatus.QUEUED);
        backup.setArchivedBackup(archive);
        em.persist(backup);
        archive.setBackupGuid(backup.getGuid());
        var location = new BackupLocation();
        location.setBackup(backup);
        location.setStatus(BackupLocationStatus.IN_PROGRESS);
        em.persist(location);
        var archivedTask = new ArchivedTask();
        archivedTask.setBackupGuid(backup.getGuid());
        em.persist(archivedTask);

        var task = new ExportTask();
        task.setState(TaskState.QUEUED);
        task.setWorkflowExecution(workflow);
        task.setBackup(backup);
        task.setBackupLocation(location);
        em.persist(task);
        return new Fixture(workflow.getGuid(), backup.getGuid(), location.getGuid(), archive.getGuid(), archivedTask.getGuid());
    }
}
