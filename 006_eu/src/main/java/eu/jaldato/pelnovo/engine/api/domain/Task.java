/*
 * Holds the state of one engine task, such as its time window, type and state, restore and backup
 * options, file lists and per-platform options, with Lombok generating accessors for the fields.
 * The hypervisor, hypervisor manager, storage provider, cloud provider, OS agent and tape manager
 * are not stored here but kept in the contexts of the attached WorkflowExecution. Each of their
 * setters records the value in WorkflowContextCache and then on the context, and does nothing when
 * the workflow or that context is absent. Helper methods derive rule lookups, command variables,
 * transfer direction and internal ids from the fields.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.Rule;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.CommonEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.RestoreType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;
import eu.jaldato.pelnovo.engine.os.purge.PurgeMode;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.GeneratorStrategy;

import io.swagger.client.model.CloudTaskOptions;
import io.swagger.client.model.HyperVTaskOptions;
import io.swagger.client.model.OSTaskOptions;

import lombok.Getter;
import lombok.Setter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * Lombok skips a getter whose name is already written below, so getProtectedEntity reads the
 * workflow's common context instead of the protectedEntity field; that field is read only by
 * getProtectedEntityInternalId.
 */
@Getter
@Setter
public class Task {

    private String guid;
    private NameAndGuid parentTask;
    private WorkflowExecution workflowExecution;
    /**
     * windowStart and windowEnd are the two times shown by toString; any of these may be null
     * until set.
     */
    private OffsetDateTime windowStart, windowEnd, progressChange, creationTime, startTime, finishTime;
    private List<OffsetDateTime> trustedCertificateCreationTimes;
    private TaskType type;
    private RestoreType restoreType;
    private TaskState state;
    private BackupType backupType;
    /**
     * Unless set otherwise, priority starts at 50 and retryCount at 0, and progress is 0 as a
     * plain int.
     */
    private int progress, priority = 50, retryCount = 0;
    private boolean overwrite, restoreInstanceMetadata, restoreDisksMetadata, restorePortMetadata, extract,
            sparsifyRestoreEnabled, powerOnAfterRestore, failTaskAfterPowerOnFail, scanFileSystem;

    private String restoredPeName, restorePath, restoreStorageId, nfsStorageId;
    private boolean restoreToOriginalVolumeType;
    private String restoreClusterId, restoreHostId;
    private NameAndGuid restoreStoragePool, restoreProject, restoreVmFlavor, restoreAccessKey, restoreJob;
    private DiskAllocationFormat restoredDiskAllocationFormat;
    /**
     * The list fields start empty rather than null, so callers can add to them without a check
     * unless a setter replaces them with null.
     */
    private List<TaskFiles> taskFiles = new ArrayList<>();
    private List<RestoredFile> filesToRestore = new ArrayList<>();
    private List<SyncFile> filesToSynchronize = new ArrayList<>();
    private List<RestoredNetwork> restoredNetworks = new ArrayList<>();
    private String imageRefForRestore, restoreImageStorageId;

    private NameGuidAndType<ProtectedEntityType> protectedEntity, dstProtectedEntity;
    private NameAndGuid protectedEntitySnapshot, schedule, mountedBackup, backup;
    private BackupLocation backupLocation;
    private NameAndGuid backupDestination, node;
    private AuthenticationDomain authenticationDomain;
    private String statusInfo;
    private SnapshotMgmtRule snapshotMgmtRule;
    /**
     * Searched by the rule helpers below; a null set makes each of them return an empty Optional.
     */
    private Set<Rule> rules;

    private BaseImage baseImage;
    private boolean incSnapRequired;

    /**
     * Keyed by disk UUID and starts empty.
     */
    private Map<String, String> diskUuidToCbtId = new HashMap<>();
    private CloudTaskOptions cloudTaskOptions;
    private OSTaskOptions osTaskOptions;
    private HyperVTaskOptions hyperVTaskOptions;
    private UploadFiles uploadFiles;
    private boolean successfullyUpdatedAsDone, async;
    private Long taskDurationTime;
    private NameAndGuid computeZone;
    private NameAndGuid tape, tapeDrive, tapeLocation;
    private PurgeMode purgeMode;
    private OpenstackSnapshotStrategy snapshotStrategy;
    private boolean expectedToBeMounted;

