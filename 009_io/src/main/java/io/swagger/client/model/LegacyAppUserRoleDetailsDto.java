/*
 * A mutable data object for one role: its guid, name, description, deletable and rootAccess flags,
 * a list of privileges drawn from a fixed enum, and a list of PrivilegeContextDetails. Jackson
 * maps each field to the JSON property named in its @JsonProperty. Privileges are written as the
 * enum's string value and read back through fromValue. Every field starts as null, and the fluent
 * methods set a field and return the same instance so calls can be chained. equals, hashCode and
 * toString all cover the same seven fields.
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
 * With no constructor declared, the implicit no-argument one is what Jackson uses, and fields left
 * absent from the JSON stay null.
 */
public class LegacyAppUserRoleDetailsDto {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * A Boolean rather than a boolean, so null ("not given") can be told apart from false.
   */
  @JsonProperty("deletable")
  private Boolean deletable = null;

  /**
   * The privileges granted to the role.
   */
  public enum PrivilegesEnum {
    /**
     * Each constant's string is identical to its Java name, so the JSON text and the constant name
     * always match.
     */
    APP_BACKUP_SLA_READ("APP_BACKUP_SLA_READ"),
    APP_BACKUP_SLA_WRITE("APP_BACKUP_SLA_WRITE"),
    APP_BACKUP_SLA_ASSIGNMENT("APP_BACKUP_SLA_ASSIGNMENT"),
    APP_CMD_EXEC_CONFIG_READ("APP_CMD_EXEC_CONFIG_READ"),
    APP_CMD_EXEC_CONFIG_WRITE("APP_CMD_EXEC_CONFIG_WRITE"),
    APP_INSTANCE_EXPORT_TASK_REGISTER("APP_INSTANCE_EXPORT_TASK_REGISTER"),
    APP_INSTANCE_READ("APP_INSTANCE_READ"),
    APP_INSTANCE_RESTORE_TASK_REGISTER("APP_INSTANCE_RESTORE_TASK_REGISTER"),
    APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER("APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER"),
    APP_INSTANCE_WRITE("APP_INSTANCE_WRITE"),
    APP_REPORTING_SEND_EMAIL("APP_REPORTING_SEND_EMAIL"),
    APP_REPORTING_VIEW("APP_REPORTING_VIEW"),
    BACKUPDEST_CLEAN_OLD_BACKUPS("BACKUPDEST_CLEAN_OLD_BACKUPS"),
    BACKUPDEST_READ("BACKUPDEST_READ"),
    BACKUPDEST_TEST_CONNECTIVITY("BACKUPDEST_TEST_CONNECTIVITY"),
    BACKUPDEST_WRITE("BACKUPDEST_WRITE"),
    CLOUD_BACKUP_SLA_READ("CLOUD_BACKUP_SLA_READ"),
    CLOUD_BACKUP_SLA_WRITE("CLOUD_BACKUP_SLA_WRITE"),
    CLOUD_BACKUP_SLA_ASSIGNMENT("CLOUD_BACKUP_SLA_ASSIGNMENT"),
    CLOUD_DOWNLOAD_READ("CLOUD_DOWNLOAD_READ"),
    CLOUD_DOWNLOAD_WRITE("CLOUD_DOWNLOAD_WRITE"),
    CLOUD_INSTANCE_EXPORT_TASK_REGISTER("CLOUD_INSTANCE_EXPORT_TASK_REGISTER"),
    CLOUD_INSTANCE_IMPORT_TASK_REGISTER("CLOUD_INSTANCE_IMPORT_TASK_REGISTER"),
    CLOUD_INSTANCE_READ("CLOUD_INSTANCE_READ"),
    CLOUD_INSTANCE_WRITE("CLOUD_INSTANCE_WRITE"),
    CLOUD_INVENTORY_SYNC_TASK_REGISTER("CLOUD_INVENTORY_SYNC_TASK_REGISTER"),
    CLOUD_REPORTING_SEND_EMAIL("CLOUD_REPORTING_SEND_EMAIL"),
    CLOUD_REPORTING_VIEW("CLOUD_REPORTING_VIEW"),
    CLOUD_SERVICE_PROVIDER_READ("CLOUD_SERVICE_PROVIDER_READ"),
    CLOUD_SERVICE_PROVIDER_WRITE("CLOUD_SERVICE_PROVIDER_WRITE"),
    CONFIGURATION_WIZARD("CONFIGURATION_WIZARD"),
    DASHBOARD_VIEW("DASHBOARD_VIEW"),
    IDENTITY_NODE("IDENTITY_NODE"),
    LOCKEM_ACQUIRE("LOCKEM_ACQUIRE"),
    LOCKEM_READ("LOCKEM_READ"),
    LOCKEM_INGESTION("LOCKEM_INGESTION"),
    LOCKEM_RESULT("LOCKEM_RESULT"),
    LOCKEM_FAILURE("LOCKEM_FAILURE"),
    LOG_READ("LOG_READ"),
    MGMT_GLOBAL_SETTINGS_READ("MGMT_GLOBAL_SETTINGS_READ"),
    MGMT_GLOBAL_SETTINGS_WRITE("MGMT_GLOBAL_SETTINGS_WRITE"),
    MGMT_PASSWORD_CHANGE("MGMT_PASSWORD_CHANGE"),
    MGMT_RBAC_ACCESS_READ("MGMT_RBAC_ACCESS_READ"),
    MGMT_RBAC_ACCESS_WRITE("MGMT_RBAC_ACCESS_WRITE"),
    NODE_CONFIG_READ("NODE_CONFIG_READ"),
    NODE_CONFIG_WRITE("NODE_CONFIG_WRITE"),
    NODE_DELETE("NODE_DELETE"),
    NODE_READ("NODE_READ"),
    NODE_REGISTER("NODE_REGISTER"),
    NODE_WRITE("NODE_WRITE"),
    OS_BACKUP_SLA_READ("OS_BACKUP_SLA_READ"),
    OS_BACKUP_SLA_WRITE("OS_BACKUP_SLA_WRITE"),
    OS_BACKUP_SLA_ASSIGNMENT("OS_BACKUP_SLA_ASSIGNMENT"),
    OS_CREDENTIAL_READ("OS_CREDENTIAL_READ"),
    OS_CREDENTIAL_WRITE("OS_CREDENTIAL_WRITE"),
    OS_DOWNLOAD_READ("OS_DOWNLOAD_READ"),
    OS_DOWNLOAD_WRITE("OS_DOWNLOAD_WRITE"),
    OS_INSTANCE_READ("OS_INSTANCE_READ"),
    OS_INSTANCE_WRITE("OS_INSTANCE_WRITE"),
    OS_INSTANCE_EXPORT_TASK_REGISTER("OS_INSTANCE_EXPORT_TASK_REGISTER"),
    OS_INSTANCE_IMPORT_TASK_REGISTER("OS_INSTANCE_IMPORT_TASK_REGISTER"),
    OS_REPORTING_VIEW("OS_REPORTING_VIEW"),
    OS_REPORTING_SEND_EMAIL("OS_REPORTING_SEND_EMAIL"),
    STORAGE_BACKUP_MOUNTED_READ("STORAGE_BACKUP_MOUNTED_READ"),
    STORAGE_BACKUP_SLA_READ("STORAGE_BACKUP_SLA_READ"),
    STORAGE_BACKUP_SLA_WRITE("STORAGE_BACKUP_SLA_WRITE"),
    STORAGE_BACKUP_SLA_ASSIGNMENT("STORAGE_BACKUP_SLA_ASSIGNMENT"),
    STORAGE_INFRASTRUCTURE_READ("STORAGE_INFRASTRUCTURE_READ"),
    STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY("STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY"),
    STORAGE_INFRASTRUCTURE_WRITE("STORAGE_INFRASTRUCTURE_WRITE"),
    STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS("STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS"),
    STORAGE_INSTANCE_EXPORT_TASK_REGISTER("STORAGE_INSTANCE_EXPORT_TASK_REGISTER"),
    STORAGE_INSTANCE_MOUNT_TASK_REGISTER("STORAGE_INSTANCE_MOUNT_TASK_REGISTER"),
    STORAGE_INSTANCE_READ("STORAGE_INSTANCE_READ"),
    STORAGE_INSTANCE_RESTORE_TASK_REGISTER("STORAGE_INSTANCE_RESTORE_TASK_REGISTER"),
    STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER("STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER"),
    STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER("STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER"),
    STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER("STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER"),
    STORAGE_INSTANCE_WRITE("STORAGE_INSTANCE_WRITE"),
    STORAGE_INVENTORY_SYNC_TASK_REGISTER("STORAGE_INVENTORY_SYNC_TASK_REGISTER"),
    STORAGE_REPORTING_SEND_EMAIL("STORAGE_REPORTING_SEND_EMAIL"),
    STORAGE_REPORTING_VIEW("STORAGE_REPORTING_VIEW"),
    STORAGE_SNAPSHOT_SLA_READ("STORAGE_SNAPSHOT_SLA_READ"),
    STORAGE_SNAPSHOT_SLA_WRITE("STORAGE_SNAPSHOT_SLA_WRITE"),
    TASK_READ("TASK_READ"),
    TASK_WRITE("TASK_WRITE"),
    VE_BACKUP_MOUNTED_READ("VE_BACKUP_MOUNTED_READ"),
    VE_BACKUP_SLA_READ("VE_BACKUP_SLA_READ"),
    VE_BACKUP_SLA_WRITE("VE_BACKUP_SLA_WRITE"),
    VE_BACKUP_SLA_ASSIGNMENT("VE_BACKUP_SLA_ASSIGNMENT"),
    VE_INFRASTRUCTURE_READ("VE_INFRASTRUCTURE_READ"),
    VE_INFRASTRUCTURE_TEST_CONNECTIVITY("VE_INFRASTRUCTURE_TEST_CONNECTIVITY"),
    VE_INFRASTRUCTURE_WRITE("VE_INFRASTRUCTURE_WRITE"),
    VE_INSTANCE_CLEAN_OLD_SNAPSHOTS("VE_INSTANCE_CLEAN_OLD_SNAPSHOTS"),
    VE_INSTANCE_EXPORT_TASK_REGISTER("VE_INSTANCE_EXPORT_TASK_REGISTER"),
    VE_INSTANCE_MOUNT_TASK_REGISTER("VE_INSTANCE_MOUNT_TASK_REGISTER"),
    VE_INSTANCE_READ("VE_INSTANCE_READ"),
    VE_INSTANCE_RESTORE_TASK_REGISTER("VE_INSTANCE_RESTORE_TASK_REGISTER"),
    VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER("VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER"),
    VE_INSTANCE_SNAPSHOT_TASK_REGISTER("VE_INSTANCE_SNAPSHOT_TASK_REGISTER"),
    VE_INSTANCE_UNMOUNT_TASK_REGISTER("VE_INSTANCE_UNMOUNT_TASK_REGISTER"),
    VE_INSTANCE_WRITE("VE_INSTANCE_WRITE"),
    VE_INVENTORY_SYNC_TASK_REGISTER("VE_INVENTORY_SYNC_TASK_REGISTER"),
    VE_RECOVERYPLAN_SLA_READ("VE_RECOVERYPLAN_SLA_READ"),
    VE_RECOVERYPLAN_SLA_WRITE("VE_RECOVERYPLAN_SLA_WRITE"),
    VE_REPORTING_SEND_EMAIL("VE_REPORTING_SEND_EMAIL"),
    VE_REPORTING_VIEW("VE_REPORTING_VIEW"),
    VE_SNAPSHOT_SLA_READ("VE_SNAPSHOT_SLA_READ"),
    VE_SNAPSHOT_SLA_WRITE("VE_SNAPSHOT_SLA_WRITE"),
    FEATURE_TOGGLE_SETTINGS_READ("FEATURE_TOGGLE_SETTINGS_READ"),
    FEATURE_TOGGLE_SETTINGS_WRITE("FEATURE_TOGGLE_SETTINGS_WRITE");

