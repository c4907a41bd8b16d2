/*
 * Holds one backup record as a mutable, JSON-mapped value: each of its thirty fields is bound by
 * @JsonProperty to the JSON key of the same name and stays null until it is set or read from
 * input. The three nested enums turn to and from fixed strings through @JsonValue and
 * @JsonCreator, and an unrecognised string becomes null rather than an error. Every field has a
 * chaining setter that returns this, plus a plain getter and a void setter, and the two list
 * fields also get add methods that create the list on first use. equals, hashCode and toString
 * each go over all thirty fields, so a field added to the class must be added to all three.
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
 * Backup record.
 */
public class BackupListRecord {
  /**
   * Like every field below, it starts as null, so a record missing this key in JSON is the same as
   * one never given a value.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("groupId")
  private String groupId = null;

  /**
   * The three timestamps keep their offset, so equals treats 10:00Z and 12:00+02:00 as different
   * values even though they are the same instant.
   */
  @JsonProperty("backupTime")
  private OffsetDateTime backupTime = null;

  @JsonProperty("snapshotTime")
  private OffsetDateTime snapshotTime = null;

  @JsonProperty("archiveExpire")
  private OffsetDateTime archiveExpire = null;

  @JsonProperty("taskTimeStats")
  private TaskTimeStats taskTimeStats = null;

  /**
   * Each constant's wire string matches its name, and getValue and fromValue convert between the
   * two for Jackson.
   */
  public enum StatusEnum {
    QUEUED("QUEUED"),
    INPROGRESS("INPROGRESS"),
    SUCCESS("SUCCESS"),
    FAILED("FAILED"),
    SUCCESS_REMOVED("SUCCESS_REMOVED"),
    PARTIAL_SUCCESS("PARTIAL_SUCCESS");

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
      // It returns the same wire string as getValue, so toString of the record prints QUEUED, not
      // a class-qualified form.
      return String.valueOf(value);
    }

