/*
 * Holds the settings of one cloud backup policy as a mutable bean that Jackson maps to and from
 * JSON, with each private field bound to the key named in its @JsonProperty. Callers fill it
 * either through chained methods that set a field and return the same instance or through void
 * setters. Both kinds write the same field, so the last call wins. Four list fields start null and
 * are created on the first add, while rules and cloudFeatures start as empty lists. equals,
 * hashCode and toString all walk the same 23 fields in the same order, so a new field must be
 * added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No field is final or guarded by a lock, so an instance that several threads share needs
 * coordination outside this class.
 */
public class CloudBackupPolicyRequest {
  /**
   * Every field except rules and cloudFeatures starts null, so two freshly built instances are
   * equal, and a key absent from incoming JSON leaves its field at this default.
   */
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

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
   * Null and empty are distinct states for this list: a null list and an empty list make equals
   * return false and print as null versus [].
   */
  @JsonProperty("cloudUsers")
  private List<NameAndGuid> cloudUsers = null;

  @JsonProperty("cloudSites")
  private List<NameAndGuid> cloudSites = null;

  @JsonProperty("cloudGroups")
  private List<NameAndGuid> cloudGroups = null;

  @JsonProperty("cloudTeams")
  private List<NameAndGuid> cloudTeams = null;

  /**
   * Starts as an empty list rather than null, and addRulesItem depends on that because it adds
   * without creating a list first.
   */
  @JsonProperty("rules")
  private List<CloudBackupRuleRequest> rules = new ArrayList<CloudBackupRuleRequest>();

  /**
   * Same empty-list start as rules, which addCloudFeaturesItem relies on in the same way.
   */
  @JsonProperty("cloudFeatures")
  private List<EnumNameAndDescription> cloudFeatures = new ArrayList<EnumNameAndDescription>();

  /**
   * Boxed Double, so null means unset; equals compares through Double.equals, which treats NaN as
   * equal to NaN and 0.0 as different from -0.0.
   */
  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("mailingList")
  private NameAndGuid mailingList = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsCloudRequest autoAssignSettings = null;

  @JsonProperty("objectsTimeRange")
  private Integer objectsTimeRange = null;

  @JsonProperty("backupDeletedItemsFolder")
  private Boolean backupDeletedItemsFolder = null;

