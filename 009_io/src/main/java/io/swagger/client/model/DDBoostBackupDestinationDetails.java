/*
 * Models one backup destination as a mutable JSON bean. Jackson binds each field to the key named
 * in its @JsonProperty. Every field starts as null, so a key missing from the input stays null
 * instead of taking a default. Values go in through void setters or through same-named fluent
 * methods that return this for chaining. List fields also take single items through add...Item
 * methods that create the list on first use. Two nested enums convert between wire strings and
 * constants. equals, hashCode and toString all walk the same 36 fields, so a field added later
 * must be added to all three.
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
 * Declares no constructor, so callers and Jackson use the implicit public no-argument one, and an
 * instance built that way has every property null until set.
 */
public class DDBoostBackupDestinationDetails   {
  

/**
 * Kept as plain text; nothing in this class checks its format or requires it to be present.
 */
@JsonProperty("guid")
  private String guid = null;

@JsonProperty("name")
  private String name = null;

  public enum TypeEnum {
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
     * Set once by the constructor from a literal, so it is never null; it is not final, but
     * nothing in the enum reassigns it.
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
     * Returns the same text as getValue; String.valueOf would give "null" only for a null value,
     * which no constructor call passes.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Walks values() in declaration order and compares with case-sensitive equals. "GCS" returns
     * GCS, while "gcs", an empty string or null return null instead of raising an error. A payload
     * with an unrecognized type therefore deserializes with type left null, the same as when the
     * key is absent.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // Calls equals on the constant's own non-null value, so a null input fails every
        // comparison rather than throwing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached only when no constant matched, so callers must read null as either unknown or
      // missing.
      return null;
    }
  }

/**
 * Holds one of the 20 TypeEnum constants or null; null comes both from an absent key and from text
 * that fromValue did not recognize.
 */
@JsonProperty("type")
  private TypeEnum type = null;

/**
 * Null and empty are different states here, since only the add...Item method replaces null with a
 * new list.
 */
@JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

@JsonProperty("projects")
  private List<NameAndGuid> projects = null;

/**
 * Jackson can read or write this OffsetDateTime only if the ObjectMapper has java.time support
 * registered; the value keeps its zone offset, which equals also compares.
 */
@JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

/**
 * The four space totals are boxed Long values, so null means not reported. Unboxing one into a
 * long, for example to subtract used from available, throws NullPointerException when it is null.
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
 * Kept in insertion order, and List equality in equals is order-sensitive, so ["-a", "-b"] and
 * ["-b", "-a"] make two otherwise identical objects unequal.
 */
@JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

@JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

/**
 * The Boolean wrappers in this class are tri-state: true, false, or null when never set or absent
 * from the JSON.
 */
@JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

@JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

/**
 * Stored as given: this class enforces no range or unit, so zero or negative timeouts pass through
 * unchanged.
 */
@JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

@JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

