/*
 * Holds one system notification as a Jackson-mapped object: up to eight related resources, a level
 * and notification code, an optional code version and a map of string message parameters. Callers
 * fill it either with the chaining methods, which assign a field and return this, or with the void
 * setters. Both write the same fields that Jackson reads and writes under the @JsonProperty keys.
 * The two nested enums convert to and from JSON through their string value, and an unknown string
 * becomes null. equals, hashCode and toString each cover the same twelve fields, so a new field
 * must be added to all three.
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
 * There is no separate build step: an instance is itself the mutable payload, and every field
 * starts as null until a chaining method, a setter or Jackson assigns it.
 */
public class SystemNotificationBuilder   {
  @JsonProperty("backup")
  private Backup backup = null;

  @JsonProperty("backupDestination")
  private BackupDestination backupDestination = null;

  @JsonProperty("node")
  private Node node = null;

  @JsonProperty("snapshot")
  private ProtectedEntitySnapshot snapshot = null;

  @JsonProperty("restoreJob")
  private RestoreJob restoreJob = null;

  @JsonProperty("tapeManager")
  private TapeManager tapeManager = null;

  @JsonProperty("protectedEntity")
  private ProtectedEntity protectedEntity = null;

  @JsonProperty("provider")
  private SystemNotificationProvider provider = null;

  /**
   * Gets or Sets level
   */
  public enum LevelEnum {
    /**
     * Each constant carries JSON text identical to its name, so serialized output and accepted
     * input are these exact upper-case strings.
     */
    INFO("INFO"),
    
    WARNING("WARNING"),
    
    CRITICAL("CRITICAL");

    /**
     * This text is what getValue writes and what fromValue matches against, so editing it changes
     * both serialization and deserialization of that constant.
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
      // String.valueOf would print "null" for a null value, but every constant here passes a
      // non-null literal to the constructor.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory with the incoming JSON text to pick a constant.
     */
    @JsonCreator
    public static LevelEnum fromValue(String text) {
      // The scan walks values() in declaration order and compares with b.value.equals(text), so a
      // null text does not throw. It simply matches nothing, and the comparison is case-sensitive:
      // "warning" finds no constant.
      for (LevelEnum b : LevelEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      // With no match, the method returns null rather than throwing, so an unrecognized level in
      // JSON leaves the level field null instead of failing the whole read.
      return null;
    }
  }
  /**
   * The getter marks this field as required in the schema, but nothing in this class checks it,
   * and it starts as null.
   */
  @JsonProperty("level")
  private LevelEnum level = null;

  /**
   * Gets or Sets notificationCode
   */
  public enum NotificationCodeEnum {
    /**
     * The constants follow the same pattern as LevelEnum. A code that must be read from JSON needs
     * a constant whose string equals the incoming text exactly, otherwise fromValue yields null.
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
     * This value is the only thing fromValue compares, so it, not the constant name, decides which
     * JSON text maps to the constant.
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
      return String.valueOf(value);
    }

    @JsonCreator
    public static NotificationCodeEnum fromValue(String text) {
      // The lookup is a linear pass over all constants on every call. The order only matters if
      // two constants share a value, in which case the first declared wins.
      for (NotificationCodeEnum b : NotificationCodeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      // An unknown or null code deserializes to a null notificationCode rather than raising an
      // error.
      return null;
    }
  }
  @JsonProperty("notificationCode")
  private NotificationCodeEnum notificationCode = null;

  /**
   * A boxed Integer lets a missing version stay null, which is distinct from an explicit 0.
   */
  @JsonProperty("notificationCodeVersion")
  private Integer notificationCodeVersion = null;

  /**
   * The map stays null until messageParameters, setMessageParameters or the first
   * putMessageParametersItem call assigns one.
   */
  @JsonProperty("messageParameters")
  private Map<String, String> messageParameters = null;

