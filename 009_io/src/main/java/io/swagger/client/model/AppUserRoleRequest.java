/*
 * Holds the fields of a role request as a mutable object that Jackson reads and writes under the
 * JSON names given in each @JsonProperty. Callers fill it either with the chainable methods, which
 * assign a field and return the same object, or with the plain setters. The two list fields start
 * as null, and their add…Item methods create an ArrayList on first use. The nested enum turns
 * privilege strings into constants and back during JSON conversion. equals, hashCode and toString
 * all cover the same six fields, so two requests built the same way compare equal and print alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppUserRoleRequest {

    @JsonProperty("name")
    private String name = null;
    @JsonProperty("description")
    private String description = null;
    /**
     * Boxed Boolean rather than boolean, so it has three states: true, false, or null when never
     * assigned.
     */
    @JsonProperty("deletable")
    private Boolean deletable = null;
    /**
     * Gets or Sets privileges
     */
    public enum PrivilegesEnum {
        /**
         * Each constant carries a wire string spelled exactly like its own name. That string, not
         * the constant's ordinal, is what goes into and comes out of JSON.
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
         * Set once by the constructor from the literal beside each constant, and never reassigned
         * afterwards.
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
            // Every declared constant has a non-null value, so this returns the same text as
            // getValue, not the enum's declared name.
            return String.valueOf(value);
        }

        /**
         * Jackson calls this for each incoming privilege string. It scans values() in declaration
         * order and returns the first constant whose value matches exactly, comparing case by
         * case.
         */
        @JsonCreator
        public static PrivilegesEnum fromValue(String input) {
            for (PrivilegesEnum b : PrivilegesEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Reached for unknown text and for null input, since value.equals(null) is false. For
            // example, "task_read" ends here. The result is null instead of an exception, so a
            // caller can receive a null privilege.
            return null;
        }
    }
    /**
     * Null until set or until addPrivilegesItem runs. This keeps an absent list distinct from an
     * empty one, both in equals and in toString.
     */
    @JsonProperty("privileges")
    private List<PrivilegesEnum> privileges = null;
    @JsonProperty("privilegeContexts")
    private List<LegacyPrivilegeContextRequest> privilegeContexts = null;
    @JsonProperty("rootAccess")
    private Boolean rootAccess = null;

    /**
     * Chainable form of setName. Assigns the field and returns this, so calls can be strung
     * together, as in new AppUserRoleRequest().name("ops").deletable(true).
     */
    public AppUserRoleRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     */
    @Schema(required = true, description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AppUserRoleRequest description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get description
     *
     * @return description
     */
    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Null is accepted here just as in setDeletable. Nothing in this class enforces the required
     * flag on the getter.
     */
    public AppUserRoleRequest deletable(Boolean deletable) {
        this.deletable = deletable;
        return this;
    }

    /**
     * Get deletable
     *
     * @return deletable
     */
    @Schema(required = true, description = "")
    public Boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(Boolean deletable) {
        this.deletable = deletable;
    }

    /**
     * Stores the caller's list reference as given. Later changes made through either reference
     * show up in this object, and in its equals and hashCode results.
     */
    public AppUserRoleRequest privileges(List<PrivilegesEnum> privileges) {
        this.privileges = privileges;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is still null, then appends. If a list was supplied
     * earlier through privileges or setPrivileges, the item is added to that list, so that list
     * must accept add. Duplicates and null items are appended without any check.
     */
    public AppUserRoleRequest addPrivilegesItem(PrivilegesEnum privilegesItem) {
        if (this.privileges == null) {
            this.privileges = new ArrayList<PrivilegesEnum>();
        }
        this.privileges.add(privilegesItem);
        return this;
    }

    /**
     * Get privileges
     *
     * @return privileges
     */
    @Schema(description = "")
    public List<PrivilegesEnum> getPrivileges() {
        // Returns the stored list itself, not a copy, or null if nothing was ever set or added.
        return privileges;
    }

    public void setPrivileges(List<PrivilegesEnum> privileges) {
        this.privileges = privileges;
    }

    /**
     * Same reference semantics as privileges: the given list is kept, not copied.
     */
    public AppUserRoleRequest privilegeContexts(List<LegacyPrivilegeContextRequest> privilegeContexts) {
        this.privilegeContexts = privilegeContexts;
        return this;
    }

    /**
     * Follows the same lazy-creation rule as addPrivilegesItem, for the context list.
     */
    public AppUserRoleRequest addPrivilegeContextsItem(LegacyPrivilegeContextRequest privilegeContextsItem) {
        if (this.privilegeContexts == null) {
            this.privilegeContexts = new ArrayList<LegacyPrivilegeContextRequest>();
        }
        this.privilegeContexts.add(privilegeContextsItem);
        return this;
    }

    /**
     * Get privilegeContexts
     *
     * @return privilegeContexts
     */
    @Schema(description = "")
    public List<LegacyPrivilegeContextRequest> getPrivilegeContexts() {
        return privilegeContexts;
    }

    public void setPrivilegeContexts(List<LegacyPrivilegeContextRequest> privilegeContexts) {
        this.privilegeContexts = privilegeContexts;
    }

    /**
     * Chainable form of setRootAccess. A null argument clears the field back to "not set".
     */
    public AppUserRoleRequest rootAccess(Boolean rootAccess) {
        this.rootAccess = rootAccess;
        return this;
    }

    /**
     * Get rootAccess
     *
     * @return rootAccess
     */
    @Schema(description = "")
    public Boolean isRootAccess() {
        return rootAccess;
    }

    public void setRootAccess(Boolean rootAccess) {
        this.rootAccess = rootAccess;
    }

    /**
     * Compares by value across all six fields rather than by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is compared instead of using instanceof, so an instance of a subclass never
        // equals an instance of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppUserRoleRequest appUserRoleRequest = (AppUserRoleRequest) o;
        // Objects.equals treats two nulls as equal. List fields compare element by element in
        // order, so [TASK_READ, TASK_WRITE] does not equal [TASK_WRITE, TASK_READ], and a null
        // list does not equal an empty one.
        return Objects.equals(this.name, appUserRoleRequest.name) &&
                Objects.equals(this.description, appUserRoleRequest.description) &&
                Objects.equals(this.deletable, appUserRoleRequest.deletable) &&
                Objects.equals(this.privileges, appUserRoleRequest.privileges) &&
                Objects.equals(this.privilegeContexts, appUserRoleRequest.privilegeContexts) &&
                Objects.equals(this.rootAccess, appUserRoleRequest.rootAccess);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so objects that are equal always get
        // equal hash codes. Changing a field, or a stored list's contents, changes the hash, which
        // matters if the object sits in a HashSet or is used as a map key.
        return Objects.hash(name, description, deletable, privileges, privilegeContexts, rootAccess);
    }

    @Override
    public String toString() {
        // Prints one line per field, in the same order that equals compares them. Each value
        // passes through toIndentedString so that nested multi-line output stays indented under
        // its field label.
        StringBuilder sb = new StringBuilder();
        sb.append("class AppUserRoleRequest {\n");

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
    private String toIndentedString(Object o) {
        // Null becomes the text "null" rather than throwing, so unset fields still print.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline. For example, "a\nb" becomes "a\n    b", which
        // lines up a nested object's toString output under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
