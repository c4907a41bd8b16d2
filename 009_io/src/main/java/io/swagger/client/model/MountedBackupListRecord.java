/*
 * Holds one mounted-backup entry as a plain data object that Jackson binds to and from JSON using
 * the name in each field's @JsonProperty. Each field can be filled in three ways: a fluent method
 * that returns this for chaining, a void setter, or Jackson during deserialization. Getters hand
 * back the stored reference itself, so lists and nested objects are shared with the caller. Six
 * nested enums tie fixed wire strings to constants: @JsonValue writes the string out, and the
 * @JsonCreator fromValue looks it up again, giving null for anything it does not know. equals,
 * hashCode and toString each cover the same 21 fields, so a new field has to be added to all
 * three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts as null, which stands for "not present". This keeps an unset count apart from
 * a real 0, and an unset list apart from an empty one.
 */
public class MountedBackupListRecord   {
  /**
   * Identifies the mounted backup. It takes part in equals like every other field, so two records
   * with the same guid but any other differing field are not equal.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("backup")
  private BackupListRecord backup = null;

  /**
   * Backup mount mode
   */
  public enum ModeEnum {
    /**
     * Each constant's wire string is spelled the same as its Java name. JSON therefore depends on
     * the string passed here, not on the constant name: renaming a constant without changing its
     * string leaves the JSON unchanged.
     */
    AUTO("AUTO"),
    
    MANUAL("MANUAL"),
    
    ISCSI("ISCSI"),
    
    INSTANT_RESTORE("INSTANT_RESTORE"),
    
    CLOUD_DOWNLOAD("CLOUD_DOWNLOAD"),
    
    CLOUD_PST_DOWNLOAD("CLOUD_PST_DOWNLOAD"),
    
    OS_DOWNLOAD("OS_DOWNLOAD"),
    
    STORAGE_OS_DOWNLOAD("STORAGE_OS_DOWNLOAD");

    private String value;

    /**
     * Keeps the exact string used on the wire. Each constant passes a non-null literal, so value
     * is never null.
     */
    ModeEnum(String value) {
      this.value = value;
    }

    /**
     * Makes Jackson write the constant as its plain string. For example, INSTANT_RESTORE is
     * serialized as "INSTANT_RESTORE" rather than as an object.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would print "null" for a null value, but no constant here has one, so this
      // always returns the wire string.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant.
     */
    @JsonCreator
    public static ModeEnum fromValue(String input) {
      // Linear, case-sensitive scan over all eight constants. "AUTO" matches AUTO, but "auto" or "
      // AUTO" matches nothing.
      for (ModeEnum b : ModeEnum.values()) {
        // The comparison is called on the constant's non-null value, so a null input just fails
        // every match and causes no NullPointerException.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown or null string gives null instead of an exception. The mode field then stays
      // null, exactly as if it had been left out.
      return null;
    }
  }

  @JsonProperty("mode")
  private ModeEnum mode = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  /**
   * Boxed Integer, so null means the count was not sent, which is different from 0. Unboxing a
   * null value into an int throws NullPointerException.
   */
  @JsonProperty("mountedFileCount")
  private Integer mountedFileCount = null;

  @JsonProperty("mountedFileSystemCount")
  private Integer mountedFileSystemCount = null;

  /**
   * Stays null until it is set or until addMountedDisksItem creates it on first use.
   */
  @JsonProperty("mountedDisks")
  private List<NameAndGuid> mountedDisks = null;

  /**
   * The list of client strings; the same lazy creation and sharing rules apply as for
   * mountedDisks.
   */
  @JsonProperty("allowedClients")
  private List<String> allowedClients = null;

  @JsonProperty("sharedMountPath")
  private String sharedMountPath = null;

  /**
   * Jackson can bind OffsetDateTime only when its Java time support is registered on the mapper in
   * use. The offset is kept, and equals compares it as well, so the same instant written with two
   * different offsets counts as not equal.
   */
  @JsonProperty("creationTime")
  private OffsetDateTime creationTime = null;

