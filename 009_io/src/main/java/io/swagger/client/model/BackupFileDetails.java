/*
 * Holds the details of one backup file as a mutable object that Jackson fills from JSON and writes
 * back to JSON, with each field bound to a key through @JsonProperty. Every property has a getter,
 * a void setter and a fluent method that returns this so calls can be chained, and the two list
 * properties also get add methods that create their list on first use. Nested enums map wire
 * strings to constants: getValue, marked @JsonValue, writes the string, and fromValue, marked
 * @JsonCreator, reads it back and returns null for any string it does not know. equals, hashCode
 * and toString each walk every field, so the three must change together when a field is added or
 * removed.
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
 * Every field starts as null, and Jackson sets only the keys present in the JSON, so a null from
 * any getter means the key was absent or explicitly null; no field has a default, a range check or
 * validation, and every setter accepts null.
 */
public class BackupFileDetails {
  
  @JsonProperty("guid")
  private String guid = null;
  
  @JsonProperty("backupTime")
  private OffsetDateTime backupTime = null;
  
  @JsonProperty("lastModifiedTime")
  private OffsetDateTime lastModifiedTime = null;
  
  /**
   * Sizes and counts are boxed Long rather than long, so an unset value reads as null instead of
   * 0, and arithmetic such as comparing size with effectiveBackupSize throws NullPointerException
   * on unboxing unless both are checked first.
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
  
  @JsonProperty("path")
  private String path = null;
  
  @JsonProperty("originalPath")
  private String originalPath = null;
  
  /**
   * Stores whatever list instance was deserialized or passed in; no method in this class copies
   * it, so this object and whoever handed over the list share the same instance.
   */
  @JsonProperty("locations")
  private List<BackupFileLocationDetails> locations = null;
  
  @JsonProperty("backup")
  private NameAndGuid backup = null;
  
  /**
   * A boxed Boolean with three states, true, false and null for unset; its accessor is named
   * isMountable rather than getMountable, and the annotated field carries the JSON name whatever
   * the accessor is called.
   */
  @JsonProperty("mountable")
  private Boolean mountable = null;
  
  @JsonProperty("iscsiMountable")
  private Boolean iscsiMountable = null;
  
  @JsonProperty("originalStorageId")
  private String originalStorageId = null;
  
  @JsonProperty("originalDiskId")
  private String originalDiskId = null;
  
  /**
   * Backup file format
   */
  public enum FormatEnum {
    /**
     * For every constant in this enum the wire string is identical to the Java name, so getValue
     * and name() agree; a new constant keeps that only if it passes its own name to the
     * constructor.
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
    
    /**
     * UNRECOGNIZED is an ordinary constant that matches only the exact string UNRECOGNIZED;
     * fromValue never falls back to it, so unknown input gives null rather than this constant.
     */
    UNRECOGNIZED("UNRECOGNIZED");
    
    /**
     * Set once by the constructor and not reassigned by any method here; fromValue reads it
     * directly when matching input.
     */
    private String value;
    
    FormatEnum(String value) {
      this.value = value;
    }
    /**
     * Jackson writes this string in place of the constant, so a FormatEnum field serializes as,
     * for example, "QCOW2" rather than as an object.
     */
    @JsonValue
    public String getValue() {
      return value;
    }
    
    @Override
    public String toString() {
      // String.valueOf would turn a null into the text "null", but every constant here passes a
      // non-null string, so this prints the wire value.
      return String.valueOf(value);
    }
    
    /**
     * Scans the constants and compares with String.equals, which is case-sensitive: "QCOW2"
     * returns QCOW2, while "qcow2", an unknown name or a null input returns null, since
     * equals(null) is false for every constant.
     */
    @JsonCreator
    public static FormatEnum fromValue(String input) {
      // values() builds a fresh array on each call and the scan stops at the first match; the wire
      // strings are all distinct, so at most one constant can match.
      for (FormatEnum b : FormatEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Returning null instead of throwing means an unknown format string does not fail
      // deserialization; the format field simply ends up null.
      return null;
    }
  }
  
