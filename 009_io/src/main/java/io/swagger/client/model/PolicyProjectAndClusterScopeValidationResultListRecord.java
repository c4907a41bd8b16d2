/*
 * Holds one JSON result record: a policy value and two lists, one of projects without matching
 * clusters and one of clusters without matching projects, with Jackson binding each field to its
 * JSON key. Both lists start as null and are created when their first item is added. Fields are
 * set through chained methods or setters, and equality, hashing and printing all use the same
 * three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PolicyProjectAndClusterScopeValidationResultListRecord {
  @JsonProperty("policy")
  private NameAndGuid policy = null;

  /**
   * Stays null until it is set or an item is added, so a record with no entries may hold null
   * rather than an empty list.
   */
  @JsonProperty("projectsWithoutMatchingClusters")
  private List<NameAndGuid> projectsWithoutMatchingClusters = null;

  @JsonProperty("clustersWithoutMatchingProjects")
  private List<NameAndGuid> clustersWithoutMatchingProjects = null;

  public PolicyProjectAndClusterScopeValidationResultListRecord policy(NameAndGuid policy) {
    this.policy = policy;
    return this;
  }

   /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public NameAndGuid getPolicy() {
    return policy;
  }

  public void setPolicy(NameAndGuid policy) {
    this.policy = policy;
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list show up in this record.
   */
  public PolicyProjectAndClusterScopeValidationResultListRecord projectsWithoutMatchingClusters(List<NameAndGuid> projectsWithoutMatchingClusters) {
    this.projectsWithoutMatchingClusters = projectsWithoutMatchingClusters;
    return this;
  }

  /**
   * Creates the list on first use, so adding works whether the field is null or already set. It
   * returns this so calls can be chained.
   */
  public PolicyProjectAndClusterScopeValidationResultListRecord addProjectsWithoutMatchingClustersItem(NameAndGuid projectsWithoutMatchingClustersItem) {
    if (this.projectsWithoutMatchingClusters == null) {
      this.projectsWithoutMatchingClusters = new ArrayList<NameAndGuid>();
    }
    this.projectsWithoutMatchingClusters.add(projectsWithoutMatchingClustersItem);
    return this;
  }

   /**
   * Get projectsWithoutMatchingClusters
   * @return projectsWithoutMatchingClusters
  **/
  @Schema(description = "")
  public List<NameAndGuid> getProjectsWithoutMatchingClusters() {
    // Returns null when no list was set and no item was added, so callers must check before
    // iterating.
    return projectsWithoutMatchingClusters;
  }

  public void setProjectsWithoutMatchingClusters(List<NameAndGuid> projectsWithoutMatchingClusters) {
    this.projectsWithoutMatchingClusters = projectsWithoutMatchingClusters;
  }

  public PolicyProjectAndClusterScopeValidationResultListRecord clustersWithoutMatchingProjects(List<NameAndGuid> clustersWithoutMatchingProjects) {
    this.clustersWithoutMatchingProjects = clustersWithoutMatchingProjects;
    return this;
  }

  public PolicyProjectAndClusterScopeValidationResultListRecord addClustersWithoutMatchingProjectsItem(NameAndGuid clustersWithoutMatchingProjectsItem) {
    if (this.clustersWithoutMatchingProjects == null) {
      this.clustersWithoutMatchingProjects = new ArrayList<NameAndGuid>();
    }
    this.clustersWithoutMatchingProjects.add(clustersWithoutMatchingProjectsItem);
    return this;
  }

   /**
   * Get clustersWithoutMatchingProjects
   * @return clustersWithoutMatchingProjects
  **/
  @Schema(description = "")
  public List<NameAndGuid> getClustersWithoutMatchingProjects() {
    return clustersWithoutMatchingProjects;
  }

  public void setClustersWithoutMatchingProjects(List<NameAndGuid> clustersWithoutMatchingProjects) {
    this.clustersWithoutMatchingProjects = clustersWithoutMatchingProjects;
  }

  /**
   * Needs the exact same class and equal fields. A null list and an empty list differ, so a record
   * that was given an empty list never equals one that was never given a list.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PolicyProjectAndClusterScopeValidationResultListRecord policyProjectAndClusterScopeValidationResultListRecord = (PolicyProjectAndClusterScopeValidationResultListRecord) o;
    return Objects.equals(this.policy, policyProjectAndClusterScopeValidationResultListRecord.policy) &&
        Objects.equals(this.projectsWithoutMatchingClusters, policyProjectAndClusterScopeValidationResultListRecord.projectsWithoutMatchingClusters) &&
        Objects.equals(this.clustersWithoutMatchingProjects, policyProjectAndClusterScopeValidationResultListRecord.clustersWithoutMatchingProjects);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, which keeps hash codes consistent with it.
    return Objects.hash(policy, projectsWithoutMatchingClusters, clustersWithoutMatchingProjects);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PolicyProjectAndClusterScopeValidationResultListRecord {\n");
    
    // A null field prints as the word null through toIndentedString.
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    projectsWithoutMatchingClusters: ").append(toIndentedString(projectsWithoutMatchingClusters)).append("\n");
    sb.append("    clustersWithoutMatchingProjects: ").append(toIndentedString(clustersWithoutMatchingProjects)).append("\n");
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
    // Indents each line after the first of a nested value's text by four spaces, so a multi-line
    // value stays nested under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
