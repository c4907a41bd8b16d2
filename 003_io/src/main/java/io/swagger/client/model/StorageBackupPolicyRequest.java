/*
 * A plain data holder for a storage backup policy request, mapped to and from JSON by Jackson
 * through the @JsonProperty key on each field. It has fifteen fields, and each has three
 * accessors: a fluent method that sets the value and returns this, a plain setter, and a getter.
 * equals, hashCode and toString all walk the same fifteen fields in the same order. Apart from the
 * lazy list creation in addRulesItem, the class stores values exactly as given and does no
 * validation.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field is a wrapper type or object that starts as null, so a value that was never set stays
 * distinct from false, zero or an empty list, and callers must expect null from any getter.
 */
public class StorageBackupPolicyRequest   {
  @JsonProperty("name")
  private String name = null;

  /**
   * priority and backupRetryCount accept any Integer, including negatives or null, because neither
   * the setters nor the fluent methods check ranges.
   */
  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("scanFileSystem")
  private Boolean scanFileSystem = null;

  /**
   * This field holds whatever List reference was last handed to rules() or setRules(), or the
   * ArrayList that addRulesItem creates on demand.
   */
  @JsonProperty("rules")
  private List<StorageBackupRuleRequest> rules = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsStorageRequest autoAssignSettings = null;

  /**
   * Both threshold fields are Double with no bounds check, so values such as -1.0 or NaN pass
   * through unchanged.
   */
  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("mailingList")
  private NameAndGuid mailingList = null;

  @JsonProperty("executeAutoAssignmentAfterSavingPolicy")
  private Boolean executeAutoAssignmentAfterSavingPolicy = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  /**
   * The JSON key "storage-changeset" is hyphenated and differs from the Java name
   * storageChangeset, so the annotation alone ties the two; renaming the key breaks mapping of
   * that property.
   */
  @JsonProperty("storage-changeset")
  private StoragePolicyProtectedEntityChangesetRequest storageChangeset = null;