    /**
     * It scans values() in declared order and compares case by case, so "SUCCESS" gives SUCCESS
     * while "success" or a null input give null, because b.value.equals(null) is false.
     */
    @JsonCreator
    public static StatusEnum fromValue(String input) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // A status string that no constant matches ends up as a null field, which reads the same as
      // a record without a status.
      return null;
    }
  }
  @JsonProperty("status")
  private StatusEnum status = null;

  /**
   * It follows the same string mapping as StatusEnum, but over four constants.
   */
  public enum TypeEnum {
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
      // The match is exact, so "FULL" maps to FULL and "Full" falls through to null.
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

  @JsonProperty("statusInfo")
  private String statusInfo = null;

  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  @JsonProperty("parentBackup")
  private NameAndGuid parentBackup = null;

  /**
   * A boxed Long keeps "not sent" (null) apart from a real size of 0.
   */
  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("effectiveBackupObjectsCount")
  private Long effectiveBackupObjectsCount = null;

  @JsonProperty("effectiveBackupSize")
  private Long effectiveBackupSize = null;

  /**
   * It follows the same mapping again, over ten constants. The scan in fromValue therefore looks
   * at up to ten entries before it returns null.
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
      // The loop stops at the first equal string. Because no two constants share a string, the
      // order of the constants does not change the result.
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
   * It is set apart from warnings. Neither setter touches the other field, so a record can hold
   * true here with a null list.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * This stays null, not empty, until warnings(...), setWarnings or addWarningsItem is called, so
   * callers must check for null before they iterate.
   */
  @JsonProperty("warnings")
  private List<String> warnings = null;

  @JsonProperty("sourceProject")
  private NameAndGuid sourceProject = null;

  @JsonProperty("description")
  private String description = null;

  @JsonProperty("backupLocations")
  private List<BackupLocationListRecord> backupLocations = null;

  @JsonProperty("originEntity")
  private NameGuidAndType originEntity = null;

  @JsonProperty("hidden")
  private Boolean hidden = null;

  @JsonProperty("backupRule")
  private NameAndGuid backupRule = null;

  @JsonProperty("taskDurationTime")
  private Long taskDurationTime = null;

  @JsonProperty("sourceNameAndGuid")
  private SourceNameAndGuid sourceNameAndGuid = null;

  @JsonProperty("backupRemoveWarning")
  private BackupRemoveWarning backupRemoveWarning = null;

  @JsonProperty("attemptsCount")
  private Integer attemptsCount = null;

  @JsonProperty("totalTime")
  private Long totalTime = null;

  @JsonProperty("duration")
  private Long duration = null;

  @JsonProperty("retentionLifecycle")
  private BackupListRetentionLifecycleResponse retentionLifecycle = null;

  /**
   * It assigns the field and returns the same object, so calls chain, e.g. new
   * BackupListRecord().guid("g1").size(10L) leaves guid "g1" and size 10.
   */
  public BackupListRecord guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // It hands back the stored reference as it is, or null if the field was never set.
    return guid;
  }

  /**
   * It has the same effect as guid(String) but returns void, in the bean form that frameworks
   * expect.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public BackupListRecord groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

   /**
   * Get groupId
   * @return groupId
  **/
  @Schema(description = "")
  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public BackupListRecord backupTime(OffsetDateTime backupTime) {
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

  public BackupListRecord snapshotTime(OffsetDateTime snapshotTime) {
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

  public BackupListRecord archiveExpire(OffsetDateTime archiveExpire) {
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
   * The nested object is stored by reference, so later changes to it through another reference
   * show up in this record's equals and toString.
   */
  public BackupListRecord taskTimeStats(TaskTimeStats taskTimeStats) {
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

  /**
   * Null is accepted and clears the status.
   */
  public BackupListRecord status(StatusEnum status) {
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

  public BackupListRecord type(TypeEnum type) {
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

  public BackupListRecord statusInfo(String statusInfo) {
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
   * It keeps the caller's object and does no check or copy.
   */
  public BackupListRecord protectedEntity(NameGuidAndType protectedEntity) {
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

  public BackupListRecord parentBackup(NameAndGuid parentBackup) {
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

  /**
   * Any Long, including negative values or null, is stored as given, since nothing here checks
   * ranges.
   */
  public BackupListRecord size(Long size) {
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

  public BackupListRecord effectiveBackupObjectsCount(Long effectiveBackupObjectsCount) {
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

  public BackupListRecord effectiveBackupSize(Long effectiveBackupSize) {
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

  public BackupListRecord vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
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

  public BackupListRecord warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // It returns the boxed value, so unboxing into a primitive boolean throws NullPointerException
    // when the field was never set.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  /**
   * It stores the caller's list itself, not a copy, so later additions by the caller change this
   * record too.
   */
  public BackupListRecord warnings(List<String> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * The first call on an empty field creates an ArrayList, so two calls with "a" then "b" leave
   * ["a", "b"]. If the list came from warnings(List.of(...)), add throws
   * UnsupportedOperationException because that list cannot change.
   */
  public BackupListRecord addWarningsItem(String warningsItem) {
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
    // The live list comes back, so changing it changes this record and its hashCode.
    return warnings;
  }

  public void setWarnings(List<String> warnings) {
    this.warnings = warnings;
  }

  public BackupListRecord sourceProject(NameAndGuid sourceProject) {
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

  public BackupListRecord description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * The reference is kept as given, as in warnings(List).
   */
  public BackupListRecord backupLocations(List<BackupLocationListRecord> backupLocations) {
    this.backupLocations = backupLocations;
    return this;
  }

  /**
   * It creates the list lazily, like addWarningsItem. ArrayList accepts null, so a null item is
   * stored and later prints as null.
   */
  public BackupListRecord addBackupLocationsItem(BackupLocationListRecord backupLocationsItem) {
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
    // It returns null, not an empty list, when no location was ever added or set.
    return backupLocations;
  }

  public void setBackupLocations(List<BackupLocationListRecord> backupLocations) {
    this.backupLocations = backupLocations;
  }

  public BackupListRecord originEntity(NameGuidAndType originEntity) {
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

  public BackupListRecord hidden(Boolean hidden) {
    this.hidden = hidden;
    return this;
  }

   /**
   * Get hidden
   * @return hidden
  **/
  @Schema(description = "")
  public Boolean isHidden() {
    // It may return null, and unboxing that into boolean throws.
    return hidden;
  }

  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

  public BackupListRecord backupRule(NameAndGuid backupRule) {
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

  public BackupListRecord taskDurationTime(Long taskDurationTime) {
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

  public BackupListRecord sourceNameAndGuid(SourceNameAndGuid sourceNameAndGuid) {
    this.sourceNameAndGuid = sourceNameAndGuid;
    return this;
  }

   /**
   * Get sourceNameAndGuid
   * @return sourceNameAndGuid
  **/
  @Schema(description = "")
  public SourceNameAndGuid getSourceNameAndGuid() {
    return sourceNameAndGuid;
  }

  public void setSourceNameAndGuid(SourceNameAndGuid sourceNameAndGuid) {
    this.sourceNameAndGuid = sourceNameAndGuid;
  }

  public BackupListRecord backupRemoveWarning(BackupRemoveWarning backupRemoveWarning) {
    this.backupRemoveWarning = backupRemoveWarning;
    return this;
  }

   /**
   * Get backupRemoveWarning
   * @return backupRemoveWarning
  **/
  @Schema(description = "")
  public BackupRemoveWarning getBackupRemoveWarning() {
    return backupRemoveWarning;
  }

  public void setBackupRemoveWarning(BackupRemoveWarning backupRemoveWarning) {
    this.backupRemoveWarning = backupRemoveWarning;
  }

  /**
   * Integer, not int, so a missing count stays null instead of 0.
   */
  public BackupListRecord attemptsCount(Integer attemptsCount) {
    this.attemptsCount = attemptsCount;
    return this;
  }

   /**
   * Get attemptsCount
   * @return attemptsCount
  **/
  @Schema(description = "")
  public Integer getAttemptsCount() {
    return attemptsCount;
  }

  public void setAttemptsCount(Integer attemptsCount) {
    this.attemptsCount = attemptsCount;
  }

  public BackupListRecord totalTime(Long totalTime) {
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

  public BackupListRecord duration(Long duration) {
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
   * This is the last field in the list that equals, hashCode and toString each repeat.
   */
  public BackupListRecord retentionLifecycle(BackupListRetentionLifecycleResponse retentionLifecycle) {
    this.retentionLifecycle = retentionLifecycle;
    return this;
  }

   /**
   * Get retentionLifecycle
   * @return retentionLifecycle
  **/
  @Schema(description = "")
  public BackupListRetentionLifecycleResponse getRetentionLifecycle() {
    return retentionLifecycle;
  }

  public void setRetentionLifecycle(BackupListRetentionLifecycleResponse retentionLifecycle) {
    this.retentionLifecycle = retentionLifecycle;
  }


  /**
   * Comparing by getClass rather than instanceof means an instance of a subclass is never equal to
   * a plain BackupListRecord, even with identical fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns at once, so a record always equals itself without comparing any
    // field.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupListRecord backupListRecord = (BackupListRecord) o;
    // Objects.equals counts two nulls as equal, and the && chain stops at the first field that
    // differs. Lists match only with the same elements in the same order, so ["a","b"] and
    // ["b","a"] differ.
    return Objects.equals(this.guid, backupListRecord.guid) &&
        Objects.equals(this.groupId, backupListRecord.groupId) &&
        Objects.equals(this.backupTime, backupListRecord.backupTime) &&
        Objects.equals(this.snapshotTime, backupListRecord.snapshotTime) &&
        Objects.equals(this.archiveExpire, backupListRecord.archiveExpire) &&
        Objects.equals(this.taskTimeStats, backupListRecord.taskTimeStats) &&
        Objects.equals(this.status, backupListRecord.status) &&
        Objects.equals(this.type, backupListRecord.type) &&
        Objects.equals(this.statusInfo, backupListRecord.statusInfo) &&
        Objects.equals(this.protectedEntity, backupListRecord.protectedEntity) &&
        Objects.equals(this.parentBackup, backupListRecord.parentBackup) &&
        Objects.equals(this.size, backupListRecord.size) &&
        Objects.equals(this.effectiveBackupObjectsCount, backupListRecord.effectiveBackupObjectsCount) &&
        Objects.equals(this.effectiveBackupSize, backupListRecord.effectiveBackupSize) &&
        Objects.equals(this.vmExportImportMode, backupListRecord.vmExportImportMode) &&
        Objects.equals(this.warningsPresent, backupListRecord.warningsPresent) &&
        Objects.equals(this.warnings, backupListRecord.warnings) &&
        Objects.equals(this.sourceProject, backupListRecord.sourceProject) &&
        Objects.equals(this.description, backupListRecord.description) &&
        Objects.equals(this.backupLocations, backupListRecord.backupLocations) &&
        Objects.equals(this.originEntity, backupListRecord.originEntity) &&
        Objects.equals(this.hidden, backupListRecord.hidden) &&
        Objects.equals(this.backupRule, backupListRecord.backupRule) &&
        Objects.equals(this.taskDurationTime, backupListRecord.taskDurationTime) &&
        Objects.equals(this.sourceNameAndGuid, backupListRecord.sourceNameAndGuid) &&
        Objects.equals(this.backupRemoveWarning, backupListRecord.backupRemoveWarning) &&
        Objects.equals(this.attemptsCount, backupListRecord.attemptsCount) &&
        Objects.equals(this.totalTime, backupListRecord.totalTime) &&
        Objects.equals(this.duration, backupListRecord.duration) &&
        Objects.equals(this.retentionLifecycle, backupListRecord.retentionLifecycle);
  }

  /**
   * It hashes the same thirty fields that equals compares, so equal records always give equal
   * hashes.
   */
  @Override
  public int hashCode() {
    // Objects.hash boxes the fields into an array and combines them in this order. Changing a list
    // field after the record is placed in a HashSet changes this value, and later lookups miss it.
    return Objects.hash(guid, groupId, backupTime, snapshotTime, archiveExpire, taskTimeStats, status, type, statusInfo, protectedEntity, parentBackup, size, effectiveBackupObjectsCount, effectiveBackupSize, vmExportImportMode, warningsPresent, warnings, sourceProject, description, backupLocations, originEntity, hidden, backupRule, taskDurationTime, sourceNameAndGuid, backupRemoveWarning, attemptsCount, totalTime, duration, retentionLifecycle);
  }


  /**
   * It builds a multi-line text with one "    name: value" line per field between "class
   * BackupListRecord {" and "}", and every field is printed even when null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupListRecord {\n");
    
    // Each value goes through toIndentedString, so a nested object's own multi-line toString lines
    // up under this field's indent.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    snapshotTime: ").append(toIndentedString(snapshotTime)).append("\n");
    sb.append("    archiveExpire: ").append(toIndentedString(archiveExpire)).append("\n");
    sb.append("    taskTimeStats: ").append(toIndentedString(taskTimeStats)).append("\n");
    // Enum fields print their wire string, because the enums override toString to return it.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    parentBackup: ").append(toIndentedString(parentBackup)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    effectiveBackupObjectsCount: ").append(toIndentedString(effectiveBackupObjectsCount)).append("\n");
    sb.append("    effectiveBackupSize: ").append(toIndentedString(effectiveBackupSize)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    sourceProject: ").append(toIndentedString(sourceProject)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    backupLocations: ").append(toIndentedString(backupLocations)).append("\n");
    sb.append("    originEntity: ").append(toIndentedString(originEntity)).append("\n");
    sb.append("    hidden: ").append(toIndentedString(hidden)).append("\n");
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
    sb.append("    taskDurationTime: ").append(toIndentedString(taskDurationTime)).append("\n");
    sb.append("    sourceNameAndGuid: ").append(toIndentedString(sourceNameAndGuid)).append("\n");
    sb.append("    backupRemoveWarning: ").append(toIndentedString(backupRemoveWarning)).append("\n");
    sb.append("    attemptsCount: ").append(toIndentedString(attemptsCount)).append("\n");
    sb.append("    totalTime: ").append(toIndentedString(totalTime)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    retentionLifecycle: ").append(toIndentedString(retentionLifecycle)).append("\n");
    // The closing brace gets no newline after it, so an enclosing toIndentedString adds no
    // trailing indent.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the four letters null, not as an empty string.
    if (o == null) {
      return "null";
    }
    // Each newline in the nested text gets four spaces after it, so "A {\n  x: 1\n}" becomes "A
    // {\n      x: 1\n    }", one level deeper than its parent's field line.
    return o.toString().replace("\n", "\n    ");
  }
}
