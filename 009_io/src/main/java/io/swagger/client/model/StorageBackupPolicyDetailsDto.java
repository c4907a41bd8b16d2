/*
 * Holds the details of a storage backup policy as a mutable object that Jackson maps to and from
 * JSON, using the key named in each @JsonProperty. Every field starts as null, so a key that was
 * absent stays distinguishable from false, zero or an empty list. Values come in through
 * deserialization, the chaining methods that return this, or the void setters, and go out through
 * the getters. equals, hashCode and toString all read the same sixteen fields, so a new field must
 * be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field null
 * and is filled afterwards by Jackson or by the caller.
 */
public class StorageBackupPolicyDetailsDto {
  
  /**
   * The string in the annotation, not the Java field name, is the JSON key, so renaming the field
   * leaves the wire format unchanged as long as the annotation stays.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Boxed types are used throughout so that null can mean "not supplied"; a caller that unboxes
   * priority without a null check gets a NullPointerException.
   */
  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("active")
  private Boolean active = null;

  /**
   * No range or sign check is made on either threshold; any Double, including negative values or
   * NaN, is stored and returned exactly as given.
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
  private NameAndGuid mailingList = null;

  /**
   * Stays null until it is set or the first item is added; a list passed in is kept as the same
   * object, so later changes made by the caller through that reference show up here too.
   */
  @JsonProperty("protectedEntities")
  private List<String> protectedEntities = null;

  /**
   * Nothing in this class ties this count to the size of protectedEntities, so the two can
   * disagree, for example a count of 5 with a null or empty list.
   */
  @JsonProperty("protectedEntityCount")
  private Long protectedEntityCount = null;

  @JsonProperty("averageBackupSize")
  private Double averageBackupSize = null;

  /**
   * Follows the same null-until-set rule and the same by-reference storage as protectedEntities.
   */
  @JsonProperty("rules")
  private List<BackupPolicyRuleDetailsDto> rules = null;

  @JsonProperty("autoRemoveNotPresent")
  private Boolean autoRemoveNotPresent = null;

  @JsonProperty("autoAssignSettings")
  private StorageBackupAutoAssignSettingsDetailsDto autoAssignSettings = null;

  /**
   * Assigns and returns this so calls can be chained, e.g. new
   * StorageBackupPolicyDetailsDto().guid("g1").name("n1") leaves both fields set on the one
   * instance.
   */
  public StorageBackupPolicyDetailsDto guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * The annotation only adds schema documentation; it does not change what the getter returns.
   */
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Same effect as the chaining method above, but returns nothing, which fits callers that expect
   * a void setter.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public StorageBackupPolicyDetailsDto name(String name) {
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

  public StorageBackupPolicyDetailsDto priority(Integer priority) {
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

  public StorageBackupPolicyDetailsDto active(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * Returns the boxed Boolean, which is null when active was never set, so an if test on it
   * directly would throw on unboxing.
   */
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public StorageBackupPolicyDetailsDto failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
    return this;
  }

  @Schema(description = "")
  public Double getFailRemainingBackupTasksExportThreshold() {
    return failRemainingBackupTasksExportThreshold;
  }

  public void setFailRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
  }

  public StorageBackupPolicyDetailsDto failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
    return this;
  }

  @Schema(description = "")
  public Double getFailRemainingBackupTasksStoreThreshold() {
    return failRemainingBackupTasksStoreThreshold;
  }

