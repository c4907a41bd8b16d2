/*
 * Pairs a backup's internal id with a list of SecurityGroupRequest items for Jackson mapping. The
 * list can be set whole through the fluent method or the setter, or grown one item at a time, and
 * adding first creates an ArrayList when none is held. equals, hashCode and toString use both
 * fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BackupSecurityGroupsRequest {
  @JsonProperty("backupInternalId")
  private String backupInternalId = null;

  /**
   * Stays null until it is set or the first item is added, so getSecurityGroupRequests can return
   * null.
   */
  @JsonProperty("securityGroupRequests")
  private List<SecurityGroupRequest> securityGroupRequests = null;

  public BackupSecurityGroupsRequest backupInternalId(String backupInternalId) {
    this.backupInternalId = backupInternalId;
    return this;
  }

   /**
   * Get backupInternalId
   * @return backupInternalId
  **/
  @Schema(description = "")
  public String getBackupInternalId() {
    return backupInternalId;
  }

  public void setBackupInternalId(String backupInternalId) {
    this.backupInternalId = backupInternalId;
  }

  /**
   * Keeps the caller's list reference without copying it, so a later addSecurityGroupRequestsItem
   * appends into that same list object.
   */
  public BackupSecurityGroupsRequest securityGroupRequests(List<SecurityGroupRequest> securityGroupRequests) {
    this.securityGroupRequests = securityGroupRequests;
    return this;
  }

  /**
   * On a fresh object, adding a and then b creates the list and leaves [a, b] in call order; a
   * null item is appended like any other.
   */
  public BackupSecurityGroupsRequest addSecurityGroupRequestsItem(SecurityGroupRequest securityGroupRequestsItem) {
    if (this.securityGroupRequests == null) {
      this.securityGroupRequests = new ArrayList<SecurityGroupRequest>();
    }
    this.securityGroupRequests.add(securityGroupRequestsItem);
    return this;
  }

   /**
   * Get securityGroupRequests
   * @return securityGroupRequests
  **/
  @Schema(description = "")
  public List<SecurityGroupRequest> getSecurityGroupRequests() {
    return securityGroupRequests;
  }

  public void setSecurityGroupRequests(List<SecurityGroupRequest> securityGroupRequests) {
    this.securityGroupRequests = securityGroupRequests;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupSecurityGroupsRequest backupSecurityGroupsRequest = (BackupSecurityGroupsRequest) o;
    // The lists compare element by element in order under the List contract, so [a, b] differs
    // from [b, a] and a null list differs from an empty one.
    return Objects.equals(this.backupInternalId, backupSecurityGroupsRequest.backupInternalId) &&
        Objects.equals(this.securityGroupRequests, backupSecurityGroupsRequest.securityGroupRequests);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields as equals; since the list's hash depends on its contents, adding
    // an item changes this object's hash.
    return Objects.hash(backupInternalId, securityGroupRequests);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupSecurityGroupsRequest {\n");
    
    sb.append("    backupInternalId: ").append(toIndentedString(backupInternalId)).append("\n");
    // The list prints through its own toString, and any multi-line element text is indented one
    // level by toIndentedString.
    sb.append("    securityGroupRequests: ").append(toIndentedString(securityGroupRequests)).append("\n");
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
