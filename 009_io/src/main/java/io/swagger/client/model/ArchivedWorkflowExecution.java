/*
 * Holds one archived workflow execution record as a mutable bean that Jackson maps to and from
 * JSON through the @JsonProperty names on its fields. Four nested enums carry the fixed string
 * vocabularies. Each enum writes its string through @JsonValue and reads it back through a
 * @JsonCreator lookup that yields null for unknown text. Every field starts as null and is set
 * either by a chaining method that returns this or by a void setter, with no check between fields.
 * equals, hashCode and toString all cover the same twenty-four fields, and toString indents nested
 * values through one private helper.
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
 * Instances carry no synchronization, so one object shared across threads needs outside locking if
 * any thread writes to it.
 */
public class ArchivedWorkflowExecution   {
  /**
   * Null until set; the class reads no meaning into the text and checks no format.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long, so an unset value stays null and is told apart from 0; unboxing it into a long
   * while null throws NullPointerException.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * Gets or Sets definitionName
   */
  public enum DefinitionNameEnum {
    /**
     * Each constant's wire string is spelled the same as its constant name, so name() and
     * getValue() agree for every member listed here.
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
     * Set once by the constructor and never reassigned; fromValue matches against this string, not
     * against the constant name.
     */
    private String value;

    DefinitionNameEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the same text as getValue, so toString dumps and logs show the wire string rather
     * than anything else.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this with the JSON text; the loop returns the first exact, case-sensitive
     * match, so "SNAPSHOT" gives SNAPSHOT while "snapshot" matches nothing.
     */
    @JsonCreator
    public static DefinitionNameEnum fromValue(String text) {
      // values() returns a fresh copy of the constant array on each call, so every lookup
      // allocates and takes time linear in the number of constants.
      for (DefinitionNameEnum b : DefinitionNameEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null text ends here, so an unrecognized value deserializes as a null field
      // instead of raising an error; callers must treat null as either absent or unknown.
      return null;
    }
  }
  /**
   * May hold null both when the JSON lacked the property and when fromValue found no match for the
   * text received.
   */
  @JsonProperty("definitionName")
  private DefinitionNameEnum definitionName = null;

  /**
   * Boxed Boolean whose getter is named isBuiltIn; testing it directly in an if unboxes it and
   * throws NullPointerException while it is null.
   */
  @JsonProperty("builtIn")
  private Boolean builtIn = null;

  /**
   * Gets or Sets builtInType
   */
  public enum BuiltInTypeEnum {
    /**
     * Same twenty-three strings as DefinitionNameEnum but a separate type, so a value of one
     * cannot be assigned to the other; converting means going through getValue and the other
     * enum's fromValue.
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

    private String value;

    BuiltInTypeEnum(String value) {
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
    public static BuiltInTypeEnum fromValue(String text) {
      // Same exact-match scan as the other lookups; a null or unlisted string falls through to the
      // null return below rather than throwing.
      for (BuiltInTypeEnum b : BuiltInTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Set independently of builtIn and definitionName; nothing in this class keeps the three
   * consistent.
   */
  @JsonProperty("builtInType")
  private BuiltInTypeEnum builtInType = null;

  /**
   * Gets or Sets currentStep
   */
  public enum CurrentStepEnum {
    /**
     * Several strings here, such as RESTORE, MOUNT and UPLOAD, also appear in DefinitionNameEnum,
     * yet the constants belong to different types and never compare equal across the enums.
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

    @JsonCreator
    public static CurrentStepEnum fromValue(String text) {
      // A null or unlisted step string yields null, which is then stored in currentStep just like
      // an absent property.
      for (CurrentStepEnum b : CurrentStepEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("currentStep")
  private CurrentStepEnum currentStep = null;

  /**
   * Boxed Double with no range enforced here; any value, including null, a negative number or NaN,
   * is stored as given.
   */
  @JsonProperty("progress")
  private Double progress = null;

  /**
   * Kept apart from guid; equals and hashCode compare both independently, and nothing requires
   * them to match.
   */
  @JsonProperty("workflowExecutionGuid")
  private String workflowExecutionGuid = null;

  /**
   * Boxed Integer with no range or default applied; null stays null.
   */
  @JsonProperty("priority")
  private Integer priority = null;

  /**
   * Gets or Sets originEntityType
   */
  public enum OriginEntityTypeEnum {
    /**
     * Only these three origins are recognized; any other text read from JSON turns into null
     * through fromValue.
     */
    USER("USER"),
    
    SCHEDULE("SCHEDULE"),
    
    SYSTEM_SCHEDULE("SYSTEM_SCHEDULE");

    private String value;

