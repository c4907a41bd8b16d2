/*
 * Carries a disk reference, a backup rule reference and a cbtId string as a mutable Jackson-bound
 * bean, with the disk and rule held as NameAndGuid values rather than full objects. Each of the
 * three fields has a chaining setter plus a getter and a setter, and equals, hashCode and toString
 * read the same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class VmDiskSnapshotDetails {
  
  /**
   * Unlike VmDiskSnapshot, vmDisk here is declared as NameAndGuid, so JSON under this key is read
   * into that type.
   */
  @JsonProperty("vmDisk")
  private NameAndGuid vmDisk = null;

  @JsonProperty("backupRule")
  private NameAndGuid backupRule = null;

  @JsonProperty("cbtId")
  private String cbtId = null;

  public VmDiskSnapshotDetails vmDisk(NameAndGuid vmDisk) {
    this.vmDisk = vmDisk;
    return this;
  }

   /**
   * Get vmDisk
   * @return vmDisk
  **/
  @Schema(description = "")
  public NameAndGuid getVmDisk() {
    return vmDisk;
  }

  public void setVmDisk(NameAndGuid vmDisk) {
    this.vmDisk = vmDisk;
  }

  public VmDiskSnapshotDetails backupRule(NameAndGuid backupRule) {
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

  public VmDiskSnapshotDetails cbtId(String cbtId) {
    this.cbtId = cbtId;
    return this;
  }

   /**
   * Get cbtId
   * @return cbtId
  **/
  @Schema(description = "")
  public String getCbtId() {
    return cbtId;
  }

  public void setCbtId(String cbtId) {
    this.cbtId = cbtId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match keeps subclasses unequal; the field comparison below is null-safe, so
    // two empty instances are equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmDiskSnapshotDetails vmDiskSnapshotDetails = (VmDiskSnapshotDetails) o;
    return Objects.equals(this.vmDisk, vmDiskSnapshotDetails.vmDisk) &&
        Objects.equals(this.backupRule, vmDiskSnapshotDetails.backupRule) &&
        Objects.equals(this.cbtId, vmDiskSnapshotDetails.cbtId);
  }

  @Override
  public int hashCode() {
    // Must hash exactly the fields that equals compares, so equal instances share a hash code.
    return Objects.hash(vmDisk, backupRule, cbtId);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmDiskSnapshotDetails {\n");
    
    sb.append("    vmDisk: ").append(toIndentedString(vmDisk)).append("\n");
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
    sb.append("    cbtId: ").append(toIndentedString(cbtId)).append("\n");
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
    // Shifts every line after the first right by four spaces, e.g. "a\nb" becomes "a\n    b", so
    // nested values indent under their label.
    return o.toString().replace("\n", "\n    ");
  }
}