  @JsonProperty("executeAutoAssignmentAfterSavingPolicy")
  private Boolean executeAutoAssignmentAfterSavingPolicy = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  /**
   * Fluent form of setName: it assigns the field and returns this so calls chain, e.g. new
   * CloudBackupPolicyRequest().name(n).priority(1) leaves both fields set on one object.
   */
  public CloudBackupPolicyRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Policy name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    // The required flag in the @Schema above only describes the API; nothing here rejects a null
    // name, so this returns null until a name is set.
    return name;
  }

  /**
   * Void bean-style form of name(String); both write the same field, so whichever runs last
   * decides the value.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Accepts null to clear the value, and no range check is made.
   */
  public CloudBackupPolicyRequest priority(Integer priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Policy priority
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
   * Stored as given with no bounds check, so a negative or null count passes into the JSON
   * unchanged.
   */
  public CloudBackupPolicyRequest backupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
    return this;
  }

   /**
   * How many times to retry backing up an object on backup failure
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
   * active and the other Boolean flags are boxed, so each can be true, false or null; the
   * is-getters return the wrapper, and unboxing a null result into a primitive boolean throws
   * NullPointerException.
   */
  public CloudBackupPolicyRequest active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Determines whether this policy is active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public CloudBackupPolicyRequest sourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
    return this;
  }

   /**
   * Source sparse files
   * @return sourceSparse
  **/
  @Schema(description = "")
  public Boolean isSourceSparse() {
    return sourceSparse;
  }

  public void setSourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
  }

  public CloudBackupPolicyRequest destinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
    return this;
  }

   /**
   * Destination sparse files
   * @return destinationSparse
  **/
  @Schema(description = "")
  public Boolean isDestinationSparse() {
    return destinationSparse;
  }

  public void setDestinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
  }

  public CloudBackupPolicyRequest scanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
    return this;
  }

   /**
   * Scan file system
   * @return scanFileSystem
  **/
  @Schema(description = "")
  public Boolean isScanFileSystem() {
    return scanFileSystem;
  }

  public void setScanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
  }

  public CloudBackupPolicyRequest autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
    return this;
  }

   /**
   * Auto remove non present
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
   * Stores the caller's list object itself, not a copy, so later changes the caller makes to that
   * list show up in this request and in equals and hashCode.
   */
  public CloudBackupPolicyRequest cloudUsers(List<NameAndGuid> cloudUsers) {
    this.cloudUsers = cloudUsers;
    return this;
  }

  /**
   * Creates an ArrayList on first use because cloudUsers starts null; on a fresh instance two
   * calls leave a list of size 2, while after cloudUsers(someList) the items go into the caller's
   * list. If that list is fixed-size, as one from List.of is, add throws
   * UnsupportedOperationException.
   */
  public CloudBackupPolicyRequest addCloudUsersItem(NameAndGuid cloudUsersItem) {
    if (this.cloudUsers == null) {
      this.cloudUsers = new ArrayList<NameAndGuid>();
    }
    this.cloudUsers.add(cloudUsersItem);
    return this;
  }

   /**
   * Cloud users
   * @return cloudUsers
  **/
  @Schema(description = "")
  public List<NameAndGuid> getCloudUsers() {
    return cloudUsers;
  }

  public void setCloudUsers(List<NameAndGuid> cloudUsers) {
    this.cloudUsers = cloudUsers;
  }

  public CloudBackupPolicyRequest cloudSites(List<NameAndGuid> cloudSites) {
    this.cloudSites = cloudSites;
    return this;
  }

  /**
   * Same lazy creation as addCloudUsersItem, applied to cloudSites.
   */
  public CloudBackupPolicyRequest addCloudSitesItem(NameAndGuid cloudSitesItem) {
    if (this.cloudSites == null) {
      this.cloudSites = new ArrayList<NameAndGuid>();
    }
    this.cloudSites.add(cloudSitesItem);
    return this;
  }

   /**
   * Cloud sites
   * @return cloudSites
  **/
  @Schema(description = "")
  public List<NameAndGuid> getCloudSites() {
    return cloudSites;
  }

  public void setCloudSites(List<NameAndGuid> cloudSites) {
    this.cloudSites = cloudSites;
  }

  public CloudBackupPolicyRequest cloudGroups(List<NameAndGuid> cloudGroups) {
    this.cloudGroups = cloudGroups;
    return this;
  }

  /**
   * Same lazy creation as addCloudUsersItem, applied to cloudGroups.
   */
  public CloudBackupPolicyRequest addCloudGroupsItem(NameAndGuid cloudGroupsItem) {
    if (this.cloudGroups == null) {
      this.cloudGroups = new ArrayList<NameAndGuid>();
    }
    this.cloudGroups.add(cloudGroupsItem);
    return this;
  }

   /**
   * Cloud groups
   * @return cloudGroups
  **/
  @Schema(description = "")
  public List<NameAndGuid> getCloudGroups() {
    return cloudGroups;
  }

  public void setCloudGroups(List<NameAndGuid> cloudGroups) {
    this.cloudGroups = cloudGroups;
  }

  public CloudBackupPolicyRequest cloudTeams(List<NameAndGuid> cloudTeams) {
    this.cloudTeams = cloudTeams;
    return this;
  }

  /**
   * Same lazy creation as addCloudUsersItem, applied to cloudTeams.
   */
  public CloudBackupPolicyRequest addCloudTeamsItem(NameAndGuid cloudTeamsItem) {
    if (this.cloudTeams == null) {
      this.cloudTeams = new ArrayList<NameAndGuid>();
    }
    this.cloudTeams.add(cloudTeamsItem);
    return this;
  }

   /**
   * Cloud teams
   * @return cloudTeams
  **/
  @Schema(description = "")
  public List<NameAndGuid> getCloudTeams() {
    return cloudTeams;
  }

  public void setCloudTeams(List<NameAndGuid> cloudTeams) {
    this.cloudTeams = cloudTeams;
  }

  /**
   * Passing null is accepted here, but it leaves addRulesItem with no list to add to.
   */
  public CloudBackupPolicyRequest rules(List<CloudBackupRuleRequest> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Adds with no null check, unlike the four cloud list adders; this works because rules starts as
   * an empty list, and it throws NullPointerException if rules(null) or setRules(null) ran
   * earlier.
   */
  public CloudBackupPolicyRequest addRulesItem(CloudBackupRuleRequest rulesItem) {
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Backup policy rules
   * @return rules
  **/
  @Schema(required = true, description = "")
  public List<CloudBackupRuleRequest> getRules() {
    // Returns the live list, so adding to the result changes this request as well.
    return rules;
  }

  public void setRules(List<CloudBackupRuleRequest> rules) {
    this.rules = rules;
  }

  public CloudBackupPolicyRequest cloudFeatures(List<EnumNameAndDescription> cloudFeatures) {
    this.cloudFeatures = cloudFeatures;
    return this;
  }

  /**
   * Same precondition as addRulesItem: cloudFeatures must not have been set to null beforehand.
   */
  public CloudBackupPolicyRequest addCloudFeaturesItem(EnumNameAndDescription cloudFeaturesItem) {
    this.cloudFeatures.add(cloudFeaturesItem);
    return this;
  }

   /**
   * Cloud features that are used by the policy and its rules
   * @return cloudFeatures
  **/
  @Schema(required = true, description = "")
  public List<EnumNameAndDescription> getCloudFeatures() {
    return cloudFeatures;
  }

  public void setCloudFeatures(List<EnumNameAndDescription> cloudFeatures) {
    this.cloudFeatures = cloudFeatures;
  }

  /**
   * Stored as given; nothing here checks a range, so any double, NaN included, is kept.
   */
  public CloudBackupPolicyRequest failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
    return this;
  }

   /**
   * Export error rate after which all remaining backup tasks will be failed
   * @return failRemainingBackupTasksExportThreshold
  **/
  @Schema(description = "")
  public Double getFailRemainingBackupTasksExportThreshold() {
    return failRemainingBackupTasksExportThreshold;
  }

  public void setFailRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
  }

  public CloudBackupPolicyRequest failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
    return this;
  }

   /**
   * Store error rate after which all remaining backup tasks will be failed
   * @return failRemainingBackupTasksStoreThreshold
  **/
  @Schema(description = "")
  public Double getFailRemainingBackupTasksStoreThreshold() {
    return failRemainingBackupTasksStoreThreshold;
  }

  public void setFailRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
  }

  public CloudBackupPolicyRequest dailyReportEnabled(Boolean dailyReportEnabled) {
    this.dailyReportEnabled = dailyReportEnabled;
    return this;
  }

   /**
   * Append this policy to daily report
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
   * Replaces a single reference; there is no add method because this field holds one NameAndGuid,
   * not a list.
   */
  public CloudBackupPolicyRequest mailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
    return this;
  }

   /**
   * Mailing list to send policy report to
   * @return mailingList
  **/
  @Schema(description = "")
  public NameAndGuid getMailingList() {
    return mailingList;
  }

  public void setMailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
  }

  public CloudBackupPolicyRequest autoAssignSettings(AutoAssignSettingsCloudRequest autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

   /**
   * Object source settings for auto assignment
   * @return autoAssignSettings
  **/
  @Schema(required = true, description = "")
  public AutoAssignSettingsCloudRequest getAutoAssignSettings() {
    // Marked required in the schema, yet the field starts null and nothing in this class enforces
    // the flag.
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettingsCloudRequest autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  /**
   * An Integer with no unit or range fixed by this class; the value passes to JSON unchanged.
   */
  public CloudBackupPolicyRequest objectsTimeRange(Integer objectsTimeRange) {
    this.objectsTimeRange = objectsTimeRange;
    return this;
  }

   /**
   * Objects Time Range
   * @return objectsTimeRange
  **/
  @Schema(description = "")
  public Integer getObjectsTimeRange() {
    return objectsTimeRange;
  }

  public void setObjectsTimeRange(Integer objectsTimeRange) {
    this.objectsTimeRange = objectsTimeRange;
  }

  public CloudBackupPolicyRequest backupDeletedItemsFolder(Boolean backupDeletedItemsFolder) {
    this.backupDeletedItemsFolder = backupDeletedItemsFolder;
    return this;
  }

   /**
   * Backups Deleted Items Folder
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
   * Only carried as a flag; nothing in this class triggers any assignment.
   */
  public CloudBackupPolicyRequest executeAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
    this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
    return this;
  }

   /**
   * Execute Auto Assignment After Create Or Update Cloud Backup Policy
   * @return executeAutoAssignmentAfterSavingPolicy
  **/
  @Schema(description = "")
  public Boolean isExecuteAutoAssignmentAfterSavingPolicy() {
    return executeAutoAssignmentAfterSavingPolicy;
  }

  public void setExecuteAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
    this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
  }

  public CloudBackupPolicyRequest disableCleanOldBackups(Boolean disableCleanOldBackups) {
    this.disableCleanOldBackups = disableCleanOldBackups;
    return this;
  }

   /**
   * Disables cleanup old backups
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
   * Two requests are equal when every one of the 23 fields matches under Objects.equals, which
   * treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so a subclass instance never equals a plain
    // CloudBackupPolicyRequest even with identical fields; this test also handles a null argument.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudBackupPolicyRequest cloudBackupPolicyRequest = (CloudBackupPolicyRequest) o;
    // Lists compare element by element in order, so rules [a, b] and [b, a] differ; a null
    // cloudUsers and an empty one also differ, since Objects.equals(null, list) is false. The &&
    // chain stops at the first mismatch.
    return Objects.equals(this.name, cloudBackupPolicyRequest.name) &&
        Objects.equals(this.priority, cloudBackupPolicyRequest.priority) &&
        Objects.equals(this.backupRetryCount, cloudBackupPolicyRequest.backupRetryCount) &&
        Objects.equals(this.active, cloudBackupPolicyRequest.active) &&
        Objects.equals(this.sourceSparse, cloudBackupPolicyRequest.sourceSparse) &&
        Objects.equals(this.destinationSparse, cloudBackupPolicyRequest.destinationSparse) &&
        Objects.equals(this.scanFileSystem, cloudBackupPolicyRequest.scanFileSystem) &&
        Objects.equals(this.autoRemoveNonPresent, cloudBackupPolicyRequest.autoRemoveNonPresent) &&
        Objects.equals(this.cloudUsers, cloudBackupPolicyRequest.cloudUsers) &&
        Objects.equals(this.cloudSites, cloudBackupPolicyRequest.cloudSites) &&
        Objects.equals(this.cloudGroups, cloudBackupPolicyRequest.cloudGroups) &&
        Objects.equals(this.cloudTeams, cloudBackupPolicyRequest.cloudTeams) &&
        Objects.equals(this.rules, cloudBackupPolicyRequest.rules) &&
        Objects.equals(this.cloudFeatures, cloudBackupPolicyRequest.cloudFeatures) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, cloudBackupPolicyRequest.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, cloudBackupPolicyRequest.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, cloudBackupPolicyRequest.dailyReportEnabled) &&
        Objects.equals(this.mailingList, cloudBackupPolicyRequest.mailingList) &&
        Objects.equals(this.autoAssignSettings, cloudBackupPolicyRequest.autoAssignSettings) &&
        Objects.equals(this.objectsTimeRange, cloudBackupPolicyRequest.objectsTimeRange) &&
        Objects.equals(this.backupDeletedItemsFolder, cloudBackupPolicyRequest.backupDeletedItemsFolder) &&
        Objects.equals(this.executeAutoAssignmentAfterSavingPolicy, cloudBackupPolicyRequest.executeAutoAssignmentAfterSavingPolicy) &&
        Objects.equals(this.disableCleanOldBackups, cloudBackupPolicyRequest.disableCleanOldBackups);
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects get equal hashes; dropping a field
   * from one method but not the other would break HashMap and HashSet lookups.
   */
  @Override
  public int hashCode() {
    // Lists are hashed by content and held by reference, so changing one after this object is
    // placed in a HashSet changes its hash and can make it unfindable there.
    return Objects.hash(name, priority, backupRetryCount, active, sourceSparse, destinationSparse, scanFileSystem, autoRemoveNonPresent, cloudUsers, cloudSites, cloudGroups, cloudTeams, rules, cloudFeatures, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, mailingList, autoAssignSettings, objectsTimeRange, backupDeletedItemsFolder, executeAutoAssignmentAfterSavingPolicy, disableCleanOldBackups);
  }


  /**
   * Builds a multi-line dump, wrapped in a class header and closing brace, with one key: value
   * line per field indented four spaces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudBackupPolicyRequest {\n");
    
    // Each value goes through toIndentedString, so a nested model whose own toString spans several
    // lines stays indented under its key.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    cloudUsers: ").append(toIndentedString(cloudUsers)).append("\n");
    sb.append("    cloudSites: ").append(toIndentedString(cloudSites)).append("\n");
    sb.append("    cloudGroups: ").append(toIndentedString(cloudGroups)).append("\n");
    sb.append("    cloudTeams: ").append(toIndentedString(cloudTeams)).append("\n");
    // Lists print through their own toString, e.g. [a, b]; the whole list string passes through
    // toIndentedString, so elements that print several lines get their breaks indented too.
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    cloudFeatures: ").append(toIndentedString(cloudFeatures)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    objectsTimeRange: ").append(toIndentedString(objectsTimeRange)).append("\n");
    sb.append("    backupDeletedItemsFolder: ").append(toIndentedString(backupDeletedItemsFolder)).append("\n");
    sb.append("    executeAutoAssignmentAfterSavingPolicy: ").append(toIndentedString(executeAutoAssignmentAfterSavingPolicy)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    // The closing brace has no leading spaces, so when this object is nested inside another, the
    // outer toIndentedString shifts it to line up with its key.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text null because calling o.toString() below on null would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, but none before the first line, because that line
    // follows the key on the same output line; e.g. "class A {\n    x: 1\n}" becomes "class A {\n
    // x: 1\n    }", which puts the closing brace level with the key.
    return o.toString().replace("\n", "\n    ");
  }
}
