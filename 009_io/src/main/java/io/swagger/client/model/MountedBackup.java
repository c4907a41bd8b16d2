/*
 * Holds the state of one mounted backup as a plain data object that Jackson maps to and from JSON,
 * one @JsonProperty key per field. Three nested enums turn wire strings into constants and back
 * through @JsonValue and @JsonCreator, and map any unknown string to null. Each field has a
 * chaining setter that returns this, a plain bean getter and a plain bean setter, and the four
 * list fields also have add*Item methods that create the list on first use. equals and hashCode
 * both cover all 26 fields in the same order. toString prints one line per field and routes each
 * value through toIndentedString so nested objects stay indented.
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
 * No constructor is declared, so the default one leaves every field null; any getter may therefore
 * return null until a setter, a chaining call or Jackson fills it.
 */
public class MountedBackup   {
  
  /**
   * The JSON key comes from the annotation and not from the Java name, so renaming the field keeps
   * the wire format, while changing the string breaks reading and writing of existing payloads.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long rather than long, so a missing "ver" key stays null instead of becoming 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("backup")
  private Backup backup = null;

  @JsonProperty("targetHypervisor")
  private Hypervisor targetHypervisor = null;

  @JsonProperty("backupLocation")
  private BackupLocation backupLocation = null;

  /**
   * Each constant stores its wire string, and here that string matches the constant name;
   * serialization reads the stored string, so renaming a constant alone would not change the JSON.
   */
  public enum ModeEnum {
    AUTO("AUTO"),
    MANUAL("MANUAL"),
    ISCSI("ISCSI"),
    INSTANT_RESTORE("INSTANT_RESTORE"),
    CLOUD_DOWNLOAD("CLOUD_DOWNLOAD"),
    CLOUD_PST_DOWNLOAD("CLOUD_PST_DOWNLOAD"),
    OS_DOWNLOAD("OS_DOWNLOAD"),
    STORAGE_OS_DOWNLOAD("STORAGE_OS_DOWNLOAD");

    private String value;

    ModeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      // String.valueOf prints "null" instead of throwing if value were ever null; the constructor
      // sets it for every constant listed above.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this with the raw JSON string when reading a "mode" value.
     */
    @JsonCreator
    public static ModeEnum fromValue(String input) {
      // Linear scan over all constants with a case-sensitive equals, so "MANUAL" matches and
      // "manual" does not; a null input matches nothing because equals(null) is false.
      for (ModeEnum b : ModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached for unknown or differently cased input; the caller gets null rather than an
      // exception, so a mode outside the list reads as if it were absent.
      return null;
    }
  }
  /**
   * A null mode means either no value was sent or fromValue found no match; the two cases cannot
   * be told apart afterwards.
   */
  @JsonProperty("mode")
  private ModeEnum mode = null;

  /**
   * Boxed Boolean with three states (true, false, unset); see isFinishedMount for the unboxing
   * risk.
   */
  @JsonProperty("finishedMount")
  private Boolean finishedMount = null;

  /**
   * Stays null until a list is assigned or addMountedFilesItem runs; an empty JSON array gives an
   * empty list, which equals treats as different from null.
   */
  @JsonProperty("mountedFiles")
  private List<MountedFile> mountedFiles = null;

  @JsonProperty("mountedFileSystems")
  private List<MountedFileSystem> mountedFileSystems = null;

  @JsonProperty("sharedMountPath")
  private String sharedMountPath = null;

  /**
   * OffsetDateTime keeps the offset of the timestamp; reading or writing it needs Jackson's
   * java.time support registered on the mapper in use.
   */
  @JsonProperty("creationTime")
  private OffsetDateTime creationTime = null;

  @JsonProperty("mountedDisks")
  private List<MountedDisk> mountedDisks = null;

  @JsonProperty("allowedClients")
  private List<String> allowedClients = null;

  @JsonProperty("node")
  private Node node = null;

  @JsonProperty("unmountAttempted")
  private Boolean unmountAttempted = null;

