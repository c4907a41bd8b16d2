/*
 * Mutable request model for an OS backup policy, which Jackson converts to and from JSON, with
 * every field bound to a key by @JsonProperty. All twenty fields start as null, so an unset option
 * is told apart from false, zero or an empty list. Each field can be set through a fluent method
 * that returns this, for chained calls, or through a plain void setter. The two list fields also
 * have add methods that create the list on first use. The two nested enums convert between
 * constants and their exact string form, and equals, hashCode and toString each cover the same
 * twenty fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * OSBackupPolicyRequest
 */


public class OSBackupPolicyRequest {
  /**
   * The getter's schema marks this as required, but nothing in the class checks it, so the field
   * stays null until a caller sets it.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Boxed Integer with no range check here, so negative values or null pass through unchanged.
   */
  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  /**
   * Boolean fields use Boolean rather than boolean so they can stay null when unset. Unboxing a
   * null into a primitive boolean throws NullPointerException.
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
   * Stays null rather than an empty list until a setter or addOsAgentsItem assigns one. A list
   * passed in is stored by reference, not copied.
   */
  @JsonProperty("osAgents")
  private List<NameAndGuid> osAgents = null;

  @JsonProperty("rules")
  private List<OSBackupRuleRequest> rules = null;

  /**
   * No bounds are enforced on either threshold, so any Double, including NaN or negative values,
   * is stored as given.
   */
  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("mailingList")
  private NameAndGuid mailingList = null;

  /**
   * Marked required in the getter's schema, like name and vssFallbackOption, but it is only
   * stored, never validated.
   */
  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsOSRequest autoAssignSettings = null;

  @JsonProperty("executeAutoAssignmentAfterSavingPolicy")
  private Boolean executeAutoAssignmentAfterSavingPolicy = null;

  /**
   * Gets or Sets osType
   */
  public enum OsTypeEnum {
    /**
     * Each constant's string equals its own name, so the JSON text and Java name match exactly,
     * for example "LINUX" for LINUX.
     */
    WINDOWS("WINDOWS"),
    
    LINUX("LINUX"),
    
    MACOS("MACOS");

    private String value;

    OsTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes this string, not the constant's name, when serializing, so changing a value
     * string changes what goes on the wire.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn JSON text into a constant. It scans values() in order and
     * compares with String.equals, so the match is exact and case-sensitive.
     */
    @JsonCreator
    public static OsTypeEnum fromValue(String text) {
      for (OsTypeEnum b : OsTypeEnum.values()) {
        // String.valueOf turns a null value into the text "null", so the comparison cannot throw.
        // A null text never matches, because equals(null) is false.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown text such as "linux" or "SOLARIS" yields null instead of an exception, so the
      // osType field silently ends up null after deserialization.
      return null;
    }
  }
  /**
   * Jackson reads this field through OsTypeEnum.fromValue and writes it through getValue.
   */
  @JsonProperty("osType")
  private OsTypeEnum osType = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  /**
   * Gets or Sets vssFallbackOption
   */
  public enum VssFallbackOptionEnum {
    REGULAR_FILE_SYSTEM("REGULAR_FILE_SYSTEM"),
    
    REGULAR_FILE_SYSTEM_WITH_WARN("REGULAR_FILE_SYSTEM_WITH_WARN"),
    
    /**
     * The same exact, case-sensitive matching as OsTypeEnum applies here. For example,
     * "FAIL_BACKUP" maps to FAIL_BACKUP, and "fail_backup" maps to null.
     */
    FAIL_BACKUP("FAIL_BACKUP");

    private String value;

