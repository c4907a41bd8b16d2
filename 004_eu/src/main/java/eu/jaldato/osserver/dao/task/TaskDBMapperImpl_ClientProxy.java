/*
 * Routes each TaskDBMapperImpl conversion to the container-held instance of the mapper bean. The
 * conversions go both ways between the task domain objects (Task, TaskState, TaskContext,
 * BackupPolicy, BackupRule and their parts) and their DB counterparts. The constructor resolves
 * the bean and its scope's context once from the Arc container. After that, each forwarded call
 * goes through delegate(), which asks that context for the current instance, so callers holding
 * this object reach whatever instance the context holds at call time. Every mapping method, and
 * toString, follows the same pattern: forward when bean is set, otherwise run the inherited code
 * on this object itself.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.task.BackupPolicy;
import eu.jaldato.osserver.task.BackupRetentionSettings;
import eu.jaldato.osserver.task.BackupRule;
import eu.jaldato.osserver.task.BackupRuleFilter;
import eu.jaldato.osserver.task.BackupRuleFilterCondition;
import eu.jaldato.osserver.task.BackupRuleRange;
import eu.jaldato.osserver.task.BackupSize;
import eu.jaldato.osserver.task.RuleBackupDestination;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.task.TaskContext;
import eu.jaldato.osserver.task.TaskOptions;
import eu.jaldato.osserver.task.TaskState;
import eu.jaldato.osserver.task.TaskStateErrorCode;
import eu.jaldato.osserver.task.TaskStateSummary;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;
import java.util.List;

/**
 * CDI client proxy that delegates to the application scoped TaskDBMapperImpl bean,
 * and falls back to the superclass implementation when no bean is set.
 */
public class TaskDBMapperImpl_ClientProxy extends TaskDBMapperImpl implements ClientProxy {

    /**
     * Resolved once in the constructor and never reassigned. Each method's null check on it
     * chooses between forwarding and inherited code. It can be null only while the superclass
     * constructor runs, because Java assigns subclass fields after super() returns.
     */
    private final InjectableBean bean;
    /**
     * Only the first context the container lists for the bean's scope is kept, and delegate()
     * looks instances up through it on every call.
     */
    private final InjectableContext context;

