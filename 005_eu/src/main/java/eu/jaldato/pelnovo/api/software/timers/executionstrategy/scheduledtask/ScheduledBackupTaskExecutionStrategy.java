/*
 * Creates scheduled backup tasks for the protected entities of one schedule, filling in the hooks
 * that ScheduledTaskExecutionStrategy declares: which entities a schedule covers and which rules
 * apply to each entity. createTasks drops the entities the caller asks to skip and splits the rest
 * into batches. Each batch goes through createMultipleTasks on the injected proxy of this bean, so
 * every batch runs in its own new transaction. Two feature toggles decide how batches are run and
 * whether each entity gets only its own rules or the union of all active rules. The inherited
 * fields entities, schedule and protectedEntityToRulesMap are read throughout.
 */
package eu.jaldato.pelnovo.api.software.timers.executionstrategy.scheduledtask;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.ScheduleType;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
import eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.policy.Rule;
import eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.kernel.batch.BatchSplitter;
import eu.jaldato.pelnovo.api.kernel.batch.usecase.BatchExecutor;
import eu.jaldato.pelnovo.api.kernel.batch.usecase.BatchSettings;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.schedule.window.model.TaskWindow;
import eu.jaldato.pelnovo.api.task.creation.core.ExportTaskStrategyService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@ApplicationScoped
public class ScheduledBackupTaskExecutionStrategy extends ScheduledTaskExecutionStrategy {

    @Inject
    ExportTaskStrategyService exportTaskStrategyService;
    /**
     * Proxy of this same bean; calling through it rather than this lets the container apply the
     * REQUIRES_NEW transaction on createMultipleTasks.
     */
    @Inject
    ScheduledBackupTaskExecutionStrategy self;
    @Inject
    FeatureToggleClient featureToggleClient;
    @Inject
    BatchExecutor batchExecutor;

    @Override
    protected Policy getPolicy(ProtectedEntity entity) {
        return entity.getBackupPolicy();
    }

    @Override
    public Task createTask(ProtectedEntity entity, TaskWindow taskWindow) {
        // Builds one task from a single-entity list and that entity's own rules; get(0) expects
        // the service to return at least one task, and an empty list would throw
        // IndexOutOfBoundsException.
        return exportTaskStrategyService.create(List.of(entity), protectedEntityToRulesMap.get(entity), schedule, taskWindow).get(0);
    }

    @Override
    public List<Task> createTasks(TaskWindow taskWindow, Set<ProtectedEntity> entitiesToSkip) {
        logger.info("[SCHEDULED TASKS] Potential tasks for {} objects to be scheduled", entities.size());

        // Relies on ProtectedEntity equality for contains, and collecting to a set also drops
        // duplicates.
        Set<ProtectedEntity> entitiesToSchedule = entities.stream()
                .filter(entity -> !entitiesToSkip.contains(entity))
                .collect(Collectors.toSet());
        logger.info("[SCHEDULED TASKS] Scheduling tasks for {} objects", entitiesToSchedule.size());

        List<Task> result = new LinkedList<>();
        // Batch creation toggle on: BatchExecutor runs the batches, and the linear toggle selects
        // the settings meant for scheduled task creation instead of the defaults.
        if (featureToggleClient.isEnabled(GeneratedCacheFeatureToggleSource.SCHEDULED_BACKUP_BATCH_CREATION)) {
            var batchSettings = featureToggleClient.isEnabled(GeneratedCacheFeatureToggleSource.SCHEDULED_BACKUP_LINEAR_CREATION)
                    ? BatchSettings.SCHEDULED_TASK_CREATION
                    : BatchSettings.DEFAULT;
            // Each batch's tasks are appended to result, so the returned list is the concatenation
            // of every batch's output.
            batchExecutor.execute(entitiesToSchedule, entityBatch -> result.addAll(self.createMultipleTasks(entityBatch, taskWindow)), batchSettings);
        } else {
            // Toggle off: BatchSplitter runs the same per-batch call and returns the combined
            // results directly.
            result.addAll(
                    BatchSplitter.batchSplitExecuteFunction(entitiesToSchedule, entityBatch -> self.createMultipleTasks(entityBatch, taskWindow))
            );
        }

        logger.info("[SCHEDULED TASKS] Scheduled {} tasks", result.size());

        return result;
    }

