/*
 * Holds one backup destination's settings, space figures and status as a mutable bean that Jackson
 * reads from and writes to JSON, using the key named in each field's @JsonProperty. Callers fill
 * it either through fluent methods that return this for chaining or through plain setters, and
 * read it back through getters, with the is prefix for Boolean fields. Two nested enums map
 * between constants and their JSON strings in both directions. Every field starts as null and is
 * stored exactly as given, with no validation and no copying. equals, hashCode and toString all
 * walk every field, so any change to a field, including a change inside a list it holds, changes
 * all three results.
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
 * There is no explicit constructor, so Jackson and callers use the implicit no-argument one, which
 * leaves every field null until something sets it.
 */
public class ZfsBackupDestinationDetails {
  /**
   * Each field defaults to null rather than false, zero or an empty list, so an absent property
   * stays distinct from a set one; equals and toString treat null as an ordinary value.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant carries a JSON string equal to its own name, so S3 holds "S3". It is this
     * string, not name(), that getValue returns and Jackson writes.
     */
    ISP("ISP"),
    SWIFT("SWIFT"),
    NETBACKUP("NETBACKUP"),
    NETBACKUP_V2("NETBACKUP_V2"),
    NETWORKER("NETWORKER"),
    FILESYSTEM("FILESYSTEM"),
    VSTOR("VSTOR"),
    ISOLAYER("ISOLAYER"),
    SYNTHETICXFS("SYNTHETICXFS"),
    SYNTHETIC9LIVESDATA("SYNTHETIC9LIVESDATA"),
    SYNTHETICZFS("SYNTHETICZFS"),
    SYNTHETICDDBOOST("SYNTHETICDDBOOST"),
    S3("S3"),
    AZURE("AZURE"),
    GCS("GCS"),
    AVAMAR("AVAMAR"),
    DATAPROTECTOR("DATAPROTECTOR"),
    RUBRIK("RUBRIK"),
    TAPEPOOL("TAPEPOOL"),
    IMPOSSIBLECLOUD("IMPOSSIBLECLOUD");

    /**
     * The wire string that fromValue matches against and that getValue returns; each constant sets
     * it once in its constructor.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * String.valueOf would turn a null value into "null", but every constant passes a literal, so
     * this returns the same text as getValue.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // A linear scan over the constants; values() returns a fresh array on every call, so each
      // lookup allocates one.
      for (TypeEnum b : TypeEnum.values()) {
        // Keeping the constant's value on the left means a null input compares false against every
        // constant instead of throwing, and so falls through to null.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Because of this null, getType later returns null both when the key was absent and when its
      // string was not recognised, and callers cannot tell the two apart.
      return null;
    }
  }

  /**
   * Null here means either no type was given or the given string matched no TypeEnum constant.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Stays null until the fluent method, the setter or the first addNodeConfigsItem call assigns a
   * list.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  /**
   * OffsetDateTime.equals compares both the instant and the offset, so 10:00Z and 12:00+02:00 make
   * two otherwise identical objects unequal. Jackson can only read or write this field if the
   * mapper has java.time support registered.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * The four space totals are boxed Longs with no unit stated here and no check that used plus
   * available adds up to anything.
   */
  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  @JsonProperty("totalDedupUsedSpace")
  private Long totalDedupUsedSpace = null;

  @JsonProperty("totalDedupAvailableSpace")
  private Long totalDedupAvailableSpace = null;

  /**
   * Argument order is kept exactly as the list holds it, and equals compares these lists element
   * by element in that order.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * The timeouts are stored as given, with no unit or range check, so zero or negative values are
   * accepted.
   */
  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  @JsonProperty("backupDestinationInitInfos")
  private List<BackupDestinationInitInfoDTO> backupDestinationInitInfos = null;

  @JsonProperty("initRequired")
  private Boolean initRequired = null;

  @JsonProperty("dedupEnabled")
  private Boolean dedupEnabled = null;

