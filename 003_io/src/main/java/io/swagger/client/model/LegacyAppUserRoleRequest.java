/*
 * Holds a role request and maps it to and from JSON through Jackson annotations. Callers fill it
 * with the chaining methods, which set one field and return the same object so calls can be strung
 * together, or with the plain setters. The add…Item methods create their list on first use.
 * Privilege names cross the JSON boundary through the nested enum, which writes each constant as
 * its string and reads strings back through a lookup that yields null for anything it does not
 * know. equals, hashCode and toString all cover the same seven fields, so a field added later must
 * be added to all three.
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
 * LegacyAppUserRoleRequest
 */




public class LegacyAppUserRoleRequest {
  /**
   * Every field starts as null, meaning not set; nothing in the class fills in defaults or checks
   * values, so a caller sees exactly what was assigned or read from JSON.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * Boxed Boolean, so it has three states: true, false and null. The schema marks it required, but
   * this class still accepts and returns null.
   */
  @JsonProperty("deletable")
  private Boolean deletable = null;

  /**
   * Gets or Sets privileges
   */
  public enum PrivilegesEnum {
    /**
     * Each constant carries a string identical to its own name, and that string, not the Java
     * name, is what goes into and comes out of JSON.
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
     * Set once in the constructor and read by getValue, toString and fromValue.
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
      return String.valueOf(value);
    }

    /**
     * Jackson calls this for each incoming privilege string. It scans every constant in
     * declaration order and returns the first whose value equals the input exactly, so case
     * matters: "task_read" does not match TASK_READ.
     */
    @JsonCreator
    public static PrivilegesEnum fromValue(String input) {
      for (PrivilegesEnum b : PrivilegesEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached for any unknown string and for null input, since no value equals null; the element
      // then becomes null rather than causing an error, so a privileges list read from JSON may
      // hold null entries.
      return null;
    }
  }
  /**
   * Order is kept as given, and duplicates are not removed; both affect equals and hashCode.
   */
  @JsonProperty("privileges")
  private List<PrivilegesEnum> privileges = null;

  /**
   * Each element is written and read through Jackson by its own mapping.
   */
  @JsonProperty("privilegeContexts")
  private List<LegacyPrivilegeContextRequest> privilegeContexts = null;

  @JsonProperty("rootAccess")
  private Boolean rootAccess = null;

  /**
   * The first of the chaining methods; each one assigns its field and returns this, giving the
   * same result as the matching setter.
   */
  public LegacyAppUserRoleRequest guid(String guid) {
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

  public LegacyAppUserRoleRequest name(String name) {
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

  public LegacyAppUserRoleRequest description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public LegacyAppUserRoleRequest deletable(Boolean deletable) {
    this.deletable = deletable;
    return this;
  }

   /**
   * Get deletable
   * @return deletable
  **/
  @Schema(required = true, description = "")
  public Boolean isDeletable() {
    return deletable;
  }

  public void setDeletable(Boolean deletable) {
    this.deletable = deletable;
  }

  /**
   * Stores the caller's list by reference without copying, so later changes to that list show
   * through this object, and addPrivilegesItem adds into it.
   */
  public LegacyAppUserRoleRequest privileges(List<PrivilegesEnum> privileges) {
    this.privileges = privileges;
    return this;
  }

  public LegacyAppUserRoleRequest addPrivilegesItem(PrivilegesEnum privilegesItem) {
    // Creates the list lazily so a fresh object can be built one privilege at a time. If a list
    // was already set, the item goes into that list, which must therefore accept additions.
    if (this.privileges == null) {
      this.privileges = new ArrayList<PrivilegesEnum>();
    }
    // No check is made here, so a null item or a repeat of an existing item is added as is.
    this.privileges.add(privilegesItem);
    return this;
  }

   /**
   * Get privileges
   * @return privileges
  **/
  @Schema(description = "")
  public List<PrivilegesEnum> getPrivileges() {
    // Returns the stored list itself, not a copy, so changes made through it alter this object and
    // its hashCode.
    return privileges;
  }

  public void setPrivileges(List<PrivilegesEnum> privileges) {
    this.privileges = privileges;
  }

  public LegacyAppUserRoleRequest privilegeContexts(List<LegacyPrivilegeContextRequest> privilegeContexts) {
    this.privilegeContexts = privilegeContexts;
    return this;
  }

  /**
   * Works like addPrivilegesItem: it creates an ArrayList if the field is null, then appends
   * without checking for null or duplicate items.
   */
  public LegacyAppUserRoleRequest addPrivilegeContextsItem(LegacyPrivilegeContextRequest privilegeContextsItem) {
    if (this.privilegeContexts == null) {
      this.privilegeContexts = new ArrayList<LegacyPrivilegeContextRequest>();
    }
    this.privilegeContexts.add(privilegeContextsItem);
    return this;
  }

   /**
   * Get privilegeContexts
   * @return privilegeContexts
  **/
  @Schema(description = "")
  public List<LegacyPrivilegeContextRequest> getPrivilegeContexts() {
    // Returns the live list, as getPrivileges does.
    return privilegeContexts;
  }

  public void setPrivilegeContexts(List<LegacyPrivilegeContextRequest> privilegeContexts) {
    this.privilegeContexts = privilegeContexts;
  }

  public LegacyAppUserRoleRequest rootAccess(Boolean rootAccess) {
    this.rootAccess = rootAccess;
    return this;
  }

   /**
   * Get rootAccess
   * @return rootAccess
  **/
  @Schema(description = "")
  public Boolean isRootAccess() {
    return rootAccess;
  }

  public void setRootAccess(Boolean rootAccess) {
    this.rootAccess = rootAccess;
  }


  /**
   * Two objects are equal only when all seven fields match through Objects.equals, which treats
   * two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means an object of a subclass never
    // equals an object of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LegacyAppUserRoleRequest legacyAppUserRoleRequest = (LegacyAppUserRoleRequest) o;
    // Lists are compared with List.equals, which checks element by element in order, so
    // [TASK_READ, TASK_WRITE] and [TASK_WRITE, TASK_READ] are not equal.
    return Objects.equals(this.guid, legacyAppUserRoleRequest.guid) &&
        Objects.equals(this.name, legacyAppUserRoleRequest.name) &&
        Objects.equals(this.description, legacyAppUserRoleRequest.description) &&
        Objects.equals(this.deletable, legacyAppUserRoleRequest.deletable) &&
        Objects.equals(this.privileges, legacyAppUserRoleRequest.privileges) &&
        Objects.equals(this.privilegeContexts, legacyAppUserRoleRequest.privilegeContexts) &&
        Objects.equals(this.rootAccess, legacyAppUserRoleRequest.rootAccess);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same set as equals, so equal objects hash alike. Changing a
    // list after the object is placed in a hash-based collection changes this value.
    return Objects.hash(guid, name, description, deletable, privileges, privilegeContexts, rootAccess);
  }


  @Override
  public String toString() {
    // Prints one field per line under a class header; lists print through their own toString, and
    // enum elements print as their string values.
    StringBuilder sb = new StringBuilder();
    sb.append("class LegacyAppUserRoleRequest {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    sb.append("    privileges: ").append(toIndentedString(privileges)).append("\n");
    sb.append("    privilegeContexts: ").append(toIndentedString(privilegeContexts)).append("\n");
    sb.append("    rootAccess: ").append(toIndentedString(rootAccess)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than causing an error.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four extra spaces so nested output lines up under its
    // field; for example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
