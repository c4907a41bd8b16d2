/*
 * Pairs a disk's UUID string with its snapshot requirement as a JSON model mapped by Jackson. Both
 * fields start null and can be set through the fluent methods or the setters. equals, hashCode and
 * toString cover both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class DiskSnapshotRequirementResponse {
  @JsonProperty("diskUuid")
  private String diskUuid = null;

  @JsonProperty("snapshotRequirement")
  private SnapshotRequirementResponse snapshotRequirement = null;

  public DiskSnapshotRequirementResponse diskUuid(String diskUuid) {
    this.diskUuid = diskUuid;
    return this;
  }

   /**
   * Get diskUuid
   * @return diskUuid
  **/
  @Schema(description = "")
  public String getDiskUuid() {
    return diskUuid;
  }

  public void setDiskUuid(String diskUuid) {
    this.diskUuid = diskUuid;
  }

  /**
   * The nested response object is stored by reference. Changes made to it after this call show up
   * here.
   */
  public DiskSnapshotRequirementResponse snapshotRequirement(SnapshotRequirementResponse snapshotRequirement) {
    this.snapshotRequirement = snapshotRequirement;
    return this;
  }

   /**
   * Get snapshotRequirement
   * @return snapshotRequirement
  **/
  @Schema(description = "")
  public SnapshotRequirementResponse getSnapshotRequirement() {
    return snapshotRequirement;
  }

  public void setSnapshotRequirement(SnapshotRequirementResponse snapshotRequirement) {
    this.snapshotRequirement = snapshotRequirement;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiskSnapshotRequirementResponse diskSnapshotRequirementResponse = (DiskSnapshotRequirementResponse) o;
    // Fields are compared with Objects.equals, so two null disk UUIDs count as equal. The nested
    // requirement is compared with its own equals.
    return Objects.equals(this.diskUuid, diskSnapshotRequirementResponse.diskUuid) &&
        Objects.equals(this.snapshotRequirement, diskSnapshotRequirementResponse.snapshotRequirement);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals uses, keeping the equals/hashCode contract.
    return Objects.hash(diskUuid, snapshotRequirement);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DiskSnapshotRequirementResponse {\n");
    
    sb.append("    diskUuid: ").append(toIndentedString(diskUuid)).append("\n");
    sb.append("    snapshotRequirement: ").append(toIndentedString(snapshotRequirement)).append("\n");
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
    // Indents every line after the first by four spaces, so the nested requirement's text sits
    // inside this object's braces.
    return o.toString().replace("\n", "\n    ");
  }
}
