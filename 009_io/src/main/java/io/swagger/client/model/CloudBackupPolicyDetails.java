/*
 * Holds the settings of one backup policy as a mutable data object that Jackson reads from and
 * writes to JSON, with each field bound to a JSON key of the same name by @JsonProperty. Every
 * field starts as null, so a key missing from the input stays null and callers must tell "not set"
 * apart from false, zero or an empty list. Values are set either through fluent methods that
 * return the same instance for chaining or through plain void setters. Each list field also has an
 * add...Item method that creates an ArrayList on first use. equals, hashCode and toString each go
 * over the same 24 fields, so a new field must be added to all three to keep them in step.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and a new instance has
 * all 24 fields null until a setter, a fluent method or Jackson fills them.
 */
public class CloudBackupPolicyDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Boxed Integer rather than int, so an absent value stays null instead of turning into 0. The
   * same holds for every Integer, Long, Double and Boolean field here.
   */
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
   * Stays null until rules(...), setRules(...) or addRulesItem is called. An empty list and null
   * are different states, and equals and toString both see the difference.
   */
  @JsonProperty("rules")
  private List<CloudBackupRuleDetails> rules = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsCloudDetails autoAssignSettings = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("cloudUsers")
  private List<CloudUserNameAndGuid> cloudUsers = null;

  @JsonProperty("cloudSites")
  private List<CloudSiteNameAndGuid> cloudSites = null;

  @JsonProperty("cloudSubsites")
  private List<CloudSiteNameAndGuid> cloudSubsites = null;

  @JsonProperty("cloudGroups")
  private List<NameAndGuid> cloudGroups = null;

  @JsonProperty("cloudTeams")
  private List<NameAndGuid> cloudTeams = null;

  /**
   * Long rather than Integer, so values above Integer.MAX_VALUE (2147483647) fit without overflow.
   */
  @JsonProperty("averageBackupSize")
  private Long averageBackupSize = null;

  /**
   * Nothing in this class checks the range of either threshold. Any Double is stored as given,
   * including negative values and NaN.
   */
  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("mailingList")
  private NameAndGuid mailingList = null;

  @JsonProperty("cloudFeatures")
  private List<EnumNameAndDescription> cloudFeatures = null;

  @JsonProperty("objectsTimeRange")
  private Integer objectsTimeRange = null;

  @JsonProperty("backupDeletedItemsFolder")
  private Boolean backupDeletedItemsFolder = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  /**
   * Fluent form of setGuid that returns this, so calls can chain, e.g. new
   * CloudBackupPolicyDetails().guid(g).name(n).priority(1) sets three fields on one instance.
   */
  public CloudBackupPolicyDetails guid(String guid) {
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
   * Same effect as the fluent guid(...), but returns void, which is the shape bean-style tools
   * expect from a setter.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudBackupPolicyDetails name(String name) {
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

  public CloudBackupPolicyDetails priority(Integer priority) {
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
   * Fluent setter for active. Passing null clears the value back to its initial unset state.
   */
  public CloudBackupPolicyDetails active(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    // May return null, so code that writes boolean b = x.isActive() throws NullPointerException on
    // unboxing when the value was never set. The same applies to every is... getter in this class.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public CloudBackupPolicyDetails sourceSparse(Boolean sourceSparse) {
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

  public CloudBackupPolicyDetails destinationSparse(Boolean destinationSparse) {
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

  public CloudBackupPolicyDetails backupRetryCount(Integer backupRetryCount) {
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
   * Stores the caller's list reference as given, without copying it. Later changes the caller
   * makes to that list show up in this object, and passing null resets the field to unset.
   */
  public CloudBackupPolicyDetails rules(List<CloudBackupRuleDetails> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Appends one rule and returns this. On a fresh instance, addRulesItem(a).addRulesItem(b) leaves
   * rules as [a, b] in call order, and null items are accepted by the ArrayList.
   */
  public CloudBackupPolicyDetails addRulesItem(CloudBackupRuleDetails rulesItem) {
    // The field starts null, so without this lazy creation the add below would throw
    // NullPointerException on the first call.
    if (this.rules == null) {
      this.rules = new ArrayList<CloudBackupRuleDetails>();
    }
    // If rules was earlier set to an unmodifiable list, such as one from List.of, this add throws
    // UnsupportedOperationException, because only a null field gets replaced with an ArrayList.
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<CloudBackupRuleDetails> getRules() {
    // Returns the stored list itself, so adding to or removing from the result changes this object
    // and also its equals and hashCode results.
    return rules;
  }

  public void setRules(List<CloudBackupRuleDetails> rules) {
    this.rules = rules;
  }

  /**
   * Holds a single nested object rather than a list, so there is no add...Item companion, and the
   * reference is stored without copying.
   */
  public CloudBackupPolicyDetails autoAssignSettings(AutoAssignSettingsCloudDetails autoAssignSettings) {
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

  public CloudBackupPolicyDetails autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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
   * Replaces the whole cloudUsers list with the given reference. Use addCloudUsersItem to append
   * to the current list instead.
   */
  public CloudBackupPolicyDetails cloudUsers(List<CloudUserNameAndGuid> cloudUsers) {
    this.cloudUsers = cloudUsers;
    return this;
  }

  public CloudBackupPolicyDetails addCloudUsersItem(CloudUserNameAndGuid cloudUsersItem) {
    // Creates the list on first use, as in addRulesItem, so appending works on an instance whose
    // cloudUsers was never set.
    if (this.cloudUsers == null) {
      this.cloudUsers = new ArrayList<CloudUserNameAndGuid>();
    }
    this.cloudUsers.add(cloudUsersItem);
    return this;
  }

  /**
   * Get cloudUsers
   * @return cloudUsers
  **/
  @Schema(description = "")
  public List<CloudUserNameAndGuid> getCloudUsers() {
    return cloudUsers;
  }

  public void setCloudUsers(List<CloudUserNameAndGuid> cloudUsers) {
    this.cloudUsers = cloudUsers;
  }

  public CloudBackupPolicyDetails cloudSites(List<CloudSiteNameAndGuid> cloudSites) {
    this.cloudSites = cloudSites;
    return this;
  }

  public CloudBackupPolicyDetails addCloudSitesItem(CloudSiteNameAndGuid cloudSitesItem) {
    // Creates the list on first use. An unmodifiable list set through cloudSites(...) would make
    // the add below throw.
    if (this.cloudSites == null) {
      this.cloudSites = new ArrayList<CloudSiteNameAndGuid>();
    }
    this.cloudSites.add(cloudSitesItem);
    return this;
  }

  /**
   * Get cloudSites
   * @return cloudSites
  **/
  @Schema(description = "")
  public List<CloudSiteNameAndGuid> getCloudSites() {
    return cloudSites;
  }

  public void setCloudSites(List<CloudSiteNameAndGuid> cloudSites) {
    this.cloudSites = cloudSites;
  }

  public CloudBackupPolicyDetails cloudSubsites(List<CloudSiteNameAndGuid> cloudSubsites) {
    this.cloudSubsites = cloudSubsites;
    return this;
  }

  public CloudBackupPolicyDetails addCloudSubsitesItem(CloudSiteNameAndGuid cloudSubsitesItem) {
    // Creates the list on first use. cloudSubsites uses the same element type as cloudSites but is
    // a separate list, so items added here never appear in cloudSites.
    if (this.cloudSubsites == null) {
      this.cloudSubsites = new ArrayList<CloudSiteNameAndGuid>();
    }
    this.cloudSubsites.add(cloudSubsitesItem);
    return this;
  }

  /**
   * Get cloudSubsites
   * @return cloudSubsites
  **/
  @Schema(description = "")
  public List<CloudSiteNameAndGuid> getCloudSubsites() {
    return cloudSubsites;
  }

  public void setCloudSubsites(List<CloudSiteNameAndGuid> cloudSubsites) {
    this.cloudSubsites = cloudSubsites;
  }

  public CloudBackupPolicyDetails cloudGroups(List<NameAndGuid> cloudGroups) {
    this.cloudGroups = cloudGroups;
    return this;
  }

  public CloudBackupPolicyDetails addCloudGroupsItem(NameAndGuid cloudGroupsItem) {
    // Creates the list on first use so the first appended group does not meet a null field.
    if (this.cloudGroups == null) {
      this.cloudGroups = new ArrayList<NameAndGuid>();
    }
    this.cloudGroups.add(cloudGroupsItem);
    return this;
  }

  /**
   * Get cloudGroups
   * @return cloudGroups
  **/
  @Schema(description = "")
  public List<NameAndGuid> getCloudGroups() {
    return cloudGroups;
  }

  public void setCloudGroups(List<NameAndGuid> cloudGroups) {
    this.cloudGroups = cloudGroups;
  }

  public CloudBackupPolicyDetails cloudTeams(List<NameAndGuid> cloudTeams) {
    this.cloudTeams = cloudTeams;
    return this;
  }

  public CloudBackupPolicyDetails addCloudTeamsItem(NameAndGuid cloudTeamsItem) {
    // Creates the list on first use. cloudTeams shares its element type with cloudGroups but is
    // stored and compared separately.
    if (this.cloudTeams == null) {
      this.cloudTeams = new ArrayList<NameAndGuid>();
    }
    this.cloudTeams.add(cloudTeamsItem);
    return this;
  }

  /**
   * Get cloudTeams
   * @return cloudTeams
  **/
  @Schema(description = "")
  public List<NameAndGuid> getCloudTeams() {
    return cloudTeams;
  }

  public void setCloudTeams(List<NameAndGuid> cloudTeams) {
    this.cloudTeams = cloudTeams;
  }

  public CloudBackupPolicyDetails averageBackupSize(Long averageBackupSize) {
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

  public CloudBackupPolicyDetails failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

  public CloudBackupPolicyDetails failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

  public CloudBackupPolicyDetails dailyReportEnabled(Boolean dailyReportEnabled) {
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
   * A single value, not a list, so it has only the fluent method and the setter and no add...Item
   * method.
   */
  public CloudBackupPolicyDetails mailingList(NameAndGuid mailingList) {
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

  public CloudBackupPolicyDetails cloudFeatures(List<EnumNameAndDescription> cloudFeatures) {
    this.cloudFeatures = cloudFeatures;
    return this;
  }

  public CloudBackupPolicyDetails addCloudFeaturesItem(EnumNameAndDescription cloudFeaturesItem) {
    // Creates the list on first use, in the same way as the other add...Item methods.
    if (this.cloudFeatures == null) {
      this.cloudFeatures = new ArrayList<EnumNameAndDescription>();
    }
    this.cloudFeatures.add(cloudFeaturesItem);
    return this;
  }

  /**
   * Get cloudFeatures
   * @return cloudFeatures
  **/
  @Schema(description = "")
  public List<EnumNameAndDescription> getCloudFeatures() {
    return cloudFeatures;
  }

  public void setCloudFeatures(List<EnumNameAndDescription> cloudFeatures) {
    this.cloudFeatures = cloudFeatures;
  }

  public CloudBackupPolicyDetails objectsTimeRange(Integer objectsTimeRange) {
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

  public CloudBackupPolicyDetails backupDeletedItemsFolder(Boolean backupDeletedItemsFolder) {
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

  public CloudBackupPolicyDetails disableCleanOldBackups(Boolean disableCleanOldBackups) {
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
   * Compares all 24 fields by value. Two instances with every field null are equal, while one with
   * rules null and one with rules set to an empty list are not.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that returns true without comparing any fields when both references are
    // the same object.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class. This keeps a.equals(b) and b.equals(a) giving the same answer.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot throw here because the classes were found equal just above.
    CloudBackupPolicyDetails cloudBackupPolicyDetails = (CloudBackupPolicyDetails) o;
    // Objects.equals treats two nulls as equal, and the && chain stops at the first field that
    // differs. Double fields go through Double.equals, so NaN equals NaN while 0.0 and -0.0
    // differ. List fields match only when they hold equal elements in the same order.
    return Objects.equals(this.guid, cloudBackupPolicyDetails.guid) &&
        Objects.equals(this.name, cloudBackupPolicyDetails.name) &&
        Objects.equals(this.priority, cloudBackupPolicyDetails.priority) &&
        Objects.equals(this.active, cloudBackupPolicyDetails.active) &&
        Objects.equals(this.sourceSparse, cloudBackupPolicyDetails.sourceSparse) &&
        Objects.equals(this.destinationSparse, cloudBackupPolicyDetails.destinationSparse) &&
        Objects.equals(this.backupRetryCount, cloudBackupPolicyDetails.backupRetryCount) &&
        Objects.equals(this.rules, cloudBackupPolicyDetails.rules) &&
        Objects.equals(this.autoAssignSettings, cloudBackupPolicyDetails.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, cloudBackupPolicyDetails.autoRemoveNonPresent) &&
        Objects.equals(this.cloudUsers, cloudBackupPolicyDetails.cloudUsers) &&
        Objects.equals(this.cloudSites, cloudBackupPolicyDetails.cloudSites) &&
        Objects.equals(this.cloudSubsites, cloudBackupPolicyDetails.cloudSubsites) &&
        Objects.equals(this.cloudGroups, cloudBackupPolicyDetails.cloudGroups) &&
        Objects.equals(this.cloudTeams, cloudBackupPolicyDetails.cloudTeams) &&
        Objects.equals(this.averageBackupSize, cloudBackupPolicyDetails.averageBackupSize) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, cloudBackupPolicyDetails.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, cloudBackupPolicyDetails.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, cloudBackupPolicyDetails.dailyReportEnabled) &&
        Objects.equals(this.mailingList, cloudBackupPolicyDetails.mailingList) &&
        Objects.equals(this.cloudFeatures, cloudBackupPolicyDetails.cloudFeatures) &&
        Objects.equals(this.objectsTimeRange, cloudBackupPolicyDetails.objectsTimeRange) &&
        Objects.equals(this.backupDeletedItemsFolder, cloudBackupPolicyDetails.backupDeletedItemsFolder) &&
        Objects.equals(this.disableCleanOldBackups, cloudBackupPolicyDetails.disableCleanOldBackups);
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal objects on equal hash codes.
   * Because the lists and other fields are mutable, changing an instance after putting it in a
   * HashSet or using it as a HashMap key makes it unfindable there.
   */
  @Override
  public int hashCode() {
    // Objects.hash wraps the 24 values in an array and combines their hash codes in order, with
    // each null contributing 0. Reordering the arguments changes the result but does not break
    // agreement with equals.
    return Objects.hash(guid, name, priority, active, sourceSparse, destinationSparse, backupRetryCount, rules, autoAssignSettings, autoRemoveNonPresent, cloudUsers, cloudSites, cloudSubsites, cloudGroups, cloudTeams, averageBackupSize, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, mailingList, cloudFeatures, objectsTimeRange, backupDeletedItemsFolder, disableCleanOldBackups);
  }

  /**
   * Builds a multi-line text dump with one "name: value" line per field, in the same order the
   * fields are declared.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field line below starts with four spaces. toIndentedString adds the same four spaces
    // after every newline inside a value, so nested objects line up under their field name.
    sb.append("class CloudBackupPolicyDetails {\n");
    // A null guid prints as the word null, because toIndentedString turns null into that text
    // rather than failing on o.toString().
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    cloudUsers: ").append(toIndentedString(cloudUsers)).append("\n");
    sb.append("    cloudSites: ").append(toIndentedString(cloudSites)).append("\n");
    sb.append("    cloudSubsites: ").append(toIndentedString(cloudSubsites)).append("\n");
    sb.append("    cloudGroups: ").append(toIndentedString(cloudGroups)).append("\n");
    sb.append("    cloudTeams: ").append(toIndentedString(cloudTeams)).append("\n");
    sb.append("    averageBackupSize: ").append(toIndentedString(averageBackupSize)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    cloudFeatures: ").append(toIndentedString(cloudFeatures)).append("\n");
    sb.append("    objectsTimeRange: ").append(toIndentedString(objectsTimeRange)).append("\n");
    sb.append("    backupDeletedItemsFolder: ").append(toIndentedString(backupDeletedItemsFolder)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    // Closes the block with no trailing newline, so a parent object embedding this text adds its
    // own line break after the brace.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null for a null argument, which avoids a NullPointerException from calling
    // toString on null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n    b",
    // so a nested multi-line value stays inside the enclosing block.
    return o.toString().replace("\n", "\n    ");
  }
}
