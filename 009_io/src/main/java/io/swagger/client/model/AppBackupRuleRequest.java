package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AppBackupRuleRequest
 */
public class AppBackupRuleRequest {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("schedules")
  private List<NameAndGuid> schedules = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("ruleBackupDestinations")
  private List<AppRuleBackupDestinationRequest> ruleBackupDestinations = null;

  public AppBackupRuleRequest guid(String guid) {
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

  public AppBackupRuleRequest name(String name) {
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

  public AppBackupRuleRequest schedules(List<NameAndGuid> schedules) {
    this.schedules = schedules;
    return this;
  }

  public AppBackupRuleRequest addSchedulesItem(NameAndGuid schedulesItem) {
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

  public AppBackupRuleRequest active(Boolean active) {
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

  public AppBackupRuleRequest policy(NameAndGuid policy) {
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

  public AppBackupRuleRequest position(Integer position) {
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

  public AppBackupRuleRequest ruleBackupDestinations(List<AppRuleBackupDestinationRequest> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  public AppBackupRuleRequest addRuleBackupDestinationsItem(AppRuleBackupDestinationRequest ruleBackupDestinationsItem) {
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<AppRuleBackupDestinationRequest>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

   /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<AppRuleBackupDestinationRequest> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<AppRuleBackupDestinationRequest> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppBackupRuleRequest appBackupRuleRequest = (AppBackupRuleRequest) o;
    return Objects.equals(this.guid, appBackupRuleRequest.guid) &&
        Objects.equals(this.name, appBackupRuleRequest.name) &&
        Objects.equals(this.schedules, appBackupRuleRequest.schedules) &&
        Objects.equals(this.active, appBackupRuleRequest.active) &&
        Objects.equals(this.policy, appBackupRuleRequest.policy) &&
        Objects.equals(this.position, appBackupRuleRequest.position) &&
        Objects.equals(this.ruleBackupDestinations, appBackupRuleRequest.ruleBackupDestinations);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, schedules, active, policy, position, ruleBackupDestinations);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppBackupRuleRequest {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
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
