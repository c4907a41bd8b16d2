/*
 * Holds the settings and progress of one task, including its scheduling window, timestamps, type
 * and state, restore target options, file lists, and references to protected entities and backups,
 * with Lombok generating the plain accessors. The hypervisor, hypervisor manager, project, data
 * center, storage provider and cloud service provider have no fields here; they are read from and
 * written to the contexts of the attached WorkflowExecution. Their getters return null when the
 * execution or the needed context is missing, and the setters then do nothing. getProtectedEntity
 * prefers the common context and falls back to the local field.
 */
package eu.jaldato.pelnovo.core.domain.task;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowContextCache;
import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.core.domain.BaseImage;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.RestoredFile;
import eu.jaldato.pelnovo.core.domain.RestoredNetwork;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.domain.SyncFile;
import eu.jaldato.pelnovo.core.domain.TaskFiles;
import eu.jaldato.pelnovo.core.domain.task.cloud.CloudTaskOptions;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.RestoreType;
import eu.jaldato.pelnovo.core.enums.TaskState;
import eu.jaldato.pelnovo.core.enums.TaskType;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;

import io.swagger.client.model.AuthenticationDomain;
import io.swagger.client.model.UploadFiles;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok creates a getter and setter for each field, but keeps the hand-written getProtectedEntity
 * instead of generating one.
 */
@Getter
@Setter
public class Task implements ICLIPrintableEntity {

    private String guid;
    private NameAndGuid parentTask;
    private WorkflowExecution workflowExecution;
    private OffsetDateTime windowStart;
    private OffsetDateTime windowEnd;
    private OffsetDateTime progressChange;
    private OffsetDateTime creationTime;
    private OffsetDateTime startTime;
    private OffsetDateTime finishTime;
    private TaskType type;
    private RestoreType restoreType;
    private TaskState state;
    private BackupType backupType;
    private int progress;
    /**
     * A task built with the no-argument constructor starts with priority 50 and retryCount 0
     * unless a setter changes them.
     */
    private int priority = 50;
    private int retryCount = 0;
    private boolean overwrite;
    private boolean extract;
    private boolean powerOnAfterRestore;
    private boolean failTaskAfterPowerOnFail;
    private boolean async;
    private String restoredPeName;
    private String restorePath;
    private String restoreStorageId;
    private boolean restoreToOriginalVolumeType;
    private String restoreClusterId;
    private String restoreHostId;
    private NameAndGuid restoreStoragePool;
    private NameAndGuid restoreProject;
    private NameAndGuid restoreVmFlavor;
    private NameAndGuid restoreAccessKey;
    private NameAndGuid restoreJob;
    private DiskAllocationFormat restoredDiskAllocationFormat;
    /**
     * The list and map fields start empty rather than null, so a new task can be added to
     * directly; a Lombok setter can still replace them with any value, including null.
     */
    private List<TaskFiles> taskFiles = new ArrayList<>();
    private List<RestoredFile> filesToRestore = new ArrayList<>();
    private List<SyncFile> filesToSynchronize = new ArrayList<>();
    private List<RestoredNetwork> restoredNetworks = new ArrayList<>();
    private String imageRefForRestore;
    private ProtectedEntityType protectedEntityType;
    /**
     * This field is returned by getProtectedEntity only when the workflow execution's common
     * context supplies no protected entity.
     */
    private NameGuidAndType protectedEntity;
    private List<NameGuidAndType> protectedEntities = new ArrayList<>();
    private NameGuidAndType dstProtectedEntity;
    private NameAndGuid protectedEntitySnapshot;
    private NameAndGuid schedule;
    private NameAndGuid mountedBackup;
    private NameAndGuid backup;
    private BackupLocation backupLocation;
    private NameAndGuid backupDestination;
    private NameAndGuid node;
    private AuthenticationDomain authenticationDomain;
    private String statusInfo;
    private SnapshotMgmtRule snapshotMgmtRule;
    private Set<Rule> rules;
    private BaseImage baseImage;
    private boolean incSnapRequired;
    private Map<String, String> diskUuidToCbtId = new HashMap<>();
    private CloudTaskOptions cloudTaskOptions;
    private UploadFiles uploadFiles;
    private boolean successfullyUpdatedAsDone = false;
    private List<NameAndGuid> cloudServiceProviders = new ArrayList<>();
    private Boolean scanFileSystem; // null when not set


