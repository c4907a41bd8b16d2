package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * OSBackupPolicyListRecord
 */
public class OSBackupPolicyListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  /**
   * Gets or Sets osType
   */
  public enum OsTypeEnum {
    WINDOWS("WINDOWS"),
    
    LINUX("LINUX"),
    
    MACOS("MACOS");

    private String value;

    OsTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static OsTypeEnum fromValue(String input) {
      for (OsTypeEnum b : OsTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("osType")
  private OsTypeEnum osType = null;

  @JsonProperty("ruleCount")
  private Integer ruleCount = null;

  @JsonProperty("osAgentCount")
  private Integer osAgentCount = null;

  @JsonProperty("rules")
  private List<RuleShortListRecord> rules = null;

  public OSBackupPolicyListRecord guid(String guid) {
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

  public OSBackupPolicyListRecord active(Boolean active) {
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

  public OSBackupPolicyListRecord name(String name) {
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

  public OSBackupPolicyListRecord priority(Integer priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @Schema(description = "")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public OSBackupPolicyListRecord sourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
    return this;
  }

   /**
   * Get sourceSparse
   * @return sourceSparse
  **/
  @Schema(description = "")
  public Boolean isSourceSparse() {
    return sourceSparse;
  }

  public void setSourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
  }

  public OSBackupPolicyListRecord destinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
    return this;
  }

   /**
   * Get destinationSparse
   * @return destinationSparse
  **/
  @Schema(description = "")
  public Boolean isDestinationSparse() {
    return destinationSparse;
  }

  public void setDestinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
  }

  public OSBackupPolicyListRecord osType(OsTypeEnum osType) {
    this.osType = osType;
    return this;
  }

   /**
   * Get osType
   * @return osType
  **/
  @Schema(description = "")
  public OsTypeEnum getOsType() {
    return osType;
  }

  public void setOsType(OsTypeEnum osType) {
    this.osType = osType;
  }

  public OSBackupPolicyListRecord ruleCount(Integer ruleCount) {
    this.ruleCount = ruleCount;
    return this;
  }

   /**
   * Get ruleCount
   * @return ruleCount
  **/
  @Schema(description = "")
  public Integer getRuleCount() {
    return ruleCount;
  }

  public void setRuleCount(Integer ruleCount) {
    this.ruleCount = ruleCount;
  }

  public OSBackupPolicyListRecord osAgentCount(Integer osAgentCount) {
    this.osAgentCount = osAgentCount;
    return this;
  }

   /**
   * Get osAgentCount
   * @return osAgentCount
  **/
  @Schema(description = "")
  public Integer getOsAgentCount() {
    return osAgentCount;
  }

  public void setOsAgentCount(Integer osAgentCount) {
    this.osAgentCount = osAgentCount;
  }

  public OSBackupPolicyListRecord rules(List<RuleShortListRecord> rules) {
    this.rules = rules;
    return this;
  }

  public OSBackupPolicyListRecord addRulesItem(RuleShortListRecord rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<RuleShortListRecord>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<RuleShortListRecord> getRules() {
    return rules;
  }

  public void setRules(List<RuleShortListRecord> rules) {
    this.rules = rules;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSBackupPolicyListRecord oSBackupPolicyListRecord = (OSBackupPolicyListRecord) o;
    return Objects.equals(this.guid, oSBackupPolicyListRecord.guid) &&
        Objects.equals(this.active, oSBackupPolicyListRecord.active) &&
        Objects.equals(this.name, oSBackupPolicyListRecord.name) &&
        Objects.equals(this.priority, oSBackupPolicyListRecord.priority) &&
        Objects.equals(this.sourceSparse, oSBackupPolicyListRecord.sourceSparse) &&
        Objects.equals(this.destinationSparse, oSBackupPolicyListRecord.destinationSparse) &&
        Objects.equals(this.osType, oSBackupPolicyListRecord.osType) &&
        Objects.equals(this.ruleCount, oSBackupPolicyListRecord.ruleCount) &&
        Objects.equals(this.osAgentCount, oSBackupPolicyListRecord.osAgentCount) &&
        Objects.equals(this.rules, oSBackupPolicyListRecord.rules);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, active, name, priority, sourceSparse, destinationSparse, osType, ruleCount, osAgentCount, rules);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSBackupPolicyListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    ruleCount: ").append(toIndentedString(ruleCount)).append("\n");
    sb.append("    osAgentCount: ").append(toIndentedString(osAgentCount)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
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
