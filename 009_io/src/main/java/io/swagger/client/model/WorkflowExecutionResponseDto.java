/*
 * A mutable data holder for one workflow execution: its guid, kind of workflow, current step,
 * state, progress, timestamps, backup type and references to related entities. Jackson maps each
 * field to the JSON key named in its @JsonProperty, and every field starts null until it is set or
 * read from JSON. Each field has a chaining method that assigns and returns this, plus a plain
 * getter and setter. Four nested enums turn wire strings into constants and back, and an unmatched
 * string becomes null rather than an error. equals, hashCode and toString all cover the same 23
 * fields in the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * There is no explicit constructor, so the implicit no-argument one is used both by callers and by
 * Jackson, which then fills the fields directly. Nothing here validates values or checks one field
 * against another, and there is no synchronization, so an instance shared between threads needs
 * outside locking.
 */
public class WorkflowExecutionResponseDto {
  /**
   * Starts null, as does every field below, so a key that is absent from the JSON cannot be told
   * apart from one sent as an explicit null.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Gets or Sets definitionName
   */
  public enum DefinitionNameEnum {
    /**
     * Each constant carries a wire string spelled the same as its name, but Jackson reads and
     * writes that string rather than the name. Renaming a constant therefore leaves the JSON
     * unchanged as long as its string stays the same.
     */
    BACKUP("BACKUP"),
    RESTORE("RESTORE"),
    IMPORT("IMPORT"),
    IMPORT_CLOUD("IMPORT_CLOUD"),
    IMPORT_OS("IMPORT_OS"),
    MOUNT("MOUNT"),
    UNMOUNT("UNMOUNT"),
    INVENTORY_SYNCHRONIZATION("INVENTORY_SYNCHRONIZATION"),
    SCOPED_INVENTORY_SYNC("SCOPED_INVENTORY_SYNC"),
    TAPE_MANAGER_INVENTORY_SYNCHRONIZATION("TAPE_MANAGER_INVENTORY_SYNCHRONIZATION"),
    BACKUP_DESTINATION_SYNCHRONIZATION("BACKUP_DESTINATION_SYNCHRONIZATION"),
    BACKUP_DESTINATION_INITIALIZATION("BACKUP_DESTINATION_INITIALIZATION"),
    DELETION("DELETION"),
    UPLOAD("UPLOAD"),
    CONNECTIVITY_TEST("CONNECTIVITY_TEST"),
    SNAPSHOT("SNAPSHOT"),
    SNAPSHOT_REVERSION("SNAPSHOT_REVERSION"),
    CLEANUP("CLEANUP"),
    INSTANT_RESTORE("INSTANT_RESTORE"),
    LIVE_MIGRATION("LIVE_MIGRATION"),
    EJECT_TAPE("EJECT_TAPE"),
    IMPORT_TAPE("IMPORT_TAPE"),
    NONE("NONE");

    /**
     * Holds the exact JSON text for the constant and is set once by the constructor below.
     */
    private String value;

    DefinitionNameEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would print "null" for a null value, though every constant above passes a
      // non-null string.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this for each incoming string and compares it against every constant in
     * declaration order. The match is exact and case-sensitive, so "backup" matches nothing. A
     * string the server adds later and that is not listed here makes this method return null, and
     * the field then ends up null instead of failing the whole response.
     */
    @JsonCreator
    public static DefinitionNameEnum fromValue(String input) {
      for (DefinitionNameEnum b : DefinitionNameEnum.values()) {
        // equals is called on the constant's string, not on input, so a null input compares false
        // against every constant and ends in null instead of throwing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null when the JSON has no definitionName or sends a value that fromValue does not recognise.
   */
  @JsonProperty("definitionName")
  private DefinitionNameEnum definitionName = null;

  /**
   * Gets or Sets currentStep
   */
  public enum CurrentStepEnum {
    /**
     * Mixes work steps such as SYNC_VM with outcome words such as FINISHED and FAILED that also
     * appear in StateEnum. The two are separate types, so moving a value from one to the other
     * means going through getValue and fromValue; a direct cast will not work.
     */
    QUEUED("QUEUED"),
    CONNECTIVITY_TEST("CONNECTIVITY_TEST"),
    SNAPSHOT("SNAPSHOT"),
    SNAPSHOT_REVERSION("SNAPSHOT_REVERSION"),
    DELETE("DELETE"),
    EXPORT("EXPORT"),
    SYNC_DATA("SYNC_DATA"),
    SYNC_BACKUP_DESTINATIONS("SYNC_BACKUP_DESTINATIONS"),
    SYNC_CLUSTER("SYNC_CLUSTER"),
    SYNC_HV("SYNC_HV"),
    SYNC_HV_VERSION("SYNC_HV_VERSION"),
    SYNC_HV_STORAGES("SYNC_HV_STORAGES"),
    SYNC_VM("SYNC_VM"),
    SYNC_VM_DISKS("SYNC_VM_DISKS"),
    SYNC_STORAGES("SYNC_STORAGES"),
    SYNC_DATACENTERS("SYNC_DATACENTERS"),
    SYNC_STORAGE_POOLS("SYNC_STORAGE_POOLS"),
    SYNC_STORAGE_VOLUMES("SYNC_STORAGE_VOLUMES"),
    SYNC_PROJECTS("SYNC_PROJECTS"),
    SYNC_NETWORKS("SYNC_NETWORKS"),
    SYNC_NETWORK_INTERFACE_CARDS("SYNC_NETWORK_INTERFACE_CARDS"),
    SYNC_VM_FLAVORS("SYNC_VM_FLAVORS"),
    SYNC_DOMAIN_PRIVATE_ENTITIES("SYNC_DOMAIN_PRIVATE_ENTITIES"),
    SYNC_ACCESS_KEYS("SYNC_ACCESS_KEYS"),
    SYNC_CLOUD_USERS("SYNC_CLOUD_USERS"),
    SYNC_CLOUD_TEAMS("SYNC_CLOUD_TEAMS"),
    SYNC_CLOUD_SITES("SYNC_CLOUD_SITES"),
    SYNC_TAPE_LIBRARIES("SYNC_TAPE_LIBRARIES"),
    SYNC_TAPE_DRIVES("SYNC_TAPE_DRIVES"),
    SYNC_TAPES("SYNC_TAPES"),
    INIT_BACKUP_DESTINATION("INIT_BACKUP_DESTINATION"),
    EJECT_TAPE("EJECT_TAPE"),
    IMPORT_TAPE("IMPORT_TAPE"),
    SYNC_AUTHENTICATION_DOMAINS("SYNC_AUTHENTICATION_DOMAINS"),
    SYNC_SECURITY_GROUPS("SYNC_SECURITY_GROUPS"),
    STORE("STORE"),
    RESTORE("RESTORE"),
    IMPORT("IMPORT"),
    MOUNT("MOUNT"),
    CLEANUP("CLEANUP"),
    FINISHING("FINISHING"),
    UNMOUNT("UNMOUNT"),
    UPLOAD("UPLOAD"),
    UNKNOWN("UNKNOWN"),
    CANCELLED("CANCELLED"),
    PARTIALLY_FINISHED("PARTIALLY_FINISHED"),
    FINISHED("FINISHED"),
    FINISHED_WITH_WARNINGS("FINISHED_WITH_WARNINGS"),
    RUNNING("RUNNING"),
    CANCELLED_WHEN_QUEUED("CANCELLED_WHEN_QUEUED"),
    LIVE_MIGRATION("LIVE_MIGRATION"),
    FAILED("FAILED");

    private String value;

    CurrentStepEnum(String value) {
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

    /**
     * Uses the same lookup as DefinitionNameEnum.fromValue: a linear, case-sensitive scan that
     * returns null when nothing matches.
     */
    @JsonCreator
    public static CurrentStepEnum fromValue(String input) {
      for (CurrentStepEnum b : CurrentStepEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null when the step is missing from the JSON or is a string not listed in CurrentStepEnum.
   */
  @JsonProperty("currentStep")
  private CurrentStepEnum currentStep = null;

  /**
   * Gets or Sets state
   */
  public enum StateEnum {
    /**
     * Only the overall states are listed here, a subset of the strings that currentStep may carry.
     */
    QUEUED("QUEUED"),
    UNKNOWN("UNKNOWN"),
    RUNNING("RUNNING"),
    CANCELLED("CANCELLED"),
    PARTIALLY_FINISHED("PARTIALLY_FINISHED"),
    FINISHED("FINISHED"),
    FINISHED_WITH_WARNINGS("FINISHED_WITH_WARNINGS"),
    FAILED("FAILED");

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

    /**
     * Again an exact scan over the values; a null or unknown string yields null.
     */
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

  /**
   * Callers testing for FINISHED or FAILED must also handle null, which covers both a missing
   * state and an unrecognised one.
   */
  @JsonProperty("state")
  private StateEnum state = null;

  /**
   * Free text. No format is enforced.
   */
  @JsonProperty("info")
  private String info = null;

  /**
   * A boxed Integer so that an absent priority stays null. Unboxing it into an int without a null
   * check throws NullPointerException.
   */
  @JsonProperty("priority")
  private Integer priority = null;

  /**
   * No range is enforced, so the value is whatever the JSON supplied. It is boxed, so check for
   * null before doing any arithmetic with it.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  /**
   * To read this from JSON, the ObjectMapper in use must be able to handle java.time types. All
   * four timestamps keep their offset as received.
   */
  @JsonProperty("createdTime")
  private OffsetDateTime createdTime = null;

  @JsonProperty("startTime")
  private OffsetDateTime startTime = null;

  @JsonProperty("finishTime")
  private OffsetDateTime finishTime = null;

  @JsonProperty("lastModifiedTime")
  private OffsetDateTime lastModifiedTime = null;

  /**
   * Stored as sent. Nothing here computes it from startTime and finishTime or keeps it consistent
   * with them.
   */
  @JsonProperty("duration")
  private Long duration = null;

  /**
   * Gets or Sets backupType
   */
  public enum BackupTypeEnum {
    /**
     * Uses the same string mapping as the other enums; an unlisted backup type reads as null.
     */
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

  /**
   * Starts as null, not as an empty list, so code that iterates over it must check for null first
   * unless addBackupDestinationsItem has already run.
   */
  @JsonProperty("backupDestinations")
  private List<NameGuidAndType> backupDestinations = null;

  /**
   * NameGuidAndType is used here only as a field type; this class never looks inside it.
   */
  @JsonProperty("originEntity")
  private NameGuidAndType originEntity = null;

  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  /**
   * Each NameAndGuid reference below is stored and compared as a whole object, with no lookup by
   * guid.
   */
  @JsonProperty("hypervisorManager")
  private NameAndGuid hypervisorManager = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  @JsonProperty("cloudServiceProvider")
  private NameAndGuid cloudServiceProvider = null;

  @JsonProperty("appCmdExecConfig")
  private NameAndGuid appCmdExecConfig = null;

  @JsonProperty("osAgent")
  private NameAndGuid osAgent = null;

  @JsonProperty("tapeManager")
  private NameAndGuid tapeManager = null;

  /**
   * Assigns and returns this so that calls can be chained, for example new
   * WorkflowExecutionResponseDto().guid(g).state(StateEnum.RUNNING). The other chaining methods
   * follow the same pattern.
   */
  public WorkflowExecutionResponseDto guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored value as is. Every getter here likewise returns the field without any
    // defaulting or copying.
    return guid;
  }

  /**
   * A plain setter for Jackson or for bean-style callers. It accepts null, which clears the field.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Like the other enum setters, this takes any constant or null and does not check it against
   * currentStep or state.
   */
  public WorkflowExecutionResponseDto definitionName(DefinitionNameEnum definitionName) {
    this.definitionName = definitionName;
    return this;
  }

   /**
   * Get definitionName
   * @return definitionName
  **/
  @Schema(description = "")
  public DefinitionNameEnum getDefinitionName() {
    return definitionName;
  }

  public void setDefinitionName(DefinitionNameEnum definitionName) {
    this.definitionName = definitionName;
  }

  /**
   * Nothing stops the step from disagreeing with state, for example a step of FAILED with a state
   * of RUNNING.
   */
  public WorkflowExecutionResponseDto currentStep(CurrentStepEnum currentStep) {
    this.currentStep = currentStep;
    return this;
  }

   /**
   * Get currentStep
   * @return currentStep
  **/
  @Schema(description = "")
  public CurrentStepEnum getCurrentStep() {
    return currentStep;
  }

  public void setCurrentStep(CurrentStepEnum currentStep) {
    this.currentStep = currentStep;
  }

  public WorkflowExecutionResponseDto state(StateEnum state) {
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

  public WorkflowExecutionResponseDto info(String info) {
    this.info = info;
    return this;
  }

   /**
   * Get info
   * @return info
  **/
  @Schema(description = "")
  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  /**
   * Passing null clears the priority, and a negative number is accepted as is.
   */
  public WorkflowExecutionResponseDto priority(Integer priority) {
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

  public WorkflowExecutionResponseDto averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

   /**
   * Get averageProgress
   * @return averageProgress
  **/
  @Schema(description = "")
  public Double getAverageProgress() {
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  public WorkflowExecutionResponseDto createdTime(OffsetDateTime createdTime) {
    this.createdTime = createdTime;
    return this;
  }

   /**
   * Get createdTime
   * @return createdTime
  **/
  @Schema(description = "")
  public OffsetDateTime getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(OffsetDateTime createdTime) {
    this.createdTime = createdTime;
  }

  public WorkflowExecutionResponseDto startTime(OffsetDateTime startTime) {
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

  public WorkflowExecutionResponseDto finishTime(OffsetDateTime finishTime) {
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

  public WorkflowExecutionResponseDto lastModifiedTime(OffsetDateTime lastModifiedTime) {
    this.lastModifiedTime = lastModifiedTime;
    return this;
  }

   /**
   * Get lastModifiedTime
   * @return lastModifiedTime
  **/
  @Schema(description = "")
  public OffsetDateTime getLastModifiedTime() {
    return lastModifiedTime;
  }

  public void setLastModifiedTime(OffsetDateTime lastModifiedTime) {
    this.lastModifiedTime = lastModifiedTime;
  }

  /**
   * The unit is not recorded here. It is whatever the JSON carried.
   */
  public WorkflowExecutionResponseDto duration(Long duration) {
    this.duration = duration;
    return this;
  }

   /**
   * Get duration
   * @return duration
  **/
  @Schema(description = "")
  public Long getDuration() {
    return duration;
  }

  public void setDuration(Long duration) {
    this.duration = duration;
  }

  public WorkflowExecutionResponseDto backupType(BackupTypeEnum backupType) {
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

  /**
   * Stores the caller's list reference itself, without copying it. Later changes to that list show
   * up in this object and also change its equals and hashCode.
   */
  public WorkflowExecutionResponseDto backupDestinations(List<NameGuidAndType> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Creates an ArrayList on first use so that items can be added without setting a list first. If
   * the list was supplied earlier as an unmodifiable one such as List.of(...), add throws
   * UnsupportedOperationException.
   */
  public WorkflowExecutionResponseDto addBackupDestinationsItem(NameGuidAndType backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<NameGuidAndType>();
    }
    // Duplicates and null items are appended as given. Insertion order is kept, and List.equals
    // compares in that order.
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

   /**
   * Get backupDestinations
   * @return backupDestinations
  **/
  @Schema(description = "")
  public List<NameGuidAndType> getBackupDestinations() {
    // Returns the live list, not a copy, so changing what it returns changes this object.
    return backupDestinations;
  }

  /**
   * Replaces the whole list. Passing null brings back the state before any item was added.
   */
  public void setBackupDestinations(List<NameGuidAndType> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public WorkflowExecutionResponseDto originEntity(NameGuidAndType originEntity) {
    this.originEntity = originEntity;
    return this;
  }

   /**
   * Get originEntity
   * @return originEntity
  **/
  @Schema(description = "")
  public NameGuidAndType getOriginEntity() {
    return originEntity;
  }

  public void setOriginEntity(NameGuidAndType originEntity) {
    this.originEntity = originEntity;
  }

  public WorkflowExecutionResponseDto protectedEntity(NameGuidAndType protectedEntity) {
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

  public WorkflowExecutionResponseDto hypervisorManager(NameAndGuid hypervisorManager) {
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

  public WorkflowExecutionResponseDto hypervisor(NameAndGuid hypervisor) {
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

  public WorkflowExecutionResponseDto storageProvider(NameAndGuid storageProvider) {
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

  public WorkflowExecutionResponseDto cloudServiceProvider(NameAndGuid cloudServiceProvider) {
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

  public WorkflowExecutionResponseDto appCmdExecConfig(NameAndGuid appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

   /**
   * Get appCmdExecConfig
   * @return appCmdExecConfig
  **/
  @Schema(description = "")
  public NameAndGuid getAppCmdExecConfig() {
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(NameAndGuid appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }

  public WorkflowExecutionResponseDto osAgent(NameAndGuid osAgent) {
    this.osAgent = osAgent;
    return this;
  }

   /**
   * Get osAgent
   * @return osAgent
  **/
  @Schema(description = "")
  public NameAndGuid getOsAgent() {
    return osAgent;
  }

  public void setOsAgent(NameAndGuid osAgent) {
    this.osAgent = osAgent;
  }

  public WorkflowExecutionResponseDto tapeManager(NameAndGuid tapeManager) {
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


  /**
   * Two instances are equal only when all 23 fields are equal. A single differing timestamp or
   * list element makes them unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass means an instance of a subclass is never equal to an instance of
    // this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowExecutionResponseDto workflowExecutionResponseDto = (WorkflowExecutionResponseDto) o;
    // Objects.equals treats two nulls as equal. OffsetDateTime.equals also compares the offset, so
    // the same instant written as 10:00Z and as 12:00+02:00 counts as different. The lists are
    // compared element by element, in order.
    return Objects.equals(this.guid, workflowExecutionResponseDto.guid) &&
        Objects.equals(this.definitionName, workflowExecutionResponseDto.definitionName) &&
        Objects.equals(this.currentStep, workflowExecutionResponseDto.currentStep) &&
        Objects.equals(this.state, workflowExecutionResponseDto.state) &&
        Objects.equals(this.info, workflowExecutionResponseDto.info) &&
        Objects.equals(this.priority, workflowExecutionResponseDto.priority) &&
        Objects.equals(this.averageProgress, workflowExecutionResponseDto.averageProgress) &&
        Objects.equals(this.createdTime, workflowExecutionResponseDto.createdTime) &&
        Objects.equals(this.startTime, workflowExecutionResponseDto.startTime) &&
        Objects.equals(this.finishTime, workflowExecutionResponseDto.finishTime) &&
        Objects.equals(this.lastModifiedTime, workflowExecutionResponseDto.lastModifiedTime) &&
        Objects.equals(this.duration, workflowExecutionResponseDto.duration) &&
        Objects.equals(this.backupType, workflowExecutionResponseDto.backupType) &&
        Objects.equals(this.backupDestinations, workflowExecutionResponseDto.backupDestinations) &&
        Objects.equals(this.originEntity, workflowExecutionResponseDto.originEntity) &&
        Objects.equals(this.protectedEntity, workflowExecutionResponseDto.protectedEntity) &&
        Objects.equals(this.hypervisorManager, workflowExecutionResponseDto.hypervisorManager) &&
        Objects.equals(this.hypervisor, workflowExecutionResponseDto.hypervisor) &&
        Objects.equals(this.storageProvider, workflowExecutionResponseDto.storageProvider) &&
        Objects.equals(this.cloudServiceProvider, workflowExecutionResponseDto.cloudServiceProvider) &&
        Objects.equals(this.appCmdExecConfig, workflowExecutionResponseDto.appCmdExecConfig) &&
        Objects.equals(this.osAgent, workflowExecutionResponseDto.osAgent) &&
        Objects.equals(this.tapeManager, workflowExecutionResponseDto.tapeManager);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps equal objects on equal hashes.
    // Because every field can change, changing one after the object is placed in a HashSet or used
    // as a HashMap key makes it hard to find again.
    return Objects.hash(guid, definitionName, currentStep, state, info, priority, averageProgress, createdTime, startTime, finishTime, lastModifiedTime, duration, backupType, backupDestinations, originEntity, protectedEntity, hypervisorManager, hypervisor, storageProvider, cloudServiceProvider, appCmdExecConfig, osAgent, tapeManager);
  }


  @Override
  public String toString() {
    // Builds a multi-line, indented text form meant for reading in logs or a debugger, not for
    // parsing.
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowExecutionResponseDto {\n");
    
    // Each value passes through toIndentedString, so a nested object that prints over several
    // lines stays indented under its label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    // Enum values print their wire string, because each enum's toString returns value.
    sb.append("    definitionName: ").append(toIndentedString(definitionName)).append("\n");
    sb.append("    currentStep: ").append(toIndentedString(currentStep)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    info: ").append(toIndentedString(info)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    finishTime: ").append(toIndentedString(finishTime)).append("\n");
    sb.append("    lastModifiedTime: ").append(toIndentedString(lastModifiedTime)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
    // The list is printed through its own toString; any line breaks inside the elements then get
    // extra indentation from toIndentedString.
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    originEntity: ").append(toIndentedString(originEntity)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    sb.append("    osAgent: ").append(toIndentedString(osAgent)).append("\n");
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
    // The closing brace has no indentation. When this object is itself nested, the outer
    // toIndentedString adds four spaces before it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the text null for a missing field, so missing fields still get a line of their own.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break so that nested lines sit under their label. For
    // example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", and the first
    // line needs no extra space because the label sits just before it.
    return o.toString().replace("\n", "\n    ");
  }

}