  /**
   * Filled through FormatEnum.fromValue when read from JSON, so an unknown format string leaves
   * this null, the same as an absent key, and not UNRECOGNIZED.
   */
  @JsonProperty("format")
  private FormatEnum format = null;
  
  /**
   * Backup file type
   */
  public enum BackupFileTypeEnum {
    /**
     * Several strings here, such as CLOUD_DATABASE and OS_FILE, also appear in FormatEnum, but the
     * two enums are separate types, so a constant from one never equals a constant from the other.
     */
    APP_IMAGE("APP_IMAGE"),
    
    CBT("CBT"),
    
    DISK("DISK"),
    
    DISK_INC("DISK_INC"),
    
    DISK_META("DISK_META"),
    
    VM_META("VM_META"),
    
    VM_META_ZIP("VM_META_ZIP"),
    
    VM_IMAGE("VM_IMAGE"),
    
    VM_DISK_META("VM_DISK_META"),
    
    STORAGE_META("STORAGE_META"),
    
    CLOUD_DATABASE("CLOUD_DATABASE"),
    
    SQLITE_DATABASE("SQLITE_DATABASE"),
    
    OS_FILE("OS_FILE"),
    
    /**
     * As in FormatEnum, UNRECOGNIZED matches only its own exact string and is not what fromValue
     * returns for unknown input.
     */
    UNRECOGNIZED("UNRECOGNIZED");
    
    private String value;
    
