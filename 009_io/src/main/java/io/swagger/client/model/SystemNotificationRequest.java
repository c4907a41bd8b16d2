/*
 * Holds one system notification request as a mutable JSON data model that Jackson reads and writes
 * through the @JsonProperty names on each field. Six optional identifier strings tie the
 * notification to related records, a level and a notification code classify it, and an optional
 * version number and string map supply extra data. The two nested enums carry their own wire
 * strings, written through @JsonValue and read back through the @JsonCreator lookup. Each field
 * has a fluent method that returns this for chaining, plus a bean getter and setter. equals,
 * hashCode and toString all cover the same ten fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Nothing here checks values, so an instance may carry any mix of set and null fields, including
 * the two that the schema marks as required.
 */
public class SystemNotificationRequest {
  
  /**
   * Each identifier starts as null and accepts any string, with no format check, so the JSON
   * content alone decides what is stored.
   */
  @JsonProperty("backupGuid")
  private String backupGuid = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  @JsonProperty("nodeGuid")
  private String nodeGuid = null;

  @JsonProperty("snapshotGuid")
  private String snapshotGuid = null;

  @JsonProperty("restoreJobGuid")
  private String restoreJobGuid = null;

  @JsonProperty("tapeManagerGuid")
  private String tapeManagerGuid = null;

  /**
   * Defines the notification level.
   */
  public enum LevelEnum {
    /**
     * Each constant's wire string matches its own name, so the JSON text and the Java constant
     * name read the same.
     */
    INFO("INFO"),
    WARNING("WARNING"),
    CRITICAL("CRITICAL");

    /**
     * Set once by the constructor from a non-null literal, so toString and getValue return the
     * same text.
     */
    private String value;


