/*
 * Holds the settings supplied for a storage snapshot-management policy as a mutable object that
 * Jackson maps to and from JSON. It covers ten fields, each null until set. Unlike
 * StorageSnapshotMgmtPolicy, it has no guid or ver, and it takes request-side types for its rules
 * and auto-assign settings. It adds scanFileSystem, an executeAutoAssignmentAfterSavingPolicy flag
 * and a changeset object. Each field has a fluent method, a setter and a getter, and the rules
 * list also gets a lazy add method. equals, hashCode and toString all cover the same ten fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageSnapshotMgmtPolicyRequest 
{
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("scanFileSystem")
  private Boolean scanFileSystem = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("rules")
  private List<SnapshotMgmtRuleRequest> rules = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsStorageRequest autoAssignSettings = null;

  /**
   * A Boolean wrapper, so three states exist: true, false, and null for not given; each is kept
   * as-is through equals and toString.
   */
  @JsonProperty("executeAutoAssignmentAfterSavingPolicy")
  private Boolean executeAutoAssignmentAfterSavingPolicy = null;

  /**
   * The JSON key carries a hyphen, which a Java identifier cannot hold, so it is mapped to
   * storageChangeset here. Renaming the field keeps the key, while editing the annotation changes
   * the key.
   */
  @JsonProperty("storage-changeset")
  private StoragePolicyProtectedEntityChangesetRequest storageChangeset = null;
  

  /**
   * Assigns and returns this, so a request can be built in one chain, e.g. new
   * StorageSnapshotMgmtPolicyRequest().name(n).active(true).
   */
  public StorageSnapshotMgmtPolicyRequest name(String name) 
  {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() 
  {
    // required = true in @Schema only marks the property in the OpenAPI description; nothing in
    // this class checks it, so name can still be null when the object is written.
    return name;
  }

  public void setName(String name) 
  {
    this.name = name;
  }

  public StorageSnapshotMgmtPolicyRequest priority(Integer priority) 
  {
    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @Schema(description = "")
  public Integer getPriority() 
  {
    return priority;
  }

  public void setPriority(Integer priority) 
  {
    this.priority = priority;
  }

  public StorageSnapshotMgmtPolicyRequest backupRetryCount(Integer backupRetryCount) 
  {
    this.backupRetryCount = backupRetryCount;
    return this;
  }

   /**
   * Get backupRetryCount
   * @return backupRetryCount
  **/
  @Schema(description = "")
  public Integer getBackupRetryCount() 
  {
    return backupRetryCount;
  }

  public void setBackupRetryCount(Integer backupRetryCount) 
  {
    this.backupRetryCount = backupRetryCount;
  }

  public StorageSnapshotMgmtPolicyRequest active(Boolean active) 
  {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() 
  {
    return active;
  }

  public void setActive(Boolean active) 
  {
    this.active = active;
  }

  public StorageSnapshotMgmtPolicyRequest scanFileSystem(Boolean scanFileSystem) 
  {
    this.scanFileSystem = scanFileSystem;
    return this;
  }

   /**
   * Get scanFileSystem
   * @return scanFileSystem
  **/
  @Schema(description = "")
  public Boolean isScanFileSystem() 
  {
    // Returns the wrapper, which is null while unset; unboxing it into a boolean at a call site
    // throws NullPointerException.
    return scanFileSystem;
  }

  public void setScanFileSystem(Boolean scanFileSystem) 
  {
    this.scanFileSystem = scanFileSystem;
  }

  public StorageSnapshotMgmtPolicyRequest autoRemoveNonPresent(Boolean autoRemoveNonPresent) 
  {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
    return this;
  }

   /**
   * Get autoRemoveNonPresent
   * @return autoRemoveNonPresent
  **/
  @Schema(description = "")
  public Boolean isAutoRemoveNonPresent() 
  {
    return autoRemoveNonPresent;
  }

  public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) 
  {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
  }

  public StorageSnapshotMgmtPolicyRequest rules(List<SnapshotMgmtRuleRequest> rules) 
  {
    // Keeps the caller's list reference rather than a copy, so addRulesItem later appends into
    // that same list.
    this.rules = rules;
    return this;
  }

  public StorageSnapshotMgmtPolicyRequest addRulesItem(SnapshotMgmtRuleRequest rulesItem) 
  {
    // Creates the list on first use so adding works on a fresh request; later items append in call
    // order.
    if (this.rules == null) 
      this.rules = new ArrayList<SnapshotMgmtRuleRequest>();
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<SnapshotMgmtRuleRequest> getRules() 
  {
    return rules;
  }

  public void setRules(List<SnapshotMgmtRuleRequest> rules) 
  {
    this.rules = rules;
  }

  public StorageSnapshotMgmtPolicyRequest autoAssignSettings(AutoAssignSettingsStorageRequest autoAssignSettings) 
  {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

   /**
   * Get autoAssignSettings
   * @return autoAssignSettings
  **/
  @Schema(required = true, description = "")
  public AutoAssignSettingsStorageRequest getAutoAssignSettings() 
  {
    // Marked required in the schema like name, yet it starts null and can be sent null, since no
    // code here enforces the flag.
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettingsStorageRequest autoAssignSettings) 
  {
    this.autoAssignSettings = autoAssignSettings;
  }

  public StorageSnapshotMgmtPolicyRequest executeAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) 
  {
    this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
    return this;
  }

   /**
   * Get executeAutoAssignmentAfterSavingPolicy
   * @return executeAutoAssignmentAfterSavingPolicy
  **/
  @Schema(description = "")
  public Boolean isExecuteAutoAssignmentAfterSavingPolicy() 
  {
    return executeAutoAssignmentAfterSavingPolicy;
  }

  public void setExecuteAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) 
  {
    this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
  }

  public StorageSnapshotMgmtPolicyRequest storageChangeset(StoragePolicyProtectedEntityChangesetRequest storageChangeset) 
  {
    this.storageChangeset = storageChangeset;
    return this;
  }

   /**
   * Get storageChangeset
   * @return storageChangeset
  **/
  @Schema(description = "")
  public StoragePolicyProtectedEntityChangesetRequest getStorageChangeset() 
  {
    return storageChangeset;
  }

  public void setStorageChangeset(StoragePolicyProtectedEntityChangesetRequest storageChangeset) 
  {
    this.storageChangeset = storageChangeset;
  }


  @Override
  public boolean equals(java.lang.Object o) 
  {
    if (this == o) 
      return true;
    // Requires the exact same class, so a subclass instance is never equal to this one even with
    // matching fields.
    if (o == null || getClass() != o.getClass()) 
      return false;
    StorageSnapshotMgmtPolicyRequest storageSnapshotMgmtPolicyRequest = (StorageSnapshotMgmtPolicyRequest) o;
    // Lists compare in order and null differs from an empty list, so rules [a, b] and [b, a] make
    // two requests unequal.
    return Objects.equals(this.name, storageSnapshotMgmtPolicyRequest.name) &&
        Objects.equals(this.priority, storageSnapshotMgmtPolicyRequest.priority) &&
        Objects.equals(this.backupRetryCount, storageSnapshotMgmtPolicyRequest.backupRetryCount) &&
        Objects.equals(this.active, storageSnapshotMgmtPolicyRequest.active) &&
        Objects.equals(this.scanFileSystem, storageSnapshotMgmtPolicyRequest.scanFileSystem) &&
        Objects.equals(this.autoRemoveNonPresent, storageSnapshotMgmtPolicyRequest.autoRemoveNonPresent) &&
        Objects.equals(this.rules, storageSnapshotMgmtPolicyRequest.rules) &&
        Objects.equals(this.autoAssignSettings, storageSnapshotMgmtPolicyRequest.autoAssignSettings) &&
        Objects.equals(this.executeAutoAssignmentAfterSavingPolicy, storageSnapshotMgmtPolicyRequest.executeAutoAssignmentAfterSavingPolicy) &&
        Objects.equals(this.storageChangeset, storageSnapshotMgmtPolicyRequest.storageChangeset);
  }

  @Override
  public int hashCode() 
  {
    // Uses the same ten fields as equals, so equal requests hash alike; changing a field or the
    // shared rules list afterwards changes the hash.
    return Objects.hash(name, priority, backupRetryCount, active, scanFileSystem, autoRemoveNonPresent, rules, autoAssignSettings, executeAutoAssignmentAfterSavingPolicy, storageChangeset);
  }


  @Override
  public String toString()  
  {
    StringBuilder sb = new StringBuilder();
    // Lists every field on its own indented line in declaration order, printing null for unset
    // ones, e.g. "    priority: null".
    sb.append("class StorageSnapshotMgmtPolicyRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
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
  private String toIndentedString(java.lang.Object o) 
  {
    if (o == null) 
      return "null";
    // Shifts each line after the first four more spaces, so a nested changeset or settings block
    // prints one level under its key.
    return o.toString().replace("\n", "\n    ");
  }
}
