package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * StorageBackupRuleRequest
 */
public class StorageBackupRuleRequest {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("schedules")
  private List<NameAndGuid> schedules = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("ruleBackupDestinations")
  private List<StorageRuleBackupDestinationRequest> ruleBackupDestinations = null;

  @JsonProperty("active")
  private Boolean active = null;

  public StorageBackupRuleRequest guid(String guid) {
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

  public StorageBackupRuleRequest name(String name) {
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

  public StorageBackupRuleRequest schedules(List<NameAndGuid> schedules) {
    this.schedules = schedules;
    return this;
  }

  public StorageBackupRuleRequest addSchedulesItem(NameAndGuid schedulesItem) {
    if (this.schedules == null) {
      this.schedules = new ArrayList<NameAndGuid>();
    }
    this.schedules.add(schedulesItem);
    return this;
  }

   /**
   * Get schedules
   * @return schedules
  **/
  @Schema(description = "")
  public List<NameAndGuid> getSchedules() {
    return schedules;
  }

  public void setSchedules(List<NameAndGuid> schedules) {
    this.schedules = schedules;
  }

  public StorageBackupRuleRequest policy(NameAndGuid policy) {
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

  public StorageBackupRuleRequest position(Integer position) {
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

  public StorageBackupRuleRequest ruleBackupDestinations(List<StorageRuleBackupDestinationRequest> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  public StorageBackupRuleRequest addRuleBackupDestinationsItem(StorageRuleBackupDestinationRequest ruleBackupDestinationsItem) {
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<StorageRuleBackupDestinationRequest>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

   /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<StorageRuleBackupDestinationRequest> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<StorageRuleBackupDestinationRequest> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  public StorageBackupRuleRequest active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageBackupRuleRequest storageBackupRuleRequest = (StorageBackupRuleRequest) o;
    return Objects.equals(this.guid, storageBackupRuleRequest.guid) &&
        Objects.equals(this.name, storageBackupRuleRequest.name) &&
        Objects.equals(this.schedules, storageBackupRuleRequest.schedules) &&
        Objects.equals(this.policy, storageBackupRuleRequest.policy) &&
        Objects.equals(this.position, storageBackupRuleRequest.position) &&
        Objects.equals(this.ruleBackupDestinations, storageBackupRuleRequest.ruleBackupDestinations) &&
        Objects.equals(this.active, storageBackupRuleRequest.active);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, schedules, policy, position, ruleBackupDestinations, active);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageBackupRuleRequest {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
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
