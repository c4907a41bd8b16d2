/*
 * Links three NameAndGuid references, a protected entity snapshot, an application and a backup
 * rule, in a model that Jackson maps through the @JsonProperty fields. All three start null and
 * each has a fluent setter, a plain setter and a getter. equals, hashCode and toString cover the
 * same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AppSnapshotRuleAssignmentDetails {
  @JsonProperty("protectedEntitySnapshot")
  private NameAndGuid protectedEntitySnapshot = null;

  @JsonProperty("application")
  private NameAndGuid application = null;

  @JsonProperty("backupRule")
  private NameAndGuid backupRule = null;


  /**
   * Returns this so fields can be set in one chain, e.g. new
   * AppSnapshotRuleAssignmentDetails().application(a).backupRule(r).
   */
  public AppSnapshotRuleAssignmentDetails protectedEntitySnapshot(NameAndGuid protectedEntitySnapshot) {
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

  public AppSnapshotRuleAssignmentDetails application(NameAndGuid application) {
    this.application = application;
    return this;
  }

   /**
   * Get application
   * @return application
  **/
  @Schema(description = "")
  public NameAndGuid getApplication() {
    return application;
  }

  public void setApplication(NameAndGuid application) {
    this.application = application;
  }

  public AppSnapshotRuleAssignmentDetails backupRule(NameAndGuid backupRule) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails = (AppSnapshotRuleAssignmentDetails) o;
    // Objects.equals treats two nulls as equal, so two fresh instances compare equal; otherwise
    // the result rests on NameAndGuid's own equals.
    return Objects.equals(this.protectedEntitySnapshot, appSnapshotRuleAssignmentDetails.protectedEntitySnapshot) &&
        Objects.equals(this.application, appSnapshotRuleAssignmentDetails.application) &&
        Objects.equals(this.backupRule, appSnapshotRuleAssignmentDetails.backupRule);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects give equal hashes.
    return Objects.hash(protectedEntitySnapshot, application, backupRule);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppSnapshotRuleAssignmentDetails {\n");
    
    sb.append("    protectedEntitySnapshot: ").append(toIndentedString(protectedEntitySnapshot)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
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
    // Shifts every line after the first by four spaces, so a nested value's multi-line text stays
    // indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
