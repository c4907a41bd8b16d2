/*
 * Holds one snapshot-management policy as a mutable object that Jackson maps to and from JSON,
 * each field bound to its JSON key by @JsonProperty. Callers fill it either with chained methods
 * that set a field and return the same object, or with plain setters. Each list field also takes
 * single items that create an ArrayList on first use. The nested enum limits buildInType to a
 * fixed set of string codes and maps them back to constants on read. equals, hashCode and toString
 * each walk the same 21 fields, so a new field has to be added to all three.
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
 * Every field is a boxed or reference type, so JSON that leaves a key out leaves that field null.
 * Unset and false, zero or empty stay distinct.
 */
public class VmSnapshotMgmtPolicy {

  /**
   * All fields start null. A freshly built policy therefore reports every property as unset until
   * a setter, fluent method or Jackson fills it in.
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

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  /**
   * Each constant carries the exact string used on the wire. getValue writes it out and fromValue
   * reads it back, so renaming a constant alone does not change the JSON as long as its string
   * stays the same.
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
      // Gives the same text as getValue. String.valueOf would print "null" for a null value, but
      // every constant passes a literal, so that case does not arise.
      return String.valueOf(value);
    }

    @JsonCreator
    public static BuildInTypeEnum fromValue(String input) {
      // Linear scan with a case-sensitive exact match. "ETCD_BACKUP" returns ETCD_BACKUP, while
      // "etcd_backup" matches nothing. A null input never matches, because b.value.equals(null) is
      // false.
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown or null code yields null rather than an exception. A policy read from JSON can
      // therefore have a null buildInType even when the key was present.
      return null;
    }
  }  
  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * The list fields stay null, not empty, until a list is passed in or the first item is added.
   * Code reading getVms and the other list getters must check for null.
   */
  @JsonProperty("vms")
  private List<VirtualMachine> vms = null;

  @JsonProperty("rules")
  private List<VmSnapshotMgmtRule> rules = null;

  @JsonProperty("projects")
  private List<Project> projects = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  @JsonProperty("quiesceBeforeSnapshot")
  private Boolean quiesceBeforeSnapshot = null;

  @JsonProperty("protectedEntities")
  private List<ProtectedEntity> protectedEntities = null;

  @JsonProperty("rule")
  private VmSnapshotMgmtRule rule = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Sets the field and returns this so calls chain, for example new
   * VmSnapshotMgmtPolicy().guid("g1").name("n").priority(5). The same pattern holds for every
   * fluent method below.
   */
  public VmSnapshotMgmtPolicy guid(String guid) {
    this.guid = guid;
    return this;
  }

  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public VmSnapshotMgmtPolicy ver(Long ver) {
    this.ver = ver;
    return this;
  }

  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public VmSnapshotMgmtPolicy name(String name) {
    this.name = name;
    return this;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VmSnapshotMgmtPolicy priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  @Schema(description = "")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public VmSnapshotMgmtPolicy backupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
    return this;
  }

  @Schema(description = "")
  public Integer getBackupRetryCount() {
    return backupRetryCount;
  }