/**
 * Whether this field matches in equals depends on List.equals, and through it on
 * BackupDestinationInitInfoDTO's own equality.
 */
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
 * Integer rather than int so it can be null; no lower bound is checked, so zero or negative day
 * counts are accepted as they are.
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
   * Eight states whose wire strings equal their names. It converts exactly like TypeEnum,
   * including the null result for unknown text.
   */
  public enum BackupDestinationStateEnum {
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
     * Uses the same exact-match scan as TypeEnum.fromValue: "VERIFIED" maps to VERIFIED, while
     * "verified" or a state this enum does not list yields null. So backupDestinationState can be
     * null even when the JSON carried a value.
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

@JsonProperty("backupDestinationState")
  private BackupDestinationStateEnum backupDestinationState = null;

/**
 * Host, storage unit, account name and the other text fields below are free text; this class
 * validates none of them and requires none.
 */
@JsonProperty("host")
  private String host = null;

@JsonProperty("storageUnit")
  private String storageUnit = null;

@JsonProperty("accountName")
  private String accountName = null;

@JsonProperty("password")
  private String password = null;

@JsonProperty("mountedPath")
  private String mountedPath = null;

@JsonProperty("randomAccessEnabled")
  private Boolean randomAccessEnabled = null;

@JsonProperty("path")
  private String path = null;

/**
 * A boxed Long like the space totals, so the same null-unboxing rule applies when it is compared
 * with them.
 */
@JsonProperty("spaceThreshold")
  private Long spaceThreshold = null;

@JsonProperty("expectedToBeMounted")
  private Boolean expectedToBeMounted = null;

  /**
   * Stores the value and returns this same instance so calls chain, for example new
   * DDBoostBackupDestinationDetails().guid(g).name(n); every other fluent method in the class
   * follows this pattern.
   */
  public DDBoostBackupDestinationDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

  
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * JavaBean form of the fluent guid method; the two differ only in that this one returns nothing.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public DDBoostBackupDestinationDetails name(String name) {
    this.name = name;
    return this;
  }

  
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DDBoostBackupDestinationDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

  
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * Stores the caller's list reference itself, not a copy, so later changes to that list show up
   * here and addNodeConfigsItem writes into it. If the list is unmodifiable, such as one from
   * List.of, a later add throws UnsupportedOperationException.
   */
  public DDBoostBackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends. On a fresh object, adding A
   * then B yields [A, B]; after nodeConfigs(null), the next add starts a new one-element list.
   * Null items are accepted because ArrayList allows them.
   */
  public DDBoostBackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<>();
    }
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

  
  /**
   * Returns the stored list itself, so a caller that modifies it changes this object, including
   * its equals and hashCode results.
   */
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public DDBoostBackupDestinationDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Uses the same lazy creation as addNodeConfigsItem: a null projects list is replaced by a new
   * ArrayList before the item is appended.
   */
  public DDBoostBackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<>();
    }
    this.projects.add(projectsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<NameAndGuid> getProjects() {
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public DDBoostBackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
    return this;
  }

  
  @Schema(description = "")
  public OffsetDateTime getModificationTime() {
    return modificationTime;
  }

  public void setModificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
  }

  public DDBoostBackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
    return this;
  }

  
  @Schema(description = "")
  public Long getTotalAvailableSpace() {
    return totalAvailableSpace;
  }

  public void setTotalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
  }

  public DDBoostBackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
    return this;
  }

  
  @Schema(description = "")
  public Long getTotalUsedSpace() {
    return totalUsedSpace;
  }

  public void setTotalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
  }

  public DDBoostBackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
    return this;
  }

  
  @Schema(description = "")
  public Long getTotalDedupUsedSpace() {
    return totalDedupUsedSpace;
  }

  public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
  }

  public DDBoostBackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    return this;
  }

  
  @Schema(description = "")
  public Long getTotalDedupAvailableSpace() {
    return totalDedupAvailableSpace;
  }

  public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
  }

  public DDBoostBackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Appends to the existing list or creates one first, so the order of calls becomes the order of
   * arguments in the list.
   */
  public DDBoostBackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<>();
    }
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<String> getPreAccessCmdArgs() {
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public DDBoostBackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Uses the same create-if-null-then-append rule as addPreAccessCmdArgsItem, on the separate
   * post-access list.
   */
  public DDBoostBackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
    if (this.postAccessCmdArgs == null) {
      this.postAccessCmdArgs = new ArrayList<>();
    }
    this.postAccessCmdArgs.add(postAccessCmdArgsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<String> getPostAccessCmdArgs() {
    return postAccessCmdArgs;
  }

  public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
  }

  public DDBoostBackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

  
  /**
   * Returns the boxed value, so if (d.isPreAccessCmdExecEnabled()) throws NullPointerException
   * when the flag was never set; Boolean.TRUE.equals(...) treats null as false instead.
   */
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public DDBoostBackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isPostAccessCmdExecEnabled() {
    return postAccessCmdExecEnabled;
  }

  public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
  }

  public DDBoostBackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    return this;
  }

  
  @Schema(description = "")
  public Long getPreAccessCmdExecTimeout() {
    return preAccessCmdExecTimeout;
  }

  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
  }

  public DDBoostBackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    return this;
  }

  
  @Schema(description = "")
  public Long getPostAccessCmdExecTimeout() {
    return postAccessCmdExecTimeout;
  }

  public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
  }

  public DDBoostBackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Follows the same lazy-create-then-append rule as the other add...Item methods.
   */
  public DDBoostBackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
    if (this.backupDestinationInitInfos == null) {
      this.backupDestinationInitInfos = new ArrayList<>();
    }
    this.backupDestinationInitInfos.add(backupDestinationInitInfosItem);
    return this;
  }

  
  @Schema(description = "")
  public List<BackupDestinationInitInfoDTO> getBackupDestinationInitInfos() {
    return backupDestinationInitInfos;
  }

  public void setBackupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
  }

  public DDBoostBackupDestinationDetails initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

  
  /**
   * Null here means the flag was absent, which differs from false; this class does not derive it
   * from backupDestinationState or backupDestinationInitInfos.
   */
  @Schema(description = "")
  public Boolean isInitRequired() {
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  public DDBoostBackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isDedupEnabled() {
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

  public DDBoostBackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isEncryptionEnabled() {
    return encryptionEnabled;
  }

  public void setEncryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
  }

  public DDBoostBackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isDefaultBackupDestination() {
    return defaultBackupDestination;
  }

  public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
  }

  public DDBoostBackupDestinationDetails description(String description) {
    this.description = description;
    return this;
  }

  
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public DDBoostBackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

  
  /**
   * May return null, so a caller unboxing into int for date arithmetic needs a null check first.
   */
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public DDBoostBackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isVisibleForAllVms() {
    return visibleForAllVms;
  }

  public void setVisibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
  }

  public DDBoostBackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isObjectTaggingEnabled() {
    return objectTaggingEnabled;
  }

  public void setObjectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
  }

  public DDBoostBackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

  
  /**
   * This class does nothing with the flag beyond storing, comparing and printing it.
   */
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  /**
   * Accepts any BackupDestinationStateEnum or null; no order of states is enforced here, so any
   * state can follow any other.
   */
  public DDBoostBackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
    this.backupDestinationState = backupDestinationState;
    return this;
  }

  
  @Schema(description = "")
  public BackupDestinationStateEnum getBackupDestinationState() {
    return backupDestinationState;
  }

  public void setBackupDestinationState(BackupDestinationStateEnum backupDestinationState) {
    this.backupDestinationState = backupDestinationState;
  }

  public DDBoostBackupDestinationDetails host(String host) {
    this.host = host;
    return this;
  }

  
  @Schema(description = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public DDBoostBackupDestinationDetails storageUnit(String storageUnit) {
    this.storageUnit = storageUnit;
    return this;
  }

  
  @Schema(description = "")
  public String getStorageUnit() {
    return storageUnit;
  }

  public void setStorageUnit(String storageUnit) {
    this.storageUnit = storageUnit;
  }

  public DDBoostBackupDestinationDetails accountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  
  @Schema(description = "")
  public String getAccountName() {
    return accountName;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public DDBoostBackupDestinationDetails password(String password) {
    this.password = password;
    return this;
  }

  
  @Schema(description = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public DDBoostBackupDestinationDetails mountedPath(String mountedPath) {
    this.mountedPath = mountedPath;
    return this;
  }

  
  @Schema(description = "")
  public String getMountedPath() {
    return mountedPath;
  }

  public void setMountedPath(String mountedPath) {
    this.mountedPath = mountedPath;
  }

  public DDBoostBackupDestinationDetails randomAccessEnabled(Boolean randomAccessEnabled) {
    this.randomAccessEnabled = randomAccessEnabled;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isRandomAccessEnabled() {
    return randomAccessEnabled;
  }

  public void setRandomAccessEnabled(Boolean randomAccessEnabled) {
    this.randomAccessEnabled = randomAccessEnabled;
  }

  /**
   * Stored independently of mountedPath; nothing in this class keeps the two consistent.
   */
  public DDBoostBackupDestinationDetails path(String path) {
    this.path = path;
    return this;
  }

  
  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public DDBoostBackupDestinationDetails spaceThreshold(Long spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
    return this;
  }

  
  @Schema(description = "")
  public Long getSpaceThreshold() {
    return spaceThreshold;
  }

  public void setSpaceThreshold(Long spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
  }

  public DDBoostBackupDestinationDetails expectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isExpectedToBeMounted() {
    return expectedToBeMounted;
  }

  public void setExpectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
  }


  /**
   * Two instances are equal only when they have exactly the same class and all 36 fields match
   * under Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DDBoostBackupDestinationDetails ddBoostBackupDestinationDetails = (DDBoostBackupDestinationDetails) o;
    // Lists compare element by element in order. OffsetDateTime compares both local time and
    // offset, so 10:00Z and 12:00+02:00 are the same instant yet make the objects unequal.
    return Objects.equals(guid, ddBoostBackupDestinationDetails.guid) &&
        Objects.equals(name, ddBoostBackupDestinationDetails.name) &&
        Objects.equals(type, ddBoostBackupDestinationDetails.type) &&
        Objects.equals(nodeConfigs, ddBoostBackupDestinationDetails.nodeConfigs) &&
        Objects.equals(projects, ddBoostBackupDestinationDetails.projects) &&
        Objects.equals(modificationTime, ddBoostBackupDestinationDetails.modificationTime) &&
        Objects.equals(totalAvailableSpace, ddBoostBackupDestinationDetails.totalAvailableSpace) &&
        Objects.equals(totalUsedSpace, ddBoostBackupDestinationDetails.totalUsedSpace) &&
        Objects.equals(totalDedupUsedSpace, ddBoostBackupDestinationDetails.totalDedupUsedSpace) &&
        Objects.equals(totalDedupAvailableSpace, ddBoostBackupDestinationDetails.totalDedupAvailableSpace) &&
        Objects.equals(preAccessCmdArgs, ddBoostBackupDestinationDetails.preAccessCmdArgs) &&
        Objects.equals(postAccessCmdArgs, ddBoostBackupDestinationDetails.postAccessCmdArgs) &&
        Objects.equals(preAccessCmdExecEnabled, ddBoostBackupDestinationDetails.preAccessCmdExecEnabled) &&
        Objects.equals(postAccessCmdExecEnabled, ddBoostBackupDestinationDetails.postAccessCmdExecEnabled) &&
        Objects.equals(preAccessCmdExecTimeout, ddBoostBackupDestinationDetails.preAccessCmdExecTimeout) &&
        Objects.equals(postAccessCmdExecTimeout, ddBoostBackupDestinationDetails.postAccessCmdExecTimeout) &&
        Objects.equals(backupDestinationInitInfos, ddBoostBackupDestinationDetails.backupDestinationInitInfos) &&
        Objects.equals(initRequired, ddBoostBackupDestinationDetails.initRequired) &&
        Objects.equals(dedupEnabled, ddBoostBackupDestinationDetails.dedupEnabled) &&
        Objects.equals(encryptionEnabled, ddBoostBackupDestinationDetails.encryptionEnabled) &&
        Objects.equals(defaultBackupDestination, ddBoostBackupDestinationDetails.defaultBackupDestination) &&
        Objects.equals(description, ddBoostBackupDestinationDetails.description) &&
        Objects.equals(daysToKeepRetentionLock, ddBoostBackupDestinationDetails.daysToKeepRetentionLock) &&
        Objects.equals(visibleForAllVms, ddBoostBackupDestinationDetails.visibleForAllVms) &&
        Objects.equals(objectTaggingEnabled, ddBoostBackupDestinationDetails.objectTaggingEnabled) &&
        Objects.equals(trustAllCerts, ddBoostBackupDestinationDetails.trustAllCerts) &&
        Objects.equals(backupDestinationState, ddBoostBackupDestinationDetails.backupDestinationState) &&
        Objects.equals(host, ddBoostBackupDestinationDetails.host) &&
        Objects.equals(storageUnit, ddBoostBackupDestinationDetails.storageUnit) &&
        Objects.equals(accountName, ddBoostBackupDestinationDetails.accountName) &&
        Objects.equals(password, ddBoostBackupDestinationDetails.password) &&
        Objects.equals(mountedPath, ddBoostBackupDestinationDetails.mountedPath) &&
        Objects.equals(randomAccessEnabled, ddBoostBackupDestinationDetails.randomAccessEnabled) &&
        Objects.equals(path, ddBoostBackupDestinationDetails.path) &&
        Objects.equals(spaceThreshold, ddBoostBackupDestinationDetails.spaceThreshold) &&
        Objects.equals(expectedToBeMounted, ddBoostBackupDestinationDetails.expectedToBeMounted);
  }

  /**
   * Hashes the same fields equals compares, so equal objects share a hash. Because every field is
   * mutable, changing one after the object is stored in a HashSet or used as a HashMap key leaves
   * it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, host, storageUnit, accountName, password, mountedPath, randomAccessEnabled, path, spaceThreshold, expectedToBeMounted);
  }

  /**
   * Builds a multi-line dump: a header line, one four-space-indented line per field in declaration
   * order, then a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DDBoostBackupDestinationDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Enum values print through their toString, which gives the wire string rather than a quoted
    // name.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // Lists print through their own toString, such as [a, b], and any embedded newlines from
    // nested model text are re-indented by toIndentedString.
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
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    storageUnit: ").append(toIndentedString(storageUnit)).append("\n");
    sb.append("    accountName: ").append(toIndentedString(accountName)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    mountedPath: ").append(toIndentedString(mountedPath)).append("\n");
    sb.append("    randomAccessEnabled: ").append(toIndentedString(randomAccessEnabled)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
    sb.append("    expectedToBeMounted: ").append(toIndentedString(expectedToBeMounted)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  
  /**
   * Turns null into the text "null" and inserts four spaces after each newline, so a nested
   * object's multi-line toString lines up under its field; for example "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only \n is matched, so in text with \r\n breaks the \r stays in place and the indent goes
    // after the \n.
    return o.toString().replace("\n", "\n    ");
  }

}
