/*
 * Holds one task file record as a Jackson-mapped bean. Each private field is bound by
 * @JsonProperty to the JSON key of the same name, so Jackson fills it when reading and writes it
 * under that key. Every field starts as null and stays null unless a setter, a fluent method or
 * the JSON supplies it, so callers must expect null for any of the fifteen fields, including the
 * two Boolean flags. equals, hashCode and toString all cover the same fields, and toString uses
 * toIndentedString to nest the text of Task, BackupFile and the other referenced models.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TaskFiles {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Long is a wrapper, so a missing "ver" key leaves null rather than 0, and unboxing getVer()
   * into a long throws NullPointerException.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("task")
  private Task task = null;

  @JsonProperty("backupFile")
  private BackupFile backupFile = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("config")
  private String config = null;

  @JsonProperty("storageId")
  private String storageId = null;

  /**
   * Gets or Sets diskAllocationFormat
   */
  public enum DiskAllocationFormatEnum {
    /**
     * The string given to each constant is the exact text read from and written to JSON. Renaming
     * a constant leaves the wire text unchanged, but editing the string changes it.
     */
    PREALLOCATED("PREALLOCATED"),
    SPARSE("SPARSE"),
    THIN("THIN"),
    THICK("THICK"),
    EAGERZEROED("EAGERZEROED"),
    FIXED_SIZE("FIXED_SIZE"),
    DYNAMICALLY_EXPANDING("DYNAMICALLY_EXPANDING");

    private String value;

    DiskAllocationFormatEnum(String val) {
      value = val;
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
    public static DiskAllocationFormatEnum fromValue(String input) {
      for (DiskAllocationFormatEnum b : DiskAllocationFormatEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Because fromValue returns null for unrecognised text, an unknown format in the JSON looks
   * exactly like a missing key: both leave this field null.
   */
  @JsonProperty("diskAllocationFormat")
  private DiskAllocationFormatEnum diskAllocationFormat = null;

  @JsonProperty("originalDiskGuid")
  private String originalDiskGuid = null;

  @JsonProperty("diskName")
  private String diskName = null;

  /**
   * Both restore flags are Boolean wrappers with three states: true, false and null for unset.
   * Using isExcludedFromRestore() or isMarkedForRestore() directly in an if statement unboxes the
   * value and throws NullPointerException when it is unset.
   */
  @JsonProperty("excludedFromRestore")
  private Boolean excludedFromRestore = null;

  @JsonProperty("markedForRestore")
  private Boolean markedForRestore = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Each fluent method assigns its field and returns this, so values can be chained. For example,
   * new TaskFiles().guid("a").ver(2L) produces one object with both fields set. The void setters
   * perform the same assignment without chaining.
   */
  public TaskFiles guid(String guid) {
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

  public TaskFiles ver(Long ver) {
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

  public TaskFiles task(Task task) {
    this.task = task;
    return this;
  }

   /**
   * Get task
   * @return task
  **/
  @Schema(description = "")
  public Task getTask() {
    return task;
  }

  public void setTask(Task task) {
    this.task = task;
  }

  public TaskFiles backupFile(BackupFile backupFile) {
    this.backupFile = backupFile;
    return this;
  }

   /**
   * Get backupFile
   * @return backupFile
  **/
  @Schema(description = "")
  public BackupFile getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(BackupFile backupFile) {
    this.backupFile = backupFile;
  }

  public TaskFiles path(String path) {
    this.path = path;
    return this;
  }

   /**
   * Get path
   * @return path
  **/
  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public TaskFiles config(String config) {
    this.config = config;
    return this;
  }

   /**
   * Get config
   * @return config
  **/
  @Schema(description = "")
  public String getConfig() {
    return config;
  }

  public void setConfig(String config) {
    this.config = config;
  }

  public TaskFiles storageId(String storageId) {
    this.storageId = storageId;
    return this;
  }

   /**
   * Get storageId
   * @return storageId
  **/
  @Schema(description = "")
  public String getStorageId() {
    return storageId;
  }

  public void setStorageId(String storageId) {
    this.storageId = storageId;
  }

  public TaskFiles diskAllocationFormat(DiskAllocationFormatEnum diskAllocationFormat) {
    this.diskAllocationFormat = diskAllocationFormat;
    return this;
  }

   /**
   * Get diskAllocationFormat
   * @return diskAllocationFormat
  **/
  @Schema(description = "")
  public DiskAllocationFormatEnum getDiskAllocationFormat() {
    return diskAllocationFormat;
  }

  public void setDiskAllocationFormat(DiskAllocationFormatEnum diskAllocationFormat) {
    this.diskAllocationFormat = diskAllocationFormat;
  }

  public TaskFiles originalDiskGuid(String originalDiskGuid) {
    this.originalDiskGuid = originalDiskGuid;
    return this;
  }

   /**
   * Get originalDiskGuid
   * @return originalDiskGuid
  **/
  @Schema(description = "")
  public String getOriginalDiskGuid() {
    return originalDiskGuid;
  }

  public void setOriginalDiskGuid(String originalDiskGuid) {
    this.originalDiskGuid = originalDiskGuid;
  }

  public TaskFiles diskName(String diskName) {
    this.diskName = diskName;
    return this;
  }

   /**
   * Get diskName
   * @return diskName
  **/
  @Schema(description = "")
  public String getDiskName() {
    return diskName;
  }

  public void setDiskName(String diskName) {
    this.diskName = diskName;
  }

  public TaskFiles excludedFromRestore(Boolean excludedFromRestore) {
    this.excludedFromRestore = excludedFromRestore;
    return this;
  }

   /**
   * Get excludedFromRestore
   * @return excludedFromRestore
  **/
  @Schema(description = "")
  public Boolean isExcludedFromRestore() {
    return excludedFromRestore;
  }

  public void setExcludedFromRestore(Boolean excludedFromRestore) {
    this.excludedFromRestore = excludedFromRestore;
  }

  public TaskFiles markedForRestore(Boolean markedForRestore) {
    this.markedForRestore = markedForRestore;
    return this;
  }

   /**
   * Get markedForRestore
   * @return markedForRestore
  **/
  @Schema(description = "")
  public Boolean isMarkedForRestore() {
    return markedForRestore;
  }

  public void setMarkedForRestore(Boolean markedForRestore) {
    this.markedForRestore = markedForRestore;
  }

  public TaskFiles auditEntityName(String auditEntityName) {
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

  public TaskFiles nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public TaskFiles nameAndGuid(NameAndGuid nameAndGuid) {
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


  @Override
  public boolean equals(Object o) {
    // The same reference is always equal, which skips the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance is never equal to a plain TaskFiles, even
    // when every field matches. A null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskFiles taskFiles = (TaskFiles) o;
    // Objects.equals treats two nulls as equal and otherwise delegates to each field's own equals.
    // Comparing task, backupFile and the name objects therefore depends on how those classes
    // define equals.
    return Objects.equals(this.guid, taskFiles.guid) &&
        Objects.equals(this.ver, taskFiles.ver) &&
        Objects.equals(this.task, taskFiles.task) &&
        Objects.equals(this.backupFile, taskFiles.backupFile) &&
        Objects.equals(this.path, taskFiles.path) &&
        Objects.equals(this.config, taskFiles.config) &&
        Objects.equals(this.storageId, taskFiles.storageId) &&
        Objects.equals(this.diskAllocationFormat, taskFiles.diskAllocationFormat) &&
        Objects.equals(this.originalDiskGuid, taskFiles.originalDiskGuid) &&
        Objects.equals(this.diskName, taskFiles.diskName) &&
        Objects.equals(this.excludedFromRestore, taskFiles.excludedFromRestore) &&
        Objects.equals(this.markedForRestore, taskFiles.markedForRestore) &&
        Objects.equals(this.auditEntityName, taskFiles.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, taskFiles.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, taskFiles.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hashes. A field
    // added to one of these methods must be added to the other, or hash-based sets and maps will
    // misbehave.
    return Objects.hash(guid, ver, task, backupFile, path, config, storageId, diskAllocationFormat, originalDiskGuid, diskName, excludedFromRestore, markedForRestore, auditEntityName, nameGuidAndType, nameAndGuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a header line, one four-space-indented "name: value" line per field, and a closing
    // brace on its own line.
    sb.append("class TaskFiles {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    task: ").append(toIndentedString(task)).append("\n");
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    config: ").append(toIndentedString(config)).append("\n");
    sb.append("    storageId: ").append(toIndentedString(storageId)).append("\n");
    sb.append("    diskAllocationFormat: ").append(toIndentedString(diskAllocationFormat)).append("\n");
    sb.append("    originalDiskGuid: ").append(toIndentedString(originalDiskGuid)).append("\n");
    sb.append("    diskName: ").append(toIndentedString(diskName)).append("\n");
    sb.append("    excludedFromRestore: ").append(toIndentedString(excludedFromRestore)).append("\n");
    sb.append("    markedForRestore: ").append(toIndentedString(markedForRestore)).append("\n");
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
  private String toIndentedString(Object o) {
    // A null field prints as the text "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // For example, a nested "class Task {\n    guid: a\n}" becomes "class Task {\n        guid:
    // a\n    }". Its inner lines sit four spaces deeper than the outer field label, and its
    // closing brace lines up with that label.
    return o.toString().replace("\n", "\n    ");
  }
}