  public void setBackupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
  }

  public VmSnapshotMgmtPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

  @Schema(description = "")
  public AutoAssignSettings getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  public VmSnapshotMgmtPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
    return this;
  }

  /**
   * Boolean getters use the "is" prefix but return a boxed Boolean that may be null. Writing if
   * (p.isAutoRemoveNonPresent()) throws a NullPointerException on unboxing when the flag was never
   * set.
   */
  @Schema(description = "")
  public Boolean isAutoRemoveNonPresent() {
    return autoRemoveNonPresent;
  }

  public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
    this.autoRemoveNonPresent = autoRemoveNonPresent;
  }

  public VmSnapshotMgmtPolicy active(Boolean active) {
    this.active = active;
    return this;
  }

  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public VmSnapshotMgmtPolicy sourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
    return this;
  }

  @Schema(description = "")
  public Boolean isSourceSparse() {
    return sourceSparse;
  }

  public void setSourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
  }

  public VmSnapshotMgmtPolicy destinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
    return this;
  }

  @Schema(description = "")
  public Boolean isDestinationSparse() {
    return destinationSparse;
  }

  public void setDestinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
  }

  public VmSnapshotMgmtPolicy buildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
    return this;
  }

  @Schema(description = "")
  public BuildInTypeEnum getBuildInType() {
    return buildInType;
  }

  public void setBuildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show through this
   * object. If the list passed in cannot be modified, a later addVmsItem fails when add throws.
   */
  public VmSnapshotMgmtPolicy vms(List<VirtualMachine> vms) {
    this.vms = vms;
    return this;
  }

  public VmSnapshotMgmtPolicy addVmsItem(VirtualMachine vmsItem) {
    // Creates the list lazily, so the first add works on a fresh policy. Afterwards items are
    // appended to whatever list is already held, including one passed in through vms or setVms.
    if (this.vms == null) {
      this.vms = new ArrayList<>();
    }
    // ArrayList accepts null and duplicate items. Neither is filtered, so the list keeps whatever
    // order and repeats it was given.
    this.vms.add(vmsItem);
    return this;
  }

  @Schema(description = "")
  public List<VirtualMachine> getVms() {
    return vms;
  }

  public void setVms(List<VirtualMachine> vms) {
    this.vms = vms;
  }

  public VmSnapshotMgmtPolicy rules(List<VmSnapshotMgmtRule> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addVmsItem, applied to rules. This method does not
   * touch the single rule field.
   */
  public VmSnapshotMgmtPolicy addRulesItem(VmSnapshotMgmtRule rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  @Schema(description = "")
  public List<VmSnapshotMgmtRule> getRules() {
    return rules;
  }

  public void setRules(List<VmSnapshotMgmtRule> rules) {
    this.rules = rules;
  }

  public VmSnapshotMgmtPolicy projects(List<Project> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Same pattern for projects. Adding items here leaves visibleForAllProjects untouched, since no
   * method links the two fields.
   */
  public VmSnapshotMgmtPolicy addProjectsItem(Project projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<>();
    }
    this.projects.add(projectsItem);
    return this;
  }

  @Schema(description = "")
  public List<Project> getProjects() {
    return projects;
  }

  public void setProjects(List<Project> projects) {
    this.projects = projects;
  }

  public VmSnapshotMgmtPolicy visibleForAllProjects(Boolean visibleForAllProjects) {
    this.visibleForAllProjects = visibleForAllProjects;
    return this;
  }

  @Schema(description = "")
  public Boolean isVisibleForAllProjects() {
    return visibleForAllProjects;
  }

  public void setVisibleForAllProjects(Boolean visibleForAllProjects) {
    this.visibleForAllProjects = visibleForAllProjects;
  }

  public VmSnapshotMgmtPolicy quiesceBeforeSnapshot(Boolean quiesceBeforeSnapshot) {
    this.quiesceBeforeSnapshot = quiesceBeforeSnapshot;
    return this;
  }

  @Schema(description = "")
  public Boolean isQuiesceBeforeSnapshot() {
    return quiesceBeforeSnapshot;
  }

  public void setQuiesceBeforeSnapshot(Boolean quiesceBeforeSnapshot) {
    this.quiesceBeforeSnapshot = quiesceBeforeSnapshot;
  }

  public VmSnapshotMgmtPolicy protectedEntities(List<ProtectedEntity> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern for protectedEntities. Items are kept in insertion order,
   * and that order matters to equals.
   */
  public VmSnapshotMgmtPolicy addProtectedEntitiesItem(ProtectedEntity protectedEntitiesItem) {
    if (this.protectedEntities == null) {
      this.protectedEntities = new ArrayList<>();
    }
    this.protectedEntities.add(protectedEntitiesItem);
    return this;
  }

  @Schema(description = "")
  public List<ProtectedEntity> getProtectedEntities() {
    return protectedEntities;
  }

  public void setProtectedEntities(List<ProtectedEntity> protectedEntities) {
    this.protectedEntities = protectedEntities;
  }

  /**
   * Sets the single rule field, which is stored apart from the rules list. Setting one never
   * updates the other.
   */
  public VmSnapshotMgmtPolicy rule(VmSnapshotMgmtRule rule) {
    this.rule = rule;
    return this;
  }

  @Schema(description = "")
  public VmSnapshotMgmtRule getRule() {
    return rule;
  }

  public void setRule(VmSnapshotMgmtRule rule) {
    this.rule = rule;
  }

  public VmSnapshotMgmtPolicy auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public VmSnapshotMgmtPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public VmSnapshotMgmtPolicy nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison, rather than instanceof, means an instance of a subclass is never
    // equal to a plain VmSnapshotMgmtPolicy, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmSnapshotMgmtPolicy vmSnapshotMgmtPolicy = (VmSnapshotMgmtPolicy) o;
    // Objects.equals is null-safe, so two unset fields count as equal. List fields compare element
    // by element in order, so the same VMs added in a different order make two policies unequal.
    return Objects.equals(this.guid, vmSnapshotMgmtPolicy.guid) &&
        Objects.equals(this.ver, vmSnapshotMgmtPolicy.ver) &&
        Objects.equals(this.name, vmSnapshotMgmtPolicy.name) &&
        Objects.equals(this.priority, vmSnapshotMgmtPolicy.priority) &&
        Objects.equals(this.backupRetryCount, vmSnapshotMgmtPolicy.backupRetryCount) &&
        Objects.equals(this.autoAssignSettings, vmSnapshotMgmtPolicy.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, vmSnapshotMgmtPolicy.autoRemoveNonPresent) &&
        Objects.equals(this.active, vmSnapshotMgmtPolicy.active) &&
        Objects.equals(this.sourceSparse, vmSnapshotMgmtPolicy.sourceSparse) &&
        Objects.equals(this.destinationSparse, vmSnapshotMgmtPolicy.destinationSparse) &&
        Objects.equals(this.buildInType, vmSnapshotMgmtPolicy.buildInType) &&
        Objects.equals(this.vms, vmSnapshotMgmtPolicy.vms) &&
        Objects.equals(this.rules, vmSnapshotMgmtPolicy.rules) &&
        Objects.equals(this.projects, vmSnapshotMgmtPolicy.projects) &&
        Objects.equals(this.visibleForAllProjects, vmSnapshotMgmtPolicy.visibleForAllProjects) &&
        Objects.equals(this.quiesceBeforeSnapshot, vmSnapshotMgmtPolicy.quiesceBeforeSnapshot) &&
        Objects.equals(this.protectedEntities, vmSnapshotMgmtPolicy.protectedEntities) &&
        Objects.equals(this.rule, vmSnapshotMgmtPolicy.rule) &&
        Objects.equals(this.auditEntityName, vmSnapshotMgmtPolicy.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, vmSnapshotMgmtPolicy.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, vmSnapshotMgmtPolicy.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, keeping equal objects on equal hashes. List
    // fields add their content hash, so changing a list after the policy is stored in a HashSet or
    // used as a HashMap key strands it under its old hash.
    return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, sourceSparse, destinationSparse, buildInType, vms, rules, projects, visibleForAllProjects, quiesceBeforeSnapshot, protectedEntities, rule, auditEntityName, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, indented four spaces, in the same order
    // the fields are declared.
    StringBuilder sb = new StringBuilder();
    sb.append("class VmSnapshotMgmtPolicy {\n");
    
    // Every value passes through toIndentedString, so a nested object's own multi-line toString
    // stays indented under its field name instead of starting at the left margin.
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
    sb.append("    vms: ").append(toIndentedString(vms)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    quiesceBeforeSnapshot: ").append(toIndentedString(quiesceBeforeSnapshot)).append("\n");
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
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
    // Gives the literal text "null" for unset fields, so the dump never throws on a field that was
    // left empty.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline. "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", which lines the nested block up under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
