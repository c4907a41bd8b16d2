/*
 * Holds one cloud backup policy as a Jackson-mapped data object. Each private field is bound to
 * the JSON property of the same name and starts as null, so a property that was never set stays
 * distinct from false, zero or an empty list. Values go in through fluent methods that return
 * this, so calls can chain, or through plain void setters; getters hand back the stored reference.
 * The two list fields can also grow one item at a time, with the list created on the first add.
 * equals, hashCode and toString each read all eighteen fields, so a new field has to be added to
 * all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Jackson uses it to
 * create an empty instance before filling the annotated fields.
 */
public class CloudBackupPolicyDetailsWithoutPE {
  /**
   * equals compares every field, not this one alone, so two instances with the same guid but
   * different names are not equal.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  /**
   * This is a Boolean wrapper rather than a primitive, so isActive returns null until a value is
   * set. Unboxing that null, as in if (p.isActive()), throws NullPointerException.
   */
  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  /**
   * Starts as null, not as an empty list, so getRules returns null until rules, setRules or
   * addRulesItem has been called.
   */
  @JsonProperty("rules")
  private List<CloudBackupRuleDetails> rules = null;

  /**
   * A nested model object. equals and hashCode here delegate to that type's own equals and
   * hashCode.
   */
  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsCloudDetails autoAssignSettings = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  /**
   * A Long wrapper, so a missing size stays null rather than 0.
   */
  @JsonProperty("averageBackupSize")
  private Long averageBackupSize = null;

  /**
   * Because this is a Double, equals goes through Double.equals. That method treats NaN as equal
   * to NaN and treats 0.0 as different from -0.0.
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
   * Follows the same null-until-set rule as rules and has its own lazy-creating add method.
   */
  @JsonProperty("cloudFeatures")
  private List<EnumNameAndDescription> cloudFeatures = null;

  @JsonProperty("objectsTimeRange")
  private Integer objectsTimeRange = null;

  @JsonProperty("backupDeletedItemsFolder")
  private Boolean backupDeletedItemsFolder = null;

