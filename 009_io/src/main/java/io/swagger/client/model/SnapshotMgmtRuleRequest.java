package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * SnapshotMgmtRuleRequest
 */
public class SnapshotMgmtRuleRequest {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("retentionVersions")
  private Integer retentionVersions = null;

  @JsonProperty("retentionDays")
  private Long retentionDays = null;

  public SnapshotMgmtRuleRequest guid(String guid) {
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

  public SnapshotMgmtRuleRequest name(String name) {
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

  public SnapshotMgmtRuleRequest policy(NameAndGuid policy) {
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

  public SnapshotMgmtRuleRequest position(Integer position) {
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

  public SnapshotMgmtRuleRequest retentionVersions(Integer retentionVersions) {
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

  public SnapshotMgmtRuleRequest retentionDays(Long retentionDays) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapshotMgmtRuleRequest snapshotMgmtRuleRequest = (SnapshotMgmtRuleRequest) o;
    return Objects.equals(this.guid, snapshotMgmtRuleRequest.guid) &&
        Objects.equals(this.name, snapshotMgmtRuleRequest.name) &&
        Objects.equals(this.policy, snapshotMgmtRuleRequest.policy) &&
        Objects.equals(this.position, snapshotMgmtRuleRequest.position) &&
        Objects.equals(this.retentionVersions, snapshotMgmtRuleRequest.retentionVersions) &&
        Objects.equals(this.retentionDays, snapshotMgmtRuleRequest.retentionDays);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, policy, position, retentionVersions, retentionDays);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapshotMgmtRuleRequest {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    retentionVersions: ").append(toIndentedString(retentionVersions)).append("\n");
    sb.append("    retentionDays: ").append(toIndentedString(retentionDays)).append("\n");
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
