package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * ProtectedEntitySnapshotAssignmentRequest
 */
public class ProtectedEntitySnapshotAssignmentRequest {
  @JsonProperty("backupRule")
  private NameAndGuid backupRule = null;

  @JsonProperty("protectedEntitySnapshot")
  private NameAndGuid protectedEntitySnapshot = null;

  public ProtectedEntitySnapshotAssignmentRequest backupRule(NameAndGuid backupRule) {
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

  public ProtectedEntitySnapshotAssignmentRequest protectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
    return this;
  }

   /**
   * Get protectedEntitySnapshot
   * @return protectedEntitySnapshot
  **/
  @Schema(description = "")
  public NameAndGuid getProtectedEntitySnapshot() {
    return protectedEntitySnapshot;
  }

  public void setProtectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
    this.protectedEntitySnapshot = protectedEntitySnapshot;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntitySnapshotAssignmentRequest protectedEntitySnapshotAssignmentRequest = (ProtectedEntitySnapshotAssignmentRequest) o;
    return Objects.equals(this.backupRule, protectedEntitySnapshotAssignmentRequest.backupRule) &&
        Objects.equals(this.protectedEntitySnapshot, protectedEntitySnapshotAssignmentRequest.protectedEntitySnapshot);
  }

  @Override
  public int hashCode() {
    return Objects.hash(backupRule, protectedEntitySnapshot);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntitySnapshotAssignmentRequest {\n");
    
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
    sb.append("    protectedEntitySnapshot: ").append(toIndentedString(protectedEntitySnapshot)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
