/*
 * Holds the fields of a user role as a mutable bean: identifier, name, description, deletable and
 * root-access flags, a list of privilege constants and a list of privilege-context objects.
 * Jackson reads and writes it through the @JsonProperty names on its fields. Each property can be
 * set through a fluent method that returns this, so calls chain, or through a plain setter. The
 * two add methods grow their list in place and create it on first use. The nested PrivilegesEnum
 * converts each privilege to and from its JSON string, and equals, hashCode and toString all walk
 * the same seven fields, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LegacyAppUserRoleRequest {

    /**
     * Every field starts as null, so an unset property stays distinct from an empty string, false
     * or an empty list. The JSON key comes from the annotation, not from the field name.
     */
    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("name")
    private String name = null;

    @JsonProperty("description")
    private String description = null;

    @JsonProperty("deletable")
    private Boolean deletable = null;

    /**
     * Each constant carries a string equal to its own name, and that string, not the ordinal,
     * crosses the JSON boundary in both directions. Changing a constant's string changes the wire
     * format; reordering constants changes nothing in this file, since no code here uses ordinals.
     */
    public enum PrivilegesEnum {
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
         * Set once by the constructor from a non-null literal, so getValue and toString never see
         * null.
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
            // Returns the same text as getValue, so logging and string concatenation match the
            // JSON form.
            return String.valueOf(value);
        }

        /**
         * Jackson calls this factory to turn a JSON string into a constant. It scans every
         * constant in turn with equals, so matching is case-sensitive. "TASK_READ" returns
         * TASK_READ, while "task_read", an unknown string or null falls out of the loop and
         * returns null rather than throwing.
         */
        @JsonCreator
        public static PrivilegesEnum fromValue(String input) {
            for (PrivilegesEnum b : PrivilegesEnum.values()) {
                // Calling equals on the constant's string rather than on input keeps a null input
                // from throwing NullPointerException.
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }
    /**
     * Null until set, or until addPrivilegesItem creates it.
     */
    @JsonProperty("privileges")
    private List<PrivilegesEnum> privileges = null;

    @JsonProperty("privilegeContexts")
    private List<LegacyPrivilegeContextRequest> privilegeContexts = null;

    @JsonProperty("rootAccess")
    private Boolean rootAccess = null;

    /**
     * Assigns the value and returns this so setters chain, e.g. new
     * LegacyAppUserRoleRequest().name("ops").deletable(true).
     */
    public LegacyAppUserRoleRequest guid(String guid) {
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

    public LegacyAppUserRoleRequest name(String name) {
        this.name = name;
        return this;
    }

    
    /**
     * Marked required only in the schema annotation, which documents the API; nothing in this
     * class checks that name is set.
     */
    @Schema(required = true, description = "")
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
     * Returns the Boolean wrapper, so an unset flag comes back as null, and unboxing it to boolean
     * without a null check throws NullPointerException. Like name, it is required only by the
     * annotation.
     */
    @Schema(required = true, description = "")
    public Boolean isDeletable() {
        return deletable;
    }
    public void setDeletable(Boolean deletable) {
        this.deletable = deletable;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list, including those
     * made through addPrivilegesItem, are seen by both sides.
     */
    public LegacyAppUserRoleRequest privileges(List<PrivilegesEnum> privileges) {
        this.privileges = privileges;
        return this;
    }

    /**
     * Creates an ArrayList on first use, then appends. Duplicate and null items are accepted as
     * they are. If the list came in through privileges or setPrivileges and is unmodifiable, the
     * add throws UnsupportedOperationException.
     */
    public LegacyAppUserRoleRequest addPrivilegesItem(PrivilegesEnum privilegesItem) {
        if (this.privileges == null) {
            this.privileges = new ArrayList<>();
        }
        this.privileges.add(privilegesItem);
        return this;
    }

    
    /**
     * Returns the stored list directly, or null if none was set, so changes made through it alter
     * this object.
     */
    @Schema(description = "")
    public List<PrivilegesEnum> getPrivileges() {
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
     * Uses the same create-on-first-use-then-append steps as addPrivilegesItem, with the same
     * effects on a list that a caller supplied.
     */
    public LegacyAppUserRoleRequest addPrivilegeContextsItem(LegacyPrivilegeContextRequest privilegeContextsItem) {
        if (this.privilegeContexts == null) {
            this.privilegeContexts = new ArrayList<>();
        }
        this.privilegeContexts.add(privilegeContextsItem);
        return this;
    }

    
    @Schema(description = "")
    public List<LegacyPrivilegeContextRequest> getPrivilegeContexts() {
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
     * Null when unset, as with isDeletable.
     */
    @Schema(description = "")
    public Boolean isRootAccess() {
        return rootAccess;
    }
    public void setRootAccess(Boolean rootAccess) {
        this.rootAccess = rootAccess;
    }

    /**
     * Two requests are equal only when all seven fields are equal, with null matching null. Lists
     * compare element by element in order, so [TASK_READ, LOG_READ] does not equal [LOG_READ,
     * TASK_READ].
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LegacyAppUserRoleRequest legacyAppUserRoleRequest = (LegacyAppUserRoleRequest) o;
        return Objects.equals(this.guid, legacyAppUserRoleRequest.guid) &&
            Objects.equals(this.name, legacyAppUserRoleRequest.name) &&
            Objects.equals(this.description, legacyAppUserRoleRequest.description) &&
            Objects.equals(this.deletable, legacyAppUserRoleRequest.deletable) &&
            Objects.equals(this.privileges, legacyAppUserRoleRequest.privileges) &&
            Objects.equals(this.privilegeContexts, legacyAppUserRoleRequest.privilegeContexts) &&
            Objects.equals(this.rootAccess, legacyAppUserRoleRequest.rootAccess);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects get equal hashes. Every field
     * is mutable, so changing one after the object is placed in a HashSet, or used as a HashMap
     * key, leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(guid, name, description, deletable, privileges, privilegeContexts, rootAccess);
    }


    /**
     * Prints one field per line inside "class LegacyAppUserRoleRequest { ... }", and unset fields
     * show as null.
     */
    @Override
    public String toString() {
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
     * Adds four spaces after every line break in a nested value's text, so multi-line nested
     * objects line up under their field. For example, "class X {\n    a: 1\n}" becomes "class X
     * {\n        a: 1\n    }". Null yields the text null instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
