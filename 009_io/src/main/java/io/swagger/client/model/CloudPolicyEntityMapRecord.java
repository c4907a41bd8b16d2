/*
 * Bundles three lists of user, group and site records that Jackson binds to the keys cloudUsers,
 * cloudGroups and cloudSites. Each list starts null. It is either supplied whole by a setter or
 * fluent method, or built up one item at a time by the matching add method, which creates an
 * ArrayList on first use. equals, hashCode and toString work over the three lists and delegate to
 * the element types for each entry.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CloudPolicyEntityMapRecord   {
  
  @JsonProperty("cloudUsers")
  private List<CloudUserListResponseDto> cloudUsers = null;

  @JsonProperty("cloudGroups")
  private List<CloudGroupListRecord> cloudGroups = null;

  @JsonProperty("cloudSites")
  private List<CloudSiteListResponseDto> cloudSites = null;


  @Schema(description = "")
  public List<CloudUserListResponseDto> getCloudUsers() {
    return cloudUsers;
  }
  /**
   * Keeps the caller's list itself, not a copy, so later changes by the caller are visible here.
   */
  public void setCloudUsers(List<CloudUserListResponseDto> cloudUsers) {
    this.cloudUsers = cloudUsers;
  }
  public CloudPolicyEntityMapRecord cloudUsers(List<CloudUserListResponseDto> cloudUsers) {
    this.cloudUsers = cloudUsers;
    return this;
  }

  /**
   * Creates the list on first use, so calling this on a fresh record gives a one-element list.
   * Items are appended in call order with no duplicate or null check, and add fails if the stored
   * list is one that does not support it.
   */
  public CloudPolicyEntityMapRecord addCloudUsersItem(CloudUserListResponseDto cloudUsersItem) {
    if (this.cloudUsers == null) {
      this.cloudUsers = new ArrayList<>();
    }
    this.cloudUsers.add(cloudUsersItem);
    return this;
  }


  @Schema(description = "")
  public List<CloudGroupListRecord> getCloudGroups() {
    return cloudGroups;
  }
  public void setCloudGroups(List<CloudGroupListRecord> cloudGroups) {
    this.cloudGroups = cloudGroups;
  }
  public CloudPolicyEntityMapRecord cloudGroups(List<CloudGroupListRecord> cloudGroups) {
    this.cloudGroups = cloudGroups;
    return this;
  }

  public CloudPolicyEntityMapRecord addCloudGroupsItem(CloudGroupListRecord cloudGroupsItem) {
    if (this.cloudGroups == null) {
      this.cloudGroups = new ArrayList<>();
    }
    this.cloudGroups.add(cloudGroupsItem);
    return this;
  }


  @Schema(description = "")
  public List<CloudSiteListResponseDto> getCloudSites() {
    return cloudSites;
  }
  public void setCloudSites(List<CloudSiteListResponseDto> cloudSites) {
    this.cloudSites = cloudSites;
  }
  public CloudPolicyEntityMapRecord cloudSites(List<CloudSiteListResponseDto> cloudSites) {
    this.cloudSites = cloudSites;
    return this;
  }

  public CloudPolicyEntityMapRecord addCloudSitesItem(CloudSiteListResponseDto cloudSitesItem) {
    if (this.cloudSites == null) {
      this.cloudSites = new ArrayList<>();
    }
    this.cloudSites.add(cloudSitesItem);
    return this;
  }



  /**
   * Lists compare element by element in order, using each element's own equals, so a null list
   * differs from an empty one and reordered entries make records unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudPolicyEntityMapRecord cloudPolicyEntityMapRecord = (CloudPolicyEntityMapRecord) o;
    return Objects.equals(this.cloudUsers, cloudPolicyEntityMapRecord.cloudUsers) &&
        Objects.equals(this.cloudGroups, cloudPolicyEntityMapRecord.cloudGroups) &&
        Objects.equals(this.cloudSites, cloudPolicyEntityMapRecord.cloudSites);
  }

  @Override
  public int hashCode() {
    // Uses the same three lists as equals, so records that compare equal hash alike.
    return Objects.hash(cloudUsers, cloudGroups, cloudSites);
  }

  /**
   * Each list prints through its own toString. toIndentedString then indents the line breaks
   * inside that text by four spaces, so multi-line entries such as a CloudGroupListRecord stay
   * under their label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudPolicyEntityMapRecord {\n");
    
    sb.append("    cloudUsers: ").append(toIndentedString(cloudUsers)).append("\n");
    sb.append("    cloudGroups: ").append(toIndentedString(cloudGroups)).append("\n");
    sb.append("    cloudSites: ").append(toIndentedString(cloudSites)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
