/*
 * Reads workflow execution and task state for the workflow manager through jOOQ queries issued via
 * JooqQueryProvider, and loads WorkflowExecution entities with JPA when they must be locked. The
 * task queries left-join the five backup policy tables on the task's policy guid and fold their
 * cleanup switches into one boolean column. tasks(), backupResolutionRequest and
 * isCleanOldBackupsDisabled all rely on that column. The entity manager serves only findBy and the
 * flush that precedes the backup resolution query.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state;

import static eu.jaldato.pelnovo.api.generated.db.Tables.APPBACKUPPOLICY;
import static eu.jaldato.pelnovo.api.generated.db.Tables.APPCMDEXECCONFIG;
import static eu.jaldato.pelnovo.api.generated.db.Tables.BACKUPLOCATION;
import static eu.jaldato.pelnovo.api.generated.db.Tables.CLOUDBACKUPPOLICY;
import static eu.jaldato.pelnovo.api.generated.db.Tables.OSBACKUPPOLICY;
import static eu.jaldato.pelnovo.api.generated.db.Tables.STORAGEBACKUPPOLICY;
import static eu.jaldato.pelnovo.api.generated.db.Tables.TASK;
import static eu.jaldato.pelnovo.api.generated.db.Tables.VMBACKUPPOLICY;
import static eu.jaldato.pelnovo.api.generated.db.Tables.WORKFLOWEXECUTION;

import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.query.JooqSpecificationConfiguration;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.util.JooqQueryProvider;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.RunningWorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.ExportTaskStateProgressRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Optional;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.SelectConditionStep;
import org.jooq.impl.DSL;

@Default
@ApplicationScoped
class DatabaseRepository implements Repository {

    private EntityManager entityManager;



    @Inject
    DatabaseRepository(EntityManager entityManager) {

        this.entityManager = entityManager;

    }


    @Override
    public List<Workflow> workflows() {


        // Returns every workflow execution row, unfiltered by state, each mapped through
        // Workflow.of from the five selected columns.
        return JooqQueryProvider.select(
                        WORKFLOWEXECUTION.GUID,
                        WORKFLOWEXECUTION.BUILTINTYPE,
                        WORKFLOWEXECUTION.STATE,
                        WORKFLOWEXECUTION.CURRENTSTEP,
                        WORKFLOWEXECUTION.PROGRESS
                    )
                    .from(WORKFLOWEXECUTION)
                    .fetch()
                    .stream()
                    .map(Workflow::of)
                    .toList();



    }

    @Override
    public List<Task> tasks() {


        // Tasks outside a workflow (mounts of security scans, tasks queued by hand) have none to be
        // attached to.
        return tasks(TASK.WORKFLOWEXECUTION_GUID.isNotNull());



    }

    @Override
    public Optional<Task> findTask(String guid) {


        // Empty when no task has this guid; if the joins yield several rows, only the first is
        // kept.
        return tasks(TASK.GUID.eq(guid)).stream().findFirst();



    }

    /**
     * True when any joined policy has its cleanup switch set to 1. Coalesce turns the null columns
     * of unmatched left joins into 0, so a task with no policy, or whose policy lives in another
     * table, is not counted as disabled by them. Example: a task matching only an OS policy with
     * value 1 gives 0, 0, 0, 1, 0, so the condition holds.
     */
    private static final Condition CLEANUP_DISABLED = DSL.or(
            DSL.coalesce(VMBACKUPPOLICY.DISABLECLEANOLDBACKUPS, DSL.inline((byte) 0)).eq((byte) 1),
            DSL.coalesce(APPBACKUPPOLICY.DISABLECLEANOLDBACKUPS, DSL.inline((byte) 0)).eq((byte) 1),
            DSL.coalesce(CLOUDBACKUPPOLICY.DISABLECLEANOLDBACKUPS, DSL.inline((byte) 0)).eq((byte) 1),
            DSL.coalesce(OSBACKUPPOLICY.DISABLECLEANOLDBACKUPS, DSL.inline((byte) 0)).eq((byte) 1),
            DSL.coalesce(STORAGEBACKUPPOLICY.DISABLECLEANOLDBACKUPS, DSL.inline((byte) 0)).eq((byte) 1)
    );

    /**
     * The same condition exposed as a named select column; it only reads correctly in queries that
     * also left-join all five policy tables.
     */
    static final Field<Boolean> DISABLE_CLEAN_OLD_BACKUPS = CLEANUP_DISABLED.as("disableCleanOldBackups");

    /**
     * Shared task query: every row carries the derived cleanup flag, and the caller's condition
     * filters after the joins.
     */
    private List<Task> tasks(Condition condition) {

        return JooqQueryProvider.select(
                        TASK.GUID,
                        TASK.WORKFLOWEXECUTION_GUID,
                        TASK.TYPE,
                        TASK.PROGRESS,
                        TASK.STATE,
                        TASK.STATUSINFO,
                        TASK.TOTALOBJECTCOUNT,
                        TASK.PROCESSEDOBJECTCOUNT,
                        TASK.RESTORETYPE,
                        DISABLE_CLEAN_OLD_BACKUPS
                    )
                    .from(TASK)
                    .leftJoin(VMBACKUPPOLICY).on(TASK.POLICY_GUID.eq(VMBACKUPPOLICY.GUID))
                    .leftJoin(APPBACKUPPOLICY).on(TASK.POLICY_GUID.eq(APPBACKUPPOLICY.GUID))
                    .leftJoin(CLOUDBACKUPPOLICY).on(TASK.POLICY_GUID.eq(CLOUDBACKUPPOLICY.GUID))
                    .leftJoin(OSBACKUPPOLICY).on(TASK.POLICY_GUID.eq(OSBACKUPPOLICY.GUID))
                    .leftJoin(STORAGEBACKUPPOLICY).on(TASK.POLICY_GUID.eq(STORAGEBACKUPPOLICY.GUID))
                    .where(condition)
                    .fetch()
                    .stream()
                    .map(Task::of)
                    .toList();



    }


    @Override
    public List<String> findRunningGuidsWithAllFinishedTasks() {

        // Refers to the outer WORKFLOWEXECUTION row, which makes both subqueries below correlated
        // per workflow.
        Condition TASKS_FOR_WORKFLOWEXECUTION_CONDITION = TASK.WORKFLOWEXECUTION_GUID.eq(WORKFLOWEXECUTION.GUID);

        SelectConditionStep<Record1<Integer>> EXISTS_TASK = DSL.selectOne().from(TASK).where(TASKS_FOR_WORKFLOWEXECUTION_CONDITION);
        SelectConditionStep<Record1<Integer>> EXISTS_NOT_DONE_TASK = DSL.selectOne().from(TASK).where(TASKS_FOR_WORKFLOWEXECUTION_CONDITION, TASK.STATE.in(TaskState.getNotDone()));

        // Keeps running workflows that have at least one task and no task in a state from
        // TaskState.getNotDone(). Example: a running workflow whose two tasks are both outside the
        // not-done states is returned, while one with no tasks at all fails the first exists test.
        return JooqQueryProvider.select(WORKFLOWEXECUTION.GUID)
                .from(WORKFLOWEXECUTION)
                .where(
                        WORKFLOWEXECUTION.STATE.eq(WorkflowExecutionState.RUNNING),
                        DSL.exists(EXISTS_TASK),
                        DSL.notExists(EXISTS_NOT_DONE_TASK)
                )
                .fetch(r -> r.get(WORKFLOWEXECUTION.GUID));



    }

    @Override
    public Optional<RunningWorkflowExecution> findRunningByGuid(String guid) {

        // Yields one row per task of the workflow, and only while the workflow is RUNNING; the
        // inner join drops workflows without tasks, and the left join leaves the role null for
        // tasks without a backup location.
        var tasks= JooqQueryProvider
                .select(
                        WORKFLOWEXECUTION.BUILTINTYPE,
                        TASK.TYPE,
                        TASK.STATE,
                        BACKUPLOCATION.ROLETYPE
                )
                .from(TASK)
                .join(WORKFLOWEXECUTION).on(TASK.WORKFLOWEXECUTION_GUID.eq(WORKFLOWEXECUTION.GUID))
                .leftJoin(BACKUPLOCATION).on(TASK.BACKUPLOCATION_GUID.eq(BACKUPLOCATION.GUID))
                .where(
                        WORKFLOWEXECUTION.GUID.eq(guid),
                        WORKFLOWEXECUTION.STATE.eq(WorkflowExecutionState.RUNNING)
                )
                .fetch(r -> new QueriedRunningTask(r.get(WORKFLOWEXECUTION.BUILTINTYPE), r.get(TASK.TYPE), r.get(TASK.STATE), r.get(BACKUPLOCATION.ROLETYPE)));


        // Empty covers an unknown guid, a workflow that is not running, and a running workflow
        // with no tasks.
        if (tasks.isEmpty()) return Optional.empty();

        // All rows come from the one workflow, so the first row's type stands for all of them.
        return Optional.of(new RunningWorkflowExecution(guid ,tasks.get(0).workflowType(), tasks.stream().map(t -> new RunningWorkflowExecution.Task(t.type(), t.state(), t.destinationRole())).toList()));




    }

    @Override
    public WorkflowExecutionResolveRequest backupResolutionRequest(String guid) {

        // When isUseEntityManagerFlushing() is false, pending entity manager changes are flushed
        // first so that the jOOQ query below reads them.
        if(!JooqSpecificationConfiguration.isUseEntityManagerFlushing()) entityManager.flush();

        // Unlike findRunningByGuid there is no state filter: every task of the workflow is read,
        // with its backup location role, the workflow's export setting and the cleanup flag.
        var tasks = JooqQueryProvider
                .select(
                        TASK.TYPE, TASK.STATE, TASK.PROGRESS,
                        BACKUPLOCATION.ROLETYPE,
                        APPCMDEXECCONFIG.EXPORTDATA,
                        DISABLE_CLEAN_OLD_BACKUPS
                        )
                .from(TASK)
                    .join(WORKFLOWEXECUTION).on(TASK.WORKFLOWEXECUTION_GUID.eq(WORKFLOWEXECUTION.GUID))
                    .leftJoin(BACKUPLOCATION).on(TASK.BACKUPLOCATION_GUID.eq(BACKUPLOCATION.GUID))
                    .leftJoin(APPCMDEXECCONFIG).on(WORKFLOWEXECUTION.APPCMDEXECCONFIG_GUID.eq(APPCMDEXECCONFIG.GUID))
                    .leftJoin(VMBACKUPPOLICY).on(TASK.POLICY_GUID.eq(VMBACKUPPOLICY.GUID))
                    .leftJoin(APPBACKUPPOLICY).on(TASK.POLICY_GUID.eq(APPBACKUPPOLICY.GUID))
                    .leftJoin(CLOUDBACKUPPOLICY).on(TASK.POLICY_GUID.eq(CLOUDBACKUPPOLICY.GUID))
                    .leftJoin(OSBACKUPPOLICY).on(TASK.POLICY_GUID.eq(OSBACKUPPOLICY.GUID))
                    .leftJoin(STORAGEBACKUPPOLICY).on(TASK.POLICY_GUID.eq(STORAGEBACKUPPOLICY.GUID))
                .where(TASK.WORKFLOWEXECUTION_GUID.eq(guid))
                .fetch();

        List<TaskRequest> collect = tasks
                .stream()
                .map(
                        r -> {

                            var type = r.get(TASK.TYPE);
                            var state = r.get(TASK.STATE);
                            // A null progress counts as 0.
                            var progress = r.get(TASK.PROGRESS) == null ? 0 : r.get(TASK.PROGRESS).doubleValue();

                            // Export tasks get true only when EXPORTDATA is exactly byte 0; a null
                            // from an unmatched join, or a 1, gives false.
                            if (type == TaskType.EXPORT)
                                return new ExportTaskStateProgressRequest(Byte.valueOf((byte) 0).equals(r.get(APPCMDEXECCONFIG.EXPORTDATA)), state, progress);

                            if (type == TaskType.STORE) {

                                var destinationRole = r.get(BACKUPLOCATION.ROLETYPE);

                                // Store tasks without a backup location role use the role-less
                                // factory.
                                if(destinationRole == null) return TaskRequest.storeTask(state, progress);

                                return TaskRequest.storeTask(destinationRole, state, progress);

                            }

                            // Other task types carry their own row's cleanup flag, and
                            // Boolean.TRUE.equals treats anything but true as false.
                            return new TaskRequest(type, state, progress, Boolean.TRUE.equals(r.get(DISABLE_CLEAN_OLD_BACKUPS)));

                        }
                )
                .toList();

        // The request is always typed BACKUP, and its overall flag is true if any task row of any
        // type has cleanup disabled. Example: an export task and a copy task where only the
        // export's policy disables cleanup still yield true, even though the export request itself
        // carries no flag.
        return new WorkflowExecutionResolveRequest(WorkflowExecutionType.BACKUP, collect, tasks.stream().anyMatch(rec -> Boolean.TRUE.equals(rec.get(DISABLE_CLEAN_OLD_BACKUPS))));

    }

    @Override
    public boolean isCleanOldBackupsDisabled(String workflowGuid) {
        // Asks the database whether at least one task of the workflow has a policy with cleanup
        // disabled; the answer is false for an unknown guid or for a workflow with no tasks.
        return JooqQueryProvider.dsl().fetchExists(JooqQueryProvider.select(TASK.GUID)
                .from(TASK)
                .leftJoin(VMBACKUPPOLICY).on(TASK.POLICY_GUID.eq(VMBACKUPPOLICY.GUID))
                .leftJoin(APPBACKUPPOLICY).on(TASK.POLICY_GUID.eq(APPBACKUPPOLICY.GUID))
                .leftJoin(CLOUDBACKUPPOLICY).on(TASK.POLICY_GUID.eq(CLOUDBACKUPPOLICY.GUID))
                .leftJoin(OSBACKUPPOLICY).on(TASK.POLICY_GUID.eq(OSBACKUPPOLICY.GUID))
                .leftJoin(STORAGEBACKUPPOLICY).on(TASK.POLICY_GUID.eq(STORAGEBACKUPPOLICY.GUID))
                .where(TASK.WORKFLOWEXECUTION_GUID.eq(workflowGuid), CLEANUP_DISABLED));
    }

    @Override
    public List<WorkflowExecution> findBy(List<String> guids) {

        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaQuery<WorkflowExecution> cq = cb.createQuery(WorkflowExecution.class);
        Root<WorkflowExecution> entity = cq.from(WorkflowExecution.class);

        // Selects the entities whose guid is in the given list; guids with no matching entity are
        // simply absent from the result.
        cq.select(entity).where(entity.get("guid").in(guids));

        // The fetchgraph hint uses a new entity graph that names no attributes, and the
        // pessimistic write lock holds the selected rows until the surrounding transaction ends.
        return entityManager.createQuery(cq)
                .setHint("jakarta.persistence.fetchgraph", entityManager.createEntityGraph(WorkflowExecution.class))
                .setLockMode(LockModeType.PESSIMISTIC_WRITE)
                .getResultList();

    }

    /**
     * Called implicitly by the DatabaseRepository_ClientProxy constructor; an instance built this
     * way has no entity manager.
     */
    public DatabaseRepository() {}

    /**
     * Holds one joined row of findRunningByGuid; destinationRole is null when the task has no
     * backup location.
     */
    record QueriedRunningTask(WorkflowExecutionType workflowType, TaskType type, TaskState state, BackupDestinationRole destinationRole) {}

}