  @JsonProperty("unmountTime")
  private OffsetDateTime unmountTime = null;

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
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static CloudFeatureEnum fromValue(String input) {
      // Exact, case-sensitive match over every constant; for example "TEAMS_LIST" resolves while
      // "Teams_List" or an unlisted feature returns null below.
      for (CloudFeatureEnum b : CloudFeatureEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Returning null here leaves cloudFeature null for unknown input instead of failing the
      // whole object.
      return null;
    }
  }
  @JsonProperty("cloudFeature")
  private CloudFeatureEnum cloudFeature = null;

  /**
   * Same pattern as the other enums, for the four download states.
   */
  public enum DownloadStatusEnum {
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
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static DownloadStatusEnum fromValue(String input) {
      // Case-sensitive scan; "INPROGRESS" matches, but "IN_PROGRESS" does not and yields null.
      for (DownloadStatusEnum b : DownloadStatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Null either when no status was sent or when the string matched none of the four constants.
   */
  @JsonProperty("downloadStatus")
  private DownloadStatusEnum downloadStatus = null;

  @JsonProperty("restoredVmUuid")
  private String restoredVmUuid = null;

  @JsonProperty("lastMountTaskId")
  private String lastMountTaskId = null;

  @JsonProperty("lastRestoreTaskId")
  private String lastRestoreTaskId = null;

  @JsonProperty("nfsStorageId")
  private String nfsStorageId = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * Held apart from backup; equals and hashCode compare the two separately, so the same Backup in
   * one field and not the other still makes two objects unequal.
   */
  @JsonProperty("anyBackup")
  private Backup anyBackup = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Chaining form of the setter: it stores the value and returns this, e.g. new
   * MountedBackup().guid("g").ver(2L) sets both fields on one instance.
   */
  public MountedBackup guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Void bean-style setter; it has the same effect as guid(String) but cannot be chained.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public MountedBackup ver(Long ver) {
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

  public MountedBackup backup(Backup backup) {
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

  public MountedBackup targetHypervisor(Hypervisor targetHypervisor) {
    this.targetHypervisor = targetHypervisor;
    return this;
  }

   /**
   * Get targetHypervisor
   * @return targetHypervisor
  **/
  @Schema(description = "")
  public Hypervisor getTargetHypervisor() {
    return targetHypervisor;
  }

  public void setTargetHypervisor(Hypervisor targetHypervisor) {
    this.targetHypervisor = targetHypervisor;
  }

  public MountedBackup backupLocation(BackupLocation backupLocation) {
    this.backupLocation = backupLocation;
    return this;
  }

   /**
   * Get backupLocation
   * @return backupLocation
  **/
  @Schema(description = "")
  public BackupLocation getBackupLocation() {
    return backupLocation;
  }

  public void setBackupLocation(BackupLocation backupLocation) {
    this.backupLocation = backupLocation;
  }

  public MountedBackup mode(ModeEnum mode) {
    this.mode = mode;
    return this;
  }

   /**
   * Get mode
   * @return mode
  **/
  @Schema(description = "")
  public ModeEnum getMode() {
    return mode;
  }

  public void setMode(ModeEnum mode) {
    this.mode = mode;
  }

  public MountedBackup finishedMount(Boolean finishedMount) {
    this.finishedMount = finishedMount;
    return this;
  }

   /**
   * Get finishedMount
   * @return finishedMount
  **/
  @Schema(description = "")
  public Boolean isFinishedMount() {
    // May return null, so auto-unboxing the result into a primitive boolean throws
    // NullPointerException when the flag was never set.
    return finishedMount;
  }

  public void setFinishedMount(Boolean finishedMount) {
    this.finishedMount = finishedMount;
  }

  /**
   * Stores the caller's list reference as is, so later changes the caller makes to that list show
   * up in this object, in equals and in hashCode.
   */
  public MountedBackup mountedFiles(List<MountedFile> mountedFiles) {
    this.mountedFiles = mountedFiles;
    return this;
  }

  /**
   * Creates an ArrayList on the first add, so items can be appended without assigning a list
   * first; if a fixed-size or unmodifiable list was assigned before, add throws
   * UnsupportedOperationException.
   */
  public MountedBackup addMountedFilesItem(MountedFile mountedFilesItem) {
    if (this.mountedFiles == null) {
      this.mountedFiles = new ArrayList<>();
    }
    this.mountedFiles.add(mountedFilesItem);
    return this;
  }

   /**
   * Get mountedFiles
   * @return mountedFiles
  **/
  @Schema(description = "")
  public List<MountedFile> getMountedFiles() {
    // Returns the stored list itself, not a copy; adding to it changes this object directly.
    return mountedFiles;
  }

  public void setMountedFiles(List<MountedFile> mountedFiles) {
    this.mountedFiles = mountedFiles;
  }

  public MountedBackup mountedFileSystems(List<MountedFileSystem> mountedFileSystems) {
    this.mountedFileSystems = mountedFileSystems;
    return this;
  }

  /**
   * Same lazy creation as addMountedFilesItem; after mountedFileSystems(null), the next add starts
   * a fresh one-item list.
   */
  public MountedBackup addMountedFileSystemsItem(MountedFileSystem mountedFileSystemsItem) {
    if (this.mountedFileSystems == null) {
      this.mountedFileSystems = new ArrayList<>();
    }
    this.mountedFileSystems.add(mountedFileSystemsItem);
    return this;
  }

   /**
   * Get mountedFileSystems
   * @return mountedFileSystems
  **/
  @Schema(description = "")
  public List<MountedFileSystem> getMountedFileSystems() {
    return mountedFileSystems;
  }

  public void setMountedFileSystems(List<MountedFileSystem> mountedFileSystems) {
    this.mountedFileSystems = mountedFileSystems;
  }

  public MountedBackup sharedMountPath(String sharedMountPath) {
    this.sharedMountPath = sharedMountPath;
    return this;
  }

   /**
   * Get sharedMountPath
   * @return sharedMountPath
  **/
  @Schema(description = "")
  public String getSharedMountPath() {
    return sharedMountPath;
  }

  public void setSharedMountPath(String sharedMountPath) {
    this.sharedMountPath = sharedMountPath;
  }

  public MountedBackup creationTime(OffsetDateTime creationTime) {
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

  public MountedBackup mountedDisks(List<MountedDisk> mountedDisks) {
    this.mountedDisks = mountedDisks;
    return this;
  }

  /**
   * Lazily creates the disk list, then appends, so two adds on a new object give a list of size 2.
   */
  public MountedBackup addMountedDisksItem(MountedDisk mountedDisksItem) {
    if (this.mountedDisks == null) {
      this.mountedDisks = new ArrayList<>();
    }
    this.mountedDisks.add(mountedDisksItem);
    return this;
  }

   /**
   * Get mountedDisks
   * @return mountedDisks
  **/
  @Schema(description = "")
  public List<MountedDisk> getMountedDisks() {
    return mountedDisks;
  }

  public void setMountedDisks(List<MountedDisk> mountedDisks) {
    this.mountedDisks = mountedDisks;
  }

  public MountedBackup allowedClients(List<String> allowedClients) {
    this.allowedClients = allowedClients;
    return this;
  }

  /**
   * Null items are accepted and stored, because ArrayList allows null elements.
   */
  public MountedBackup addAllowedClientsItem(String allowedClientsItem) {
    if (this.allowedClients == null) {
      this.allowedClients = new ArrayList<>();
    }
    this.allowedClients.add(allowedClientsItem);
    return this;
  }

   /**
   * Get allowedClients
   * @return allowedClients
  **/
  @Schema(description = "")
  public List<String> getAllowedClients() {
    return allowedClients;
  }

  public void setAllowedClients(List<String> allowedClients) {
    this.allowedClients = allowedClients;
  }

  public MountedBackup node(Node node) {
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

  public MountedBackup unmountAttempted(Boolean unmountAttempted) {
    this.unmountAttempted = unmountAttempted;
    return this;
  }

   /**
   * Get unmountAttempted
   * @return unmountAttempted
  **/
  @Schema(description = "")
  public Boolean isUnmountAttempted() {
    // Boxed Boolean; null means unset and throws on unboxing like isFinishedMount.
    return unmountAttempted;
  }

  public void setUnmountAttempted(Boolean unmountAttempted) {
    this.unmountAttempted = unmountAttempted;
  }

  public MountedBackup unmountTime(OffsetDateTime unmountTime) {
    this.unmountTime = unmountTime;
    return this;
  }

   /**
   * Get unmountTime
   * @return unmountTime
  **/
  @Schema(description = "")
  public OffsetDateTime getUnmountTime() {
    return unmountTime;
  }

  public void setUnmountTime(OffsetDateTime unmountTime) {
    this.unmountTime = unmountTime;
  }

  public MountedBackup cloudFeature(CloudFeatureEnum cloudFeature) {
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

  public MountedBackup downloadStatus(DownloadStatusEnum downloadStatus) {
    this.downloadStatus = downloadStatus;
    return this;
  }

   /**
   * Get downloadStatus
   * @return downloadStatus
  **/
  @Schema(description = "")
  public DownloadStatusEnum getDownloadStatus() {
    return downloadStatus;
  }

  public void setDownloadStatus(DownloadStatusEnum downloadStatus) {
    this.downloadStatus = downloadStatus;
  }

  public MountedBackup restoredVmUuid(String restoredVmUuid) {
    this.restoredVmUuid = restoredVmUuid;
    return this;
  }

   /**
   * Get restoredVmUuid
   * @return restoredVmUuid
  **/
  @Schema(description = "")
  public String getRestoredVmUuid() {
    return restoredVmUuid;
  }

  public void setRestoredVmUuid(String restoredVmUuid) {
    this.restoredVmUuid = restoredVmUuid;
  }

  public MountedBackup lastMountTaskId(String lastMountTaskId) {
    this.lastMountTaskId = lastMountTaskId;
    return this;
  }

   /**
   * Get lastMountTaskId
   * @return lastMountTaskId
  **/
  @Schema(description = "")
  public String getLastMountTaskId() {
    return lastMountTaskId;
  }

  public void setLastMountTaskId(String lastMountTaskId) {
    this.lastMountTaskId = lastMountTaskId;
  }

  public MountedBackup lastRestoreTaskId(String lastRestoreTaskId) {
    this.lastRestoreTaskId = lastRestoreTaskId;
    return this;
  }

   /**
   * Get lastRestoreTaskId
   * @return lastRestoreTaskId
  **/
  @Schema(description = "")
  public String getLastRestoreTaskId() {
    return lastRestoreTaskId;
  }

  public void setLastRestoreTaskId(String lastRestoreTaskId) {
    this.lastRestoreTaskId = lastRestoreTaskId;
  }

  public MountedBackup nfsStorageId(String nfsStorageId) {
    this.nfsStorageId = nfsStorageId;
    return this;
  }

   /**
   * Get nfsStorageId
   * @return nfsStorageId
  **/
  @Schema(description = "")
  public String getNfsStorageId() {
    return nfsStorageId;
  }

  public void setNfsStorageId(String nfsStorageId) {
    this.nfsStorageId = nfsStorageId;
  }

  public MountedBackup auditEntityName(String auditEntityName) {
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

  public MountedBackup anyBackup(Backup anyBackup) {
    this.anyBackup = anyBackup;
    return this;
  }

   /**
   * Get anyBackup
   * @return anyBackup
  **/
  @Schema(description = "")
  public Backup getAnyBackup() {
    return anyBackup;
  }

  public void setAnyBackup(Backup anyBackup) {
    this.anyBackup = anyBackup;
  }

  public MountedBackup nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public MountedBackup nameAndGuid(NameAndGuid nameAndGuid) {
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


  /**
   * Value equality over every field rather than identity.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference short-cut, which also keeps equals reflexive.
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof, so an instance of a subclass never equals a
    // MountedBackup, and a null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MountedBackup mountedBackup = (MountedBackup) o;
    // Uses Objects.equals, so two null fields count as equal; list fields compare element by
    // element in order, so [a, b] and [b, a] are unequal.
    return Objects.equals(this.guid, mountedBackup.guid) &&
        Objects.equals(this.ver, mountedBackup.ver) &&
        Objects.equals(this.backup, mountedBackup.backup) &&
        Objects.equals(this.targetHypervisor, mountedBackup.targetHypervisor) &&
        Objects.equals(this.backupLocation, mountedBackup.backupLocation) &&
        Objects.equals(this.mode, mountedBackup.mode) &&
        Objects.equals(this.finishedMount, mountedBackup.finishedMount) &&
        Objects.equals(this.mountedFiles, mountedBackup.mountedFiles) &&
        Objects.equals(this.mountedFileSystems, mountedBackup.mountedFileSystems) &&
        Objects.equals(this.sharedMountPath, mountedBackup.sharedMountPath) &&
        Objects.equals(this.creationTime, mountedBackup.creationTime) &&
        Objects.equals(this.mountedDisks, mountedBackup.mountedDisks) &&
        Objects.equals(this.allowedClients, mountedBackup.allowedClients) &&
        Objects.equals(this.node, mountedBackup.node) &&
        Objects.equals(this.unmountAttempted, mountedBackup.unmountAttempted) &&
        Objects.equals(this.unmountTime, mountedBackup.unmountTime) &&
        Objects.equals(this.cloudFeature, mountedBackup.cloudFeature) &&
        Objects.equals(this.downloadStatus, mountedBackup.downloadStatus) &&
        Objects.equals(this.restoredVmUuid, mountedBackup.restoredVmUuid) &&
        Objects.equals(this.lastMountTaskId, mountedBackup.lastMountTaskId) &&
        Objects.equals(this.lastRestoreTaskId, mountedBackup.lastRestoreTaskId) &&
        Objects.equals(this.nfsStorageId, mountedBackup.nfsStorageId) &&
        Objects.equals(this.auditEntityName, mountedBackup.auditEntityName) &&
        Objects.equals(this.anyBackup, mountedBackup.anyBackup) &&
        Objects.equals(this.nameGuidAndType, mountedBackup.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, mountedBackup.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same 26 fields in the same order that equals compares, so equal objects give
    // equal hashes; changing any field, including a shared list, after the object is placed in a
    // HashSet or used as a HashMap key changes its hash.
    return Objects.hash(guid, ver, backup, targetHypervisor, backupLocation, mode, finishedMount, mountedFiles, mountedFileSystems, sharedMountPath, creationTime, mountedDisks, allowedClients, node, unmountAttempted, unmountTime, cloudFeature, downloadStatus, restoredVmUuid, lastMountTaskId, lastRestoreTaskId, nfsStorageId, auditEntityName, anyBackup, nameGuidAndType, nameAndGuid);
  }


  /**
   * Builds a readable multi-line dump: a header line, one indented "name: value" line per field,
   * then a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MountedBackup {\n");
    
    // Every value goes through toIndentedString, so a nested object whose own toString spans
    // several lines stays aligned under its label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    targetHypervisor: ").append(toIndentedString(targetHypervisor)).append("\n");
    sb.append("    backupLocation: ").append(toIndentedString(backupLocation)).append("\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("    finishedMount: ").append(toIndentedString(finishedMount)).append("\n");
    sb.append("    mountedFiles: ").append(toIndentedString(mountedFiles)).append("\n");
    sb.append("    mountedFileSystems: ").append(toIndentedString(mountedFileSystems)).append("\n");
    sb.append("    sharedMountPath: ").append(toIndentedString(sharedMountPath)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    mountedDisks: ").append(toIndentedString(mountedDisks)).append("\n");
    sb.append("    allowedClients: ").append(toIndentedString(allowedClients)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    unmountAttempted: ").append(toIndentedString(unmountAttempted)).append("\n");
    sb.append("    unmountTime: ").append(toIndentedString(unmountTime)).append("\n");
    sb.append("    cloudFeature: ").append(toIndentedString(cloudFeature)).append("\n");
    sb.append("    downloadStatus: ").append(toIndentedString(downloadStatus)).append("\n");
    sb.append("    restoredVmUuid: ").append(toIndentedString(restoredVmUuid)).append("\n");
    sb.append("    lastMountTaskId: ").append(toIndentedString(lastMountTaskId)).append("\n");
    sb.append("    lastRestoreTaskId: ").append(toIndentedString(lastRestoreTaskId)).append("\n");
    sb.append("    nfsStorageId: ").append(toIndentedString(nfsStorageId)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    anyBackup: ").append(toIndentedString(anyBackup)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no trailing newline, so when this object is nested inside another the
    // brace takes the indentation added by the outer toIndentedString.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the literal text "null" for unset fields instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so every line except the first gets deeper; e.g. "class
    // X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines up under the outer "
    // backup: " label.
    return o.toString().replace("\n", "\n    ");
  }

}
