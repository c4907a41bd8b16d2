/*
 * Holds one role record that Jackson binds to and from JSON. It has seven nullable properties: an
 * identifier, a name, a description, two Boolean flags, a list of privilege constants and a list
 * of privilege context records. Each property has a fluent setter that returns this, a getter and
 * a plain setter, and the two lists can also grow one item at a time. Privileges travel as strings
 * through PrivilegesEnum, whose lookup turns unknown strings into null instead of failing. equals,
 * hashCode and toString all cover the same seven fields, so two instances match only when every
 * field matches.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppUserRoleDetailsDto {

  /**
   * Every field starts null, so a property that was never set stays distinguishable from an empty
   * string, false or an empty list.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * Held as the Boolean wrapper, so it can be null; a caller that unboxes isDeletable() into a
   * boolean gets a NullPointerException when the value is unset.
   */
  @JsonProperty("deletable")
  private Boolean deletable = null;

  /**
   * Gets or Sets privileges
   */
  public enum PrivilegesEnum {
    /**
     * Each constant carries a string identical to its own name, and that string, not the ordinal,
     * is what appears in JSON, so reordering constants does not change the wire format.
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
     * Assigned only in the constructor, from the literal given with each constant.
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
      // String.valueOf yields "null" for a null value; every shown constant passes a non-null
      // literal, so the result matches getValue().
      return String.valueOf(value);
    }

    @JsonCreator
    public static PrivilegesEnum fromValue(String input) {
      // A linear scan over all constants; the match is exact and case-sensitive, so "task_read"
      // matches nothing.
      for (PrivilegesEnum b : PrivilegesEnum.values()) {
        // equals on the stored value returns false for a null input, so a null input falls through
        // the loop.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown or null string yields null rather than an exception, so a deserialized
      // privileges list can hold null entries.
      return null;
    }
  }

  /**
   * Null means the property was not given; an empty list is a separate state that the add method
   * never produces.
   */
  @JsonProperty("privileges")
  private List<PrivilegesEnum> privileges = null;

  @JsonProperty("rootAccess")
  private Boolean rootAccess = null;

  @JsonProperty("privilegeContexts")
  private List<PrivilegeContextRoleRecordDto> privilegeContexts = null;

  /**
   * Fluent setter; chaining works as in new AppUserRoleDetailsDto().guid("g").name("n"), because
   * each call returns the same instance.
   */
  public AppUserRoleDetailsDto guid(String guid) {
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

  public AppUserRoleDetailsDto name(String name) {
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

  public AppUserRoleDetailsDto description(String description) {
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

  public AppUserRoleDetailsDto deletable(Boolean deletable) {
    this.deletable = deletable;
    return this;
  }

   /**
   * Get deletable
   * @return deletable
  **/
  @Schema(description = "")
  public Boolean isDeletable() {
    // Returns the wrapper unchanged, so null is a possible result alongside true and false.
    return deletable;
  }

  public void setDeletable(Boolean deletable) {
    this.deletable = deletable;
  }

  /**
   * Stores the caller's list reference as is; later changes the caller makes show up here, and if
   * the list is immutable (for example one from List.of), addPrivilegesItem will throw
   * UnsupportedOperationException.
   */
  public AppUserRoleDetailsDto privileges(List<PrivilegesEnum> privileges) {
    this.privileges = privileges;
    return this;
  }

  public AppUserRoleDetailsDto addPrivilegesItem(PrivilegesEnum privilegesItem) {
    // The list is created lazily on the first add, so the field changes from null to a one-element
    // ArrayList.
    if (this.privileges == null) {
      this.privileges = new ArrayList<>();
    }
    // No duplicate check: adding TASK_READ twice stores it twice, and equals then treats that list
    // as different from one holding it once.
    this.privileges.add(privilegesItem);
    return this;
  }

  /**
   * Get privileges
   * @return privileges
  **/
  @Schema(description = "")
  public List<PrivilegesEnum> getPrivileges() {
    // Returns the internal list, not a copy, so changes made through it alter this object and its
    // hashCode.
    return privileges;
  }

  public void setPrivileges(List<PrivilegesEnum> privileges) {
    this.privileges = privileges;
  }

  public AppUserRoleDetailsDto rootAccess(Boolean rootAccess) {
    this.rootAccess = rootAccess;
    return this;
  }

   /**
   * Get rootAccess
   * @return rootAccess
  **/
  @Schema(description = "")
  public Boolean isRootAccess() {
    // Like isDeletable, returns the wrapper and may return null.
    return rootAccess;
  }

  public void setRootAccess(Boolean rootAccess) {
    this.rootAccess = rootAccess;
  }

  /**
   * Stores the reference without copying, with the same sharing effects as the privileges setter.
   */
  public AppUserRoleDetailsDto privilegeContexts(List<PrivilegeContextRoleRecordDto> privilegeContexts) {
    this.privilegeContexts = privilegeContexts;
    return this;
  }

  public AppUserRoleDetailsDto addPrivilegeContextsItem(PrivilegeContextRoleRecordDto privilegeContextsItem) {
    // Same lazy creation as for privileges, so the first add never meets a null list.
    if (this.privilegeContexts == null) {
      this.privilegeContexts = new ArrayList<>();
    }
    this.privilegeContexts.add(privilegeContextsItem);
    return this;
  }

  /**
   * Get privilegeContexts
   * @return privilegeContexts
  **/
  @Schema(description = "")
  public List<PrivilegeContextRoleRecordDto> getPrivilegeContexts() {
    // Returns the live internal list; the element records are shared, not copied.
    return privilegeContexts;
  }

  public void setPrivilegeContexts(List<PrivilegeContextRoleRecordDto> privilegeContexts) {
    this.privilegeContexts = privilegeContexts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance of a subclass never equals an instance of this
    // class, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppUserRoleDetailsDto appUserRoleDetailsDto = (AppUserRoleDetailsDto) o;
    // List fields compare with List.equals, which is order-sensitive: [NODE_READ, TASK_READ] does
    // not equal [TASK_READ, NODE_READ].
    return Objects.equals(this.guid, appUserRoleDetailsDto.guid) &&
        Objects.equals(this.name, appUserRoleDetailsDto.name) &&
        Objects.equals(this.description, appUserRoleDetailsDto.description) &&
        Objects.equals(this.deletable, appUserRoleDetailsDto.deletable) &&
        Objects.equals(this.privileges, appUserRoleDetailsDto.privileges) &&
        Objects.equals(this.rootAccess, appUserRoleDetailsDto.rootAccess) &&
        Objects.equals(this.privilegeContexts, appUserRoleDetailsDto.privilegeContexts);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, which keeps the two consistent; mutating
    // a list after the object is stored as a HashSet element or HashMap key changes its hash and
    // makes it hard to find.
    return Objects.hash(guid, name, description, deletable, privileges, rootAccess, privilegeContexts);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one property per line, each indented four spaces inside a
    // "class AppUserRoleDetailsDto { ... }" block.
    StringBuilder sb = new StringBuilder();
    sb.append("class AppUserRoleDetailsDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    // Lists print through their own toString, and since each constant prints its value this gives,
    // for example, "[NODE_READ, TASK_READ]".
    sb.append("    privileges: ").append(toIndentedString(privileges)).append("\n");
    sb.append("    rootAccess: ").append(toIndentedString(rootAccess)).append("\n");
    // Each context record's multi-line text is re-indented by toIndentedString, so its inner lines
    // sit one level deeper than this block's lines.
    sb.append("    privilegeContexts: ").append(toIndentedString(privilegeContexts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null properties print as the literal "null" instead of raising a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline: a nested value whose text is "class X {\n    a: 1\n}"
    // becomes "class X {\n        a: 1\n    }", so it stays aligned inside this object's block.
    return o.toString().replace("\n", "\n    ");
  }

}
