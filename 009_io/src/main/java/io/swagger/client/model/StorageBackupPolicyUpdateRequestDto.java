/*
 * Holds the fields of an update request for a storage backup policy as a mutable bean that Jackson
 * maps to JSON, with each field bound to a key of the same name by @JsonProperty. Callers fill it
 * in one of three ways: fluent methods that return the same instance for chaining, plain setters,
 * or, for the four list fields, add-item methods that create the list on first use. Every field
 * starts null, so an unset value can be told apart from false, zero or an empty list. equals,
 * hashCode and toString all walk the same sixteen fields, so a new field must be added to all
 * three as well as to the declarations.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * StorageBackupPolicyUpdateRequestDto
 */

public class StorageBackupPolicyUpdateRequestDto {
  /**
   * The JSON key comes from the annotation string, not from the Java identifier, so renaming the
   * field leaves the wire format unchanged while editing the string changes it.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Wrapper types such as Integer keep null as a separate "not set" state; a primitive int would
   * default to 0 and could not be told apart from an explicit zero.
   */
  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("active")
  private Boolean active = null;

  /**
   * Both thresholds are nullable Double values stored exactly as given; no range is enforced in
   * this class, so negative values or NaN pass through unchanged.
   */
  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("mailingList")
  private String mailingList = null;

  /**
   * Unlike the scalar fields, the four list fields hold the caller's list object itself, so later
   * changes to that list through any reference show up in this request.
   */
  @JsonProperty("addedProtectedEntities")
  private List<String> addedProtectedEntities = null;

  @JsonProperty("removedProtectedEntities")
  private List<String> removedProtectedEntities = null;

  /**
   * Rules are nested update objects, so equals, hashCode and toString here depend on
   * BackupPolicyRuleUpdateRequestDto's own versions of those methods, reached through the List
   * methods.
   */
  @JsonProperty("rules")
  private List<BackupPolicyRuleUpdateRequestDto> rules = null;

  @JsonProperty("autoRemoveNotPresent")
  private Boolean autoRemoveNotPresent = null;

  @JsonProperty("executeAutoAssignmentAfterSavingPolicy")
  private Boolean executeAutoAssignmentAfterSavingPolicy = null;

  /**
   * A single nested settings object; it is compared with its own equals and printed with its own
   * toString, indented one level.
   */
  @JsonProperty("autoAssignSettings")
  private StorageBackupAutoAssignSettingsUpdateRequestDto autoAssignSettings = null;

  @JsonProperty("backupDestinationGuids")
  private List<String> backupDestinationGuids = null;

