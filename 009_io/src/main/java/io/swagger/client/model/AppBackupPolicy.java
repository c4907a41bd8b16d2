/*
 * Holds one backup policy as a mutable bean that Jackson reads from and writes to JSON, using the
 * names given in each field's @JsonProperty. Every field starts as null, so an unset value and a
 * property missing from the JSON look the same. Each property has a chaining method that assigns
 * and returns this, plus a plain getter and setter. List properties also have an add...Item method
 * that creates an ArrayList on first use, so items can be added without setting the list first.
 * Two nested enums map their JSON strings in both directions, and equals, hashCode and toString
 * all cover the same 27 fields in the same order.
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
 * No constructor is declared, so the class gets Java's implicit no-argument constructor, and
 * Jackson can create an empty instance and then fill fields by property name.
 */
public class AppBackupPolicy {
  /**
   * All fields use boxed types rather than primitives, so null can mean "not provided" instead of
   * defaulting to 0 or false.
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

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettings autoAssignSettings = null;

  /**
   * The JSON name is bound on the field itself, so it does not depend on how Jackson would read
   * the is-prefixed accessor that returns a boxed Boolean.
   */
  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  /**
   * Each constant's JSON string is spelled the same as the constant's name, so serialized output
   * and the Java names match one for one.
   */
  public enum BuildInTypeEnum {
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
     * Set once by the constructor from a string literal, so it is never null for any declared
     * constant.
     */
    private String value;

    BuildInTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Marked as the value Jackson writes for a constant, so the JSON holds this string rather than
     * anything derived from toString.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf yields the same text as getValue, since value is never null here.
      return String.valueOf(value);
    }