    /**
     * Fields keep their defaults, and workflowExecution starts null, so every context-backed
     * getter returns null until it is set.
     */
    public Task() {
    }

    @Override
    public String getName() {
        // type must be set first, because a null type throws NullPointerException here and in
        // toString.
        return type.getName();
    }

    @Override
    public String toString() {
        // For example, guid "a1" with both window ends unset renders as "a1: [<type name>] from
        // null to null".
        return guid + ": [" + type.getName() + "] from " + windowStart + " to " + windowEnd;
    }

    public Hypervisor getHypervisor() {
        if (workflowExecution != null && workflowExecution.getVirtualEnvironmentContext() != null)
            return workflowExecution.getVirtualEnvironmentContext().getHypervisor();
        return null;
    }

    /**
     * When the execution or its virtual environment context is null, the hypervisor is dropped
     * without any error. Otherwise the WorkflowContextCache entry is updated before the context
     * object.
     */
    public void setHypervisor(Hypervisor hypervisor) {
        if (workflowExecution != null && workflowExecution.getVirtualEnvironmentContext() != null) {
            WorkflowContextCache.updateContext(workflowExecution, WorkflowContextCache.CacheContext.HYPERVISOR,  hypervisor);
            workflowExecution.getVirtualEnvironmentContext().setHypervisor(hypervisor);
        }
    }

    public HypervisorManager getHypervisorManager() {
        if (workflowExecution != null && workflowExecution.getVirtualEnvironmentContext() != null)
            return workflowExecution.getVirtualEnvironmentContext().getHypervisorManager();
        return null;
    }

    /**
     * Unlike setHypervisor, this writes only to the context object and does not update
     * WorkflowContextCache.
     */
    public void setHypervisorManager(HypervisorManager hypervisorManager) {
        if (workflowExecution != null && workflowExecution.getVirtualEnvironmentContext() != null) {
            workflowExecution.getVirtualEnvironmentContext().setHypervisorManager(hypervisorManager);
        }
    }


    public Project getProject(){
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
     * This reads the storage context, not the virtual environment context that the hypervisor
     * accessors use.
     */
    public StorageProvider getStorageProvider() {
        if (workflowExecution != null && workflowExecution.getStorageContext() != null)
            return workflowExecution.getStorageContext().getStorageProvider();
        return null;
    }

    /**
     * The call is ignored when there is no execution or no storage context.
     */
    public void setStorageProvider(StorageProvider storageProvider) {
        if (workflowExecution != null && workflowExecution.getStorageContext() != null) {
            workflowExecution.getStorageContext().setStorageProvider(storageProvider);
        }
    }


    /**
     * No setter matches this getter. The cloudServiceProviders list field is separate and holds
     * only names and guids.
     */
    public CloudServiceProvider getCloudServiceProvider() {
        if (workflowExecution != null && workflowExecution.getCloudContext() != null)
            return workflowExecution.getCloudContext().getCloudServiceProvider();
        return null;
    }

    /**
     * This replaces the Lombok getter. The result comes from the common context, or from the
     * protectedEntity field (as a new task holds it) when any link in that chain is null.
     */
    public NameGuidAndType getProtectedEntity() {
        // Checking all three links makes a missing context, or a context without an entity, fall
        // back to the field instead of throwing; getNameGuidAndType converts the context's entity.
        if (workflowExecution != null && workflowExecution.getCommonContext() != null && workflowExecution.getCommonContext().getProtectedEntity() != null) {
            return workflowExecution.getCommonContext().getProtectedEntity().getNameGuidAndType();
        }
        return protectedEntity;
    }
}