    /**
     * The exact string written to and matched from JSON; it is set once from the literal passed in
     * each constant's declaration.
     */
    private String value;

    PrivilegesEnum(String value) {
      this.value = value;
    }
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would yield the text "null" for a null value, but every constant above
      // passes a non-null literal.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading a privilege string, scanning values() in declaration order
     * and comparing case-sensitively: "LOG_READ" returns LOG_READ, while "log_read" or any
     * unlisted string matches nothing.
     */
    @JsonCreator
    public static PrivilegesEnum fromValue(String input) {
      for (PrivilegesEnum b : PrivilegesEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown or null input returns null instead of throwing, so an unrecognized privilege in
      // a JSON array becomes a null element in the privileges list.
      return null;
    }
  }  @JsonProperty("privileges")
  private List<PrivilegesEnum> privileges = null;

  /**
   * Tri-state like deletable: null, true or false.
   */
  @JsonProperty("rootAccess")
  private Boolean rootAccess = null;

  /**
   * Element type PrivilegeContextDetails is handled by Jackson through its own mappings; null
   * until set or first added to.
   */
  @JsonProperty("privilegeContexts")
  private List<PrivilegeContextDetails> privilegeContexts = null;

  /**
   * Fluent form of setGuid, e.g. new LegacyAppUserRoleDetailsDto().guid("g").name("n") leaves guid
   * "g" and name "n" on one object.
   */
  public LegacyAppUserRoleDetailsDto guid(String guid) {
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

  public LegacyAppUserRoleDetailsDto name(String name) {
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

  public LegacyAppUserRoleDetailsDto description(String description) {
    this.description = description;
    return this;
  }


  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public LegacyAppUserRoleDetailsDto deletable(Boolean deletable) {
    this.deletable = deletable;
    return this;
  }


  @Schema(description = "")
  public Boolean isDeletable() {
    return deletable;
  }

  public void setDeletable(Boolean deletable) {
    this.deletable = deletable;
  }

  /**
   * Stores the caller's list reference itself, so a later addPrivilegesItem appends to that same
   * list object, and changes the caller makes show up here too.
   */
  public LegacyAppUserRoleDetailsDto privileges(List<PrivilegesEnum> privileges) {
    this.privileges = privileges;
    return this;
  }

  /**
   * Creates an ArrayList only on the first add while the field is null; a null item is accepted
   * and stored as a null element.
   */
  public LegacyAppUserRoleDetailsDto addPrivilegesItem(PrivilegesEnum privilegesItem) {
    if (this.privileges == null) {
      this.privileges = new ArrayList<PrivilegesEnum>();
    }
    this.privileges.add(privilegesItem);
    return this;
  }

   /**
   * The privileges granted to the role.
   * @return privileges
  **/

  @Schema(description = "")
  public List<PrivilegesEnum> getPrivileges() {
    // Hands out the internal list (or null), not a copy, so edits through the result change this
    // object.
    return privileges;
  }

  public void setPrivileges(List<PrivilegesEnum> privileges) {
    this.privileges = privileges;
  }

  public LegacyAppUserRoleDetailsDto rootAccess(Boolean rootAccess) {
    this.rootAccess = rootAccess;
    return this;
  }


  @Schema(description = "")
  public Boolean isRootAccess() {
    // May return null when rootAccess was never set or was absent from the JSON.
    return rootAccess;
  }

  public void setRootAccess(Boolean rootAccess) {
    this.rootAccess = rootAccess;
  }

  public LegacyAppUserRoleDetailsDto privilegeContexts(List<PrivilegeContextDetails> privilegeContexts) {
    this.privilegeContexts = privilegeContexts;
    return this;
  }

  /**
   * Same lazy creation as addPrivilegesItem: the first call on a null field starts a new
   * ArrayList, and later calls append to whatever list is held.
   */
  public LegacyAppUserRoleDetailsDto addPrivilegeContextsItem(PrivilegeContextDetails privilegeContextsItem) {
    if (this.privilegeContexts == null) {
      this.privilegeContexts = new ArrayList<PrivilegeContextDetails>();
    }
    this.privilegeContexts.add(privilegeContextsItem);
    return this;
  }


  @Schema(description = "")
  public List<PrivilegeContextDetails> getPrivilegeContexts() {
    // Returns the held list directly, so callers share it with this object.
    return privilegeContexts;
  }

  public void setPrivilegeContexts(List<PrivilegeContextDetails> privilegeContexts) {
    this.privilegeContexts = privilegeContexts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-cut: an object always equals itself.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than instanceof means an instance of a subclass is never equal
    // to a plain instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LegacyAppUserRoleDetailsDto legacyAppUserRoleDetailsDto = (LegacyAppUserRoleDetailsDto) o;
    // Objects.equals treats two nulls as equal, and list equality depends on order: privileges
    // [LOG_READ, TASK_READ] and [TASK_READ, LOG_READ] make two objects unequal.
    return Objects.equals(this.guid, legacyAppUserRoleDetailsDto.guid) &&
        Objects.equals(this.name, legacyAppUserRoleDetailsDto.name) &&
        Objects.equals(this.description, legacyAppUserRoleDetailsDto.description) &&
        Objects.equals(this.deletable, legacyAppUserRoleDetailsDto.deletable) &&
        Objects.equals(this.privileges, legacyAppUserRoleDetailsDto.privileges) &&
        Objects.equals(this.rootAccess, legacyAppUserRoleDetailsDto.rootAccess) &&
        Objects.equals(this.privilegeContexts, legacyAppUserRoleDetailsDto.privilegeContexts);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, keeping equal objects on equal hash
    // codes; null fields hash as 0 within Objects.hash.
    return Objects.hash(guid, name, description, deletable, privileges, rootAccess, privilegeContexts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line block that opens with the class name and has one four-space-indented
    // line per field.
    sb.append("class LegacyAppUserRoleDetailsDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    // The list's own toString prints each enum element through its toString, which yields the
    // privilege string.
    sb.append("    privileges: ").append(toIndentedString(privileges)).append("\n");
    sb.append("    rootAccess: ").append(toIndentedString(rootAccess)).append("\n");
    // Any line breaks inside each context's text are re-indented by toIndentedString so they stay
    // nested under this field.
    sb.append("    privilegeContexts: ").append(toIndentedString(privilegeContexts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text "null" rather than raising an exception.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so a nested value "class X {\n    a\n}" prints with
    // its inner lines shifted one level right, and its first line stays next to the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
