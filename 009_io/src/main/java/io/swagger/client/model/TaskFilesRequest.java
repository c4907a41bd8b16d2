/*
 * Holds the task file fields that a caller sends as a Jackson-mapped bean, with nine fields bound
 * by @JsonProperty to JSON keys of the same names. Here the backup file is only a NameAndGuid
 * reference, and the disk allocation format uses its own nested string enum. That enum is a
 * different type from TaskFiles.DiskAllocationFormatEnum even though its constants match. All
 * fields start as null. The fluent methods return this for chaining, and equals, hashCode and
 * toString walk the fields in declaration order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TaskFilesRequest {
  /**
   * A NameAndGuid reference rather than a full BackupFile or BackupFileDetails object, so only the
   * name and guid that class carries can be sent.
   */
  @JsonProperty("backupFile")
  private NameAndGuid backupFile = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("config")
  private String config = null;

  @JsonProperty("storageId")
  private String storageId = null;

  /**
   * markedForRestore is declared before diskAllocationFormat, and equals, hashCode and toString
   * follow that same order. Reordering the arguments to Objects.hash changes the resulting hash
   * values.
   */
  @JsonProperty("markedForRestore")
  private Boolean markedForRestore = null;

  /**
   * Gets or Sets diskAllocationFormat
   */
  public enum DiskAllocationFormatEnum {
    /**
     * These constants duplicate those in TaskFiles, but Java treats the two enums as unrelated
     * types. To carry a value across, go through its text, for example
     * TaskFilesRequest.DiskAllocationFormatEnum.fromValue(other.getValue()).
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

    /**
     * Jackson uses this method to read JSON. The case-sensitive scan over the seven constants
     * returns the match, and returns null for unknown text such as "sparse" or for a null input.
     * In both cases the field is left null rather than the read failing.
     */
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

  @JsonProperty("diskAllocationFormat")
  private DiskAllocationFormatEnum diskAllocationFormat = null;

  @JsonProperty("originalDiskGuid")
  private String originalDiskGuid = null;

  @JsonProperty("diskName")
  private String diskName = null;

  /**
   * The two restore flags are Boolean wrappers. null means not sent, and unboxing either getter
   * into a boolean throws NullPointerException in that case.
   */
  @JsonProperty("excludedFromRestore")
  private Boolean excludedFromRestore = null;

  /**
   * Each fluent method assigns its field and returns this. For example, new
   * TaskFilesRequest().path("p").storageId("s") builds one request with both fields set.
   */
  public TaskFilesRequest backupFile(NameAndGuid backupFile) {
    this.backupFile = backupFile;
    return this;
  }

   /**
   * Get backupFile
   * @return backupFile
  **/
  @Schema(description = "")
  public NameAndGuid getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(NameAndGuid backupFile) {
    this.backupFile = backupFile;
  }

  public TaskFilesRequest path(String path) {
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

  public TaskFilesRequest config(String config) {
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

  public TaskFilesRequest storageId(String storageId) {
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

  public TaskFilesRequest markedForRestore(Boolean markedForRestore) {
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

  public TaskFilesRequest diskAllocationFormat(DiskAllocationFormatEnum diskAllocationFormat) {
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

  public TaskFilesRequest originalDiskGuid(String originalDiskGuid) {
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

  public TaskFilesRequest diskName(String diskName) {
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

  public TaskFilesRequest excludedFromRestore(Boolean excludedFromRestore) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means subclasses never compare equal to a plain TaskFilesRequest. A
    // null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskFilesRequest taskFilesRequest = (TaskFilesRequest) o;
    // Objects.equals treats two nulls as equal. backupFile is compared through NameAndGuid's
    // equals, and the enum field is compared by identity, since enum equals is reference equality.
    return Objects.equals(this.backupFile, taskFilesRequest.backupFile) &&
        Objects.equals(this.path, taskFilesRequest.path) &&
        Objects.equals(this.config, taskFilesRequest.config) &&
        Objects.equals(this.storageId, taskFilesRequest.storageId) &&
        Objects.equals(this.markedForRestore, taskFilesRequest.markedForRestore) &&
        Objects.equals(this.diskAllocationFormat, taskFilesRequest.diskAllocationFormat) &&
        Objects.equals(this.originalDiskGuid, taskFilesRequest.originalDiskGuid) &&
        Objects.equals(this.diskName, taskFilesRequest.diskName) &&
        Objects.equals(this.excludedFromRestore, taskFilesRequest.excludedFromRestore);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, in declaration order, so equal requests
    // get equal hashes as long as both lists stay in step.
    return Objects.hash(backupFile, path, config, storageId, markedForRestore, diskAllocationFormat, originalDiskGuid, diskName, excludedFromRestore);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a header line, one four-space-indented "name: value" line per field, and a closing
    // brace; nested values are passed through toIndentedString first.
    sb.append("class TaskFilesRequest {\n");
    
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    config: ").append(toIndentedString(config)).append("\n");
    sb.append("    storageId: ").append(toIndentedString(storageId)).append("\n");
    sb.append("    markedForRestore: ").append(toIndentedString(markedForRestore)).append("\n");
    sb.append("    diskAllocationFormat: ").append(toIndentedString(diskAllocationFormat)).append("\n");
    sb.append("    originalDiskGuid: ").append(toIndentedString(originalDiskGuid)).append("\n");
    sb.append("    diskName: ").append(toIndentedString(diskName)).append("\n");
    sb.append("    excludedFromRestore: ").append(toIndentedString(excludedFromRestore)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text "null" instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // For example, a nested "class NameAndGuid {\n    guid: g\n}" becomes "class NameAndGuid {\n
    // guid: g\n    }", which lines its closing brace up with the "backupFile:" label.
    return o.toString().replace("\n", "\n    ");
  }
}
