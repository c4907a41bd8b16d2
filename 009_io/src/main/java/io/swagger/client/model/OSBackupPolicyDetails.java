/*
 * Holds one backup-policy record as twenty nullable fields, each bound to a JSON key through
 * @JsonProperty, so Jackson can read and write the object without any hand-written mapping. Values
 * enter through chainable methods that return this, through plain setters, or through the two
 * add…Item helpers that grow a list on demand. Two nested enums carry the only fixed-choice fields
 * and convert to and from their exact JSON strings. equals, hashCode and toString each cover all
 * twenty fields in the same declared order, so two instances built from the same JSON compare
 * equal and print alike.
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
 * No constructor is declared, so the implicit no-argument one is what both Jackson and callers
 * use. Every field starts null, which lets an absent JSON key stay distinguishable from an
 * explicit false, 0 or empty list.
 */
public class OSBackupPolicyDetails {
  /**
   * The JSON key comes from the annotation, not the Java name, so renaming a field leaves the wire
   * format unchanged as long as the annotation string stays the same.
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
   * Starts null rather than empty; getRules therefore returns null until rules, setRules or
   * addRulesItem has been called.
   */
  @JsonProperty("rules")
  private List<OSBackupRuleDetails> rules = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsOSDetails autoAssignSettings = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  /**
   * Follows the same null-until-first-use rule as rules, with addOsAgentsItem creating the list
   * lazily.
   */
  @JsonProperty("osAgents")
  private List<OSAgentNameAndGuid> osAgents = null;

  /**
   * Boxed Long allows sizes beyond the Integer range and also allows null for "not provided".
   */
  @JsonProperty("averageBackupSize")
  private Long averageBackupSize = null;

  /**
   * No range is enforced on either threshold here; any Double, including negative values or NaN,
   * is stored and sent as given.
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
   * Gets or Sets osType
   */
  public enum OsTypeEnum {
    /**
     * Each constant's string equals its name, and that string, not the ordinal, is what crosses
     * the JSON boundary.
     */
    WINDOWS("WINDOWS"),
    
    LINUX("LINUX"),
    
    MACOS("MACOS");

