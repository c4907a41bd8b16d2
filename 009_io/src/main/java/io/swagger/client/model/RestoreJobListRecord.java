/*
 * Holds one restore job entry as read from or written to JSON by Jackson, with 30 fields covering
 * status, source and destination entities, the backup, restore targets, rule details, size,
 * warnings and timing. Every field starts as null and stays null until a setter, a fluent method
 * or the JSON mapper fills it, so callers must expect null from any getter. Each field has a
 * fluent method that assigns and returns this for chaining, a getter and a plain setter. The five
 * nested enums map between constants and JSON strings, and any unknown string becomes null.
 * equals, hashCode and toString all walk the same 30 fields in the same order, so a new field must
 * be added to all three.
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
 * RestoreJobListRecord
 */


public class RestoreJobListRecord {
  /**
   * JSON key "guid"; the annotation fixes the key, so renaming the Java field does not change the
   * wire format.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Kept as an OffsetDateTime, so the zone offset read from JSON is preserved and is part of what
   * equals compares.
   */
  @JsonProperty("restoreTime")
  private OffsetDateTime restoreTime = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * Each constant's JSON string is spelled the same as its name, so the wire text and Java name
     * match; changing the string in parentheses changes what is read and written.
     */
    QUEUED("QUEUED"),
    
    INPROGRESS("INPROGRESS"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED");

    /**
     * The JSON text for this constant, fixed at construction and read by both getValue and
     * fromValue.
     */
    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the JSON string, so a record's toString shows, for example, "QUEUED" for the
      // status.
      return String.valueOf(value);
    }

    @JsonCreator
    public static StatusEnum fromValue(String text) {
      // Linear scan over the four constants; the match is exact and case-sensitive, so "QUEUED"
      // gives QUEUED while "queued" or " QUEUED" fall through.
      for (StatusEnum b : StatusEnum.values()) {
        // value is never null for these constants, so String.valueOf returns it unchanged; a null
        // text never equals a String, so null input also ends at the null return.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // No constant matched; callers get null, which is also the field's default, so an unknown
      // status cannot be told apart from a missing one.
      return null;
    }
  }
  /**
   * Holds one of QUEUED, INPROGRESS, SUCCESS or FAILED, or null when absent or unrecognised.
   */
  @JsonProperty("status")
  private StatusEnum status = null;

  /**
   * Free text beside the status enum; no link between the two is enforced here.
   */
  @JsonProperty("statusInfo")
  private String statusInfo = null;

  /**
   * Same type as dstProtectedEntity below; the pair holds a source and a destination entry of one
   * shape.
   */
  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  @JsonProperty("taskTimeStats")
  private RestoreTaskTimeStats taskTimeStats = null;

  @JsonProperty("dstProtectedEntity")
  private NameGuidAndType dstProtectedEntity = null;

  /**
   * Nested record serialised as a JSON object; equals and hashCode on this class depend on its
   * equals and hashCode.
   */
  @JsonProperty("backup")
  private BackupListRecord backup = null;

  @JsonProperty("restoreStorageId")
  private String restoreStorageId = null;

  @JsonProperty("restoreClusterId")
  private String restoreClusterId = null;

  @JsonProperty("restoreHostId")
  private String restoreHostId = null;

  @JsonProperty("restoredPeName")
  private String restoredPeName = null;

  @JsonProperty("restorePath")
  private String restorePath = null;

  /**
   * restoreVmFlavor, restoreAccessKey, restoreProject, project and node all share the NameAndGuid
   * type and are independent of each other.
   */
  @JsonProperty("restoreVmFlavor")
  private NameAndGuid restoreVmFlavor = null;

  @JsonProperty("restoreAccessKey")
  private NameAndGuid restoreAccessKey = null;

  @JsonProperty("restoreProject")
  private NameAndGuid restoreProject = null;

  @JsonProperty("project")
  private NameAndGuid project = null;

  @JsonProperty("baseImage")
  private String baseImage = null;

