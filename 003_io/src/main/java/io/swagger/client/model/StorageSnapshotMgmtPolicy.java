/*
 * Holds one snapshot-management policy as a mutable object that Jackson maps to and from JSON, one
 * field per key named in its @JsonProperty annotation. Every field starts null, which stands for
 * unset. Each field has three accessors: a fluent method that assigns and returns this for
 * chaining, a plain setter, and a getter. The four list fields also get an add method that creates
 * the list on first use. The nested enum converts between a JSON string and a constant. equals,
 * hashCode and toString each walk the same eighteen fields, so a new field has to be added to all
 * three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageSnapshotMgmtPolicy 
{
  @JsonProperty("guid")
  private String guid = null;

  /**
   * A Long wrapper rather than long, so an absent ver stays null instead of reading as 0, and two
   * objects both lacking it still compare equal.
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

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("active")
  private Boolean active = null;

  /**
   * Each constant holds the exact string used for it in JSON. Conversion goes through that string,
   * not through name(), so the constant name and its JSON text could differ without breaking
   * reading or writing.
   */
  public enum BuildInTypeEnum
  {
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

    BuildInTypeEnum(String value) 
    {
      this.value = value;
    }
    @JsonValue
    public String getValue() 
    {
      return value;
    }

    @Override
    public String toString() 
    {
      return String.valueOf(value);
    }

    @JsonCreator
    public static BuildInTypeEnum fromValue(String text) 
    {
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) 
      {
        // The constant's value is on the left of equals, so a null text just fails every
        // comparison instead of throwing NullPointerException.
        if (b.value.equals(text)) 
          return b;
      }
      // Unknown text, and a null argument, yield null rather than an exception, so buildInType can
      // be null after reading and callers must allow for that.
      return null;
    }
  }

  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * Like the other list fields, this stays null until a list is assigned or the first item is
   * added; null and an empty list are distinct states for equals.
   */
  @JsonProperty("storages")
  private List<Storage> storages = null;

  @JsonProperty("rules")
  private List<StorageSnapshotMgmtRule> rules = null;

  @JsonProperty("protectedEntities")
  private List<ProtectedEntity> protectedEntities = null;

  @JsonProperty("rule")
  private StorageSnapshotMgmtRule rule = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  @JsonProperty("projects")
  private List<Project> projects = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;
  

  /**
   * Assigns and returns this so setup can chain, e.g. new
   * StorageSnapshotMgmtPolicy().guid(g).ver(1L).name(n); it has the same effect as setGuid apart
   * from the return value.
   */
  public StorageSnapshotMgmtPolicy guid(String guid) 
  {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() 
  {
    return guid;
  }

  public void setGuid(String guid) 
  {
    this.guid = guid;
  }

  public StorageSnapshotMgmtPolicy ver(Long ver) 
  {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() 
  {
    return ver;
  }

  public void setVer(Long ver) 
  {
    this.ver = ver;
  }

  public StorageSnapshotMgmtPolicy name(String name) 
  {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() 
  {
    return name;
  }

  public void setName(String name) 
  {
    this.name = name;
  }

  public StorageSnapshotMgmtPolicy priority(Integer priority) 
  {
    this.priority = priority;
    return this;
  }

   /**
   * Get priority
   * @return priority
  **/
  @Schema(description = "")
  public Integer getPriority() 
  {
    return priority;
  }

  public void setPriority(Integer priority) 
  {
    this.priority = priority;
  }

  public StorageSnapshotMgmtPolicy backupRetryCount(Integer backupRetryCount) 
  {
    this.backupRetryCount = backupRetryCount;
    return this;
  }

   /**
   * Get backupRetryCount
   * @return backupRetryCount
  **/
  @Schema(description = "")
  public Integer getBackupRetryCount() 
  {
    return backupRetryCount;
  }

  public void setBackupRetryCount(Integer backupRetryCount) 
  {
    this.backupRetryCount = backupRetryCount;
  }

  public StorageSnapshotMgmtPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) 
  {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

   /**
   * Get autoAssignSettings
   * @return autoAssignSettings
  **/
  @Schema(description = "")
  public AutoAssignSettings getAutoAssignSettings() 
  {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) 
  {
    this.autoAssignSettings = autoAssignSettings;
  }

  public StorageSnapshotMgmtPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) 
  {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
    return this;
  }

   /**
   * Get autoRemoveNonPresent
   * @return autoRemoveNonPresent
  **/
  @Schema(description = "")
  public Boolean isAutoRemoveNonPresent() 
  {
    // Returns the Boolean wrapper, which is null while unset; unboxing it straight into a boolean
    // at a call site throws NullPointerException.
    return autoRemoveNonPresent;
  }

  public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) 
  {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
  }

  public StorageSnapshotMgmtPolicy active(Boolean active) 
  {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() 
  {
    return active;
  }

  public void setActive(Boolean active) 
  {
    this.active = active;
  }

  public StorageSnapshotMgmtPolicy buildInType(BuildInTypeEnum buildInType) 
  {
    this.buildInType = buildInType;
    return this;
  }

   /**
   * Get buildInType
   * @return buildInType
  **/
  @Schema(description = "")
  public BuildInTypeEnum getBuildInType() 
  {
    return buildInType;
  }

  public void setBuildInType(BuildInTypeEnum buildInType) 
  {
    this.buildInType = buildInType;
  }

  /**
   * Stores the given list reference itself, not a copy, so later changes made through the caller's
   * reference show up in this object and in equals and hashCode.
   */
  public StorageSnapshotMgmtPolicy storages(List<Storage> storages) 
  {
    this.storages = storages;
    return this;
  }

  public StorageSnapshotMgmtPolicy addStoragesItem(Storage storagesItem) 
  {
    // Creating the list lazily lets add work on a fresh object. If a list was already assigned
    // through storages or setStorages, the item is appended to that same caller-owned list.
    if (this.storages == null) 
      this.storages = new ArrayList<Storage>();
    this.storages.add(storagesItem);
    return this;
  }

   /**
   * Get storages
   * @return storages
  **/
  @Schema(description = "")
  public List<Storage> getStorages() 
  {
    // Returns the held list itself, or null when none was set or added, so callers need a null
    // check before iterating.
    return storages;
  }

  public void setStorages(List<Storage> storages) 
  {
    this.storages = storages;
  }

  public StorageSnapshotMgmtPolicy rules(List<StorageSnapshotMgmtRule> rules) 
  {
    this.rules = rules;
    return this;
  }

  public StorageSnapshotMgmtPolicy addRulesItem(StorageSnapshotMgmtRule rulesItem) 
  {
    // Same lazy creation as addStoragesItem; the first call starts a new ArrayList, and later
    // calls append to it in call order.
    if (this.rules == null) 
      this.rules = new ArrayList<StorageSnapshotMgmtRule>();
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<StorageSnapshotMgmtRule> getRules() 
  {
    return rules;
  }

  public void setRules(List<StorageSnapshotMgmtRule> rules) 
  {
    this.rules = rules;
  }

  public StorageSnapshotMgmtPolicy protectedEntities(List<ProtectedEntity> protectedEntities) 
  {
    this.protectedEntities = protectedEntities;
    return this;
  }

  public StorageSnapshotMgmtPolicy addProtectedEntitiesItem(ProtectedEntity protectedEntitiesItem) 
  {
    if (this.protectedEntities == null) 
      this.protectedEntities = new ArrayList<ProtectedEntity>();
    this.protectedEntities.add(protectedEntitiesItem);
    return this;
  }

   /**
   * Get protectedEntities
   * @return protectedEntities
  **/
  @Schema(description = "")
  public List<ProtectedEntity> getProtectedEntities() 
  {
    return protectedEntities;
  }

  public void setProtectedEntities(List<ProtectedEntity> protectedEntities) 
  {
    this.protectedEntities = protectedEntities;
  }

  /**
   * rule is a single value kept apart from the rules list; nothing in this class links them, so
   * setting one never changes the other.
   */
  public StorageSnapshotMgmtPolicy rule(StorageSnapshotMgmtRule rule) 
  {
    this.rule = rule;
    return this;
  }

   /**
   * Get rule
   * @return rule
  **/
  @Schema(description = "")
  public StorageSnapshotMgmtRule getRule() 
  {
    return rule;
  }

  public void setRule(StorageSnapshotMgmtRule rule) 
  {
    this.rule = rule;
  }

  public StorageSnapshotMgmtPolicy auditEntityName(String auditEntityName) 
  {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() 
  {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) 
  {
    this.auditEntityName = auditEntityName;
  }

  public StorageSnapshotMgmtPolicy visibleForAllProjects(Boolean visibleForAllProjects) 
  {
    this.visibleForAllProjects = visibleForAllProjects;
    return this;
  }

   /**
   * Get visibleForAllProjects
   * @return visibleForAllProjects
  **/
  @Schema(description = "")
  public Boolean isVisibleForAllProjects() 
  {
    return visibleForAllProjects;
  }

  public void setVisibleForAllProjects(Boolean visibleForAllProjects) 
  {
    this.visibleForAllProjects = visibleForAllProjects;
  }

  public StorageSnapshotMgmtPolicy projects(List<Project> projects) 
  {
    this.projects = projects;
    return this;
  }

  public StorageSnapshotMgmtPolicy addProjectsItem(Project projectsItem) 
  {
    if (this.projects == null) 
      this.projects = new ArrayList<Project>();
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<Project> getProjects() 
  {
    return projects;
  }

  public void setProjects(List<Project> projects) 
  {
    this.projects = projects;
  }

  public StorageSnapshotMgmtPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) 
  {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() 
  {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) 
  {
    this.nameGuidAndType = nameGuidAndType;
  }

  public StorageSnapshotMgmtPolicy nameAndGuid(NameAndGuid nameAndGuid) 
  {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() 
  {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) 
  {
    this.nameAndGuid = nameAndGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) 
  {
    if (this == o) 
      return true;
    // Comparing getClass instead of using instanceof means an instance of any subclass never
    // equals a plain StorageSnapshotMgmtPolicy, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) 
      return false;
    StorageSnapshotMgmtPolicy storageSnapshotMgmtPolicy = (StorageSnapshotMgmtPolicy) o;
    // Objects.equals counts two nulls as equal. Lists compare element by element in order, so the
    // same storages in a different order make the objects unequal, as does a null list against an
    // empty one.
    return Objects.equals(this.guid, storageSnapshotMgmtPolicy.guid) &&
        Objects.equals(this.ver, storageSnapshotMgmtPolicy.ver) &&
        Objects.equals(this.name, storageSnapshotMgmtPolicy.name) &&
        Objects.equals(this.priority, storageSnapshotMgmtPolicy.priority) &&
        Objects.equals(this.backupRetryCount, storageSnapshotMgmtPolicy.backupRetryCount) &&
        Objects.equals(this.autoAssignSettings, storageSnapshotMgmtPolicy.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, storageSnapshotMgmtPolicy.autoRemoveNonPresent) &&
        Objects.equals(this.active, storageSnapshotMgmtPolicy.active) &&
        Objects.equals(this.buildInType, storageSnapshotMgmtPolicy.buildInType) &&
        Objects.equals(this.storages, storageSnapshotMgmtPolicy.storages) &&
        Objects.equals(this.rules, storageSnapshotMgmtPolicy.rules) &&
        Objects.equals(this.protectedEntities, storageSnapshotMgmtPolicy.protectedEntities) &&
        Objects.equals(this.rule, storageSnapshotMgmtPolicy.rule) &&
        Objects.equals(this.auditEntityName, storageSnapshotMgmtPolicy.auditEntityName) &&
        Objects.equals(this.visibleForAllProjects, storageSnapshotMgmtPolicy.visibleForAllProjects) &&
        Objects.equals(this.projects, storageSnapshotMgmtPolicy.projects) &&
        Objects.equals(this.nameGuidAndType, storageSnapshotMgmtPolicy.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, storageSnapshotMgmtPolicy.nameAndGuid);
  }

  @Override
  public int hashCode() 
  {
    // Hashes exactly the fields equals compares, so equal objects give equal hashes. The lists and
    // nested objects can change after the object is placed in a HashSet or used as a HashMap key,
    // which changes the hash and makes later lookups miss.
    return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, buildInType, storages, rules, protectedEntities, rule, auditEntityName, visibleForAllProjects, projects, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString()  
  {
    StringBuilder sb = new StringBuilder();
    // Writes a header line and then one "    key: value" line per field, in the same order as
    // equals, followed by a closing brace.
    sb.append("class StorageSnapshotMgmtPolicy {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    storages: ").append(toIndentedString(storages)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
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
  private String toIndentedString(java.lang.Object o) 
  {
    if (o == null) 
      return "null";
    // Nested values that span lines get every line after the first pushed four more spaces. For
    // example, a nested toString of "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", so it sits one level under its key.
    return o.toString().replace("\n", "\n    ");
  }
}