  /**
   * Stores the value and returns this, so new
   * CloudBackupPolicyDetailsWithoutPE().guid("g").name("n") sets both fields on one instance and
   * yields that instance.
   */
  public CloudBackupPolicyDetailsWithoutPE guid(String guid) {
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
   * Has the same effect as the fluent guid method but returns nothing, which fits JavaBean-style
   * callers.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudBackupPolicyDetailsWithoutPE name(String name) {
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

  public CloudBackupPolicyDetailsWithoutPE priority(Integer priority) {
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

  public CloudBackupPolicyDetailsWithoutPE active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    // Returns the wrapper as stored, which may be null.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public CloudBackupPolicyDetailsWithoutPE sourceSparse(Boolean sourceSparse) {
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

  public CloudBackupPolicyDetailsWithoutPE destinationSparse(Boolean destinationSparse) {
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

  public CloudBackupPolicyDetailsWithoutPE backupRetryCount(Integer backupRetryCount) {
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
   * Stores the caller's list reference as-is. Later changes the caller makes to that list show up
   * in this object, in equals and in hashCode.
   */
  public CloudBackupPolicyDetailsWithoutPE rules(List<CloudBackupRuleDetails> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Creates an ArrayList only when rules is still null. After rules(list) or setRules(list), it
   * appends to the caller's list instead. That append throws UnsupportedOperationException if the
   * caller's list is fixed-size or immutable, such as one from List.of.
   */
  public CloudBackupPolicyDetailsWithoutPE addRulesItem(CloudBackupRuleDetails rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<CloudBackupRuleDetails>();
    }
    // ArrayList accepts null elements, so a null rulesItem is added as an entry rather than being
    // rejected.
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<CloudBackupRuleDetails> getRules() {
    // Returns the internal list itself, not a copy, so edits made through it change this object.
    return rules;
  }

  /**
   * Replaces the whole list, and passing null returns the field to its unset state.
   */
  public void setRules(List<CloudBackupRuleDetails> rules) {
    this.rules = rules;
  }

  public CloudBackupPolicyDetailsWithoutPE autoAssignSettings(AutoAssignSettingsCloudDetails autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

   /**
   * Get autoAssignSettings
   * @return autoAssignSettings
  **/
  @Schema(description = "")
  public AutoAssignSettingsCloudDetails getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettingsCloudDetails autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  public CloudBackupPolicyDetailsWithoutPE autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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

  public CloudBackupPolicyDetailsWithoutPE averageBackupSize(Long averageBackupSize) {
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

  public CloudBackupPolicyDetailsWithoutPE failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

  public CloudBackupPolicyDetailsWithoutPE failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

  public CloudBackupPolicyDetailsWithoutPE dailyReportEnabled(Boolean dailyReportEnabled) {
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

  public CloudBackupPolicyDetailsWithoutPE mailingList(NameAndGuid mailingList) {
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
   * Like rules(list), this keeps the caller's reference, so addCloudFeaturesItem later appends to
   * that same list.
   */
  public CloudBackupPolicyDetailsWithoutPE cloudFeatures(List<EnumNameAndDescription> cloudFeatures) {
    this.cloudFeatures = cloudFeatures;
    return this;
  }

  /**
   * Creates the list only when cloudFeatures is null, then appends. It can fail the same way
   * addRulesItem does when the stored list cannot grow.
   */
  public CloudBackupPolicyDetailsWithoutPE addCloudFeaturesItem(EnumNameAndDescription cloudFeaturesItem) {
    if (this.cloudFeatures == null) {
      this.cloudFeatures = new ArrayList<EnumNameAndDescription>();
    }
    // Duplicates are not checked, so adding the same item twice leaves two entries.
    this.cloudFeatures.add(cloudFeaturesItem);
    return this;
  }

   /**
   * Get cloudFeatures
   * @return cloudFeatures
  **/
  @Schema(description = "")
  public List<EnumNameAndDescription> getCloudFeatures() {
    // Returns the live internal list, or null if nothing was set or added.
    return cloudFeatures;
  }

  public void setCloudFeatures(List<EnumNameAndDescription> cloudFeatures) {
    this.cloudFeatures = cloudFeatures;
  }

  public CloudBackupPolicyDetailsWithoutPE objectsTimeRange(Integer objectsTimeRange) {
    this.objectsTimeRange = objectsTimeRange;
    return this;
  }

   /**
   * Get objectsTimeRange
   * @return objectsTimeRange
  **/
  @Schema(description = "")
  public Integer getObjectsTimeRange() {
    return objectsTimeRange;
  }

  public void setObjectsTimeRange(Integer objectsTimeRange) {
    this.objectsTimeRange = objectsTimeRange;
  }

  public CloudBackupPolicyDetailsWithoutPE backupDeletedItemsFolder(Boolean backupDeletedItemsFolder) {
    this.backupDeletedItemsFolder = backupDeletedItemsFolder;
    return this;
  }

   /**
   * Get backupDeletedItemsFolder
   * @return backupDeletedItemsFolder
  **/
  @Schema(description = "")
  public Boolean isBackupDeletedItemsFolder() {
    return backupDeletedItemsFolder;
  }

  public void setBackupDeletedItemsFolder(Boolean backupDeletedItemsFolder) {
    this.backupDeletedItemsFolder = backupDeletedItemsFolder;
  }


  /**
   * Returns true at once for the same reference. Otherwise both objects must be of exactly the
   * same runtime class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudBackupPolicyDetailsWithoutPE cloudBackupPolicyDetailsWithoutPE = (CloudBackupPolicyDetailsWithoutPE) o;
    // Objects.equals treats two nulls as equal, and a null never equals a non-null. Lists compare
    // element by element in order, so rules [a, b] and [b, a] make two policies unequal.
    return Objects.equals(this.guid, cloudBackupPolicyDetailsWithoutPE.guid) &&
        Objects.equals(this.name, cloudBackupPolicyDetailsWithoutPE.name) &&
        Objects.equals(this.priority, cloudBackupPolicyDetailsWithoutPE.priority) &&
        Objects.equals(this.active, cloudBackupPolicyDetailsWithoutPE.active) &&
        Objects.equals(this.sourceSparse, cloudBackupPolicyDetailsWithoutPE.sourceSparse) &&
        Objects.equals(this.destinationSparse, cloudBackupPolicyDetailsWithoutPE.destinationSparse) &&
        Objects.equals(this.backupRetryCount, cloudBackupPolicyDetailsWithoutPE.backupRetryCount) &&
        Objects.equals(this.rules, cloudBackupPolicyDetailsWithoutPE.rules) &&
        Objects.equals(this.autoAssignSettings, cloudBackupPolicyDetailsWithoutPE.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, cloudBackupPolicyDetailsWithoutPE.autoRemoveNonPresent) &&
        Objects.equals(this.averageBackupSize, cloudBackupPolicyDetailsWithoutPE.averageBackupSize) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, cloudBackupPolicyDetailsWithoutPE.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, cloudBackupPolicyDetailsWithoutPE.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, cloudBackupPolicyDetailsWithoutPE.dailyReportEnabled) &&
        Objects.equals(this.mailingList, cloudBackupPolicyDetailsWithoutPE.mailingList) &&
        Objects.equals(this.cloudFeatures, cloudBackupPolicyDetailsWithoutPE.cloudFeatures) &&
        Objects.equals(this.objectsTimeRange, cloudBackupPolicyDetailsWithoutPE.objectsTimeRange) &&
        Objects.equals(this.backupDeletedItemsFolder, cloudBackupPolicyDetailsWithoutPE.backupDeletedItemsFolder);
  }

  /**
   * Hashes exactly the fields equals compares, so equal instances produce equal hash codes.
   */
  @Override
  public int hashCode() {
    // Every field is mutable, so changing one after the object is stored as a HashMap key or
    // HashSet element changes its hash and the collection can no longer find it.
    return Objects.hash(guid, name, priority, active, sourceSparse, destinationSparse, backupRetryCount, rules, autoAssignSettings, autoRemoveNonPresent, averageBackupSize, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, mailingList, cloudFeatures, objectsTimeRange, backupDeletedItemsFolder);
  }


  @Override
  public String toString()  {
    // Builds a multi-line description with one labelled line per field, indented four spaces
    // inside braces.
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudBackupPolicyDetailsWithoutPE {\n");
    
    // Each value goes through toIndentedString, so a nested object's multi-line output stays
    // indented under its label instead of starting at column zero.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    // A list prints with List.toString, and each element's newlines are then indented by
    // toIndentedString.
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    averageBackupSize: ").append(toIndentedString(averageBackupSize)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    cloudFeatures: ").append(toIndentedString(cloudFeatures)).append("\n");
    sb.append("    objectsTimeRange: ").append(toIndentedString(objectsTimeRange)).append("\n");
    sb.append("    backupDeletedItemsFolder: ").append(toIndentedString(backupDeletedItemsFolder)).append("\n");
    // The closing brace has no trailing newline, so a caller nesting this output controls what
    // follows it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Checked first because calling o.toString() on null would throw. An unset field therefore
    // prints as the literal text null.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so "a\nb" becomes "a\n    b". The first line gets no
    // extra indent because the caller has already placed it after the label.
    return o.toString().replace("\n", "\n    ");
  }

}
