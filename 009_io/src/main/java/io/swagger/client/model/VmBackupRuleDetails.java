package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VmBackupRuleDetails
 */
public class VmBackupRuleDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("schedules")
  private List<ScheduleShortListRecord> schedules = null;

  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestinationResponse> ruleBackupDestinations = null;

  @JsonProperty("active")
  private Boolean active = null;

  public VmBackupRuleDetails guid(String guid) {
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

  public VmBackupRuleDetails name(String name) {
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

  public VmBackupRuleDetails policy(NameAndGuid policy) {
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

  public VmBackupRuleDetails position(Integer position) {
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

  public VmBackupRuleDetails schedules(List<ScheduleShortListRecord> schedules) {
    this.schedules = schedules;
    return this;
  }

  public VmBackupRuleDetails addSchedulesItem(ScheduleShortListRecord schedulesItem) {
    if (this.schedules == null) {
      this.schedules = new ArrayList<ScheduleShortListRecord>();
    }
    this.schedules.add(schedulesItem);
    return this;
  }

   /**
   * Get schedules
   * @return schedules
  **/
  @Schema(description = "")
  public List<ScheduleShortListRecord> getSchedules() {
    return schedules;
  }

  public void setSchedules(List<ScheduleShortListRecord> schedules) {
    this.schedules = schedules;
  }

  public VmBackupRuleDetails ruleBackupDestinations(List<RuleBackupDestinationResponse> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  public VmBackupRuleDetails addRuleBackupDestinationsItem(RuleBackupDestinationResponse ruleBackupDestinationsItem) {
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<RuleBackupDestinationResponse>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

   /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<RuleBackupDestinationResponse> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<RuleBackupDestinationResponse> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  public VmBackupRuleDetails active(Boolean active) {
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
    VmBackupRuleDetails vmBackupRuleDetails = (VmBackupRuleDetails) o;
    return Objects.equals(this.guid, vmBackupRuleDetails.guid) &&
        Objects.equals(this.name, vmBackupRuleDetails.name) &&
        Objects.equals(this.policy, vmBackupRuleDetails.policy) &&
        Objects.equals(this.position, vmBackupRuleDetails.position) &&
        Objects.equals(this.schedules, vmBackupRuleDetails.schedules) &&
        Objects.equals(this.ruleBackupDestinations, vmBackupRuleDetails.ruleBackupDestinations) &&
        Objects.equals(this.active, vmBackupRuleDetails.active);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, policy, position, schedules, ruleBackupDestinations, active);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmBackupRuleDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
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
