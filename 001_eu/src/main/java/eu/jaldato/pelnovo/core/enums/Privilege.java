/*
 * Defines the fixed set of access privileges, each pairing a constant identifier with a
 * human-readable description, and exposes both through getName and getDescription alongside
 * implementing AbstractEnum. String input is turned back into a constant only by getByName, which
 * compares against the identifier and never the description. Descriptions are free text, are not
 * unique across constants and play no part in lookup.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;

public enum Privilege implements AbstractEnum {
    /**
     * Constants are grouped by area prefix (APP_, BACKUPDEST_, CLOUD_, LOCKEM_, MGMT_, NODE_, OS_,
     * STORAGE_, TASK_, VE_ and others), and within a group READ/WRITE pairs sit alongside narrower
     * actions such as *_TASK_REGISTER or *_SLA_ASSIGNMENT.
     */
    APP_BACKUP_SLA_READ("Application Backup Policy Read"),
    APP_BACKUP_SLA_WRITE("Application Backup Policy Write"),
    APP_BACKUP_SLA_ASSIGNMENT("Application Backup Policy Assignment"),
    APP_CMD_EXEC_CONFIG_READ("Application CMD Exec Configuration read"),
    APP_CMD_EXEC_CONFIG_WRITE("Application CMD Exec Configuration write"),
    APP_INSTANCE_EXPORT_TASK_REGISTER("Application export task create"),
    APP_INSTANCE_READ("Application list"),
    APP_INSTANCE_RESTORE_TASK_REGISTER("Application restore task create"),
    APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER("Virtual Environment restore to node task create"),
    APP_INSTANCE_WRITE("Application write"),
    APP_REPORTING_SEND_EMAIL("Application reporting view send email"),
    APP_REPORTING_VIEW("Application reporting view"),
    BACKUPDEST_CLEAN_OLD_BACKUPS("Backup Destination clean old backups"),
    BACKUPDEST_READ("Backup Destination read"),
    BACKUPDEST_TEST_CONNECTIVITY("Backup Destination test connectivity"),
    BACKUPDEST_WRITE("Backup Destination write"),
    CLOUD_BACKUP_SLA_READ("Cloud SLA Read"),
    CLOUD_BACKUP_SLA_WRITE("Cloud SLA Write"),
    CLOUD_BACKUP_SLA_ASSIGNMENT("Cloud SLA Assignment"),
    CLOUD_DOWNLOAD_READ("Cloud download list"),
    CLOUD_DOWNLOAD_WRITE("Cloud download write"),
    CLOUD_INSTANCE_EXPORT_TASK_REGISTER("Cloud export task create"),
    CLOUD_INSTANCE_IMPORT_TASK_REGISTER("Cloud import task create"),
    CLOUD_INSTANCE_READ("Cloud list"),
    CLOUD_INSTANCE_WRITE("Cloud write"),
    CLOUD_INVENTORY_SYNC_TASK_REGISTER("Cloud Inventory Sync task creation"),
    CLOUD_REPORTING_SEND_EMAIL("Cloud reporting view send email"),
    CLOUD_REPORTING_VIEW("Cloud reporting view"),
    CLOUD_SERVICE_PROVIDER_READ("Cloud service provider list"),
    CLOUD_SERVICE_PROVIDER_WRITE("Cloud service provider write"),
    CONFIGURATION_WIZARD("Configuration Wizard"),
    DASHBOARD_VIEW("Dashboard read"),
    IDENTITY_NODE("Node-only identifying privilege"),
    LOCKEM_ACQUIRE("LockEM acquire work"),
    LOCKEM_READ("LockEM read assigned work"),
    LOCKEM_INGESTION("LockEM acknowledge ingestion"),
    LOCKEM_RESULT("LockEM submit result"),
    LOCKEM_FAILURE("LockEM report failure"),
    LOG_READ("Log read"),
    MGMT_GLOBAL_SETTINGS_READ("Read MGMT Global Settings list"),
    MGMT_GLOBAL_SETTINGS_WRITE("Read MGMT Global Settings write"),
    MGMT_PASSWORD_CHANGE("MGMT Password change"),
    MGMT_RBAC_ACCESS_READ("Access management read"),
    MGMT_RBAC_ACCESS_WRITE("Access management write"),
    NODE_CONFIG_READ("Node config list"),
    NODE_CONFIG_WRITE("Node config write"),
    NODE_DELETE("Node delete"),
    NODE_READ("Node list"),
    NODE_REGISTER("Node register"),
    NODE_WRITE("Nodes write"),
    OS_BACKUP_SLA_READ("OS SLA Read"),
    OS_BACKUP_SLA_WRITE("OS SLA Write"),
    OS_BACKUP_SLA_ASSIGNMENT("OS SLA Assignment"),
    OS_CREDENTIAL_READ("OS Credential read"),
    OS_CREDENTIAL_WRITE("OS Credential write"),
    OS_DOWNLOAD_READ("OS download list"),
    OS_DOWNLOAD_WRITE("OS download write"),
    OS_INSTANCE_READ("OS instances list"),
    OS_INSTANCE_WRITE("OS Instances write"),
    OS_INSTANCE_EXPORT_TASK_REGISTER("OS export task create"),
    OS_INSTANCE_IMPORT_TASK_REGISTER("OS import task create"),
    OS_REPORTING_VIEW("OS Reporting view"),
    OS_REPORTING_SEND_EMAIL("OS reporting view send email"),
    STORAGE_BACKUP_MOUNTED_READ("Storage mounted backup read"),
    STORAGE_BACKUP_SLA_READ("Storage Backup Policy Read"),
    STORAGE_BACKUP_SLA_WRITE("Storage Backup Policy Write"),
    STORAGE_BACKUP_SLA_ASSIGNMENT("Storage Backup Policy Assignment"),
    STORAGE_INFRASTRUCTURE_READ("Storage Infrastructure read"),
    STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY("Storage Infrastructure test connectivity"),
    STORAGE_INFRASTRUCTURE_WRITE("Storage Infrastructure write"),
    STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS("Storage clean old snapshots"),
    STORAGE_INSTANCE_EXPORT_TASK_REGISTER("Storage export task create"),
    STORAGE_INSTANCE_MOUNT_TASK_REGISTER("Storage mount task create"),
    STORAGE_INSTANCE_READ("Storage list"),
    STORAGE_INSTANCE_RESTORE_TASK_REGISTER("Storage restore task create"),
    STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER("Virtual Environment restore to node task create"),
    STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER("Storage Snapshot / Reverse snapshot task create"),
    STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER("Storage unmount task create"),
    STORAGE_INSTANCE_WRITE("Storage write"),
    STORAGE_INVENTORY_SYNC_TASK_REGISTER("Storage Inventory Sync task creation"),
    STORAGE_REPORTING_SEND_EMAIL("Storage reporting view send email"),
    STORAGE_REPORTING_VIEW("Storage reporting view"),
    STORAGE_SNAPSHOT_SLA_READ("Storage Snapshot SLA Read"),
    STORAGE_SNAPSHOT_SLA_WRITE("Storage Snapshot SLA Write"),
    TASK_READ("Task read"),
    TASK_WRITE("Task write"),
    VE_BACKUP_MOUNTED_READ("Mounted backup read"),
    VE_BACKUP_SLA_READ("Virtual Environment SLA Read"),
    VE_BACKUP_SLA_WRITE("Virtual Environment SLA Write"),
    VE_BACKUP_SLA_ASSIGNMENT("Virtual Environment SLA Assignment"),
    VE_INFRASTRUCTURE_READ("Virtual Environment infrastructure list"),
    VE_INFRASTRUCTURE_TEST_CONNECTIVITY("Virtual Environment test connectivity"),
    VE_INFRASTRUCTURE_WRITE("Virtual Environment infrastructure write"),
    VE_INSTANCE_CLEAN_OLD_SNAPSHOTS("Virtual Environment clean old snapshots"),
    VE_INSTANCE_EXPORT_TASK_REGISTER("Virtual Environment export task create"),
    VE_INSTANCE_MOUNT_TASK_REGISTER("Application mount task create"),
    VE_INSTANCE_READ("Virtual Environment list"),
    VE_INSTANCE_RESTORE_TASK_REGISTER("Virtual Environment restore task create"),
    /**
     * Shares its description text with APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER and
     * STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER, so only the constant identifier tells these
     * three apart.
     */
    VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER("Virtual Environment restore to node task create"),
    VE_INSTANCE_SNAPSHOT_TASK_REGISTER("Virtual Environment Snapshot / Reverse snapshot task create"),
    VE_INSTANCE_UNMOUNT_TASK_REGISTER("Application unmount task create"),
    VE_INSTANCE_WRITE("Virtual Environment write"),
    VE_INVENTORY_SYNC_TASK_REGISTER("Virtual Environment Inventory Sync task creation"),
    VE_RECOVERYPLAN_SLA_READ("Virtual Environment Recovery Plan SLA Read"),
    VE_RECOVERYPLAN_SLA_WRITE("Virtual Environment Recovery Plan SLA Write"),
    VE_REPORTING_SEND_EMAIL("Virtual Environment reporting view send email"),
    VE_REPORTING_VIEW("Virtual Environment reporting view"),
    VE_SNAPSHOT_SLA_READ("Virtual Environment Snapshot SLA Read"),
    VE_SNAPSHOT_SLA_WRITE("Virtual Environment Snapshot SLA Write"),
    /**
     * The FEATURE_TOGGLE_* constants come after the VE_ group rather than at their alphabetical
     * position, so values() and ordinal() list them last.
     */
    FEATURE_TOGGLE_SETTINGS_READ("Feature Toggle Settings Read"),
    FEATURE_TOGGLE_SETTINGS_WRITE("Feature Toggle Settings Write");

    /**
     * Set once in the constructor and never changed; it is display text only and getByName does
     * not read it.
     */
    private final String description;

    /**
     * Enum constructors are implicitly private; each constant above passes its description here
     * once, when the class is initialised.
     */
    Privilege(String desc) {
        description = desc;
    }

    /**
     * Returns the display text, e.g. TASK_READ gives "Task read".
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Returns name(), the identifier exactly as declared, e.g. "TASK_READ", which is the form
     * getByName expects back.
     */
    public String getName() {
        return this.name();
    }

    /**
     * Scans values() in declaration order and returns the constant whose identifier equals name
     * exactly. Matching is case-sensitive, so "TASK_READ" resolves but "task_read" throws. An
     * unknown value or null throws an IllegalArgumentException with no message, because
     * equals(null) is false for every constant. This differs from Enum.valueOf, which throws
     * NullPointerException for null.
     */
    public static Privilege getByName(String name) {
        return Arrays.stream(Privilege.values())
                .filter(privilege -> privilege.getName().equals(name))
                .findFirst()
                .orElseThrow(IllegalArgumentException::new);
    }

}
