/*
 * Models a notification code paired with an integer version as a JSON-mapped value object. Jackson
 * reads and writes the two properties through the @JsonProperty fields. The nested enum converts
 * between its constants and their exact string form through getValue and fromValue. The fluent
 * methods return the same instance so calls can be chained, and the plain setters write the same
 * fields for bean-style access. equals, hashCode and toString all cover exactly these two fields,
 * so two instances with the same code and version behave as the same key in hash-based
 * collections.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class SystemNotificationVersionedCode {

    /**
     * Each constant carries a wire string spelled exactly like its own name, so for every listed
     * constant the JSON form and name() agree; renaming a constant while keeping its string
     * literal leaves the JSON form unchanged, but editing the literal changes what is written and
     * accepted.
     */
    public enum NotificationCodeEnum {
        TEST("TEST"),

        SYSTEM_NOTIFICATION_EXCEPTION("SYSTEM_NOTIFICATION_EXCEPTION"),

        OLD_WARNING("OLD_WARNING"),

        SERVER_BACKUP_CANCELLED("SERVER_BACKUP_CANCELLED"),

        SERVER_BACKUP_INTERRUPTED("SERVER_BACKUP_INTERRUPTED"),

        SERVER_SNAPSHOT_CANCELLED("SERVER_SNAPSHOT_CANCELLED"),

        SERVER_SNAPSHOT_INTERRUPTED("SERVER_SNAPSHOT_INTERRUPTED"),

        SERVER_BACKUP_DESTINATION_TAPE_POOL_REQUIRED_INITIALIZATION("SERVER_BACKUP_DESTINATION_TAPE_POOL_REQUIRED_INITIALIZATION"),

        SERVER_BACKUP_DESTINATION_TAPE_POOL_REQUIRED_REINITIALIZATION("SERVER_BACKUP_DESTINATION_TAPE_POOL_REQUIRED_REINITIALIZATION"),

        SERVER_BACKUP_LAST_BACKUP_WAS_MARKED_FOR_DELETION("SERVER_BACKUP_LAST_BACKUP_WAS_MARKED_FOR_DELETION"),

        SERVER_BACKUP_TARGET_HAS_NO_INC_SCHEDULE_ASSIGNED("SERVER_BACKUP_TARGET_HAS_NO_INC_SCHEDULE_ASSIGNED"),

        SERVER_BACKUP_TARGET_HAS_NO_FULL_SCHEDULE_ASSIGNED("SERVER_BACKUP_TARGET_HAS_NO_FULL_SCHEDULE_ASSIGNED"),

        SERVER_BACKUP_OBSOLETE_DUE_TO_BACKUP_DESTINATION_CHANGE_IN_RULE("SERVER_BACKUP_OBSOLETE_DUE_TO_BACKUP_DESTINATION_CHANGE_IN_RULE"),

        SERVER_BACKUP_LOW_FREE_SPACE_FOR_STAGING("SERVER_BACKUP_LOW_FREE_SPACE_FOR_STAGING"),

        SERVER_LIMITATION_OF_INC_IN_BACKUPULE_EXCEEDED("SERVER_LIMITATION_OF_INC_IN_BACKUPULE_EXCEEDED"),

        SERVER_BACKUP_OR_RESTOREJOB_QUOTA_EXCEEDED("SERVER_BACKUP_OR_RESTOREJOB_QUOTA_EXCEEDED"),

        SERVER_INVENTORY_SYNC_ASSIGNING_HV_TO_NEW_HVM("SERVER_INVENTORY_SYNC_ASSIGNING_HV_TO_NEW_HVM"),

        NODE_BACKUP_INCREMENTAL_BACKUP_COPY_NOT_SUPPORTED("NODE_BACKUP_INCREMENTAL_BACKUP_COPY_NOT_SUPPORTED"),

        NODE_BACKUP_MISSING_INCREMENTAL_SCHEDULER("NODE_BACKUP_MISSING_INCREMENTAL_SCHEDULER"),

        NODE_BACKUP_MISSING_LATEST_SNAPSHOT("NODE_BACKUP_MISSING_LATEST_SNAPSHOT"),

        NODE_BACKUP_MISSING_CBT_ID("NODE_BACKUP_MISSING_CBT_ID"),

        NODE_BACKUP_BACKUP_IS_OBSOLETE("NODE_BACKUP_BACKUP_IS_OBSOLETE"),

        NODE_BACKUP_MISSING_FULL_BACKUP("NODE_BACKUP_MISSING_FULL_BACKUP"),

        NODE_BACKUP_MISSING_FULL_BACKUP_AND_SCHEDULER("NODE_BACKUP_MISSING_FULL_BACKUP_AND_SCHEDULER"),

        NODE_BACKUP_EXPORT_STRATEGY_DOES_NOT_SUPPORT_INCREMENTAL_EXPORT("NODE_BACKUP_EXPORT_STRATEGY_DOES_NOT_SUPPORT_INCREMENTAL_EXPORT"),

        NODE_BACKUP_PE_NOT_READY_FOR_INCREMENTAL_BACKUP("NODE_BACKUP_PE_NOT_READY_FOR_INCREMENTAL_BACKUP"),

        NODE_BACKUP_VM_DISK_LIST_CHANGED("NODE_BACKUP_VM_DISK_LIST_CHANGED"),

        NODE_BACKUP_REQUIRED_BACKUPS_NOT_FOUND("NODE_BACKUP_REQUIRED_BACKUPS_NOT_FOUND"),

        NODE_BACKUP_INCREMENTAL_SNAPSHOT_NOT_AVAILABLE("NODE_BACKUP_INCREMENTAL_SNAPSHOT_NOT_AVAILABLE"),

        NODE_BACKUP_FAILED_TO_UPDATE_LAST_MODIFICATION_TIME_FOR_FILE("NODE_BACKUP_FAILED_TO_UPDATE_LAST_MODIFICATION_TIME_FOR_FILE"),

        NODE_BACKUP_SWIFT_NO_STORED_OBJECTS_FOUND("NODE_BACKUP_SWIFT_NO_STORED_OBJECTS_FOUND"),

        NODE_BACKUP_SWIFT_NO_DATA_FOUND_IN_BACKUP("NODE_BACKUP_SWIFT_NO_DATA_FOUND_IN_BACKUP"),

        NODE_BACKUP_SWIFT_LAST_SEGMENT_NO_DATA("NODE_BACKUP_SWIFT_LAST_SEGMENT_NO_DATA"),

        NODE_BACKUP_SWIFT_UNEXPECTED_SEGMENT_LENGTH("NODE_BACKUP_SWIFT_UNEXPECTED_SEGMENT_LENGTH"),

        NODE_BACKUP_INCREMENTAL_EXPORT_NOT_SUPPORTED("NODE_BACKUP_INCREMENTAL_EXPORT_NOT_SUPPORTED"),

        NODE_BACKUP_VM_CLONE_CAN_NOT_BE_REMOVED("NODE_BACKUP_VM_CLONE_CAN_NOT_BE_REMOVED"),

        NODE_BACKUP_SNAPSHOT_NOT_REMOVED_FROM_HV("NODE_BACKUP_SNAPSHOT_NOT_REMOVED_FROM_HV"),

        NODE_BACKUP_COMMAND_COMPLETED_WITH_ERROR("NODE_BACKUP_COMMAND_COMPLETED_WITH_ERROR"),

        NODE_BACKUP_SNAPSHOT_IMPOSSIBLE_NO_CAPACITY("NODE_BACKUP_SNAPSHOT_IMPOSSIBLE_NO_CAPACITY"),

        NODE_BACKUP_SNAPSHOT_IMPOSSIBLE_DISABLED_SNAPSHOTTING("NODE_BACKUP_SNAPSHOT_IMPOSSIBLE_DISABLED_SNAPSHOTTING"),

        NODE_BACKUP_QUIESCE_FAILURE_CITRIX("NODE_BACKUP_QUIESCE_FAILURE_CITRIX"),

        NODE_BACKUP_QUIESCE_FAILURE_PROXMOX_RHEV_RHV("NODE_BACKUP_QUIESCE_FAILURE_PROXMOX_RHEV_RHV"),

        NODE_BACKUP_QUIESCE_FAILURE_NUTANIX("NODE_BACKUP_QUIESCE_FAILURE_NUTANIX"),

        NODE_BACKUP_FAILED_COLLECT_SYS_INFO("NODE_BACKUP_FAILED_COLLECT_SYS_INFO"),

        NODE_BACKUP_CBT_MISSING_CHECKPOINTID("NODE_BACKUP_CBT_MISSING_CHECKPOINTID"),

        NODE_BACKUP_M365_ERROR("NODE_BACKUP_M365_ERROR"),

        NODE_BACKUP_OS_AGENT_ERROR("NODE_BACKUP_OS_AGENT_ERROR"),

        NODE_BACKUP_FSDATATRANSFER_EXTENDING_IMAGE("NODE_BACKUP_FSDATATRANSFER_EXTENDING_IMAGE"),

        NODE_BACKUPDESTINATION_SYNTHETIC_CAN_NOT_CONNECT("NODE_BACKUPDESTINATION_SYNTHETIC_CAN_NOT_CONNECT"),

        NODE_BACKUPDESTINATION_SYNTHETIC_ERROR("NODE_BACKUPDESTINATION_SYNTHETIC_ERROR"),

        NODE_BACKUPDESTINATION_INIT_FAILED("NODE_BACKUPDESTINATION_INIT_FAILED"),

        NODE_BACKUPDESTINATION_INSUFFICIENT_SPACE("NODE_BACKUPDESTINATION_INSUFFICIENT_SPACE"),

        NODE_BACKUPDESTINATION_LOCAL_METADATA_STATUS_CHANGE_FAILED("NODE_BACKUPDESTINATION_LOCAL_METADATA_STATUS_CHANGE_FAILED"),

        NODE_BACKUPDESTINATION_LOCAL_METADATA_STORE_FILE_FAILED("NODE_BACKUPDESTINATION_LOCAL_METADATA_STORE_FILE_FAILED"),

        NODE_BACKUPDESTINATION_LOCAL_METADATA_INTERNAL_IDS_VERIFICATION_FAILED("NODE_BACKUPDESTINATION_LOCAL_METADATA_INTERNAL_IDS_VERIFICATION_FAILED"),

        NODE_BACKUPDESTINATION_LOCAL_METADATA_TIMESTAMPS_VERIFICATION_FAILED("NODE_BACKUPDESTINATION_LOCAL_METADATA_TIMESTAMPS_VERIFICATION_FAILED"),

        NODE_BACKUPDESTINATION_LOCAL_METADATA_READ_FILE_FAILED("NODE_BACKUPDESTINATION_LOCAL_METADATA_READ_FILE_FAILED"),

        NODE_BACKUPDESTINATION_LOCAL_METADATA_FILE_MISSING("NODE_BACKUPDESTINATION_LOCAL_METADATA_FILE_MISSING"),

        NODE_BACKUPDESTINATION_LOCAL_METADATA_CONSISTENCY_CORRUPTED("NODE_BACKUPDESTINATION_LOCAL_METADATA_CONSISTENCY_CORRUPTED"),

        NODE_BACKUPDESTINATION_LOCAL_METADATA_INITIALIZATION_REQUIRED("NODE_BACKUPDESTINATION_LOCAL_METADATA_INITIALIZATION_REQUIRED"),

        NODE_SNAPSHOT_COMMAND_COMPLETED_WITH_ERROR("NODE_SNAPSHOT_COMMAND_COMPLETED_WITH_ERROR"),

        NODE_RESTOREJOB_ANOTHER_VM_EXISTS("NODE_RESTOREJOB_ANOTHER_VM_EXISTS"),

        NODE_RESTOREJOB_FAILED_RESTORE_IP_CONFIG("NODE_RESTOREJOB_FAILED_RESTORE_IP_CONFIG"),

        NODE_RESTOREJOB_RESTORED_WITHOUT_VOLUME_GROUPS("NODE_RESTOREJOB_RESTORED_WITHOUT_VOLUME_GROUPS"),

        NODE_RESTOREJOB_M365_NOTHING_TO_RESTORE_FOR_FEATURE("NODE_RESTOREJOB_M365_NOTHING_TO_RESTORE_FOR_FEATURE"),

        NODE_RESTOREJOB_M365_DOWNLOAD_ERROR("NODE_RESTOREJOB_M365_DOWNLOAD_ERROR"),

        NODE_TAPE_MANAGER_INVALID_SECRET_KEY("NODE_TAPE_MANAGER_INVALID_SECRET_KEY"),

        NODE_ZADARA_CANNOT_FIND_ROOT_DEVICE_PATH("NODE_ZADARA_CANNOT_FIND_ROOT_DEVICE_PATH"),

        NODE_CEPH_CANNOT_FIND_STORAGE_INFO("NODE_CEPH_CANNOT_FIND_STORAGE_INFO"),

        CANNOT_CONFIGURE_SECURITY_GROUPS("CANNOT_CONFIGURE_SECURITY_GROUPS"),

        NODE_CANNOT_REMOVE_SNAPSHOTS_VOLUME("NODE_CANNOT_REMOVE_SNAPSHOTS_VOLUME"),

        NODE_BACKUP_NUTANIX_FILES_ERROR("NODE_BACKUP_NUTANIX_FILES_ERROR");

        /**
         * Set once by the constructor from a string literal, so it is never null for any constant.
         */
        private String value;

        NotificationCodeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Since value is never null, String.valueOf here yields value itself, the same text
            // that getValue returns.
            return String.valueOf(value);
        }

        /**
         * Jackson uses this factory to turn a JSON string into a constant. It scans values() in
         * declaration order and compares with case-sensitive String.equals. An unknown or
         * differently cased string such as "test" matches nothing and yields null instead of an
         * exception. A null input also yields null, because equals(null) is false. values() builds
         * a fresh array on each call, so every lookup is a linear pass over all constants.
         */
        @JsonCreator
        public static NotificationCodeEnum fromValue(String input) {
            for (NotificationCodeEnum b : NotificationCodeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Starts as null and stays null when the JSON omits the property or carries a code that
     * fromValue does not recognize.
     */
    @JsonProperty("notificationCode")
    private NotificationCodeEnum notificationCode = null;

    /**
     * A boxed Integer, so an absent version is kept as null rather than defaulting to 0.
     */
    @JsonProperty("notificationCodeVersion")
    private Integer notificationCodeVersion = null;

    /**
     * Writes the same field as setNotificationCode but returns this, so a caller can chain new
     * SystemNotificationVersionedCode().notificationCode(c).notificationCodeVersion(2) in one
     * expression.
     */
    public SystemNotificationVersionedCode notificationCode(NotificationCodeEnum notificationCode) {
        this.notificationCode = notificationCode;
        return this;
    }

    @Schema(description = "")
    public NotificationCodeEnum getNotificationCode() {
        return notificationCode;
    }

    /**
     * Bean-style setter over the same field as the fluent notificationCode method; passing null
     * clears it.
     */
    public void setNotificationCode(NotificationCodeEnum notificationCode) {
        this.notificationCode = notificationCode;
    }

    public SystemNotificationVersionedCode notificationCodeVersion(Integer notificationCodeVersion) {
        this.notificationCodeVersion = notificationCodeVersion;
        return this;
    }

    @Schema(description = "")
    public Integer getNotificationCodeVersion() {
        return notificationCodeVersion;
    }

    public void setNotificationCodeVersion(Integer notificationCodeVersion) {
        this.notificationCodeVersion = notificationCodeVersion;
    }

    /**
     * Value equality over both fields using null-safe Objects.equals, so two instances whose
     * fields are both null are equal. The getClass comparison means an instance of a subclass is
     * never equal to an instance of this class, even when the field values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SystemNotificationVersionedCode systemNotificationVersionedCode = (SystemNotificationVersionedCode) o;
        return Objects.equals(this.notificationCode, systemNotificationVersionedCode.notificationCode)
                && Objects.equals(this.notificationCodeVersion, systemNotificationVersionedCode.notificationCodeVersion);
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects get equal hash codes. If a
     * field changes after the instance is stored as a HashMap key or HashSet element, it stays
     * filed under its old hash and lookups can miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(notificationCode, notificationCodeVersion);
    }

    /**
     * The enum prints as its wire string and a missing field prints as null. For example, code
     * TEST with version 3 gives the lines "    notificationCode: TEST" and "
     * notificationCodeVersion: 3" between the opening and closing lines.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SystemNotificationVersionedCode {\n");

        sb.append("    notificationCode: ").append(toIndentedString(notificationCode)).append("\n");
        sb.append("    notificationCodeVersion: ").append(toIndentedString(notificationCodeVersion)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text null, so toString never calls toString on a
        // missing value.
        if (o == null) {
            return "null";
        }
        // For example, a nested value whose text is class X {\n    y: 1\n} comes out as class X
        // {\n        y: 1\n    }, so its inner lines and closing brace sit under the outer field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
