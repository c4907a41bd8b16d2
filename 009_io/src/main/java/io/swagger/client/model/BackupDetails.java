/*
 * Holds one backup record as a mutable bean whose fields Jackson maps to and from JSON under the
 * keys named in each @JsonProperty annotation. Every field starts as null, so an unset value and a
 * value that was absent from the JSON look the same. Each field has a chainable setter that
 * returns this, a plain getter and a plain setter, and the three list fields also get an add
 * helper that creates the list on first use. The nested enums turn wire strings into constants and
 * back, and equals, hashCode and toString all read every field, so two instances with the same
 * field values compare equal.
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
 * No constructor is declared, so the implicit no-argument one builds an instance with every field
 * null. No setter checks its argument, so any field can hold null or any value the caller
 * supplies.
 */
public class BackupDetails  {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("backupTime")
  private OffsetDateTime backupTime = null;

  @JsonProperty("taskTimeStats")
  private TaskTimeStats taskTimeStats = null;

  @JsonProperty("snapshotTime")
  private OffsetDateTime snapshotTime = null;

  @JsonProperty("archiveExpire")
  private OffsetDateTime archiveExpire = null;

  /**
   * Status of the backup
   */
  public enum StatusEnum {
    /**
     * Each constant passes a string equal to its own name, and that string, not the enum name, is
     * what goes on the wire; renaming a constant without its string keeps JSON compatibility, and
     * changing the string breaks it.
     */
    QUEUED("QUEUED"),
    INPROGRESS("INPROGRESS"),
    SUCCESS("SUCCESS"),
    FAILED("FAILED"),
    SUCCESS_REMOVED("SUCCESS_REMOVED"),
    PARTIAL_SUCCESS("PARTIAL_SUCCESS");

    private String value;

