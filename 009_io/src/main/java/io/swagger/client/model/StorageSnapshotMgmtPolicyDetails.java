package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * StorageSnapshotMgmtPolicyDetails
 */
public class StorageSnapshotMgmtPolicyDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsStorageDetails autoAssignSettings = null;

  @JsonProperty("storages")
  private List<NameAndGuid> storages = null;

  @JsonProperty("rules")
  private List<SnapshotMgmtRuleDetails> rules = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  public StorageSnapshotMgmtPolicyDetails guid(String guid) {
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

  public StorageSnapshotMgmtPolicyDetails active(Boolean active) {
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

  public StorageSnapshotMgmtPolicyDetails name(String name) {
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

  public StorageSnapshotMgmtPolicyDetails priority(Integer priority) {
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

  public StorageSnapshotMgmtPolicyDetails autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
    return this;
  }

   /**
   * Get autoRemoveNonPresent
   * @return autoRemoveNonPresent
  **/
  @Schema(description = "")
  public Boolean isAutoRemoveNonPresent() {
    return autoRemoveNonPresent;
  }

  public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
  }

  public StorageSnapshotMgmtPolicyDetails autoAssignSettings(AutoAssignSettingsStorageDetails autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

   /**
   * Get autoAssignSettings
   * @return autoAssignSettings
  **/
  @Schema(description = "")
  public AutoAssignSettingsStorageDetails getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettingsStorageDetails autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  public StorageSnapshotMgmtPolicyDetails storages(List<NameAndGuid> storages) {
    this.storages = storages;
    return this;
  }

  public StorageSnapshotMgmtPolicyDetails addStoragesItem(NameAndGuid storagesItem) {
    if (this.storages == null) {
      this.storages = new ArrayList<NameAndGuid>();
    }
    this.storages.add(storagesItem);
    return this;
  }

   /**
   * Get storages
   * @return storages
  **/
  @Schema(description = "")
  public List<NameAndGuid> getStorages() {
    return storages;
  }

  public void setStorages(List<NameAndGuid> storages) {
    this.storages = storages;
  }

  public StorageSnapshotMgmtPolicyDetails rules(List<SnapshotMgmtRuleDetails> rules) {
    this.rules = rules;
    return this;
  }

  public StorageSnapshotMgmtPolicyDetails addRulesItem(SnapshotMgmtRuleDetails rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<SnapshotMgmtRuleDetails>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<SnapshotMgmtRuleDetails> getRules() {
    return rules;
  }

  public void setRules(List<SnapshotMgmtRuleDetails> rules) {
    this.rules = rules;
  }

  public StorageSnapshotMgmtPolicyDetails backupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
    return this;
  }

   /**
   * Get backupRetryCount
   * @return backupRetryCount
  **/
  @Schema(description = "")
  public Integer getBackupRetryCount() {
    return backupRetryCount;
  }

  public void setBackupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
  }

  public StorageSnapshotMgmtPolicyDetails sourceSparse(Boolean sourceSparse) {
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

  public StorageSnapshotMgmtPolicyDetails destinationSparse(Boolean destinationSparse) {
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
    StorageSnapshotMgmtPolicyDetails storageSnapshotMgmtPolicyDetails = (StorageSnapshotMgmtPolicyDetails) o;
    return Objects.equals(this.guid, storageSnapshotMgmtPolicyDetails.guid) &&
        Objects.equals(this.active, storageSnapshotMgmtPolicyDetails.active) &&
        Objects.equals(this.name, storageSnapshotMgmtPolicyDetails.name) &&
        Objects.equals(this.priority, storageSnapshotMgmtPolicyDetails.priority) &&
        Objects.equals(this.autoRemoveNonPresent, storageSnapshotMgmtPolicyDetails.autoRemoveNonPresent) &&
        Objects.equals(this.autoAssignSettings, storageSnapshotMgmtPolicyDetails.autoAssignSettings) &&
        Objects.equals(this.storages, storageSnapshotMgmtPolicyDetails.storages) &&
        Objects.equals(this.rules, storageSnapshotMgmtPolicyDetails.rules) &&
        Objects.equals(this.backupRetryCount, storageSnapshotMgmtPolicyDetails.backupRetryCount) &&
        Objects.equals(this.sourceSparse, storageSnapshotMgmtPolicyDetails.sourceSparse) &&
        Objects.equals(this.destinationSparse, storageSnapshotMgmtPolicyDetails.destinationSparse);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, active, name, priority, autoRemoveNonPresent, autoAssignSettings, storages, rules, backupRetryCount, sourceSparse, destinationSparse);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageSnapshotMgmtPolicyDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    storages: ").append(toIndentedString(storages)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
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
