/*
 * Holds one backup policy as a Jackson-mapped bean, with each field bound to the JSON key named in
 * its @JsonProperty annotation. Every property has three access routes: a fluent setter that
 * returns the same instance for chaining, a getter, and a plain void setter that Jackson and bean
 * tools can call. The two nested enums translate between their constants and the exact strings
 * used in JSON. Two list properties also offer add methods that create the list on first use.
 * equals, hashCode and toString all cover the same 24 fields, so two policies match only when
 * every field matches.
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
 * BackupPolicy
 */

public class BackupPolicy {
  /**
   * Every field uses a wrapper type and starts as null, so an unset value stays distinguishable
   * from false, zero or an empty string, and no field carries a default of its own.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Stored as a Long rather than a primitive, so an absent value reads back as null instead of 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * No range is enforced here: any Integer, including negative values or null, is accepted and
   * kept as given.
   */
  @JsonProperty("priority")
  private Integer priority = null;

  /**
   * Like priority, accepted as any Integer or null with no lower or upper bound checked.
   */
  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettings autoAssignSettings = null;

  /**
   * The matching getter is named isAutoRemoveNonPresent but returns a Boolean, so a caller that
   * unboxes it directly in a condition gets a NullPointerException while the field is unset.
   */
  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  /**
   * Same nullable Boolean pattern as the other flags; unboxing isActive() when unset throws a
   * NullPointerException.
   */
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
     * Each constant carries a string equal to its own name, and that string, not name(), is what
     * Jackson writes and reads through getValue and fromValue, so renaming a constant alone keeps
     * the JSON form unchanged.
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
     * Assigned once by the constructor from a string literal, so it is non-null for every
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
      // String.valueOf would print "null" for a null value, but every constant here is built with
      // a literal, so the result equals getValue().
      return String.valueOf(value);
    }

    @JsonCreator
    public static BuildInTypeEnum fromValue(String input) {
      // The loop is a linear scan over all ten constants, and comparison uses case-sensitive
      // String.equals on the stored value. For example, "ETCD_BACKUP" returns ETCD_BACKUP, while
      // "etcd_backup" matches nothing.
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown or null input falls through to null instead of an exception, so a JSON value
      // outside the set deserializes into a null buildInType rather than failing the whole object.
      return null;
    }
  }  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * Stored as a Double with no range check, so values such as negatives or NaN are kept exactly as
   * supplied.
   */
  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  /**
   * Same as the export threshold: any Double or null is accepted unchanged.
   */
  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  /**
   * Held as a plain string reference; nothing here checks that it has any particular format.
   */
  @JsonProperty("mailingListGuid")
  private String mailingListGuid = null;

  /**
   * Gets or Sets protectedEntityType
   */
  public enum ProtectedEntityTypeEnum {
    /**
     * Follows the same pattern as BuildInTypeEnum: the JSON form of each constant is the string
     * passed to its constructor, which here equals the constant's name.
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

    /**
     * Serialization goes through this string, so changing a constructor argument changes the JSON
     * that is written.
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
     * Works like BuildInTypeEnum.fromValue, with a case-sensitive linear scan.
     */
    @JsonCreator
    public static ProtectedEntityTypeEnum fromValue(String input) {
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached for any unmatched or null input, leaving protectedEntityType null after
      // deserialization.
      return null;
    }
  }  @JsonProperty("protectedEntityType")
  private ProtectedEntityTypeEnum protectedEntityType = null;

  /**
   * Starts as null rather than an empty list, so getProtectedEntities returns null until a list is
   * set or an item is added.
   */
  @JsonProperty("protectedEntities")
  private List<ProtectedEntity> protectedEntities = null;

  /**
   * Kept independently of protectedEntities, and nothing here syncs the two. For example, adding
   * three items through addProtectedEntitiesItem leaves this count unchanged.
   */
  @JsonProperty("protectedEntityCount")
  private Integer protectedEntityCount = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  /**
   * Like protectedEntities, this list starts as null and is only created by setRules, rules or
   * addRulesItem.
   */
  @JsonProperty("rules")
  private List<Rule> rules = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent form of setGuid: it returns this, so calls chain, as in new
   * BackupPolicy().guid("a").name("b").priority(1).
   */
  public BackupPolicy guid(String guid) {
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
   * The void setter exists beside the fluent one so Jackson and bean-style tools can set the
   * field; both simply assign the value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public BackupPolicy ver(Long ver) {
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

  public BackupPolicy name(String name) {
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

  public BackupPolicy priority(Integer priority) {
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

  public BackupPolicy backupRetryCount(Integer backupRetryCount) {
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

  public BackupPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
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
   * Unlike the Boolean getters, the fluent setter and the setter accept null, which clears the
   * flag back to its unset state.
   */
  public BackupPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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

  public BackupPolicy active(Boolean active) {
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

  public BackupPolicy sourceSparse(Boolean sourceSparse) {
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

  public BackupPolicy destinationSparse(Boolean destinationSparse) {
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
   * Accepts any constant or null; an unrecognised JSON string arrives here as null through
   * fromValue.
   */
  public BackupPolicy buildInType(BuildInTypeEnum buildInType) {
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

  public BackupPolicy failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

  public BackupPolicy failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

  public BackupPolicy dailyReportEnabled(Boolean dailyReportEnabled) {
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

  public BackupPolicy disableCleanOldBackups(Boolean disableCleanOldBackups) {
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

  public BackupPolicy mailingListGuid(String mailingListGuid) {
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

  public BackupPolicy protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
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

  /**
   * Stores the caller's list reference directly. Later changes to that list show up in this
   * policy, and addProtectedEntitiesItem appends into it, which throws
   * UnsupportedOperationException if the list passed in is unmodifiable.
   */
  public BackupPolicy protectedEntities(List<ProtectedEntity> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  public BackupPolicy addProtectedEntitiesItem(ProtectedEntity protectedEntitiesItem) {
    // Creates the list lazily on the first add, so adding works whether or not a list was set
    // before; a null item is appended as is.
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
    // Returns the internal list itself, not a copy, so a caller that modifies it also changes this
    // policy and its equals and hashCode results.
    return protectedEntities;
  }

  public void setProtectedEntities(List<ProtectedEntity> protectedEntities) {
    this.protectedEntities = protectedEntities;
  }

  public BackupPolicy protectedEntityCount(Integer protectedEntityCount) {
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

  public BackupPolicy visibleForAllProjects(Boolean visibleForAllProjects) {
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
   * Same ownership rule as protectedEntities: the given list is kept by reference and is the one
   * addRulesItem appends to.
   */
  public BackupPolicy rules(List<Rule> rules) {
    this.rules = rules;
    return this;
  }

  public BackupPolicy addRulesItem(Rule rulesItem) {
    // Lazy creation mirrors addProtectedEntitiesItem. For example, two addRulesItem calls on a
    // fresh policy produce an ArrayList of size 2.
    if (this.rules == null) {
      this.rules = new ArrayList<Rule>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<Rule> getRules() {
    // Returns the live internal list, or null if no rule was ever set or added.
    return rules;
  }

  public void setRules(List<Rule> rules) {
    this.rules = rules;
  }

  public BackupPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public BackupPolicy auditEntityName(String auditEntityName) {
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

  public BackupPolicy nameAndGuid(NameAndGuid nameAndGuid) {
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
  public boolean equals(java.lang.Object o) {
    // A reference to itself returns true at once, before any field is compared.
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof means an instance of a subclass never equals a
    // plain BackupPolicy, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupPolicy backupPolicy = (BackupPolicy) o;
    // Compares all 24 fields with Objects.equals, which treats two nulls as equal. The lists
    // compare element by element through List.equals, and the nested model types rely on their own
    // equals.
    return Objects.equals(this.guid, backupPolicy.guid) &&
        Objects.equals(this.ver, backupPolicy.ver) &&
        Objects.equals(this.name, backupPolicy.name) &&
        Objects.equals(this.priority, backupPolicy.priority) &&
        Objects.equals(this.backupRetryCount, backupPolicy.backupRetryCount) &&
        Objects.equals(this.autoAssignSettings, backupPolicy.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, backupPolicy.autoRemoveNonPresent) &&
        Objects.equals(this.active, backupPolicy.active) &&
        Objects.equals(this.sourceSparse, backupPolicy.sourceSparse) &&
        Objects.equals(this.destinationSparse, backupPolicy.destinationSparse) &&
        Objects.equals(this.buildInType, backupPolicy.buildInType) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, backupPolicy.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, backupPolicy.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, backupPolicy.dailyReportEnabled) &&
        Objects.equals(this.disableCleanOldBackups, backupPolicy.disableCleanOldBackups) &&
        Objects.equals(this.mailingListGuid, backupPolicy.mailingListGuid) &&
        Objects.equals(this.protectedEntityType, backupPolicy.protectedEntityType) &&
        Objects.equals(this.protectedEntities, backupPolicy.protectedEntities) &&
        Objects.equals(this.protectedEntityCount, backupPolicy.protectedEntityCount) &&
        Objects.equals(this.visibleForAllProjects, backupPolicy.visibleForAllProjects) &&
        Objects.equals(this.rules, backupPolicy.rules) &&
        Objects.equals(this.nameGuidAndType, backupPolicy.nameGuidAndType) &&
        Objects.equals(this.auditEntityName, backupPolicy.auditEntityName) &&
        Objects.equals(this.nameAndGuid, backupPolicy.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the same 24 fields that equals compares, so equal policies get equal hashes.
    // Changing any field after the policy is placed in a HashSet or used as a HashMap key changes
    // its hash and strands the entry.
    return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, sourceSparse, destinationSparse, buildInType, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, disableCleanOldBackups, mailingListGuid, protectedEntityType, protectedEntities, protectedEntityCount, visibleForAllProjects, rules, nameGuidAndType, auditEntityName, nameAndGuid);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, in declaration order,
    // wrapped in "class BackupPolicy {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupPolicy {\n");
    
    // Each value goes through toIndentedString, so nested objects whose toString spans several
    // lines stay indented under their field name.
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
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    // A list prints through its own toString, and any newlines produced by its elements are
    // indented by toIndentedString like any other value.
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
    sb.append("    protectedEntityCount: ").append(toIndentedString(protectedEntityCount)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text "null" instead of causing a NullPointerException on
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Every newline is followed by four extra spaces, which leaves the first line untouched. For
    // example, "class X {\n  a: 1\n}" becomes "class X {\n      a: 1\n    }", so nested blocks
    // line up one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

}