  /**
   * Specifies the Microsoft 365 feature covered by a mounted backup
   */
  public enum CloudFeatureEnum {
    EXCHANGE_MAILBOX("EXCHANGE_MAILBOX"),
    
    EXCHANGE_CONTACTS("EXCHANGE_CONTACTS"),
    
    EXCHANGE_CALENDARS("EXCHANGE_CALENDARS"),
    
    EXCHANGE_ARCHIVE_MAILBOX("EXCHANGE_ARCHIVE_MAILBOX"),
    
    USER_CHATS("USER_CHATS"),
    
    ONEDRIVE("ONEDRIVE"),
    
    SHAREPOINT("SHAREPOINT"),
    
    SHAREPOINT_DOCUMENT_LIBRARY("SHAREPOINT_DOCUMENT_LIBRARY"),
    
    SHAREPOINT_PAGE_LIBRARY("SHAREPOINT_PAGE_LIBRARY"),
    
    SHAREPOINT_LIST("SHAREPOINT_LIST"),
    
    SHAREPOINT_SITE("SHAREPOINT_SITE"),
    
    GROUP("GROUP"),
    
    TEAMS("TEAMS"),
    
    TEAMS_MEMBERS("TEAMS_MEMBERS"),
    
    TEAMS_INSTALLED_APP("TEAMS_INSTALLED_APP"),
    
    TEAMS_CONVERSATION("TEAMS_CONVERSATION"),
    
    TEAMS_MAILBOX("TEAMS_MAILBOX"),
    
    TEAMS_CHANNEL("TEAMS_CHANNEL"),
    
    TEAMS_DOCUMENT_LIBRARY("TEAMS_DOCUMENT_LIBRARY"),
    
    TEAMS_LIST("TEAMS_LIST"),
    
    TEAMS_PAGE_LIBRARY("TEAMS_PAGE_LIBRARY");

    private String value;

