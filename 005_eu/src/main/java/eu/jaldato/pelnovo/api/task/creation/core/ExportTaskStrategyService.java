package eu.jaldato.pelnovo.api.task.creation.core;

import eu.jaldato.pelnovo.api.backup.archived.infrastructure.LegacyArchivedBackupRepository;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.policy.BackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.policy.Rule;
import eu.jaldato.pelnovo.api.entity.protectedentity.Application;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.mappers.ArchivedBackupMapper;
import eu.jaldato.pelnovo.api.schedule.window.model.TaskWindow;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

import org.hibernate.Hibernate;

/**
 * Creates backups: per protected entity a backup workflow, the backup with its archive record and
 * its primary location, and the queued export task that starts it. A failed export is tried again
 * through {@link #create(ExportTask)}.
 */
@Log4j2
@ApplicationScoped
public class ExportTaskStrategyService extends TaskStrategyService<ExportTask, Task> {

    @Inject
    EntityManager em;
    @Inject
    LegacyArchivedBackupRepository archivedBackups;
    @Inject
    ArchivedBackupMapper archivedBackupMapper;

    /**
     * Each entity is backed up under those of the rules that belong to its own backup policy.
     */
    public List<Task> create(Collection<ProtectedEntity> entities, Set<Rule> rules, Schedule schedule, TaskWindow taskWindow) {
        Map<ProtectedEntity, Set<Rule>> rulesByEntity = new LinkedHashMap<>();
        for (ProtectedEntity entity : entities) {
            ProtectedEntity current = em.find(ProtectedEntity.class, entity.getGuid());
            if (current == null) {
                continue;
            }
            BackupPolicy policy = current.getBackupPolicy();
            rulesByEntity.put(current, rules.stream()
                    .filter(rule -> policy != null && rule.getPolicy() != null && policy.getGuid().equals(rule.getPolicy().getGuid()))
                    .collect(Collectors.toSet()));
        }
        return createLinear(rulesByEntity.keySet(), rulesByEntity, schedule, taskWindow);
    }

    /**
     * One backup per entity, under the first active backup rule (by guid) of the entity's rules
     * that names a primary destination; an entity without such a rule is left out.
     */
    public List<Task> createLinear(Collection<ProtectedEntity> entities, Map<ProtectedEntity, Set<Rule>> rules,
                                   Schedule schedule, TaskWindow taskWindow) {
        List<WorkflowExecution> workflows = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        for (ProtectedEntity entity : entities) {
            ProtectedEntity current = em.find(ProtectedEntity.class, entity.getGuid());
            Optional<BackupRule> rule = rules.getOrDefault(entity, Set.of()).stream()
                    .map(candidate -> em.find(BackupRule.class, candidate.getGuid()))
                    .filter(Objects::nonNull)
                    .filter(BackupRule::isActive)
                    .filter(candidate -> candidate.getPrimaryBackupDestination().isPresent())
                    .min(Comparator.comparing(BackupRule::getGuid));
            if (current == null || rule.isEmpty()) {
                log.warn("No active backup rule with a destination for {} in schedule {}", entity.getGuid(),
                        schedule == null ? null : schedule.getGuid());
                continue;
            }
            ExportTask task = exportTask(current, rule.get(), taskWindow);
            workflows.add(task.getWorkflowExecution());
            tasks.add(task);
        }
        workflowExecutionCommandUseCase.create(workflows);
        return validateAndSave(tasks);
    }

    /**
     * A new attempt of a failed export, in the same workflow and for the same backup.
     */
    @Override
    public List<Task> create(ExportTask failedTask) {
        ExportTask stored = em.find(ExportTask.class, failedTask.getGuid());
        return validateAndSave(List.of(taskMapper.toRetryExportTask(stored == null ? failedTask : stored)));
    }

    private ExportTask exportTask(ProtectedEntity entity, BackupRule rule, TaskWindow taskWindow) {
        WorkflowExecution workflow = WorkflowExecutionBuilder.builder()
                .builtIn(true)
                .definitionName(WorkflowExecutionType.BACKUP)
                .builtInType(WorkflowExecutionType.BACKUP)
                .currentStep(WorkflowDefinitionStepType.QUEUED)
                .protectedEntity(entity)
                .build()
                .generate();
        if (Hibernate.unproxy(entity) instanceof Application application) {
            workflow.setAppCmdExecConfig(application.getAppCmdExecConfig());
        }

        Backup backup = new Backup();
        backup.setStatus(BackupStatus.QUEUED);
        backup.setProtectedEntity(entity);
        backup.setProtectedEntityType(entity.getType());
        backup.setBackupRule(rule);
        em.persist(backup);
        backup.setArchivedBackup(archivedBackups.save(archivedBackupMapper.toArchivedBackup(backup)));

        BackupLocation location = new BackupLocation();
        location.setBackup(backup);
        location.setBackupDestination(rule.getPrimaryBackupDestination().orElseThrow());
        location.setRoleType(BackupDestinationRole.PRIMARY);
        location.setStatus(BackupLocationStatus.IN_PROGRESS);
        em.persist(location);
        backup.getBackupLocations().add(location);

        ExportTask task = new ExportTask();
        task.setWorkflowExecution(workflow);
        task.setBackup(backup);
        task.setBackupLocation(location);
        task.setPolicy(rule.getPolicy());
        task.setProtectedEntity(entity);
        task.setProtectedEntityType(entity.getType());
        task.setRetryCount(rule.getPolicy() == null ? 0 : rule.getPolicy().getBackupRetryCount());
        task.setExpirationTime(taskWindow == null ? null : Timestamp.from(taskWindow.end().toInstant()));
        return task;
    }
}
