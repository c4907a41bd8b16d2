/*
 * Holds one backup-policy record as a mutable bean that Jackson maps to and from JSON, with each
 * field bound to a fixed key by its @JsonProperty name. Four nested enums hold closed sets of
 * string values. Each enum writes its value through getValue and reads it back through a fromValue
 * lookup that returns null for unmatched text. Every field has a getter, a setter and a fluent
 * method that returns this, and the two list fields also have an add-item method that creates the
 * list on first use. equals, hashCode and toString each cover all 28 fields, and toString indents
 * nested values through toIndentedString.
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
 * Declares no constructor, so the implicit no-argument one is the only way to build an instance.
 * Jackson and callers then fill fields through setters, fluent methods or field binding, in any
 * order, since no method reads another field.
 */
public class OSBackupPolicy   {
  
  /**
   * Every field is a boxed or reference type that starts as null, so "never set" stays distinct
   * from 0 or false. That distinction carries into equals, hashCode and toString.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Long rather than Integer, so the JSON number may exceed the int range without overflow on
   * read.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Nothing here bounds the value: negative numbers or zero are stored as given.
   */
  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettings autoAssignSettings = null;

  /**
   * Boxed Boolean like the other flags below; its isAutoRemoveNonPresent getter can return null.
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
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * Each constant's string is identical to its name, so getValue and name() give the same text,
     * for example "ETCD_BACKUP".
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
     * Set once by the constructor from a literal, so it is never null for any constant.
     */
    private String value;

    BuildInTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as this plain string, for example "DB2_BACKUP", instead of an
     * object.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf keeps this from throwing even if value were null. toString therefore
      // matches getValue, which is what toIndentedString prints for this field.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading JSON text into the enum. It scans values() in declaration
     * order and compares with case-sensitive equals.
     */
    @JsonCreator
    public static BuildInTypeEnum fromValue(String text) {
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        // Calling equals on the constant's string makes a null argument simply fail to match,
        // rather than throw. For example, "REAR_BACKUP" returns REAR_BACKUP, while "rear_backup"
        // or null falls through.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or differently-cased text gives null here, not an exception, so the field ends up
      // null, just as if the key were absent.
      return null;
    }
  }

  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * This threshold and the store threshold below are independent Doubles. The model neither checks
   * a range nor relates the two to each other.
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
   * Stays null until setOsAgents, osAgents or addOsAgentsItem gives it a list. Callers that read
   * it must handle null as well as empty.
   */
  @JsonProperty("osAgents")
  private List<OSAgent> osAgents = null;

  /**
   * A single rule held apart from the rules list below. No method here keeps the two in step, and
   * a change to one leaves the other as it was.
   */
  @JsonProperty("rule")
  private OSBackupRule rule = null;

  /**
   * Gets or Sets osType
   */
  public enum OsTypeEnum {
    WINDOWS("WINDOWS"),
    
    LINUX("LINUX"),
    
    MACOS("MACOS");

    private String value;

    /**
     * Same pattern as BuildInTypeEnum: the literal becomes the JSON string, and toString returns
     * it unchanged.
     */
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
    public static OsTypeEnum fromValue(String text) {
      for (OsTypeEnum b : OsTypeEnum.values()) {
        // Case-sensitive match, so "LINUX" gives LINUX but "Linux" gives null.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("osType")
  private OsTypeEnum osType = null;

  /**
   * Gets or Sets vssFallbackOption
   */
  public enum VssFallbackOptionEnum {
    /**
     * Three options; JSON text outside these exact strings reads as null through fromValue.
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
     * Same linear lookup as the other enums; with three constants it compares at most three
     * strings before returning null.
     */
    @JsonCreator
    public static VssFallbackOptionEnum fromValue(String text) {
      for (VssFallbackOptionEnum b : VssFallbackOptionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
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

  /**
   * Gets or Sets protectedEntityType
   */
  public enum ProtectedEntityTypeEnum {
    /**
     * Ten constants, each serialized as its own name through getValue.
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
    public static ProtectedEntityTypeEnum fromValue(String text) {
      // Scans all ten constants in declaration order. A miss, including null input, returns null
      // after the last comparison.
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("protectedEntityType")
  private ProtectedEntityTypeEnum protectedEntityType = null;

  /**
   * Free-form string; no format or length is checked here.
   */
  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * A stored count of its own. No method here derives it from osAgents, rules or any other field.
   */
  @JsonProperty("protectedEntityCount")
  private Integer protectedEntityCount = null;

  /**
   * Same null-until-set rule as osAgents; addRulesItem creates the list lazily.
   */
  @JsonProperty("rules")
  private List<OSBackupRule> rules = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  /**
   * This and nameAndGuid are separate objects. Setting either one leaves name and guid on this
   * class unchanged.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  
    public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Same assignment as setGuid, but returns this so calls can chain, for example new
   * OSBackupPolicy().guid(g).name(n).priority(1).
   */
  public OSBackupPolicy guid(String guid) {
    this.guid = guid;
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

  /**
   * Accepts null, which clears the value; equals then treats it as matching only another null ver.
   */
  public void setVer(Long ver) {
    this.ver = ver;
  }

  public OSBackupPolicy ver(Long ver) {
    this.ver = ver;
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

  public OSBackupPolicy name(String name) {
    this.name = name;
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

  public OSBackupPolicy priority(Integer priority) {
    this.priority = priority;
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

  public OSBackupPolicy backupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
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

  public OSBackupPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

  /**
   * Get autoRemoveNonPresent
   * @return autoRemoveNonPresent
  **/
  @Schema(description = "")
  
    public Boolean isAutoRemoveNonPresent() {
    // Returns the boxed value, which may be null. Assigning the result to a primitive boolean
    // throws NullPointerException when the flag was never set.
    return autoRemoveNonPresent;
  }

  public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
  }

  public OSBackupPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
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

  /**
   * Stores whatever Boolean is passed, null included. Nothing here defaults a missing flag to
   * false.
   */
  public void setActive(Boolean active) {
    this.active = active;
  }

  public OSBackupPolicy active(Boolean active) {
    this.active = active;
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

  public OSBackupPolicy sourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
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

  public OSBackupPolicy destinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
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

  public OSBackupPolicy buildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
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

  public OSBackupPolicy failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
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

  public OSBackupPolicy failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
    this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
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

  public OSBackupPolicy dailyReportEnabled(Boolean dailyReportEnabled) {
    this.dailyReportEnabled = dailyReportEnabled;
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

  public OSBackupPolicy disableCleanOldBackups(Boolean disableCleanOldBackups) {
    this.disableCleanOldBackups = disableCleanOldBackups;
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

  public OSBackupPolicy mailingListGuid(String mailingListGuid) {
    this.mailingListGuid = mailingListGuid;
    return this;
  }

  /**
   * Get osAgents
   * @return osAgents
  **/
  @Schema(description = "")
  
    public List<OSAgent> getOsAgents() {
    // Returns the stored list itself, not a copy, so a caller who adds to or removes from it
    // changes this policy, along with its equals and hashCode results.
    return osAgents;
  }

  /**
   * Keeps the caller's list reference, so this object shares it with the caller. Later calls to
   * addOsAgentsItem add to that same list.
   */
  public void setOsAgents(List<OSAgent> osAgents) {
    this.osAgents = osAgents;
  }

  public OSBackupPolicy osAgents(List<OSAgent> osAgents) {
    this.osAgents = osAgents;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends, so repeated calls build the
   * list in call order. A null item or a duplicate is appended as given. If the field already
   * holds a list that rejects add, that list's exception propagates.
   */
  public OSBackupPolicy addOsAgentsItem(OSAgent osAgentsItem) {
    if (this.osAgents == null) {
      this.osAgents = new ArrayList<OSAgent>();
    }
    this.osAgents.add(osAgentsItem);
    return this;
  }

  /**
   * Get rule
   * @return rule
  **/
  @Schema(description = "")
  
    public OSBackupRule getRule() {
    return rule;
  }

  public void setRule(OSBackupRule rule) {
    this.rule = rule;
  }

  /**
   * Replaces only the single rule; the rules list is untouched.
   */
  public OSBackupPolicy rule(OSBackupRule rule) {
    this.rule = rule;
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

  public OSBackupPolicy osType(OsTypeEnum osType) {
    this.osType = osType;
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

  public OSBackupPolicy vssFallbackOption(VssFallbackOptionEnum vssFallbackOption) {
    this.vssFallbackOption = vssFallbackOption;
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

  public OSBackupPolicy checksumComparison(Boolean checksumComparison) {
    this.checksumComparison = checksumComparison;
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

  public OSBackupPolicy protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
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

  public OSBackupPolicy auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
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

  public OSBackupPolicy protectedEntityCount(Integer protectedEntityCount) {
    this.protectedEntityCount = protectedEntityCount;
    return this;
  }

  /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  
    public List<OSBackupRule> getRules() {
    return rules;
  }

  public void setRules(List<OSBackupRule> rules) {
    this.rules = rules;
  }

  /**
   * Replaces the whole list reference; earlier items added through addRulesItem are no longer
   * referenced by this policy.
   */
  public OSBackupPolicy rules(List<OSBackupRule> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * For example, two calls on a fresh policy leave rules as a two-element ArrayList in call order.
   * Calling rules(null) afterwards drops it, and the next call here starts a new list.
   */
  public OSBackupPolicy addRulesItem(OSBackupRule rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<OSBackupRule>();
    }
    this.rules.add(rulesItem);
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

  public OSBackupPolicy visibleForAllProjects(Boolean visibleForAllProjects) {
    this.visibleForAllProjects = visibleForAllProjects;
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
   * Stores the reference without copying, so later changes to the passed object show through this
   * policy.
   */
  public OSBackupPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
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

  public OSBackupPolicy nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }


  /**
   * Compares all 28 fields by value. Two policies that were never given any values are therefore
   * equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of any subclass never equals an
    // OSBackupPolicy, and the test stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSBackupPolicy osBackupPolicy = (OSBackupPolicy) o;
    // Objects.equals handles null on either side. The lists compare element by element in order,
    // so the same rules in a different order make the policies unequal.
    return Objects.equals(this.guid, osBackupPolicy.guid) &&
        Objects.equals(this.ver, osBackupPolicy.ver) &&
        Objects.equals(this.name, osBackupPolicy.name) &&
        Objects.equals(this.priority, osBackupPolicy.priority) &&
        Objects.equals(this.backupRetryCount, osBackupPolicy.backupRetryCount) &&
        Objects.equals(this.autoAssignSettings, osBackupPolicy.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, osBackupPolicy.autoRemoveNonPresent) &&
        Objects.equals(this.active, osBackupPolicy.active) &&
        Objects.equals(this.sourceSparse, osBackupPolicy.sourceSparse) &&
        Objects.equals(this.destinationSparse, osBackupPolicy.destinationSparse) &&
        Objects.equals(this.buildInType, osBackupPolicy.buildInType) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, osBackupPolicy.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, osBackupPolicy.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.dailyReportEnabled, osBackupPolicy.dailyReportEnabled) &&
        Objects.equals(this.disableCleanOldBackups, osBackupPolicy.disableCleanOldBackups) &&
        Objects.equals(this.mailingListGuid, osBackupPolicy.mailingListGuid) &&
        Objects.equals(this.osAgents, osBackupPolicy.osAgents) &&
        Objects.equals(this.rule, osBackupPolicy.rule) &&
        Objects.equals(this.osType, osBackupPolicy.osType) &&
        Objects.equals(this.vssFallbackOption, osBackupPolicy.vssFallbackOption) &&
        Objects.equals(this.checksumComparison, osBackupPolicy.checksumComparison) &&
        Objects.equals(this.protectedEntityType, osBackupPolicy.protectedEntityType) &&
        Objects.equals(this.auditEntityName, osBackupPolicy.auditEntityName) &&
        Objects.equals(this.protectedEntityCount, osBackupPolicy.protectedEntityCount) &&
        Objects.equals(this.rules, osBackupPolicy.rules) &&
        Objects.equals(this.visibleForAllProjects, osBackupPolicy.visibleForAllProjects) &&
        Objects.equals(this.nameGuidAndType, osBackupPolicy.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, osBackupPolicy.nameAndGuid);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal policies always get equal hash codes.
   * Changing any field, or an element of a stored list, after insertion into a HashSet or HashMap
   * key changes the hash and strands the entry.
   */
  @Override
  public int hashCode() {
    // Objects.hash boxes the fields into an array and hashes them in this order, so reordering the
    // arguments changes every hash code without breaking consistency with equals.
    return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, sourceSparse, destinationSparse, buildInType, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, disableCleanOldBackups, mailingListGuid, osAgents, rule, osType, vssFallbackOption, checksumComparison, protectedEntityType, auditEntityName, protectedEntityCount, rules, visibleForAllProjects, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one "name: value" line per field, wrapped in "class
    // OSBackupPolicy {" and "}". It shows every field, including unset ones as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class OSBackupPolicy {\n");
    
    // Each value goes through toIndentedString, so a nested object's own multi-line toString stays
    // visually inside this block.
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
    // Enums print their string value here, for example "INTERNAL_DB_BACKUP", through their
    // toString.
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    sb.append("    mailingListGuid: ").append(toIndentedString(mailingListGuid)).append("\n");
    // A list prints through its own toString. Any newlines from element toString output are
    // indented by four more spaces.
    sb.append("    osAgents: ").append(toIndentedString(osAgents)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    vssFallbackOption: ").append(toIndentedString(vssFallbackOption)).append("\n");
    sb.append("    checksumComparison: ").append(toIndentedString(checksumComparison)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    protectedEntityCount: ").append(toIndentedString(protectedEntityCount)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no trailing newline, so a caller's toIndentedString indents only the
    // inner lines.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the four-character text "null" so unset fields still print a value and never throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not before the first line, which already follows
    // the field label. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }".
    return o.toString().replace("\n", "\n    ");
  }

}
