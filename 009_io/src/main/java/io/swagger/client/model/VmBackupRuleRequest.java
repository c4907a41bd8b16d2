package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VmBackupRuleRequest
 */
public class VmBackupRuleRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ruleBackupDestinations")
  private List<VmRuleBackupDestinationRequest> ruleBackupDestinations = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  @JsonProperty("position")
  private Integer position = null;

  @JsonProperty("schedules")
  private List<NameAndGuid> schedules = null;

  @JsonProperty("active")
  private Boolean active = null;

  public VmBackupRuleRequest name(String name) {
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

  public VmBackupRuleRequest guid(String guid) {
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

  public VmBackupRuleRequest ruleBackupDestinations(List<VmRuleBackupDestinationRequest> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  public VmBackupRuleRequest addRuleBackupDestinationsItem(VmRuleBackupDestinationRequest ruleBackupDestinationsItem) {
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<VmRuleBackupDestinationRequest>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

   /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<VmRuleBackupDestinationRequest> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<VmRuleBackupDestinationRequest> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  public VmBackupRuleRequest policy(NameAndGuid policy) {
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

  public VmBackupRuleRequest position(Integer position) {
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

  public VmBackupRuleRequest schedules(List<NameAndGuid> schedules) {
    this.schedules = schedules;
    return this;
  }

  public VmBackupRuleRequest addSchedulesItem(NameAndGuid schedulesItem) {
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

  public VmBackupRuleRequest active(Boolean active) {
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
    VmBackupRuleRequest vmBackupRuleRequest = (VmBackupRuleRequest) o;
    return Objects.equals(this.name, vmBackupRuleRequest.name) &&
        Objects.equals(this.guid, vmBackupRuleRequest.guid) &&
        Objects.equals(this.ruleBackupDestinations, vmBackupRuleRequest.ruleBackupDestinations) &&
        Objects.equals(this.policy, vmBackupRuleRequest.policy) &&
        Objects.equals(this.position, vmBackupRuleRequest.position) &&
        Objects.equals(this.schedules, vmBackupRuleRequest.schedules) &&
        Objects.equals(this.active, vmBackupRuleRequest.active);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, guid, ruleBackupDestinations, policy, position, schedules, active);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmBackupRuleRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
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
