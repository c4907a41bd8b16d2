/*
 * Holds one policy record as a mutable Jackson-mapped bean. It has scalar fields for identity,
 * version, name, priority and retry count, three Boolean flags, a single built-in type code, two
 * lists and three nested model objects. Each field is bound to its JSON key by @JsonProperty and
 * starts as null; the enum converts through its string value in both directions. Values go in
 * through plain setters or chained fluent methods, and both lists can also grow item by item.
 * equals, hashCode and toString read all fifteen fields in the same order.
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
 * Nothing here checks values: setters and fluent methods accept null, negative numbers and empty
 * strings alike, so no range or required-field rule applies at this level.
 */
public class RecoveryPlanPolicy {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed, so an unset value stays null. Unboxing it into a primitive throws NullPointerException
   * when unset, and the same holds for priority and backupRetryCount.
   */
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
   * These Boolean wrappers have three states: true, false and null when unset. The is-getters
   * return the wrapper, so writing if (p.isActive()) throws NullPointerException on an unset flag.
   */
  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("active")
  private Boolean active = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * Ten constants, each serialized as a string equal to its name. A policy holds at most one of
     * them in buildInType, not a list.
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

    /**
     * Linear scan with exact, case-sensitive equals. A string naming no constant and a null input
     * both return null instead of raising, so a null result cannot tell the two apart.
     */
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
  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * List order is kept as given or added and counts in equals.
   */
  @JsonProperty("rules")
  private List<RecoveryPlanRule> rules = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  /**
   * Null until set. Nothing in this class links the visibleForAllProjects flag to what this list
   * contains.
   */
  @JsonProperty("projects")
  private List<Project> projects = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Like every fluent method here, this assigns and returns this, so a policy can be built in one
   * expression such as new RecoveryPlanPolicy().name(n).priority(1).active(true).
   */
  public RecoveryPlanPolicy guid(String guid) {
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
   * Same effect as the fluent method but returns void, giving the plain bean setter form.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public RecoveryPlanPolicy ver(Long ver) {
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

  public RecoveryPlanPolicy name(String name) {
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

  public RecoveryPlanPolicy priority(Integer priority) {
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

  public RecoveryPlanPolicy backupRetryCount(Integer backupRetryCount) {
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

  public RecoveryPlanPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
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

  public RecoveryPlanPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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

  public RecoveryPlanPolicy active(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * Get active
   * @return active
   **/
  @Schema(description = "")
  public Boolean isActive() {
    // Returns the wrapper as stored, which is null unless set or read from JSON.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public RecoveryPlanPolicy buildInType(BuildInTypeEnum buildInType) {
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
   * Stores the caller's list itself, not a copy. Later addRulesItem calls append to that same list
   * and throw UnsupportedOperationException if it is unmodifiable.
   */
  public RecoveryPlanPolicy rules(List<RecoveryPlanRule> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * When rules is null, the first call creates an ArrayList. Each call appends at the end, so
   * items appear in call order with duplicates kept.
   */
  public RecoveryPlanPolicy addRulesItem(RecoveryPlanRule rulesItem) {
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
  public List<RecoveryPlanRule> getRules() {
    // Returns the live list, so edits through it change this policy's equality and hash.
    return rules;
  }

  public void setRules(List<RecoveryPlanRule> rules) {
    this.rules = rules;
  }

  public RecoveryPlanPolicy auditEntityName(String auditEntityName) {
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

  public RecoveryPlanPolicy visibleForAllProjects(Boolean visibleForAllProjects) {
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

  public RecoveryPlanPolicy projects(List<Project> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Lazily creates the list like addRulesItem, then appends; adding the same project twice keeps
   * both entries.
   */
  public RecoveryPlanPolicy addProjectsItem(Project projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<>();
    }
    this.projects.add(projectsItem);
    return this;
  }

  /**
   * Get projects
   * @return projects
   **/
  @Schema(description = "")
  public List<Project> getProjects() {
    return projects;
  }

  public void setProjects(List<Project> projects) {
    this.projects = projects;
  }

  public RecoveryPlanPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public RecoveryPlanPolicy nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Exact class match is required. Then all fifteen fields are compared with Objects.equals, which
   * treats two nulls as equal and delegates nested objects and list elements to their own equals.
   * For example, two policies that differ only in ver, 1 against 2, are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecoveryPlanPolicy recoveryPlanPolicy = (RecoveryPlanPolicy) o;
    return Objects.equals(this.guid, recoveryPlanPolicy.guid) &&
        Objects.equals(this.ver, recoveryPlanPolicy.ver) &&
        Objects.equals(this.name, recoveryPlanPolicy.name) &&
        Objects.equals(this.priority, recoveryPlanPolicy.priority) &&
        Objects.equals(this.backupRetryCount, recoveryPlanPolicy.backupRetryCount) &&
        Objects.equals(this.autoAssignSettings, recoveryPlanPolicy.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, recoveryPlanPolicy.autoRemoveNonPresent) &&
        Objects.equals(this.active, recoveryPlanPolicy.active) &&
        Objects.equals(this.buildInType, recoveryPlanPolicy.buildInType) &&
        Objects.equals(this.rules, recoveryPlanPolicy.rules) &&
        Objects.equals(this.auditEntityName, recoveryPlanPolicy.auditEntityName) &&
        Objects.equals(this.visibleForAllProjects, recoveryPlanPolicy.visibleForAllProjects) &&
        Objects.equals(this.projects, recoveryPlanPolicy.projects) &&
        Objects.equals(this.nameGuidAndType, recoveryPlanPolicy.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, recoveryPlanPolicy.nameAndGuid);
  }

  /**
   * Hashes the same fields as equals, so equal policies hash alike. Since every field is mutable,
   * changing one after the policy is placed in a HashSet or used as a HashMap key leaves it under
   * a stale hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, buildInType, rules, auditEntityName, visibleForAllProjects, projects, nameGuidAndType, nameAndGuid);
  }


  /**
   * Writes the fields in the same order as equals, one per line. An enum prints its string value,
   * an unset field prints null, and nested objects are shifted through toIndentedString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecoveryPlanPolicy {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // For example, a nested dump "class R {\n    a: 1\n}" becomes "class R {\n        a: 1\n
    // }", so its lines sit one level deeper than this policy's own fields.
    return o.toString().replace("\n", "\n    ");
  }
}
