/*
 * Models a request body with a disk reference and a backup rule reference, both NameAndGuid, plus
 * a cbtId string, each bound to the JSON key of the same name through @JsonProperty. Its fields,
 * keys and types match VmDiskSnapshotDetails, but the two are separate classes, so neither ever
 * equals the other. Callers fill it through the chaining or plain setters; nothing is validated,
 * and any field may stay null.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class VmDiskSnapshotRequest {
  
  @JsonProperty("vmDisk")
  private NameAndGuid vmDisk = null;

  @JsonProperty("backupRule")
  private NameAndGuid backupRule = null;

  @JsonProperty("cbtId")
  private String cbtId = null;

  /**
   * Stores the reference without copying, so changing the NameAndGuid afterwards changes this
   * request too.
   */
  public VmDiskSnapshotRequest vmDisk(NameAndGuid vmDisk) {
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

  public VmDiskSnapshotRequest backupRule(NameAndGuid backupRule) {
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

  public VmDiskSnapshotRequest cbtId(String cbtId) {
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
    // Because of the getClass comparison, a VmDiskSnapshotDetails holding identical values still
    // returns false here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmDiskSnapshotRequest vmDiskSnapshotRequest = (VmDiskSnapshotRequest) o;
    return Objects.equals(this.vmDisk, vmDiskSnapshotRequest.vmDisk) &&
        Objects.equals(this.backupRule, vmDiskSnapshotRequest.backupRule) &&
        Objects.equals(this.cbtId, vmDiskSnapshotRequest.cbtId);
  }

  @Override
  public int hashCode() {
    // Fields are hashed in the same order equals compares them; a field added to one must be added
    // to the other.
    return Objects.hash(vmDisk, backupRule, cbtId);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmDiskSnapshotRequest {\n");
    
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
    // Null prints as null, so an unset cbtId shows as "cbtId: null" in toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
