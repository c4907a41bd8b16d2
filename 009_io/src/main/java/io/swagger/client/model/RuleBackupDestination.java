/*
 * Holds one JSON object that links a backup rule to a backup destination, with its role, active
 * flag, retention settings and identifying names, as a mutable bean that Jackson maps. Each field
 * is bound to its JSON key by @JsonProperty and starts as null. A field is set either by a plain
 * setter or by a fluent method that returns this, so calls can be chained in any order. The two
 * nested enums convert to and from their JSON strings through @JsonValue and @JsonCreator. equals,
 * hashCode and toString all read the same twelve fields, so a new field has to be added to all
 * three to keep them in step.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class RuleBackupDestination {
  /**
   * Every field starts as null rather than as a primitive default, so an unset value stays
   * distinct from 0, false or an empty string, both in equals and for callers reading the getters.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("backupDestination")
  private BackupDestination backupDestination = null;

  @JsonProperty("rule")
  private BackupRule rule = null;

  /**
   * Gets or Sets roleType
   */
  public enum RoleTypeEnum {
    /**
     * Each constant's JSON string is spelled exactly like its name, and fromValue matches against
     * that string with case-sensitive equals.
     */
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    ARCHIVE("ARCHIVE");

    private String value;

    RoleTypeEnum(String value) {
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
     * Scans the constants in declaration order and compares each stored string with String.equals.
     * For example, "SECONDARY" yields SECONDARY, while "secondary" or a null input matches
     * nothing.
     */
    @JsonCreator
    public static RoleTypeEnum fromValue(String input) {
      for (RoleTypeEnum b : RoleTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // When nothing matches, the method returns null instead of throwing, so an unrecognised
      // roleType string becomes a null field rather than a deserialization error.
      return null;
    }
  }

  @JsonProperty("roleType")
  private RoleTypeEnum roleType = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("backupRetentionSettings")
  private BackupRetentionSettings backupRetentionSettings = null;

  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  /**
   * Gets or Sets objectLockRetentionMode
   */
  public enum ObjectLockRetentionModeEnum {
    GOVERNANCE("GOVERNANCE"),
    COMPLIANCE("COMPLIANCE");

    private String value;

    ObjectLockRetentionModeEnum(String value) {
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
     * Uses the same case-sensitive scan as RoleTypeEnum.fromValue: "COMPLIANCE" yields COMPLIANCE,
     * and any other text returns null instead of failing.
     */
    @JsonCreator
    public static ObjectLockRetentionModeEnum fromValue(String input) {
      for (ObjectLockRetentionModeEnum b : ObjectLockRetentionModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("objectLockRetentionMode")
  private ObjectLockRetentionModeEnum objectLockRetentionMode = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * This fluent setter assigns the field on this same object and returns it, so new
   * RuleBackupDestination().guid(g).ver(1L) sets both fields on one instance. No copy is made, and
   * no value is checked.
   */
  public RuleBackupDestination guid(String guid) {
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

  public RuleBackupDestination ver(Long ver) {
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

  public RuleBackupDestination backupDestination(BackupDestination backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public BackupDestination getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(BackupDestination backupDestination) {
    this.backupDestination = backupDestination;
  }

  public RuleBackupDestination rule(BackupRule rule) {
    this.rule = rule;
    return this;
  }

   /**
   * Get rule
   * @return rule
  **/
  @Schema(description = "")
  public BackupRule getRule() {
    return rule;
  }

  public void setRule(BackupRule rule) {
    this.rule = rule;
  }

  public RuleBackupDestination roleType(RoleTypeEnum roleType) {
    this.roleType = roleType;
    return this;
  }

   /**
   * Get roleType
   * @return roleType
  **/
  @Schema(description = "")
  public RoleTypeEnum getRoleType() {
    return roleType;
  }

  public void setRoleType(RoleTypeEnum roleType) {
    this.roleType = roleType;
  }

  public RuleBackupDestination active(Boolean active) {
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

  public RuleBackupDestination backupRetentionSettings(BackupRetentionSettings backupRetentionSettings) {
    this.backupRetentionSettings = backupRetentionSettings;
    return this;
  }

   /**
   * Get backupRetentionSettings
   * @return backupRetentionSettings
  **/
  @Schema(description = "")
  public BackupRetentionSettings getBackupRetentionSettings() {
    return backupRetentionSettings;
  }

  public void setBackupRetentionSettings(BackupRetentionSettings backupRetentionSettings) {
    this.backupRetentionSettings = backupRetentionSettings;
  }

  /**
   * Any Integer is accepted, including null, zero or a negative count. No range is enforced here.
   */
  public RuleBackupDestination daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

   /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public RuleBackupDestination objectLockRetentionMode(ObjectLockRetentionModeEnum objectLockRetentionMode) {
    this.objectLockRetentionMode = objectLockRetentionMode;
    return this;
  }

   /**
   * Get objectLockRetentionMode
   * @return objectLockRetentionMode
  **/
  @Schema(description = "")
  public ObjectLockRetentionModeEnum getObjectLockRetentionMode() {
    return objectLockRetentionMode;
  }

  public void setObjectLockRetentionMode(ObjectLockRetentionModeEnum objectLockRetentionMode) {
    this.objectLockRetentionMode = objectLockRetentionMode;
  }

  public RuleBackupDestination auditEntityName(String auditEntityName) {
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

  public RuleBackupDestination nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public RuleBackupDestination nameAndGuid(NameAndGuid nameAndGuid) {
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
    if (this == o) {
      return true;
    }
    // The getClass comparison, rather than instanceof, means a subclass instance never equals a
    // plain RuleBackupDestination, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuleBackupDestination ruleBackupDestination = (RuleBackupDestination) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal. Nested model fields are compared through their own equals methods.
    return Objects.equals(this.guid, ruleBackupDestination.guid) &&
        Objects.equals(this.ver, ruleBackupDestination.ver) &&
        Objects.equals(this.backupDestination, ruleBackupDestination.backupDestination) &&
        Objects.equals(this.rule, ruleBackupDestination.rule) &&
        Objects.equals(this.roleType, ruleBackupDestination.roleType) &&
        Objects.equals(this.active, ruleBackupDestination.active) &&
        Objects.equals(this.backupRetentionSettings, ruleBackupDestination.backupRetentionSettings) &&
        Objects.equals(this.daysToKeepRetentionLock, ruleBackupDestination.daysToKeepRetentionLock) &&
        Objects.equals(this.objectLockRetentionMode, ruleBackupDestination.objectLockRetentionMode) &&
        Objects.equals(this.auditEntityName, ruleBackupDestination.auditEntityName) &&
        Objects.equals(this.nameGuidAndType, ruleBackupDestination.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, ruleBackupDestination.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal objects get equal hashes.
    // Because every field is mutable, changing one after the object is used as a HashMap key or
    // HashSet element leaves that entry unreachable under its new hash.
    return Objects.hash(guid, ver, backupDestination, rule, roleType, active, backupRetentionSettings, daysToKeepRetentionLock, objectLockRetentionMode, auditEntityName, nameGuidAndType, nameAndGuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuleBackupDestination {\n");
    
    // Each value goes through toIndentedString, so a nested model's multi-line text lines up under
    // its label, and an unset field prints as the word null.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("    roleType: ").append(toIndentedString(roleType)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    backupRetentionSettings: ").append(toIndentedString(backupRetentionSettings)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
    sb.append("    objectLockRetentionMode: ").append(toIndentedString(objectLockRetentionMode)).append("\n");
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
  private String toIndentedString(Object o) {
    // Null is returned as the literal text "null" so that o.toString() is never called on a null
    // reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline. For example, "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }", which places the nested lines one level deeper than the outer
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