  @JsonProperty("encryptionEnabled")
  private Boolean encryptionEnabled = null;

  @JsonProperty("defaultBackupDestination")
  private Boolean defaultBackupDestination = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * An Integer with no range check, so a negative count is stored unchanged.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("visibleForAllVms")
  private Boolean visibleForAllVms = null;

  @JsonProperty("objectTaggingEnabled")
  private Boolean objectTaggingEnabled = null;

  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  /**
   * Gets or Sets backupDestinationState
   */
  public enum BackupDestinationStateEnum {
    /**
     * The JSON form of each state is its string, not its position. Reordering these constants
     * changes ordinal() and compareTo results but not what is read or written.
     */
    NOT_INITIALIZED("NOT_INITIALIZED"),
    READY_FOR_INITIALIZATION("READY_FOR_INITIALIZATION"),
    REQUIRED_INITIALIZATION("REQUIRED_INITIALIZATION"),
    INITIALIZING("INITIALIZING"),
    INITIALIZATION_FAILED("INITIALIZATION_FAILED"),
    INITIALIZED("INITIALIZED"),
    VERIFICATION_FAILED("VERIFICATION_FAILED"),
    VERIFIED("VERIFIED");

    private String value;

    BackupDestinationStateEnum(String value) {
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
     * The same exact, case-sensitive lookup as TypeEnum.fromValue: an unknown or null string gives
     * null, and backupDestinationState then reads as null.
     */
    @JsonCreator
    public static BackupDestinationStateEnum fromValue(String input) {
      for (BackupDestinationStateEnum b : BackupDestinationStateEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null here covers both a missing state and an unrecognised state string.
   */
  @JsonProperty("backupDestinationState")
  private BackupDestinationStateEnum backupDestinationState = null;

  @JsonProperty("paths")
  private List<String> paths = null;

  @JsonProperty("dedupVolume")
  private String dedupVolume = null;

  @JsonProperty("dedupDevice")
  private String dedupDevice = null;

  @JsonProperty("dedupMountPoint")
  private String dedupMountPoint = null;

  /**
   * Despite the name, nothing limits this to 0..100, so 150 is stored as 150.
   */
  @JsonProperty("dedupWarningUsedSpacePercentage")
  private Long dedupWarningUsedSpacePercentage = null;

  /**
   * An Integer, while the other space figures here are Longs, so values above Integer.MAX_VALUE
   * cannot be held in this field.
   */
  @JsonProperty("spaceThreshold")
  private Integer spaceThreshold = null;

  @JsonProperty("randomAccessEnabled")
  private Boolean randomAccessEnabled = null;

  @JsonProperty("expectedToBeMounted")
  private Boolean expectedToBeMounted = null;

  @JsonProperty("zpoolName")
  private String zpoolName = null;

  /**
   * The fluent form has the same effect as setGuid but returns this, so calls chain, for example
   * new ZfsBackupDestinationDetails().guid("a").name("b").
   */
  public ZfsBackupDestinationDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * Get guid
   * @return guid
   */
  
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public ZfsBackupDestinationDetails name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   */
  
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ZfsBackupDestinationDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   */
  
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * The caller's list object itself is stored, not a copy, so the caller's later changes show up
   * here. If that list is unmodifiable, such as one from List.of, a later addNodeConfigsItem
   * throws UnsupportedOperationException. Passing null returns the field to absent.
   */
  public ZfsBackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Appends one entry, creating an ArrayList on the first call, so on a fresh object the list has
   * size 1 after the call. Duplicates and null items are kept because ArrayList allows both.
   */
  public ZfsBackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    // Without this check the first add on a fresh object would throw NullPointerException, since
    // the field starts null.
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<>();
    }
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

  /**
   * Get nodeConfigs
   * @return nodeConfigs
   */
  
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    // Returns the live list rather than a copy, so getNodeConfigs().add(x) changes this object and
    // its hashCode, which matters once it is a key in a hash-based collection.
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public ZfsBackupDestinationDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Works like addNodeConfigsItem: it creates the list on first use, then appends in call order.
   */
  public ZfsBackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<>();
    }
    this.projects.add(projectsItem);
    return this;
  }