    BackupFileTypeEnum(String value) {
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
    public static BackupFileTypeEnum fromValue(String input) {
      // Same case-sensitive linear scan as FormatEnum.fromValue: "DISK_INC" returns DISK_INC,
      // while "disk_inc" or null returns null.
      for (BackupFileTypeEnum b : BackupFileTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // A null here leaves backupFileType unset after deserialization rather than raising an
      // error.
      return null;
    }
  }
  
  /**
   * Read and written through BackupFileTypeEnum, independently of format; nothing in this class
   * checks that the two values fit together.
   */
  @JsonProperty("backupFileType")
  private BackupFileTypeEnum backupFileType = null;
  
  @JsonProperty("vmDisk")
  private VmDiskDetails vmDisk = null;
  
  @JsonProperty("parentBackupFile")
  private NameAndGuid parentBackupFile = null;
  
  /**
   * A plain Integer with no enum or range check, so any number or null is stored as given;
   * encryptionType further down is a separate free-form String and is not derived from this.
   */
  @JsonProperty("encryption")
  private Integer encryption = null;
  
  @JsonProperty("config")
  private String config = null;
  
  /**
   * Compression type
   */
  public enum CompressionTypeEnum {
    /**
     * Unlike FormatEnum and BackupFileTypeEnum, this enum has no UNRECOGNIZED constant, so every
     * string it does not know becomes null.
     */
    GZIP("GZIP"),
    
    BZIP2("BZIP2"),
    
    LZMA("LZMA"),
    
    /**
     * TAR and TAR_GZIP also exist in FormatEnum, but as different types they never compare equal
     * across the two enums.
     */
    TAR("TAR"),
    
    TAR_GZIP("TAR_GZIP"),
    
    TAR_BZIP2("TAR_BZIP2"),
    
    TAR_LZMA("TAR_LZMA"),
    
    /**
     * DISABLED is an explicit constant and differs from a null compressionType, which is what an
     * absent or unknown value gives.
     */
    DISABLED("DISABLED");
    
    private String value;
    
    CompressionTypeEnum(String value) {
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
    public static CompressionTypeEnum fromValue(String input) {
      // The match is exact, so "tar_gzip" in lowercase gives null, not TAR_GZIP.
      for (CompressionTypeEnum b : CompressionTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Null leaves compressionType unset instead of failing deserialization.
      return null;
    }
  }
  
  @JsonProperty("compressionType")
  private CompressionTypeEnum compressionType = null;
  
  /**
   * Underlying storage type
   */
  public enum UnderlyingStorageTypeEnum {
    /**
     * UNDEFINED and NONE are separate constants with different strings, and both differ from the
     * null that fromValue returns for text it does not know.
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
    
    UnderlyingStorageTypeEnum(String value) {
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
    public static UnderlyingStorageTypeEnum fromValue(String input) {
      // Same exact, case-sensitive scan as the other enums; "NFS" returns NFS and "nfs" returns
      // null.
      for (UnderlyingStorageTypeEnum b : UnderlyingStorageTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  
  @JsonProperty("underlyingStorageType")
  private UnderlyingStorageTypeEnum underlyingStorageType = null;
  
  /**
   * Holds the list as given, shared with the caller in the same way as locations;
   * addRestoresTimeItem appends to it in place.
   */
  @JsonProperty("restoresTime")
  private List<OffsetDateTime> restoresTime = null;
  
  @JsonProperty("objectName")
  private String objectName = null;
  
  @JsonProperty("sessionId")
  private String sessionId = null;
  
  @JsonProperty("encryptionType")
  private String encryptionType = null;
  
  /**
   * Cloud feature
   */
  public enum CloudFeatureEnum {
    /**
     * Like CompressionTypeEnum, this enum has no UNRECOGNIZED constant, so unknown strings always
     * come back as null.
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
      // Exact string match over the constants; "ONEDRIVE" returns ONEDRIVE, anything else not
      // listed returns null.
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
   * Get guid
   * @return guid
   **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * The void setters follow the JavaBean setX pattern; the fluent method below does the same
   * assignment and differs only in returning this.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Returning this lets calls chain on one object, so new BackupFileDetails().guid(g).size(10L)
   * sets both guid and size on the same instance.
   */
  public BackupFileDetails guid(String guid) {
    this.guid = guid;
    return this;
  }
  /**
   * Get backupTime
   * @return backupTime
   **/
  @Schema(description = "")
  public OffsetDateTime getBackupTime() {
    // OffsetDateTime is immutable, so handing out the stored reference cannot let a caller change
    // this field.
    return backupTime;
  }

  public void setBackupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
  }

  public BackupFileDetails backupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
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

  public BackupFileDetails lastModifiedTime(OffsetDateTime lastModifiedTime) {
    this.lastModifiedTime = lastModifiedTime;
    return this;
  }
  /**
   * Get size
   * @return size
   **/
  @Schema(description = "")
  public Long getSize() {
    // May be null when the key was absent; callers that unbox it to long must check first.
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public BackupFileDetails size(Long size) {
    this.size = size;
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

  public BackupFileDetails effectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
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

  public BackupFileDetails effectiveSuccessfulObjects(Long effectiveSuccessfulObjects) {
    this.effectiveSuccessfulObjects = effectiveSuccessfulObjects;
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

  public BackupFileDetails effectiveTotalDirectories(Long effectiveTotalDirectories) {
    this.effectiveTotalDirectories = effectiveTotalDirectories;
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

  public BackupFileDetails effectiveFailedObjects(Long effectiveFailedObjects) {
    this.effectiveFailedObjects = effectiveFailedObjects;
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

  public BackupFileDetails effectiveProcessedDirectories(Long effectiveProcessedDirectories) {
    this.effectiveProcessedDirectories = effectiveProcessedDirectories;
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

  public BackupFileDetails effectiveSkippedObjects(Long effectiveSkippedObjects) {
    this.effectiveSkippedObjects = effectiveSkippedObjects;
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

  public BackupFileDetails path(String path) {
    this.path = path;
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

  public BackupFileDetails originalPath(String originalPath) {
    this.originalPath = originalPath;
    return this;
  }
  /**
   * Get locations
   * @return locations
   **/
  @Schema(description = "")
  public List<BackupFileLocationDetails> getLocations() {
    // Returns the stored list itself, not a copy, so adding or removing through it changes this
    // object, including its equals and hashCode.
    return locations;
  }

  public void setLocations(List<BackupFileLocationDetails> locations) {
    this.locations = locations;
  }

  public BackupFileDetails addLocationsItem(BackupFileLocationDetails locationsItem) {
    // The list is created lazily, so the first call on a fresh object starts an empty ArrayList
    // and later calls keep appending to it.
    if (this.locations == null) {
      this.locations = new ArrayList<BackupFileLocationDetails>();
    }
    // Appends in place to the stored list, which may be the caller's own list from setLocations; a
    // list that does not support add throws UnsupportedOperationException here, and null items are
    // accepted by the ArrayList created above.
    this.locations.add(locationsItem);
    return this;
  }

  /**
   * Replaces the whole list, dropping any items added earlier through addLocationsItem; passing
   * null returns the field to unset, and the next addLocationsItem then starts a new list.
   */
  public BackupFileDetails locations(List<BackupFileLocationDetails> locations) {
    this.locations = locations;
    return this;
  }
  /**
   * Get backup
   * @return backup
   **/
  @Schema(description = "")
  public NameAndGuid getBackup() {
    return backup;
  }

  public void setBackup(NameAndGuid backup) {
    this.backup = backup;
  }

  public BackupFileDetails backup(NameAndGuid backup) {
    this.backup = backup;
    return this;
  }
  /**
   * Get mountable
   * @return mountable
   **/
  @Schema(description = "")
  public Boolean isMountable() {
    // Returns the boxed value, so code like if (d.isMountable()) throws NullPointerException when
    // the field was never set; Boolean.TRUE.equals(d.isMountable()) treats null as false.
    return mountable;
  }

  public void setMountable(Boolean mountable) {
    this.mountable = mountable;
  }

  public BackupFileDetails mountable(Boolean mountable) {
    this.mountable = mountable;
    return this;
  }
  /**
   * Get iscsiMountable
   * @return iscsiMountable
   **/
  @Schema(description = "")
  public Boolean isIscsiMountable() {
    return iscsiMountable;
  }

  public void setIscsiMountable(Boolean iscsiMountable) {
    this.iscsiMountable = iscsiMountable;
  }

  public BackupFileDetails iscsiMountable(Boolean iscsiMountable) {
    this.iscsiMountable = iscsiMountable;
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

  public BackupFileDetails originalStorageId(String originalStorageId) {
    this.originalStorageId = originalStorageId;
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

  public BackupFileDetails originalDiskId(String originalDiskId) {
    this.originalDiskId = originalDiskId;
    return this;
  }
  /**
   * Get format
   * @return format
   **/
  @Schema(description = "")
  public FormatEnum getFormat() {
    // Null here covers both an absent key and a string FormatEnum.fromValue did not recognize; the
    // two cases cannot be told apart after deserialization.
    return format;
  }

  public void setFormat(FormatEnum format) {
    this.format = format;
  }

  public BackupFileDetails format(FormatEnum format) {
    this.format = format;
    return this;
  }
  /**
   * Get backupFileType
   * @return backupFileType
   **/
  @Schema(description = "")
  public BackupFileTypeEnum getBackupFileType() {
    return backupFileType;
  }

  public void setBackupFileType(BackupFileTypeEnum backupFileType) {
    this.backupFileType = backupFileType;
  }

  public BackupFileDetails backupFileType(BackupFileTypeEnum backupFileType) {
    this.backupFileType = backupFileType;
    return this;
  }
  /**
   * Get vmDisk
   * @return vmDisk
   **/
  @Schema(description = "")
  public VmDiskDetails getVmDisk() {
    return vmDisk;
  }

  public void setVmDisk(VmDiskDetails vmDisk) {
    this.vmDisk = vmDisk;
  }

  public BackupFileDetails vmDisk(VmDiskDetails vmDisk) {
    this.vmDisk = vmDisk;
    return this;
  }
  /**
   * Get parentBackupFile
   * @return parentBackupFile
   **/
  @Schema(description = "")
  public NameAndGuid getParentBackupFile() {
    return parentBackupFile;
  }

  public void setParentBackupFile(NameAndGuid parentBackupFile) {
    this.parentBackupFile = parentBackupFile;
  }

  public BackupFileDetails parentBackupFile(NameAndGuid parentBackupFile) {
    this.parentBackupFile = parentBackupFile;
    return this;
  }
  /**
   * Get encryption
   * @return encryption
   **/
  @Schema(description = "")
  public Integer getEncryption() {
    // Returned exactly as stored, with no mapping to a named meaning in this class.
    return encryption;
  }

  public void setEncryption(Integer encryption) {
    this.encryption = encryption;
  }

  public BackupFileDetails encryption(Integer encryption) {
    this.encryption = encryption;
    return this;
  }
  /**
   * Get config
   * @return config
   **/
  @Schema(description = "")
  public String getConfig() {
    // The config text is kept as an opaque String; nothing here parses or checks its content.
    return config;
  }

  public void setConfig(String config) {
    this.config = config;
  }

  public BackupFileDetails config(String config) {
    this.config = config;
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

  public BackupFileDetails compressionType(CompressionTypeEnum compressionType) {
    this.compressionType = compressionType;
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

  public BackupFileDetails underlyingStorageType(UnderlyingStorageTypeEnum underlyingStorageType) {
    this.underlyingStorageType = underlyingStorageType;
    return this;
  }
  /**
   * Get restoresTime
   * @return restoresTime
   **/
  @Schema(description = "")
  public List<OffsetDateTime> getRestoresTime() {
    // Returns the live list, so callers see and cause later changes, and a null result means the
    // key was absent or was reset by restoresTime(null).
    return restoresTime;
  }

  public void setRestoresTime(List<OffsetDateTime> restoresTime) {
    this.restoresTime = restoresTime;
  }

  public BackupFileDetails addRestoresTimeItem(OffsetDateTime restoresTimeItem) {
    // Lazy creation as in addLocationsItem: the first call on an unset field starts an empty
    // ArrayList.
    if (this.restoresTime == null) {
      this.restoresTime = new ArrayList<OffsetDateTime>();
    }
    // Appends in place; if the list came from setRestoresTime, the caller's own list grows too.
    this.restoresTime.add(restoresTimeItem);
    return this;
  }

  /**
   * Replaces the whole list, discarding anything added through addRestoresTimeItem before.
   */
  public BackupFileDetails restoresTime(List<OffsetDateTime> restoresTime) {
    this.restoresTime = restoresTime;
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

  public BackupFileDetails objectName(String objectName) {
    this.objectName = objectName;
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

  public BackupFileDetails sessionId(String sessionId) {
    this.sessionId = sessionId;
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

  public BackupFileDetails encryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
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

  public BackupFileDetails cloudFeature(CloudFeatureEnum cloudFeature) {
    this.cloudFeature = cloudFeature;
    return this;
  }
  

  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference is equal without comparing fields, which also covers an object compared with
    // itself.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a plain
    // BackupFileDetails, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupFileDetails backupFileDetails = (BackupFileDetails) o;
    // Objects.equals is null-safe, so two unset fields count as equal; lists compare item by item
    // in order, enums by identity, and OffsetDateTime compares date-time and offset, so the same
    // instant written with different offsets makes two objects unequal.
    return Objects.equals(this.guid, backupFileDetails.guid) &&
        Objects.equals(this.backupTime, backupFileDetails.backupTime) &&
        Objects.equals(this.lastModifiedTime, backupFileDetails.lastModifiedTime) &&
        Objects.equals(this.size, backupFileDetails.size) &&
        Objects.equals(this.effectiveBackupSize, backupFileDetails.effectiveBackupSize) &&
        Objects.equals(this.effectiveSuccessfulObjects, backupFileDetails.effectiveSuccessfulObjects) &&
        Objects.equals(this.effectiveTotalDirectories, backupFileDetails.effectiveTotalDirectories) &&
        Objects.equals(this.effectiveFailedObjects, backupFileDetails.effectiveFailedObjects) &&
        Objects.equals(this.effectiveProcessedDirectories, backupFileDetails.effectiveProcessedDirectories) &&
        Objects.equals(this.effectiveSkippedObjects, backupFileDetails.effectiveSkippedObjects) &&
        Objects.equals(this.path, backupFileDetails.path) &&
        Objects.equals(this.originalPath, backupFileDetails.originalPath) &&
        Objects.equals(this.locations, backupFileDetails.locations) &&
        Objects.equals(this.backup, backupFileDetails.backup) &&
        Objects.equals(this.mountable, backupFileDetails.mountable) &&
        Objects.equals(this.iscsiMountable, backupFileDetails.iscsiMountable) &&
        Objects.equals(this.originalStorageId, backupFileDetails.originalStorageId) &&
        Objects.equals(this.originalDiskId, backupFileDetails.originalDiskId) &&
        Objects.equals(this.format, backupFileDetails.format) &&
        Objects.equals(this.backupFileType, backupFileDetails.backupFileType) &&
        Objects.equals(this.vmDisk, backupFileDetails.vmDisk) &&
        Objects.equals(this.parentBackupFile, backupFileDetails.parentBackupFile) &&
        Objects.equals(this.encryption, backupFileDetails.encryption) &&
        Objects.equals(this.config, backupFileDetails.config) &&
        Objects.equals(this.compressionType, backupFileDetails.compressionType) &&
        Objects.equals(this.underlyingStorageType, backupFileDetails.underlyingStorageType) &&
        Objects.equals(this.restoresTime, backupFileDetails.restoresTime) &&
        Objects.equals(this.objectName, backupFileDetails.objectName) &&
        Objects.equals(this.sessionId, backupFileDetails.sessionId) &&
        Objects.equals(this.encryptionType, backupFileDetails.encryptionType) &&
        Objects.equals(this.cloudFeature, backupFileDetails.cloudFeature);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes; because
    // every field is mutable, changing one after the object goes into a HashSet or HashMap key
    // leaves it under the old hash.
    return Objects.hash(guid, backupTime, lastModifiedTime, size, effectiveBackupSize, effectiveSuccessfulObjects, effectiveTotalDirectories, effectiveFailedObjects, effectiveProcessedDirectories, effectiveSkippedObjects, path, originalPath, locations, backup, mountable, iscsiMountable, originalStorageId, originalDiskId, format, backupFileType, vmDisk, parentBackupFile, encryption, config, compressionType, underlyingStorageType, restoresTime, objectName, sessionId, encryptionType, cloudFeature);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one line per field, in the same order as the field
    // declarations.
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupFileDetails {\n");
    
    // Each value goes through toIndentedString, so unset fields print as null and nested
    // multi-line values line up under the field name.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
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
    sb.append("    locations: ").append(toIndentedString(locations)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    mountable: ").append(toIndentedString(mountable)).append("\n");
    sb.append("    iscsiMountable: ").append(toIndentedString(iscsiMountable)).append("\n");
    sb.append("    originalStorageId: ").append(toIndentedString(originalStorageId)).append("\n");
    sb.append("    originalDiskId: ").append(toIndentedString(originalDiskId)).append("\n");
    // Enum fields print through their toString, which is the wire string, for example QCOW2.
    sb.append("    format: ").append(toIndentedString(format)).append("\n");
    sb.append("    backupFileType: ").append(toIndentedString(backupFileType)).append("\n");
    sb.append("    vmDisk: ").append(toIndentedString(vmDisk)).append("\n");
    sb.append("    parentBackupFile: ").append(toIndentedString(parentBackupFile)).append("\n");
    sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
    sb.append("    config: ").append(toIndentedString(config)).append("\n");
    sb.append("    compressionType: ").append(toIndentedString(compressionType)).append("\n");
    sb.append("    underlyingStorageType: ").append(toIndentedString(underlyingStorageType)).append("\n");
    sb.append("    restoresTime: ").append(toIndentedString(restoresTime)).append("\n");
    sb.append("    objectName: ").append(toIndentedString(objectName)).append("\n");
    sb.append("    sessionId: ").append(toIndentedString(sessionId)).append("\n");
    sb.append("    encryptionType: ").append(toIndentedString(encryptionType)).append("\n");
    sb.append("    cloudFeature: ").append(toIndentedString(cloudFeature)).append("\n");
    // The closing brace sits at column zero, so when this object is itself nested inside another
    // dump the indent step in toIndentedString shifts it to line up with the parent's fields.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text null, so an unset field and a String field holding the word null print
    // the same way.
    if (o == null) {
      return "null";
    }
    // Only line breaks gain four spaces, so the first line stays next to its label while later
    // lines move in: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