  /**
   * Each fluent method returns this so that calls chain, for example new
   * StorageBackupPolicyRequest().name("p").priority(1).active(true) yields one object with three
   * fields set.
   */
  public StorageBackupPolicyRequest name(String name) {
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

  public StorageBackupPolicyRequest priority(Integer priority) {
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

  public StorageBackupPolicyRequest backupRetryCount(Integer backupRetryCount) {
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

  public StorageBackupPolicyRequest active(Boolean active) {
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

  public StorageBackupPolicyRequest scanFileSystem(Boolean scanFileSystem) {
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

  /**
   * This stores the caller's list reference rather than a copy, so later changes the caller makes
   * to that list show up here; an unmodifiable list here makes a later addRulesItem throw
   * UnsupportedOperationException.
   */
  public StorageBackupPolicyRequest rules(List<StorageBackupRuleRequest> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * The first call creates an ArrayList when rules is still null, and every call appends to the
   * same list, so two calls on a fresh object leave rules with two elements in call order. A null
   * item is appended like any other, because ArrayList allows nulls.
   */
  public StorageBackupPolicyRequest addRulesItem(StorageBackupRuleRequest rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Get rules
   * @return rules
   **/
  @Schema(description = "")
  public List<StorageBackupRuleRequest> getRules() {
    // This returns the live list, or null if no rules were ever set or added, so changes through
    // the returned list alter this object.
    return rules;
  }

  public void setRules(List<StorageBackupRuleRequest> rules) {
    this.rules = rules;
  }

  public StorageBackupPolicyRequest autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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

  public StorageBackupPolicyRequest autoAssignSettings(AutoAssignSettingsStorageRequest autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

  /**
   * Get autoAssignSettings
   * @return autoAssignSettings
   **/
  @Schema(required = true, description = "")
  public AutoAssignSettingsStorageRequest getAutoAssignSettings() {
    // The schema marks this as required, yet like name it may still be null here.
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettingsStorageRequest autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  public StorageBackupPolicyRequest failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
    return this;
  }

  /**
   * Get failRemainingBackupTasksExportThreshold
   * @return failRemainingBackupTasksExportThreshold
   **/
  @Schema(description = "")
  public Double getFailRemainingBackupTasksExportThreshold() {
    return failRemainingBackupTasksExportThreshold;
  }

  public void setFailRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
  }

  public StorageBackupPolicyRequest failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
    return this;
  }

  /**
   * Get failRemainingBackupTasksStoreThreshold
   * @return failRemainingBackupTasksStoreThreshold
   **/
  @Schema(description = "")
  public Double getFailRemainingBackupTasksStoreThreshold() {
    return failRemainingBackupTasksStoreThreshold;
  }

  public void setFailRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
  }

  public StorageBackupPolicyRequest dailyReportEnabled(Boolean dailyReportEnabled) {
    this.dailyReportEnabled = dailyReportEnabled;
    return this;
  }

  /**
   * Get dailyReportEnabled
   * @return dailyReportEnabled
   **/
  @Schema(description = "")
  public Boolean isDailyReportEnabled() {
    return dailyReportEnabled;
  }

  public void setDailyReportEnabled(Boolean dailyReportEnabled) {
    this.dailyReportEnabled = dailyReportEnabled;
  }

  /**
   * mailingList is kept by reference, with no copy taken.
   */
  public StorageBackupPolicyRequest mailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
    return this;
  }

  /**
   * Get mailingList
   * @return mailingList
   **/
  @Schema(description = "")
  public NameAndGuid getMailingList() {
    return mailingList;
  }

  public void setMailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
  }

  public StorageBackupPolicyRequest executeAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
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

  public StorageBackupPolicyRequest disableCleanOldBackups(Boolean disableCleanOldBackups) {
    this.disableCleanOldBackups = disableCleanOldBackups;
    return this;
  }

  /**
   * Get disableCleanOldBackups
   * @return disableCleanOldBackups
   **/
  @Schema(description = "")
  public Boolean isDisableCleanOldBackups() {
    return disableCleanOldBackups;
  }

  public void setDisableCleanOldBackups(Boolean disableCleanOldBackups) {
    this.disableCleanOldBackups = disableCleanOldBackups;
  }

  public StorageBackupPolicyRequest storageChangeset(StoragePolicyProtectedEntityChangesetRequest storageChangeset) {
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
   * The getClass() comparison, rather than instanceof, means an instance of any subclass never
   * equals an instance of this class, which keeps equals symmetric.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageBackupPolicyRequest storageBackupPolicyRequest = (StorageBackupPolicyRequest) o;
    // Objects.equals treats two nulls as equal, and a null and a non-null as unequal. rules is
    // compared through List.equals, element by element in order, so [a, b] and [b, a] differ. The
    // Double thresholds use Double.equals, under which NaN equals NaN but 0.0 does not equal -0.0.
    return Objects.equals(this.name, storageBackupPolicyRequest.name) &&
        Objects.equals(this.priority, storageBackupPolicyRequest.priority) &&
        Objects.equals(this.backupRetryCount, storageBackupPolicyRequest.backupRetryCount) &&
        Objects.equals(this.active, storageBackupPolicyRequest.active) &&
        Objects.equals(this.scanFileSystem, storageBackupPolicyRequest.scanFileSystem) &&
        Objects.equals(this.rules, storageBackupPolicyRequest.rules) &&
        Objects.equals(this.autoRemoveNonPresent, storageBackupPolicyRequest.autoRemoveNonPresent) &&
        Objects.equals(this.autoAssignSettings, storageBackupPolicyRequest.autoAssignSettings) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, storageBackupPolicyRequest.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, storageBackupPolicyRequest.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, storageBackupPolicyRequest.dailyReportEnabled) &&
        Objects.equals(this.mailingList, storageBackupPolicyRequest.mailingList) &&
        Objects.equals(this.executeAutoAssignmentAfterSavingPolicy, storageBackupPolicyRequest.executeAutoAssignmentAfterSavingPolicy) &&
        Objects.equals(this.disableCleanOldBackups, storageBackupPolicyRequest.disableCleanOldBackups) &&
        Objects.equals(this.storageChangeset, storageBackupPolicyRequest.storageChangeset);
  }

  /**
   * hashCode hashes exactly the fields that equals compares, in the same order, so equal objects
   * always share a hash; a field added to one of equals, hashCode and toString must be added to
   * all three.
   */
  @Override
  public int hashCode() {
    // Because every field is mutable, changing any of them after the object is placed in a HashSet
    // or used as a HashMap key changes this value, and the entry can no longer be found.
    return Objects.hash(name, priority, backupRetryCount, active, scanFileSystem, rules, autoRemoveNonPresent, autoAssignSettings, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, mailingList, executeAutoAssignmentAfterSavingPolicy, disableCleanOldBackups, storageChangeset);
  }


  @Override
  public String toString() {
    // The text has a header line, then one line per field indented four spaces, then a closing
    // brace. Nested objects go through toIndentedString so their own multi-line text lines up
    // under the field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageBackupPolicyRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    executeAutoAssignmentAfterSavingPolicy: ").append(toIndentedString(executeAutoAssignmentAfterSavingPolicy)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    sb.append("    storageChangeset: ").append(toIndentedString(storageChangeset)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null, rather than causing an exception from calling
    // toString on it.
    if (o == null) {
      return "null";
    }
    // Each newline in the nested text gets four spaces added after it, while the first line stays
    // unindented because it follows the field label. For example "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", one level deeper than the outer fields.
    return o.toString().replace("\n", "\n    ");
  }

}
