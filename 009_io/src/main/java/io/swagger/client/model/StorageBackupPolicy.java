/*
 * Holds one storage backup policy as a mutable Jackson-mapped object, and turns it into JSON and
 * back. Each JSON key is bound by a @JsonProperty annotation on a private field. Each field can be
 * set through a chaining method that returns this, or through a plain setter, and read through a
 * getter. The two nested enums turn between their constants and the exact strings used in JSON.
 * Each list field starts as null, and its add method creates an ArrayList on the first call.
 * equals, hashCode and toString all cover the same 26 fields.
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
 * Each field is a boxed type or an object reference and starts as null, so null means the value
 * was never set or was not in the JSON. Callers must check for null before they unbox or use a
 * value.
 */
public class StorageBackupPolicy {
  /**
   * Jackson reads and writes this field under the key given in the annotation, not through the
   * Java field name. Renaming the field leaves the JSON unchanged, but changing the annotation
   * string breaks the mapping.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * This is a Long and not a primitive, so a JSON document without "ver" leaves it null instead of
   * 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * A null here is different from priority 0. Code that compares priorities must decide how to
   * treat a policy that has none.
   */
  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  /**
   * This nested object is stored by reference. Changes made later through the object returned by
   * getAutoAssignSettings show up in this policy and in its equals result.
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
   * Build in policy type
   */
  public enum BuildInTypeEnum {
    /**
     * Each constant carries a string equal to its own name. JSON uses that string and not the Java
     * name, so renaming a constant alone does not change the wire format, while editing the string
     * does.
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
     * This is the exact text that getValue writes to JSON and that fromValue matches against. It
     * is set once by the constructor.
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
      return String.valueOf(value);
    }

    @JsonCreator
    public static BuildInTypeEnum fromValue(String input) {
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * This field ends up null both when the JSON has no "buildInType" and when it holds a string
   * that no constant matches. That follows from fromValue returning null.
   */
  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * The export and store thresholds are boxed Doubles. Unboxing one that was never set throws
   * NullPointerException.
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
   * This list stays null until storages, setStorages or addStoragesItem supplies one. An empty
   * JSON array gives an empty list, not null, so readers must handle both cases.
   */
  @JsonProperty("storages")
  private List<Storage> storages = null;

  @JsonProperty("rules")
  private List<StorageBackupRule> rules = null;

  @JsonProperty("backupDestinations")
  private List<BackupDestination> backupDestinations = null;