    /**
     * Jackson uses this to turn JSON text into a constant; it scans values() in declaration order
     * and returns the first exact, case-sensitive match.
     */
    @JsonCreator
    public static BuildInTypeEnum fromValue(String text) {
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        // Comparing b.value against text means a null text never matches, because equals(null) is
        // false. For example, "ETCD_BACKUP" returns ETCD_BACKUP, while "etcd_backup" or null falls
        // through.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unrecognized text gives null rather than an exception, so callers must handle a null
      // constant.
      return null;
    }
  }
  /**
   * Stays null both when the JSON omits the property and when fromValue found no matching string.
   */
  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * No range or sign check is applied to either threshold; any Double, including NaN or null, is
   * stored as given.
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

  /**
   * Null until applications(...), setApplications or addApplicationsItem is called; an empty list
   * and null are different states and compare unequal in equals.
   */
  @JsonProperty("applications")
  private List<Application> applications = null;

  @JsonProperty("rules")
  private List<AppBackupRule> rules = null;

  @JsonProperty("backupDestinations")
  private List<BackupDestination> backupDestinations = null;

  /**
   * Follows the same string mapping as BuildInTypeEnum: every value string matches its constant
   * name, and Jackson writes that string.
   */
  public enum ProtectedEntityTypeEnum {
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

    /**
     * Same linear, case-sensitive lookup as in BuildInTypeEnum; for example, "OS" returns OS and
     * "os" returns null.
     */
    @JsonCreator
    public static ProtectedEntityTypeEnum fromValue(String text) {
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Null is returned for unknown or null text, so protectedEntityType can end up null after
      // reading JSON that held some other string.
      return null;
    }
  }
  @JsonProperty("protectedEntityType")
  private ProtectedEntityTypeEnum protectedEntityType = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("protectedEntities")
  private List<ProtectedEntity> protectedEntities = null;

  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestination> ruleBackupDestinations = null;

  /**
   * Stored on its own; no code here keeps it in step with the size of protectedEntities.
   */
  @JsonProperty("protectedEntityCount")
  private Integer protectedEntityCount = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * The chaining form lets a caller build a policy in one expression, such as new
   * AppBackupPolicy().guid("g").name("n").active(true), where each call returns the same instance.
   */
  public AppBackupPolicy guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored reference directly, with no copy or default.
    return guid;
  }

  /**
   * Overwrites any earlier value, including with null, and gives no return value, unlike the
   * chaining guid method.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public AppBackupPolicy ver(Long ver) {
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

  public AppBackupPolicy name(String name) {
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

  /**
   * Priority is a boxed Integer, so null and 0 are different values here and in equals.
   */
  public AppBackupPolicy priority(Integer priority) {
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
   * Any Integer is accepted, including negative numbers or null; no bounds are enforced.
   */
  public AppBackupPolicy backupRetryCount(Integer backupRetryCount) {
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

  public AppBackupPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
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

  public AppBackupPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
    return this;
  }

   /**
   * Get autoRemoveNonPresent
   * @return autoRemoveNonPresent
  **/
  @Schema(description = "")
  public Boolean isAutoRemoveNonPresent() {
    // This may return null, and unboxing it into a primitive boolean would throw
    // NullPointerException. The same holds for every is-prefixed accessor in this class.
    return autoRemoveNonPresent;
  }

  public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
  }

  public AppBackupPolicy active(Boolean active) {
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

  public AppBackupPolicy sourceSparse(Boolean sourceSparse) {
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

  public AppBackupPolicy destinationSparse(Boolean destinationSparse) {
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
   * Takes a constant directly, so only declared BuildInTypeEnum values or null can be set from
   * Java code.
   */
  public AppBackupPolicy buildInType(BuildInTypeEnum buildInType) {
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
   * The value is stored without validation; whatever bounds apply are not checked in this class.
   */
  public AppBackupPolicy failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

  public AppBackupPolicy failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

  public AppBackupPolicy dailyReportEnabled(Boolean dailyReportEnabled) {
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

  public AppBackupPolicy disableCleanOldBackups(Boolean disableCleanOldBackups) {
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
   * Holds a GUID string for a mailing list as plain text; no format check is made.
   */
  public AppBackupPolicy mailingListGuid(String mailingListGuid) {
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

  /**
   * Stores the caller's list object itself, not a copy, so later changes the caller makes to that
   * list show up in this policy.
   */
  public AppBackupPolicy applications(List<Application> applications) {
    this.applications = applications;
    return this;
  }

  /**
   * Creates the list lazily on first add, so callers need not set it first. If the list was set
   * earlier to an unmodifiable list, add throws UnsupportedOperationException.
   */
  public AppBackupPolicy addApplicationsItem(Application applicationsItem) {
    if (this.applications == null) {
      this.applications = new ArrayList<Application>();
    }
    // ArrayList accepts null items and duplicates, so neither is filtered out here.
    this.applications.add(applicationsItem);
    return this;
  }

   /**
   * Get applications
   * @return applications
  **/
  @Schema(description = "")
  public List<Application> getApplications() {
    // Returns the live list, or null if none was set; adding through it changes this object.
    return applications;
  }

  public void setApplications(List<Application> applications) {
    this.applications = applications;
  }

  public AppBackupPolicy rules(List<AppBackupRule> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Same lazy creation as addApplicationsItem: the first call makes an empty ArrayList, and later
   * calls append in call order.
   */
  public AppBackupPolicy addRulesItem(AppBackupRule rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<AppBackupRule>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<AppBackupRule> getRules() {
    return rules;
  }

  public void setRules(List<AppBackupRule> rules) {
    this.rules = rules;
  }

  public AppBackupPolicy backupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Appends to backupDestinations, creating it on first use; the order of calls is the order of
   * the list.
   */
  public AppBackupPolicy addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<BackupDestination>();
    }
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

   /**
   * Get backupDestinations
   * @return backupDestinations
  **/
  @Schema(description = "")
  public List<BackupDestination> getBackupDestinations() {
    return backupDestinations;
  }

  public void setBackupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  /**
   * Accepts only a ProtectedEntityTypeEnum constant or null; any string mapping happens in
   * fromValue when JSON is read.
   */
  public AppBackupPolicy protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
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

  public AppBackupPolicy auditEntityName(String auditEntityName) {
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

  public AppBackupPolicy protectedEntities(List<ProtectedEntity> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  /**
   * Adds an item without changing protectedEntityCount, so the two values can drift apart if a
   * caller changes only one of them.
   */
  public AppBackupPolicy addProtectedEntitiesItem(ProtectedEntity protectedEntitiesItem) {
    if (this.protectedEntities == null) {
      this.protectedEntities = new ArrayList<ProtectedEntity>();
    }
    this.protectedEntities.add(protectedEntitiesItem);
    return this;
  }

   /**
   * Get protectedEntities
   * @return protectedEntities
  **/
  @Schema(description = "")
  public List<ProtectedEntity> getProtectedEntities() {
    return protectedEntities;
  }

  public void setProtectedEntities(List<ProtectedEntity> protectedEntities) {
    this.protectedEntities = protectedEntities;
  }

  public AppBackupPolicy ruleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  /**
   * Lazily creates ruleBackupDestinations; it is a separate list from backupDestinations, and
   * neither is filled from the other.
   */
  public AppBackupPolicy addRuleBackupDestinationsItem(RuleBackupDestination ruleBackupDestinationsItem) {
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<RuleBackupDestination>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

   /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<RuleBackupDestination> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  /**
   * Sets only the count; the protectedEntities list is left as it is.
   */
  public AppBackupPolicy protectedEntityCount(Integer protectedEntityCount) {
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

  public AppBackupPolicy visibleForAllProjects(Boolean visibleForAllProjects) {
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

  /**
   * Stores the nested object by reference; its fields are not read or checked here.
   */
  public AppBackupPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) {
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
   * Kept separately from nameGuidAndType and from the top-level name and guid fields; nothing here
   * syncs them.
   */
  public AppBackupPolicy nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Two policies are equal only when they are of exactly the same class and every one of the 27
   * fields matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() is compared rather than instanceof, so an instance of a subclass is never equal
    // to a plain AppBackupPolicy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppBackupPolicy appBackupPolicy = (AppBackupPolicy) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal. Lists are
    // compared element by element, so the same items in a different order are not equal. Two newly
    // built instances with no fields set are equal.
    return Objects.equals(this.guid, appBackupPolicy.guid) &&
        Objects.equals(this.ver, appBackupPolicy.ver) &&
        Objects.equals(this.name, appBackupPolicy.name) &&
        Objects.equals(this.priority, appBackupPolicy.priority) &&
        Objects.equals(this.backupRetryCount, appBackupPolicy.backupRetryCount) &&
        Objects.equals(this.autoAssignSettings, appBackupPolicy.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, appBackupPolicy.autoRemoveNonPresent) &&
        Objects.equals(this.active, appBackupPolicy.active) &&
        Objects.equals(this.sourceSparse, appBackupPolicy.sourceSparse) &&
        Objects.equals(this.destinationSparse, appBackupPolicy.destinationSparse) &&
        Objects.equals(this.buildInType, appBackupPolicy.buildInType) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, appBackupPolicy.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, appBackupPolicy.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, appBackupPolicy.dailyReportEnabled) &&
        Objects.equals(this.disableCleanOldBackups, appBackupPolicy.disableCleanOldBackups) &&
        Objects.equals(this.mailingListGuid, appBackupPolicy.mailingListGuid) &&
        Objects.equals(this.applications, appBackupPolicy.applications) &&
        Objects.equals(this.rules, appBackupPolicy.rules) &&
        Objects.equals(this.backupDestinations, appBackupPolicy.backupDestinations) &&
        Objects.equals(this.protectedEntityType, appBackupPolicy.protectedEntityType) &&
        Objects.equals(this.auditEntityName, appBackupPolicy.auditEntityName) &&
        Objects.equals(this.protectedEntities, appBackupPolicy.protectedEntities) &&
        Objects.equals(this.ruleBackupDestinations, appBackupPolicy.ruleBackupDestinations) &&
        Objects.equals(this.protectedEntityCount, appBackupPolicy.protectedEntityCount) &&
        Objects.equals(this.visibleForAllProjects, appBackupPolicy.visibleForAllProjects) &&
        Objects.equals(this.nameGuidAndType, appBackupPolicy.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, appBackupPolicy.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects produce equal hash codes. Changing any
    // field after the object is stored in a HashSet or used as a HashMap key changes its hash.
    return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, sourceSparse, destinationSparse, buildInType, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, disableCleanOldBackups, mailingListGuid, applications, rules, backupDestinations, protectedEntityType, auditEntityName, protectedEntities, ruleBackupDestinations, protectedEntityCount, visibleForAllProjects, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    // Writes one labelled line per field, in the same order as equals, between the header and a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class AppBackupPolicy {\n");
    
    // Each value goes through toIndentedString, so a null field prints as the word null and nested
    // multi-line output stays under its label.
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
    sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
    sb.append("    protectedEntityCount: ").append(toIndentedString(protectedEntityCount)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no trailing newline, so a parent's toIndentedString can append its own
    // line break after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the four-letter text "null" so that the append calls never receive a null object.
    if (o == null) {
      return "null";
    }
    // Each newline inside a nested value becomes a newline plus four spaces, while the first line
    // stays on the label's line. For example, "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", which nests one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
