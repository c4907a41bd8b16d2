package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CloudGroupRequest
 */
public class CloudGroupRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("teamsGroup")
  private Boolean teamsGroup = null;

  @JsonProperty("members")
  private List<String> members = null;

  public CloudGroupRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CloudGroupRequest externalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
    return this;
  }

   /**
   * Get externalSourceId
   * @return externalSourceId
  **/
  @Schema(description = "")
  public String getExternalSourceId() {
    return externalSourceId;
  }

  public void setExternalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
  }

  public CloudGroupRequest teamsGroup(Boolean teamsGroup) {
    this.teamsGroup = teamsGroup;
    return this;
  }

   /**
   * Get teamsGroup
   * @return teamsGroup
  **/
  @Schema(description = "")
  public Boolean isTeamsGroup() {
    return teamsGroup;
  }

  public void setTeamsGroup(Boolean teamsGroup) {
    this.teamsGroup = teamsGroup;
  }

  public CloudGroupRequest members(List<String> members) {
    this.members = members;
    return this;
  }

  public CloudGroupRequest addMembersItem(String membersItem) {
    if (this.members == null) {
      this.members = new ArrayList<String>();
    }
    this.members.add(membersItem);
    return this;
  }

   /**
   * Get members
   * @return members
  **/
  @Schema(description = "")
  public List<String> getMembers() {
    return members;
  }

  public void setMembers(List<String> members) {
    this.members = members;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudGroupRequest cloudGroupRequest = (CloudGroupRequest) o;
    return Objects.equals(this.name, cloudGroupRequest.name) &&
        Objects.equals(this.externalSourceId, cloudGroupRequest.externalSourceId) &&
        Objects.equals(this.teamsGroup, cloudGroupRequest.teamsGroup) &&
        Objects.equals(this.members, cloudGroupRequest.members);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, externalSourceId, teamsGroup, members);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudGroupRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    teamsGroup: ").append(toIndentedString(teamsGroup)).append("\n");
    sb.append("    members: ").append(toIndentedString(members)).append("\n");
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
