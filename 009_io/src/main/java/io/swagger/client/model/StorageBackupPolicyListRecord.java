package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * StorageBackupPolicyListRecord
 */
public class StorageBackupPolicyListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("ruleCount")
  private Integer ruleCount = null;

  @JsonProperty("storageCount")
  private Integer storageCount = null;

  @JsonProperty("rules")
  private List<RuleShortListRecord> rules = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  public StorageBackupPolicyListRecord guid(String guid) {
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

  public StorageBackupPolicyListRecord active(Boolean active) {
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

  public StorageBackupPolicyListRecord name(String name) {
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

  public StorageBackupPolicyListRecord priority(Integer priority) {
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

  public StorageBackupPolicyListRecord ruleCount(Integer ruleCount) {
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

  public StorageBackupPolicyListRecord storageCount(Integer storageCount) {
    this.storageCount = storageCount;
    return this;
  }

   /**
   * Get storageCount
   * @return storageCount
  **/
  @Schema(description = "")
  public Integer getStorageCount() {
    return storageCount;
  }

  public void setStorageCount(Integer storageCount) {
    this.storageCount = storageCount;
  }

  public StorageBackupPolicyListRecord rules(List<RuleShortListRecord> rules) {
    this.rules = rules;
    return this;
  }

  public StorageBackupPolicyListRecord addRulesItem(RuleShortListRecord rulesItem) {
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

  public StorageBackupPolicyListRecord sourceSparse(Boolean sourceSparse) {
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

  public StorageBackupPolicyListRecord destinationSparse(Boolean destinationSparse) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageBackupPolicyListRecord storageBackupPolicyListRecord = (StorageBackupPolicyListRecord) o;
    return Objects.equals(this.guid, storageBackupPolicyListRecord.guid) &&
        Objects.equals(this.active, storageBackupPolicyListRecord.active) &&
        Objects.equals(this.name, storageBackupPolicyListRecord.name) &&
        Objects.equals(this.priority, storageBackupPolicyListRecord.priority) &&
        Objects.equals(this.ruleCount, storageBackupPolicyListRecord.ruleCount) &&
        Objects.equals(this.storageCount, storageBackupPolicyListRecord.storageCount) &&
        Objects.equals(this.rules, storageBackupPolicyListRecord.rules) &&
        Objects.equals(this.sourceSparse, storageBackupPolicyListRecord.sourceSparse) &&
        Objects.equals(this.destinationSparse, storageBackupPolicyListRecord.destinationSparse);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, active, name, priority, ruleCount, storageCount, rules, sourceSparse, destinationSparse);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageBackupPolicyListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    ruleCount: ").append(toIndentedString(ruleCount)).append("\n");
    sb.append("    storageCount: ").append(toIndentedString(storageCount)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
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
