/*
 * Holds an optional set of backup attributes: two timestamps, four Long counters, a base image and
 * an export/import mode. Jackson reads and writes them as JSON under the names given in the
 * @JsonProperty annotations. Every field starts as null. Each field has a fluent method that sets
 * it and returns this, plus a plain getter and setter, so callers can fill an instance in any
 * order and chain the calls. equals, hashCode and toString all walk the same eight fields, which
 * keeps value equality and hashing consistent with each other.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

public class BackupUpdate {
  
  /**
   * The schema annotation on the getter marks this field as required, yet it still defaults to
   * null and its setters accept null.
   */
  @JsonProperty("snapshotTime")
  private OffsetDateTime snapshotTime = null;

  @JsonProperty("backupTime")
  private OffsetDateTime backupTime = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("fileCount")
  private Long fileCount = null;

  @JsonProperty("effectiveBackupObjectsCount")
  private Long effectiveBackupObjectsCount = null;

  @JsonProperty("effectiveBackupSize")
  private Long effectiveBackupSize = null;

  @JsonProperty("baseImage")
  private BaseImageDTO baseImage = null;

  /**
   * Each constant's JSON form is the string passed to its constructor, which is spelled exactly
   * like the constant name.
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

    /**
     * Linear scan over values() with an exact, case-sensitive match. For example, "vm_export", an
     * unknown mode or a null input all fall through the loop and return null rather than throwing,
     * so an unrecognised mode yields a null field.
     */
    @JsonCreator
    public static VmExportImportModeEnum fromValue(String input) {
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
   * Fluent form of setSnapshotTime, so calls can chain, for example new
   * BackupUpdate().snapshotTime(t).size(10L).fileCount(3L).
   */
  public BackupUpdate snapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
    return this;
  }

   /**
   * Get snapshotTime
   * @return snapshotTime
  **/
  @Schema(required = true, description = "")
  public OffsetDateTime getSnapshotTime() {
    return snapshotTime;
  }

  public void setSnapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
  }

  public BackupUpdate backupTime(OffsetDateTime backupTime) {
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

  public BackupUpdate size(Long size) {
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

  public BackupUpdate fileCount(Long fileCount) {
    this.fileCount = fileCount;
    return this;
  }

   /**
   * Get fileCount
   * @return fileCount
  **/
  @Schema(description = "")
  public Long getFileCount() {
    return fileCount;
  }

  public void setFileCount(Long fileCount) {
    this.fileCount = fileCount;
  }

  public BackupUpdate effectiveBackupObjectsCount(Long effectiveBackupObjectsCount) {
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

  public BackupUpdate effectiveBackupSize(Long effectiveBackupSize) {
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

  /**
   * Stores the caller's reference as is, with no copy made.
   */
  public BackupUpdate baseImage(BaseImageDTO baseImage) {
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

  public BackupUpdate vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // BackupUpdate, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupUpdate backupUpdate = (BackupUpdate) o;
    // Objects.equals counts two nulls as equal, so two fresh instances with every field unset
    // compare equal.
    return Objects.equals(this.snapshotTime, backupUpdate.snapshotTime) &&
        Objects.equals(this.backupTime, backupUpdate.backupTime) &&
        Objects.equals(this.size, backupUpdate.size) &&
        Objects.equals(this.fileCount, backupUpdate.fileCount) &&
        Objects.equals(this.effectiveBackupObjectsCount, backupUpdate.effectiveBackupObjectsCount) &&
        Objects.equals(this.effectiveBackupSize, backupUpdate.effectiveBackupSize) &&
        Objects.equals(this.baseImage, backupUpdate.baseImage) &&
        Objects.equals(this.vmExportImportMode, backupUpdate.vmExportImportMode);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects give equal hashes. A null
    // field adds 0 to the hash instead of throwing.
    return Objects.hash(snapshotTime, backupTime, size, fileCount, effectiveBackupObjectsCount, effectiveBackupSize, baseImage, vmExportImportMode);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one indented "name: value" line per field, closed by a brace
    // on its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupUpdate {\n");
    
    sb.append("    snapshotTime: ").append(toIndentedString(snapshotTime)).append("\n");
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    fileCount: ").append(toIndentedString(fileCount)).append("\n");
    sb.append("    effectiveBackupObjectsCount: ").append(toIndentedString(effectiveBackupObjectsCount)).append("\n");
    sb.append("    effectiveBackupSize: ").append(toIndentedString(effectiveBackupSize)).append("\n");
    // baseImage's own toString may span several lines, and toIndentedString shifts those inner
    // lines right so they nest under this entry.
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the text "null" rather than causing a NullPointerException from
    // toString().
    if (o == null) {
      return "null";
    }
    // Only the lines after the first get the extra four spaces, because the first line follows the
    // label. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