    /**
     * Starts as EMPTY, so it is non-null unless a setter assigns null.
     */
    private GeneratorStrategy fakeGeneratorStrategy = GeneratorStrategy.EMPTY;

    /**
     * Built from the guid alone; no name is passed.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid);
    }

    @Override
    public String toString() {
        // Needs type to be set because getName is called on it; unset window times print as null.
        return guid + ": [" + type.getName() + "]" + " from " + windowStart + " to " + windowEnd;
    }

    public String fetchDataCenterName() {
        if (getDataCenter() != null)
            return getDataCenter().getName();
        return null;
    }

    /**
     * Returns the first BackupRule met while iterating the set, so if several are present, which
     * one comes back follows the set's iteration order.
     */
    public Optional<BackupRule> getBackupRule() {
        if (rules == null) {
            return Optional.empty();
        }
        return rules.stream().filter(BackupRule.class::isInstance).map(BackupRule.class::cast).findFirst();
    }

    public Optional<NameAndGuid> getPolicyAssignedToTask() {
        if (rules == null) {
            return Optional.empty();
        }
        // Unlike getBackupRule, backup rules with a null policy are skipped, so the result can
        // come from a different rule than the one getBackupRule returns.
        return rules.stream().filter(BackupRule.class::isInstance).map(Rule::getPolicy).filter(Objects::nonNull).findFirst();
    }

    public Optional<String> getRuleNameAssignedToTask() {
        if (rules == null) {
            return Optional.empty();
        }
        // Same search as getPolicyAssignedToTask but over rule names, again skipping backup rules
        // whose name is null.
        return rules.stream().filter(BackupRule.class::isInstance).map(Rule::getName).filter(Objects::nonNull).findFirst();
    }

    public String backupDestinationGuid() {
        if (backupDestination != null) return backupDestination.getGuid();
        return null;
    }

    /**
     * The parameter shadows the overwrite field. An explicit restoredPeName always wins;
     * otherwise, when overwrite is true, a name is generated from the protected entity name plus
     * "_", a limit of 255 and the current time, which needs the common context to hold a protected
     * entity. Otherwise the result is an empty string, not null.
     */
    public String getRestoredName(boolean overwrite) {
        if (getRestoredPeName() != null)
            return getRestoredPeName();
        else if (overwrite)
            return ProtectedEntityUtil.genShortClonedVmName(getProtectedEntity().getName() + "_",
                    255, OffsetDateTime.now(), null);
        return "";
    }


    /**
     * Reads through the virtual environment context; null when the workflow or that context is
     * missing.
     */
    public Hypervisor getHypervisor() {
        if (workflowExecution != null && workflowExecution.getVirtualEnvironmentContext() != null)
            return workflowExecution.getVirtualEnvironmentContext().getHypervisor();

        return null;

    }

    public void setHypervisor(Hypervisor hypervisor) {
        if (workflowExecution != null && workflowExecution.getVirtualEnvironmentContext() != null) {
            // The cache is updated before the context; with no workflow or no virtual environment
            // context neither happens and the value is dropped.
            WorkflowContextCache.updateContext(workflowExecution, WorkflowContextCache.CacheContext.HYPERVISOR, hypervisor);
            workflowExecution.getVirtualEnvironmentContext().setHypervisor(hypervisor);
        }
    }

    public HypervisorManager getHypervisorManager() {
        if (workflowExecution != null && workflowExecution.getVirtualEnvironmentContext() != null)
            return workflowExecution.getVirtualEnvironmentContext().getHypervisorManager();

        return null;

    }

    /**
     * Null when no hypervisor manager is reachable, so callers need not check the manager first.
     */
    public HypervisorManagerType getHypervisorManagerType() {
        if (getHypervisorManager() == null)
            return null;
        return getHypervisorManager().getType();
    }

    /**
     * Null when no hypervisor is reachable through the workflow.
     */
    public HypervisorType getHypervisorType() {
        if (getHypervisor() == null)
            return null;
        return getHypervisor().getType();
    }


