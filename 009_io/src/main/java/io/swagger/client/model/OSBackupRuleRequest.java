package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * OSBackupRuleRequest
 */
public class OSBackupRuleRequest {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("schedules")
  private List<NameAndGuid> schedules = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  @JsonProperty("ruleBackupDestinations")
  private List<OSRuleBackupDestinationRequest> ruleBackupDestinations = null;

  @JsonProperty("includes")
  private List<OSRuleRangeDTO> includes = null;

  @JsonProperty("excludes")
  private List<OSRuleRangeDTO> excludes = null;

  @JsonProperty("ruleModifiedAt")
  private OffsetDateTime ruleModifiedAt = null;

  public OSBackupRuleRequest guid(String guid) {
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

  public OSBackupRuleRequest name(String name) {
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

  public OSBackupRuleRequest schedules(List<NameAndGuid> schedules) {
    this.schedules = schedules;
    return this;
  }

  public OSBackupRuleRequest addSchedulesItem(NameAndGuid schedulesItem) {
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

  public OSBackupRuleRequest policy(NameAndGuid policy) {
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

  public OSBackupRuleRequest ruleBackupDestinations(List<OSRuleBackupDestinationRequest> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  public OSBackupRuleRequest addRuleBackupDestinationsItem(OSRuleBackupDestinationRequest ruleBackupDestinationsItem) {
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<OSRuleBackupDestinationRequest>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

   /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<OSRuleBackupDestinationRequest> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<OSRuleBackupDestinationRequest> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  public OSBackupRuleRequest includes(List<OSRuleRangeDTO> includes) {
    this.includes = includes;
    return this;
  }

  public OSBackupRuleRequest addIncludesItem(OSRuleRangeDTO includesItem) {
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

  public OSBackupRuleRequest excludes(List<OSRuleRangeDTO> excludes) {
    this.excludes = excludes;
    return this;
  }

  public OSBackupRuleRequest addExcludesItem(OSRuleRangeDTO excludesItem) {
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

  public OSBackupRuleRequest ruleModifiedAt(OffsetDateTime ruleModifiedAt) {
    this.ruleModifiedAt = ruleModifiedAt;
    return this;
  }

   /**
   * Get ruleModifiedAt
   * @return ruleModifiedAt
  **/
  @Schema(description = "")
  public OffsetDateTime getRuleModifiedAt() {
    return ruleModifiedAt;
  }

  public void setRuleModifiedAt(OffsetDateTime ruleModifiedAt) {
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
    OSBackupRuleRequest oSBackupRuleRequest = (OSBackupRuleRequest) o;
    return Objects.equals(this.guid, oSBackupRuleRequest.guid) &&
        Objects.equals(this.name, oSBackupRuleRequest.name) &&
        Objects.equals(this.schedules, oSBackupRuleRequest.schedules) &&
        Objects.equals(this.policy, oSBackupRuleRequest.policy) &&
        Objects.equals(this.ruleBackupDestinations, oSBackupRuleRequest.ruleBackupDestinations) &&
        Objects.equals(this.includes, oSBackupRuleRequest.includes) &&
        Objects.equals(this.excludes, oSBackupRuleRequest.excludes) &&
        Objects.equals(this.ruleModifiedAt, oSBackupRuleRequest.ruleModifiedAt);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, schedules, policy, ruleBackupDestinations, includes, excludes, ruleModifiedAt);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSBackupRuleRequest {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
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
