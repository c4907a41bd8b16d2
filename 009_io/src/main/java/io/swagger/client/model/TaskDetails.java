package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * TaskDetails
 */
public class TaskDetails {
  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("hypervisorManager")
  private NameAndGuid hypervisorManager = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("parentTask")
  private NameAndGuid parentTask = null;

  @JsonProperty("workflowExecution")
  private WorkflowExecutionDetails workflowExecution = null;

  @JsonProperty("windowStart")
  private OffsetDateTime windowStart = null;

  @JsonProperty("windowEnd")
  private OffsetDateTime windowEnd = null;

  @JsonProperty("progressChange")
  private OffsetDateTime progressChange = null;

  @JsonProperty("creationTime")
  private OffsetDateTime creationTime = null;

  @JsonProperty("startTime")
  private OffsetDateTime startTime = null;

  @JsonProperty("finishTime")
  private OffsetDateTime finishTime = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    EXPORT("EXPORT"),
    
    IMPORT("IMPORT"),
    
    STORE("STORE"),
    
    RESTORE("RESTORE"),
    
    BACKUP_CLEANUP("BACKUP_CLEANUP"),
    
    STAGING_CLEANUP("STAGING_CLEANUP"),
    
    SNAPSHOT_CLEANUP("SNAPSHOT_CLEANUP"),
    
    INVENTORY_SYNC("INVENTORY_SYNC"),
    
    TAPE_MANAGER_INVENTORY_SYNC("TAPE_MANAGER_INVENTORY_SYNC"),
    
    BACKUP_DESTINATION_SYNC("BACKUP_DESTINATION_SYNC"),
    
    BACKUP_DESTINATION_INIT("BACKUP_DESTINATION_INIT"),
    
    MOUNT("MOUNT"),
    
    UNMOUNT("UNMOUNT"),
    
    LIVE_MIGRATION("LIVE_MIGRATION"),
    
    DELETE("DELETE"),
    
    SNAPSHOT("SNAPSHOT"),
    
    SNAPSHOT_REVERSION("SNAPSHOT_REVERSION"),
    
    CONNECTIVITY_TEST("CONNECTIVITY_TEST"),
    
    UPLOAD("UPLOAD"),
    
    EJECT_TAPE("EJECT_TAPE"),
    
    IMPORT_TAPE("IMPORT_TAPE"),
    
    SCOPED_INVENTORY_SYNC("SCOPED_INVENTORY_SYNC");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Gets or Sets restoreType
   */
  public enum RestoreTypeEnum {
    RESTORE("RESTORE"),
    
    RESTORE_AND_IMPORT("RESTORE_AND_IMPORT"),
    
    RESTORE_AND_MOUNT("RESTORE_AND_MOUNT"),
    
    RESTORE_CONVERSION_IMPORT("RESTORE_CONVERSION_IMPORT");

    private String value;

    RestoreTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static RestoreTypeEnum fromValue(String input) {
      for (RestoreTypeEnum b : RestoreTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("restoreType")
  private RestoreTypeEnum restoreType = null;

  /**
   * Gets or Sets state
   */
  public enum StateEnum {
    RUNNING("RUNNING"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    QUEUED("QUEUED"),
    
    FINISHED("FINISHED"),
    
    CANCELLED("CANCELLED");

    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static StateEnum fromValue(String input) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("state")
  private StateEnum state = null;

  /**
   * Gets or Sets backupType
   */
  public enum BackupTypeEnum {
    FULL("FULL"),
    
    INCREMENTAL("INCREMENTAL"),
    
    SYNTHETIC("SYNTHETIC"),
    
    SYNCHRONIZATION("SYNCHRONIZATION");

    private String value;

    BackupTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static BackupTypeEnum fromValue(String input) {
      for (BackupTypeEnum b : BackupTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("backupType")
  private BackupTypeEnum backupType = null;

  @JsonProperty("progress")
  private Double progress = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("retryCount")
  private Integer retryCount = null;

  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  @JsonProperty("extract")
  private Boolean extract = null;

  @JsonProperty("powerOnAfterRestore")
  private Boolean powerOnAfterRestore = null;

  @JsonProperty("failTaskAfterPowerOnFail")
  private Boolean failTaskAfterPowerOnFail = null;

  @JsonProperty("restoredPeName")
  private String restoredPeName = null;

  @JsonProperty("restorePath")
  private String restorePath = null;

  @JsonProperty("restoreStorageId")
  private String restoreStorageId = null;

  @JsonProperty("restoreToOriginalVolumeType")
  private Boolean restoreToOriginalVolumeType = null;

  @JsonProperty("restoreClusterId")
  private String restoreClusterId = null;

  @JsonProperty("restoreHostId")
  private String restoreHostId = null;

  @JsonProperty("restoreStoragePool")
  private NameAndGuid restoreStoragePool = null;

  @JsonProperty("restoreProject")
  private NameAndGuid restoreProject = null;

  @JsonProperty("restoreVmFlavor")
  private NameAndGuid restoreVmFlavor = null;

  @JsonProperty("restoreAccessKey")
  private NameAndGuid restoreAccessKey = null;

  @JsonProperty("restoreJob")
  private NameAndGuid restoreJob = null;

  /**
   * Gets or Sets restoredDiskAllocationFormat
   */
  public enum RestoredDiskAllocationFormatEnum {
    PREALLOCATED("PREALLOCATED"),
    
    SPARSE("SPARSE"),
    
    THIN("THIN"),
    
    THICK("THICK"),
    
    EAGERZEROED("EAGERZEROED"),
    
    FIXED_SIZE("FIXED_SIZE"),
    
    DYNAMICALLY_EXPANDING("DYNAMICALLY_EXPANDING");

    private String value;

    RestoredDiskAllocationFormatEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static RestoredDiskAllocationFormatEnum fromValue(String input) {
      for (RestoredDiskAllocationFormatEnum b : RestoredDiskAllocationFormatEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("restoredDiskAllocationFormat")
  private RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat = null;

  @JsonProperty("taskFiles")
  private List<TaskFilesDetails> taskFiles = null;

  @JsonProperty("filesToRestore")
  private List<RestoredFileDetails> filesToRestore = null;

  @JsonProperty("filesToSynchronize")
  private List<SyncFileDetails> filesToSynchronize = null;

  @JsonProperty("restoredNetworks")
  private List<RestoredNetworkDetails> restoredNetworks = null;

  @JsonProperty("imageRefForRestore")
  private String imageRefForRestore = null;

  @JsonProperty("protectedEntitySnapshot")
  private NameAndGuid protectedEntitySnapshot = null;

  @JsonProperty("schedule")
  private NameAndGuid schedule = null;

  @JsonProperty("mountedBackup")
  private NameAndGuid mountedBackup = null;

  @JsonProperty("backup")
  private NameAndGuid backup = null;

  @JsonProperty("backupLocation")
  private BackupLocationDetails backupLocation = null;

  @JsonProperty("backupDestination")
  private NameGuidAndType backupDestination = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  @JsonProperty("authenticationDomain")
  private AuthenticationDomainDetails authenticationDomain = null;

  @JsonProperty("statusInfo")
  private String statusInfo = null;

  @JsonProperty("snapshotMgmtRule")
  private SnapshotMgmtRuleDetails snapshotMgmtRule = null;

  @JsonProperty("baseImage")
  private BaseImageDTO baseImage = null;

  @JsonProperty("diskUuidToCbtId")
  private Map<String, String> diskUuidToCbtId = null;

  @JsonProperty("cloudTaskOptions")
  private CloudTaskOptions cloudTaskOptions = null;

  @JsonProperty("uploadFiles")
  private UploadFilesDetails uploadFiles = null;

  @JsonProperty("scanFileSystem")
  private Boolean scanFileSystem = null;

  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  @JsonProperty("vmBackupRules")
  private List<VmBackupRuleDetails> vmBackupRules = null;

  @JsonProperty("storageBackupRules")
  private List<StorageBackupRuleDetails> storageBackupRules = null;

  @JsonProperty("appBackupRules")
  private List<AppBackupRuleDetails> appBackupRules = null;

  @JsonProperty("cloudBackupRules")
  private List<CloudBackupRuleDetails> cloudBackupRules = null;

  @JsonProperty("dstProtectedEntity")
  private NameGuidAndType dstProtectedEntity = null;

  @JsonProperty("osBackupRules")
  private List<OSBackupRuleDetails> osBackupRules = null;

  @JsonProperty("cloudServiceProvider")
  private NameAndGuid cloudServiceProvider = null;

  @JsonProperty("tapeManager")
  private NameAndGuid tapeManager = null;

  @JsonProperty("trustedCertificateCreationTimes")
  private List<OffsetDateTime> trustedCertificateCreationTimes = null;

  @JsonProperty("restoreInstanceMetadata")
  private Boolean restoreInstanceMetadata = null;

  @JsonProperty("restoreDisksMetadata")
  private Boolean restoreDisksMetadata = null;

  @JsonProperty("restorePortMetadata")
  private Boolean restorePortMetadata = null;

  @JsonProperty("sparsifyRestoreEnabled")
  private Boolean sparsifyRestoreEnabled = null;

  @JsonProperty("nfsStorageId")
  private String nfsStorageId = null;

  @JsonProperty("restoreImageStorageId")
  private String restoreImageStorageId = null;

  @JsonProperty("osTaskOptions")
  private OSTaskOptions osTaskOptions = null;

  @JsonProperty("hyperVTaskOptions")
  private HyperVTaskOptions hyperVTaskOptions = null;

  @JsonProperty("computeZone")
  private NameAndGuid computeZone = null;

  @JsonProperty("tape")
  private NameAndGuid tape = null;

  @JsonProperty("tapeDrive")
  private NameAndGuid tapeDrive = null;

  @JsonProperty("tapeLocation")
  private NameAndGuid tapeLocation = null;

  /**
   * Gets or Sets purgeMode
   */
  public enum PurgeModeEnum {
    ON("ON"),
    
    DRY("DRY"),
    
    OFF("OFF");

    private String value;

    PurgeModeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static PurgeModeEnum fromValue(String input) {
      for (PurgeModeEnum b : PurgeModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("purgeMode")
  private PurgeModeEnum purgeMode = null;

  public TaskDetails hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public TaskDetails hypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public TaskDetails storageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

   /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public NameAndGuid getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
  }

  public TaskDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public TaskDetails parentTask(NameAndGuid parentTask) {
    this.parentTask = parentTask;
    return this;
  }

   /**
   * Get parentTask
   * @return parentTask
  **/
  @Schema(description = "")
  public NameAndGuid getParentTask() {
    return parentTask;
  }

  public void setParentTask(NameAndGuid parentTask) {
    this.parentTask = parentTask;
  }

  public TaskDetails workflowExecution(WorkflowExecutionDetails workflowExecution) {
    this.workflowExecution = workflowExecution;
    return this;
  }

   /**
   * Get workflowExecution
   * @return workflowExecution
  **/
  @Schema(description = "")
  public WorkflowExecutionDetails getWorkflowExecution() {
    return workflowExecution;
  }

  public void setWorkflowExecution(WorkflowExecutionDetails workflowExecution) {
    this.workflowExecution = workflowExecution;
  }

  public TaskDetails windowStart(OffsetDateTime windowStart) {
    this.windowStart = windowStart;
    return this;
  }

   /**
   * Get windowStart
   * @return windowStart
  **/
  @Schema(description = "")
  public OffsetDateTime getWindowStart() {
    return windowStart;
  }

  public void setWindowStart(OffsetDateTime windowStart) {
    this.windowStart = windowStart;
  }

  public TaskDetails windowEnd(OffsetDateTime windowEnd) {
    this.windowEnd = windowEnd;
    return this;
  }

   /**
   * Get windowEnd
   * @return windowEnd
  **/
  @Schema(description = "")
  public OffsetDateTime getWindowEnd() {
    return windowEnd;
  }

  public void setWindowEnd(OffsetDateTime windowEnd) {
    this.windowEnd = windowEnd;
  }

  public TaskDetails progressChange(OffsetDateTime progressChange) {
    this.progressChange = progressChange;
    return this;
  }

   /**
   * Get progressChange
   * @return progressChange
  **/
  @Schema(description = "")
  public OffsetDateTime getProgressChange() {
    return progressChange;
  }

  public void setProgressChange(OffsetDateTime progressChange) {
    this.progressChange = progressChange;
  }

  public TaskDetails creationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
    return this;
  }

   /**
   * Get creationTime
   * @return creationTime
  **/
  @Schema(description = "")
  public OffsetDateTime getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
  }

  public TaskDetails startTime(OffsetDateTime startTime) {
    this.startTime = startTime;
    return this;
  }

   /**
   * Get startTime
   * @return startTime
  **/
  @Schema(description = "")
  public OffsetDateTime getStartTime() {
    return startTime;
  }

  public void setStartTime(OffsetDateTime startTime) {
    this.startTime = startTime;
  }

  public TaskDetails finishTime(OffsetDateTime finishTime) {
    this.finishTime = finishTime;
    return this;
  }

   /**
   * Get finishTime
   * @return finishTime
  **/
  @Schema(description = "")
  public OffsetDateTime getFinishTime() {
    return finishTime;
  }

  public void setFinishTime(OffsetDateTime finishTime) {
    this.finishTime = finishTime;
  }

  public TaskDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public TaskDetails restoreType(RestoreTypeEnum restoreType) {
    this.restoreType = restoreType;
    return this;
  }

   /**
   * Get restoreType
   * @return restoreType
  **/
  @Schema(description = "")
  public RestoreTypeEnum getRestoreType() {
    return restoreType;
  }

  public void setRestoreType(RestoreTypeEnum restoreType) {
    this.restoreType = restoreType;
  }

  public TaskDetails state(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public TaskDetails backupType(BackupTypeEnum backupType) {
    this.backupType = backupType;
    return this;
  }

   /**
   * Get backupType
   * @return backupType
  **/
  @Schema(description = "")
  public BackupTypeEnum getBackupType() {
    return backupType;
  }

  public void setBackupType(BackupTypeEnum backupType) {
    this.backupType = backupType;
  }

  public TaskDetails progress(Double progress) {
    this.progress = progress;
    return this;
  }

   /**
   * Get progress
   * @return progress
  **/
  @Schema(description = "")
  public Double getProgress() {
    return progress;
  }

  public void setProgress(Double progress) {
    this.progress = progress;
  }

  public TaskDetails priority(Integer priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @Schema(description = "")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public TaskDetails retryCount(Integer retryCount) {
    this.retryCount = retryCount;
    return this;
  }

   /**
   * Get retryCount
   * @return retryCount
  **/
  @Schema(description = "")
  public Integer getRetryCount() {
    return retryCount;
  }

  public void setRetryCount(Integer retryCount) {
    this.retryCount = retryCount;
  }

  public TaskDetails overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

   /**
   * Get overwrite
   * @return overwrite
  **/
  @Schema(description = "")
  public Boolean isOverwrite() {
    return overwrite;
  }

  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }

  public TaskDetails extract(Boolean extract) {
    this.extract = extract;
    return this;
  }

   /**
   * Get extract
   * @return extract
  **/
  @Schema(description = "")
  public Boolean isExtract() {
    return extract;
  }

  public void setExtract(Boolean extract) {
    this.extract = extract;
  }

  public TaskDetails powerOnAfterRestore(Boolean powerOnAfterRestore) {
    this.powerOnAfterRestore = powerOnAfterRestore;
    return this;
  }

   /**
   * Get powerOnAfterRestore
   * @return powerOnAfterRestore
  **/
  @Schema(description = "")
  public Boolean isPowerOnAfterRestore() {
    return powerOnAfterRestore;
  }

  public void setPowerOnAfterRestore(Boolean powerOnAfterRestore) {
    this.powerOnAfterRestore = powerOnAfterRestore;
  }

  public TaskDetails failTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
    this.failTaskAfterPowerOnFail = failTaskAfterPowerOnFail;
    return this;
  }

   /**
   * Get failTaskAfterPowerOnFail
   * @return failTaskAfterPowerOnFail
  **/
  @Schema(description = "")
  public Boolean isFailTaskAfterPowerOnFail() {
    return failTaskAfterPowerOnFail;
  }

  public void setFailTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
    this.failTaskAfterPowerOnFail = failTaskAfterPowerOnFail;
  }

  public TaskDetails restoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
    return this;
  }

   /**
   * Get restoredPeName
   * @return restoredPeName
  **/
  @Schema(description = "")
  public String getRestoredPeName() {
    return restoredPeName;
  }

  public void setRestoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
  }

  public TaskDetails restorePath(String restorePath) {
    this.restorePath = restorePath;
    return this;
  }

   /**
   * Get restorePath
   * @return restorePath
  **/
  @Schema(description = "")
  public String getRestorePath() {
    return restorePath;
  }

  public void setRestorePath(String restorePath) {
    this.restorePath = restorePath;
  }

  public TaskDetails restoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
    return this;
  }

   /**
   * Get restoreStorageId
   * @return restoreStorageId
  **/
  @Schema(description = "")
  public String getRestoreStorageId() {
    return restoreStorageId;
  }

  public void setRestoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
  }

  public TaskDetails restoreToOriginalVolumeType(Boolean restoreToOriginalVolumeType) {
    this.restoreToOriginalVolumeType = restoreToOriginalVolumeType;
    return this;
  }

   /**
   * Get restoreToOriginalVolumeType
   * @return restoreToOriginalVolumeType
  **/
  @Schema(description = "")
  public Boolean isRestoreToOriginalVolumeType() {
    return restoreToOriginalVolumeType;
  }

  public void setRestoreToOriginalVolumeType(Boolean restoreToOriginalVolumeType) {
    this.restoreToOriginalVolumeType = restoreToOriginalVolumeType;
  }

  public TaskDetails restoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
    return this;
  }

   /**
   * Get restoreClusterId
   * @return restoreClusterId
  **/
  @Schema(description = "")
  public String getRestoreClusterId() {
    return restoreClusterId;
  }

  public void setRestoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
  }

  public TaskDetails restoreHostId(String restoreHostId) {
    this.restoreHostId = restoreHostId;
    return this;
  }

   /**
   * Get restoreHostId
   * @return restoreHostId
  **/
  @Schema(description = "")
  public String getRestoreHostId() {
    return restoreHostId;
  }

  public void setRestoreHostId(String restoreHostId) {
    this.restoreHostId = restoreHostId;
  }

  public TaskDetails restoreStoragePool(NameAndGuid restoreStoragePool) {
    this.restoreStoragePool = restoreStoragePool;
    return this;
  }

   /**
   * Get restoreStoragePool
   * @return restoreStoragePool
  **/
  @Schema(description = "")
  public NameAndGuid getRestoreStoragePool() {
    return restoreStoragePool;
  }

  public void setRestoreStoragePool(NameAndGuid restoreStoragePool) {
    this.restoreStoragePool = restoreStoragePool;
  }

  public TaskDetails restoreProject(NameAndGuid restoreProject) {
    this.restoreProject = restoreProject;
    return this;
  }

   /**
   * Get restoreProject
   * @return restoreProject
  **/
  @Schema(description = "")
  public NameAndGuid getRestoreProject() {
    return restoreProject;
  }

  public void setRestoreProject(NameAndGuid restoreProject) {
    this.restoreProject = restoreProject;
  }

  public TaskDetails restoreVmFlavor(NameAndGuid restoreVmFlavor) {
    this.restoreVmFlavor = restoreVmFlavor;
    return this;
  }

   /**
   * Get restoreVmFlavor
   * @return restoreVmFlavor
  **/
  @Schema(description = "")
  public NameAndGuid getRestoreVmFlavor() {
    return restoreVmFlavor;
  }

  public void setRestoreVmFlavor(NameAndGuid restoreVmFlavor) {
    this.restoreVmFlavor = restoreVmFlavor;
  }

  public TaskDetails restoreAccessKey(NameAndGuid restoreAccessKey) {
    this.restoreAccessKey = restoreAccessKey;
    return this;
  }

   /**
   * Get restoreAccessKey
   * @return restoreAccessKey
  **/
  @Schema(description = "")
  public NameAndGuid getRestoreAccessKey() {
    return restoreAccessKey;
  }

  public void setRestoreAccessKey(NameAndGuid restoreAccessKey) {
    this.restoreAccessKey = restoreAccessKey;
  }

  public TaskDetails restoreJob(NameAndGuid restoreJob) {
    this.restoreJob = restoreJob;
    return this;
  }

   /**
   * Get restoreJob
   * @return restoreJob
  **/
  @Schema(description = "")
  public NameAndGuid getRestoreJob() {
    return restoreJob;
  }

  public void setRestoreJob(NameAndGuid restoreJob) {
    this.restoreJob = restoreJob;
  }

  public TaskDetails restoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
    this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
    return this;
  }

   /**
   * Get restoredDiskAllocationFormat
   * @return restoredDiskAllocationFormat
  **/
  @Schema(description = "")
  public RestoredDiskAllocationFormatEnum getRestoredDiskAllocationFormat() {
    return restoredDiskAllocationFormat;
  }

  public void setRestoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
    this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
  }

  public TaskDetails taskFiles(List<TaskFilesDetails> taskFiles) {
    this.taskFiles = taskFiles;
    return this;
  }

  public TaskDetails addTaskFilesItem(TaskFilesDetails taskFilesItem) {
    if (this.taskFiles == null) {
      this.taskFiles = new ArrayList<TaskFilesDetails>();
    }
    this.taskFiles.add(taskFilesItem);
    return this;
  }

   /**
   * Get taskFiles
   * @return taskFiles
  **/
  @Schema(description = "")
  public List<TaskFilesDetails> getTaskFiles() {
    return taskFiles;
  }

  public void setTaskFiles(List<TaskFilesDetails> taskFiles) {
    this.taskFiles = taskFiles;
  }

  public TaskDetails filesToRestore(List<RestoredFileDetails> filesToRestore) {
    this.filesToRestore = filesToRestore;
    return this;
  }

  public TaskDetails addFilesToRestoreItem(RestoredFileDetails filesToRestoreItem) {
    if (this.filesToRestore == null) {
      this.filesToRestore = new ArrayList<RestoredFileDetails>();
    }
    this.filesToRestore.add(filesToRestoreItem);
    return this;
  }

   /**
   * Get filesToRestore
   * @return filesToRestore
  **/
  @Schema(description = "")
  public List<RestoredFileDetails> getFilesToRestore() {
    return filesToRestore;
  }

  public void setFilesToRestore(List<RestoredFileDetails> filesToRestore) {
    this.filesToRestore = filesToRestore;
  }

  public TaskDetails filesToSynchronize(List<SyncFileDetails> filesToSynchronize) {
    this.filesToSynchronize = filesToSynchronize;
    return this;
  }

  public TaskDetails addFilesToSynchronizeItem(SyncFileDetails filesToSynchronizeItem) {
    if (this.filesToSynchronize == null) {
      this.filesToSynchronize = new ArrayList<SyncFileDetails>();
    }
    this.filesToSynchronize.add(filesToSynchronizeItem);
    return this;
  }

   /**
   * Get filesToSynchronize
   * @return filesToSynchronize
  **/
  @Schema(description = "")
  public List<SyncFileDetails> getFilesToSynchronize() {
    return filesToSynchronize;
  }

  public void setFilesToSynchronize(List<SyncFileDetails> filesToSynchronize) {
    this.filesToSynchronize = filesToSynchronize;
  }

  public TaskDetails restoredNetworks(List<RestoredNetworkDetails> restoredNetworks) {
    this.restoredNetworks = restoredNetworks;
    return this;
  }

  public TaskDetails addRestoredNetworksItem(RestoredNetworkDetails restoredNetworksItem) {
    if (this.restoredNetworks == null) {
      this.restoredNetworks = new ArrayList<RestoredNetworkDetails>();
    }
    this.restoredNetworks.add(restoredNetworksItem);
    return this;
  }

   /**
   * Get restoredNetworks
   * @return restoredNetworks
  **/
  @Schema(description = "")
  public List<RestoredNetworkDetails> getRestoredNetworks() {
    return restoredNetworks;
  }

  public void setRestoredNetworks(List<RestoredNetworkDetails> restoredNetworks) {
    this.restoredNetworks = restoredNetworks;
  }

  public TaskDetails imageRefForRestore(String imageRefForRestore) {
    this.imageRefForRestore = imageRefForRestore;
    return this;
  }

   /**
   * Get imageRefForRestore
   * @return imageRefForRestore
  **/
  @Schema(description = "")
  public String getImageRefForRestore() {
    return imageRefForRestore;
  }

  public void setImageRefForRestore(String imageRefForRestore) {
    this.imageRefForRestore = imageRefForRestore;
  }

  public TaskDetails protectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
    return this;
  }