    /**
     * Both container lookups happen here, once, so later calls only pay for the per-call instance
     * lookup in delegate(). The identifier must name a bean the container can resolve, since its
     * scope is read immediately.
     */
    public TaskDBMapperImpl_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        @SuppressWarnings("unchecked")
        List<InjectableContext> contexts = container.getContexts(bean.getScope());
        // If the container lists no context for the scope, get(0) throws
        // IndexOutOfBoundsException, so construction fails at once rather than on the first
        // mapping call.
        this.context = contexts.get(0);
    }

    /**
     * Looked up on every forwarded call instead of being cached in a field, so the proxy keeps
     * working if the context creates the instance lazily or replaces it. The cast assumes the
     * bean's instances are TaskDBMapperImpl objects.
     */
    private TaskDBMapperImpl delegate() {
        InjectableBean localBean = this.bean;
        InjectableContext localContext = this.context;
        return (TaskDBMapperImpl)ClientProxies.getApplicationScopedDelegate(localContext, localBean);
    }

    /**
     * Returns the current underlying instance, not this proxy. Unlike the mapping methods it has
     * no null check, so it needs a fully constructed proxy.
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Exposes the bean resolved in the constructor; during superclass construction this would
     * still return null.
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Argument and result pass through unchanged. How null input or partly filled options are
     * handled is decided by the target implementation, not by the proxy.
     */
    @Override
    public TaskOptions taskOptionsDBToTaskOptions(TaskOptionsDB taskOptionsDB) {
        // A null bean means the superclass constructor is still running, so there is no contextual
        // instance to forward to, and the inherited mapping runs on this partly built object
        // instead.
        if (bean != null) {
            return delegate().taskOptionsDBToTaskOptions(taskOptionsDB);
        }
        return super.taskOptionsDBToTaskOptions(taskOptionsDB);
    }

    /**
     * Mirrors ruleBackupDestinationDBToRuleBackupDestination further down. The two directions are
     * forwarded independently, so each call reaches whatever instance is current at that moment.
     */
    @Override
    public RuleBackupDestinationDB ruleBackupDestinationToRuleBackupDestinationDB(RuleBackupDestination ruleBackupDestination) {
        if (bean != null) {
            return delegate().ruleBackupDestinationToRuleBackupDestinationDB(ruleBackupDestination);
        }
        return super.ruleBackupDestinationToRuleBackupDestinationDB(ruleBackupDestination);
    }

    /**
     * Forwards a single error code; the list forms below forward the whole list in one call.
     */
    @Override
    public TaskStateErrorCode taskStateErrorCodeDBToTaskStateErrorCode(TaskStateErrorCodeDB taskStateErrorCodeDB) {
        if (bean != null) {
            return delegate().taskStateErrorCodeDBToTaskStateErrorCode(taskStateErrorCodeDB);
        }
        return super.taskStateErrorCodeDBToTaskStateErrorCode(taskStateErrorCodeDB);
    }

    /**
     * BackupSize has a single-object form here and Collection forms further down; all of them
     * forward the same way.
     */
    @Override
    public BackupSizeDB backupSizeToBackupSizeDB(BackupSize backupSize) {
        if (bean != null) {
            return delegate().backupSizeToBackupSizeDB(backupSize);
        }
        return super.backupSizeToBackupSizeDB(backupSize);
    }

    @Override
    public TaskState taskStateDBToTaskState(TaskStateDB taskStateDB) {
        if (bean != null) {
            return delegate().taskStateDBToTaskState(taskStateDB);
        }
        return super.taskStateDBToTaskState(taskStateDB);
    }

    /**
     * Paired with backupPolicyDBToBackupPolicy near the end. A policy converted to DB form and
     * back goes through two separate forwarded calls.
     */
    @Override
    public BackupPolicyDB backupPolicyToBackupPolicyDB(BackupPolicy backupPolicy) {
        if (bean != null) {
            return delegate().backupPolicyToBackupPolicyDB(backupPolicy);
        }
        return super.backupPolicyToBackupPolicyDB(backupPolicy);
    }

    /**
     * Forwarded as well, so logging the proxy prints what the underlying instance's toString
     * returns rather than the proxy's own class name and hash.
     */
    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    @Override
    public TaskOptionsDB taskOptionsToTaskOptionsDB(TaskOptions taskOptions) {
        if (bean != null) {
            return delegate().taskOptionsToTaskOptionsDB(taskOptions);
        }
        return super.taskOptionsToTaskOptionsDB(taskOptions);
    }

    /**
     * Any per-element conversions the target performs run with the target as this. Those inner
     * calls do not pass back through this proxy or its null checks.
     */
    @Override
    public List<RuleBackupDestination> ruleBackupDestinationDBListToRuleBackupDestinationList(List<RuleBackupDestinationDB> list) {
        if (bean != null) {
            return delegate().ruleBackupDestinationDBListToRuleBackupDestinationList(list);
        }
        return super.ruleBackupDestinationDBListToRuleBackupDestinationList(list);
    }

    @Override
    public BackupRuleRangeDB backupRuleRangeToBackupRuleRangeDB(BackupRuleRange backupRuleRange) {
        if (bean != null) {
            return delegate().backupRuleRangeToBackupRuleRangeDB(backupRuleRange);
        }
        return super.backupRuleRangeToBackupRuleRangeDB(backupRuleRange);
    }

    @Override
    public List<TaskStateErrorCodeDB> taskStateErrorCodeListToTaskStateErrorCodeDBList(List<TaskStateErrorCode> list) {
        if (bean != null) {
            return delegate().taskStateErrorCodeListToTaskStateErrorCodeDBList(list);
        }
        return super.taskStateErrorCodeListToTaskStateErrorCodeDBList(list);
    }

    /**
     * Entry point for converting a whole Task to its DB form. Nested conversions the target does
     * for the task's parts stay on the target instance.
     */
    @Override
    public TaskDB toTaskDB(Task task) {
        if (bean != null) {
            return delegate().toTaskDB(task);
        }
        return super.toTaskDB(task);
    }

    @Override
    public BackupRuleRange backupRuleRangeDBToBackupRuleRange(BackupRuleRangeDB backupRuleRangeDB) {
        if (bean != null) {
            return delegate().backupRuleRangeDBToBackupRuleRange(backupRuleRangeDB);
        }
        return super.backupRuleRangeDBToBackupRuleRange(backupRuleRangeDB);
    }

    /**
     * Overloaded with toTask(TaskDB) below, and Java picks the overload from the argument's static
     * type. A List<TaskDB> reaches this list form, and a single TaskDB reaches the other one.
     */
    @Override
    public List<Task> toTask(List<TaskDB> taskDB) {
        if (bean != null) {
            return delegate().toTask(taskDB);
        }
        return super.toTask(taskDB);
    }

    /**
     * Filter conditions sit below filters, which sit below rules. Each level has its own forwarded
     * single and list methods, so a caller may enter at any level.
     */
    @Override
    public List<BackupRuleFilterConditionDB> backupRuleFilterConditionListToBackupRuleFilterConditionDBList(List<BackupRuleFilterCondition> list) {
        if (bean != null) {
            return delegate().backupRuleFilterConditionListToBackupRuleFilterConditionDBList(list);
        }
        return super.backupRuleFilterConditionListToBackupRuleFilterConditionDBList(list);
    }

    @Override
    public BackupRuleFilterDB backupRuleFilterToBackupRuleFilterDB(BackupRuleFilter backupRuleFilter) {
        if (bean != null) {
            return delegate().backupRuleFilterToBackupRuleFilterDB(backupRuleFilter);
        }
        return super.backupRuleFilterToBackupRuleFilterDB(backupRuleFilter);
    }

    @Override
    public List<BackupRuleRange> backupRuleRangeDBListToBackupRuleRangeList(List<BackupRuleRangeDB> list) {
        if (bean != null) {
            return delegate().backupRuleRangeDBListToBackupRuleRangeList(list);
        }
        return super.backupRuleRangeDBListToBackupRuleRangeList(list);
    }

    @Override
    public List<RuleBackupDestinationDB> ruleBackupDestinationListToRuleBackupDestinationDBList(List<RuleBackupDestination> list) {
        if (bean != null) {
            return delegate().ruleBackupDestinationListToRuleBackupDestinationDBList(list);
        }
        return super.ruleBackupDestinationListToRuleBackupDestinationDBList(list);
    }

    @Override
    public RuleBackupDestination ruleBackupDestinationDBToRuleBackupDestination(RuleBackupDestinationDB ruleBackupDestinationDB) {
        if (bean != null) {
            return delegate().ruleBackupDestinationDBToRuleBackupDestination(ruleBackupDestinationDB);
        }
        return super.ruleBackupDestinationDBToRuleBackupDestination(ruleBackupDestinationDB);
    }

    /**
     * Single-record form of toTask. Its result comes straight from the target's toTask(TaskDB),
     * with nothing added by the proxy.
     */
    @Override
    public Task toTask(TaskDB taskDB) {
        if (bean != null) {
            return delegate().toTask(taskDB);
        }
        return super.toTask(taskDB);
    }

    @Override
    public List<BackupRuleRangeDB> backupRuleRangeListToBackupRuleRangeDBList(List<BackupRuleRange> list) {
        if (bean != null) {
            return delegate().backupRuleRangeListToBackupRuleRangeDBList(list);
        }
        return super.backupRuleRangeListToBackupRuleRangeDBList(list);
    }

    @Override
    public List<TaskStateErrorCode> taskStateErrorCodeDBListToTaskStateErrorCodeList(List<TaskStateErrorCodeDB> list) {
        if (bean != null) {
            return delegate().taskStateErrorCodeDBListToTaskStateErrorCodeList(list);
        }
        return super.taskStateErrorCodeDBListToTaskStateErrorCodeList(list);
    }

    /**
     * Reverse of backupRuleFilterToBackupRuleFilterDB above.
     */
    @Override
    public BackupRuleFilter backupRuleFilterDBToBackupRuleFilter(BackupRuleFilterDB backupRuleFilterDB) {
        if (bean != null) {
            return delegate().backupRuleFilterDBToBackupRuleFilter(backupRuleFilterDB);
        }
        return super.backupRuleFilterDBToBackupRuleFilter(backupRuleFilterDB);
    }

    @Override
    public BackupRuleDB backupRuleToBackupRuleDB(BackupRule backupRule) {
        if (bean != null) {
            return delegate().backupRuleToBackupRuleDB(backupRule);
        }
        return super.backupRuleToBackupRuleDB(backupRule);
    }

    @Override
    public TaskStateErrorCodeDB taskStateErrorCodeToTaskStateErrorCodeDB(TaskStateErrorCode taskStateErrorCode) {
        if (bean != null) {
            return delegate().taskStateErrorCodeToTaskStateErrorCodeDB(taskStateErrorCode);
        }
        return super.taskStateErrorCodeToTaskStateErrorCodeDB(taskStateErrorCode);
    }

    @Override
    public BackupRuleFilterCondition backupRuleFilterConditionDBToBackupRuleFilterCondition(BackupRuleFilterConditionDB backupRuleFilterConditionDB) {
        if (bean != null) {
            return delegate().backupRuleFilterConditionDBToBackupRuleFilterCondition(backupRuleFilterConditionDB);
        }
        return super.backupRuleFilterConditionDBToBackupRuleFilterCondition(backupRuleFilterConditionDB);
    }

    /**
     * Uses Collection rather than List in both directions. The same Collection object the caller
     * supplies is handed to the target, so the target sees the caller's concrete type.
     */
    @Override
    public Collection<BackupSizeDB> backupSizeCollectionToBackupSizeDBCollection(Collection<BackupSize> collection) {
        if (bean != null) {
            return delegate().backupSizeCollectionToBackupSizeDBCollection(collection);
        }
        return super.backupSizeCollectionToBackupSizeDBCollection(collection);
    }

    @Override
    public TaskStateSummary taskStateSummaryDBToTaskStateSummary(TaskStateSummaryDB taskStateSummaryDB) {
        if (bean != null) {
            return delegate().taskStateSummaryDBToTaskStateSummary(taskStateSummaryDB);
        }
        return super.taskStateSummaryDBToTaskStateSummary(taskStateSummaryDB);
    }

    /**
     * Retention settings convert in both directions, here and in
     * backupRetentionSettingsDBToBackupRetentionSettings below, each call forwarded on its own.
     */
    @Override
    public BackupRetentionSettingsDB backupRetentionSettingsToBackupRetentionSettingsDB(BackupRetentionSettings backupRetentionSettings) {
        if (bean != null) {
            return delegate().backupRetentionSettingsToBackupRetentionSettingsDB(backupRetentionSettings);
        }
        return super.backupRetentionSettingsToBackupRetentionSettingsDB(backupRetentionSettings);
    }

    @Override
    public List<BackupRuleFilter> backupRuleFilterDBListToBackupRuleFilterList(List<BackupRuleFilterDB> list) {
        if (bean != null) {
            return delegate().backupRuleFilterDBListToBackupRuleFilterList(list);
        }
        return super.backupRuleFilterDBListToBackupRuleFilterList(list);
    }

    @Override
    public List<BackupRuleDB> backupRuleListToBackupRuleDBList(List<BackupRule> list) {
        if (bean != null) {
            return delegate().backupRuleListToBackupRuleDBList(list);
        }
        return super.backupRuleListToBackupRuleDBList(list);
    }

    @Override
    public BackupSize backupSizeDBToBackupSize(BackupSizeDB backupSizeDB) {
        if (bean != null) {
            return delegate().backupSizeDBToBackupSize(backupSizeDB);
        }
        return super.backupSizeDBToBackupSize(backupSizeDB);
    }

    @Override
    public BackupRetentionSettings backupRetentionSettingsDBToBackupRetentionSettings(BackupRetentionSettingsDB backupRetentionSettingsDB) {
        if (bean != null) {
            return delegate().backupRetentionSettingsDBToBackupRetentionSettings(backupRetentionSettingsDB);
        }
        return super.backupRetentionSettingsDBToBackupRetentionSettings(backupRetentionSettingsDB);
    }

    /**
     * Reverse of taskStateDBToTaskState. TaskState, its summary and its error codes each have
     * forwarded methods in both directions.
     */
    @Override
    public TaskStateDB taskStateToTaskStateDB(TaskState taskState) {
        if (bean != null) {
            return delegate().taskStateToTaskStateDB(taskState);
        }
        return super.taskStateToTaskStateDB(taskState);
    }

    @Override
    public List<BackupRuleFilterDB> backupRuleFilterListToBackupRuleFilterDBList(List<BackupRuleFilter> list) {
        if (bean != null) {
            return delegate().backupRuleFilterListToBackupRuleFilterDBList(list);
        }
        return super.backupRuleFilterListToBackupRuleFilterDBList(list);
    }

    /**
     * The parameter named context shadows the field of the same name inside this method.
     * delegate() still reads the field, because it is a separate method with no such parameter.
     */
    @Override
    public TaskContextDB toTaskDBContext(TaskContext context) {
        if (bean != null) {
            return delegate().toTaskDBContext(context);
        }
        return super.toTaskDBContext(context);
    }

    /**
     * Reverse of taskStateSummaryDBToTaskStateSummary above.
     */
    @Override
    public TaskStateSummaryDB taskStateSummaryToTaskStateSummaryDB(TaskStateSummary taskStateSummary) {
        if (bean != null) {
            return delegate().taskStateSummaryToTaskStateSummaryDB(taskStateSummary);
        }
        return super.taskStateSummaryToTaskStateSummaryDB(taskStateSummary);
    }

    @Override
    public BackupRuleFilterConditionDB backupRuleFilterConditionToBackupRuleFilterConditionDB(BackupRuleFilterCondition backupRuleFilterCondition) {
        if (bean != null) {
            return delegate().backupRuleFilterConditionToBackupRuleFilterConditionDB(backupRuleFilterCondition);
        }
        return super.backupRuleFilterConditionToBackupRuleFilterConditionDB(backupRuleFilterCondition);
    }

    @Override
    public List<BackupRuleFilterCondition> backupRuleFilterConditionDBListToBackupRuleFilterConditionList(List<BackupRuleFilterConditionDB> list) {
        if (bean != null) {
            return delegate().backupRuleFilterConditionDBListToBackupRuleFilterConditionList(list);
        }
        return super.backupRuleFilterConditionDBListToBackupRuleFilterConditionList(list);
    }

    /**
     * Reverse of backupSizeCollectionToBackupSizeDBCollection. The result is whatever Collection
     * the target builds, returned without copying.
     */
    @Override
    public Collection<BackupSize> backupSizeDBCollectionToBackupSizeCollection(Collection<BackupSizeDB> collection) {
        if (bean != null) {
            return delegate().backupSizeDBCollectionToBackupSizeCollection(collection);
        }
        return super.backupSizeDBCollectionToBackupSizeCollection(collection);
    }

    @Override
    public BackupPolicy backupPolicyDBToBackupPolicy(BackupPolicyDB backupPolicyDB) {
        if (bean != null) {
            return delegate().backupPolicyDBToBackupPolicy(backupPolicyDB);
        }
        return super.backupPolicyDBToBackupPolicy(backupPolicyDB);
    }

    @Override
    public List<BackupRule> backupRuleDBListToBackupRuleList(List<BackupRuleDB> list) {
        if (bean != null) {
            return delegate().backupRuleDBListToBackupRuleList(list);
        }
        return super.backupRuleDBListToBackupRuleList(list);
    }

    /**
     * Same shadowing as toTaskDBContext: the argument named context is the TaskContextDB to
     * convert, not the CDI context used for the lookup.
     */
    @Override
    public TaskContext toTaskContext(TaskContextDB context) {
        if (bean != null) {
            return delegate().toTaskContext(context);
        }
        return super.toTaskContext(context);
    }

    /**
     * Last of the rule conversions. Like every mapping method here, it forwards when bean is set
     * and otherwise falls back to the inherited mapping.
     */
    @Override
    public BackupRule backupRuleDBToBackupRule(BackupRuleDB backupRuleDB) {
        if (bean != null) {
            return delegate().backupRuleDBToBackupRule(backupRuleDB);
        }
        return super.backupRuleDBToBackupRule(backupRuleDB);
    }
}