    OriginEntityTypeEnum(String value) {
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
    public static OriginEntityTypeEnum fromValue(String text) {
      for (OriginEntityTypeEnum b : OriginEntityTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("originEntityType")
  private OriginEntityTypeEnum originEntityType = null;

  /**
   * Name and guid of the origin are stored independently of originEntityType and of each other; no
   * field here is derived from another.
   */
  @JsonProperty("originEntityName")
  private String originEntityName = null;

  @JsonProperty("originEntityGuid")
  private String originEntityGuid = null;

  /**
   * These java.time fields can be read or written only when the Jackson ObjectMapper in use has
   * support for java.time types registered.
   */
  @JsonProperty("createdTime")
  private OffsetDateTime createdTime = null;

  @JsonProperty("startTime")
  private OffsetDateTime startTime = null;

  /**
   * No check ties finishTime to startTime or createdTime; a finish before a start is stored as
   * given.
   */
  @JsonProperty("finishTime")
  private OffsetDateTime finishTime = null;

  @JsonProperty("info")
  private String info = null;

  /**
   * Four separate context slots; this class does not enforce that only one of them, or any of
   * them, is set.
   */
  @JsonProperty("virtualEnvironmentContext")
  private ArchivedVirtualEnvironmentWorkflowContext virtualEnvironmentContext = null;

  @JsonProperty("storageContext")
  private ArchivedStorageWorkflowContext storageContext = null;

  @JsonProperty("cloudContext")
  private ArchivedCloudWorkflowContext cloudContext = null;

  @JsonProperty("osContext")
  private ArchivedOSWorkflowContext osContext = null;

  /**
   * Starts null rather than empty, so readers must null-check before iterating;
   * addArchivedTasksItem creates the list on first use.
   */
  @JsonProperty("archivedTasks")
  private List<ArchivedTask> archivedTasks = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * Both nested identity objects are stored and compared independently of guid and
   * auditEntityName.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Chaining form of setGuid: it assigns and returns this, so calls can be strung together, e.g.
   * new ArchivedWorkflowExecution().guid(g).ver(1L).priority(5).
   */
  public ArchivedWorkflowExecution guid(String guid) {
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

  /**
   * Same assignment as guid(...) but returns nothing, matching the JavaBean setter shape.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public ArchivedWorkflowExecution ver(Long ver) {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public ArchivedWorkflowExecution definitionName(DefinitionNameEnum definitionName) {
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

  public ArchivedWorkflowExecution builtIn(Boolean builtIn) {
    this.builtIn = builtIn;
    return this;
  }

   /**
   * Get builtIn
   * @return builtIn
  **/
  @Schema(description = "")
  public Boolean isBuiltIn() {
    // Named with is rather than get even though it returns the Boolean wrapper, so null comes back
    // when unset.
    return builtIn;
  }

  public void setBuiltIn(Boolean builtIn) {
    this.builtIn = builtIn;
  }

  public ArchivedWorkflowExecution builtInType(BuiltInTypeEnum builtInType) {
    this.builtInType = builtInType;
    return this;
  }

   /**
   * Get builtInType
   * @return builtInType
  **/
  @Schema(description = "")
  public BuiltInTypeEnum getBuiltInType() {
    return builtInType;
  }

  public void setBuiltInType(BuiltInTypeEnum builtInType) {
    this.builtInType = builtInType;
  }

  public ArchivedWorkflowExecution currentStep(CurrentStepEnum currentStep) {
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

  public ArchivedWorkflowExecution progress(Double progress) {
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

  public ArchivedWorkflowExecution workflowExecutionGuid(String workflowExecutionGuid) {
    this.workflowExecutionGuid = workflowExecutionGuid;
    return this;
  }

   /**
   * Get workflowExecutionGuid
   * @return workflowExecutionGuid
  **/
  @Schema(description = "")
  public String getWorkflowExecutionGuid() {
    return workflowExecutionGuid;
  }

  public void setWorkflowExecutionGuid(String workflowExecutionGuid) {
    this.workflowExecutionGuid = workflowExecutionGuid;
  }

  public ArchivedWorkflowExecution priority(Integer priority) {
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

  public ArchivedWorkflowExecution originEntityType(OriginEntityTypeEnum originEntityType) {
    this.originEntityType = originEntityType;
    return this;
  }

   /**
   * Get originEntityType
   * @return originEntityType
  **/
  @Schema(description = "")
  public OriginEntityTypeEnum getOriginEntityType() {
    return originEntityType;
  }

  public void setOriginEntityType(OriginEntityTypeEnum originEntityType) {
    this.originEntityType = originEntityType;
  }

  public ArchivedWorkflowExecution originEntityName(String originEntityName) {
    this.originEntityName = originEntityName;
    return this;
  }

   /**
   * Get originEntityName
   * @return originEntityName
  **/
  @Schema(description = "")
  public String getOriginEntityName() {
    return originEntityName;
  }

  public void setOriginEntityName(String originEntityName) {
    this.originEntityName = originEntityName;
  }

  public ArchivedWorkflowExecution originEntityGuid(String originEntityGuid) {
    this.originEntityGuid = originEntityGuid;
    return this;
  }

   /**
   * Get originEntityGuid
   * @return originEntityGuid
  **/
  @Schema(description = "")
  public String getOriginEntityGuid() {
    return originEntityGuid;
  }

  public void setOriginEntityGuid(String originEntityGuid) {
    this.originEntityGuid = originEntityGuid;
  }

  /**
   * OffsetDateTime is immutable, so storing the caller's reference lets no later change to that
   * value leak into this object.
   */
  public ArchivedWorkflowExecution createdTime(OffsetDateTime createdTime) {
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

  public ArchivedWorkflowExecution startTime(OffsetDateTime startTime) {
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

  public ArchivedWorkflowExecution finishTime(OffsetDateTime finishTime) {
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

  public ArchivedWorkflowExecution info(String info) {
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

  public ArchivedWorkflowExecution virtualEnvironmentContext(ArchivedVirtualEnvironmentWorkflowContext virtualEnvironmentContext) {
    this.virtualEnvironmentContext = virtualEnvironmentContext;
    return this;
  }

   /**
   * Get virtualEnvironmentContext
   * @return virtualEnvironmentContext
  **/
  @Schema(description = "")
  public ArchivedVirtualEnvironmentWorkflowContext getVirtualEnvironmentContext() {
    return virtualEnvironmentContext;
  }

  public void setVirtualEnvironmentContext(ArchivedVirtualEnvironmentWorkflowContext virtualEnvironmentContext) {
    this.virtualEnvironmentContext = virtualEnvironmentContext;
  }

  public ArchivedWorkflowExecution storageContext(ArchivedStorageWorkflowContext storageContext) {
    this.storageContext = storageContext;
    return this;
  }

   /**
   * Get storageContext
   * @return storageContext
  **/
  @Schema(description = "")
  public ArchivedStorageWorkflowContext getStorageContext() {
    return storageContext;
  }

  public void setStorageContext(ArchivedStorageWorkflowContext storageContext) {
    this.storageContext = storageContext;
  }

  public ArchivedWorkflowExecution cloudContext(ArchivedCloudWorkflowContext cloudContext) {
    this.cloudContext = cloudContext;
    return this;
  }

   /**
   * Get cloudContext
   * @return cloudContext
  **/
  @Schema(description = "")
  public ArchivedCloudWorkflowContext getCloudContext() {
    return cloudContext;
  }

  public void setCloudContext(ArchivedCloudWorkflowContext cloudContext) {
    this.cloudContext = cloudContext;
  }

  public ArchivedWorkflowExecution osContext(ArchivedOSWorkflowContext osContext) {
    this.osContext = osContext;
    return this;
  }

   /**
   * Get osContext
   * @return osContext
  **/
  @Schema(description = "")
  public ArchivedOSWorkflowContext getOsContext() {
    return osContext;
  }

  public void setOsContext(ArchivedOSWorkflowContext osContext) {
    this.osContext = osContext;
  }

  /**
   * Stores the caller's list reference without copying; later addArchivedTasksItem calls append
   * into that same list, so the caller sees them, and an unmodifiable list such as one from
   * List.of makes the add throw UnsupportedOperationException.
   */
  public ArchivedWorkflowExecution archivedTasks(List<ArchivedTask> archivedTasks) {
    this.archivedTasks = archivedTasks;
    return this;
  }

  public ArchivedWorkflowExecution addArchivedTasksItem(ArchivedTask archivedTasksItem) {
    // The first add on a null list makes a new ArrayList, so chaining several adds on a fresh
    // object yields a list of those items in call order.
    if (this.archivedTasks == null) {
      this.archivedTasks = new ArrayList<ArchivedTask>();
    }
    // ArrayList accepts null and duplicate items, so both are kept; adding the same task twice
    // gives a list of size 2.
    this.archivedTasks.add(archivedTasksItem);
    return this;
  }

   /**
   * Get archivedTasks
   * @return archivedTasks
  **/
  @Schema(description = "")
  public List<ArchivedTask> getArchivedTasks() {
    // Returns the internal list itself, so edits made through the result change this object and
    // its equals and hashCode results.
    return archivedTasks;
  }

  /**
   * Passing null drops the list; the next addArchivedTasksItem call then starts a fresh one.
   */
  public void setArchivedTasks(List<ArchivedTask> archivedTasks) {
    this.archivedTasks = archivedTasks;
  }

  public ArchivedWorkflowExecution auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public ArchivedWorkflowExecution nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public ArchivedWorkflowExecution nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  /**
   * Two records are equal only when every one of the twenty-four fields matches under
   * Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A getClass comparison rather than instanceof, so an instance of a subclass never equals an
    // instance of this class even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArchivedWorkflowExecution archivedWorkflowExecution = (ArchivedWorkflowExecution) o;
    // The chain stops at the first mismatch; archivedTasks uses the order-sensitive List.equals,
    // progress uses Double.equals where NaN equals NaN but 0.0 and -0.0 differ, and
    // OffsetDateTime.equals also compares offsets, so the same instant at +00:00 and +02:00 is
    // unequal.
    return Objects.equals(this.guid, archivedWorkflowExecution.guid) &&
        Objects.equals(this.ver, archivedWorkflowExecution.ver) &&
        Objects.equals(this.definitionName, archivedWorkflowExecution.definitionName) &&
        Objects.equals(this.builtIn, archivedWorkflowExecution.builtIn) &&
        Objects.equals(this.builtInType, archivedWorkflowExecution.builtInType) &&
        Objects.equals(this.currentStep, archivedWorkflowExecution.currentStep) &&
        Objects.equals(this.progress, archivedWorkflowExecution.progress) &&
        Objects.equals(this.workflowExecutionGuid, archivedWorkflowExecution.workflowExecutionGuid) &&
        Objects.equals(this.priority, archivedWorkflowExecution.priority) &&
        Objects.equals(this.originEntityType, archivedWorkflowExecution.originEntityType) &&
        Objects.equals(this.originEntityName, archivedWorkflowExecution.originEntityName) &&
        Objects.equals(this.originEntityGuid, archivedWorkflowExecution.originEntityGuid) &&
        Objects.equals(this.createdTime, archivedWorkflowExecution.createdTime) &&
        Objects.equals(this.startTime, archivedWorkflowExecution.startTime) &&
        Objects.equals(this.finishTime, archivedWorkflowExecution.finishTime) &&
        Objects.equals(this.info, archivedWorkflowExecution.info) &&
        Objects.equals(this.virtualEnvironmentContext, archivedWorkflowExecution.virtualEnvironmentContext) &&
        Objects.equals(this.storageContext, archivedWorkflowExecution.storageContext) &&
        Objects.equals(this.cloudContext, archivedWorkflowExecution.cloudContext) &&
        Objects.equals(this.osContext, archivedWorkflowExecution.osContext) &&
        Objects.equals(this.archivedTasks, archivedWorkflowExecution.archivedTasks) &&
        Objects.equals(this.auditEntityName, archivedWorkflowExecution.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, archivedWorkflowExecution.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, archivedWorkflowExecution.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, keeping equal objects on equal hashes; since every
    // field is mutable, changing one after using the object as a HashSet member or HashMap key
    // leaves it under its old hash, where lookups miss it.
    return Objects.hash(guid, ver, definitionName, builtIn, builtInType, currentStep, progress, workflowExecutionGuid, priority, originEntityType, originEntityName, originEntityGuid, createdTime, startTime, finishTime, info, virtualEnvironmentContext, storageContext, cloudContext, osContext, archivedTasks, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, one indented name and value line per field in
    // declaration order, and a closing brace with no trailing newline.
    StringBuilder sb = new StringBuilder();
    sb.append("class ArchivedWorkflowExecution {\n");
    
    // Each value passes through toIndentedString so a null prints as null and a nested object's
    // own lines are pushed in to sit under this one.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    definitionName: ").append(toIndentedString(definitionName)).append("\n");
    sb.append("    builtIn: ").append(toIndentedString(builtIn)).append("\n");
    sb.append("    builtInType: ").append(toIndentedString(builtInType)).append("\n");
    sb.append("    currentStep: ").append(toIndentedString(currentStep)).append("\n");
    sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
    sb.append("    workflowExecutionGuid: ").append(toIndentedString(workflowExecutionGuid)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    originEntityType: ").append(toIndentedString(originEntityType)).append("\n");
    sb.append("    originEntityName: ").append(toIndentedString(originEntityName)).append("\n");
    sb.append("    originEntityGuid: ").append(toIndentedString(originEntityGuid)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    finishTime: ").append(toIndentedString(finishTime)).append("\n");
    sb.append("    info: ").append(toIndentedString(info)).append("\n");
    sb.append("    virtualEnvironmentContext: ").append(toIndentedString(virtualEnvironmentContext)).append("\n");
    sb.append("    storageContext: ").append(toIndentedString(storageContext)).append("\n");
    sb.append("    cloudContext: ").append(toIndentedString(cloudContext)).append("\n");
    sb.append("    osContext: ").append(toIndentedString(osContext)).append("\n");
    sb.append("    archivedTasks: ").append(toIndentedString(archivedTasks)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // The null check comes first because calling toString on null would throw; the literal text
    // null is printed instead.
    if (o == null) {
      return "null";
    }
    // Every newline gains four spaces after it, so a nested dump "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", one level deeper; the first line gets no extra indent
    // because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