  /**
   * Protected entity type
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
     * The scan is a linear, case-sensitive match over the ten constants. Any other string, or
     * null, returns null instead of throwing. For example, "vm" returns null and "VM" returns VM.
     */
    @JsonCreator
    public static ProtectedEntityTypeEnum fromValue(String input) {
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * This field holds null if the JSON has no matching key or if fromValue found no constant for
   * the string.
   */
  @JsonProperty("protectedEntityType")
  private ProtectedEntityTypeEnum protectedEntityType = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * The field stores whatever list reference it is given, through the chaining method, the setter
   * or Jackson. It is not copied.
   */
  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestination> ruleBackupDestinations = null;

  @JsonProperty("protectedEntityCount")
  private Integer protectedEntityCount = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  /**
   * This holds a separate nested object. Nothing in this class keeps it in step with the name and
   * guid fields above.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  /**
   * Like nameGuidAndType, this value is stored and compared on its own, with no link to the
   * top-level fields.
   */
  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Assigns guid and returns this, so calls can be chained. For example, new
   * StorageBackupPolicy().guid("g").name("n") leaves both fields set on the same object.
   */
  public StorageBackupPolicy guid(String guid) {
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
   * Does the same assignment as guid(String) but returns nothing, so it cannot be chained. Passing
   * null clears the value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public StorageBackupPolicy ver(Long ver) {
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

  public StorageBackupPolicy name(String name) {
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

  public StorageBackupPolicy priority(Integer priority) {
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

  public StorageBackupPolicy backupRetryCount(Integer backupRetryCount) {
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

  public StorageBackupPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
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
   * Returns this after the assignment, like the other chaining methods. Passing null puts the flag
   * back in the unset state.
   */
  public StorageBackupPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
    return this;
  }

   /**
   * Get autoRemoveNonPresent
   * @return autoRemoveNonPresent
  **/
  @Schema(description = "")
  public Boolean isAutoRemoveNonPresent() {
    // This returns a boxed Boolean. Code such as if (policy.isAutoRemoveNonPresent()) throws
    // NullPointerException when the flag was never set, so Boolean.TRUE.equals(...) avoids that.
    return autoRemoveNonPresent;
  }

  public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
  }

  public StorageBackupPolicy active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    // May return null as well as true or false. Treat null as its own case and do not unbox it
    // directly.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public StorageBackupPolicy sourceSparse(Boolean sourceSparse) {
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

  public StorageBackupPolicy destinationSparse(Boolean destinationSparse) {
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
   * Takes an enum constant, so only the ten listed types or null can be stored here. Unknown
   * strings are turned into null earlier, in fromValue.
   */
  public StorageBackupPolicy buildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
    return this;
  }

   /**
   * Build in policy type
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
   * Stores the Double as given. No check is made on its range, sign or NaN.
   */
  public StorageBackupPolicy failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

  public StorageBackupPolicy failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

  public StorageBackupPolicy dailyReportEnabled(Boolean dailyReportEnabled) {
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

  public StorageBackupPolicy disableCleanOldBackups(Boolean disableCleanOldBackups) {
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

  public StorageBackupPolicy mailingListGuid(String mailingListGuid) {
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
   * Replaces the stored list with the caller's own reference. Items added earlier through
   * addStoragesItem are dropped, and later changes to the caller's list show up in this object.
   */
  public StorageBackupPolicy storages(List<Storage> storages) {
    this.storages = storages;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so a fresh policy followed by two calls holds a list
   * of size 2. If a list was set before, this appends to that same list, so the caller's list
   * grows too. The add fails if that list does not allow changes.
   */
  public StorageBackupPolicy addStoragesItem(Storage storagesItem) {
    if (this.storages == null) {
      this.storages = new ArrayList<Storage>();
    }
    this.storages.add(storagesItem);
    return this;
  }

   /**
   * Get storages
   * @return storages
  **/
  @Schema(description = "")
  public List<Storage> getStorages() {
    // Returns the stored list itself, not a copy, so changes made through the result change this
    // policy and its hashCode.
    return storages;
  }

  public void setStorages(List<Storage> storages) {
    this.storages = storages;
  }

  public StorageBackupPolicy rules(List<StorageBackupRule> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Uses the same lazy creation as addStoragesItem. The first call on a null rules field makes a
   * new ArrayList, and later calls append in call order.
   */
  public StorageBackupPolicy addRulesItem(StorageBackupRule rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<StorageBackupRule>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<StorageBackupRule> getRules() {
    return rules;
  }

  public void setRules(List<StorageBackupRule> rules) {
    this.rules = rules;
  }

  public StorageBackupPolicy backupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Appends to the backupDestinations list, creating it on the first call. Duplicates are not
   * checked, so adding the same destination twice stores it twice.
   */
  public StorageBackupPolicy addBackupDestinationsItem(BackupDestination backupDestinationsItem) {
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
    // Returns the live list or null. Callers that loop over the result need a null check when
    // nothing has been set.
    return backupDestinations;
  }

  public void setBackupDestinations(List<BackupDestination> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }

  public StorageBackupPolicy protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

   /**
   * Protected entity type
   * @return protectedEntityType
  **/
  @Schema(description = "")
  public ProtectedEntityTypeEnum getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  public StorageBackupPolicy auditEntityName(String auditEntityName) {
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

  public StorageBackupPolicy ruleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  /**
   * Uses the same lazy creation and append pattern for the ruleBackupDestinations list. Items keep
   * the order in which they were added.
   */
  public StorageBackupPolicy addRuleBackupDestinationsItem(RuleBackupDestination ruleBackupDestinationsItem) {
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
   * This count is stored exactly as given. Nothing here checks it against the size of any list
   * field.
   */
  public StorageBackupPolicy protectedEntityCount(Integer protectedEntityCount) {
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

  public StorageBackupPolicy visibleForAllProjects(Boolean visibleForAllProjects) {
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
   * Stores the reference given, so the caller and this policy share the same NameGuidAndType
   * object.
   */
  public StorageBackupPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public StorageBackupPolicy nameAndGuid(NameAndGuid nameAndGuid) {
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


  @Override
  public boolean equals(Object o) {
    // Returns true at once when both references are the same object, before any field is compared.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // StorageBackupPolicy, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageBackupPolicy storageBackupPolicy = (StorageBackupPolicy) o;
    // Objects.equals treats two nulls as equal and a null and a non-null as unequal. The lists are
    // compared element by element in order, so [a, b] and [b, a] are not equal. The && chain stops
    // at the first field that differs.
    return Objects.equals(this.guid, storageBackupPolicy.guid) &&
        Objects.equals(this.ver, storageBackupPolicy.ver) &&
        Objects.equals(this.name, storageBackupPolicy.name) &&
        Objects.equals(this.priority, storageBackupPolicy.priority) &&
        Objects.equals(this.backupRetryCount, storageBackupPolicy.backupRetryCount) &&
        Objects.equals(this.autoAssignSettings, storageBackupPolicy.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, storageBackupPolicy.autoRemoveNonPresent) &&
        Objects.equals(this.active, storageBackupPolicy.active) &&
        Objects.equals(this.sourceSparse, storageBackupPolicy.sourceSparse) &&
        Objects.equals(this.destinationSparse, storageBackupPolicy.destinationSparse) &&
        Objects.equals(this.buildInType, storageBackupPolicy.buildInType) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, storageBackupPolicy.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, storageBackupPolicy.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, storageBackupPolicy.dailyReportEnabled) &&
        Objects.equals(this.disableCleanOldBackups, storageBackupPolicy.disableCleanOldBackups) &&
        Objects.equals(this.mailingListGuid, storageBackupPolicy.mailingListGuid) &&
        Objects.equals(this.storages, storageBackupPolicy.storages) &&
        Objects.equals(this.rules, storageBackupPolicy.rules) &&
        Objects.equals(this.backupDestinations, storageBackupPolicy.backupDestinations) &&
        Objects.equals(this.protectedEntityType, storageBackupPolicy.protectedEntityType) &&
        Objects.equals(this.auditEntityName, storageBackupPolicy.auditEntityName) &&
        Objects.equals(this.ruleBackupDestinations, storageBackupPolicy.ruleBackupDestinations) &&
        Objects.equals(this.protectedEntityCount, storageBackupPolicy.protectedEntityCount) &&
        Objects.equals(this.visibleForAllProjects, storageBackupPolicy.visibleForAllProjects) &&
        Objects.equals(this.nameGuidAndType, storageBackupPolicy.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, storageBackupPolicy.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same 26 fields, in the same order, that equals compares, so equal objects get
    // equal hash codes. Because the lists are hashed by content, changing a list after the policy
    // is put in a HashSet or used as a HashMap key moves its hash and loses the entry.
    return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, sourceSparse, destinationSparse, buildInType, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, disableCleanOldBackups, mailingListGuid, storages, rules, backupDestinations, protectedEntityType, auditEntityName, ruleBackupDestinations, protectedEntityCount, visibleForAllProjects, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    // Builds one line per field between a header and a closing brace. Each value goes through
    // toIndentedString so that multi-line values stay indented inside this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageBackupPolicy {\n");
    
    // A field that was never set prints as the word null, the same text shown for the string value
    // "null".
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
    // The enum is printed through its toString, which gives its JSON string, such as
    // POSTGRESQL_DB_BACKUP.
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    sb.append("    mailingListGuid: ").append(toIndentedString(mailingListGuid)).append("\n");
    // A list prints through its own toString. Any line breaks inside the elements' output are
    // pushed in by four spaces here.
    sb.append("    storages: ").append(toIndentedString(storages)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
    sb.append("    protectedEntityCount: ").append(toIndentedString(protectedEntityCount)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no newline after it. An enclosing toIndentedString therefore adds no
    // trailing indent after the last line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the literal text "null" so that a null field prints without throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so the first line is left alone. For example,
    // "class X {\n  a\n}" becomes "class X {\n      a\n    }", which lines up a nested object
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
