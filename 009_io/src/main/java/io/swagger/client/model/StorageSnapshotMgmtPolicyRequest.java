/*
 * Holds the settings of a storage snapshot management policy as a mutable bean, with each JSON key
 * bound to one private field by @JsonProperty. Each field has a fluent method that sets it and
 * returns this, so calls can be chained, plus a plain getter and setter pair; the rules list can
 * also be filled one item at a time. Every field starts null. equals, hashCode and toString all
 * walk the same twelve fields, so a field added later must go into all three to keep them
 * consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Declares no constructor, so only the implicit no-argument one exists and a new instance has
 * every field null.
 */
public class StorageSnapshotMgmtPolicyRequest   {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  /**
   * Boxed Boolean keeps three states, true, false and unset null, so isActive and the other
   * is-getters can return null, and unboxing that into a primitive boolean throws
   * NullPointerException.
   */
  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  @JsonProperty("scanFileSystem")
  private Boolean scanFileSystem = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  /**
   * Stays null until rules, setRules or addRulesItem supplies a list, and equals tells a null list
   * apart from an empty one: a request whose list was emptied through getRules().clear() does not
   * equal a fresh request.
   */
  @JsonProperty("rules")
  private List<SnapshotMgmtRuleRequest> rules = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsStorageRequest autoAssignSettings = null;

  @JsonProperty("executeAutoAssignmentAfterSavingPolicy")
  private Boolean executeAutoAssignmentAfterSavingPolicy = null;

  /**
   * The JSON key is storage-changeset with a hyphen, unlike the camel-case field name, so renaming
   * the field leaves the JSON form as it is, while editing this string changes it.
   */
  @JsonProperty("storage-changeset")
  private StoragePolicyProtectedEntityChangesetRequest storageChangeset = null;