    VssFallbackOptionEnum(String value) {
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
    public static VssFallbackOptionEnum fromValue(String text) {
      for (VssFallbackOptionEnum b : VssFallbackOptionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unrecognized fallback string yields null rather than an error, even though the getter's
      // schema marks this field as required.
      return null;
    }
  }
  @JsonProperty("vssFallbackOption")
  private VssFallbackOptionEnum vssFallbackOption = null;

  @JsonProperty("checksumComparison")
  private Boolean checksumComparison = null;

  /**
   * Fluent form of setName, returning this so calls chain, as in new
   * OSBackupPolicyRequest().name("p").priority(1).
   */
  public OSBackupPolicyRequest name(String name) {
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

  public OSBackupPolicyRequest priority(Integer priority) {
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

  public OSBackupPolicyRequest backupRetryCount(Integer backupRetryCount) {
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

  public OSBackupPolicyRequest active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    // Returns the boxed value, which may be null. Writing "if (req.isActive())" throws
    // NullPointerException when active was never set.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public OSBackupPolicyRequest sourceSparse(Boolean sourceSparse) {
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

  public OSBackupPolicyRequest destinationSparse(Boolean destinationSparse) {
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

  public OSBackupPolicyRequest scanFileSystem(Boolean scanFileSystem) {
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

  public OSBackupPolicyRequest autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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

  public OSBackupPolicyRequest osAgents(List<NameAndGuid> osAgents) {
    this.osAgents = osAgents;
    return this;
  }

  /**
   * Creates an ArrayList only on the first call, so two calls on a fresh object leave a list of
   * size 2. If a list was set earlier through osAgents or setOsAgents, the item is added to that
   * same list. A fixed-size or unmodifiable list would reject the add.
   */
  public OSBackupPolicyRequest addOsAgentsItem(NameAndGuid osAgentsItem) {
    if (this.osAgents == null) {
      this.osAgents = new ArrayList<>();
    }
    // Null items are not filtered out. ArrayList accepts them, and they end up in equals, hashCode
    // and toString.
    this.osAgents.add(osAgentsItem);
    return this;
  }

   /**
   * Get osAgents
   * @return osAgents
  **/
  @Schema(description = "")
  public List<NameAndGuid> getOsAgents() {
    // Returns the stored list itself, so changes made by the caller are visible in this object.
    return osAgents;
  }

  public void setOsAgents(List<NameAndGuid> osAgents) {
    this.osAgents = osAgents;
  }

  public OSBackupPolicyRequest rules(List<OSBackupRuleRequest> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Works like addOsAgentsItem. The rules list is created lazily and appended in call order, so
   * the first rule added sits at index 0.
   */
  public OSBackupPolicyRequest addRulesItem(OSBackupRuleRequest rulesItem) {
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
  public List<OSBackupRuleRequest> getRules() {
    // Returns the live list, not a copy, so edits through it change this request.
    return rules;
  }

  public void setRules(List<OSBackupRuleRequest> rules) {
    this.rules = rules;
  }

  public OSBackupPolicyRequest failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

  public OSBackupPolicyRequest failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

  public OSBackupPolicyRequest dailyReportEnabled(Boolean dailyReportEnabled) {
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

  public OSBackupPolicyRequest mailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
    return this;
  }

   /**
   * Get mailingList
   * @return mailingList
  **/
  @Schema(description = "")
  public NameAndGuid getMailingList() {
    // May return null when no mailing list was assigned.
    return mailingList;
  }

  public void setMailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
  }

  public OSBackupPolicyRequest autoAssignSettings(AutoAssignSettingsOSRequest autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

   /**
   * Get autoAssignSettings
   * @return autoAssignSettings
  **/
  @Schema(required = true, description = "")
  public AutoAssignSettingsOSRequest getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettingsOSRequest autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  public OSBackupPolicyRequest executeAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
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
   * Accepts null, which clears the OS type. Direct assignment skips fromValue entirely.
   */
  public OSBackupPolicyRequest osType(OsTypeEnum osType) {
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

  public OSBackupPolicyRequest disableCleanOldBackups(Boolean disableCleanOldBackups) {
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

  public OSBackupPolicyRequest vssFallbackOption(VssFallbackOptionEnum vssFallbackOption) {
    this.vssFallbackOption = vssFallbackOption;
    return this;
  }

   /**
   * Get vssFallbackOption
   * @return vssFallbackOption
  **/
  @Schema(required = true, description = "")
  public VssFallbackOptionEnum getVssFallbackOption() {
    // Null is possible either because the value was never set or because deserialization met an
    // unknown string.
    return vssFallbackOption;
  }

  public void setVssFallbackOption(VssFallbackOptionEnum vssFallbackOption) {
    this.vssFallbackOption = vssFallbackOption;
  }

  public OSBackupPolicyRequest checksumComparison(Boolean checksumComparison) {
    this.checksumComparison = checksumComparison;
    return this;
  }

   /**
   * Get checksumComparison
   * @return checksumComparison
  **/
  @Schema(description = "")
  public Boolean isChecksumComparison() {
    return checksumComparison;
  }

  public void setChecksumComparison(Boolean checksumComparison) {
    this.checksumComparison = checksumComparison;
  }


  /**
   * Two objects are equal only when they have the same runtime class and all twenty fields match
   * under Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance of a subclass never equals an instance of this
    // class, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSBackupPolicyRequest osBackupPolicyRequest = (OSBackupPolicyRequest) o;
    // Objects.equals treats two nulls as equal. The two lists compare element by element in order,
    // so the same rules in a different order make the objects unequal.
    return Objects.equals(this.name, osBackupPolicyRequest.name) &&
        Objects.equals(this.priority, osBackupPolicyRequest.priority) &&
        Objects.equals(this.backupRetryCount, osBackupPolicyRequest.backupRetryCount) &&
        Objects.equals(this.active, osBackupPolicyRequest.active) &&
        Objects.equals(this.sourceSparse, osBackupPolicyRequest.sourceSparse) &&
        Objects.equals(this.destinationSparse, osBackupPolicyRequest.destinationSparse) &&
        Objects.equals(this.scanFileSystem, osBackupPolicyRequest.scanFileSystem) &&
        Objects.equals(this.autoRemoveNonPresent, osBackupPolicyRequest.autoRemoveNonPresent) &&
        Objects.equals(this.osAgents, osBackupPolicyRequest.osAgents) &&
        Objects.equals(this.rules, osBackupPolicyRequest.rules) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, osBackupPolicyRequest.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, osBackupPolicyRequest.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, osBackupPolicyRequest.dailyReportEnabled) &&
        Objects.equals(this.mailingList, osBackupPolicyRequest.mailingList) &&
        Objects.equals(this.autoAssignSettings, osBackupPolicyRequest.autoAssignSettings) &&
        Objects.equals(this.executeAutoAssignmentAfterSavingPolicy, osBackupPolicyRequest.executeAutoAssignmentAfterSavingPolicy) &&
        Objects.equals(this.osType, osBackupPolicyRequest.osType) &&
        Objects.equals(this.disableCleanOldBackups, osBackupPolicyRequest.disableCleanOldBackups) &&
        Objects.equals(this.vssFallbackOption, osBackupPolicyRequest.vssFallbackOption) &&
        Objects.equals(this.checksumComparison, osBackupPolicyRequest.checksumComparison);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields that equals compares, which keeps the two consistent. Because
    // every field is mutable, changing one after the object is placed in a HashSet or used as a
    // HashMap key changes its hash, and lookups for it then fail.
    return Objects.hash(name, priority, backupRetryCount, active, sourceSparse, destinationSparse, scanFileSystem, autoRemoveNonPresent, osAgents, rules, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, mailingList, autoAssignSettings, executeAutoAssignmentAfterSavingPolicy, osType, disableCleanOldBackups, vssFallbackOption, checksumComparison);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, each indented four spaces
    // and wrapped in "class OSBackupPolicyRequest {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class OSBackupPolicyRequest {\n");
    
    // Each value goes through toIndentedString, so nested models print their own multi-line text
    // aligned under this field rather than at column zero.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    // The list prints through its own toString, and any newlines inside the element text are
    // indented by toIndentedString.
    sb.append("    osAgents: ").append(toIndentedString(osAgents)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    // A null mailing list prints as "null" because toIndentedString handles null itself.
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    executeAutoAssignmentAfterSavingPolicy: ").append(toIndentedString(executeAutoAssignmentAfterSavingPolicy)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    sb.append("    vssFallbackOption: ").append(toIndentedString(vssFallbackOption)).append("\n");
    sb.append("    checksumComparison: ").append(toIndentedString(checksumComparison)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Without this check, calling o.toString() on a null field would throw NullPointerException.
    // The literal "null" matches what String.valueOf would give.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not before the first line, since the caller has
    // already written the indent and field label. For example, "a\nb" becomes "a\n    b", so a
    // nested object's lines stay under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