    /**
     * Set once by the constructor and read by getValue, toString and fromValue.
     */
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
      // Reached for any unmatched string and for null input, because b.value.equals(null) is
      // false; the field then ends up null instead of failing deserialization.
      return null;
    }
  }

  /**
   * Declared after its enum, but equals, hashCode and toString still place it seventeenth,
   * following the getter-and-setter order.
   */
  @JsonProperty("osType")
  private OsTypeEnum osType = null;

  /**
   * Gets or Sets vssFallbackOption
   */
  public enum VssFallbackOptionEnum {
    /**
     * Same string-backed pattern as OsTypeEnum: the JSON text is exactly the constant name.
     */
    REGULAR_FILE_SYSTEM("REGULAR_FILE_SYSTEM"),
    
    REGULAR_FILE_SYSTEM_WITH_WARN("REGULAR_FILE_SYSTEM_WITH_WARN"),
    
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

    /**
     * Identical lookup to OsTypeEnum.fromValue: an exact match returns the constant, and any other
     * value, null included, returns null.
     */
    @JsonCreator
    public static VssFallbackOptionEnum fromValue(String input) {
      for (VssFallbackOptionEnum b : VssFallbackOptionEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("vssFallbackOption")
  private VssFallbackOptionEnum vssFallbackOption = null;

  @JsonProperty("checksumComparison")
  private Boolean checksumComparison = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  /**
   * Chainable form of setGuid, for example new
   * OSBackupPolicyDetails().guid("g").name("n").priority(1) fills three fields in one expression.
   */
  public OSBackupPolicyDetails guid(String guid) {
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

  /**
   * Bean-style counterpart of guid(String); the two differ only in returning void instead of this.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public OSBackupPolicyDetails name(String name) {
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

  public OSBackupPolicyDetails priority(Integer priority) {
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

  /**
   * The Boolean accessors use the is prefix but return a boxed Boolean. An unset field yields
   * null, so unboxing it directly, as in if (p.isActive()), throws NullPointerException.
   */
  public OSBackupPolicyDetails active(Boolean active) {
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

  public OSBackupPolicyDetails sourceSparse(Boolean sourceSparse) {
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

  public OSBackupPolicyDetails destinationSparse(Boolean destinationSparse) {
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

  /**
   * Takes any Integer, including null or a negative number; no bound is checked.
   */
  public OSBackupPolicyDetails backupRetryCount(Integer backupRetryCount) {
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

  /**
   * Stores the caller's list reference itself, so later changes made through either reference are
   * seen by the other.
   */
  public OSBackupPolicyDetails rules(List<OSBackupRuleDetails> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Creates an ArrayList only on first use, then appends. If a list was supplied earlier through
   * rules or setRules, the item is added to that same list object, which must therefore support
   * add.
   */
  public OSBackupPolicyDetails addRulesItem(OSBackupRuleDetails rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<OSBackupRuleDetails>();
    }
    // ArrayList accepts null and duplicate elements, so neither is rejected here.
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<OSBackupRuleDetails> getRules() {
    // Returns the live internal list, or null. Callers that change it also change this object's
    // equals and hashCode results.
    return rules;
  }

  public void setRules(List<OSBackupRuleDetails> rules) {
    this.rules = rules;
  }

  public OSBackupPolicyDetails autoAssignSettings(AutoAssignSettingsOSDetails autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

   /**
   * Get autoAssignSettings
   * @return autoAssignSettings
  **/
  @Schema(description = "")
  public AutoAssignSettingsOSDetails getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettingsOSDetails autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  public OSBackupPolicyDetails autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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
   * Like rules(List), this keeps the given reference rather than a copy.
   */
  public OSBackupPolicyDetails osAgents(List<OSAgentNameAndGuid> osAgents) {
    this.osAgents = osAgents;
    return this;
  }

  /**
   * Same lazy-creation pattern as addRulesItem, applied to osAgents.
   */
  public OSBackupPolicyDetails addOsAgentsItem(OSAgentNameAndGuid osAgentsItem) {
    if (this.osAgents == null) {
      this.osAgents = new ArrayList<OSAgentNameAndGuid>();
    }
    this.osAgents.add(osAgentsItem);
    return this;
  }

   /**
   * Get osAgents
   * @return osAgents
  **/
  @Schema(description = "")
  public List<OSAgentNameAndGuid> getOsAgents() {
    return osAgents;
  }

  public void setOsAgents(List<OSAgentNameAndGuid> osAgents) {
    this.osAgents = osAgents;
  }

  public OSBackupPolicyDetails averageBackupSize(Long averageBackupSize) {
    this.averageBackupSize = averageBackupSize;
    return this;
  }

   /**
   * Get averageBackupSize
   * @return averageBackupSize
  **/
  @Schema(description = "")
  public Long getAverageBackupSize() {
    return averageBackupSize;
  }

  public void setAverageBackupSize(Long averageBackupSize) {
    this.averageBackupSize = averageBackupSize;
  }

  public OSBackupPolicyDetails failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

  public OSBackupPolicyDetails failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

  public OSBackupPolicyDetails dailyReportEnabled(Boolean dailyReportEnabled) {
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

  public OSBackupPolicyDetails mailingList(NameAndGuid mailingList) {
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

  /**
   * Accepts null, which is also what fromValue produces for an unrecognized string.
   */
  public OSBackupPolicyDetails osType(OsTypeEnum osType) {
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

  public OSBackupPolicyDetails vssFallbackOption(VssFallbackOptionEnum vssFallbackOption) {
    this.vssFallbackOption = vssFallbackOption;
    return this;
  }

   /**
   * Get vssFallbackOption
   * @return vssFallbackOption
  **/
  @Schema(description = "")
  public VssFallbackOptionEnum getVssFallbackOption() {
    return vssFallbackOption;
  }

  public void setVssFallbackOption(VssFallbackOptionEnum vssFallbackOption) {
    this.vssFallbackOption = vssFallbackOption;
  }

  public OSBackupPolicyDetails checksumComparison(Boolean checksumComparison) {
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

  public OSBackupPolicyDetails disableCleanOldBackups(Boolean disableCleanOldBackups) {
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


  /**
   * Returns true at once for the same instance. The getClass comparison, rather than instanceof,
   * means an instance of a subclass is never equal to an instance of this class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSBackupPolicyDetails osBackupPolicyDetails = (OSBackupPolicyDetails) o;
    // Objects.equals treats two nulls as equal. The lists are compared element by element in
    // order, so the same rules in a different order are not equal.
    return Objects.equals(this.guid, osBackupPolicyDetails.guid) &&
        Objects.equals(this.name, osBackupPolicyDetails.name) &&
        Objects.equals(this.priority, osBackupPolicyDetails.priority) &&
        Objects.equals(this.active, osBackupPolicyDetails.active) &&
        Objects.equals(this.sourceSparse, osBackupPolicyDetails.sourceSparse) &&
        Objects.equals(this.destinationSparse, osBackupPolicyDetails.destinationSparse) &&
        Objects.equals(this.backupRetryCount, osBackupPolicyDetails.backupRetryCount) &&
        Objects.equals(this.rules, osBackupPolicyDetails.rules) &&
        Objects.equals(this.autoAssignSettings, osBackupPolicyDetails.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, osBackupPolicyDetails.autoRemoveNonPresent) &&
        Objects.equals(this.osAgents, osBackupPolicyDetails.osAgents) &&
        Objects.equals(this.averageBackupSize, osBackupPolicyDetails.averageBackupSize) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, osBackupPolicyDetails.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, osBackupPolicyDetails.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, osBackupPolicyDetails.dailyReportEnabled) &&
        Objects.equals(this.mailingList, osBackupPolicyDetails.mailingList) &&
        Objects.equals(this.osType, osBackupPolicyDetails.osType) &&
        Objects.equals(this.vssFallbackOption, osBackupPolicyDetails.vssFallbackOption) &&
        Objects.equals(this.checksumComparison, osBackupPolicyDetails.checksumComparison) &&
        Objects.equals(this.disableCleanOldBackups, osBackupPolicyDetails.disableCleanOldBackups);
  }

  /**
   * Hashes exactly the fields that equals compares, which keeps equal objects on equal hash codes.
   * Because every field is mutable, changing one after the object is placed in a HashSet or used
   * as a HashMap key makes it unreachable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, priority, active, sourceSparse, destinationSparse, backupRetryCount, rules, autoAssignSettings, autoRemoveNonPresent, osAgents, averageBackupSize, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, mailingList, osType, vssFallbackOption, checksumComparison, disableCleanOldBackups);
  }


  /**
   * Prints one "name: value" line per field, indented four spaces, between a header line and a
   * closing brace; null fields print as the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSBackupPolicyDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    // The list's own toString output passes through toIndentedString, so any line breaks inside
    // nested elements are indented to match.
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    osAgents: ").append(toIndentedString(osAgents)).append("\n");
    sb.append("    averageBackupSize: ").append(toIndentedString(averageBackupSize)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    vssFallbackOption: ").append(toIndentedString(vssFallbackOption)).append("\n");
    sb.append("    checksumComparison: ").append(toIndentedString(checksumComparison)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Handles null explicitly because calling o.toString() on null would throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so nested multi-line output stays aligned. For example,
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first line is left
    // unindented because the caller has already written the label in front of it.
    return o.toString().replace("\n", "\n    ");
  }

}
