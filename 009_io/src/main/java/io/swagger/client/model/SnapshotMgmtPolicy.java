/*
 * Carries the settings of one policy record for JSON exchange: identifiers, counters, Boolean
 * switches, an enum for its built-in kind, nested objects, and lists of protected entities and
 * rules, each mapped by Jackson under its @JsonProperty name. Every property has three access
 * forms: a chaining method that sets it and returns this, a bean getter, and a bean setter. The
 * two list properties also have add methods that create an ArrayList on first use. All seventeen
 * fields start null, and equals, hashCode and toString cover every one of them.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SnapshotMgmtPolicy   {
  
  /**
   * Every field starts null, so a property never set and one set to null look the same to getters,
   * equals and toString.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Integer rather than int, so callers must handle null before unboxing; no range is checked on
   * set, and negative values are stored as given.
   */
  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettings autoAssignSettings = null;

  /**
   * The Boolean switches are tri-state (null, true or false), and their is getters return the
   * wrapper, so a test like if (policy.isActive()) throws NullPointerException while the field is
   * unset.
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
   * Fixed set of kinds, each carrying the string Jackson writes and reads; in every constant here
   * that string matches the constant's own name.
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
     * Set once by the constructor and used both for JSON output and for matching in fromValue.
     */
    private String value;

    BuildInTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the same text as getValue, so logging and string concatenation show the JSON form.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn JSON text into a constant. It scans values() in declaration order
     * and compares with case-sensitive equals, so a lowercase variant of any listed value does not
     * match. Unmatched input, including null since equals(null) is false, returns null rather than
     * throwing, which leaves the buildInType field null.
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

  /**
   * Holds only one of the enum's constants or null, because every setter takes the enum type
   * rather than a string.
   */
  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * Null until assigned or until addProtectedEntitiesItem runs; the getter returns this list
   * itself, not a copy.
   */
  @JsonProperty("protectedEntities")
  private List<ProtectedEntity> protectedEntities = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  @JsonProperty("rules")
  private List<Rule> rules = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Chaining form of setGuid: it returns this so calls can be strung, as in new
   * SnapshotMgmtPolicy().guid(g).name(n).active(true).
   */
  public SnapshotMgmtPolicy guid(String guid) {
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

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public SnapshotMgmtPolicy ver(Long ver) {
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

  public SnapshotMgmtPolicy name(String name) {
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

  public SnapshotMgmtPolicy priority(Integer priority) {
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

  public SnapshotMgmtPolicy backupRetryCount(Integer backupRetryCount) {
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

  public SnapshotMgmtPolicy autoAssignSettings(AutoAssignSettings autoAssignSettings) {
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

  public SnapshotMgmtPolicy autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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

  public SnapshotMgmtPolicy active(Boolean active) {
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

  public SnapshotMgmtPolicy sourceSparse(Boolean sourceSparse) {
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

  public SnapshotMgmtPolicy destinationSparse(Boolean destinationSparse) {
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

  public SnapshotMgmtPolicy buildInType(BuildInTypeEnum buildInType) {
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

  public SnapshotMgmtPolicy auditEntityName(String auditEntityName) {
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
   * Stores the caller's list reference, so later changes made through either the caller's
   * reference or getProtectedEntities are shared.
   */
  public SnapshotMgmtPolicy protectedEntities(List<ProtectedEntity> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  /**
   * Appends one entity, creating an ArrayList first if the field is null; call order is kept and
   * duplicates are not removed. If a caller's list was assigned earlier, the item goes into that
   * list, so an unmodifiable list rejects it.
   */
  public SnapshotMgmtPolicy addProtectedEntitiesItem(ProtectedEntity protectedEntitiesItem) {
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

  public SnapshotMgmtPolicy visibleForAllProjects(Boolean visibleForAllProjects) {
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

  public SnapshotMgmtPolicy rules(List<Rule> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Same lazy creation as addProtectedEntitiesItem: the first call on a null field makes a new
   * ArrayList, and later calls append in order.
   */
  public SnapshotMgmtPolicy addRulesItem(Rule rulesItem) {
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
    return rules;
  }

  public void setRules(List<Rule> rules) {
    this.rules = rules;
  }

  public SnapshotMgmtPolicy nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public SnapshotMgmtPolicy nameAndGuid(NameAndGuid nameAndGuid) {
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
    if (this == o) {
      return true;
    }
    // The getClass comparison makes this method return false for a subclass instance even when
    // every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapshotMgmtPolicy snapshotMgmtPolicy = (SnapshotMgmtPolicy) o;
    // Compares every field with Objects.equals, which treats two nulls as equal and otherwise
    // defers to each value's own equals. Lists compare element by element in order, so a policy
    // with the same rules in another order is unequal, and an empty list differs from null.
    return Objects.equals(this.guid, snapshotMgmtPolicy.guid) &&
        Objects.equals(this.ver, snapshotMgmtPolicy.ver) &&
        Objects.equals(this.name, snapshotMgmtPolicy.name) &&
        Objects.equals(this.priority, snapshotMgmtPolicy.priority) &&
        Objects.equals(this.backupRetryCount, snapshotMgmtPolicy.backupRetryCount) &&
        Objects.equals(this.autoAssignSettings, snapshotMgmtPolicy.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, snapshotMgmtPolicy.autoRemoveNonPresent) &&
        Objects.equals(this.active, snapshotMgmtPolicy.active) &&
        Objects.equals(this.sourceSparse, snapshotMgmtPolicy.sourceSparse) &&
        Objects.equals(this.destinationSparse, snapshotMgmtPolicy.destinationSparse) &&
        Objects.equals(this.buildInType, snapshotMgmtPolicy.buildInType) &&
        Objects.equals(this.auditEntityName, snapshotMgmtPolicy.auditEntityName) &&
        Objects.equals(this.protectedEntities, snapshotMgmtPolicy.protectedEntities) &&
        Objects.equals(this.visibleForAllProjects, snapshotMgmtPolicy.visibleForAllProjects) &&
        Objects.equals(this.rules, snapshotMgmtPolicy.rules) &&
        Objects.equals(this.nameGuidAndType, snapshotMgmtPolicy.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, snapshotMgmtPolicy.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Combines the same seventeen fields that equals compares, so equal policies hash equally.
    // Mutating a list or nested object afterwards changes the hash, so a policy should not be
    // changed while it is a HashMap key or a HashSet element.
    return Objects.hash(guid, ver, name, priority, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, active, sourceSparse, destinationSparse, buildInType, auditEntityName, protectedEntities, visibleForAllProjects, rules, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes one line per field in declaration order, each indented four spaces; every value,
    // including lists and nested objects, passes through toIndentedString.
    sb.append("class SnapshotMgmtPolicy {\n");
    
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
    // Prints the enum through its toString, which yields the stored string value.
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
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
    // Example: a nested value printing as two lines a and b becomes a, a newline, four spaces,
    // then b, so its second line sits under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
