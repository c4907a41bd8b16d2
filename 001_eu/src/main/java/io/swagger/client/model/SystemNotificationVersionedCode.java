/*
 * Models a notification code paired with an integer version, which Jackson maps to and from JSON.
 * The nested enum holds each code's wire string. Jackson writes that string through getValue
 * (@JsonValue) and reads it back through fromValue (@JsonCreator), which returns null for text
 * that matches no constant. The outer class holds the two nullable fields, which are set through
 * bean setters or through chained methods that return this. equals, hashCode and toString each
 * read both fields, so a new field has to be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * This structure describes versioned notification code.
 */

public class SystemNotificationVersionedCode {

    /**
     * Notification code.
     */
    public enum NotificationCodeEnum {
        /**
         * Each constant's string is identical to its own name, so getValue and name() agree. When
         * adding a constant, the string passed in must be the exact JSON text, because fromValue
         * compares against that string and not the constant name.
         */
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
        NODE_RESTOREJOB_VM_FAILED_TO_POWER_OFF("NODE_RESTOREJOB_VM_FAILED_TO_POWER_OFF"),
        NODE_RESTOREJOB_RESTORED_WITHOUT_VOLUME_GROUPS("NODE_RESTOREJOB_RESTORED_WITHOUT_VOLUME_GROUPS"),
        NODE_RESTOREJOB_M365_NOTHING_TO_RESTORE_FOR_FEATURE("NODE_RESTOREJOB_M365_NOTHING_TO_RESTORE_FOR_FEATURE"),
        NODE_RESTOREJOB_M365_DOWNLOAD_ERROR("NODE_RESTOREJOB_M365_DOWNLOAD_ERROR"),
        NODE_TAPE_MANAGER_INVALID_SECRET_KEY("NODE_TAPE_MANAGER_INVALID_SECRET_KEY"),
        NODE_ZADARA_CANNOT_FIND_ROOT_DEVICE_PATH("NODE_ZADARA_CANNOT_FIND_ROOT_DEVICE_PATH"),
        NODE_CEPH_CANNOT_FIND_STORAGE_INFO("NODE_CEPH_CANNOT_FIND_STORAGE_INFO"),
        CANNOT_CONFIGURE_SECURITY_GROUPS("CANNOT_CONFIGURE_SECURITY_GROUPS"),
        NODE_CANNOT_REMOVE_SNAPSHOTS_VOLUME("NODE_CANNOT_REMOVE_SNAPSHOTS_VOLUME"),
        LOCKEM_SCAN_STATUS("LOCKEM_SCAN_STATUS"),
        NODE_BACKUP_NUTANIX_FILES_ERROR("NODE_BACKUP_NUTANIX_FILES_ERROR");

        /**
         * The wire text for this constant, assigned once by the constructor. fromValue matches
         * incoming text against it and getValue emits it.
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
            // String.valueOf would print "null" instead of throwing if value were null. Every
            // constant here passes a non-null string.
            return String.valueOf(value);
        }

        /**
         * Jackson calls this to turn an incoming JSON string into a constant.
         */
        @JsonCreator
        public static NotificationCodeEnum fromValue(String input) {
            // Linear scan over all constants in declaration order. The match is exact and
            // case-sensitive, so "test" does not match TEST.
            for (NotificationCodeEnum b : NotificationCodeEnum.values()) {
                // equals is called on the stored value rather than on input. A null input
                // therefore fails every comparison and falls through instead of throwing.
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Unknown or null input yields null rather than an exception, so callers of fromValue
            // must check the result before using it.
            return null;
        }
    }

    /**
     * Null until set by a setter, the chained method or deserialization.
     */
    @JsonProperty("notificationCode")
    private NotificationCodeEnum notificationCode = null;

    /**
     * A boxed Integer, so an absent version is null and stays distinct from version 0.
     */
    @JsonProperty("notificationCodeVersion")
    private Integer notificationCodeVersion = null;

    /**
     * Chained setter that returns this, so calls can be combined, e.g. new
     * SystemNotificationVersionedCode().notificationCode(NotificationCodeEnum.TEST).notificationCodeVersion(2).
     */
    public SystemNotificationVersionedCode notificationCode(NotificationCodeEnum notificationCode) {
        this.notificationCode = notificationCode;
        return this;
    }

    /**
     * Notification code.
     * @return notificationCode
     **/
    @Schema(description = "")
    public NotificationCodeEnum getNotificationCode() {
        return notificationCode;
    }

    /**
     * Bean-style setter with the same effect as the chained form, but it returns nothing.
     */
    public void setNotificationCode(NotificationCodeEnum notificationCode) {
        this.notificationCode = notificationCode;
    }

    /**
     * Chained counterpart to setNotificationCodeVersion. Null is accepted and stored as is.
     */
    public SystemNotificationVersionedCode notificationCodeVersion(Integer notificationCodeVersion) {
        this.notificationCodeVersion = notificationCodeVersion;
        return this;
    }

    /**
     * Version of the notification code.
     * @return notificationCodeVersion
     **/
    @Schema(description = "")
    public Integer getNotificationCodeVersion() {
        return notificationCodeVersion;
    }

    public void setNotificationCodeVersion(Integer notificationCodeVersion) {
        this.notificationCodeVersion = notificationCodeVersion;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // A fast path for comparing an instance with itself.
        if (this == o) {
            return true;
        }
        // getClass is compared instead of using instanceof, so a subclass instance never equals a
        // base instance. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SystemNotificationVersionedCode systemNotificationVersionedCode = (SystemNotificationVersionedCode) o;
        // Objects.equals treats two nulls as equal, so two freshly built instances with neither
        // field set are equal. Enum constants compare by identity.
        return Objects.equals(notificationCode, systemNotificationVersionedCode.notificationCode) &&
               Objects.equals(notificationCodeVersion, systemNotificationVersionedCode.notificationCodeVersion);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal objects get equal hash
        // codes. Objects.hash accepts null elements.
        return Objects.hash(notificationCode, notificationCodeVersion);
    }


    @Override
    public String toString() {
        // Produces a multi-line debug form, e.g. "class SystemNotificationVersionedCode {\n
        // notificationCode: TEST\n    notificationCodeVersion: 2\n}".
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemNotificationVersionedCode {\n");

        // Routing each field through toIndentedString prints an unset field as "null", so toString
        // does not throw on an empty object.
        sb.append("    notificationCode: ").append(toIndentedString(notificationCode)).append("\n");
        sb.append("    notificationCodeVersion: ").append(toIndentedString(notificationCodeVersion)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null is handled here before calling o.toString(), which would otherwise throw.
        if (o == null) {
            return "null";
        }
        // Each newline becomes a newline plus four spaces, so a multi-line nested value lines up
        // under its property. For example, "a\nb" becomes "a\n    b". Single-line values such as
        // the enum or the Integer pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
