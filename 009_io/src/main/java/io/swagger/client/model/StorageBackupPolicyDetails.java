/*
 * A mutable data holder for one storage backup policy, read from and written to JSON by Jackson
 * through the @JsonProperty names on its fields. Every property is a boxed or reference type that
 * starts as null, so an unset value stays distinct from false, zero or an empty list. Callers fill
 * it either through fluent methods that return the same object for chaining or through plain
 * setters, and the getters hand back the stored references. equals, hashCode and toString each
 * cover the same seventeen fields, so a new field has to be added to all three to keep them
 * consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the compiler's default no-argument constructor is the only way to
 * create an instance, and every field then holds null until it is set.
 */
public class StorageBackupPolicyDetails {
  /**
   * Because the annotation sits on the field, Jackson binds the JSON key to the field itself;
   * renaming the Java field leaves the wire name unchanged, but editing the annotation string
   * changes it.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  /**
   * Null means the list was never set, which is not the same as an empty list; addRulesItem
   * creates the list on first use.
   */
  @JsonProperty("rules")
  private List<StorageBackupRuleDetails> rules = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsStorageDetails autoAssignSettings = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("storages")
  private List<NameAndGuid> storages = null;

  @JsonProperty("averageBackupSize")
  private Long averageBackupSize = null;

  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("mailingList")
  private NameAndGuid mailingList = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  /**
   * Returns this so that calls chain, for example new
   * StorageBackupPolicyDetails().guid(g).name(n).priority(1) sets three fields on one object.
   */
  public StorageBackupPolicyDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * The empty Schema description only feeds the generated API documentation; it does not change
   * how the value is stored or serialized.
   */
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public StorageBackupPolicyDetails name(String name) {
    this.name = name;
    return this;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Any Integer, including null and negative values, is accepted as is, because none of the
   * setters validate their input.
   */
  public StorageBackupPolicyDetails priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  @Schema(description = "")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public StorageBackupPolicyDetails active(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * The Boolean wrapper can be null, so code written as if (policy.isActive()) throws
   * NullPointerException on unboxing when the flag was never set.
   */
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public StorageBackupPolicyDetails sourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
    return this;
  }

  @Schema(description = "")
  public Boolean isSourceSparse() {
    return sourceSparse;
  }

  public void setSourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
  }