    public void setHypervisorManager(HypervisorManager hypervisorManager) {
        if (workflowExecution != null && workflowExecution.getVirtualEnvironmentContext() != null) {
            WorkflowContextCache.updateContext(workflowExecution, WorkflowContextCache.CacheContext.HYPERVISOR_MANAGER, hypervisorManager);
            workflowExecution.getVirtualEnvironmentContext().setHypervisorManager(hypervisorManager);
        }
    }

    public Project getProject() {
        if (workflowExecution != null && workflowExecution.getVirtualEnvironmentContext() != null)
            return workflowExecution.getVirtualEnvironmentContext().getProject();

        return null;

    }

    public DataCenter getDataCenter() {
        if (workflowExecution != null && workflowExecution.getVirtualEnvironmentContext() != null)
            return workflowExecution.getVirtualEnvironmentContext().getDataCenter();

        return null;
    }

    /**
     * Uses the storage context, not the virtual environment context, so a task can have a storage
     * provider without a hypervisor and the reverse.
     */
    public StorageProvider getStorageProvider() {
        if (workflowExecution != null && workflowExecution.getStorageContext() != null)
            return workflowExecution.getStorageContext().getStorageProvider();

        return null;
    }

    public StorageProviderType getStorageProviderType() {
        if (getStorageProvider() == null)
            return null;
        return getStorageProvider().getType();
    }


    public void setStorageProvider(StorageProvider storageProvider) {
        if (workflowExecution != null && workflowExecution.getStorageContext() != null) {
            // Same cache-then-context order as setHypervisor, under the STORAGE_PROVIDER key.
            WorkflowContextCache.updateContext(workflowExecution, WorkflowContextCache.CacheContext.STORAGE_PROVIDER, storageProvider);
            workflowExecution.getStorageContext().setStorageProvider(storageProvider);
        }
    }

    public CloudServiceProvider getCloudServiceProvider() {
        if (workflowExecution != null && workflowExecution.getCloudContext() != null)
            return workflowExecution.getCloudContext().getCloudServiceProvider();

        return null;
    }