  /**
   * The method assigns the field and returns this, so calls chain, for example new
   * SystemNotificationBuilder().level(LevelEnum.INFO).notificationCode(NotificationCodeEnum.TEST).
   */
  public SystemNotificationBuilder backup(Backup backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public Backup getBackup() {
    // The stored reference itself is returned, so changes made through it are seen by this object.
    return backup;
  }

  /**
   * The setter writes the same field as backup(...) but returns nothing, which is the form Jackson
   * and bean tools use.
   */
  public void setBackup(Backup backup) {
    this.backup = backup;
  }

  public SystemNotificationBuilder backupDestination(BackupDestination backupDestination) {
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

  public SystemNotificationBuilder node(Node node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  @Schema(description = "")
  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public SystemNotificationBuilder snapshot(ProtectedEntitySnapshot snapshot) {
    this.snapshot = snapshot;
    return this;
  }

   /**
   * Get snapshot
   * @return snapshot
  **/
  @Schema(description = "")
  public ProtectedEntitySnapshot getSnapshot() {
    return snapshot;
  }

  public void setSnapshot(ProtectedEntitySnapshot snapshot) {
    this.snapshot = snapshot;
  }

  public SystemNotificationBuilder restoreJob(RestoreJob restoreJob) {
    this.restoreJob = restoreJob;
    return this;
  }

   /**
   * Get restoreJob
   * @return restoreJob
  **/
  @Schema(description = "")
  public RestoreJob getRestoreJob() {
    return restoreJob;
  }

  public void setRestoreJob(RestoreJob restoreJob) {
    this.restoreJob = restoreJob;
  }

  public SystemNotificationBuilder tapeManager(TapeManager tapeManager) {
    this.tapeManager = tapeManager;
    return this;
  }

   /**
   * Get tapeManager
   * @return tapeManager
  **/
  @Schema(description = "")
  public TapeManager getTapeManager() {
    return tapeManager;
  }

  public void setTapeManager(TapeManager tapeManager) {
    this.tapeManager = tapeManager;
  }

  public SystemNotificationBuilder protectedEntity(ProtectedEntity protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

   /**
   * Get protectedEntity
   * @return protectedEntity
  **/
  @Schema(description = "")
  public ProtectedEntity getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(ProtectedEntity protectedEntity) {
    this.protectedEntity = protectedEntity;
  }

  public SystemNotificationBuilder provider(SystemNotificationProvider provider) {
    this.provider = provider;
    return this;
  }

   /**
   * Get provider
   * @return provider
  **/
  @Schema(description = "")
  public SystemNotificationProvider getProvider() {
    return provider;
  }

  public void setProvider(SystemNotificationProvider provider) {
    this.provider = provider;
  }

  /**
   * The method sets the level for chaining, and passing null clears it.
   */
  public SystemNotificationBuilder level(LevelEnum level) {
    this.level = level;
    return this;
  }

   /**
   * Get level
   * @return level
  **/
  @Schema(required = true, description = "")
  public LevelEnum getLevel() {
    return level;
  }

  public void setLevel(LevelEnum level) {
    this.level = level;
  }

  /**
   * The code set here is compared, hashed and printed along with all other fields. Nothing links
   * it to which resource fields are filled.
   */
  public SystemNotificationBuilder notificationCode(NotificationCodeEnum notificationCode) {
    this.notificationCode = notificationCode;
    return this;
  }

   /**
   * Get notificationCode
   * @return notificationCode
  **/
  @Schema(required = true, description = "")
  public NotificationCodeEnum getNotificationCode() {
    return notificationCode;
  }

  public void setNotificationCode(NotificationCodeEnum notificationCode) {
    this.notificationCode = notificationCode;
  }

  /**
   * Passing null here removes the version, since the field is a nullable Integer.
   */
  public SystemNotificationBuilder notificationCodeVersion(Integer notificationCodeVersion) {
    this.notificationCodeVersion = notificationCodeVersion;
    return this;
  }

   /**
   * Get notificationCodeVersion
   * @return notificationCodeVersion
  **/
  @Schema(description = "")
  public Integer getNotificationCodeVersion() {
    return notificationCodeVersion;
  }

  public void setNotificationCodeVersion(Integer notificationCodeVersion) {
    this.notificationCodeVersion = notificationCodeVersion;
  }

  /**
   * The caller's map is stored by reference, not copied. Later changes by the caller show up here,
   * and putMessageParametersItem writes straight into that same map, so a map that rejects put
   * makes later puts fail with that map's exception.
   */
  public SystemNotificationBuilder messageParameters(Map<String, String> messageParameters) {
    this.messageParameters = messageParameters;
    return this;
  }

  /**
   * The method adds one entry and creates the map on demand.
   */
  public SystemNotificationBuilder putMessageParametersItem(String key, String messageParametersItem) {
    // Lazy creation lets the first put work on a fresh object whose map is still null. Without
    // this check the put would throw NullPointerException.
    if (this.messageParameters == null) {
      this.messageParameters = new HashMap<String, String>();
    }
    // HashMap.put replaces an existing key: putting ("a","1") and then ("a","2") leaves {a=2}. The
    // map also accepts null keys and null values.
    this.messageParameters.put(key, messageParametersItem);
    return this;
  }

   /**
   * Get messageParameters
   * @return messageParameters
  **/
  @Schema(description = "")
  public Map<String, String> getMessageParameters() {
    // This returns the live map, or null if no parameter was ever set, so callers must check for
    // null before iterating.
    return messageParameters;
  }

  public void setMessageParameters(Map<String, String> messageParameters) {
    this.messageParameters = messageParameters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity is checked first, so an object always equals itself without comparing fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // plain instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemNotificationBuilder systemNotificationBuilder = (SystemNotificationBuilder) o;
    // Objects.equals is null-safe, so two null fields count as equal. The map is compared by its
    // entries, which makes a HashMap and another Map type with the same pairs equal.
    return Objects.equals(this.backup, systemNotificationBuilder.backup) &&
        Objects.equals(this.backupDestination, systemNotificationBuilder.backupDestination) &&
        Objects.equals(this.node, systemNotificationBuilder.node) &&
        Objects.equals(this.snapshot, systemNotificationBuilder.snapshot) &&
        Objects.equals(this.restoreJob, systemNotificationBuilder.restoreJob) &&
        Objects.equals(this.tapeManager, systemNotificationBuilder.tapeManager) &&
        Objects.equals(this.protectedEntity, systemNotificationBuilder.protectedEntity) &&
        Objects.equals(this.provider, systemNotificationBuilder.provider) &&
        Objects.equals(this.level, systemNotificationBuilder.level) &&
        Objects.equals(this.notificationCode, systemNotificationBuilder.notificationCode) &&
        Objects.equals(this.notificationCodeVersion, systemNotificationBuilder.notificationCodeVersion) &&
        Objects.equals(this.messageParameters, systemNotificationBuilder.messageParameters);
  }

  @Override
  public int hashCode() {
    // The hash covers exactly the fields that equals compares, so equal objects get equal hashes,
    // and null fields contribute 0. Changing any field after the object is stored in a hash-based
    // set or map key changes its hash.
    return Objects.hash(backup, backupDestination, node, snapshot, restoreJob, tapeManager, protectedEntity, provider, level, notificationCode, notificationCodeVersion, messageParameters);
  }


  @Override
  public String toString() {
    // The output is a multi-line, indented description that starts with the class name and lists
    // each field on its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("class SystemNotificationBuilder {\n");
    
    // Each value goes through toIndentedString, so a nested object's own multi-line toString stays
    // indented beneath its field label.
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    snapshot: ").append(toIndentedString(snapshot)).append("\n");
    sb.append("    restoreJob: ").append(toIndentedString(restoreJob)).append("\n");
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    provider: ").append(toIndentedString(provider)).append("\n");
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
    sb.append("    notificationCode: ").append(toIndentedString(notificationCode)).append("\n");
    sb.append("    notificationCodeVersion: ").append(toIndentedString(notificationCodeVersion)).append("\n");
    // The map prints through its own toString, so the entry order follows the map implementation,
    // not insertion order, when it is a HashMap.
    sb.append("    messageParameters: ").append(toIndentedString(messageParameters)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing field prints as the text "null" instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Every newline gets four spaces after it, while the first line is left alone because the
    // caller has already written the label. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
