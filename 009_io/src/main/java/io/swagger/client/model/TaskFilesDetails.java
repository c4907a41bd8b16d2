/*
 * Holds a more detailed view of a task file as a Jackson-mapped bean, with eight fields bound by
 * @JsonProperty to JSON keys of the same names. Unlike TaskFiles, backupFile here is a
 * BackupFileDetails, and the disk allocation format is an EnumNameAndDescription object rather
 * than an enum. All fields start as null. The fluent methods return this for chaining, and equals,
 * hashCode and toString cover the same eight fields in declaration order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TaskFilesDetails {
  @JsonProperty("backupFile")
  private BackupFileDetails backupFile = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("config")
  private String config = null;

  @JsonProperty("storageId")
  private String storageId = null;

  /**
   * The format is kept as an EnumNameAndDescription object, not a string enum, so this class has
   * no fromValue step. Whatever Jackson builds for that type is stored as is, and values cannot be
   * swapped with TaskFiles.DiskAllocationFormatEnum without a conversion.
   */
  @JsonProperty("diskAllocationFormat")
  private EnumNameAndDescription diskAllocationFormat = null;

  @JsonProperty("originalDiskGuid")
  private String originalDiskGuid = null;

  @JsonProperty("diskName")
  private String diskName = null;

  /**
   * Boolean wrapper: null means unset, and unboxing isExcludedFromRestore() into a boolean throws
   * NullPointerException in that case.
   */
  @JsonProperty("excludedFromRestore")
  private Boolean excludedFromRestore = null;

  /**
   * Like every fluent method here, this assigns the field and returns this. For example, new
   * TaskFilesDetails().path("p").diskName("d") sets both fields on one object.
   */
  public TaskFilesDetails backupFile(BackupFileDetails backupFile) {
    this.backupFile = backupFile;
    return this;
  }

   /**
   * Get backupFile
   * @return backupFile
  **/
  @Schema(description = "")
  public BackupFileDetails getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(BackupFileDetails backupFile) {
    this.backupFile = backupFile;
  }

  public TaskFilesDetails path(String path) {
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

  public TaskFilesDetails config(String config) {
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

  public TaskFilesDetails storageId(String storageId) {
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

  public TaskFilesDetails diskAllocationFormat(EnumNameAndDescription diskAllocationFormat) {
    this.diskAllocationFormat = diskAllocationFormat;
    return this;
  }

   /**
   * Get diskAllocationFormat
   * @return diskAllocationFormat
  **/
  @Schema(description = "")
  public EnumNameAndDescription getDiskAllocationFormat() {
    return diskAllocationFormat;
  }

  public void setDiskAllocationFormat(EnumNameAndDescription diskAllocationFormat) {
    this.diskAllocationFormat = diskAllocationFormat;
  }

  public TaskFilesDetails originalDiskGuid(String originalDiskGuid) {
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

  public TaskFilesDetails diskName(String diskName) {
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

  public TaskFilesDetails excludedFromRestore(Boolean excludedFromRestore) {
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
    // Because getClass() is compared, instances of a subclass never equal a TaskFilesDetails. A
    // null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskFilesDetails taskFilesDetails = (TaskFilesDetails) o;
    // Null fields compare equal to null, and nested backupFile and diskAllocationFormat values
    // rely on their own classes' equals.
    return Objects.equals(this.backupFile, taskFilesDetails.backupFile) &&
        Objects.equals(this.path, taskFilesDetails.path) &&
        Objects.equals(this.config, taskFilesDetails.config) &&
        Objects.equals(this.storageId, taskFilesDetails.storageId) &&
        Objects.equals(this.diskAllocationFormat, taskFilesDetails.diskAllocationFormat) &&
        Objects.equals(this.originalDiskGuid, taskFilesDetails.originalDiskGuid) &&
        Objects.equals(this.diskName, taskFilesDetails.diskName) &&
        Objects.equals(this.excludedFromRestore, taskFilesDetails.excludedFromRestore);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so the two methods stay consistent only
    // while their field lists match.
    return Objects.hash(backupFile, path, config, storageId, diskAllocationFormat, originalDiskGuid, diskName, excludedFromRestore);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskFilesDetails {\n");
    
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    config: ").append(toIndentedString(config)).append("\n");
    sb.append("    storageId: ").append(toIndentedString(storageId)).append("\n");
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
    // A null field prints as "null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first of a nested toString four spaces deeper. For example, "X
    // {\n    a: 1\n}" becomes "X {\n        a: 1\n    }", so it nests under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
