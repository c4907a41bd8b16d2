package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * OSBackupRuleDetails
 */
public class OSBackupRuleDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  @JsonProperty("schedules")
  private List<ScheduleShortListRecord> schedules = null;

  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestinationResponse> ruleBackupDestinations = null;

  @JsonProperty("includes")
  private List<OSRuleRangeDTO> includes = null;

  @JsonProperty("excludes")
  private List<OSRuleRangeDTO> excludes = null;

  @JsonProperty("ruleModifiedAt")
  private Long ruleModifiedAt = null;

  public OSBackupRuleDetails guid(String guid) {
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

  public OSBackupRuleDetails name(String name) {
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

  public OSBackupRuleDetails policy(NameAndGuid policy) {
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

  public OSBackupRuleDetails schedules(List<ScheduleShortListRecord> schedules) {
    this.schedules = schedules;
    return this;
  }

  public OSBackupRuleDetails addSchedulesItem(ScheduleShortListRecord schedulesItem) {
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

  public OSBackupRuleDetails ruleBackupDestinations(List<RuleBackupDestinationResponse> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  public OSBackupRuleDetails addRuleBackupDestinationsItem(RuleBackupDestinationResponse ruleBackupDestinationsItem) {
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

  public OSBackupRuleDetails includes(List<OSRuleRangeDTO> includes) {
    this.includes = includes;
    return this;
  }

  public OSBackupRuleDetails addIncludesItem(OSRuleRangeDTO includesItem) {
    if (this.includes == null) {
      this.includes = new ArrayList<OSRuleRangeDTO>();
    }
    this.includes.add(includesItem);
    return this;
  }

   /**
   * Get includes
   * @return includes
  **/
  @Schema(description = "")
  public List<OSRuleRangeDTO> getIncludes() {
    return includes;
  }

  public void setIncludes(List<OSRuleRangeDTO> includes) {
    this.includes = includes;
  }

  public OSBackupRuleDetails excludes(List<OSRuleRangeDTO> excludes) {
    this.excludes = excludes;
    return this;
  }

  public OSBackupRuleDetails addExcludesItem(OSRuleRangeDTO excludesItem) {
    if (this.excludes == null) {
      this.excludes = new ArrayList<OSRuleRangeDTO>();
    }
    this.excludes.add(excludesItem);
    return this;
  }

   /**
   * Get excludes
   * @return excludes
  **/
  @Schema(description = "")
  public List<OSRuleRangeDTO> getExcludes() {
    return excludes;
  }

  public void setExcludes(List<OSRuleRangeDTO> excludes) {
    this.excludes = excludes;
  }

  public OSBackupRuleDetails ruleModifiedAt(Long ruleModifiedAt) {
    this.ruleModifiedAt = ruleModifiedAt;
    return this;
  }

   /**
   * Get ruleModifiedAt
   * @return ruleModifiedAt
  **/
  @Schema(description = "")
  public Long getRuleModifiedAt() {
    return ruleModifiedAt;
  }

  public void setRuleModifiedAt(Long ruleModifiedAt) {
    this.ruleModifiedAt = ruleModifiedAt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSBackupRuleDetails oSBackupRuleDetails = (OSBackupRuleDetails) o;
    return Objects.equals(this.guid, oSBackupRuleDetails.guid) &&
        Objects.equals(this.name, oSBackupRuleDetails.name) &&
        Objects.equals(this.policy, oSBackupRuleDetails.policy) &&
        Objects.equals(this.schedules, oSBackupRuleDetails.schedules) &&
        Objects.equals(this.ruleBackupDestinations, oSBackupRuleDetails.ruleBackupDestinations) &&
        Objects.equals(this.includes, oSBackupRuleDetails.includes) &&
        Objects.equals(this.excludes, oSBackupRuleDetails.excludes) &&
        Objects.equals(this.ruleModifiedAt, oSBackupRuleDetails.ruleModifiedAt);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, policy, schedules, ruleBackupDestinations, includes, excludes, ruleModifiedAt);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSBackupRuleDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
    sb.append("    includes: ").append(toIndentedString(includes)).append("\n");
    sb.append("    excludes: ").append(toIndentedString(excludes)).append("\n");
    sb.append("    ruleModifiedAt: ").append(toIndentedString(ruleModifiedAt)).append("\n");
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
