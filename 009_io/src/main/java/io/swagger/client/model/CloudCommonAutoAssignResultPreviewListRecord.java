/*
 * A Jackson-mapped data holder that carries four optional lists of
 * AutoAssignResultPreviewListRecord under the JSON keys forCloudSites, forCloudGroups,
 * forCloudUsers and forCloudTeams. Each list starts as null. For each list, the fluent method
 * replaces the list and returns this for chaining, the add*Item method creates an ArrayList on
 * first use and appends, and the plain getter and setter read or store the reference as is.
 * equals, hashCode and toString all take in the four lists together.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CloudCommonAutoAssignResultPreviewListRecord {

  /**
   * Stays null until a setter or add call runs, so a null list and an empty list are distinct
   * states for equals and hashCode.
   */
  @JsonProperty("forCloudSites")
  private List<AutoAssignResultPreviewListRecord> forCloudSites = null;

  @JsonProperty("forCloudGroups")
  private List<AutoAssignResultPreviewListRecord> forCloudGroups = null;

  @JsonProperty("forCloudUsers")
  private List<AutoAssignResultPreviewListRecord> forCloudUsers = null;

  @JsonProperty("forCloudTeams")
  private List<AutoAssignResultPreviewListRecord> forCloudTeams = null;

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up here; passing null clears the field.
   */
  public CloudCommonAutoAssignResultPreviewListRecord forCloudSites(List<AutoAssignResultPreviewListRecord> forCloudSites) {
    this.forCloudSites = forCloudSites;
    return this;
  }

  /**
   * Creates the ArrayList only when the field is still null, so the first add on a fresh instance
   * works. After a setter call, items go into the caller's list instead.
   */
  public CloudCommonAutoAssignResultPreviewListRecord addForCloudSitesItem(AutoAssignResultPreviewListRecord forCloudSitesItem) {
    if (this.forCloudSites == null) {
      this.forCloudSites = new ArrayList<AutoAssignResultPreviewListRecord>();
    }
    this.forCloudSites.add(forCloudSitesItem);
    return this;
  }

  /**
   * Get forCloudSites
   * @return forCloudSites
   **/
  @Schema(description = "")
  public List<AutoAssignResultPreviewListRecord> getForCloudSites() {
    // Returns null if nothing was ever set or added, not an empty list.
    return forCloudSites;
  }

  /**
   * Same effect as the fluent forCloudSites method but returns void, so it cannot be chained.
   */
  public void setForCloudSites(List<AutoAssignResultPreviewListRecord> forCloudSites) {
    this.forCloudSites = forCloudSites;
  }

  public CloudCommonAutoAssignResultPreviewListRecord forCloudGroups(List<AutoAssignResultPreviewListRecord> forCloudGroups) {
    this.forCloudGroups = forCloudGroups;
    return this;
  }

  /**
   * Same lazy-create-then-append rule as addForCloudSitesItem, applied to forCloudGroups.
   */
  public CloudCommonAutoAssignResultPreviewListRecord addForCloudGroupsItem(AutoAssignResultPreviewListRecord forCloudGroupsItem) {
    if (this.forCloudGroups == null) {
      this.forCloudGroups = new ArrayList<AutoAssignResultPreviewListRecord>();
    }
    this.forCloudGroups.add(forCloudGroupsItem);
    return this;
  }

  /**
   * Get forCloudGroups
   * @return forCloudGroups
   **/
  @Schema(description = "")
  public List<AutoAssignResultPreviewListRecord> getForCloudGroups() {
    return forCloudGroups;
  }

  public void setForCloudGroups(List<AutoAssignResultPreviewListRecord> forCloudGroups) {
    this.forCloudGroups = forCloudGroups;
  }

  public CloudCommonAutoAssignResultPreviewListRecord forCloudUsers(List<AutoAssignResultPreviewListRecord> forCloudUsers) {
    this.forCloudUsers = forCloudUsers;
    return this;
  }

  /**
   * Same lazy-create-then-append rule as addForCloudSitesItem, applied to forCloudUsers.
   */
  public CloudCommonAutoAssignResultPreviewListRecord addForCloudUsersItem(AutoAssignResultPreviewListRecord forCloudUsersItem) {
    if (this.forCloudUsers == null) {
      this.forCloudUsers = new ArrayList<AutoAssignResultPreviewListRecord>();
    }
    this.forCloudUsers.add(forCloudUsersItem);
    return this;
  }

  /**
   * Get forCloudUsers
   * @return forCloudUsers
   **/
  @Schema(description = "")
  public List<AutoAssignResultPreviewListRecord> getForCloudUsers() {
    return forCloudUsers;
  }

  public void setForCloudUsers(List<AutoAssignResultPreviewListRecord> forCloudUsers) {
    this.forCloudUsers = forCloudUsers;
  }

  public CloudCommonAutoAssignResultPreviewListRecord forCloudTeams(List<AutoAssignResultPreviewListRecord> forCloudTeams) {
    this.forCloudTeams = forCloudTeams;
    return this;
  }

  /**
   * Same lazy-create-then-append rule as addForCloudSitesItem, applied to forCloudTeams.
   */
  public CloudCommonAutoAssignResultPreviewListRecord addForCloudTeamsItem(AutoAssignResultPreviewListRecord forCloudTeamsItem) {
    if (this.forCloudTeams == null) {
      this.forCloudTeams = new ArrayList<AutoAssignResultPreviewListRecord>();
    }
    this.forCloudTeams.add(forCloudTeamsItem);
    return this;
  }

  /**
   * Get forCloudTeams
   * @return forCloudTeams
   **/
  @Schema(description = "")
  public List<AutoAssignResultPreviewListRecord> getForCloudTeams() {
    return forCloudTeams;
  }

  public void setForCloudTeams(List<AutoAssignResultPreviewListRecord> forCloudTeams) {
    this.forCloudTeams = forCloudTeams;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance is never equal to a
    // subclass instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudCommonAutoAssignResultPreviewListRecord cloudCommonAutoAssignResultPreviewListRecord = (CloudCommonAutoAssignResultPreviewListRecord) o;
    // Lists compare element by element in order through their own equals. For example,
    // forCloudSites null on one side and an empty list on the other makes the whole result false.
    return Objects.equals(this.forCloudSites, cloudCommonAutoAssignResultPreviewListRecord.forCloudSites) &&
        Objects.equals(this.forCloudGroups, cloudCommonAutoAssignResultPreviewListRecord.forCloudGroups) &&
        Objects.equals(this.forCloudUsers, cloudCommonAutoAssignResultPreviewListRecord.forCloudUsers) &&
        Objects.equals(this.forCloudTeams, cloudCommonAutoAssignResultPreviewListRecord.forCloudTeams);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal instances always produce equal hash codes.
    return Objects.hash(forCloudSites, forCloudGroups, forCloudUsers, forCloudTeams);
  }


  @Override
  public String toString() {
    // Output is a header line, then one line per field indented four spaces, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudCommonAutoAssignResultPreviewListRecord {\n");
    
    sb.append("    forCloudSites: ").append(toIndentedString(forCloudSites)).append("\n");
    sb.append("    forCloudGroups: ").append(toIndentedString(forCloudGroups)).append("\n");
    sb.append("    forCloudUsers: ").append(toIndentedString(forCloudUsers)).append("\n");
    sb.append("    forCloudTeams: ").append(toIndentedString(forCloudTeams)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Pushes every nested line four more spaces right. For example, a nested "a\nb" becomes "a\n
    // b", so multi-line element output stays aligned under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