   /**
   * Get protectedEntitySnapshot
   * @return protectedEntitySnapshot
  **/
  @Schema(description = "")
  public NameAndGuid getProtectedEntitySnapshot() {
    return protectedEntitySnapshot;
  }

  public void setProtectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
  }

  public TaskDetails schedule(NameAndGuid schedule) {
    this.schedule = schedule;
    return this;
  }

   /**
   * Get schedule
   * @return schedule
  **/
  @Schema(description = "")
  public NameAndGuid getSchedule() {
    return schedule;
  }

  public void setSchedule(NameAndGuid schedule) {
    this.schedule = schedule;
  }

  public TaskDetails mountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
    return this;
  }

   /**
   * Get mountedBackup
   * @return mountedBackup
  **/
  @Schema(description = "")
  public NameAndGuid getMountedBackup() {
    return mountedBackup;
  }

  public void setMountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
  }

  public TaskDetails backup(NameAndGuid backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public NameAndGuid getBackup() {
    return backup;
  }

  public void setBackup(NameAndGuid backup) {
    this.backup = backup;
  }

  public TaskDetails backupLocation(BackupLocationDetails backupLocation) {
    this.backupLocation = backupLocation;
    return this;
  }

   /**
   * Get backupLocation
   * @return backupLocation
  **/
  @Schema(description = "")
  public BackupLocationDetails getBackupLocation() {
    return backupLocation;
  }

  public void setBackupLocation(BackupLocationDetails backupLocation) {
    this.backupLocation = backupLocation;
  }

  public TaskDetails backupDestination(NameGuidAndType backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public NameGuidAndType getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(NameGuidAndType backupDestination) {
    this.backupDestination = backupDestination;
  }

  public TaskDetails node(NameAndGuid node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  @Schema(description = "")
  public NameAndGuid getNode() {
    return node;
  }

  public void setNode(NameAndGuid node) {
    this.node = node;
  }

  public TaskDetails authenticationDomain(AuthenticationDomainDetails authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
    return this;
  }

   /**
   * Get authenticationDomain
   * @return authenticationDomain
  **/
  @Schema(description = "")
  public AuthenticationDomainDetails getAuthenticationDomain() {
    return authenticationDomain;
  }

  public void setAuthenticationDomain(AuthenticationDomainDetails authenticationDomain) {
    this.authenticationDomain = authenticationDomain;
  }

  public TaskDetails statusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
    return this;
  }

   /**
   * Get statusInfo
   * @return statusInfo
  **/
  @Schema(description = "")
  public String getStatusInfo() {
    return statusInfo;
  }

  public void setStatusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
  }

  public TaskDetails snapshotMgmtRule(SnapshotMgmtRuleDetails snapshotMgmtRule) {
    this.snapshotMgmtRule = snapshotMgmtRule;
    return this;
  }

   /**
   * Get snapshotMgmtRule
   * @return snapshotMgmtRule
  **/
  @Schema(description = "")
  public SnapshotMgmtRuleDetails getSnapshotMgmtRule() {
    return snapshotMgmtRule;
  }

  public void setSnapshotMgmtRule(SnapshotMgmtRuleDetails snapshotMgmtRule) {
    this.snapshotMgmtRule = snapshotMgmtRule;
  }

  public TaskDetails baseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
    return this;
  }

   /**
   * Get baseImage
   * @return baseImage
  **/
  @Schema(description = "")
  public BaseImageDTO getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
  }

  public TaskDetails diskUuidToCbtId(Map<String, String> diskUuidToCbtId) {
    this.diskUuidToCbtId = diskUuidToCbtId;
    return this;
  }

  public TaskDetails putDiskUuidToCbtIdItem(String key, String diskUuidToCbtIdItem) {
    if (this.diskUuidToCbtId == null) {
      this.diskUuidToCbtId = new HashMap<String, String>();
    }
    this.diskUuidToCbtId.put(key, diskUuidToCbtIdItem);
    return this;
  }

   /**
   * Get diskUuidToCbtId
   * @return diskUuidToCbtId
  **/
  @Schema(description = "")
  public Map<String, String> getDiskUuidToCbtId() {
    return diskUuidToCbtId;
  }

  public void setDiskUuidToCbtId(Map<String, String> diskUuidToCbtId) {
    this.diskUuidToCbtId = diskUuidToCbtId;
  }

  public TaskDetails cloudTaskOptions(CloudTaskOptions cloudTaskOptions) {
    this.cloudTaskOptions = cloudTaskOptions;
    return this;
  }

   /**
   * Get cloudTaskOptions
   * @return cloudTaskOptions
  **/
  @Schema(description = "")
  public CloudTaskOptions getCloudTaskOptions() {
    return cloudTaskOptions;
  }

  public void setCloudTaskOptions(CloudTaskOptions cloudTaskOptions) {
    this.cloudTaskOptions = cloudTaskOptions;
  }

  public TaskDetails uploadFiles(UploadFilesDetails uploadFiles) {
    this.uploadFiles = uploadFiles;
    return this;
  }

   /**
   * Get uploadFiles
   * @return uploadFiles
  **/
  @Schema(description = "")
  public UploadFilesDetails getUploadFiles() {
    return uploadFiles;
  }

  public void setUploadFiles(UploadFilesDetails uploadFiles) {
    this.uploadFiles = uploadFiles;
  }

  public TaskDetails scanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
    return this;
  }

   /**
   * Get scanFileSystem
   * @return scanFileSystem
  **/
  @Schema(description = "")
  public Boolean isScanFileSystem() {
    return scanFileSystem;
  }

  public void setScanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
  }

  public TaskDetails protectedEntity(NameGuidAndType protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

   /**
   * Get protectedEntity
   * @return protectedEntity
  **/
  @Schema(description = "")
  public NameGuidAndType getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(NameGuidAndType protectedEntity) {
    this.protectedEntity = protectedEntity;
  }

  public TaskDetails vmBackupRules(List<VmBackupRuleDetails> vmBackupRules) {
    this.vmBackupRules = vmBackupRules;
    return this;
  }

  public TaskDetails addVmBackupRulesItem(VmBackupRuleDetails vmBackupRulesItem) {
    if (this.vmBackupRules == null) {
      this.vmBackupRules = new ArrayList<VmBackupRuleDetails>();
    }
    this.vmBackupRules.add(vmBackupRulesItem);
    return this;
  }

   /**
   * Get vmBackupRules
   * @return vmBackupRules
  **/
  @Schema(description = "")
  public List<VmBackupRuleDetails> getVmBackupRules() {
    return vmBackupRules;
  }

  public void setVmBackupRules(List<VmBackupRuleDetails> vmBackupRules) {
    this.vmBackupRules = vmBackupRules;
  }

  public TaskDetails storageBackupRules(List<StorageBackupRuleDetails> storageBackupRules) {
    this.storageBackupRules = storageBackupRules;
    return this;
  }

  public TaskDetails addStorageBackupRulesItem(StorageBackupRuleDetails storageBackupRulesItem) {
    if (this.storageBackupRules == null) {
      this.storageBackupRules = new ArrayList<StorageBackupRuleDetails>();
    }
    this.storageBackupRules.add(storageBackupRulesItem);
    return this;
  }

   /**
   * Get storageBackupRules
   * @return storageBackupRules
  **/
  @Schema(description = "")
  public List<StorageBackupRuleDetails> getStorageBackupRules() {
    return storageBackupRules;
  }

  public void setStorageBackupRules(List<StorageBackupRuleDetails> storageBackupRules) {
    this.storageBackupRules = storageBackupRules;
  }

  public TaskDetails appBackupRules(List<AppBackupRuleDetails> appBackupRules) {
    this.appBackupRules = appBackupRules;
    return this;
  }

  public TaskDetails addAppBackupRulesItem(AppBackupRuleDetails appBackupRulesItem) {
    if (this.appBackupRules == null) {
      this.appBackupRules = new ArrayList<AppBackupRuleDetails>();
    }
    this.appBackupRules.add(appBackupRulesItem);
    return this;
  }

   /**
   * Get appBackupRules
   * @return appBackupRules
  **/
  @Schema(description = "")
  public List<AppBackupRuleDetails> getAppBackupRules() {
    return appBackupRules;
  }

  public void setAppBackupRules(List<AppBackupRuleDetails> appBackupRules) {
    this.appBackupRules = appBackupRules;
  }

  public TaskDetails cloudBackupRules(List<CloudBackupRuleDetails> cloudBackupRules) {
    this.cloudBackupRules = cloudBackupRules;
    return this;
  }

  public TaskDetails addCloudBackupRulesItem(CloudBackupRuleDetails cloudBackupRulesItem) {
    if (this.cloudBackupRules == null) {
      this.cloudBackupRules = new ArrayList<CloudBackupRuleDetails>();
    }
    this.cloudBackupRules.add(cloudBackupRulesItem);
    return this;
  }

   /**
   * Get cloudBackupRules
   * @return cloudBackupRules
  **/
  @Schema(description = "")
  public List<CloudBackupRuleDetails> getCloudBackupRules() {
    return cloudBackupRules;
  }

  public void setCloudBackupRules(List<CloudBackupRuleDetails> cloudBackupRules) {
    this.cloudBackupRules = cloudBackupRules;
  }

  public TaskDetails dstProtectedEntity(NameGuidAndType dstProtectedEntity) {
    this.dstProtectedEntity = dstProtectedEntity;
    return this;
  }

   /**
   * Get dstProtectedEntity
   * @return dstProtectedEntity
  **/
  @Schema(description = "")
  public NameGuidAndType getDstProtectedEntity() {
    return dstProtectedEntity;
  }

  public void setDstProtectedEntity(NameGuidAndType dstProtectedEntity) {
    this.dstProtectedEntity = dstProtectedEntity;
  }

  public TaskDetails osBackupRules(List<OSBackupRuleDetails> osBackupRules) {
    this.osBackupRules = osBackupRules;
    return this;
  }

  public TaskDetails addOsBackupRulesItem(OSBackupRuleDetails osBackupRulesItem) {
    if (this.osBackupRules == null) {
      this.osBackupRules = new ArrayList<OSBackupRuleDetails>();
    }
    this.osBackupRules.add(osBackupRulesItem);
    return this;
  }

   /**
   * Get osBackupRules
   * @return osBackupRules
  **/
  @Schema(description = "")
  public List<OSBackupRuleDetails> getOsBackupRules() {
    return osBackupRules;
  }

  public void setOsBackupRules(List<OSBackupRuleDetails> osBackupRules) {
    this.osBackupRules = osBackupRules;
  }

  public TaskDetails cloudServiceProvider(NameAndGuid cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }

   /**
   * Get cloudServiceProvider
   * @return cloudServiceProvider
  **/
  @Schema(description = "")
  public NameAndGuid getCloudServiceProvider() {
    return cloudServiceProvider;
  }

  public void setCloudServiceProvider(NameAndGuid cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
  }

  public TaskDetails tapeManager(NameAndGuid tapeManager) {
    this.tapeManager = tapeManager;
    return this;
  }

   /**
   * Get tapeManager
   * @return tapeManager
  **/
  @Schema(description = "")
  public NameAndGuid getTapeManager() {
    return tapeManager;
  }

  public void setTapeManager(NameAndGuid tapeManager) {
    this.tapeManager = tapeManager;
  }

  public TaskDetails trustedCertificateCreationTimes(List<OffsetDateTime> trustedCertificateCreationTimes) {
    this.trustedCertificateCreationTimes = trustedCertificateCreationTimes;
    return this;
  }

  public TaskDetails addTrustedCertificateCreationTimesItem(OffsetDateTime trustedCertificateCreationTimesItem) {
    if (this.trustedCertificateCreationTimes == null) {
      this.trustedCertificateCreationTimes = new ArrayList<OffsetDateTime>();
    }
    this.trustedCertificateCreationTimes.add(trustedCertificateCreationTimesItem);
    return this;
  }

   /**
   * Get trustedCertificateCreationTimes
   * @return trustedCertificateCreationTimes
  **/
  @Schema(description = "")
  public List<OffsetDateTime> getTrustedCertificateCreationTimes() {
    return trustedCertificateCreationTimes;
  }

  public void setTrustedCertificateCreationTimes(List<OffsetDateTime> trustedCertificateCreationTimes) {
    this.trustedCertificateCreationTimes = trustedCertificateCreationTimes;
  }

  public TaskDetails restoreInstanceMetadata(Boolean restoreInstanceMetadata) {
    this.restoreInstanceMetadata = restoreInstanceMetadata;
    return this;
  }

   /**
   * Get restoreInstanceMetadata
   * @return restoreInstanceMetadata
  **/
  @Schema(description = "")
  public Boolean isRestoreInstanceMetadata() {
    return restoreInstanceMetadata;
  }

  public void setRestoreInstanceMetadata(Boolean restoreInstanceMetadata) {
    this.restoreInstanceMetadata = restoreInstanceMetadata;
  }

  public TaskDetails restoreDisksMetadata(Boolean restoreDisksMetadata) {
    this.restoreDisksMetadata = restoreDisksMetadata;
    return this;
  }

   /**
   * Get restoreDisksMetadata
   * @return restoreDisksMetadata
  **/
  @Schema(description = "")
  public Boolean isRestoreDisksMetadata() {
    return restoreDisksMetadata;
  }

  public void setRestoreDisksMetadata(Boolean restoreDisksMetadata) {
    this.restoreDisksMetadata = restoreDisksMetadata;
  }

  public TaskDetails restorePortMetadata(Boolean restorePortMetadata) {
    this.restorePortMetadata = restorePortMetadata;
    return this;
  }

   /**
   * Get restorePortMetadata
   * @return restorePortMetadata
  **/
  @Schema(description = "")
  public Boolean isRestorePortMetadata() {
    return restorePortMetadata;
  }

  public void setRestorePortMetadata(Boolean restorePortMetadata) {
    this.restorePortMetadata = restorePortMetadata;
  }

  public TaskDetails sparsifyRestoreEnabled(Boolean sparsifyRestoreEnabled) {
    this.sparsifyRestoreEnabled = sparsifyRestoreEnabled;
    return this;
  }

   /**
   * Get sparsifyRestoreEnabled
   * @return sparsifyRestoreEnabled
  **/
  @Schema(description = "")
  public Boolean isSparsifyRestoreEnabled() {
    return sparsifyRestoreEnabled;
  }

  public void setSparsifyRestoreEnabled(Boolean sparsifyRestoreEnabled) {
    this.sparsifyRestoreEnabled = sparsifyRestoreEnabled;
  }

  public TaskDetails nfsStorageId(String nfsStorageId) {
    this.nfsStorageId = nfsStorageId;
    return this;
  }

   /**
   * Get nfsStorageId
   * @return nfsStorageId
  **/
  @Schema(description = "")
  public String getNfsStorageId() {
    return nfsStorageId;
  }

  public void setNfsStorageId(String nfsStorageId) {
    this.nfsStorageId = nfsStorageId;
  }

  public TaskDetails restoreImageStorageId(String restoreImageStorageId) {
    this.restoreImageStorageId = restoreImageStorageId;
    return this;
  }

   /**
   * Get restoreImageStorageId
   * @return restoreImageStorageId
  **/
  @Schema(description = "")
  public String getRestoreImageStorageId() {
    return restoreImageStorageId;
  }

  public void setRestoreImageStorageId(String restoreImageStorageId) {
    this.restoreImageStorageId = restoreImageStorageId;
  }

  public TaskDetails osTaskOptions(OSTaskOptions osTaskOptions) {
    this.osTaskOptions = osTaskOptions;
    return this;
  }

   /**
   * Get osTaskOptions
   * @return osTaskOptions
  **/
  @Schema(description = "")
  public OSTaskOptions getOsTaskOptions() {
    return osTaskOptions;
  }

  public void setOsTaskOptions(OSTaskOptions osTaskOptions) {
    this.osTaskOptions = osTaskOptions;
  }

  public TaskDetails hyperVTaskOptions(HyperVTaskOptions hyperVTaskOptions) {
    this.hyperVTaskOptions = hyperVTaskOptions;
    return this;
  }

   /**
   * Get hyperVTaskOptions
   * @return hyperVTaskOptions
  **/
  @Schema(description = "")
  public HyperVTaskOptions getHyperVTaskOptions() {
    return hyperVTaskOptions;
  }

  public void setHyperVTaskOptions(HyperVTaskOptions hyperVTaskOptions) {
    this.hyperVTaskOptions = hyperVTaskOptions;
  }

  public TaskDetails computeZone(NameAndGuid computeZone) {
    this.computeZone = computeZone;
    return this;
  }

   /**
   * Get computeZone
   * @return computeZone
  **/
  @Schema(description = "")
  public NameAndGuid getComputeZone() {
    return computeZone;
  }

  public void setComputeZone(NameAndGuid computeZone) {
    this.computeZone = computeZone;
  }

  public TaskDetails tape(NameAndGuid tape) {
    this.tape = tape;
    return this;
  }

   /**
   * Get tape
   * @return tape
  **/
  @Schema(description = "")
  public NameAndGuid getTape() {
    return tape;
  }

  public void setTape(NameAndGuid tape) {
    this.tape = tape;
  }

  public TaskDetails tapeDrive(NameAndGuid tapeDrive) {
    this.tapeDrive = tapeDrive;
    return this;
  }

   /**
   * Get tapeDrive
   * @return tapeDrive
  **/
  @Schema(description = "")
  public NameAndGuid getTapeDrive() {
    return tapeDrive;
  }

  public void setTapeDrive(NameAndGuid tapeDrive) {
    this.tapeDrive = tapeDrive;
  }

  public TaskDetails tapeLocation(NameAndGuid tapeLocation) {
    this.tapeLocation = tapeLocation;
    return this;
  }

   /**
   * Get tapeLocation
   * @return tapeLocation
  **/
  @Schema(description = "")
  public NameAndGuid getTapeLocation() {
    return tapeLocation;
  }

  public void setTapeLocation(NameAndGuid tapeLocation) {
    this.tapeLocation = tapeLocation;
  }

  public TaskDetails purgeMode(PurgeModeEnum purgeMode) {
    this.purgeMode = purgeMode;
    return this;
  }

   /**
   * Get purgeMode
   * @return purgeMode
  **/
  @Schema(description = "")
  public PurgeModeEnum getPurgeMode() {
    return purgeMode;
  }

  public void setPurgeMode(PurgeModeEnum purgeMode) {
    this.purgeMode = purgeMode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskDetails taskDetails = (TaskDetails) o;
    return Objects.equals(this.hypervisor, taskDetails.hypervisor) &&
        Objects.equals(this.hypervisorManager, taskDetails.hypervisorManager) &&
        Objects.equals(this.storageProvider, taskDetails.storageProvider) &&
        Objects.equals(this.guid, taskDetails.guid) &&
        Objects.equals(this.parentTask, taskDetails.parentTask) &&
        Objects.equals(this.workflowExecution, taskDetails.workflowExecution) &&
        Objects.equals(this.windowStart, taskDetails.windowStart) &&
        Objects.equals(this.windowEnd, taskDetails.windowEnd) &&
        Objects.equals(this.progressChange, taskDetails.progressChange) &&
        Objects.equals(this.creationTime, taskDetails.creationTime) &&
        Objects.equals(this.startTime, taskDetails.startTime) &&
        Objects.equals(this.finishTime, taskDetails.finishTime) &&
        Objects.equals(this.type, taskDetails.type) &&
        Objects.equals(this.restoreType, taskDetails.restoreType) &&
        Objects.equals(this.state, taskDetails.state) &&
        Objects.equals(this.backupType, taskDetails.backupType) &&
        Objects.equals(this.progress, taskDetails.progress) &&
        Objects.equals(this.priority, taskDetails.priority) &&
        Objects.equals(this.retryCount, taskDetails.retryCount) &&
        Objects.equals(this.overwrite, taskDetails.overwrite) &&
        Objects.equals(this.extract, taskDetails.extract) &&
        Objects.equals(this.powerOnAfterRestore, taskDetails.powerOnAfterRestore) &&
        Objects.equals(this.failTaskAfterPowerOnFail, taskDetails.failTaskAfterPowerOnFail) &&
        Objects.equals(this.restoredPeName, taskDetails.restoredPeName) &&
        Objects.equals(this.restorePath, taskDetails.restorePath) &&
        Objects.equals(this.restoreStorageId, taskDetails.restoreStorageId) &&
        Objects.equals(this.restoreToOriginalVolumeType, taskDetails.restoreToOriginalVolumeType) &&
        Objects.equals(this.restoreClusterId, taskDetails.restoreClusterId) &&
        Objects.equals(this.restoreHostId, taskDetails.restoreHostId) &&
        Objects.equals(this.restoreStoragePool, taskDetails.restoreStoragePool) &&
        Objects.equals(this.restoreProject, taskDetails.restoreProject) &&
        Objects.equals(this.restoreVmFlavor, taskDetails.restoreVmFlavor) &&
        Objects.equals(this.restoreAccessKey, taskDetails.restoreAccessKey) &&
        Objects.equals(this.restoreJob, taskDetails.restoreJob) &&
        Objects.equals(this.restoredDiskAllocationFormat, taskDetails.restoredDiskAllocationFormat) &&
        Objects.equals(this.taskFiles, taskDetails.taskFiles) &&
        Objects.equals(this.filesToRestore, taskDetails.filesToRestore) &&
        Objects.equals(this.filesToSynchronize, taskDetails.filesToSynchronize) &&
        Objects.equals(this.restoredNetworks, taskDetails.restoredNetworks) &&
        Objects.equals(this.imageRefForRestore, taskDetails.imageRefForRestore) &&
        Objects.equals(this.protectedEntitySnapshot, taskDetails.protectedEntitySnapshot) &&
        Objects.equals(this.schedule, taskDetails.schedule) &&
        Objects.equals(this.mountedBackup, taskDetails.mountedBackup) &&
        Objects.equals(this.backup, taskDetails.backup) &&
        Objects.equals(this.backupLocation, taskDetails.backupLocation) &&
        Objects.equals(this.backupDestination, taskDetails.backupDestination) &&
        Objects.equals(this.node, taskDetails.node) &&
        Objects.equals(this.authenticationDomain, taskDetails.authenticationDomain) &&
        Objects.equals(this.statusInfo, taskDetails.statusInfo) &&
        Objects.equals(this.snapshotMgmtRule, taskDetails.snapshotMgmtRule) &&
        Objects.equals(this.baseImage, taskDetails.baseImage) &&
        Objects.equals(this.diskUuidToCbtId, taskDetails.diskUuidToCbtId) &&
        Objects.equals(this.cloudTaskOptions, taskDetails.cloudTaskOptions) &&
        Objects.equals(this.uploadFiles, taskDetails.uploadFiles) &&
        Objects.equals(this.scanFileSystem, taskDetails.scanFileSystem) &&
        Objects.equals(this.protectedEntity, taskDetails.protectedEntity) &&
        Objects.equals(this.vmBackupRules, taskDetails.vmBackupRules) &&
        Objects.equals(this.storageBackupRules, taskDetails.storageBackupRules) &&
        Objects.equals(this.appBackupRules, taskDetails.appBackupRules) &&
        Objects.equals(this.cloudBackupRules, taskDetails.cloudBackupRules) &&
        Objects.equals(this.dstProtectedEntity, taskDetails.dstProtectedEntity) &&
        Objects.equals(this.osBackupRules, taskDetails.osBackupRules) &&
        Objects.equals(this.cloudServiceProvider, taskDetails.cloudServiceProvider) &&
        Objects.equals(this.tapeManager, taskDetails.tapeManager) &&
        Objects.equals(this.trustedCertificateCreationTimes, taskDetails.trustedCertificateCreationTimes) &&
        Objects.equals(this.restoreInstanceMetadata, taskDetails.restoreInstanceMetadata) &&
        Objects.equals(this.restoreDisksMetadata, taskDetails.restoreDisksMetadata) &&
        Objects.equals(this.restorePortMetadata, taskDetails.restorePortMetadata) &&
        Objects.equals(this.sparsifyRestoreEnabled, taskDetails.sparsifyRestoreEnabled) &&
        Objects.equals(this.nfsStorageId, taskDetails.nfsStorageId) &&
        Objects.equals(this.restoreImageStorageId, taskDetails.restoreImageStorageId) &&
        Objects.equals(this.osTaskOptions, taskDetails.osTaskOptions) &&
        Objects.equals(this.hyperVTaskOptions, taskDetails.hyperVTaskOptions) &&
        Objects.equals(this.computeZone, taskDetails.computeZone) &&
        Objects.equals(this.tape, taskDetails.tape) &&
        Objects.equals(this.tapeDrive, taskDetails.tapeDrive) &&
        Objects.equals(this.tapeLocation, taskDetails.tapeLocation) &&
        Objects.equals(this.purgeMode, taskDetails.purgeMode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hypervisor, hypervisorManager, storageProvider, guid, parentTask, workflowExecution, windowStart, windowEnd, progressChange, creationTime, startTime, finishTime, type, restoreType, state, backupType, progress, priority, retryCount, overwrite, extract, powerOnAfterRestore, failTaskAfterPowerOnFail, restoredPeName, restorePath, restoreStorageId, restoreToOriginalVolumeType, restoreClusterId, restoreHostId, restoreStoragePool, restoreProject, restoreVmFlavor, restoreAccessKey, restoreJob, restoredDiskAllocationFormat, taskFiles, filesToRestore, filesToSynchronize, restoredNetworks, imageRefForRestore, protectedEntitySnapshot, schedule, mountedBackup, backup, backupLocation, backupDestination, node, authenticationDomain, statusInfo, snapshotMgmtRule, baseImage, diskUuidToCbtId, cloudTaskOptions, uploadFiles, scanFileSystem, protectedEntity, vmBackupRules, storageBackupRules, appBackupRules, cloudBackupRules, dstProtectedEntity, osBackupRules, cloudServiceProvider, tapeManager, trustedCertificateCreationTimes, restoreInstanceMetadata, restoreDisksMetadata, restorePortMetadata, sparsifyRestoreEnabled, nfsStorageId, restoreImageStorageId, osTaskOptions, hyperVTaskOptions, computeZone, tape, tapeDrive, tapeLocation, purgeMode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskDetails {\n");
    
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    parentTask: ").append(toIndentedString(parentTask)).append("\n");
    sb.append("    workflowExecution: ").append(toIndentedString(workflowExecution)).append("\n");
    sb.append("    windowStart: ").append(toIndentedString(windowStart)).append("\n");
    sb.append("    windowEnd: ").append(toIndentedString(windowEnd)).append("\n");
    sb.append("    progressChange: ").append(toIndentedString(progressChange)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    finishTime: ").append(toIndentedString(finishTime)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    restoreType: ").append(toIndentedString(restoreType)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
    sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    retryCount: ").append(toIndentedString(retryCount)).append("\n");
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("    extract: ").append(toIndentedString(extract)).append("\n");
    sb.append("    powerOnAfterRestore: ").append(toIndentedString(powerOnAfterRestore)).append("\n");
    sb.append("    failTaskAfterPowerOnFail: ").append(toIndentedString(failTaskAfterPowerOnFail)).append("\n");
    sb.append("    restoredPeName: ").append(toIndentedString(restoredPeName)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    restoreToOriginalVolumeType: ").append(toIndentedString(restoreToOriginalVolumeType)).append("\n");
    sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
    sb.append("    restoreHostId: ").append(toIndentedString(restoreHostId)).append("\n");
    sb.append("    restoreStoragePool: ").append(toIndentedString(restoreStoragePool)).append("\n");
    sb.append("    restoreProject: ").append(toIndentedString(restoreProject)).append("\n");
    sb.append("    restoreVmFlavor: ").append(toIndentedString(restoreVmFlavor)).append("\n");
    sb.append("    restoreAccessKey: ").append(toIndentedString(restoreAccessKey)).append("\n");
    sb.append("    restoreJob: ").append(toIndentedString(restoreJob)).append("\n");
    sb.append("    restoredDiskAllocationFormat: ").append(toIndentedString(restoredDiskAllocationFormat)).append("\n");
    sb.append("    taskFiles: ").append(toIndentedString(taskFiles)).append("\n");
    sb.append("    filesToRestore: ").append(toIndentedString(filesToRestore)).append("\n");
    sb.append("    filesToSynchronize: ").append(toIndentedString(filesToSynchronize)).append("\n");
    sb.append("    restoredNetworks: ").append(toIndentedString(restoredNetworks)).append("\n");
    sb.append("    imageRefForRestore: ").append(toIndentedString(imageRefForRestore)).append("\n");
    sb.append("    protectedEntitySnapshot: ").append(toIndentedString(protectedEntitySnapshot)).append("\n");
    sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    backupLocation: ").append(toIndentedString(backupLocation)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    authenticationDomain: ").append(toIndentedString(authenticationDomain)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    snapshotMgmtRule: ").append(toIndentedString(snapshotMgmtRule)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    diskUuidToCbtId: ").append(toIndentedString(diskUuidToCbtId)).append("\n");
    sb.append("    cloudTaskOptions: ").append(toIndentedString(cloudTaskOptions)).append("\n");
    sb.append("    uploadFiles: ").append(toIndentedString(uploadFiles)).append("\n");
    sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    vmBackupRules: ").append(toIndentedString(vmBackupRules)).append("\n");
    sb.append("    storageBackupRules: ").append(toIndentedString(storageBackupRules)).append("\n");
    sb.append("    appBackupRules: ").append(toIndentedString(appBackupRules)).append("\n");
    sb.append("    cloudBackupRules: ").append(toIndentedString(cloudBackupRules)).append("\n");
    sb.append("    dstProtectedEntity: ").append(toIndentedString(dstProtectedEntity)).append("\n");
    sb.append("    osBackupRules: ").append(toIndentedString(osBackupRules)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
    sb.append("    trustedCertificateCreationTimes: ").append(toIndentedString(trustedCertificateCreationTimes)).append("\n");
    sb.append("    restoreInstanceMetadata: ").append(toIndentedString(restoreInstanceMetadata)).append("\n");
    sb.append("    restoreDisksMetadata: ").append(toIndentedString(restoreDisksMetadata)).append("\n");
    sb.append("    restorePortMetadata: ").append(toIndentedString(restorePortMetadata)).append("\n");
    sb.append("    sparsifyRestoreEnabled: ").append(toIndentedString(sparsifyRestoreEnabled)).append("\n");
    sb.append("    nfsStorageId: ").append(toIndentedString(nfsStorageId)).append("\n");
    sb.append("    restoreImageStorageId: ").append(toIndentedString(restoreImageStorageId)).append("\n");
    sb.append("    osTaskOptions: ").append(toIndentedString(osTaskOptions)).append("\n");
    sb.append("    hyperVTaskOptions: ").append(toIndentedString(hyperVTaskOptions)).append("\n");
    sb.append("    computeZone: ").append(toIndentedString(computeZone)).append("\n");
    sb.append("    tape: ").append(toIndentedString(tape)).append("\n");
    sb.append("    tapeDrive: ").append(toIndentedString(tapeDrive)).append("\n");
    sb.append("    tapeLocation: ").append(toIndentedString(tapeLocation)).append("\n");
    sb.append("    purgeMode: ").append(toIndentedString(purgeMode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