    /**
     * REQUIRES_NEW suspends any caller transaction, so each batch commits or rolls back on its
     * own; it takes effect only when called through the self proxy.
     */
    @Transactional(Transactional.TxType.REQUIRES_NEW)
    public List<Task> createMultipleTasks(Collection<ProtectedEntity> entities, TaskWindow taskWindow) {
        // Linear mode passes each entity's own rules; an entity missing from the map gets an empty
        // set, and the merge function keeps the first value so a repeated key does not throw
        // IllegalStateException.
        if (featureToggleClient.isEnabled(GeneratedCacheFeatureToggleSource.SCHEDULED_BACKUP_LINEAR_CREATION)) {
            var backupRuleMap = entities.stream()
                    .collect(Collectors.toMap(
                            Function.identity(),
                            entity -> this.protectedEntityToRulesMap.getOrDefault(entity, Collections.emptySet()),
                            (rules1, rules2) -> rules1
                    ));
            return exportTaskStrategyService.createLinear(entities, backupRuleMap, schedule, taskWindow);
        } else {
            // Otherwise every batch gets the same rule set: the active rules of all entities in
            // the schedule, not just this batch. Example: A has {r1 active, r2 inactive} and B has
            // {r3 active}, so a batch holding only A still receives {r1, r3}. Every rule must be a
            // BackupRule, or the cast throws ClassCastException.
            Set<Rule> rules = protectedEntityToRulesMap.values().stream().flatMap(Set::stream)
                    .map(BackupRule.class::cast).filter(BackupRule::isActive).map(Rule.class::cast).collect(Collectors.toSet());
            return exportTaskStrategyService.create(entities, rules, schedule, taskWindow);
        }
    }

    @Override
    protected Set<ProtectedEntity> getScheduleEntities() {
        // Each branch casts the rule's policy to the class matching the schedule type, keeps only
        // active policies and gathers their entities into one set, so an entity under several
        // rules appears once.
        if (schedule.getType() == ScheduleType.VM_BACKUP) {
            // Only VMs for which isPresent holds are scheduled.
            return schedule.getRules().stream()
                    .map(rule -> (VmBackupPolicy) rule.getPolicy())
                    .filter(Policy::isActive)
                    .flatMap(policy -> policy.getVms()
                            .stream()
                            .filter(VirtualMachine::isPresent)
                    )
                    .collect(Collectors.toSet());
        } else if (schedule.getType() == ScheduleType.APP_BACKUP) {
            return schedule.getRules().stream()
                    .map(rule -> (AppBackupPolicy) rule.getPolicy())
                    .filter(Policy::isActive)
                    .flatMap(policy -> policy.getApplications().stream())
                    .collect(Collectors.toSet());
        } else if (schedule.getType() == ScheduleType.STORAGE_BACKUP) {
            return schedule.getRules().stream()
                    .map(rule -> (StorageBackupPolicy) rule.getPolicy())
                    .filter(Policy::isActive)
                    .flatMap(policy -> policy.getStorages().stream())
                    .collect(Collectors.toSet());
        } else if (schedule.getType() == ScheduleType.CLOUD_BACKUP) {
            // Users, sites, groups and teams of each cloud policy are merged into one stream.
            return schedule.getRules().stream()
                    .map(rule -> (CloudBackupPolicy) rule.getPolicy())
                    .filter(Policy::isActive)
                    .flatMap(policy -> Stream.of(
                                    policy.getCloudUsers(),
                                    policy.getCloudSites(),
                                    policy.getCloudGroups(),
                                    policy.getCloudTeams()
                            )
                            .flatMap(Set::stream))
                    .collect(Collectors.toSet());
        } else if (schedule.getType() == ScheduleType.OS_BACKUP) {
            // OS agents count only when scheduled backups are enabled on them.
            return schedule.getRules().stream()
                    .map(rule -> (OSBackupPolicy) rule.getPolicy())
                    .filter(Policy::isActive)
                    .flatMap(policy -> policy.getOsAgents().stream())
                    .filter(OSAgent::isEnabledScheduledBackups)
                    .collect(Collectors.toSet());
        } else {
            // Any other schedule type yields no entities, and so no tasks.
            return Collections.emptySet();
        }
    }