    public void setCloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
        if (workflowExecution != null && workflowExecution.getCloudContext() != null) {
            // Stored under the CLOUD_STORAGE_PROVIDER cache key.
            WorkflowContextCache.updateContext(workflowExecution, WorkflowContextCache.CacheContext.CLOUD_STORAGE_PROVIDER, cloudServiceProvider);
            workflowExecution.getCloudContext().setCloudServiceProvider(cloudServiceProvider);
        }
    }

    public OSAgent getOSAgent() {
        if (workflowExecution != null && workflowExecution.getOsContext() != null) {
            return workflowExecution.getOsContext().getOsAgent();
        }
        return null;

    }

    public void setOSAgent(OSAgent osAgent) {
        if (workflowExecution != null && workflowExecution.getOsContext() != null) {
            WorkflowContextCache.updateContext(workflowExecution, WorkflowContextCache.CacheContext.OS_AGENT, osAgent);
            workflowExecution.getOsContext().setOsAgent(osAgent);
        }
    }

    public TapeManager getTapeManager() {
        if (workflowExecution != null && workflowExecution.getTapeContext() != null) {
            return workflowExecution.getTapeContext().getTapeManager();
        }
        return null;
    }

    public void setTapeManager(TapeManager tapeManager) {
        if (workflowExecution != null && workflowExecution.getTapeContext() != null) {
            WorkflowContextCache.updateContext(workflowExecution, WorkflowContextCache.CacheContext.TAPE_MANAGER, tapeManager);
            workflowExecution.getTapeContext().setTapeManager(tapeManager);
        }
    }

    /**
     * Null when the workflow, its common context or that context's protected entity is missing;
     * otherwise the protected entity's name, guid and type.
     */
    public NameGuidAndType<ProtectedEntityType> getProtectedEntity() {
        if (workflowExecution != null && workflowExecution.getCommonContext() != null
                && workflowExecution.getCommonContext().getProtectedEntity() != null)
            return workflowExecution.getCommonContext().getProtectedEntity().getNameGuidAndType();

        return null;

    }

    /**
     * Builds KEY=value strings in a fixed order: the backup type entry first, if a backup type is
     * set, then five retention entries. With no backup type and no matching rule the list is
     * empty.
     */
    public List<String> getCommandVars() {
        LinkedList<String> variables = new LinkedList<>();
        if (backupType != null) {
            variables.add(String.format("VP_BACKUP_TYPE=%s", backupType.getShortEnumName()));
        }

        // Retention comes from the first backup rule for the backup destination's guid, so
        // backupDestination must be set whenever a backup rule exists. For example, a
        // keep-last-N-full value of 3 yields "VP_RETENTION_FULL_KEEP_N=3".
        getBackupRule()
                .flatMap(rule -> rule.getBackupRetentionSettings(backupDestination.getGuid()))
                .ifPresent(retentionSettings -> {
                    variables.add(String.format("VP_RETENTION_FULL_KEEP_N=%s", retentionSettings.getRetentionKeepLastNFull()));
                    variables.add(String.format("VP_RETENTION_FULL_DAYS=%s", retentionSettings.getRetentionKeepFullNewerThan()));
                    variables.add(String.format("VP_RETENTION_INC_KEEP_N=%s", retentionSettings.getRetentionKeepLastNIncremental()));
                    variables.add(String.format("VP_RETENTION_INC_DAYS=%s", retentionSettings.getRetentionKeepIncrementalNewerThan()));
                    variables.add(String.format("VP_RETENTION_KEEP_BACKUP_WHEN_SOURCE_EXISTS=%s", retentionSettings.isKeepLastBackupWhenSourceExists()));
                });
        return variables;
    }

    /**
     * EXPORT and RESTORE count as incoming bytes; IMPORT, STORE and UPLOAD as outgoing; every
     * other type gives NONE. Needs type to be non-null.
     */
    public DataTransferRateOperationType getOperationType() {
        if (getType().in(TaskType.EXPORT, TaskType.RESTORE)) {
            return DataTransferRateOperationType.BYTES_IN;
        } else if (getType().in(TaskType.IMPORT, TaskType.STORE, TaskType.UPLOAD)) {
            return DataTransferRateOperationType.BYTES_OUT;
        }
        return DataTransferRateOperationType.NONE;
    }

    public void setVirtualMachine(VirtualMachine vm) {
        // With no workflow yet, a new one is made that holds only a common context, so the other
        // context getters keep returning null and the other context setters keep doing nothing.
        if (workflowExecution == null) {
            WorkflowExecution workflow = new WorkflowExecution();

            CommonEnvironmentWorkflowContext common = new CommonEnvironmentWorkflowContext();
            common.setVirtualMachine(vm);
            workflow.setCommonContext(common);
            setWorkflowExecution(workflow);
        } else {
            // With an existing workflow, its common context is assumed to be present.
            workflowExecution.getCommonContext().setVirtualMachine(vm);
        }
    }

    /**
     * Returns a fresh HashSet, so duplicate times collapse and changes to the result do not touch
     * the list; a null or empty list gives the empty immutable set.
     */
    public Set<OffsetDateTime> getTrustedCertificateCreationTimesSet() {
        if (trustedCertificateCreationTimes != null && !trustedCertificateCreationTimes.isEmpty()) {
            return new HashSet<>(trustedCertificateCreationTimes);
        }
        return Collections.emptySet();
    }

    public String getAuthenticationDomainInternalId() {
        if (authenticationDomain == null) return null;
        return authenticationDomain.getGuid();
    }

    public String getRestoreProjectInternalId() {
        if (restoreProject == null) return null;
        return restoreProject.getGuid();
    }

    public String getProtectedEntityInternalId() {
        if (protectedEntity == null)
            return null;
        return protectedEntity.getGuid();
    }

    public String getRestoreJobInternalId() {
        return restoreJob == null ? null : restoreJob.getGuid();
    }

    public String getNodeInternalId() {
        return node == null ? null : node.getGuid();
    }

    public boolean isAgentsExportTask() {
        // The && stops early, so the protected entity is consulted only for EXPORT tasks, and for
        // those it must be reachable through the common context.
        return type == TaskType.EXPORT && getProtectedEntity().getType().isAgents();
    }

}
