/*
 * Holds one backup file record as a mutable Jackson data model. Each field maps to the JSON key
 * named in its @JsonProperty annotation and starts as null, so keys missing from the JSON leave
 * their fields null. Four nested enums turn fixed strings into constants: Jackson writes each
 * constant with getValue and reads it back with fromValue. Every field has a chaining setter that
 * returns this, a bean getter and a void setter, and three list fields also get add methods that
 * create the list on first use. equals, hashCode and toString all read every field, so adding a
 * field means updating all three.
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

public class BackupFile {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Wrapper types such as Long let null mean "not sent" apart from 0. Unboxing a null value, for
   * example long v = file.getVer(), throws NullPointerException, so callers must check for null
   * first.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * OffsetDateTime equality compares the local time and the offset, not only the instant. A time
   * of 10:00Z and one of 12:00+02:00 name the same moment but make two BackupFile objects unequal
   * in equals.
   */
  @JsonProperty("backupTime")
  private OffsetDateTime backupTime = null;

  @JsonProperty("lastModifiedTime")
  private OffsetDateTime lastModifiedTime = null;

  /**
   * The size and count fields below are stored as given. Nothing in this class checks their sign
   * or how they relate to each other, so a caller can set, for example, more failed objects than
   * successful ones without any error.
   */
  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("effectiveBackupSize")
  private Long effectiveBackupSize = null;

  @JsonProperty("effectiveSuccessfulObjects")
  private Long effectiveSuccessfulObjects = null;

  @JsonProperty("effectiveTotalDirectories")
  private Long effectiveTotalDirectories = null;

  @JsonProperty("effectiveFailedObjects")
  private Long effectiveFailedObjects = null;

  @JsonProperty("effectiveProcessedDirectories")
  private Long effectiveProcessedDirectories = null;

  @JsonProperty("effectiveSkippedObjects")
  private Long effectiveSkippedObjects = null;

  /**
   * Both path strings are stored as given, with no trimming or normalising, so "a/b" and "a/b/"
   * count as different values in equals.
   */
  @JsonProperty("path")
  private String path = null;

  @JsonProperty("originalPath")
  private String originalPath = null;

  /**
   * Boxed Boolean gives three states: true, false and null when the key is absent.
   */
  @JsonProperty("mountable")
  private Boolean mountable = null;

  @JsonProperty("originalStorageId")
  private String originalStorageId = null;

  @JsonProperty("originalDiskId")
  private String originalDiskId = null;

  /**
   * The Integer encryption and the String encryptionType are separate fields, and no code here
   * derives one from the other or keeps them consistent.
   */
  @JsonProperty("encryption")
  private Integer encryption = null;

  @JsonProperty("config")
  private String config = null;

  @JsonProperty("objectName")
  private String objectName = null;

  @JsonProperty("sessionId")
  private String sessionId = null;

  @JsonProperty("encryptionType")
  private String encryptionType = null;

  /**
   * Gets or Sets cloudFeature
   */
  public enum CloudFeatureEnum {
    /**
     * For every constant in this enum, the wire string matches the constant name. Serialisation
     * still goes through getValue and not name(), so renaming a constant while keeping its string
     * leaves the JSON unchanged.
     */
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

    /**
     * The wire string is set once here and never reassigned by any code in the enum.
     */
    CloudFeatureEnum(String v) {
      value = v;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // toString returns the wire string, so string concatenation and the outer toString print
      // "ONEDRIVE" and not a class-qualified name.
      return String.valueOf(value);
    }

    @JsonCreator
    public static CloudFeatureEnum fromValue(String input) {
      // The lookup is a linear, case-sensitive scan over values(). "ONEDRIVE" returns ONEDRIVE,
      // but "onedrive" matches nothing. A null input never matches either, because
      // value.equals(null) is false.
      for (CloudFeatureEnum b : CloudFeatureEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unmatched string gives null instead of an exception, so an unknown value in the JSON
      // leaves the field null and the rest of the object still deserialises.
      return null;
    }
  }    @JsonProperty("cloudFeature")
  private CloudFeatureEnum cloudFeature = null;

  /**
   * Gets or Sets format
   */
  public enum FormatEnum {
    /**
     * FormatEnum uses the same string-to-constant pattern as the other enums. Its UNRECOGNIZED
     * constant is returned only for the exact string "UNRECOGNIZED". Any other unknown string
     * still comes back from fromValue as null.
     */
    APP_GENERIC("APP_GENERIC"),
    
    APP_TAR("APP_TAR"),
    
    VM_META_LIBVIRT("VM_META_LIBVIRT"),
    
    VM_META_LIBVIRT_INC("VM_META_LIBVIRT_INC"),
    
    VM_META_OVF("VM_META_OVF"),
    
    VM_META_OVF_INC("VM_META_OVF_INC"),
    
    VM_META_OVM("VM_META_OVM"),
    
    VM_META_NUTANIX("VM_META_NUTANIX"),
    
    VM_META_NUTANIX_INC("VM_META_NUTANIX_INC"),
    
    VM_META_NUTANIX_V4("VM_META_NUTANIX_V4"),
    
    VM_META_NUTANIX_V4_INC("VM_META_NUTANIX_V4_INC"),
    
    STORAGE_META_VOLUME_GROUP("STORAGE_META_VOLUME_GROUP"),
    
    VM_META_KUBERNETES("VM_META_KUBERNETES"),
    
    VM_META_KUBERNETES_INC("VM_META_KUBERNETES_INC"),
    
    VM_META_OPENSTACK("VM_META_OPENSTACK"),
    
    VM_META_OPENSTACK_INC("VM_META_OPENSTACK_INC"),
    
    VM_META_JSON("VM_META_JSON"),
    
    VM_META_JSON_INC("VM_META_JSON_INC"),
    
    VM_META_VMWARE("VM_META_VMWARE"),
    
    VM_META_VMWARE_INC("VM_META_VMWARE_INC"),
    
    VM_META_HYPERV("VM_META_HYPERV"),
    
    VM_META_HYPERV_INC("VM_META_HYPERV_INC"),
    
    VM_META_PROXMOX("VM_META_PROXMOX"),
    
    VM_META_PROXMOX_INC("VM_META_PROXMOX_INC"),
    
    NVRAM("NVRAM"),
    
    STORAGE_META_AFS("STORAGE_META_AFS"),
    
    NVRAM_INC("NVRAM_INC"),
    
    CBT_BASE64("CBT_BASE64"),
    
    CBT_CEPH("CBT_CEPH"),
    
    CBT_PURE("CBT_PURE"),
    
    CBT_NUTANIX("CBT_NUTANIX"),
    
    CBT_NUTANIX_V4("CBT_NUTANIX_V4"),
    
    CBT_HC3("CBT_HC3"),
    
    DIFF_TOOL_CBT("DIFF_TOOL_CBT"),
    
    CBT_VMWARE("CBT_VMWARE"),
    
    CBT_HYPERV("CBT_HYPERV"),
    
    CBT_VRM("CBT_VRM"),
    
    CBT_DISK_ATTACHMENT("CBT_DISK_ATTACHMENT"),
    
    EXCLUDED_DISK("EXCLUDED_DISK"),
    
    DISK_META_RHV("DISK_META_RHV"),
    
    DISK_META_JSON("DISK_META_JSON"),
    
    DISK_META_JSON_INC("DISK_META_JSON_INC"),
    
    DISK_META_VMWARE("DISK_META_VMWARE"),
    
    DISK_META_HYPERV("DISK_META_HYPERV"),
    
    VM_META_AZURE("VM_META_AZURE"),
    
    VM_META_AZURE_INC("VM_META_AZURE_INC"),
    
    FILE_LIST_CSV("FILE_LIST_CSV"),
    
    FILE_LIST_SQLITE("FILE_LIST_SQLITE"),
    
    RAW("RAW"),
    
    RAW_INC("RAW_INC"),
    
    XDELTA3_INC("XDELTA3_INC"),
    
    VHD("VHD"),
    
    VHD_INC("VHD_INC"),
    
    XVA("XVA"),
    
    QCOW2("QCOW2"),
    
    QCOW2_INC("QCOW2_INC"),
    
    VMA("VMA"),
    
    VMA_LZO("VMA_LZO"),
    
    VMA_GZIP("VMA_GZIP"),
    
    TAR("TAR"),
    
    TAR_LZO("TAR_LZO"),
    
    TAR_GZIP("TAR_GZIP"),
    
    VM_DISK_META_JSON("VM_DISK_META_JSON"),
    
    VHDX("VHDX"),
    
    VMDK("VMDK"),
    
    VDI("VDI"),
    
    ISO("ISO"),
    
    ISO_INC("ISO_INC"),
    
    PLOOP("PLOOP"),
    
    AMI("AMI"),
    
    AKI("AKI"),
    
    ARI("ARI"),
    
    VG_NUTANIX("VG_NUTANIX"),
    
    VG_META_NUTANIX("VG_META_NUTANIX"),
    
    VG_NUTANIX_INC("VG_NUTANIX_INC"),
    
    VG_META_NUTANIX_INC("VG_META_NUTANIX_INC"),
    
    VM_META_HC3("VM_META_HC3"),
    
    VM_META_GCP("VM_META_GCP"),
    
    VM_META_GCP_INC("VM_META_GCP_INC"),
    
    DISK_META_GCP("DISK_META_GCP"),
    
    DISK_META_GCP_INC("DISK_META_GCP_INC"),
    
    CLOUD_DATABASE("CLOUD_DATABASE"),
    
    OS_DATABASE("OS_DATABASE"),
    
    OS_FILE("OS_FILE"),
    
    CBT_DATABASE("CBT_DATABASE"),
    
    CBT_DATABASE_INC("CBT_DATABASE_INC"),
    
    VM_META_OPENNEBULA("VM_META_OPENNEBULA"),
    
    VM_META_OPENNEBULA_INC("VM_META_OPENNEBULA_INC"),
    
    DISK_META_OPENNEBULA("DISK_META_OPENNEBULA"),
    
    DISK_META_OPENNEBULA_INC("DISK_META_OPENNEBULA_INC"),
    
    VERGE_DISK_STAT("VERGE_DISK_STAT"),
    
    VERGE_DISK_HASH("VERGE_DISK_HASH"),
    
    VERGE_DISK_CBT("VERGE_DISK_CBT"),
    
    VM_META_FAKE_HVM("VM_META_FAKE_HVM"),
    
    VM_META_FAKE_HVM_INC("VM_META_FAKE_HVM_INC"),
    
    UNRECOGNIZED("UNRECOGNIZED");

    private String value;

    FormatEnum(String v) {
      value = v;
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
    public static FormatEnum fromValue(String input) {
      // Each call walks the whole constant list in order until it finds a match, so the cost grows
      // with the number of constants. An unknown string is compared against every one of them
      // before null is returned.
      for (FormatEnum b : FormatEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("format")
  private FormatEnum format = null;

  /**
   * Gets or Sets underlyingStorageType
   */
  public enum UnderlyingStorageTypeEnum {
    /**
     * UnderlyingStorageTypeEnum follows the same pattern: the wire string equals the constant name
     * and lookups are exact and case-sensitive.
     */
    UNDEFINED("UNDEFINED"),
    
    FILE("FILE"),
    
    LVM("LVM"),
    
    LVM_THIN("LVM_THIN"),
    
    AWS_EBS("AWS_EBS"),
    
    GCE_PD("GCE_PD"),
    
    GLUSTERFS("GLUSTERFS"),
    
    OPENSTACK_CINDER("OPENSTACK_CINDER"),
    
    OPENSTACK_VOLUME_TYPE("OPENSTACK_VOLUME_TYPE"),
    
    GCP_DISK_TYPE("GCP_DISK_TYPE"),
    
    VSPHERE("VSPHERE"),
    
    CEPH("CEPH"),
    
    QUOBYTE("QUOBYTE"),
    
    AZURE_DISK("AZURE_DISK"),
    
    AZURE_FILE("AZURE_FILE"),
    
    PORTWORX_VOLUME("PORTWORX_VOLUME"),
    
    SCALEIO("SCALEIO"),
    
    STORAGEOS("STORAGEOS"),
    
    OPENNEBULA_SYSTEM_DS("OPENNEBULA_SYSTEM_DS"),
    
    OPENNEBULA_IMAGE_DS("OPENNEBULA_IMAGE_DS"),
    
    OPENNEBULA_FILE_DS("OPENNEBULA_FILE_DS"),
    
    OPENNEBULA_BACKUP_DS("OPENNEBULA_BACKUP_DS"),
    
    LOCAL("LOCAL"),
    
    BTRFS("BTRFS"),
    
    CEPHFS("CEPHFS"),
    
    CIFS("CIFS"),
    
    DIR("DIR"),
    
    ESXI("ESXI"),
    
    ISCI("ISCI"),
    
    ISCI_DIRECT("ISCI_DIRECT"),
    
    NFS("NFS"),
    
    PBS("PBS"),
    
    ZFS("ZFS"),
    
    ZFSPOOL("ZFSPOOL"),
    
    PURE("PURE"),
    
    NONE("NONE");

    private String value;

    UnderlyingStorageTypeEnum(String v) {
      value = v;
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
    public static UnderlyingStorageTypeEnum fromValue(String input) {
      // A value that is not listed, or differs only in letter case, gives null here.
      for (UnderlyingStorageTypeEnum b : UnderlyingStorageTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("underlyingStorageType")
  private UnderlyingStorageTypeEnum underlyingStorageType = null;

  /**
   * Gets or Sets compressionType
   */
  public enum CompressionTypeEnum {
    /**
     * Some strings here, such as TAR and TAR_GZIP, also exist in FormatEnum, but the constants
     * belong to separate types. FormatEnum.TAR never equals CompressionTypeEnum.TAR, and each
     * field only accepts its own enum type.
     */
    GZIP("GZIP"),
    
    BZIP2("BZIP2"),
    
    LZMA("LZMA"),
    
    TAR("TAR"),
    
    TAR_GZIP("TAR_GZIP"),
    
    TAR_BZIP2("TAR_BZIP2"),
    
    TAR_LZMA("TAR_LZMA"),
    
    DISABLED("DISABLED");

    private String value;

    CompressionTypeEnum(String v) {
      value = v;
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
    public static CompressionTypeEnum fromValue(String input) {
      // The lookup matches case by case, so "GZIP" gives GZIP but "gzip" gives null.
      for (CompressionTypeEnum b : CompressionTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("compressionType")
  private CompressionTypeEnum compressionType = null;

  /**
   * Nested model object. equals, hashCode and toString call into its own methods, so their results
   * depend on how that type defines them.
   */
  @JsonProperty("backup")
  private Backup backup = null;

  /**
   * A field of the class's own type forms a chain of parents. equals, hashCode and toString follow
   * it to the end, so a chain of n parents makes each call walk n levels. The chain must end in
   * null for these methods to return; a file set as its own ancestor makes them recurse without
   * end.
   */
  @JsonProperty("parentBackupFile")
  private BackupFile parentBackupFile = null;

  /**
   * The list fields stay null until a list is set or the first item is added. A null list and an
   * empty list are not equal in equals, so two records that differ only in this way compare
   * unequal.
   */
  @JsonProperty("syncFiles")
  private List<SyncFile> syncFiles = null;

  @JsonProperty("locations")
  private List<BackupFileLocation> locations = null;

  /**
   * Restore times are kept in the order they were added or deserialised. List equality in equals
   * is order-sensitive, so the same times in a different order make two objects unequal.
   */
  @JsonProperty("restoresTime")
  private List<OffsetDateTime> restoresTime = null;

  @JsonProperty("vmDisk")
  private VmDisk vmDisk = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * These three Boolean flags are stored on their own. Nothing here derives them from the format
   * enum or checks them against it.
   */
  @JsonProperty("diskFormat")
  private Boolean diskFormat = null;

  @JsonProperty("metadataFormat")
  private Boolean metadataFormat = null;

  @JsonProperty("lvmType")
  private Boolean lvmType = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Chaining setter: it assigns and returns this, so calls can be strung together, as in new
   * BackupFile().guid("g").ver(1L).size(10L). It writes the same field as the matching setX
   * method, so whichever of the two runs last wins.
   */
  public BackupFile guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // The getter returns the stored reference directly and may return null.
    return guid;
  }

  /**
   * Void setter kept for bean-style callers and frameworks. It has the same effect as the chaining
   * form, without the return value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public BackupFile ver(Long ver) {
    this.ver = ver;
    return this;
  }

   /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public BackupFile backupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
    return this;
  }

   /**
   * Get backupTime
   * @return backupTime
  **/
  @Schema(description = "")
  public OffsetDateTime getBackupTime() {
    return backupTime;
  }

  public void setBackupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
  }

  public BackupFile lastModifiedTime(OffsetDateTime lastModifiedTime) {
    this.lastModifiedTime = lastModifiedTime;
    return this;
  }

   /**
   * Get lastModifiedTime
   * @return lastModifiedTime
  **/
  @Schema(description = "")
  public OffsetDateTime getLastModifiedTime() {
    return lastModifiedTime;
  }

  public void setLastModifiedTime(OffsetDateTime lastModifiedTime) {
    this.lastModifiedTime = lastModifiedTime;
  }

  public BackupFile size(Long size) {
    this.size = size;
    return this;
  }

   /**
   * Get size
   * @return size
  **/
  @Schema(description = "")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public BackupFile effectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
    return this;
  }

   /**
   * Get effectiveBackupSize
   * @return effectiveBackupSize
  **/
  @Schema(description = "")
  public Long getEffectiveBackupSize() {
    return effectiveBackupSize;
  }

  public void setEffectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
  }

  public BackupFile effectiveSuccessfulObjects(Long effectiveSuccessfulObjects) {
    this.effectiveSuccessfulObjects = effectiveSuccessfulObjects;
    return this;
  }

   /**
   * Get effectiveSuccessfulObjects
   * @return effectiveSuccessfulObjects
  **/
  @Schema(description = "")
  public Long getEffectiveSuccessfulObjects() {
    return effectiveSuccessfulObjects;
  }

  public void setEffectiveSuccessfulObjects(Long effectiveSuccessfulObjects) {
    this.effectiveSuccessfulObjects = effectiveSuccessfulObjects;
  }

  public BackupFile effectiveTotalDirectories(Long effectiveTotalDirectories) {
    this.effectiveTotalDirectories = effectiveTotalDirectories;
    return this;
  }

   /**
   * Get effectiveTotalDirectories
   * @return effectiveTotalDirectories
  **/
  @Schema(description = "")
  public Long getEffectiveTotalDirectories() {
    return effectiveTotalDirectories;
  }

  public void setEffectiveTotalDirectories(Long effectiveTotalDirectories) {
    this.effectiveTotalDirectories = effectiveTotalDirectories;
  }

  public BackupFile effectiveFailedObjects(Long effectiveFailedObjects) {
    this.effectiveFailedObjects = effectiveFailedObjects;
    return this;
  }

   /**
   * Get effectiveFailedObjects
   * @return effectiveFailedObjects
  **/
  @Schema(description = "")
  public Long getEffectiveFailedObjects() {
    return effectiveFailedObjects;
  }

  public void setEffectiveFailedObjects(Long effectiveFailedObjects) {
    this.effectiveFailedObjects = effectiveFailedObjects;
  }

  public BackupFile effectiveProcessedDirectories(Long effectiveProcessedDirectories) {
    this.effectiveProcessedDirectories = effectiveProcessedDirectories;
    return this;
  }

   /**
   * Get effectiveProcessedDirectories
   * @return effectiveProcessedDirectories
  **/
  @Schema(description = "")
  public Long getEffectiveProcessedDirectories() {
    return effectiveProcessedDirectories;
  }

  public void setEffectiveProcessedDirectories(Long effectiveProcessedDirectories) {
    this.effectiveProcessedDirectories = effectiveProcessedDirectories;
  }

  public BackupFile effectiveSkippedObjects(Long effectiveSkippedObjects) {
    this.effectiveSkippedObjects = effectiveSkippedObjects;
    return this;
  }

   /**
   * Get effectiveSkippedObjects
   * @return effectiveSkippedObjects
  **/
  @Schema(description = "")
  public Long getEffectiveSkippedObjects() {
    return effectiveSkippedObjects;
  }

  public void setEffectiveSkippedObjects(Long effectiveSkippedObjects) {
    this.effectiveSkippedObjects = effectiveSkippedObjects;
  }

  public BackupFile path(String path) {
    this.path = path;
    return this;
  }

   /**
   * Get path
   * @return path
  **/
  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public BackupFile originalPath(String originalPath) {
    this.originalPath = originalPath;
    return this;
  }

   /**
   * Get originalPath
   * @return originalPath
  **/
  @Schema(description = "")
  public String getOriginalPath() {
    return originalPath;
  }

  public void setOriginalPath(String originalPath) {
    this.originalPath = originalPath;
  }

  public BackupFile mountable(Boolean mountable) {
    this.mountable = mountable;
    return this;
  }

   /**
   * Get mountable
   * @return mountable
  **/
  @Schema(description = "")
  public Boolean isMountable() {
    // Returns a boxed Boolean. Writing if (file.isMountable()) throws NullPointerException when
    // the field was never set, so callers should test Boolean.TRUE.equals(...) instead.
    return mountable;
  }

  public void setMountable(Boolean mountable) {
    this.mountable = mountable;
  }

  public BackupFile originalStorageId(String originalStorageId) {
    this.originalStorageId = originalStorageId;
    return this;
  }

   /**
   * Get originalStorageId
   * @return originalStorageId
  **/
  @Schema(description = "")
  public String getOriginalStorageId() {
    return originalStorageId;
  }

  public void setOriginalStorageId(String originalStorageId) {
    this.originalStorageId = originalStorageId;
  }

  public BackupFile originalDiskId(String originalDiskId) {
    this.originalDiskId = originalDiskId;
    return this;
  }

   /**
   * Get originalDiskId
   * @return originalDiskId
  **/
  @Schema(description = "")
  public String getOriginalDiskId() {
    return originalDiskId;
  }

  public void setOriginalDiskId(String originalDiskId) {
    this.originalDiskId = originalDiskId;
  }

  public BackupFile encryption(Integer encryption) {
    this.encryption = encryption;
    return this;
  }

   /**
   * Get encryption
   * @return encryption
  **/
  @Schema(description = "")
  public Integer getEncryption() {
    return encryption;
  }

  public void setEncryption(Integer encryption) {
    this.encryption = encryption;
  }

  public BackupFile config(String config) {
    this.config = config;
    return this;
  }

   /**
   * Get config
   * @return config
  **/
  @Schema(description = "")
  public String getConfig() {
    return config;
  }

  public void setConfig(String config) {
    this.config = config;
  }

  public BackupFile objectName(String objectName) {
    this.objectName = objectName;
    return this;
  }

   /**
   * Get objectName
   * @return objectName
  **/
  @Schema(description = "")
  public String getObjectName() {
    return objectName;
  }

  public void setObjectName(String objectName) {
    this.objectName = objectName;
  }

  public BackupFile sessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

   /**
   * Get sessionId
   * @return sessionId
  **/
  @Schema(description = "")
  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public BackupFile encryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
    return this;
  }

   /**
   * Get encryptionType
   * @return encryptionType
  **/
  @Schema(description = "")
  public String getEncryptionType() {
    return encryptionType;
  }

  public void setEncryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
  }

  /**
   * Accepts any constant or null. A null here is later written out as a null cloudFeature value.
   */
  public BackupFile cloudFeature(CloudFeatureEnum cloudFeature) {
    this.cloudFeature = cloudFeature;
    return this;
  }

   /**
   * Get cloudFeature
   * @return cloudFeature
  **/
  @Schema(description = "")
  public CloudFeatureEnum getCloudFeature() {
    return cloudFeature;
  }

  public void setCloudFeature(CloudFeatureEnum cloudFeature) {
    this.cloudFeature = cloudFeature;
  }

  /**
   * Accepts any FormatEnum constant, including UNRECOGNIZED, and stores it with no further check.
   */
  public BackupFile format(FormatEnum format) {
    this.format = format;
    return this;
  }

   /**
   * Get format
   * @return format
  **/
  @Schema(description = "")
  public FormatEnum getFormat() {
    return format;
  }

  public void setFormat(FormatEnum format) {
    this.format = format;
  }

  public BackupFile underlyingStorageType(UnderlyingStorageTypeEnum underlyingStorageType) {
    this.underlyingStorageType = underlyingStorageType;
    return this;
  }

   /**
   * Get underlyingStorageType
   * @return underlyingStorageType
  **/
  @Schema(description = "")
  public UnderlyingStorageTypeEnum getUnderlyingStorageType() {
    return underlyingStorageType;
  }

  public void setUnderlyingStorageType(UnderlyingStorageTypeEnum underlyingStorageType) {
    this.underlyingStorageType = underlyingStorageType;
  }

  public BackupFile compressionType(CompressionTypeEnum compressionType) {
    this.compressionType = compressionType;
    return this;
  }

   /**
   * Get compressionType
   * @return compressionType
  **/
  @Schema(description = "")
  public CompressionTypeEnum getCompressionType() {
    return compressionType;
  }

  public void setCompressionType(CompressionTypeEnum compressionType) {
    this.compressionType = compressionType;
  }

  public BackupFile backup(Backup backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public Backup getBackup() {
    return backup;
  }

  public void setBackup(Backup backup) {
    this.backup = backup;
  }

  /**
   * The parent is stored by reference, so later changes to that object show through this one.
   */
  public BackupFile parentBackupFile(BackupFile parentBackupFile) {
    this.parentBackupFile = parentBackupFile;
    return this;
  }

   /**
   * Get parentBackupFile
   * @return parentBackupFile
  **/
  @Schema(description = "")
  public BackupFile getParentBackupFile() {
    return parentBackupFile;
  }

  public void setParentBackupFile(BackupFile parentBackupFile) {
    this.parentBackupFile = parentBackupFile;
  }

  /**
   * The list is stored as the same reference, not a copy. Later changes the caller makes to it
   * show up here, and items added through addSyncFilesItem show up in the caller's list.
   */
  public BackupFile syncFiles(List<SyncFile> syncFiles) {
    this.syncFiles = syncFiles;
    return this;
  }

  public BackupFile addSyncFilesItem(SyncFile syncFilesItem) {
    // Creates the list on first use, so a caller can add items without calling syncFiles first.
    // For example, adding two items to a fresh object leaves a list of size 2.
    if (this.syncFiles == null) {
      this.syncFiles = new ArrayList<SyncFile>();
    }
    // ArrayList accepts null, so a null item is stored and counted like any other. If the stored
    // list came from the caller and cannot be changed, such as one made by List.of, this add
    // throws UnsupportedOperationException.
    this.syncFiles.add(syncFilesItem);
    return this;
  }

   /**
   * Get syncFiles
   * @return syncFiles
  **/
  @Schema(description = "")
  public List<SyncFile> getSyncFiles() {
    return syncFiles;
  }

  public void setSyncFiles(List<SyncFile> syncFiles) {
    this.syncFiles = syncFiles;
  }

  public BackupFile locations(List<BackupFileLocation> locations) {
    this.locations = locations;
    return this;
  }

  public BackupFile addLocationsItem(BackupFileLocation locationsItem) {
    // Same create-on-first-use rule as for syncFiles: a null list is replaced by an empty
    // ArrayList before the item is added.
    if (this.locations == null) {
      this.locations = new ArrayList<BackupFileLocation>();
    }
    this.locations.add(locationsItem);
    return this;
  }

   /**
   * Get locations
   * @return locations
  **/
  @Schema(description = "")
  public List<BackupFileLocation> getLocations() {
    return locations;
  }

  public void setLocations(List<BackupFileLocation> locations) {
    this.locations = locations;
  }

  public BackupFile restoresTime(List<OffsetDateTime> restoresTime) {
    this.restoresTime = restoresTime;
    return this;
  }

  public BackupFile addRestoresTimeItem(OffsetDateTime restoresTimeItem) {
    // Creates the list on first use. Items are appended at the end, so their order is the order of
    // the calls.
    if (this.restoresTime == null) {
      this.restoresTime = new ArrayList<OffsetDateTime>();
    }
    this.restoresTime.add(restoresTimeItem);
    return this;
  }

   /**
   * Get restoresTime
   * @return restoresTime
  **/
  @Schema(description = "")
  public List<OffsetDateTime> getRestoresTime() {
    return restoresTime;
  }

  public void setRestoresTime(List<OffsetDateTime> restoresTime) {
    this.restoresTime = restoresTime;
  }

  public BackupFile vmDisk(VmDisk vmDisk) {
    this.vmDisk = vmDisk;
    return this;
  }

   /**
   * Get vmDisk
   * @return vmDisk
  **/
  @Schema(description = "")
  public VmDisk getVmDisk() {
    return vmDisk;
  }

  public void setVmDisk(VmDisk vmDisk) {
    this.vmDisk = vmDisk;
  }

  public BackupFile auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

   /**
   * Get auditEntityName
   * @return auditEntityName
  **/
  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public BackupFile diskFormat(Boolean diskFormat) {
    this.diskFormat = diskFormat;
    return this;
  }

   /**
   * Get diskFormat
   * @return diskFormat
  **/
  @Schema(description = "")
  public Boolean isDiskFormat() {
    // Boxed Boolean again: unboxing a null value throws, as with isMountable.
    return diskFormat;
  }

  public void setDiskFormat(Boolean diskFormat) {
    this.diskFormat = diskFormat;
  }

  public BackupFile metadataFormat(Boolean metadataFormat) {
    this.metadataFormat = metadataFormat;
    return this;
  }

   /**
   * Get metadataFormat
   * @return metadataFormat
  **/
  @Schema(description = "")
  public Boolean isMetadataFormat() {
    return metadataFormat;
  }

  public void setMetadataFormat(Boolean metadataFormat) {
    this.metadataFormat = metadataFormat;
  }

  public BackupFile lvmType(Boolean lvmType) {
    this.lvmType = lvmType;
    return this;
  }

   /**
   * Get lvmType
   * @return lvmType
  **/
  @Schema(description = "")
  public Boolean isLvmType() {
    return lvmType;
  }

  public void setLvmType(Boolean lvmType) {
    this.lvmType = lvmType;
  }

  public BackupFile nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public BackupFile nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Returns true at once for the same instance, skipping the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Uses an exact class match, not instanceof, so an instance of a subclass never equals a plain
    // BackupFile, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has passed.
    BackupFile backupFile = (BackupFile) o;
    // Every field is compared with Objects.equals, which treats two nulls as equal and null
    // against a value as unequal. Nested models, the parent chain and lists are compared through
    // their own equals, so lists are compared item by item in order.
    return Objects.equals(this.guid, backupFile.guid) &&
        Objects.equals(this.ver, backupFile.ver) &&
        Objects.equals(this.backupTime, backupFile.backupTime) &&
        Objects.equals(this.lastModifiedTime, backupFile.lastModifiedTime) &&
        Objects.equals(this.size, backupFile.size) &&
        Objects.equals(this.effectiveBackupSize, backupFile.effectiveBackupSize) &&
        Objects.equals(this.effectiveSuccessfulObjects, backupFile.effectiveSuccessfulObjects) &&
        Objects.equals(this.effectiveTotalDirectories, backupFile.effectiveTotalDirectories) &&
        Objects.equals(this.effectiveFailedObjects, backupFile.effectiveFailedObjects) &&
        Objects.equals(this.effectiveProcessedDirectories, backupFile.effectiveProcessedDirectories) &&
        Objects.equals(this.effectiveSkippedObjects, backupFile.effectiveSkippedObjects) &&
        Objects.equals(this.path, backupFile.path) &&
        Objects.equals(this.originalPath, backupFile.originalPath) &&
        Objects.equals(this.mountable, backupFile.mountable) &&
        Objects.equals(this.originalStorageId, backupFile.originalStorageId) &&
        Objects.equals(this.originalDiskId, backupFile.originalDiskId) &&
        Objects.equals(this.encryption, backupFile.encryption) &&
        Objects.equals(this.config, backupFile.config) &&
        Objects.equals(this.objectName, backupFile.objectName) &&
        Objects.equals(this.sessionId, backupFile.sessionId) &&
        Objects.equals(this.encryptionType, backupFile.encryptionType) &&
        Objects.equals(this.cloudFeature, backupFile.cloudFeature) &&
        Objects.equals(this.format, backupFile.format) &&
        Objects.equals(this.underlyingStorageType, backupFile.underlyingStorageType) &&
        Objects.equals(this.compressionType, backupFile.compressionType) &&
        Objects.equals(this.backup, backupFile.backup) &&
        Objects.equals(this.parentBackupFile, backupFile.parentBackupFile) &&
        Objects.equals(this.syncFiles, backupFile.syncFiles) &&
        Objects.equals(this.locations, backupFile.locations) &&
        Objects.equals(this.restoresTime, backupFile.restoresTime) &&
        Objects.equals(this.vmDisk, backupFile.vmDisk) &&
        Objects.equals(this.auditEntityName, backupFile.auditEntityName) &&
        Objects.equals(this.diskFormat, backupFile.diskFormat) &&
        Objects.equals(this.metadataFormat, backupFile.metadataFormat) &&
        Objects.equals(this.lvmType, backupFile.lvmType) &&
        Objects.equals(this.nameGuidAndType, backupFile.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, backupFile.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal objects' hash codes equal.
    // Objects.hash counts each null as 0. The hash changes whenever a field changes, so an object
    // changed after it was put into a HashSet or used as a HashMap key can no longer be found
    // there.
    return Objects.hash(guid, ver, backupTime, lastModifiedTime, size, effectiveBackupSize, effectiveSuccessfulObjects, effectiveTotalDirectories, effectiveFailedObjects, effectiveProcessedDirectories, effectiveSkippedObjects, path, originalPath, mountable, originalStorageId, originalDiskId, encryption, config, objectName, sessionId, encryptionType, cloudFeature, format, underlyingStorageType, compressionType, backup, parentBackupFile, syncFiles, locations, restoresTime, vmDisk, auditEntityName, diskFormat, metadataFormat, lvmType, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {
    // Builds a readable dump with one "name: value" line per field, in the same order as the field
    // declarations, and closes it with "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupFile {\n");
    
    // Each value goes through toIndentedString, so a value that spans several lines stays indented
    // under its field name.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    lastModifiedTime: ").append(toIndentedString(lastModifiedTime)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    effectiveBackupSize: ").append(toIndentedString(effectiveBackupSize)).append("\n");
    sb.append("    effectiveSuccessfulObjects: ").append(toIndentedString(effectiveSuccessfulObjects)).append("\n");
    sb.append("    effectiveTotalDirectories: ").append(toIndentedString(effectiveTotalDirectories)).append("\n");
    sb.append("    effectiveFailedObjects: ").append(toIndentedString(effectiveFailedObjects)).append("\n");
    sb.append("    effectiveProcessedDirectories: ").append(toIndentedString(effectiveProcessedDirectories)).append("\n");
    sb.append("    effectiveSkippedObjects: ").append(toIndentedString(effectiveSkippedObjects)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    originalPath: ").append(toIndentedString(originalPath)).append("\n");
    sb.append("    mountable: ").append(toIndentedString(mountable)).append("\n");
    sb.append("    originalStorageId: ").append(toIndentedString(originalStorageId)).append("\n");
    sb.append("    originalDiskId: ").append(toIndentedString(originalDiskId)).append("\n");
    sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
    sb.append("    config: ").append(toIndentedString(config)).append("\n");
    sb.append("    objectName: ").append(toIndentedString(objectName)).append("\n");
    sb.append("    sessionId: ").append(toIndentedString(sessionId)).append("\n");
    sb.append("    encryptionType: ").append(toIndentedString(encryptionType)).append("\n");
    sb.append("    cloudFeature: ").append(toIndentedString(cloudFeature)).append("\n");
    sb.append("    format: ").append(toIndentedString(format)).append("\n");
    sb.append("    underlyingStorageType: ").append(toIndentedString(underlyingStorageType)).append("\n");
    sb.append("    compressionType: ").append(toIndentedString(compressionType)).append("\n");
    // The nested object's own toString is used. If it spans several lines, its inner lines are
    // pushed 4 spaces deeper.
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    // Prints the whole parent chain recursively, adding one indent level for each ancestor, so
    // deep chains give long output.
    sb.append("    parentBackupFile: ").append(toIndentedString(parentBackupFile)).append("\n");
    // A list prints through its own toString, for example [a, b] for an ArrayList, with each
    // item's lines indented the same way.
    sb.append("    syncFiles: ").append(toIndentedString(syncFiles)).append("\n");
    sb.append("    locations: ").append(toIndentedString(locations)).append("\n");
    sb.append("    restoresTime: ").append(toIndentedString(restoresTime)).append("\n");
    sb.append("    vmDisk: ").append(toIndentedString(vmDisk)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    diskFormat: ").append(toIndentedString(diskFormat)).append("\n");
    sb.append("    metadataFormat: ").append(toIndentedString(metadataFormat)).append("\n");
    sb.append("    lvmType: ").append(toIndentedString(lvmType)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null, not as an empty string.
    if (o == null) {
      return "null";
    }
    // Adds 4 spaces after every line break but not before the first line, which already follows
    // "name: ". For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