    @Override
    protected Map<ProtectedEntity, Set<Rule>> prepareMapProtectedEntitiesToRules() {
        // The size of entities is only an initial capacity hint; the map grows as needed.
        Map<ProtectedEntity, Set<Rule>> prepareMapProtectedEntitiesToRules = new HashMap<>(entities.size());

        // The branches are separate ifs, but since they test one type value only one of them runs;
        // unlike getScheduleEntities, rules with a null policy are skipped first.
        if (schedule.getType() == ScheduleType.VM_BACKUP) {
            // Unlike getScheduleEntities, VMs are not filtered by isPresent here, so the map can
            // hold keys that never get scheduled.
            schedule.getRules().stream()
                    .filter(rule -> rule.getPolicy() != null)
                    .filter(rule -> rule.getPolicy().isActive())
                    .forEach(rule -> ((VmBackupPolicy) rule.getPolicy()).getVms().forEach(vm -> {
                        // An entity named by several rules collects all of them. Example: rules r1
                        // and r2 both list vm1, giving vm1 → {r1, r2}.
                        prepareMapProtectedEntitiesToRules.computeIfAbsent(vm, k -> new HashSet<>());
                        prepareMapProtectedEntitiesToRules.get(vm).add(rule);
                    }));
        }
        if (schedule.getType() == ScheduleType.APP_BACKUP) {
            schedule.getRules().stream()
                    .filter(rule -> rule.getPolicy() != null)
                    .filter(rule -> rule.getPolicy().isActive())
                    .forEach(rule -> ((AppBackupPolicy) rule.getPolicy()).getApplications().forEach(app -> {
                        prepareMapProtectedEntitiesToRules.computeIfAbsent(app, k -> new HashSet<>());
                        prepareMapProtectedEntitiesToRules.get(app).add(rule);
                    }));
        }
        if (schedule.getType() == ScheduleType.STORAGE_BACKUP) {
            schedule.getRules().stream()
                    .filter(rule -> rule.getPolicy() != null)
                    .filter(rule -> rule.getPolicy().isActive())
                    .forEach(rule -> ((StorageBackupPolicy) rule.getPolicy()).getStorages().forEach(storage -> {
                        prepareMapProtectedEntitiesToRules.computeIfAbsent(storage, k -> new HashSet<>());
                        prepareMapProtectedEntitiesToRules.get(storage).add(rule);
                    }));
        }
        // A cloud entity can come from any of the four sets and is mapped to the rule of the
        // policy that lists it.
        if (schedule.getType() == ScheduleType.CLOUD_BACKUP) {
            schedule.getRules().stream()
                    .filter(rule -> rule.getPolicy() != null)
                    .filter(rule -> rule.getPolicy().isActive())
                    .forEach(rule -> {
                        CloudBackupPolicy policy = (CloudBackupPolicy) rule.getPolicy();
                        Stream.of(
                                        policy.getCloudUsers(),
                                        policy.getCloudSites(),
                                        policy.getCloudGroups(),
                                        policy.getCloudTeams()
                                )
                                .flatMap(Set::stream)
                                .forEach(entity -> {
                                    prepareMapProtectedEntitiesToRules.computeIfAbsent(entity, k -> new HashSet<>());
                                    prepareMapProtectedEntitiesToRules.get(entity).add(rule);
                                });
                    });
        }
        // Applies the same isEnabledScheduledBackups filter as getScheduleEntities, so the map
        // keys match the scheduled OS agents.
        if (schedule.getType() == ScheduleType.OS_BACKUP) {
            schedule.getRules().stream()
                    .filter(rule -> rule.getPolicy() != null)
                    .filter(rule -> rule.getPolicy().isActive())
                    .forEach(rule -> ((OSBackupPolicy) rule.getPolicy()).getOsAgents().stream()
                            .filter(OSAgent::isEnabledScheduledBackups)
                            .forEach(app -> {
                                prepareMapProtectedEntitiesToRules.computeIfAbsent(app, k -> new HashSet<>());
                                prepareMapProtectedEntitiesToRules.get(app).add(rule);
                            }));
        }

        return prepareMapProtectedEntitiesToRules;
    }

}
