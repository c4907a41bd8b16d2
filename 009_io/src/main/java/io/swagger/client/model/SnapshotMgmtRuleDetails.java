package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * SnapshotMgmtRuleDetails
 */
public class SnapshotMgmtRuleDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("retentionDays")
  private Long retentionDays = null;

  @JsonProperty("retentionVersions")
  private Integer retentionVersions = null;

  public SnapshotMgmtRuleDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public SnapshotMgmtRuleDetails name(String name) {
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

  public SnapshotMgmtRuleDetails policy(NameAndGuid policy) {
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

  public SnapshotMgmtRuleDetails position(Integer position) {
    this.position = position;
    return this;
  }

   /**
   * Get position
   * @return position
  **/
  @Schema(description = "")
  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public SnapshotMgmtRuleDetails retentionDays(Long retentionDays) {
    this.retentionDays = retentionDays;
    return this;
  }

   /**
   * Get retentionDays
   * @return retentionDays
  **/
  @Schema(description = "")
  public Long getRetentionDays() {
    return retentionDays;
  }

  public void setRetentionDays(Long retentionDays) {
    this.retentionDays = retentionDays;
  }

  public SnapshotMgmtRuleDetails retentionVersions(Integer retentionVersions) {
    this.retentionVersions = retentionVersions;
    return this;
  }

   /**
   * Get retentionVersions
   * @return retentionVersions
  **/
  @Schema(description = "")
  public Integer getRetentionVersions() {
    return retentionVersions;
  }

  public void setRetentionVersions(Integer retentionVersions) {
    this.retentionVersions = retentionVersions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapshotMgmtRuleDetails snapshotMgmtRuleDetails = (SnapshotMgmtRuleDetails) o;
    return Objects.equals(this.guid, snapshotMgmtRuleDetails.guid) &&
        Objects.equals(this.name, snapshotMgmtRuleDetails.name) &&
        Objects.equals(this.policy, snapshotMgmtRuleDetails.policy) &&
        Objects.equals(this.position, snapshotMgmtRuleDetails.position) &&
        Objects.equals(this.retentionDays, snapshotMgmtRuleDetails.retentionDays) &&
        Objects.equals(this.retentionVersions, snapshotMgmtRuleDetails.retentionVersions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, policy, position, retentionDays, retentionVersions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapshotMgmtRuleDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    retentionDays: ").append(toIndentedString(retentionDays)).append("\n");
    sb.append("    retentionVersions: ").append(toIndentedString(retentionVersions)).append("\n");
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