  public void setFailRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
  }

  public StorageBackupPolicyDetailsDto backupRetryCount(Integer backupRetryCount) {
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

  public StorageBackupPolicyDetailsDto disableCleanOldBackups(Boolean disableCleanOldBackups) {
    this.disableCleanOldBackups = disableCleanOldBackups;
    return this;
  }

  /**
   * Like the other Boolean getters, this returns null rather than false when the value is unset.
   */
  @Schema(description = "")
  public Boolean isDisableCleanOldBackups() {
    return disableCleanOldBackups;
  }

  public void setDisableCleanOldBackups(Boolean disableCleanOldBackups) {
    this.disableCleanOldBackups = disableCleanOldBackups;
  }

  public StorageBackupPolicyDetailsDto dailyReportEnabled(Boolean dailyReportEnabled) {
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

  public StorageBackupPolicyDetailsDto mailingList(NameAndGuid mailingList) {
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

  public StorageBackupPolicyDetailsDto protectedEntities(List<String> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so on a fresh object two calls give a list of size 2
   * holding both items in call order. If an earlier setter stored a fixed-size or unmodifiable
   * list, the add call throws UnsupportedOperationException. A null item is appended as is.
   */
  public StorageBackupPolicyDetailsDto addProtectedEntitiesItem(String protectedEntitiesItem) {
    if (this.protectedEntities == null) {
      this.protectedEntities = new ArrayList<String>();
    }
    this.protectedEntities.add(protectedEntitiesItem);
    return this;
  }

  @Schema(description = "")
  public List<String> getProtectedEntities() {
    return protectedEntities;
  }

  public void setProtectedEntities(List<String> protectedEntities) {
    this.protectedEntities = protectedEntities;
  }

  public StorageBackupPolicyDetailsDto protectedEntityCount(Long protectedEntityCount) {
    this.protectedEntityCount = protectedEntityCount;
    return this;
  }

  @Schema(description = "")
  public Long getProtectedEntityCount() {
    return protectedEntityCount;
  }

  public void setProtectedEntityCount(Long protectedEntityCount) {
    this.protectedEntityCount = protectedEntityCount;
  }

  public StorageBackupPolicyDetailsDto averageBackupSize(Double averageBackupSize) {
    this.averageBackupSize = averageBackupSize;
    return this;
  }

  @Schema(description = "")
  public Double getAverageBackupSize() {
    return averageBackupSize;
  }

  public void setAverageBackupSize(Double averageBackupSize) {
    this.averageBackupSize = averageBackupSize;
  }

  public StorageBackupPolicyDetailsDto rules(List<BackupPolicyRuleDetailsDto> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Lazily creates the rules list exactly as addProtectedEntitiesItem does, with the same
   * behaviour for fixed-size lists and null items.
   */
  public StorageBackupPolicyDetailsDto addRulesItem(BackupPolicyRuleDetailsDto rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<BackupPolicyRuleDetailsDto>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  @Schema(description = "")
  public List<BackupPolicyRuleDetailsDto> getRules() {
    return rules;
  }

  public void setRules(List<BackupPolicyRuleDetailsDto> rules) {
    this.rules = rules;
  }

  public StorageBackupPolicyDetailsDto autoRemoveNotPresent(Boolean autoRemoveNotPresent) {
    this.autoRemoveNotPresent = autoRemoveNotPresent;
    return this;
  }

  @Schema(description = "")
  public Boolean isAutoRemoveNotPresent() {
    return autoRemoveNotPresent;
  }

  public void setAutoRemoveNotPresent(Boolean autoRemoveNotPresent) {
    this.autoRemoveNotPresent = autoRemoveNotPresent;
  }

  public StorageBackupPolicyDetailsDto autoAssignSettings(StorageBackupAutoAssignSettingsDetailsDto autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

  @Schema(description = "")
  public StorageBackupAutoAssignSettingsDetailsDto getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(StorageBackupAutoAssignSettingsDetailsDto autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  /**
   * Two instances are equal only when every one of the sixteen fields matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance never equals an instance
    // of a subclass, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageBackupPolicyDetailsDto storageBackupPolicyDetailsDto = (StorageBackupPolicyDetailsDto) o;
    // Objects.equals treats two nulls as equal, compares lists element by element in order, and
    // compares Doubles with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
    return Objects.equals(this.guid, storageBackupPolicyDetailsDto.guid) &&
        Objects.equals(this.name, storageBackupPolicyDetailsDto.name) &&
        Objects.equals(this.priority, storageBackupPolicyDetailsDto.priority) &&
        Objects.equals(this.active, storageBackupPolicyDetailsDto.active) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, storageBackupPolicyDetailsDto.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, storageBackupPolicyDetailsDto.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.backupRetryCount, storageBackupPolicyDetailsDto.backupRetryCount) &&
        Objects.equals(this.disableCleanOldBackups, storageBackupPolicyDetailsDto.disableCleanOldBackups) &&
        Objects.equals(this.dailyReportEnabled, storageBackupPolicyDetailsDto.dailyReportEnabled) &&
        Objects.equals(this.mailingList, storageBackupPolicyDetailsDto.mailingList) &&
        Objects.equals(this.protectedEntities, storageBackupPolicyDetailsDto.protectedEntities) &&
        Objects.equals(this.protectedEntityCount, storageBackupPolicyDetailsDto.protectedEntityCount) &&
        Objects.equals(this.averageBackupSize, storageBackupPolicyDetailsDto.averageBackupSize) &&
        Objects.equals(this.rules, storageBackupPolicyDetailsDto.rules) &&
        Objects.equals(this.autoRemoveNotPresent, storageBackupPolicyDetailsDto.autoRemoveNotPresent) &&
        Objects.equals(this.autoAssignSettings, storageBackupPolicyDetailsDto.autoAssignSettings);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects always get equal hash codes.
   */
  @Override
  public int hashCode() {
    // Objects.hash gives null fields a hash of 0. Because the fields are mutable, changing one
    // after the object is placed in a HashSet or used as a HashMap key leaves it stored under a
    // stale hash.
    return Objects.hash(guid, name, priority, active, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, backupRetryCount, disableCleanOldBackups, dailyReportEnabled, mailingList, protectedEntities, protectedEntityCount, averageBackupSize, rules, autoRemoveNotPresent, autoAssignSettings);
  }


  /**
   * Builds one line per field in declaration order, passing each value through toIndentedString so
   * that multi-line nested output stays indented under its field name.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageBackupPolicyDetailsDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
    sb.append("    protectedEntityCount: ").append(toIndentedString(protectedEntityCount)).append("\n");
    sb.append("    averageBackupSize: ").append(toIndentedString(averageBackupSize)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    autoRemoveNotPresent: ").append(toIndentedString(autoRemoveNotPresent)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Gives the text "null" for an unset field instead of throwing on the toString call.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested value printing "a\nb" comes out as "a\n
    // b" and lines up under its field name; the first line is left alone because the caller has
    // already indented it.
    return o.toString().replace("\n", "\n    ");
  }
}
