package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DetailedInventorySecurityGroups
 */
public class DetailedInventorySecurityGroups {
  @JsonProperty("securityGroups")
  private List<DetailedInventorySecurityGroup> securityGroups = null;

  @JsonProperty("targetProjectExternalId")
  private String targetProjectExternalId = null;

  public DetailedInventorySecurityGroups securityGroups(List<DetailedInventorySecurityGroup> securityGroups) {
    this.securityGroups = securityGroups;
    return this;
  }

  public DetailedInventorySecurityGroups addSecurityGroupsItem(DetailedInventorySecurityGroup securityGroupsItem) {
    if (this.securityGroups == null) {
      this.securityGroups = new ArrayList<DetailedInventorySecurityGroup>();
    }
    this.securityGroups.add(securityGroupsItem);
    return this;
  }

   /**
   * Get securityGroups
   * @return securityGroups
  **/
  @Schema(description = "")
  public List<DetailedInventorySecurityGroup> getSecurityGroups() {
    return securityGroups;
  }

  public void setSecurityGroups(List<DetailedInventorySecurityGroup> securityGroups) {
    this.securityGroups = securityGroups;
  }

  public DetailedInventorySecurityGroups targetProjectExternalId(String targetProjectExternalId) {
    this.targetProjectExternalId = targetProjectExternalId;
    return this;
  }

   /**
   * Get targetProjectExternalId
   * @return targetProjectExternalId
  **/
  @Schema(description = "")
  public String getTargetProjectExternalId() {
    return targetProjectExternalId;
  }

  public void setTargetProjectExternalId(String targetProjectExternalId) {
    this.targetProjectExternalId = targetProjectExternalId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DetailedInventorySecurityGroups detailedInventorySecurityGroups = (DetailedInventorySecurityGroups) o;
    return Objects.equals(this.securityGroups, detailedInventorySecurityGroups.securityGroups) &&
        Objects.equals(this.targetProjectExternalId, detailedInventorySecurityGroups.targetProjectExternalId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(securityGroups, targetProjectExternalId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventorySecurityGroups {\n");
    
    sb.append("    securityGroups: ").append(toIndentedString(securityGroups)).append("\n");
    sb.append("    targetProjectExternalId: ").append(toIndentedString(targetProjectExternalId)).append("\n");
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