    /**
     * The value is set once here from a non-null literal, so getValue and toString never see null
     * for any constant.
     */
    StatusEnum(String value) {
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
     * Jackson calls this as the factory when it reads JSON. An unknown string gives null instead
     * of an error, so a null status can mean the key was missing or that the server sent a value
     * this enum lacks.
     */
    @JsonCreator
    public static StatusEnum fromValue(String input) {
      // The scan is linear and uses exact, case-sensitive equals: "SUCCESS" returns SUCCESS, but
      // "success" or "Success" falls through to null. If input is null, b.value.equals(null) is
      // false for every constant, so null also returns null.
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("status")
  private StatusEnum status = null;

  @JsonProperty("statusInfo")
  private String statusInfo = null;

  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  /**
   * backup type name
   */
  public enum TypeEnum {
    /**
     * Read and written the same way as StatusEnum: the wire string equals the constant name, and
     * fromValue returns null for unknown or differently cased input.
     */
    FULL("FULL"),

    INCREMENTAL("INCREMENTAL"),

    SYNTHETIC("SYNTHETIC"),

    SYNCHRONIZATION("SYNCHRONIZATION");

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
      // A text such as "FULL " with a trailing space does not match FULL and ends as null, because
      // no trimming is done.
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

  @JsonProperty("parentBackup")
  private NameAndGuid parentBackup = null;

  @JsonProperty("backupDestination")
  private NameAndGuid backupDestination = null;

  /**
   * Stays null until backupLocations, setBackupLocations or addBackupLocationsItem sets it.
   * Callers reading it must treat null and an empty list as two separate states, since equals and
   * toString do.
   */
  @JsonProperty("backupLocations")
  private List<BackupLocationListRecord> backupLocations = null;

  @JsonProperty("networkInterfaceCards")
  private List<NetworkInterfaceCardDetails> networkInterfaceCards = null;

  /**
   * backup size
   */
  @JsonProperty("size")
  private Long size = null;

  /**
   * backup file count
   */
  @JsonProperty("fileCount")
  private Long fileCount = null;

  @JsonProperty("effectiveBackupObjectsCount")
  private Long effectiveBackupObjectsCount = null;

  @JsonProperty("effectiveBackupSize")
  private Long effectiveBackupSize = null;

  /**
   * Works like the other enums: the wire string equals the constant name, and fromValue returns
   * null for any string it does not list exactly.
   */
  public enum VmExportImportModeEnum {
    INHERIT("INHERIT"),

    VM_IMAGE_PLUS_INCREMENTAL_DISKS("VM_IMAGE_PLUS_INCREMENTAL_DISKS"),

    CHANGED_BLOCK_TRACKING("CHANGED_BLOCK_TRACKING"),

    DISK_IMAGE_TRANSFER("DISK_IMAGE_TRANSFER"),

    VM_EXPORT("VM_EXPORT"),

    DISK_ATTACHMENT("DISK_ATTACHMENT"),

    DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING("DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING"),

    SSH_TRANSFER("SSH_TRANSFER"),

    EXPORT_STORAGE_REPO("EXPORT_STORAGE_REPO"),

    OS_AGENT("OS_AGENT");

    private String value;

    VmExportImportModeEnum(String value) {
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
    public static VmExportImportModeEnum fromValue(String input) {
      // Matching stops at the first equal value. The constant strings are all different, so at
      // most one constant can match any input.
      for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("vmExportImportMode")
  private VmExportImportModeEnum vmExportImportMode = null;

  /**
   * Boxed Boolean, so it has three states: true, false and null for not set.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Stays null until set or until addWarningsItem creates it, so a missing list does not mean
   * there are no warnings.
   */
  @JsonProperty("warnings")
  private List<String> warnings = null;

  @JsonProperty("baseImage")
  private BaseImageDTO baseImage = null;

  @JsonProperty("sourceProject")
  private NameAndGuid sourceProject = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  @JsonProperty("backupRule")
  private NameAndGuid backupRule = null;

  /**
   * Boxed like warningsPresent, so null is possible and is not the same as false.
   */
  @JsonProperty("hidden")
  private Boolean hidden = null;

  /**
   * Backup retention hint. Indicates current state of backup retention.
   */
  public enum RetentionHintEnum {
    /**
     * Same mapping as the other enums: exact wire strings equal to the constant names, and null
     * from fromValue for any other text.
     */
    STANDARD_RETENTION("STANDARD_RETENTION"),

    DONT_TOUCH("DONT_TOUCH"),

    EXPIRED("EXPIRED"),

    TO_REMOVE("TO_REMOVE"),

    BACKUP_MANUALLY_EXPIRED("BACKUP_MANUALLY_EXPIRED"),

    ARCHIVE("ARCHIVE"),

    RECREATE("RECREATE");

    private String value;

    RetentionHintEnum(String value) {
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
    public static RetentionHintEnum fromValue(String input) {
      for (RetentionHintEnum b : RetentionHintEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("retentionHint")
  private RetentionHintEnum retentionHint = null;

  @JsonProperty("originEntity")
  private NameGuidAndType originEntity = null;

  @JsonProperty("totalTime")
  private Long totalTime = null;

  @JsonProperty("duration")
  private Long duration = null;

  /**
   * Assigns and returns this so calls can be chained, for example new
   * BackupDetails().guid("g").status(StatusEnum.SUCCESS).size(10L), which sets three fields and
   * leaves the rest null.
   */
  public BackupDetails guid(String guid) {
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
   * Does the same assignment as guid(String) but returns nothing, for code that expects plain bean
   * setters.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public BackupDetails backupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
    return this;
  }

   /**
   * Get backupTime
   * @return backupTime
  **/
  @Schema(description = "")
  public OffsetDateTime getBackupTime() {
    return backupTime;
  }

  public void setBackupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
  }

  public BackupDetails taskTimeStats(TaskTimeStats taskTimeStats) {
    this.taskTimeStats = taskTimeStats;
    return this;
  }

   /**
   * Get taskTimeStats
   * @return taskTimeStats
  **/
  @Schema(description = "")
  public TaskTimeStats getTaskTimeStats() {
    return taskTimeStats;
  }

  public void setTaskTimeStats(TaskTimeStats taskTimeStats) {
    this.taskTimeStats = taskTimeStats;
  }

  public BackupDetails snapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
    return this;
  }

   /**
   * Get snapshotTime
   * @return snapshotTime
  **/
  @Schema(description = "")
  public OffsetDateTime getSnapshotTime() {
    return snapshotTime;
  }

  public void setSnapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
  }

  public BackupDetails archiveExpire(OffsetDateTime archiveExpire) {
    this.archiveExpire = archiveExpire;
    return this;
  }

   /**
   * Get archiveExpire
   * @return archiveExpire
  **/
  @Schema(description = "")
  public OffsetDateTime getArchiveExpire() {
    return archiveExpire;
  }

  public void setArchiveExpire(OffsetDateTime archiveExpire) {
    this.archiveExpire = archiveExpire;
  }

  /**
   * Accepts null, which clears the status; equals then treats it as equal only to another instance
   * whose status is also null.
   */
  public BackupDetails status(StatusEnum status) {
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

  public BackupDetails statusInfo(String statusInfo) {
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

  public BackupDetails protectedEntity(NameGuidAndType protectedEntity) {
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

  public BackupDetails type(TypeEnum type) {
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

  public BackupDetails parentBackup(NameAndGuid parentBackup) {
    this.parentBackup = parentBackup;
    return this;
  }

   /**
   * Get parentBackup
   * @return parentBackup
  **/
  @Schema(description = "")
  public NameAndGuid getParentBackup() {
    return parentBackup;
  }

  public void setParentBackup(NameAndGuid parentBackup) {
    this.parentBackup = parentBackup;
  }

  public BackupDetails backupDestination(NameAndGuid backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public NameAndGuid getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(NameAndGuid backupDestination) {
    this.backupDestination = backupDestination;
  }

  /**
   * Stores the caller's list reference without copying it, so later changes to that list through
   * either side show up in this object. If the list does not allow additions,
   * addBackupLocationsItem will fail on it.
   */
  public BackupDetails backupLocations(List<BackupLocationListRecord> backupLocations) {
    this.backupLocations = backupLocations;
    return this;
  }

  /**
   * Creates an ArrayList on the first call so that adding never hits a null list. On a fresh
   * instance, two calls leave a list of size 2 in call order. ArrayList accepts a null item, so
   * null is stored like any other element.
   */
  public BackupDetails addBackupLocationsItem(BackupLocationListRecord backupLocationsItem) {
    if (this.backupLocations == null) {
      this.backupLocations = new ArrayList<>();
    }
    this.backupLocations.add(backupLocationsItem);
    return this;
  }

   /**
   * Get backupLocations
   * @return backupLocations
  **/
  @Schema(description = "")
  public List<BackupLocationListRecord> getBackupLocations() {
    // Returns the stored list itself, not a copy, so changes made by the caller change this
    // object's state and its hashCode.
    return backupLocations;
  }

  public void setBackupLocations(List<BackupLocationListRecord> backupLocations) {
    this.backupLocations = backupLocations;
  }

  /**
   * Keeps the passed reference as is, like backupLocations, so the caller and this object share
   * one list.
   */
  public BackupDetails networkInterfaceCards(List<NetworkInterfaceCardDetails> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  /**
   * Creates the list lazily, like addBackupLocationsItem, and then appends. Items are kept in
   * insertion order, which matters because equals compares lists element by element in order.
   */
  public BackupDetails addNetworkInterfaceCardsItem(NetworkInterfaceCardDetails networkInterfaceCardsItem) {
    if (this.networkInterfaceCards == null) {
      this.networkInterfaceCards = new ArrayList<>();
    }
    this.networkInterfaceCards.add(networkInterfaceCardsItem);
    return this;
  }

   /**
   * Get networkInterfaceCards
   * @return networkInterfaceCards
  **/
  @Schema(description = "")
  public List<NetworkInterfaceCardDetails> getNetworkInterfaceCards() {
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<NetworkInterfaceCardDetails> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

  public BackupDetails size(Long size) {
    this.size = size;
    return this;
  }

   /**
   * backup size
   * @return size
  **/
  @Schema(description = "")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public BackupDetails fileCount(Long fileCount) {
    this.fileCount = fileCount;
    return this;
  }

   /**
   * backup file count
   * @return fileCount
  **/
  @Schema(description = "")
  public Long getFileCount() {
    return fileCount;
  }

  public void setFileCount(Long fileCount) {
    this.fileCount = fileCount;
  }

  public BackupDetails effectiveBackupObjectsCount(Long effectiveBackupObjectsCount) {
    this.effectiveBackupObjectsCount = effectiveBackupObjectsCount;
    return this;
  }

   /**
   * Get effectiveBackupObjectsCount
   * @return effectiveBackupObjectsCount
  **/
  @Schema(description = "")
  public Long getEffectiveBackupObjectsCount() {
    return effectiveBackupObjectsCount;
  }

  public void setEffectiveBackupObjectsCount(Long effectiveBackupObjectsCount) {
    this.effectiveBackupObjectsCount = effectiveBackupObjectsCount;
  }

  public BackupDetails effectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
    return this;
  }

   /**
   * Get effectiveBackupSize
   * @return effectiveBackupSize
  **/
  @Schema(description = "")
  public Long getEffectiveBackupSize() {
    return effectiveBackupSize;
  }

  public void setEffectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
  }

  public BackupDetails vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
    return this;
  }

   /**
   * Get vmExportImportMode
   * @return vmExportImportMode
  **/
  @Schema(description = "")
  public VmExportImportModeEnum getVmExportImportMode() {
    return vmExportImportMode;
  }

  public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
  }

  public BackupDetails warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns the boxed value, which may be null. Unboxing it straight into a boolean throws
    // NullPointerException when the field was never set.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  /**
   * Replaces the whole list with the given reference, which may be null. Any items added earlier
   * through addWarningsItem are dropped from this object.
   */
  public BackupDetails warnings(List<String> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Creates the list on first use, then appends, so a fresh instance given "a" and then "b" holds
   * ["a", "b"]. Nothing checks that warningsPresent agrees with the list contents.
   */
  public BackupDetails addWarningsItem(String warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

   /**
   * Get warnings
   * @return warnings
  **/
  @Schema(description = "")
  public List<String> getWarnings() {
    return warnings;
  }

  public void setWarnings(List<String> warnings) {
    this.warnings = warnings;
  }

  public BackupDetails baseImage(BaseImageDTO baseImage) {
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

  public BackupDetails sourceProject(NameAndGuid sourceProject) {
    this.sourceProject = sourceProject;
    return this;
  }

   /**
   * Get sourceProject
   * @return sourceProject
  **/
  @Schema(description = "")
  public NameAndGuid getSourceProject() {
    return sourceProject;
  }

  public void setSourceProject(NameAndGuid sourceProject) {
    this.sourceProject = sourceProject;
  }

  public BackupDetails node(NameAndGuid node) {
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

  public BackupDetails backupRule(NameAndGuid backupRule) {
    this.backupRule = backupRule;
    return this;
  }

   /**
   * Get backupRule
   * @return backupRule
  **/
  @Schema(description = "")
  public NameAndGuid getBackupRule() {
    return backupRule;
  }

  public void setBackupRule(NameAndGuid backupRule) {
    this.backupRule = backupRule;
  }

  public BackupDetails hidden(Boolean hidden) {
    this.hidden = hidden;
    return this;
  }

   /**
   * Get hidden
   * @return hidden
  **/
  @Schema(description = "")
  public Boolean isHidden() {
    // Same null caveat as isWarningsPresent: a null result unboxed into a boolean throws.
    return hidden;
  }

  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

  /**
   * Any constant or null can be set, and nothing checks it against status or archiveExpire.
   */
  public BackupDetails retentionHint(RetentionHintEnum retentionHint) {
    this.retentionHint = retentionHint;
    return this;
  }

   /**
   * Get retentionHint
   * @return retentionHint
  **/
  @Schema(description = "")
  public RetentionHintEnum getRetentionHint() {
    return retentionHint;
  }

  public void setRetentionHint(RetentionHintEnum retentionHint) {
    this.retentionHint = retentionHint;
  }

  public BackupDetails originEntity(NameGuidAndType originEntity) {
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

  public BackupDetails totalTime(Long totalTime) {
    this.totalTime = totalTime;
    return this;
  }

   /**
   * Get totalTime
   * @return totalTime
  **/
  @Schema(description = "")
  public Long getTotalTime() {
    return totalTime;
  }

  public void setTotalTime(Long totalTime) {
    this.totalTime = totalTime;
  }

  public BackupDetails duration(Long duration) {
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


  /**
   * Compares the two objects field by field. Two instances are equal only when every field matches
   * under Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check, rather than instanceof, means an instance of a subclass is never equal
    // to a plain BackupDetails, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupDetails backupDetails = (BackupDetails) o;
    // Lists are compared by List.equals, so the same items in a different order are unequal.
    // OffsetDateTime.equals compares local date-time and offset, so the same instant written with
    // two different offsets is unequal.
    return Objects.equals(this.guid, backupDetails.guid) &&
        Objects.equals(this.backupTime, backupDetails.backupTime) &&
        Objects.equals(this.taskTimeStats, backupDetails.taskTimeStats) &&
        Objects.equals(this.snapshotTime, backupDetails.snapshotTime) &&
        Objects.equals(this.archiveExpire, backupDetails.archiveExpire) &&
        Objects.equals(this.status, backupDetails.status) &&
        Objects.equals(this.statusInfo, backupDetails.statusInfo) &&
        Objects.equals(this.protectedEntity, backupDetails.protectedEntity) &&
        Objects.equals(this.type, backupDetails.type) &&
        Objects.equals(this.parentBackup, backupDetails.parentBackup) &&
        Objects.equals(this.backupDestination, backupDetails.backupDestination) &&
        Objects.equals(this.backupLocations, backupDetails.backupLocations) &&
        Objects.equals(this.networkInterfaceCards, backupDetails.networkInterfaceCards) &&
        Objects.equals(this.size, backupDetails.size) &&
        Objects.equals(this.fileCount, backupDetails.fileCount) &&
        Objects.equals(this.effectiveBackupObjectsCount, backupDetails.effectiveBackupObjectsCount) &&
        Objects.equals(this.effectiveBackupSize, backupDetails.effectiveBackupSize) &&
        Objects.equals(this.vmExportImportMode, backupDetails.vmExportImportMode) &&
        Objects.equals(this.warningsPresent, backupDetails.warningsPresent) &&
        Objects.equals(this.warnings, backupDetails.warnings) &&
        Objects.equals(this.baseImage, backupDetails.baseImage) &&
        Objects.equals(this.sourceProject, backupDetails.sourceProject) &&
        Objects.equals(this.node, backupDetails.node) &&
        Objects.equals(this.backupRule, backupDetails.backupRule) &&
        Objects.equals(this.hidden, backupDetails.hidden) &&
        Objects.equals(this.retentionHint, backupDetails.retentionHint) &&
        Objects.equals(this.originEntity, backupDetails.originEntity) &&
        Objects.equals(this.totalTime, backupDetails.totalTime) &&
        Objects.equals(this.duration, backupDetails.duration);
  }

  /**
   * Objects.hash combines the same fields that equals compares, so objects that are equal get the
   * same hash. Because the fields and the shared lists can change, changing an instance after
   * putting it in a HashSet or HashMap key changes its hash and can make it impossible to find
   * there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, backupTime, taskTimeStats, snapshotTime, archiveExpire, status, statusInfo, protectedEntity, type, parentBackup, backupDestination, backupLocations, networkInterfaceCards, size, fileCount, effectiveBackupObjectsCount, effectiveBackupSize, vmExportImportMode, warningsPresent, warnings, baseImage, sourceProject, node, backupRule, hidden, retentionHint, originEntity, totalTime, duration);
  }


  /**
   * Builds a multi-line dump with one indented "name: value" line per field, ending in a closing
   * brace. Nested objects and lists use their own toString, run through toIndentedString so their
   * inner lines stay indented under the field.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    taskTimeStats: ").append(toIndentedString(taskTimeStats)).append("\n");
    sb.append("    snapshotTime: ").append(toIndentedString(snapshotTime)).append("\n");
    sb.append("    archiveExpire: ").append(toIndentedString(archiveExpire)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    parentBackup: ").append(toIndentedString(parentBackup)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    backupLocations: ").append(toIndentedString(backupLocations)).append("\n");
    sb.append("    networkInterfaceCards: ").append(toIndentedString(networkInterfaceCards)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    fileCount: ").append(toIndentedString(fileCount)).append("\n");
    sb.append("    effectiveBackupObjectsCount: ").append(toIndentedString(effectiveBackupObjectsCount)).append("\n");
    sb.append("    effectiveBackupSize: ").append(toIndentedString(effectiveBackupSize)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    sourceProject: ").append(toIndentedString(sourceProject)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
    sb.append("    hidden: ").append(toIndentedString(hidden)).append("\n");
    sb.append("    retentionHint: ").append(toIndentedString(retentionHint)).append("\n");
    sb.append("    originEntity: ").append(toIndentedString(originEntity)).append("\n");
    sb.append("    totalTime: ").append(toIndentedString(totalTime)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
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
    // Adds four spaces after every line break so that a nested multi-line toString lines up one
    // level deeper. For example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    // The first line gets no prefix, because it follows the field label already written.
    return o.toString().replace("\n", "\n    ");
  }

}