  /**
   * Fluent setter that assigns and returns this, so calls chain: new
   * StorageBackupPolicyUpdateRequestDto().name("p").priority(1) yields one instance with both
   * fields set. Every fluent method below follows the same pattern.
   */
  public StorageBackupPolicyUpdateRequestDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    // @Schema marks name as required only in the generated API description; this getter still
    // returns null until name(...) or setName(...) has run.
    return name;
  }

  /**
   * Plain JavaBean setter with the same effect as name(...), but it returns void, so it cannot be
   * chained.
   */
  public void setName(String name) {
    this.name = name;
  }

  public StorageBackupPolicyUpdateRequestDto priority(Integer priority) {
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

  public StorageBackupPolicyUpdateRequestDto active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    // Returns the Boolean wrapper, so code such as if (dto.isActive()) throws NullPointerException
    // on auto-unboxing while the field is unset; Boolean.TRUE.equals(dto.isActive()) avoids that.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public StorageBackupPolicyUpdateRequestDto failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

  public StorageBackupPolicyUpdateRequestDto failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

  public StorageBackupPolicyUpdateRequestDto backupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
    return this;
  }

   /**
   * Get backupRetryCount
   * @return backupRetryCount
  **/
  @Schema(description = "")
  public Integer getBackupRetryCount() {
    // The same null rule applies to Integer: unboxing an unset retry count into an int throws
    // NullPointerException.
    return backupRetryCount;
  }

  public void setBackupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
  }

  public StorageBackupPolicyUpdateRequestDto disableCleanOldBackups(Boolean disableCleanOldBackups) {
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

  public StorageBackupPolicyUpdateRequestDto dailyReportEnabled(Boolean dailyReportEnabled) {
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

  public StorageBackupPolicyUpdateRequestDto mailingList(String mailingList) {
    this.mailingList = mailingList;
    return this;
  }

   /**
   * Get mailingList
   * @return mailingList
  **/
  @Schema(description = "")
  public String getMailingList() {
    return mailingList;
  }

  public void setMailingList(String mailingList) {
    this.mailingList = mailingList;
  }

  /**
   * Replaces the whole list, discarding any items added earlier through
   * addAddedProtectedEntitiesItem; passing null returns the field to unset.
   */
  public StorageBackupPolicyUpdateRequestDto addedProtectedEntities(List<String> addedProtectedEntities) {
    this.addedProtectedEntities = addedProtectedEntities;
    return this;
  }

  public StorageBackupPolicyUpdateRequestDto addAddedProtectedEntitiesItem(String addedProtectedEntitiesItem) {
    // The list exists only after the first add, so a request built without adds keeps null rather
    // than an empty list. Example: adding "a" and then "b" creates one ArrayList and leaves ["a",
    // "b"].
    if (this.addedProtectedEntities == null) {
      this.addedProtectedEntities = new ArrayList<>();
    }
    // Null and duplicate items are accepted, so adding "a" twice stores it twice. If an
    // unmodifiable list was supplied through the fluent method or setter, this add throws
    // UnsupportedOperationException.
    this.addedProtectedEntities.add(addedProtectedEntitiesItem);
    return this;
  }

   /**
   * Get addedProtectedEntities
   * @return addedProtectedEntities
  **/
  @Schema(description = "")
  public List<String> getAddedProtectedEntities() {
    // Returns the internal list itself, not a copy, so a caller that modifies the result changes
    // this request too.
    return addedProtectedEntities;
  }

  public void setAddedProtectedEntities(List<String> addedProtectedEntities) {
    this.addedProtectedEntities = addedProtectedEntities;
  }

  public StorageBackupPolicyUpdateRequestDto removedProtectedEntities(List<String> removedProtectedEntities) {
    this.removedProtectedEntities = removedProtectedEntities;
    return this;
  }

  public StorageBackupPolicyUpdateRequestDto addRemovedProtectedEntitiesItem(String removedProtectedEntitiesItem) {
    if (this.removedProtectedEntities == null) {
      this.removedProtectedEntities = new ArrayList<>();
    }
    // Follows the same lazy-creation and append rules as the added list; neither method looks at
    // the other list, so the same string can appear in both.
    this.removedProtectedEntities.add(removedProtectedEntitiesItem);
    return this;
  }

   /**
   * Get removedProtectedEntities
   * @return removedProtectedEntities
  **/
  @Schema(description = "")
  public List<String> getRemovedProtectedEntities() {
    return removedProtectedEntities;
  }

  public void setRemovedProtectedEntities(List<String> removedProtectedEntities) {
    this.removedProtectedEntities = removedProtectedEntities;
  }

  public StorageBackupPolicyUpdateRequestDto rules(List<BackupPolicyRuleUpdateRequestDto> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Rules are appended in call order, and ArrayList keeps that order. Order matters for equals
   * because List.equals compares element by element by position.
   */
  public StorageBackupPolicyUpdateRequestDto addRulesItem(BackupPolicyRuleUpdateRequestDto rulesItem) {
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
  public List<BackupPolicyRuleUpdateRequestDto> getRules() {
    // Returns the internal rules list, so edits made through it change this request.
    return rules;
  }

  public void setRules(List<BackupPolicyRuleUpdateRequestDto> rules) {
    this.rules = rules;
  }

  public StorageBackupPolicyUpdateRequestDto autoRemoveNotPresent(Boolean autoRemoveNotPresent) {
    this.autoRemoveNotPresent = autoRemoveNotPresent;
    return this;
  }

   /**
   * Get autoRemoveNotPresent
   * @return autoRemoveNotPresent
  **/
  @Schema(description = "")
  public Boolean isAutoRemoveNotPresent() {
    return autoRemoveNotPresent;
  }

  public void setAutoRemoveNotPresent(Boolean autoRemoveNotPresent) {
    this.autoRemoveNotPresent = autoRemoveNotPresent;
  }

  public StorageBackupPolicyUpdateRequestDto executeAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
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

  /**
   * Stores the reference to the nested settings object, so later changes to that object appear
   * here and in the equality and hash results.
   */
  public StorageBackupPolicyUpdateRequestDto autoAssignSettings(StorageBackupAutoAssignSettingsUpdateRequestDto autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

   /**
   * Get autoAssignSettings
   * @return autoAssignSettings
  **/
  @Schema(description = "")
  public StorageBackupAutoAssignSettingsUpdateRequestDto getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(StorageBackupAutoAssignSettingsUpdateRequestDto autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  public StorageBackupPolicyUpdateRequestDto backupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
    return this;
  }

  public StorageBackupPolicyUpdateRequestDto addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
    // Uses the same lazy creation: the first call creates the list and later calls append to it.
    if (this.backupDestinationGuids == null) {
      this.backupDestinationGuids = new ArrayList<>();
    }
    this.backupDestinationGuids.add(backupDestinationGuidsItem);
    return this;
  }

   /**
   * Get backupDestinationGuids
   * @return backupDestinationGuids
  **/
  @Schema(description = "")
  public List<String> getBackupDestinationGuids() {
    // Returns the internal list rather than a copy, as the other list getters do.
    return backupDestinationGuids;
  }

  public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut that makes equals reflexive without reading any fields.
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    StorageBackupPolicyUpdateRequestDto storageBackupPolicyUpdateRequestDto = (StorageBackupPolicyUpdateRequestDto) o;
    // Objects.equals treats two nulls as equal, so an unset field matches only another unset
    // field: a null list differs from an empty list, and a null Boolean differs from false.
    // Doubles compare with Double.equals, under which NaN equals NaN but 0.0 differs from -0.0.
    return Objects.equals(this.name, storageBackupPolicyUpdateRequestDto.name) &&
        Objects.equals(this.priority, storageBackupPolicyUpdateRequestDto.priority) &&
        Objects.equals(this.active, storageBackupPolicyUpdateRequestDto.active) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, storageBackupPolicyUpdateRequestDto.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, storageBackupPolicyUpdateRequestDto.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.backupRetryCount, storageBackupPolicyUpdateRequestDto.backupRetryCount) &&
        Objects.equals(this.disableCleanOldBackups, storageBackupPolicyUpdateRequestDto.disableCleanOldBackups) &&
        Objects.equals(this.dailyReportEnabled, storageBackupPolicyUpdateRequestDto.dailyReportEnabled) &&
        Objects.equals(this.mailingList, storageBackupPolicyUpdateRequestDto.mailingList) &&
        Objects.equals(this.addedProtectedEntities, storageBackupPolicyUpdateRequestDto.addedProtectedEntities) &&
        Objects.equals(this.removedProtectedEntities, storageBackupPolicyUpdateRequestDto.removedProtectedEntities) &&
        Objects.equals(this.rules, storageBackupPolicyUpdateRequestDto.rules) &&
        Objects.equals(this.autoRemoveNotPresent, storageBackupPolicyUpdateRequestDto.autoRemoveNotPresent) &&
        Objects.equals(this.executeAutoAssignmentAfterSavingPolicy, storageBackupPolicyUpdateRequestDto.executeAutoAssignmentAfterSavingPolicy) &&
        Objects.equals(this.autoAssignSettings, storageBackupPolicyUpdateRequestDto.autoAssignSettings) &&
        Objects.equals(this.backupDestinationGuids, storageBackupPolicyUpdateRequestDto.backupDestinationGuids);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
    // Because every field is mutable, changing one after storing the object in a HashSet or as a
    // HashMap key leaves it unfindable there.
    return Objects.hash(name, priority, active, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, backupRetryCount, disableCleanOldBackups, dailyReportEnabled, mailingList, addedProtectedEntities, removedProtectedEntities, rules, autoRemoveNotPresent, executeAutoAssignmentAfterSavingPolicy, autoAssignSettings, backupDestinationGuids);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output opens with the class name, then puts each field on its own line indented four
    // spaces, and closes with a brace.
    sb.append("class StorageBackupPolicyUpdateRequestDto {\n");
    
    // Each value goes through toIndentedString so that nested multi-line output lines up under its
    // field label.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    addedProtectedEntities: ").append(toIndentedString(addedProtectedEntities)).append("\n");
    sb.append("    removedProtectedEntities: ").append(toIndentedString(removedProtectedEntities)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    autoRemoveNotPresent: ").append(toIndentedString(autoRemoveNotPresent)).append("\n");
    sb.append("    executeAutoAssignmentAfterSavingPolicy: ").append(toIndentedString(executeAutoAssignmentAfterSavingPolicy)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
    // The closing brace has no trailing newline, so when this object is printed inside another,
    // only its inner lines get the extra indent.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing when toString is called on it.
    if (o == null) {
      return "null";
    }
    // Every newline in the value's text gains four spaces after it, shifting continuation lines
    // one level right. Example: a nested "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }", so its body sits at eight spaces under the outer four-space label.
    return o.toString().replace("\n", "\n    ");
  }

}