  @JsonProperty("dataCenter")
  private String dataCenter = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  /**
   * Gets or Sets restoredDiskAllocationFormat
   */
  public enum RestoredDiskAllocationFormatEnum {
    /**
     * Seven allocation formats, each written to JSON as the exact string given.
     */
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
    public static RestoredDiskAllocationFormatEnum fromValue(String text) {
      // Same exact-match lookup as StatusEnum.fromValue: for example "THIN" maps to THIN, while
      // "thin" or null yields null.
      for (RestoredDiskAllocationFormatEnum b : RestoredDiskAllocationFormatEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("restoredDiskAllocationFormat")
  private RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat = null;

  /**
   * Gets or Sets mountedBackupMode
   */
  public enum MountedBackupModeEnum {
    /**
     * Eight backup-mount modes; the underscore forms such as "INSTANT_RESTORE" are the literal
     * JSON strings.
     */
    AUTO("AUTO"),
    
    MANUAL("MANUAL"),
    
    ISCSI("ISCSI"),
    
    INSTANT_RESTORE("INSTANT_RESTORE"),
    
    CLOUD_DOWNLOAD("CLOUD_DOWNLOAD"),
    
    CLOUD_PST_DOWNLOAD("CLOUD_PST_DOWNLOAD"),
    
    OS_DOWNLOAD("OS_DOWNLOAD"),
    
    STORAGE_OS_DOWNLOAD("STORAGE_OS_DOWNLOAD");

    private String value;

    MountedBackupModeEnum(String value) {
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
    public static MountedBackupModeEnum fromValue(String text) {
      // Exact, case-sensitive scan; an unlisted mode in JSON leaves mountedBackupMode null.
      for (MountedBackupModeEnum b : MountedBackupModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("mountedBackupMode")
  private MountedBackupModeEnum mountedBackupMode = null;

  /**
   * Gets or Sets backupType
   */
  public enum BackupTypeEnum {
    /**
     * Four backup kinds, kept separately from the nested backup record; nothing here checks that
     * the two agree.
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
    public static BackupTypeEnum fromValue(String text) {
      // Same lookup rule: only the four listed strings match, and anything else returns null.
      for (BackupTypeEnum b : BackupTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("backupType")
  private BackupTypeEnum backupType = null;

  /**
   * Gets or Sets restoreType
   */
  public enum RestoreTypeEnum {
    /**
     * Three restore kinds, each serialised as its own name.
     */
    RESTORE("RESTORE"),
    
    RESTORE_AND_IMPORT("RESTORE_AND_IMPORT"),
    
    RESTORE_AND_MOUNT("RESTORE_AND_MOUNT");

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
    public static RestoreTypeEnum fromValue(String text) {
      // An unmatched restore type string yields null rather than an exception.
      for (RestoreTypeEnum b : RestoreTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("restoreType")
  private RestoreTypeEnum restoreType = null;

  @JsonProperty("restoreRuleGuid")
  private String restoreRuleGuid = null;

  @JsonProperty("restoreRuleName")
  private String restoreRuleName = null;

  /**
   * Boxed Long so an absent size stays null instead of reading as 0; unboxing a null into a long
   * throws NullPointerException.
   */
  @JsonProperty("size")
  private Long size = null;

  /**
   * Boxed Boolean with three states: true, false or null when not provided.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Stays null, not an empty list, until warnings, setWarnings or addWarningsItem runs.
   */
  @JsonProperty("warnings")
  private List<String> warnings = null;

  /**
   * Boxed like size, so null means the value was not supplied.
   */
  @JsonProperty("taskDurationTime")
  private Long taskDurationTime = null;

  /**
   * Fluent form of setGuid, returning this so calls chain, for example new
   * RestoreJobListRecord().guid("g1").status(StatusEnum.QUEUED) sets two fields in one expression.
   */
  public RestoreJobListRecord guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns null until a value is set or read from JSON.
    return guid;
  }

  /**
   * Does the same assignment as guid(String) but returns nothing, for callers and tools that use
   * plain bean setters.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public RestoreJobListRecord restoreTime(OffsetDateTime restoreTime) {
    this.restoreTime = restoreTime;
    return this;
  }

   /**
   * Get restoreTime
   * @return restoreTime
  **/
  @Schema(description = "")
  public OffsetDateTime getRestoreTime() {
    return restoreTime;
  }

  public void setRestoreTime(OffsetDateTime restoreTime) {
    this.restoreTime = restoreTime;
  }

  /**
   * Takes the enum itself, so callers holding a string must convert it through
   * StatusEnum.fromValue first and handle a null result.
   */
  public RestoreJobListRecord status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public RestoreJobListRecord statusInfo(String statusInfo) {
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

  /**
   * Stores the reference passed in; later changes to that object show through this record.
   */
  public RestoreJobListRecord protectedEntity(NameGuidAndType protectedEntity) {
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

  public RestoreJobListRecord taskTimeStats(RestoreTaskTimeStats taskTimeStats) {
    this.taskTimeStats = taskTimeStats;
    return this;
  }

   /**
   * Get taskTimeStats
   * @return taskTimeStats
  **/
  @Schema(description = "")
  public RestoreTaskTimeStats getTaskTimeStats() {
    return taskTimeStats;
  }

  public void setTaskTimeStats(RestoreTaskTimeStats taskTimeStats) {
    this.taskTimeStats = taskTimeStats;
  }

  public RestoreJobListRecord dstProtectedEntity(NameGuidAndType dstProtectedEntity) {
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

  /**
   * Assigns the nested record by reference; no copy is made.
   */
  public RestoreJobListRecord backup(BackupListRecord backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public BackupListRecord getBackup() {
    return backup;
  }

  public void setBackup(BackupListRecord backup) {
    this.backup = backup;
  }

  public RestoreJobListRecord restoreStorageId(String restoreStorageId) {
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

  public RestoreJobListRecord restoreClusterId(String restoreClusterId) {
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

  public RestoreJobListRecord restoreHostId(String restoreHostId) {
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

  public RestoreJobListRecord restoredPeName(String restoredPeName) {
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

  public RestoreJobListRecord restorePath(String restorePath) {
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

  public RestoreJobListRecord restoreVmFlavor(NameAndGuid restoreVmFlavor) {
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

  public RestoreJobListRecord restoreAccessKey(NameAndGuid restoreAccessKey) {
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

  public RestoreJobListRecord restoreProject(NameAndGuid restoreProject) {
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

  public RestoreJobListRecord project(NameAndGuid project) {
    this.project = project;
    return this;
  }

   /**
   * Get project
   * @return project
  **/
  @Schema(description = "")
  public NameAndGuid getProject() {
    return project;
  }

  public void setProject(NameAndGuid project) {
    this.project = project;
  }

  public RestoreJobListRecord baseImage(String baseImage) {
    this.baseImage = baseImage;
    return this;
  }

   /**
   * Get baseImage
   * @return baseImage
  **/
  @Schema(description = "")
  public String getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(String baseImage) {
    this.baseImage = baseImage;
  }

  public RestoreJobListRecord dataCenter(String dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public String getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(String dataCenter) {
    this.dataCenter = dataCenter;
  }

  public RestoreJobListRecord node(NameAndGuid node) {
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

  /**
   * Accepts null, which clears the field back to its default.
   */
  public RestoreJobListRecord restoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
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

  public RestoreJobListRecord mountedBackupMode(MountedBackupModeEnum mountedBackupMode) {
    this.mountedBackupMode = mountedBackupMode;
    return this;
  }

   /**
   * Get mountedBackupMode
   * @return mountedBackupMode
  **/
  @Schema(description = "")
  public MountedBackupModeEnum getMountedBackupMode() {
    return mountedBackupMode;
  }

  public void setMountedBackupMode(MountedBackupModeEnum mountedBackupMode) {
    this.mountedBackupMode = mountedBackupMode;
  }

  public RestoreJobListRecord backupType(BackupTypeEnum backupType) {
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

  public RestoreJobListRecord restoreType(RestoreTypeEnum restoreType) {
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

  public RestoreJobListRecord restoreRuleGuid(String restoreRuleGuid) {
    this.restoreRuleGuid = restoreRuleGuid;
    return this;
  }

   /**
   * Get restoreRuleGuid
   * @return restoreRuleGuid
  **/
  @Schema(description = "")
  public String getRestoreRuleGuid() {
    return restoreRuleGuid;
  }

  public void setRestoreRuleGuid(String restoreRuleGuid) {
    this.restoreRuleGuid = restoreRuleGuid;
  }

  public RestoreJobListRecord restoreRuleName(String restoreRuleName) {
    this.restoreRuleName = restoreRuleName;
    return this;
  }

   /**
   * Get restoreRuleName
   * @return restoreRuleName
  **/
  @Schema(description = "")
  public String getRestoreRuleName() {
    return restoreRuleName;
  }

  public void setRestoreRuleName(String restoreRuleName) {
    this.restoreRuleName = restoreRuleName;
  }

  public RestoreJobListRecord size(Long size) {
    this.size = size;
    return this;
  }

   /**
   * Get size
   * @return size
  **/
  @Schema(description = "")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  /**
   * Fluent counterpart of setWarningsPresent; the flag is not tied to the warnings list, so the
   * two can disagree.
   */
  public RestoreJobListRecord warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Getter uses the "is" prefix but returns a boxed Boolean, so assigning it to a primitive
    // boolean throws when the value is null.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list are visible here and also
   * change equals and hashCode results.
   */
  public RestoreJobListRecord warnings(List<String> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Creates the list lazily on first use: on a fresh record, addWarningsItem("a") then
   * addWarningsItem("b") leaves a two-element ArrayList ["a", "b"].
   */
  public RestoreJobListRecord addWarningsItem(String warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<String>();
    }
    // Appends to whatever list is held, including one supplied through warnings or setWarnings, so
    // that list must accept additions.
    this.warnings.add(warningsItem);
    return this;
  }

   /**
   * Get warnings
   * @return warnings
  **/
  @Schema(description = "")
  public List<String> getWarnings() {
    // Returns the held list itself, not a copy, or null if none was ever set.
    return warnings;
  }

  public void setWarnings(List<String> warnings) {
    this.warnings = warnings;
  }

  /**
   * Fluent setter; no range or sign check is applied to the value.
   */
  public RestoreJobListRecord taskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
    return this;
  }

   /**
   * Get taskDurationTime
   * @return taskDurationTime
  **/
  @Schema(description = "")
  public Long getTaskDurationTime() {
    return taskDurationTime;
  }

  public void setTaskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
  }


  /**
   * Two records are equal only when all 30 fields are equal pairwise.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same-reference shortcut skips the field comparisons.
    if (this == o) {
      return true;
    }
    // getClass comparison means a subclass instance never equals a RestoreJobListRecord, even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestoreJobListRecord restoreJobListRecord = (RestoreJobListRecord) o;
    // Objects.equals treats two nulls as equal and a null against a non-null as unequal; nested
    // objects and the warnings list compare through their own equals, so lists must hold the same
    // strings in the same order.
    return Objects.equals(this.guid, restoreJobListRecord.guid) &&
        Objects.equals(this.restoreTime, restoreJobListRecord.restoreTime) &&
        Objects.equals(this.status, restoreJobListRecord.status) &&
        Objects.equals(this.statusInfo, restoreJobListRecord.statusInfo) &&
        Objects.equals(this.protectedEntity, restoreJobListRecord.protectedEntity) &&
        Objects.equals(this.taskTimeStats, restoreJobListRecord.taskTimeStats) &&
        Objects.equals(this.dstProtectedEntity, restoreJobListRecord.dstProtectedEntity) &&
        Objects.equals(this.backup, restoreJobListRecord.backup) &&
        Objects.equals(this.restoreStorageId, restoreJobListRecord.restoreStorageId) &&
        Objects.equals(this.restoreClusterId, restoreJobListRecord.restoreClusterId) &&
        Objects.equals(this.restoreHostId, restoreJobListRecord.restoreHostId) &&
        Objects.equals(this.restoredPeName, restoreJobListRecord.restoredPeName) &&
        Objects.equals(this.restorePath, restoreJobListRecord.restorePath) &&
        Objects.equals(this.restoreVmFlavor, restoreJobListRecord.restoreVmFlavor) &&
        Objects.equals(this.restoreAccessKey, restoreJobListRecord.restoreAccessKey) &&
        Objects.equals(this.restoreProject, restoreJobListRecord.restoreProject) &&
        Objects.equals(this.project, restoreJobListRecord.project) &&
        Objects.equals(this.baseImage, restoreJobListRecord.baseImage) &&
        Objects.equals(this.dataCenter, restoreJobListRecord.dataCenter) &&
        Objects.equals(this.node, restoreJobListRecord.node) &&
        Objects.equals(this.restoredDiskAllocationFormat, restoreJobListRecord.restoredDiskAllocationFormat) &&
        Objects.equals(this.mountedBackupMode, restoreJobListRecord.mountedBackupMode) &&
        Objects.equals(this.backupType, restoreJobListRecord.backupType) &&
        Objects.equals(this.restoreType, restoreJobListRecord.restoreType) &&
        Objects.equals(this.restoreRuleGuid, restoreJobListRecord.restoreRuleGuid) &&
        Objects.equals(this.restoreRuleName, restoreJobListRecord.restoreRuleName) &&
        Objects.equals(this.size, restoreJobListRecord.size) &&
        Objects.equals(this.warningsPresent, restoreJobListRecord.warningsPresent) &&
        Objects.equals(this.warnings, restoreJobListRecord.warnings) &&
        Objects.equals(this.taskDurationTime, restoreJobListRecord.taskDurationTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same 30 fields that equals compares, so equal records always get equal hash
    // codes; a field added to only one of the two methods breaks that rule for hash-based
    // collections.
    return Objects.hash(guid, restoreTime, status, statusInfo, protectedEntity, taskTimeStats, dstProtectedEntity, backup, restoreStorageId, restoreClusterId, restoreHostId, restoredPeName, restorePath, restoreVmFlavor, restoreAccessKey, restoreProject, project, baseImage, dataCenter, node, restoredDiskAllocationFormat, mountedBackupMode, backupType, restoreType, restoreRuleGuid, restoreRuleName, size, warningsPresent, warnings, taskDurationTime);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field inside "class
    // RestoreJobListRecord { ... }".
    StringBuilder sb = new StringBuilder();
    sb.append("class RestoreJobListRecord {\n");
    
    // Every value passes through toIndentedString, so a null field prints as the word null and
    // nested objects keep their own line breaks under this field.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    restoreTime: ").append(toIndentedString(restoreTime)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    taskTimeStats: ").append(toIndentedString(taskTimeStats)).append("\n");
    sb.append("    dstProtectedEntity: ").append(toIndentedString(dstProtectedEntity)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
    sb.append("    restoreHostId: ").append(toIndentedString(restoreHostId)).append("\n");
    sb.append("    restoredPeName: ").append(toIndentedString(restoredPeName)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    restoreVmFlavor: ").append(toIndentedString(restoreVmFlavor)).append("\n");
    sb.append("    restoreAccessKey: ").append(toIndentedString(restoreAccessKey)).append("\n");
    sb.append("    restoreProject: ").append(toIndentedString(restoreProject)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    restoredDiskAllocationFormat: ").append(toIndentedString(restoredDiskAllocationFormat)).append("\n");
    sb.append("    mountedBackupMode: ").append(toIndentedString(mountedBackupMode)).append("\n");
    sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
    sb.append("    restoreType: ").append(toIndentedString(restoreType)).append("\n");
    sb.append("    restoreRuleGuid: ").append(toIndentedString(restoreRuleGuid)).append("\n");
    sb.append("    restoreRuleName: ").append(toIndentedString(restoreRuleName)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    // The list prints through its own toString, which for an ArrayList looks like [a, b].
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    taskDurationTime: ").append(toIndentedString(taskDurationTime)).append("\n");
    // The closing brace has no indentation, so when this output is nested inside another record's
    // toString, only the inner lines gain four spaces.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as the text "null" instead of causing a NullPointerException on the
    // toString call below.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first: a nested value "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }", which lines up under the outer field.
    return o.toString().replace("\n", "\n    ");
  }

}