    LevelEnum(String value) {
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
     * Jackson calls this when reading a level, so a maintainer should know that unknown text
     * yields null, not an exception.
     */
    @JsonCreator
    public static LevelEnum fromValue(String input) {
      // Linear scan with an exact, case-sensitive match: "WARNING" returns WARNING, while
      // "warning" or null matches nothing and falls through to return null.
      for (LevelEnum b : LevelEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  
  /**
   * Marked required in the schema, but it starts as null and stays null until set, or when JSON
   * holds text that fromValue does not recognise.
   */
  @JsonProperty("level")
  private LevelEnum level = null;
  /**
   * Code of notification to be sent.
   */
  public enum NotificationCodeEnum {
    /**
     * As with LevelEnum, each code's wire string equals its constant name, and the strings must
     * stay unique for the lookup in fromValue to be unambiguous.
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
     * Set once from a non-null literal in each constant, so getValue and toString agree for every
     * code.
     */
    private String value;


    NotificationCodeEnum(String value) {
      this.value = value;
    }

    /**
     * Gives Jackson the exact code string to write.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Same lookup as LevelEnum.fromValue: every constant is compared in declaration order with an
     * exact, case-sensitive match. An unlisted or misspelled code yields null and leaves
     * notificationCode empty.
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

  @JsonProperty("notificationCode")
  private NotificationCodeEnum notificationCode = null;

  /**
   * Boxed Integer, so an absent version (null) stays distinct from an explicit 0.
   */
  @JsonProperty("notificationCodeVersion")
  private Integer notificationCodeVersion = null;

  /**
   * Starts as null, not as an empty map, so callers of getMessageParameters must handle null until
   * a map is set or an item is put.
   */
  @JsonProperty("messageParameters")
  private Map<String, String> messageParameters = null;

  /**
   * Fluent form of setBackupGuid, returning this so calls can be chained, for example new
   * SystemNotificationRequest().nodeGuid(a).level(LevelEnum.INFO).
   */
  public SystemNotificationRequest backupGuid(String backupGuid) {
    this.backupGuid = backupGuid;
    return this;
  }

   
  @Schema(description = "")
  public String getBackupGuid() {
    return backupGuid;
  }

  /**
   * Bean setter used alongside the fluent method, and it overwrites any earlier value, including
   * with null.
   */
  public void setBackupGuid(String backupGuid) {
    this.backupGuid = backupGuid;
  }

  public SystemNotificationRequest backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
    return this;
  }

   
  @Schema(description = "")
  public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }

  public SystemNotificationRequest nodeGuid(String nodeGuid) {
    this.nodeGuid = nodeGuid;
    return this;
  }

   
  @Schema(description = "")
  public String getNodeGuid() {
    return nodeGuid;
  }

  public void setNodeGuid(String nodeGuid) {
    this.nodeGuid = nodeGuid;
  }

  public SystemNotificationRequest snapshotGuid(String snapshotGuid) {
    this.snapshotGuid = snapshotGuid;
    return this;
  }

   
  @Schema(description = "")
  public String getSnapshotGuid() {
    return snapshotGuid;
  }

  public void setSnapshotGuid(String snapshotGuid) {
    this.snapshotGuid = snapshotGuid;
  }

  public SystemNotificationRequest restoreJobGuid(String restoreJobGuid) {
    this.restoreJobGuid = restoreJobGuid;
    return this;
  }

   
  @Schema(description = "")
  public String getRestoreJobGuid() {
    return restoreJobGuid;
  }

  public void setRestoreJobGuid(String restoreJobGuid) {
    this.restoreJobGuid = restoreJobGuid;
  }

  public SystemNotificationRequest tapeManagerGuid(String tapeManagerGuid) {
    this.tapeManagerGuid = tapeManagerGuid;
    return this;
  }

   
  @Schema(description = "")
  public String getTapeManagerGuid() {
    return tapeManagerGuid;
  }

  public void setTapeManagerGuid(String tapeManagerGuid) {
    this.tapeManagerGuid = tapeManagerGuid;
  }

  public SystemNotificationRequest level(LevelEnum level) {
    this.level = level;
    return this;
  }

   
  /**
   * required = true is documentation metadata only; getLevel can still return null.
   */
  @Schema(required = true, description = "")
  public LevelEnum getLevel() {
    return level;
  }

  public void setLevel(LevelEnum level) {
    this.level = level;
  }

  /**
   * Takes the enum, not a string, so callers outside JSON binding can set only listed codes.
   */
  public SystemNotificationRequest notificationCode(NotificationCodeEnum notificationCode) {
    this.notificationCode = notificationCode;
    return this;
  }

   
  /**
   * Required in the schema like level, yet still null until set.
   */
  @Schema(required = true, description = "")
  public NotificationCodeEnum getNotificationCode() {
    return notificationCode;
  }

  public void setNotificationCode(NotificationCodeEnum notificationCode) {
    this.notificationCode = notificationCode;
  }

  /**
   * Any Integer, including null or a negative number, is stored as given.
   */
  public SystemNotificationRequest notificationCodeVersion(Integer notificationCodeVersion) {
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
   * Stores the caller's map reference as is, so later changes the caller makes to that map show up
   * in this request, and null clears the parameters.
   */
  public SystemNotificationRequest messageParameters(Map<String, String> messageParameters) {
    this.messageParameters = messageParameters;
    return this;
  }

  /**
   * Creates a HashMap on first use so items can be added to a fresh request. When a map was set
   * earlier, the item goes into that same map, which also changes the caller's map. A repeated key
   * replaces its value: putting ("a","1") then ("a","2") leaves {a=2}.
   */
  public SystemNotificationRequest putMessageParametersItem(String key, String messageParametersItem) {
    if (this.messageParameters == null) {
      this.messageParameters = new HashMap<>();
    }
    this.messageParameters.put(key, messageParametersItem);
    return this;
  }

   
  @Schema(description = "")
  public Map<String, String> getMessageParameters() {
    // Returns the stored map itself, not a copy, or null when none was set.
    return messageParameters;
  }

  public void setMessageParameters(Map<String, String> messageParameters) {
    this.messageParameters = messageParameters;
  }


  /**
   * Value equality across all ten fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class comparison makes an instance of any subclass unequal to an instance of this
    // class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemNotificationRequest systemNotificationRequest = (SystemNotificationRequest) o;
    // Objects.equals treats two nulls as equal, enums compare by identity, and maps compare entry
    // by entry, so two requests with equal parameter maps are equal whatever map type holds them.
    return Objects.equals(this.backupGuid, systemNotificationRequest.backupGuid) &&
        Objects.equals(this.backupDestinationGuid, systemNotificationRequest.backupDestinationGuid) &&
        Objects.equals(this.nodeGuid, systemNotificationRequest.nodeGuid) &&
        Objects.equals(this.snapshotGuid, systemNotificationRequest.snapshotGuid) &&
        Objects.equals(this.restoreJobGuid, systemNotificationRequest.restoreJobGuid) &&
        Objects.equals(this.tapeManagerGuid, systemNotificationRequest.tapeManagerGuid) &&
        Objects.equals(this.level, systemNotificationRequest.level) &&
        Objects.equals(this.notificationCode, systemNotificationRequest.notificationCode) &&
        Objects.equals(this.notificationCodeVersion, systemNotificationRequest.notificationCodeVersion) &&
        Objects.equals(this.messageParameters, systemNotificationRequest.messageParameters);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal requests give equal hash codes;
    // changing a field after the object is placed in a HashSet or used as a map key makes it
    // unreachable there.
    return Objects.hash(backupGuid, backupDestinationGuid, nodeGuid, snapshotGuid, restoreJobGuid, tapeManagerGuid, level, notificationCode, notificationCodeVersion, messageParameters);
  }


  @Override
  public String toString() {
    // Builds a multi-line debug text with one indented line per field, wrapped in a class header
    // and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class SystemNotificationRequest {\n");
    
    sb.append("    backupGuid: ").append(toIndentedString(backupGuid)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    nodeGuid: ").append(toIndentedString(nodeGuid)).append("\n");
    sb.append("    snapshotGuid: ").append(toIndentedString(snapshotGuid)).append("\n");
    sb.append("    restoreJobGuid: ").append(toIndentedString(restoreJobGuid)).append("\n");
    sb.append("    tapeManagerGuid: ").append(toIndentedString(tapeManagerGuid)).append("\n");
    // Enum fields print through their toString, which gives the wire string, for example "level:
    // WARNING".
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
    sb.append("    notificationCode: ").append(toIndentedString(notificationCode)).append("\n");
    sb.append("    notificationCodeVersion: ").append(toIndentedString(notificationCodeVersion)).append("\n");
    // A map prints through its own toString, such as {a=1}, and null prints as the word null.
    sb.append("    messageParameters: ").append(toIndentedString(messageParameters)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Handles unset fields, which would otherwise throw on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so nested multi-line text stays under its field label:
    // "x\ny" becomes "x\n    y", and the first line relies on the caller's existing indent.
    return o.toString().replace("\n", "\n    ");
  }

}
