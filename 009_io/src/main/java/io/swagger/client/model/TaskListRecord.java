package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * TaskListRecord
 */
public class TaskListRecord {
  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  @JsonProperty("dstProtectedEntity")
  private NameGuidAndType dstProtectedEntity = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("hypervisorManager")
  private NameAndGuid hypervisorManager = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  @JsonProperty("cloudServiceProvider")
  private NameAndGuid cloudServiceProvider = null;

  @JsonProperty("tapeManager")
  private NameAndGuid tapeManager = null;

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("windowStart")
  private OffsetDateTime windowStart = null;

  @JsonProperty("windowEnd")
  private OffsetDateTime windowEnd = null;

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

  @JsonProperty("powerOnAfterRestore")
  private Boolean powerOnAfterRestore = null;

  @JsonProperty("failTaskAfterPowerOnFail")
  private Boolean failTaskAfterPowerOnFail = null;

  @JsonProperty("nfsStorageId")
  private String nfsStorageId = null;

  @JsonProperty("backupDestination")
  private NameGuidAndType backupDestination = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  @JsonProperty("tape")
  private NameAndGuid tape = null;

  @JsonProperty("tapeDrive")
  private NameAndGuid tapeDrive = null;

  public TaskListRecord protectedEntity(NameGuidAndType protectedEntity) {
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

  public TaskListRecord dstProtectedEntity(NameGuidAndType dstProtectedEntity) {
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

  public TaskListRecord hypervisor(NameAndGuid hypervisor) {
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

  public TaskListRecord hypervisorManager(NameAndGuid hypervisorManager) {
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

  public TaskListRecord storageProvider(NameAndGuid storageProvider) {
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

  public TaskListRecord cloudServiceProvider(NameAndGuid cloudServiceProvider) {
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

  public TaskListRecord tapeManager(NameAndGuid tapeManager) {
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

  public TaskListRecord guid(String guid) {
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

  public TaskListRecord windowStart(OffsetDateTime windowStart) {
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

  public TaskListRecord windowEnd(OffsetDateTime windowEnd) {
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

  public TaskListRecord startTime(OffsetDateTime startTime) {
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

  public TaskListRecord finishTime(OffsetDateTime finishTime) {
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

  public TaskListRecord type(TypeEnum type) {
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

  public TaskListRecord state(StateEnum state) {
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

  public TaskListRecord backupType(BackupTypeEnum backupType) {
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

  public TaskListRecord progress(Double progress) {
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

  public TaskListRecord priority(Integer priority) {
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

  public TaskListRecord powerOnAfterRestore(Boolean powerOnAfterRestore) {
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

  public TaskListRecord failTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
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

  public TaskListRecord nfsStorageId(String nfsStorageId) {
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

  public TaskListRecord backupDestination(NameGuidAndType backupDestination) {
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

  public TaskListRecord node(NameAndGuid node) {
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

  public TaskListRecord tape(NameAndGuid tape) {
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

  public TaskListRecord tapeDrive(NameAndGuid tapeDrive) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskListRecord taskListRecord = (TaskListRecord) o;
    return Objects.equals(this.protectedEntity, taskListRecord.protectedEntity) &&
        Objects.equals(this.dstProtectedEntity, taskListRecord.dstProtectedEntity) &&
        Objects.equals(this.hypervisor, taskListRecord.hypervisor) &&
        Objects.equals(this.hypervisorManager, taskListRecord.hypervisorManager) &&
        Objects.equals(this.storageProvider, taskListRecord.storageProvider) &&
        Objects.equals(this.cloudServiceProvider, taskListRecord.cloudServiceProvider) &&
        Objects.equals(this.tapeManager, taskListRecord.tapeManager) &&
        Objects.equals(this.guid, taskListRecord.guid) &&
        Objects.equals(this.windowStart, taskListRecord.windowStart) &&
        Objects.equals(this.windowEnd, taskListRecord.windowEnd) &&
        Objects.equals(this.startTime, taskListRecord.startTime) &&
        Objects.equals(this.finishTime, taskListRecord.finishTime) &&
        Objects.equals(this.type, taskListRecord.type) &&
        Objects.equals(this.state, taskListRecord.state) &&
        Objects.equals(this.backupType, taskListRecord.backupType) &&
        Objects.equals(this.progress, taskListRecord.progress) &&
        Objects.equals(this.priority, taskListRecord.priority) &&
        Objects.equals(this.powerOnAfterRestore, taskListRecord.powerOnAfterRestore) &&
        Objects.equals(this.failTaskAfterPowerOnFail, taskListRecord.failTaskAfterPowerOnFail) &&
        Objects.equals(this.nfsStorageId, taskListRecord.nfsStorageId) &&
        Objects.equals(this.backupDestination, taskListRecord.backupDestination) &&
        Objects.equals(this.node, taskListRecord.node) &&
        Objects.equals(this.tape, taskListRecord.tape) &&
        Objects.equals(this.tapeDrive, taskListRecord.tapeDrive);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protectedEntity, dstProtectedEntity, hypervisor, hypervisorManager, storageProvider, cloudServiceProvider, tapeManager, guid, windowStart, windowEnd, startTime, finishTime, type, state, backupType, progress, priority, powerOnAfterRestore, failTaskAfterPowerOnFail, nfsStorageId, backupDestination, node, tape, tapeDrive);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskListRecord {\n");
    
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    dstProtectedEntity: ").append(toIndentedString(dstProtectedEntity)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    windowStart: ").append(toIndentedString(windowStart)).append("\n");
    sb.append("    windowEnd: ").append(toIndentedString(windowEnd)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    finishTime: ").append(toIndentedString(finishTime)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
    sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    powerOnAfterRestore: ").append(toIndentedString(powerOnAfterRestore)).append("\n");
    sb.append("    failTaskAfterPowerOnFail: ").append(toIndentedString(failTaskAfterPowerOnFail)).append("\n");
    sb.append("    nfsStorageId: ").append(toIndentedString(nfsStorageId)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    tape: ").append(toIndentedString(tape)).append("\n");
    sb.append("    tapeDrive: ").append(toIndentedString(tapeDrive)).append("\n");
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
