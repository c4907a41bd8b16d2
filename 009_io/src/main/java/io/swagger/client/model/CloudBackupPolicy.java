package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field uses a boxed type (String, Long, Integer, Boolean, Double, List or a model object),
 * so null can stand for "not given" in both directions of the mapping; callers that unbox a value
 * must check for null first.
 */
public class CloudBackupPolicy   {
  /**
   * The JSON key is spelled out here rather than taken from the field name, so renaming the Java
   * field leaves the wire name "guid" unchanged; the same holds for every annotated field below.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  /**
   * Held as a nested object, so it is read and written as a nested JSON object using the mapping
   * of its own type; this class keeps only the reference.
   */
  @JsonProperty("autoAssignSettings")
  private AutoAssignSettings autoAssignSettings = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * Each constant carries a string equal to its own name, and that string is what appears in
     * JSON; renaming a constant while keeping its string leaves the wire format unchanged, but the
     * string must match the incoming text exactly for fromValue to find it.
     */
    INTERNAL_DB_BACKUP("INTERNAL_DB_BACKUP"),
    PELNOVO_GIT_REPOSITORY_BACKUP("PELNOVO_GIT_REPOSITORY_BACKUP"),
    MYSQL_MARIADB_DB_BACKUP("MYSQL_MARIADB_DB_BACKUP"),
    ORACLE_DB_BACKUP("ORACLE_DB_BACKUP"),
    DB2_BACKUP("DB2_BACKUP"),
    POSTGRESQL_DB_BACKUP("POSTGRESQL_DB_BACKUP"),
    OVIRT_RHV_DB_BACKUP("OVIRT_RHV_DB_BACKUP"),
    ETCD_BACKUP("ETCD_BACKUP"),
    REAR_BACKUP("REAR_BACKUP"),
    MSSQL_DB_BACKUP("MSSQL_DB_BACKUP");

    /**
     * The wire string for this constant, set once by the constructor from the literal next to each
     * constant.
     */
    private String value;

    BuildInTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf turns a null value into the text "null" rather than throwing, though each
      // constant here passes a non-null literal.
      return String.valueOf(value);
    }

    @JsonCreator
    public static BuildInTypeEnum fromValue(String value) {
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        // The comparison is called on the constant's own string, so a null argument makes each
        // equals false instead of throwing, and the loop falls through.
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unknown or null input gives null, so deserialisation of the policy goes on and the
      // buildInType field is simply left null rather than raising an error.
      return null;
    }
  }

  /**
   * Declared after the enum it uses; Jackson reads and writes it through the enum's fromValue and
   * getValue.
   */
  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * Stored as a Double with no range or sign check anywhere in this class, so any number from the
   * JSON, or null, is kept as given.
   */
  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  @JsonProperty("mailingListGuid")
  private String mailingListGuid = null;

  @JsonProperty("cloudFeatures")
  private String cloudFeatures = null;

  /**
   * Starts as null rather than an empty list, so "not given" (null) and "given but empty" ([])
   * stay distinct after a round trip through JSON.
   */
  @JsonProperty("cloudUsers")
  private List<CloudUser> cloudUsers = null;

  @JsonProperty("cloudSites")
  private List<CloudSite> cloudSites = null;

  @JsonProperty("cloudGroups")
  private List<CloudGroup> cloudGroups = null;

  /**
   * Uses the same element type, CloudGroup, as cloudGroups, but is a separate list under its own
   * JSON key; nothing here copies between the two.
   */
  @JsonProperty("cloudTeams")
  private List<CloudGroup> cloudTeams = null;

  /**
   * The single rule and the rules list further down are independent fields; setting one does not
   * update the other.
   */
  @JsonProperty("rule")
  private CloudBackupRule rule = null;

  @JsonProperty("objectsTimeRange")
  private Integer objectsTimeRange = null;

  @JsonProperty("backupDeletedItemsFolder")
  private Boolean backupDeletedItemsFolder = null;

  @JsonProperty("markedForDeletion")
  private Boolean markedForDeletion = null;

  /**
   * Gets or Sets protectedEntityType
   */
  public enum ProtectedEntityTypeEnum {
    /**
     * As in the other enum, each constant's wire string equals its name, and matching on input is
     * exact and case-sensitive.
     */
    VM("VM"),
    APP("APP"),
    STORAGE("STORAGE"),
    CLOUD_USER("CLOUD_USER"),
    CLOUD_SITE("CLOUD_SITE"),
    CLOUD_GROUP("CLOUD_GROUP"),
    CLOUD_TEAMS("CLOUD_TEAMS"),
    CLOUD("CLOUD"),
    OS_AGENT("OS_AGENT"),
    OS("OS");

    private String value;

    ProtectedEntityTypeEnum(String value) {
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
    public static ProtectedEntityTypeEnum fromValue(String value) {
      // Linear, case-sensitive scan like BuildInTypeEnum.fromValue; for example "CLOUD_SITE" gives
      // CLOUD_SITE, while "cloud_site", any other text or null gives null.
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * An unrecognised string in the JSON leaves this field null, because fromValue returns null for
   * it.
   */
  @JsonProperty("protectedEntityType")
  private ProtectedEntityTypeEnum protectedEntityType = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("protectedEntityCount")
  private Integer protectedEntityCount = null;

  @JsonProperty("rules")
  private List<CloudBackupRule> rules = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Sets the field and returns this, so calls can be chained, for example new
   * CloudBackupPolicy().guid("g").name("n").priority(1) builds a policy in one expression.
   */
  public CloudBackupPolicy guid(String guid) {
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
   * Same effect as the chainable guid method but returns nothing, matching the usual bean get/set
   * pairing.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudBackupPolicy ver(Long ver) {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public CloudBackupPolicy name(String name) {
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

  public CloudBackupPolicy priority(Integer priority) {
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

  public CloudBackupPolicy backupRetryCount(Integer backupRetryCount) {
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

  public CloudBackupPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

   /**
   * Get autoAssignSettings
   * @return autoAssignSettings
  **/
  @Schema(description = "")
  public AutoAssignSettings getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  /**
   * Chainable form; passing null clears the flag back to "not given".
   */
  public CloudBackupPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
    return this;
  }

   /**
   * Get autoRemoveNonPresent
   * @return autoRemoveNonPresent
  **/
  @Schema(description = "")
  public Boolean isAutoRemoveNonPresent() {
    // Returns the Boolean object and not a primitive, so it is null when the value was never set
    // or absent from the JSON; writing if (p.isAutoRemoveNonPresent()) throws NullPointerException
    // in that case, while Boolean.TRUE.equals(...) does not.
    return autoRemoveNonPresent;
  }

  public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
  }

  public CloudBackupPolicy active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    // Same null behaviour as the other is… getters: an unset flag is null, not false.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public CloudBackupPolicy sourceSparse(Boolean sourceSparse) {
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

  public CloudBackupPolicy destinationSparse(Boolean destinationSparse) {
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

  public CloudBackupPolicy buildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
    return this;
  }

   /**
   * Get buildInType
   * @return buildInType
  **/
  @Schema(description = "")
  public BuildInTypeEnum getBuildInType() {
    return buildInType;
  }

  public void setBuildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
  }

  /**
   * Stores the value as given; no check ties it to failRemainingBackupTasksStoreThreshold or
   * limits its range.
   */
  public CloudBackupPolicy failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

  public CloudBackupPolicy failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

  public CloudBackupPolicy dailyReportEnabled(Boolean dailyReportEnabled) {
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

  public CloudBackupPolicy disableCleanOldBackups(Boolean disableCleanOldBackups) {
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

  public CloudBackupPolicy mailingListGuid(String mailingListGuid) {
    this.mailingListGuid = mailingListGuid;
    return this;
  }

   /**
   * Get mailingListGuid
   * @return mailingListGuid
  **/
  @Schema(description = "")
  public String getMailingListGuid() {
    return mailingListGuid;
  }

  public void setMailingListGuid(String mailingListGuid) {
    this.mailingListGuid = mailingListGuid;
  }

  public CloudBackupPolicy cloudFeatures(String cloudFeatures) {
    this.cloudFeatures = cloudFeatures;
    return this;
  }

   /**
   * Get cloudFeatures
   * @return cloudFeatures
  **/
  @Schema(description = "")
  public String getCloudFeatures() {
    return cloudFeatures;
  }

  public void setCloudFeatures(String cloudFeatures) {
    this.cloudFeatures = cloudFeatures;
  }

  /**
   * Stores the caller's list reference itself, so later addCloudUsersItem calls append to that
   * caller-owned list; if it cannot be changed, such as one from List.of, the add throws
   * UnsupportedOperationException.
   */
  public CloudBackupPolicy cloudUsers(List<CloudUser> cloudUsers) {
    this.cloudUsers = cloudUsers;
    return this;
  }

  /**
   * Creates an ArrayList on the first add so callers need not set up the list; for example, on a
   * new policy, adding u1 then u2 leaves cloudUsers as [u1, u2]. A null item is appended as it is,
   * since ArrayList accepts nulls.
   */
  public CloudBackupPolicy addCloudUsersItem(CloudUser cloudUsersItem) {
    if (this.cloudUsers == null) {
      this.cloudUsers = new ArrayList<CloudUser>();
    }
    this.cloudUsers.add(cloudUsersItem);
    return this;
  }

   /**
   * Get cloudUsers
   * @return cloudUsers
  **/
  @Schema(description = "")
  public List<CloudUser> getCloudUsers() {
    // Returns the stored list itself, so changes made by the caller to the returned list change
    // this policy and also its equals and hashCode results.
    return cloudUsers;
  }

  public void setCloudUsers(List<CloudUser> cloudUsers) {
    this.cloudUsers = cloudUsers;
  }

  public CloudBackupPolicy cloudSites(List<CloudSite> cloudSites) {
    this.cloudSites = cloudSites;
    return this;
  }

  /**
   * Same lazy creation as addCloudUsersItem: the first call makes an empty ArrayList, then each
   * call appends in order, duplicates included.
   */
  public CloudBackupPolicy addCloudSitesItem(CloudSite cloudSitesItem) {
    if (this.cloudSites == null) {
      this.cloudSites = new ArrayList<CloudSite>();
    }
    this.cloudSites.add(cloudSitesItem);
    return this;
  }

   /**
   * Get cloudSites
   * @return cloudSites
  **/
  @Schema(description = "")
  public List<CloudSite> getCloudSites() {
    return cloudSites;
  }

  public void setCloudSites(List<CloudSite> cloudSites) {
    this.cloudSites = cloudSites;
  }

  public CloudBackupPolicy cloudGroups(List<CloudGroup> cloudGroups) {
    this.cloudGroups = cloudGroups;
    return this;
  }

  /**
   * Lazily creates the cloudGroups list, then appends; adding the same group twice stores it
   * twice.
   */
  public CloudBackupPolicy addCloudGroupsItem(CloudGroup cloudGroupsItem) {
    if (this.cloudGroups == null) {
      this.cloudGroups = new ArrayList<CloudGroup>();
    }
    this.cloudGroups.add(cloudGroupsItem);
    return this;
  }

   /**
   * Get cloudGroups
   * @return cloudGroups
  **/
  @Schema(description = "")
  public List<CloudGroup> getCloudGroups() {
    return cloudGroups;
  }

  public void setCloudGroups(List<CloudGroup> cloudGroups) {
    this.cloudGroups = cloudGroups;
  }

  public CloudBackupPolicy cloudTeams(List<CloudGroup> cloudTeams) {
    this.cloudTeams = cloudTeams;
    return this;
  }

  /**
   * Builds the cloudTeams list separately from cloudGroups even though both hold CloudGroup
   * elements.
   */
  public CloudBackupPolicy addCloudTeamsItem(CloudGroup cloudTeamsItem) {
    if (this.cloudTeams == null) {
      this.cloudTeams = new ArrayList<CloudGroup>();
    }
    this.cloudTeams.add(cloudTeamsItem);
    return this;
  }

   /**
   * Get cloudTeams
   * @return cloudTeams
  **/
  @Schema(description = "")
  public List<CloudGroup> getCloudTeams() {
    return cloudTeams;
  }

  public void setCloudTeams(List<CloudGroup> cloudTeams) {
    this.cloudTeams = cloudTeams;
  }

  /**
   * Sets only the single rule; the rules list is left as it is.
   */
  public CloudBackupPolicy rule(CloudBackupRule rule) {
    this.rule = rule;
    return this;
  }

   /**
   * Get rule
   * @return rule
  **/
  @Schema(description = "")
  public CloudBackupRule getRule() {
    return rule;
  }

  public void setRule(CloudBackupRule rule) {
    this.rule = rule;
  }

  /**
   * Stored as an Integer with no unit or range check in this class.
   */
  public CloudBackupPolicy objectsTimeRange(Integer objectsTimeRange) {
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

  public CloudBackupPolicy backupDeletedItemsFolder(Boolean backupDeletedItemsFolder) {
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

  public CloudBackupPolicy markedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
    return this;
  }

   /**
   * Get markedForDeletion
   * @return markedForDeletion
  **/
  @Schema(description = "")
  public Boolean isMarkedForDeletion() {
    return markedForDeletion;
  }

  public void setMarkedForDeletion(Boolean markedForDeletion) {
    this.markedForDeletion = markedForDeletion;
  }

  public CloudBackupPolicy protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

   /**
   * Get protectedEntityType
   * @return protectedEntityType
  **/
  @Schema(description = "")
  public ProtectedEntityTypeEnum getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  public CloudBackupPolicy auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  /**
   * Stored as given; nothing here keeps this count in step with the sizes of cloudUsers,
   * cloudSites, cloudGroups or cloudTeams.
   */
  public CloudBackupPolicy protectedEntityCount(Integer protectedEntityCount) {
    this.protectedEntityCount = protectedEntityCount;
    return this;
  }

   /**
   * Get protectedEntityCount
   * @return protectedEntityCount
  **/
  @Schema(description = "")
  public Integer getProtectedEntityCount() {
    return protectedEntityCount;
  }

  public void setProtectedEntityCount(Integer protectedEntityCount) {
    this.protectedEntityCount = protectedEntityCount;
  }

  public CloudBackupPolicy rules(List<CloudBackupRule> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Lazily creates the rules list and appends to it; this has no effect on the single rule field.
   */
  public CloudBackupPolicy addRulesItem(CloudBackupRule rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<CloudBackupRule>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<CloudBackupRule> getRules() {
    return rules;
  }

  public void setRules(List<CloudBackupRule> rules) {
    this.rules = rules;
  }

  public CloudBackupPolicy visibleForAllProjects(Boolean visibleForAllProjects) {
    this.visibleForAllProjects = visibleForAllProjects;
    return this;
  }

   /**
   * Get visibleForAllProjects
   * @return visibleForAllProjects
  **/
  @Schema(description = "")
  public Boolean isVisibleForAllProjects() {
    return visibleForAllProjects;
  }

  public void setVisibleForAllProjects(Boolean visibleForAllProjects) {
    this.visibleForAllProjects = visibleForAllProjects;
  }

  public CloudBackupPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  /**
   * Holds its own reference; guid and name on this policy are not copied into it or read from it.
   */
  public CloudBackupPolicy nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  /**
   * Two policies are equal only when every field matches by Objects.equals, which treats two nulls
   * as equal. Lists compare element by element in order, so [a, b] and [b, a] differ, and Double
   * fields use Double.equals, where NaN equals NaN and 0.0 differs from -0.0.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass is never equal to an instance
    // of this class, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudBackupPolicy cloudBackupPolicy = (CloudBackupPolicy) o;
    // The && chain stops at the first field that differs; it compares each field in the order the
    // fields are declared.
    return Objects.equals(this.guid, cloudBackupPolicy.guid) &&
        Objects.equals(this.ver, cloudBackupPolicy.ver) &&
        Objects.equals(this.name, cloudBackupPolicy.name) &&
        Objects.equals(this.priority, cloudBackupPolicy.priority) &&
        Objects.equals(this.backupRetryCount, cloudBackupPolicy.backupRetryCount) &&
        Objects.equals(this.autoAssignSettings, cloudBackupPolicy.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, cloudBackupPolicy.autoRemoveNonPresent) &&
        Objects.equals(this.active, cloudBackupPolicy.active) &&
        Objects.equals(this.sourceSparse, cloudBackupPolicy.sourceSparse) &&
        Objects.equals(this.destinationSparse, cloudBackupPolicy.destinationSparse) &&
        Objects.equals(this.buildInType, cloudBackupPolicy.buildInType) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, cloudBackupPolicy.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, cloudBackupPolicy.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, cloudBackupPolicy.dailyReportEnabled) &&
        Objects.equals(this.disableCleanOldBackups, cloudBackupPolicy.disableCleanOldBackups) &&
        Objects.equals(this.mailingListGuid, cloudBackupPolicy.mailingListGuid) &&
        Objects.equals(this.cloudFeatures, cloudBackupPolicy.cloudFeatures) &&
        Objects.equals(this.cloudUsers, cloudBackupPolicy.cloudUsers) &&
        Objects.equals(this.cloudSites, cloudBackupPolicy.cloudSites) &&
        Objects.equals(this.cloudGroups, cloudBackupPolicy.cloudGroups) &&
        Objects.equals(this.cloudTeams, cloudBackupPolicy.cloudTeams) &&
        Objects.equals(this.rule, cloudBackupPolicy.rule) &&
        Objects.equals(this.objectsTimeRange, cloudBackupPolicy.objectsTimeRange) &&
        Objects.equals(this.backupDeletedItemsFolder, cloudBackupPolicy.backupDeletedItemsFolder) &&
        Objects.equals(this.markedForDeletion, cloudBackupPolicy.markedForDeletion) &&
        Objects.equals(this.protectedEntityType, cloudBackupPolicy.protectedEntityType) &&
        Objects.equals(this.auditEntityName, cloudBackupPolicy.auditEntityName) &&
        Objects.equals(this.protectedEntityCount, cloudBackupPolicy.protectedEntityCount) &&
        Objects.equals(this.rules, cloudBackupPolicy.rules) &&
        Objects.equals(this.visibleForAllProjects, cloudBackupPolicy.visibleForAllProjects) &&
        Objects.equals(this.nameGuidAndType, cloudBackupPolicy.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, cloudBackupPolicy.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal policies give equal hash codes.
    // Because the value depends on mutable fields and lists, changing a policy after putting it in
    // a HashSet or using it as a HashMap key makes later lookups miss it.
    return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, sourceSparse, destinationSparse, buildInType, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, disableCleanOldBackups, mailingListGuid, cloudFeatures, cloudUsers, cloudSites, cloudGroups, cloudTeams, rule, objectsTimeRange, backupDeletedItemsFolder, markedForDeletion, protectedEntityType, auditEntityName, protectedEntityCount, rules, visibleForAllProjects, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "    field: value" line per field between "class
    // CloudBackupPolicy {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudBackupPolicy {\n");
    
    // Each value goes through toIndentedString, so a nested object whose own toString spans
    // several lines stays indented under its field name.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    sb.append("    mailingListGuid: ").append(toIndentedString(mailingListGuid)).append("\n");
    sb.append("    cloudFeatures: ").append(toIndentedString(cloudFeatures)).append("\n");
    // A list prints through its own toString as [a, b]; any line breaks inside the elements' text
    // are indented too.
    sb.append("    cloudUsers: ").append(toIndentedString(cloudUsers)).append("\n");
    sb.append("    cloudSites: ").append(toIndentedString(cloudSites)).append("\n");
    sb.append("    cloudGroups: ").append(toIndentedString(cloudGroups)).append("\n");
    sb.append("    cloudTeams: ").append(toIndentedString(cloudTeams)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    objectsTimeRange: ").append(toIndentedString(objectsTimeRange)).append("\n");
    sb.append("    backupDeletedItemsFolder: ").append(toIndentedString(backupDeletedItemsFolder)).append("\n");
    sb.append("    markedForDeletion: ").append(toIndentedString(markedForDeletion)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    protectedEntityCount: ").append(toIndentedString(protectedEntityCount)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no indent and no trailing newline, which lets an enclosing object's
    // toIndentedString indent it to line up with its field.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text "null" instead of throwing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, but not before the first line; for example "class X
    // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", pushing the nested body one level
    // deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
