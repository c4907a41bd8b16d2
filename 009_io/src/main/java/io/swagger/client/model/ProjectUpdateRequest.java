/*
 * Holds the body of a project update as four optional fields, which Jackson reads and writes under
 * the keys named in @JsonProperty. Destinations and the quota can be given either as NameAndGuid
 * objects or as plain GUID strings. Callers fill the fields through chaining methods that return
 * this, through void setters, or through the add methods that grow a list one item at a time. All
 * of these write the same fields, so whichever call runs last decides the value. equals, hashCode
 * and toString all read the same four fields, so the three stay consistent with each other.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProjectUpdateRequest {
  /**
   * Null until set. The chaining method and the setter store the caller's list reference as given,
   * so a later addBackupDestinationsItem call appends into that same list object.
   */
  @JsonProperty("backupDestinations")
  private List<NameAndGuid> backupDestinations = null;

  @JsonProperty("quota")
  private NameAndGuid quota = null;

  @JsonProperty("backupDestinationGuids")
  private List<String> backupDestinationGuids = null;

  @JsonProperty("quotaGuid")
  private String quotaGuid = null;

  public ProjectUpdateRequest backupDestinations(List<NameAndGuid> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is still null. The first call therefore starts a
   * one-element list and later calls append to it. If a list was passed earlier through
   * backupDestinations or the setter, items are appended to that list instead.
   */
  public ProjectUpdateRequest addBackupDestinationsItem(NameAndGuid backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<NameAndGuid>();
    }
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

   /**
   * Get backupDestinations
   * @return backupDestinations
  **/
  @Schema(description = "")
  public List<NameAndGuid> getBackupDestinations() {
    return backupDestinations;
  }

  public void setBackupDestinations(List<NameAndGuid> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public ProjectUpdateRequest quota(NameAndGuid quota) {
    this.quota = quota;
    return this;
  }

   /**
   * Get quota
   * @return quota
  **/
  @Schema(description = "")
  public NameAndGuid getQuota() {
    return quota;
  }

  public void setQuota(NameAndGuid quota) {
    this.quota = quota;
  }

  public ProjectUpdateRequest backupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
    return this;
  }

  /**
   * Same lazy creation as addBackupDestinationsItem, applied to the list of GUID strings.
   */
  public ProjectUpdateRequest addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
    if (this.backupDestinationGuids == null) {
      this.backupDestinationGuids = new ArrayList<String>();
    }
    this.backupDestinationGuids.add(backupDestinationGuidsItem);
    return this;
  }

   /**
   * Get backupDestinationGuids
   * @return backupDestinationGuids
  **/
  @Schema(description = "")
  public List<String> getBackupDestinationGuids() {
    return backupDestinationGuids;
  }

  public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
  }

  public ProjectUpdateRequest quotaGuid(String quotaGuid) {
    this.quotaGuid = quotaGuid;
    return this;
  }

   /**
   * Get quotaGuid
   * @return quotaGuid
  **/
  @Schema(description = "")
  public String getQuotaGuid() {
    return quotaGuid;
  }

  public void setQuotaGuid(String quotaGuid) {
    this.quotaGuid = quotaGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass is never
    // equal to a plain ProjectUpdateRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProjectUpdateRequest projectUpdateRequest = (ProjectUpdateRequest) o;
    // Objects.equals treats two nulls as equal, but a null list and an empty list differ. A
    // request never given backupDestinations is therefore not equal to one given an empty list.
    return Objects.equals(this.backupDestinations, projectUpdateRequest.backupDestinations) &&
        Objects.equals(this.quota, projectUpdateRequest.quota) &&
        Objects.equals(this.backupDestinationGuids, projectUpdateRequest.backupDestinationGuids) &&
        Objects.equals(this.quotaGuid, projectUpdateRequest.quotaGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal requests always produce equal
    // hash codes.
    return Objects.hash(backupDestinations, quota, backupDestinationGuids, quotaGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProjectUpdateRequest {\n");
    
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    quota: ").append(toIndentedString(quota)).append("\n");
    sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
    sb.append("    quotaGuid: ").append(toIndentedString(quotaGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Prefixes each line after the first with four spaces, so that a nested multi-line value lines
    // up under its field label. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