    CloudFeatureEnum(String value) {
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
    public static CloudFeatureEnum fromValue(String input) {
      // Same lookup as ModeEnum.fromValue, over 21 constants. An unrecognized feature string gives
      // null.
      for (CloudFeatureEnum b : CloudFeatureEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("cloudFeature")
  private CloudFeatureEnum cloudFeature = null;

  /**
   * Current state of the download request.
   */
  public enum DownloadStatusEnum {
    /**
     * Separate type from StateEnum even though both use SUCCESS and FAILED.
     * DownloadStatusEnum.SUCCESS never equals StateEnum.SUCCESS, though both serialize as
     * "SUCCESS".
     */
    QUEUED("QUEUED"),
    
    INPROGRESS("INPROGRESS"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED");

    private String value;

    DownloadStatusEnum(String value) {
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
    public static DownloadStatusEnum fromValue(String input) {
      // Same case-sensitive linear lookup. Null or unknown input yields null.
      for (DownloadStatusEnum b : DownloadStatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("downloadStatus")
  private DownloadStatusEnum downloadStatus = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  /**
   * Specifies what type of hypervisor manager the hypervisor belongs to.
   */
  public enum HvmTypeEnum {
    /**
     * Several wire strings here also appear in HvTypeEnum. The two enums are still distinct types,
     * so each field accepts only its own enum's constants.
     */
    RHEV("RHEV"),
    
    RHV("RHV"),
    
    ORACLE("ORACLE"),
    
    NUTANIX("NUTANIX"),
    
    NUTANIX_V4("NUTANIX_V4"),
    
    HYPERV("HYPERV"),
    
    AZURE("AZURE"),
    
    KUBERNETES("KUBERNETES"),
    
    OPENSHIFT("OPENSHIFT"),
    
    AWS("AWS"),
    
    ZADARA("ZADARA"),
    
    OPENSTACK("OPENSTACK"),
    
    VIRTUOZZO("VIRTUOZZO"),
    
    PLATFORM9("PLATFORM9"),
    
    VCENTER("VCENTER"),
    
    FUSIONCOMPUTE("FUSIONCOMPUTE"),
    
    HC3("HC3"),
    
    GCP("GCP"),
    
    OPENNEBULA("OPENNEBULA"),
    
    VERGE("VERGE"),
    
    FAKE_HVM("FAKE_HVM");

    private String value;

    HvmTypeEnum(String value) {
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
    public static HvmTypeEnum fromValue(String input) {
      // Same lookup over 21 constants. Input must match the wire string exactly, so "NUTANIX" and
      // "NUTANIX_V4" resolve to different constants.
      for (HvmTypeEnum b : HvmTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("hvmType")
  private HvmTypeEnum hvmType = null;

  /**
   * Holds the record's own state, independent of downloadStatus. Both fields can be set at once
   * with different values.
   */
  public enum StateEnum {
    RUNNING("RUNNING"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED");

    private String value;

    StateEnum(String value) {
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
    public static StateEnum fromValue(String input) {
      // Same lookup as the other enums: exact match or null.
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("state")
  private StateEnum state = null;

  /**
   * Specifies what type of hypervisor the backup belongs to.
   */
  public enum HvTypeEnum {
    KVM("KVM"),
    
    XEN("XEN"),
    
    CITRIX("CITRIX"),
    
    OVM("OVM"),
    
    PROXMOX("PROXMOX"),
    
    NUTANIX("NUTANIX"),
    
    KUBERNETES("KUBERNETES"),
    
    OPENSHIFT("OPENSHIFT"),
    
    ESXI("ESXI"),
    
    HYPERV("HYPERV"),
    
    VERGE("VERGE"),
    
    FAKE_HV("FAKE_HV");

    private String value;

    HvTypeEnum(String value) {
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
    public static HvTypeEnum fromValue(String input) {
      // Same lookup over 12 constants; unmatched input returns null.
      for (HvTypeEnum b : HvTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("hvType")
  private HvTypeEnum hvType = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("targetHypervisor")
  private NameAndGuid targetHypervisor = null;

  @JsonProperty("restoredVmUuid")
  private String restoredVmUuid = null;

  @JsonProperty("lastMountTaskId")
  private String lastMountTaskId = null;

  @JsonProperty("lastRestoreTaskId")
  private String lastRestoreTaskId = null;

  /**
   * Returns this so calls can be chained, for example new
   * MountedBackupListRecord().guid("g1").mode(ModeEnum.AUTO). The effect is identical to the
   * matching setter.
   */
  public MountedBackupListRecord guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Mounted backup guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Void form of guid(String), with the same effect; Jackson-style setters are expected to return
   * nothing.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public MountedBackupListRecord backup(BackupListRecord backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public BackupListRecord getBackup() {
    return backup;
  }

  public void setBackup(BackupListRecord backup) {
    this.backup = backup;
  }

  public MountedBackupListRecord mode(ModeEnum mode) {
    this.mode = mode;
    return this;
  }

   /**
   * Backup mount mode
   * @return mode
  **/
  @Schema(description = "")
  public ModeEnum getMode() {
    return mode;
  }

  public void setMode(ModeEnum mode) {
    this.mode = mode;
  }

  public MountedBackupListRecord node(NameAndGuid node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  @Schema(description = "")
  public NameAndGuid getNode() {
    return node;
  }

  public void setNode(NameAndGuid node) {
    this.node = node;
  }

  /**
   * Stores the value as given; no range check is made, so a negative count is accepted.
   */
  public MountedBackupListRecord mountedFileCount(Integer mountedFileCount) {
    this.mountedFileCount = mountedFileCount;
    return this;
  }

   /**
   * Number of files mounted from this backup.
   * @return mountedFileCount
  **/
  @Schema(description = "")
  public Integer getMountedFileCount() {
    return mountedFileCount;
  }

  public void setMountedFileCount(Integer mountedFileCount) {
    this.mountedFileCount = mountedFileCount;
  }

  public MountedBackupListRecord mountedFileSystemCount(Integer mountedFileSystemCount) {
    this.mountedFileSystemCount = mountedFileSystemCount;
    return this;
  }

   /**
   * Number of file systems mounted from this backup.
   * @return mountedFileSystemCount
  **/
  @Schema(description = "")
  public Integer getMountedFileSystemCount() {
    return mountedFileSystemCount;
  }

  public void setMountedFileSystemCount(Integer mountedFileSystemCount) {
    this.mountedFileSystemCount = mountedFileSystemCount;
  }

  /**
   * Stores the caller's list object itself, not a copy. Later changes to that list show up in this
   * record and change its equals and hashCode results.
   */
  public MountedBackupListRecord mountedDisks(List<NameAndGuid> mountedDisks) {
    this.mountedDisks = mountedDisks;
    return this;
  }

  /**
   * Adds one disk, creating the list first if needed. Two calls on a fresh record give a
   * two-element ArrayList. If an unmodifiable list was set earlier, for example from List.of, add
   * throws UnsupportedOperationException.
   */
  public MountedBackupListRecord addMountedDisksItem(NameAndGuid mountedDisksItem) {
    // Lazy creation, so callers can add items without setting a list first.
    if (this.mountedDisks == null) {
      this.mountedDisks = new ArrayList<>();
    }
    // ArrayList accepts null and duplicates, so neither is rejected here.
    this.mountedDisks.add(mountedDisksItem);
    return this;
  }

   /**
   * Get mountedDisks
   * @return mountedDisks
  **/
  @Schema(description = "")
  public List<NameAndGuid> getMountedDisks() {
    // Returns the live list or null. Callers must check for null, and changing the returned list
    // changes the record.
    return mountedDisks;
  }

  public void setMountedDisks(List<NameAndGuid> mountedDisks) {
    this.mountedDisks = mountedDisks;
  }

  public MountedBackupListRecord allowedClients(List<String> allowedClients) {
    this.allowedClients = allowedClients;
    return this;
  }

  /**
   * Same lazy-add rules as addMountedDisksItem, applied to allowedClients.
   */
  public MountedBackupListRecord addAllowedClientsItem(String allowedClientsItem) {
    if (this.allowedClients == null) {
      this.allowedClients = new ArrayList<>();
    }
    this.allowedClients.add(allowedClientsItem);
    return this;
  }

   /**
   * Clients allowed to access the mounted file system
   * @return allowedClients
  **/
  @Schema(description = "")
  public List<String> getAllowedClients() {
    return allowedClients;
  }

  public void setAllowedClients(List<String> allowedClients) {
    this.allowedClients = allowedClients;
  }

  public MountedBackupListRecord sharedMountPath(String sharedMountPath) {
    this.sharedMountPath = sharedMountPath;
    return this;
  }

   /**
   * Path to the mounted file system
   * @return sharedMountPath
  **/
  @Schema(description = "")
  public String getSharedMountPath() {
    return sharedMountPath;
  }

  public void setSharedMountPath(String sharedMountPath) {
    this.sharedMountPath = sharedMountPath;
  }

  /**
   * Stores the timestamp with its offset unchanged; it is not normalized to UTC here.
   */
  public MountedBackupListRecord creationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
    return this;
  }

   /**
   * Get creationTime
   * @return creationTime
  **/
  @Schema(description = "")
  public OffsetDateTime getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
  }

  public MountedBackupListRecord cloudFeature(CloudFeatureEnum cloudFeature) {
    this.cloudFeature = cloudFeature;
    return this;
  }

   /**
   * Specifies the Microsoft 365 feature covered by a mounted backup
   * @return cloudFeature
  **/
  @Schema(description = "")
  public CloudFeatureEnum getCloudFeature() {
    return cloudFeature;
  }

  public void setCloudFeature(CloudFeatureEnum cloudFeature) {
    this.cloudFeature = cloudFeature;
  }

  public MountedBackupListRecord downloadStatus(DownloadStatusEnum downloadStatus) {
    this.downloadStatus = downloadStatus;
    return this;
  }

   /**
   * Current state of the download request.
   * @return downloadStatus
  **/
  @Schema(description = "")
  public DownloadStatusEnum getDownloadStatus() {
    return downloadStatus;
  }

  public void setDownloadStatus(DownloadStatusEnum downloadStatus) {
    this.downloadStatus = downloadStatus;
  }

  public MountedBackupListRecord hvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public NameAndGuid getHvManager() {
    return hvManager;
  }

  public void setHvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
  }

  public MountedBackupListRecord hvmType(HvmTypeEnum hvmType) {
    this.hvmType = hvmType;
    return this;
  }

   /**
   * Specifies what type of hypervisor manager the hypervisor belongs to.
   * @return hvmType
  **/
  @Schema(description = "")
  public HvmTypeEnum getHvmType() {
    return hvmType;
  }

  public void setHvmType(HvmTypeEnum hvmType) {
    this.hvmType = hvmType;
  }

  public MountedBackupListRecord state(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public MountedBackupListRecord hvType(HvTypeEnum hvType) {
    this.hvType = hvType;
    return this;
  }

   /**
   * Specifies what type of hypervisor the backup belongs to.
   * @return hvType
  **/
  @Schema(description = "")
  public HvTypeEnum getHvType() {
    return hvType;
  }

  public void setHvType(HvTypeEnum hvType) {
    this.hvType = hvType;
  }

  public MountedBackupListRecord hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

   /**
   * Get hypervisor
   * @return hypervisor
  **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public MountedBackupListRecord targetHypervisor(NameAndGuid targetHypervisor) {
    this.targetHypervisor = targetHypervisor;
    return this;
  }

   /**
   * Get targetHypervisor
   * @return targetHypervisor
  **/
  @Schema(description = "")
  public NameAndGuid getTargetHypervisor() {
    return targetHypervisor;
  }

  public void setTargetHypervisor(NameAndGuid targetHypervisor) {
    this.targetHypervisor = targetHypervisor;
  }

  public MountedBackupListRecord restoredVmUuid(String restoredVmUuid) {
    this.restoredVmUuid = restoredVmUuid;
    return this;
  }

   /**
   * Unique identifier of the restored VM.
   * @return restoredVmUuid
  **/
  @Schema(description = "")
  public String getRestoredVmUuid() {
    return restoredVmUuid;
  }

  public void setRestoredVmUuid(String restoredVmUuid) {
    this.restoredVmUuid = restoredVmUuid;
  }

  public MountedBackupListRecord lastMountTaskId(String lastMountTaskId) {
    this.lastMountTaskId = lastMountTaskId;
    return this;
  }

   /**
   * Task id of the latest mount operation
   * @return lastMountTaskId
  **/
  @Schema(description = "")
  public String getLastMountTaskId() {
    return lastMountTaskId;
  }

  public void setLastMountTaskId(String lastMountTaskId) {
    this.lastMountTaskId = lastMountTaskId;
  }

  public MountedBackupListRecord lastRestoreTaskId(String lastRestoreTaskId) {
    this.lastRestoreTaskId = lastRestoreTaskId;
    return this;
  }

   /**
   * Task id of the latest restore operation
   * @return lastRestoreTaskId
  **/
  @Schema(description = "")
  public String getLastRestoreTaskId() {
    return lastRestoreTaskId;
  }

  public void setLastRestoreTaskId(String lastRestoreTaskId) {
    this.lastRestoreTaskId = lastRestoreTaskId;
  }


  /**
   * Compares every field, including lists and nested objects, by value.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut; the same instance is always equal to itself.
    if (this == o) {
      return true;
    }
    // Exact class comparison: a subclass instance is never equal to a plain
    // MountedBackupListRecord, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedBackupListRecord mountedBackupListRecord = (MountedBackupListRecord) o;
    // Objects.equals counts two nulls as equal, but null and an empty list as different. Lists
    // compare element by element in order, so allowedClients ["a","b"] does not equal ["b","a"].
    return Objects.equals(this.guid, mountedBackupListRecord.guid) &&
        Objects.equals(this.backup, mountedBackupListRecord.backup) &&
        Objects.equals(this.mode, mountedBackupListRecord.mode) &&
        Objects.equals(this.node, mountedBackupListRecord.node) &&
        Objects.equals(this.mountedFileCount, mountedBackupListRecord.mountedFileCount) &&
        Objects.equals(this.mountedFileSystemCount, mountedBackupListRecord.mountedFileSystemCount) &&
        Objects.equals(this.mountedDisks, mountedBackupListRecord.mountedDisks) &&
        Objects.equals(this.allowedClients, mountedBackupListRecord.allowedClients) &&
        Objects.equals(this.sharedMountPath, mountedBackupListRecord.sharedMountPath) &&
        Objects.equals(this.creationTime, mountedBackupListRecord.creationTime) &&
        Objects.equals(this.cloudFeature, mountedBackupListRecord.cloudFeature) &&
        Objects.equals(this.downloadStatus, mountedBackupListRecord.downloadStatus) &&
        Objects.equals(this.hvManager, mountedBackupListRecord.hvManager) &&
        Objects.equals(this.hvmType, mountedBackupListRecord.hvmType) &&
        Objects.equals(this.state, mountedBackupListRecord.state) &&
        Objects.equals(this.hvType, mountedBackupListRecord.hvType) &&
        Objects.equals(this.hypervisor, mountedBackupListRecord.hypervisor) &&
        Objects.equals(this.targetHypervisor, mountedBackupListRecord.targetHypervisor) &&
        Objects.equals(this.restoredVmUuid, mountedBackupListRecord.restoredVmUuid) &&
        Objects.equals(this.lastMountTaskId, mountedBackupListRecord.lastMountTaskId) &&
        Objects.equals(this.lastRestoreTaskId, mountedBackupListRecord.lastRestoreTaskId);
  }

  @Override
  public int hashCode() {
    // Hashes the same 21 fields that equals compares, so equal records always give equal hashes.
    // Because the fields are mutable, changing one after the record is placed in a HashSet or used
    // as a HashMap key makes it unfindable there.
    return Objects.hash(guid, backup, mode, node, mountedFileCount, mountedFileSystemCount, mountedDisks, allowedClients, sharedMountPath, creationTime, cloudFeature, downloadStatus, hvManager, hvmType, state, hvType, hypervisor, targetHypervisor, restoredVmUuid, lastMountTaskId, lastRestoreTaskId);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump: a class header, one "    name: value" line per field in
    // declaration order, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedBackupListRecord {\n");
    
    // Values go through toIndentedString so that nested multi-line toString output stays indented
    // under its field name.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    mountedFileCount: ").append(toIndentedString(mountedFileCount)).append("\n");
    sb.append("    mountedFileSystemCount: ").append(toIndentedString(mountedFileSystemCount)).append("\n");
    sb.append("    mountedDisks: ").append(toIndentedString(mountedDisks)).append("\n");
    sb.append("    allowedClients: ").append(toIndentedString(allowedClients)).append("\n");
    sb.append("    sharedMountPath: ").append(toIndentedString(sharedMountPath)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    cloudFeature: ").append(toIndentedString(cloudFeature)).append("\n");
    sb.append("    downloadStatus: ").append(toIndentedString(downloadStatus)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    hvmType: ").append(toIndentedString(hvmType)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    hvType: ").append(toIndentedString(hvType)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    targetHypervisor: ").append(toIndentedString(targetHypervisor)).append("\n");
    sb.append("    restoredVmUuid: ").append(toIndentedString(restoredVmUuid)).append("\n");
    sb.append("    lastMountTaskId: ").append(toIndentedString(lastMountTaskId)).append("\n");
    sb.append("    lastRestoreTaskId: ").append(toIndentedString(lastRestoreTaskId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as the word null, so every field line is always present.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline in the nested text. For example, "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", pushing the nested block one level deeper.
    // The first line gets no extra indent because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