  public StorageBackupPolicyDetails destinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
    return this;
  }

  @Schema(description = "")
  public Boolean isDestinationSparse() {
    return destinationSparse;
  }

  public void setDestinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
  }

  public StorageBackupPolicyDetails backupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
    return this;
  }

  @Schema(description = "")
  public Integer getBackupRetryCount() {
    return backupRetryCount;
  }

  public void setBackupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
  }

  /**
   * Stores the caller's list reference as given, so later changes the caller makes to that list
   * show up in this object, and passing null clears the field.
   */
  public StorageBackupPolicyDetails rules(List<StorageBackupRuleDetails> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Creates an ArrayList lazily when rules is null; on a fresh object two calls leave a list of
   * size 2 in call order, and a null item is added like any other.
   */
  public StorageBackupPolicyDetails addRulesItem(StorageBackupRuleDetails rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<StorageBackupRuleDetails>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  @Schema(description = "")
  public List<StorageBackupRuleDetails> getRules() {
    return rules;
  }

  public void setRules(List<StorageBackupRuleDetails> rules) {
    this.rules = rules;
  }

  public StorageBackupPolicyDetails autoAssignSettings(
      AutoAssignSettingsStorageDetails autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

  @Schema(description = "")
  public AutoAssignSettingsStorageDetails getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettingsStorageDetails autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  public StorageBackupPolicyDetails autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
    return this;
  }

  @Schema(description = "")
  public Boolean isAutoRemoveNonPresent() {
    return autoRemoveNonPresent;
  }

  public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
  }

  /**
   * Like rules(List), this keeps the given list reference rather than a copy.
   */
  public StorageBackupPolicyDetails storages(List<NameAndGuid> storages) {
    this.storages = storages;
    return this;
  }

  /**
   * Same lazy-creation pattern as addRulesItem: the first call on a null storages field makes a
   * new ArrayList, and each later call appends to it.
   */
  public StorageBackupPolicyDetails addStoragesItem(NameAndGuid storagesItem) {
    if (this.storages == null) {
      this.storages = new ArrayList<NameAndGuid>();
    }
    this.storages.add(storagesItem);
    return this;
  }

  @Schema(description = "")
  public List<NameAndGuid> getStorages() {
    return storages;
  }

  public void setStorages(List<NameAndGuid> storages) {
    this.storages = storages;
  }

  public StorageBackupPolicyDetails averageBackupSize(Long averageBackupSize) {
    this.averageBackupSize = averageBackupSize;
    return this;
  }

  @Schema(description = "")
  public Long getAverageBackupSize() {
    return averageBackupSize;
  }

  public void setAverageBackupSize(Long averageBackupSize) {
    this.averageBackupSize = averageBackupSize;
  }

  /**
   * Both threshold fields are Double, so null means unset, and no range is enforced on the value.
   */
  public StorageBackupPolicyDetails failRemainingBackupTasksExportThreshold(
      Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
    return this;
  }

  @Schema(description = "")
  public Double getFailRemainingBackupTasksExportThreshold() {
    return failRemainingBackupTasksExportThreshold;
  }

  public void setFailRemainingBackupTasksExportThreshold(
      Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
  }

  public StorageBackupPolicyDetails failRemainingBackupTasksStoreThreshold(
      Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
    return this;
  }

  @Schema(description = "")
  public Double getFailRemainingBackupTasksStoreThreshold() {
    return failRemainingBackupTasksStoreThreshold;
  }

  public void setFailRemainingBackupTasksStoreThreshold(
      Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
  }

  public StorageBackupPolicyDetails dailyReportEnabled(Boolean dailyReportEnabled) {
    this.dailyReportEnabled = dailyReportEnabled;
    return this;
  }

  @Schema(description = "")
  public Boolean isDailyReportEnabled() {
    return dailyReportEnabled;
  }

  public void setDailyReportEnabled(Boolean dailyReportEnabled) {
    this.dailyReportEnabled = dailyReportEnabled;
  }

  public StorageBackupPolicyDetails mailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
    return this;
  }

  @Schema(description = "")
  public NameAndGuid getMailingList() {
    return mailingList;
  }

  public void setMailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
  }

  public StorageBackupPolicyDetails disableCleanOldBackups(Boolean disableCleanOldBackups) {
    this.disableCleanOldBackups = disableCleanOldBackups;
    return this;
  }

  @Schema(description = "")
  public Boolean isDisableCleanOldBackups() {
    return disableCleanOldBackups;
  }

  public void setDisableCleanOldBackups(Boolean disableCleanOldBackups) {
    this.disableCleanOldBackups = disableCleanOldBackups;
  }

  @Override
  public boolean equals(Object o) {
    // Identity check returns early, so an object always equals itself without comparing the
    // fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // instance, and equality stays symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageBackupPolicyDetails storageBackupPolicyDetails = (StorageBackupPolicyDetails) o;
    // Each field goes through Objects.equals, which is null-safe: two nulls match. Lists compare
    // element by element in order, so the same rules in a different order make the objects
    // unequal. Double fields use Double.equals, so NaN equals NaN, but 0.0 and -0.0 differ.
    return Objects.equals(this.guid, storageBackupPolicyDetails.guid)
        && Objects.equals(this.name, storageBackupPolicyDetails.name)
        && Objects.equals(this.priority, storageBackupPolicyDetails.priority)
        && Objects.equals(this.active, storageBackupPolicyDetails.active)
        && Objects.equals(this.sourceSparse, storageBackupPolicyDetails.sourceSparse)
        && Objects.equals(this.destinationSparse, storageBackupPolicyDetails.destinationSparse)
        && Objects.equals(this.backupRetryCount, storageBackupPolicyDetails.backupRetryCount)
        && Objects.equals(this.rules, storageBackupPolicyDetails.rules)
        && Objects.equals(this.autoAssignSettings, storageBackupPolicyDetails.autoAssignSettings)
        && Objects.equals(this.autoRemoveNonPresent, storageBackupPolicyDetails.autoRemoveNonPresent)
        && Objects.equals(this.storages, storageBackupPolicyDetails.storages)
        && Objects.equals(this.averageBackupSize, storageBackupPolicyDetails.averageBackupSize)
        && Objects.equals(
            this.failRemainingBackupTasksExportThreshold,
            storageBackupPolicyDetails.failRemainingBackupTasksExportThreshold)
        && Objects.equals(
            this.failRemainingBackupTasksStoreThreshold,
            storageBackupPolicyDetails.failRemainingBackupTasksStoreThreshold)
        && Objects.equals(this.dailyReportEnabled, storageBackupPolicyDetails.dailyReportEnabled)
        && Objects.equals(this.mailingList, storageBackupPolicyDetails.mailingList)
        && Objects.equals(
            this.disableCleanOldBackups, storageBackupPolicyDetails.disableCleanOldBackups);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal objects produce equal
    // hashes. Because the lists and nested objects are mutable, changing one after the object is
    // placed in a HashSet or HashMap key leaves it stored under its old hash.
    return Objects.hash(
        guid,
        name,
        priority,
        active,
        sourceSparse,
        destinationSparse,
        backupRetryCount,
        rules,
        autoAssignSettings,
        autoRemoveNonPresent,
        storages,
        averageBackupSize,
        failRemainingBackupTasksExportThreshold,
        failRemainingBackupTasksStoreThreshold,
        dailyReportEnabled,
        mailingList,
        disableCleanOldBackups);
  }

  @Override
  public String toString() {
    // Builds a multi-line text with one labelled line per field, in the same order as the field
    // declarations, and closes with a brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageBackupPolicyDetails {\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    // The rules list and the nested objects print through their own toString, and toIndentedString
    // pushes their extra lines four spaces deeper so that the nesting stays readable.
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    autoAssignSettings: ")
        .append(toIndentedString(autoAssignSettings))
        .append("\n");
    sb.append("    autoRemoveNonPresent: ")
        .append(toIndentedString(autoRemoveNonPresent))
        .append("\n");
    sb.append("    storages: ").append(toIndentedString(storages)).append("\n");
    sb.append("    averageBackupSize: ").append(toIndentedString(averageBackupSize)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ")
        .append(toIndentedString(failRemainingBackupTasksExportThreshold))
        .append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ")
        .append(toIndentedString(failRemainingBackupTasksStoreThreshold))
        .append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    disableCleanOldBackups: ")
        .append(toIndentedString(disableCleanOldBackups))
        .append("\n");
    // The closing brace has no trailing newline, so an enclosing object's toIndentedString call
    // indents only the lines in between.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the text null instead of throwing from the toString call below.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by inserting four spaces after each newline, for example
    // "a\nb" becomes "a\n    b"; the first line is already placed after its label by the caller.
    return o.toString().replace("\n", "\n    ");
  }
}