  /**
   * Sets the field and returns this same instance rather than a copy, so new
   * StorageSnapshotMgmtPolicyRequest().name("p").priority(1) leaves both values on one object.
   */
  public StorageSnapshotMgmtPolicyRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public StorageSnapshotMgmtPolicyRequest priority(Integer priority) {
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

  public StorageSnapshotMgmtPolicyRequest backupRetryCount(Integer backupRetryCount) {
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

  public StorageSnapshotMgmtPolicyRequest active(Boolean active) {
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

  public StorageSnapshotMgmtPolicyRequest sourceSparse(Boolean sourceSparse) {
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

  public StorageSnapshotMgmtPolicyRequest destinationSparse(Boolean destinationSparse) {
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

  public StorageSnapshotMgmtPolicyRequest scanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
    return this;
  }

   /**
   * Get scanFileSystem
   * @return scanFileSystem
  **/
  @Schema(description = "")
  public Boolean isScanFileSystem() {
    return scanFileSystem;
  }

  public void setScanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
  }

  public StorageSnapshotMgmtPolicyRequest autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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

  /**
   * Stores the caller's list reference itself, so later changes made through that list show up
   * here and in equals and hashCode.
   */
  public StorageSnapshotMgmtPolicyRequest rules(List<SnapshotMgmtRuleRequest> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Creates an ArrayList on first use when rules is null, then appends; two calls on a fresh
   * object give a two-element list in call order. If rules already holds a list that does not
   * support add, the append throws from that list.
   */
  public StorageSnapshotMgmtPolicyRequest addRulesItem(SnapshotMgmtRuleRequest rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<SnapshotMgmtRuleRequest>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<SnapshotMgmtRuleRequest> getRules() {
    return rules;
  }

  public void setRules(List<SnapshotMgmtRuleRequest> rules) {
    this.rules = rules;
  }

  public StorageSnapshotMgmtPolicyRequest autoAssignSettings(AutoAssignSettingsStorageRequest autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

   /**
   * Get autoAssignSettings
   * @return autoAssignSettings
  **/
  @Schema(required = true, description = "")
  public AutoAssignSettingsStorageRequest getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettingsStorageRequest autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  /**
   * Only stores the flag; within this class it is just compared, hashed and printed like the other
   * fields.
   */
  public StorageSnapshotMgmtPolicyRequest executeAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
    this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
    return this;
  }

   /**
   * Get executeAutoAssignmentAfterSavingPolicy
   * @return executeAutoAssignmentAfterSavingPolicy
  **/
  @Schema(description = "")
  public Boolean isExecuteAutoAssignmentAfterSavingPolicy() {
    return executeAutoAssignmentAfterSavingPolicy;
  }

  public void setExecuteAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
    this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
  }

  public StorageSnapshotMgmtPolicyRequest storageChangeset(StoragePolicyProtectedEntityChangesetRequest storageChangeset) {
    this.storageChangeset = storageChangeset;
    return this;
  }

   /**
   * Get storageChangeset
   * @return storageChangeset
  **/
  @Schema(description = "")
  public StoragePolicyProtectedEntityChangesetRequest getStorageChangeset() {
    return storageChangeset;
  }

  public void setStorageChangeset(StoragePolicyProtectedEntityChangesetRequest storageChangeset) {
    this.storageChangeset = storageChangeset;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass is never equal to one of
   * this class. Objects.equals treats two nulls as equal and never calls equals on null, and lists
   * compare element by element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageSnapshotMgmtPolicyRequest storageSnapshotMgmtPolicyRequest = (StorageSnapshotMgmtPolicyRequest) o;
    return Objects.equals(this.name, storageSnapshotMgmtPolicyRequest.name) &&
        Objects.equals(this.priority, storageSnapshotMgmtPolicyRequest.priority) &&
        Objects.equals(this.backupRetryCount, storageSnapshotMgmtPolicyRequest.backupRetryCount) &&
        Objects.equals(this.active, storageSnapshotMgmtPolicyRequest.active) &&
        Objects.equals(this.sourceSparse, storageSnapshotMgmtPolicyRequest.sourceSparse) &&
        Objects.equals(this.destinationSparse, storageSnapshotMgmtPolicyRequest.destinationSparse) &&
        Objects.equals(this.scanFileSystem, storageSnapshotMgmtPolicyRequest.scanFileSystem) &&
        Objects.equals(this.autoRemoveNonPresent, storageSnapshotMgmtPolicyRequest.autoRemoveNonPresent) &&
        Objects.equals(this.rules, storageSnapshotMgmtPolicyRequest.rules) &&
        Objects.equals(this.autoAssignSettings, storageSnapshotMgmtPolicyRequest.autoAssignSettings) &&
        Objects.equals(this.executeAutoAssignmentAfterSavingPolicy, storageSnapshotMgmtPolicyRequest.executeAutoAssignmentAfterSavingPolicy) &&
        Objects.equals(this.storageChangeset, storageSnapshotMgmtPolicyRequest.storageChangeset);
  }

  /**
   * Hashes the same twelve fields that equals compares, so equal objects give equal hashes;
   * because every field is mutable, changing one after the object is stored in a HashSet or used
   * as a HashMap key leaves it under its old hash, where lookups miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, priority, backupRetryCount, active, sourceSparse, destinationSparse, scanFileSystem, autoRemoveNonPresent, rules, autoAssignSettings, executeAutoAssignmentAfterSavingPolicy, storageChangeset);
  }

  /**
   * Prints one line per field between the class header and the closing brace, passing every value
   * through toIndentedString so nested objects line up under this object's field names.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageSnapshotMgmtPolicyRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    executeAutoAssignmentAfterSavingPolicy: ").append(toIndentedString(executeAutoAssignmentAfterSavingPolicy)).append("\n");
    sb.append("    storageChangeset: ").append(toIndentedString(storageChangeset)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text null for a missing field instead of calling toString on null, which would
    // throw.
    if (o == null) {
      return "null";
    }
    // A nested value printing as "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", so its inner lines sit four spaces deeper and its closing brace lines up with this
    // object's field names.
    return o.toString().replace("\n", "\n    ");
  }
}
