package eu.jaldato.pelnovo.api.workflow.execution.core;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.WorkflowMetadataUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.delete.DeletableWorkflow;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Status;
import jakarta.transaction.Synchronization;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import org.hibernate.Hibernate;

/**
 * Writes workflow executions: their status, and their deletion with their tasks.
 */
@ApplicationScoped
public class WorkflowExecutionCommandRepository {

    @Inject
    EntityManager em;
    @Inject
    TransactionSynchronizationRegistry transactions;
    @Inject
    WorkflowStateService workflowStateService;

    /**
     * Sets state and step; the start time is stamped when the workflow starts running, the finish
     * time when it ends (an existing one is kept).
     */
    public void update(WorkflowMetadataUpdateRequest request) {
        WorkflowExecution workflow = em.find(WorkflowExecution.class, request.guid());
        if (workflow == null) {
            throw new IllegalArgumentException("No workflow execution " + request.guid());
        }
        workflow.setState(request.state());
        workflow.setCurrentStep(request.step());
        if (request.state() == WorkflowExecutionState.RUNNING && workflow.getStartTime() == null) {
            workflow.setStartTime(request.timestamp());
        }
        if (request.state().isDone() && workflow.getFinishTime() == null) {
            workflow.setFinishTime(request.timestamp());
        }
    }

    /**
     * Workflows in one of the states; with a project uuid, only those of virtual machines in that
     * project.
     */
    public List<DeletableWorkflow> findDeletableWorkflowsBy(Collection<WorkflowExecutionState> states, String projectUuid) {
        return em.createQuery("select w from WorkflowExecution w where w.state in :states", WorkflowExecution.class)
                .setParameter("states", states)
                .getResultList().stream()
                .filter(workflow -> projectUuid == null || inProject(workflow, projectUuid))
                .map(workflow -> new DeletableWorkflow(workflow.getGuid(), workflow.getState()))
                .toList();
    }

    /**
     * Finished workflows that ended before the expiration date.
     */
    public List<DeletableWorkflow> findDeletableWorkflowsBy(Timestamp expirationDate) {
        return em.createQuery("select new eu.jaldato.pelnovo.api.workflow.execution.core.model.delete.DeletableWorkflow(w.guid, w.state) "
                        + "from WorkflowExecution w where w.state in :states and w.finishTime < :expiration", DeletableWorkflow.class)
                .setParameter("states", WorkflowExecutionState.getDoneStates())
                .setParameter("expiration", expirationDate)
                .getResultList();
    }

    /**
     * Deletes the workflows with their tasks (and the tape locks of those). Once the transaction
     * commits they are dropped from the in-memory workflow state.
     */
    public void delete(List<String> guids) {
        if (guids.isEmpty()) {
            return;
        }
        List<Task> tasks = em.createQuery("select t from Task t where t.workflowExecution.guid in :guids", Task.class)
                .setParameter("guids", guids)
                .getResultList();
        if (!tasks.isEmpty()) {
            em.createQuery("delete from TapeLock l where l.task in :tasks").setParameter("tasks", tasks).executeUpdate();
            em.createNativeQuery("DELETE FROM BACKUP_LIFECYCLE_EVENT WHERE TASK_GUID IN (:tasks)")
                    .setParameter("tasks", tasks.stream().map(Task::getGuid).toList())
                    .executeUpdate();
            tasks.forEach(em::remove);
        }
        em.createQuery("select w from WorkflowExecution w where w.guid in :guids", WorkflowExecution.class)
                .setParameter("guids", guids)
                .getResultList()
                .forEach(em::remove);
        transactions.registerInterposedSynchronization(new Synchronization() {
            @Override
            public void beforeCompletion() {
            }

            @Override
            public void afterCompletion(int status) {
                if (status == Status.STATUS_COMMITTED) {
                    guids.forEach(workflowStateService::remove);
                }
            }
        });
    }

    private static boolean inProject(WorkflowExecution workflow, String projectUuid) {
        return Hibernate.unproxy(workflow.getCommonContext().getProtectedEntity()) instanceof VirtualMachine vm
                && vm.getProject() != null && projectUuid.equals(vm.getProject().getUuid());
    }
}