  /**
   * Get projects
   * @return projects
   */
  
  @Schema(description = "")
  public List<NameAndGuid> getProjects() {
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  /**
   * Stored exactly as given; the offset is kept, which affects equals as noted on the field.
   */
  public ZfsBackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
    return this;
  }

  /**
   * Get modificationTime
   * @return modificationTime
   */
  
  @Schema(description = "")
  public OffsetDateTime getModificationTime() {
    return modificationTime;
  }

  public void setModificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
  }

  /**
   * No relation between the totals is enforced; used space larger than available space is stored
   * unchanged.
   */
  public ZfsBackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
    return this;
  }

  /**
   * Get totalAvailableSpace
   * @return totalAvailableSpace
   */
  
  @Schema(description = "")
  public Long getTotalAvailableSpace() {
    return totalAvailableSpace;
  }

  public void setTotalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
  }

  public ZfsBackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
    return this;
  }

  /**
   * Get totalUsedSpace
   * @return totalUsedSpace
   */
  
  @Schema(description = "")
  public Long getTotalUsedSpace() {
    return totalUsedSpace;
  }

  public void setTotalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
  }

  public ZfsBackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
    return this;
  }

  /**
   * Get totalDedupUsedSpace
   * @return totalDedupUsedSpace
   */
  
  @Schema(description = "")
  public Long getTotalDedupUsedSpace() {
    return totalDedupUsedSpace;
  }

  public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
  }

  public ZfsBackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    return this;
  }

  /**
   * Get totalDedupAvailableSpace
   * @return totalDedupAvailableSpace
   */
  
  @Schema(description = "")
  public Long getTotalDedupAvailableSpace() {
    return totalDedupAvailableSpace;
  }

  public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
  }

  /**
   * Replaces the whole argument list with the caller's list object, dropping any items added
   * before.
   */
  public ZfsBackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Appends in call order, so adding "a" and then "b" gives [a, b]; the list is created on first
   * use.
   */
  public ZfsBackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<>();
    }
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }

  /**
   * Get preAccessCmdArgs
   * @return preAccessCmdArgs
   */
  
  @Schema(description = "")
  public List<String> getPreAccessCmdArgs() {
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  /**
   * Stores the caller's list object itself, so the same sharing rules apply as for
   * preAccessCmdArgs.
   */
  public ZfsBackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Creates the list on the first call and then appends, so post-access arguments stay in
   * insertion order.
   */
  public ZfsBackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
    if (this.postAccessCmdArgs == null) {
      this.postAccessCmdArgs = new ArrayList<>();
    }
    this.postAccessCmdArgs.add(postAccessCmdArgsItem);
    return this;
  }

  /**
   * Get postAccessCmdArgs
   * @return postAccessCmdArgs
   */
  
  @Schema(description = "")
  public List<String> getPostAccessCmdArgs() {
    return postAccessCmdArgs;
  }

  public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
  }

  /**
   * Because this is a boxed Boolean, an unset value reads back as null from
   * isPreAccessCmdExecEnabled, and unboxing it, as in if (d.isPreAccessCmdExecEnabled()), throws
   * NullPointerException.
   */
  public ZfsBackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

  /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
   */
  
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public ZfsBackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }

  /**
   * Get postAccessCmdExecEnabled
   * @return postAccessCmdExecEnabled
   */
  
  @Schema(description = "")
  public Boolean isPostAccessCmdExecEnabled() {
    return postAccessCmdExecEnabled;
  }

  public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
  }

  /**
   * Nothing ties this timeout to preAccessCmdExecEnabled; a timeout can be set while the flag is
   * false or null.
   */
  public ZfsBackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    return this;
  }

  /**
   * Get preAccessCmdExecTimeout
   * @return preAccessCmdExecTimeout
   */
  
  @Schema(description = "")
  public Long getPreAccessCmdExecTimeout() {
    return preAccessCmdExecTimeout;
  }

  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
  }

  public ZfsBackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    return this;
  }

  /**
   * Get postAccessCmdExecTimeout
   * @return postAccessCmdExecTimeout
   */
  
  @Schema(description = "")
  public Long getPostAccessCmdExecTimeout() {
    return postAccessCmdExecTimeout;
  }

  public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
  }

  /**
   * Stores the caller's list object; a later addBackupDestinationInitInfosItem appends to that
   * same list.
   */
  public ZfsBackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Creates the list on first use, then appends, keeping duplicates and null items.
   */
  public ZfsBackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
    if (this.backupDestinationInitInfos == null) {
      this.backupDestinationInitInfos = new ArrayList<>();
    }
    this.backupDestinationInitInfos.add(backupDestinationInitInfosItem);
    return this;
  }

  /**
   * Get backupDestinationInitInfos
   * @return backupDestinationInitInfos
   */
  
  @Schema(description = "")
  public List<BackupDestinationInitInfoDTO> getBackupDestinationInitInfos() {
    return backupDestinationInitInfos;
  }

  public void setBackupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
  }

  /**
   * Nothing here keeps this flag consistent with backupDestinationState, so initRequired false
   * together with NOT_INITIALIZED is accepted.
   */
  public ZfsBackupDestinationDetails initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

  /**
   * Get initRequired
   * @return initRequired
   */
  
  @Schema(description = "")
  public Boolean isInitRequired() {
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  /**
   * The dedup volume, device, mount point and dedup totals are stored whatever this flag holds.
   */
  public ZfsBackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }

  /**
   * Get dedupEnabled
   * @return dedupEnabled
   */
  
  @Schema(description = "")
  public Boolean isDedupEnabled() {
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

  public ZfsBackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
    return this;
  }

  /**
   * Get encryptionEnabled
   * @return encryptionEnabled
   */
  
  @Schema(description = "")
  public Boolean isEncryptionEnabled() {
    return encryptionEnabled;
  }

  public void setEncryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
  }

  /**
   * A flag on this object only; nothing here stops several objects from all being marked as the
   * default.
   */
  public ZfsBackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
    return this;
  }

  /**
   * Get defaultBackupDestination
   * @return defaultBackupDestination
   */
  
  @Schema(description = "")
  public Boolean isDefaultBackupDestination() {
    return defaultBackupDestination;
  }

  public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
  }

  public ZfsBackupDestinationDetails description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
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
   * Accepts any Integer, including null, zero and negative values.
   */
  public ZfsBackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

  /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
   */
  
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public ZfsBackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
    return this;
  }

  /**
   * Get visibleForAllVms
   * @return visibleForAllVms
   */
  
  @Schema(description = "")
  public Boolean isVisibleForAllVms() {
    return visibleForAllVms;
  }

  public void setVisibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
  }

  public ZfsBackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
    return this;
  }

  /**
   * Get objectTaggingEnabled
   * @return objectTaggingEnabled
   */
  
  @Schema(description = "")
  public Boolean isObjectTaggingEnabled() {
    return objectTaggingEnabled;
  }

  public void setObjectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
  }

  /**
   * The flag is only stored and carried; this class does no certificate handling itself.
   */
  public ZfsBackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

  /**
   * Get trustAllCerts
   * @return trustAllCerts
   */
  
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  /**
   * Accepts any constant or null, with no check on the order of state changes.
   */
  public ZfsBackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
    this.backupDestinationState = backupDestinationState;
    return this;
  }

  /**
   * Get backupDestinationState
   * @return backupDestinationState
   */
  
  @Schema(description = "")
  public BackupDestinationStateEnum getBackupDestinationState() {
    return backupDestinationState;
  }

  public void setBackupDestinationState(BackupDestinationStateEnum backupDestinationState) {
    this.backupDestinationState = backupDestinationState;
  }

  /**
   * Stores the caller's list object itself, so entries the caller changes later also change here.
   */
  public ZfsBackupDestinationDetails paths(List<String> paths) {
    this.paths = paths;
    return this;
  }

  /**
   * On a fresh object the first call creates the list, so addPathsItem("p") gives [p].
   */
  public ZfsBackupDestinationDetails addPathsItem(String pathsItem) {
    if (this.paths == null) {
      this.paths = new ArrayList<>();
    }
    this.paths.add(pathsItem);
    return this;
  }

  /**
   * Get paths
   * @return paths
   */
  
  @Schema(description = "")
  public List<String> getPaths() {
    return paths;
  }

  public void setPaths(List<String> paths) {
    this.paths = paths;
  }

  public ZfsBackupDestinationDetails dedupVolume(String dedupVolume) {
    this.dedupVolume = dedupVolume;
    return this;
  }

  /**
   * Get dedupVolume
   * @return dedupVolume
   */
  
  @Schema(description = "")
  public String getDedupVolume() {
    return dedupVolume;
  }

  public void setDedupVolume(String dedupVolume) {
    this.dedupVolume = dedupVolume;
  }

  public ZfsBackupDestinationDetails dedupDevice(String dedupDevice) {
    this.dedupDevice = dedupDevice;
    return this;
  }

  /**
   * Get dedupDevice
   * @return dedupDevice
   */
  
  @Schema(description = "")
  public String getDedupDevice() {
    return dedupDevice;
  }

  public void setDedupDevice(String dedupDevice) {
    this.dedupDevice = dedupDevice;
  }

  public ZfsBackupDestinationDetails dedupMountPoint(String dedupMountPoint) {
    this.dedupMountPoint = dedupMountPoint;
    return this;
  }

  /**
   * Get dedupMountPoint
   * @return dedupMountPoint
   */
  
  @Schema(description = "")
  public String getDedupMountPoint() {
    return dedupMountPoint;
  }

  public void setDedupMountPoint(String dedupMountPoint) {
    this.dedupMountPoint = dedupMountPoint;
  }

  /**
   * Stored as given, with no range check against 0..100.
   */
  public ZfsBackupDestinationDetails dedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
    this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
    return this;
  }

  /**
   * Get dedupWarningUsedSpacePercentage
   * @return dedupWarningUsedSpacePercentage
   */
  
  @Schema(description = "")
  public Long getDedupWarningUsedSpacePercentage() {
    return dedupWarningUsedSpacePercentage;
  }

  public void setDedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
    this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
  }

  /**
   * Stored as given; nothing here compares it with the space totals.
   */
  public ZfsBackupDestinationDetails spaceThreshold(Integer spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
    return this;
  }

  /**
   * Get spaceThreshold
   * @return spaceThreshold
   */
  
  @Schema(description = "")
  public Integer getSpaceThreshold() {
    return spaceThreshold;
  }

  public void setSpaceThreshold(Integer spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
  }

  /**
   * A boxed Boolean, so an unset value reads back as null, not false.
   */
  public ZfsBackupDestinationDetails randomAccessEnabled(Boolean randomAccessEnabled) {
    this.randomAccessEnabled = randomAccessEnabled;
    return this;
  }

  /**
   * Get randomAccessEnabled
   * @return randomAccessEnabled
   */
  
  @Schema(description = "")
  public Boolean isRandomAccessEnabled() {
    return randomAccessEnabled;
  }

  public void setRandomAccessEnabled(Boolean randomAccessEnabled) {
    this.randomAccessEnabled = randomAccessEnabled;
  }

  /**
   * Stored only; this class never checks whether any path or mount point is actually mounted.
   */
  public ZfsBackupDestinationDetails expectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
    return this;
  }

  /**
   * Get expectedToBeMounted
   * @return expectedToBeMounted
   */
  
  @Schema(description = "")
  public Boolean isExpectedToBeMounted() {
    return expectedToBeMounted;
  }

  public void setExpectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
  }

  /**
   * Any string or null is accepted, with no check against the other fields.
   */
  public ZfsBackupDestinationDetails zpoolName(String zpoolName) {
    this.zpoolName = zpoolName;
    return this;
  }

  /**
   * Get zpoolName
   * @return zpoolName
   */
  
  @Schema(description = "")
  public String getZpoolName() {
    return zpoolName;
  }

  public void setZpoolName(String zpoolName) {
    this.zpoolName = zpoolName;
  }


  /**
   * Two objects are equal only when they are of exactly the same class and every field matches. A
   * null list and an empty list count as different, because Objects.equals(null, []) is false.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // An identity shortcut that skips the field-by-field comparison when both references are the
    // same object.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of a subclass never equals an instance of
    // this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ZfsBackupDestinationDetails zfsBackupDestinationDetails = (ZfsBackupDestinationDetails) o;
    // Objects.equals treats two nulls as equal and calls equals otherwise, so lists compare by
    // contents in order and enums by identity. The && chain stops at the first field that differs.
    return Objects.equals(this.guid, zfsBackupDestinationDetails.guid) &&
        Objects.equals(this.name, zfsBackupDestinationDetails.name) &&
        Objects.equals(this.type, zfsBackupDestinationDetails.type) &&
        Objects.equals(this.nodeConfigs, zfsBackupDestinationDetails.nodeConfigs) &&
        Objects.equals(this.projects, zfsBackupDestinationDetails.projects) &&
        Objects.equals(this.modificationTime, zfsBackupDestinationDetails.modificationTime) &&
        Objects.equals(this.totalAvailableSpace, zfsBackupDestinationDetails.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, zfsBackupDestinationDetails.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, zfsBackupDestinationDetails.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, zfsBackupDestinationDetails.totalDedupAvailableSpace) &&
        Objects.equals(this.preAccessCmdArgs, zfsBackupDestinationDetails.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, zfsBackupDestinationDetails.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, zfsBackupDestinationDetails.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, zfsBackupDestinationDetails.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, zfsBackupDestinationDetails.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, zfsBackupDestinationDetails.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, zfsBackupDestinationDetails.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, zfsBackupDestinationDetails.initRequired) &&
        Objects.equals(this.dedupEnabled, zfsBackupDestinationDetails.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, zfsBackupDestinationDetails.encryptionEnabled) &&
        Objects.equals(this.defaultBackupDestination, zfsBackupDestinationDetails.defaultBackupDestination) &&
        Objects.equals(this.description, zfsBackupDestinationDetails.description) &&
        Objects.equals(this.daysToKeepRetentionLock, zfsBackupDestinationDetails.daysToKeepRetentionLock) &&
        Objects.equals(this.visibleForAllVms, zfsBackupDestinationDetails.visibleForAllVms) &&
        Objects.equals(this.objectTaggingEnabled, zfsBackupDestinationDetails.objectTaggingEnabled) &&
        Objects.equals(this.trustAllCerts, zfsBackupDestinationDetails.trustAllCerts) &&
        Objects.equals(this.backupDestinationState, zfsBackupDestinationDetails.backupDestinationState) &&
        Objects.equals(this.paths, zfsBackupDestinationDetails.paths) &&
        Objects.equals(this.dedupVolume, zfsBackupDestinationDetails.dedupVolume) &&
        Objects.equals(this.dedupDevice, zfsBackupDestinationDetails.dedupDevice) &&
        Objects.equals(this.dedupMountPoint, zfsBackupDestinationDetails.dedupMountPoint) &&
        Objects.equals(this.dedupWarningUsedSpacePercentage, zfsBackupDestinationDetails.dedupWarningUsedSpacePercentage) &&
        Objects.equals(this.spaceThreshold, zfsBackupDestinationDetails.spaceThreshold) &&
        Objects.equals(this.randomAccessEnabled, zfsBackupDestinationDetails.randomAccessEnabled) &&
        Objects.equals(this.expectedToBeMounted, zfsBackupDestinationDetails.expectedToBeMounted) &&
        Objects.equals(this.zpoolName, zfsBackupDestinationDetails.zpoolName);
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects always get equal hashes. A null
   * field contributes 0, and the varargs call builds a new array on every call.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, paths, dedupVolume, dedupDevice, dedupMountPoint, dedupWarningUsedSpacePercentage, spaceThreshold, randomAccessEnabled, expectedToBeMounted, zpoolName);
  }


  /**
   * Builds a multi-line description with one line per field in declaration order. For example,
   * name "x" becomes the line "    name: x".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line; each field line after it begins with four spaces.
    sb.append("class ZfsBackupDestinationDetails {\n");
    
    // Each value goes through toIndentedString, so a nested object's multi-line text stays
    // indented under its field name.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    nodeConfigs: ").append(toIndentedString(nodeConfigs)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
    sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
    sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
    sb.append("    totalDedupUsedSpace: ").append(toIndentedString(totalDedupUsedSpace)).append("\n");
    sb.append("    totalDedupAvailableSpace: ").append(toIndentedString(totalDedupAvailableSpace)).append("\n");
    sb.append("    preAccessCmdArgs: ").append(toIndentedString(preAccessCmdArgs)).append("\n");
    sb.append("    postAccessCmdArgs: ").append(toIndentedString(postAccessCmdArgs)).append("\n");
    sb.append("    preAccessCmdExecEnabled: ").append(toIndentedString(preAccessCmdExecEnabled)).append("\n");
    sb.append("    postAccessCmdExecEnabled: ").append(toIndentedString(postAccessCmdExecEnabled)).append("\n");
    sb.append("    preAccessCmdExecTimeout: ").append(toIndentedString(preAccessCmdExecTimeout)).append("\n");
    sb.append("    postAccessCmdExecTimeout: ").append(toIndentedString(postAccessCmdExecTimeout)).append("\n");
    sb.append("    backupDestinationInitInfos: ").append(toIndentedString(backupDestinationInitInfos)).append("\n");
    sb.append("    initRequired: ").append(toIndentedString(initRequired)).append("\n");
    sb.append("    dedupEnabled: ").append(toIndentedString(dedupEnabled)).append("\n");
    sb.append("    encryptionEnabled: ").append(toIndentedString(encryptionEnabled)).append("\n");
    sb.append("    defaultBackupDestination: ").append(toIndentedString(defaultBackupDestination)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
    sb.append("    visibleForAllVms: ").append(toIndentedString(visibleForAllVms)).append("\n");
    sb.append("    objectTaggingEnabled: ").append(toIndentedString(objectTaggingEnabled)).append("\n");
    sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
    sb.append("    backupDestinationState: ").append(toIndentedString(backupDestinationState)).append("\n");
    sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
    sb.append("    dedupVolume: ").append(toIndentedString(dedupVolume)).append("\n");
    sb.append("    dedupDevice: ").append(toIndentedString(dedupDevice)).append("\n");
    sb.append("    dedupMountPoint: ").append(toIndentedString(dedupMountPoint)).append("\n");
    sb.append("    dedupWarningUsedSpacePercentage: ").append(toIndentedString(dedupWarningUsedSpacePercentage)).append("\n");
    sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
    sb.append("    randomAccessEnabled: ").append(toIndentedString(randomAccessEnabled)).append("\n");
    sb.append("    expectedToBeMounted: ").append(toIndentedString(expectedToBeMounted)).append("\n");
    sb.append("    zpoolName: ").append(toIndentedString(zpoolName)).append("\n");
    // The closing brace gets no newline, so a caller that embeds this text decides what follows
    // it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // An absent field prints as the literal null instead of being left out, which cannot be told
    // apart from a string field that holds "null".
    if (o == null) {
      return "null";
    }
    // Every newline gains four spaces after it, so "a\nb" becomes "a\n    b". The first line is
    // not indented because the caller already places it after "field: ".
    return o.toString().replace("\n", "\n    ");
  }

}
