/*
 * Holds the details of one backup destination as a mutable object that Jackson maps to and from
 * JSON, with each field bound to a fixed property name by @JsonProperty. Every field starts as
 * null, so a property missing from the JSON stays null and can be told apart from false, zero or
 * an empty list. Each field has a fluent method that sets it and returns this for chaining, plus a
 * bean-style getter and a void setter; list fields also get an add-item method that creates the
 * list on first use. Two nested enums turn wire strings into constants and back, and equals,
 * hashCode and toString walk the same fields in the same order.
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
 * Instances have no synchronization and store lists by reference, so a list handed to a setter and
 * the list returned by its getter are the same object that the caller can still change.
 */
public class FileSystemBackupDestinationDetails {
  /**
   * Wrapper and reference types are used throughout so that null means "not supplied"; the
   * explicit null initializers match the default and only make that rule visible.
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
     * Each constant's wire string is spelled exactly like its name, but serialization goes through
     * the value field rather than name(), so the two could differ without breaking JSON.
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
     * The exact text used on the wire for this constant, set once by the constructor and never
     * changed afterwards.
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
     * Returns the wire string rather than the constant name; String.valueOf would print "null" for
     * a null value, though every constant here passes a non-null literal.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
        // Linear scan over all constants, which costs little because the set of constants is small
        // and fixed.
        for (TypeEnum b : TypeEnum.values()) {
            // Calling equals on the constant's value and not on input means a null input simply
            // matches nothing instead of throwing; the match is case-sensitive, so "S3" maps to S3
            // while "s3" does not.
            if (b.value.equals(input)) {
            return b;
            }
        }
        // Unknown or null text yields null instead of an exception, so an unrecognized type such
        // as "s3" leaves the field null and the rest of the object still parses.
        return null;
    }
  }

  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Stays null until it is set or until addNodeConfigsItem first creates an ArrayList; a JSON
   * array, even an empty one, replaces the null.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  /**
   * Keeps the UTC offset that came with the timestamp; the mapper in use must be able to read
   * java.time types for this field to parse.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * Long rather than long, so an absent value is null and not 0; the unit is not stated in this
   * class.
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
   * The pre- and post-access argument lists are kept as ordered lists of separate strings, and
   * their order is part of equality.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Boolean wrapper with three states: true, false, or null when the property was absent.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Long wrapper, so null means no timeout was supplied; this class attaches no unit or range
   * check to it.
   */
  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  /**
   * Elements are whatever the JSON array held, stored in order and compared element by element in
   * equals.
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
   * Integer wrapper; no range check is applied here, so negative values are stored as given.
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
     * Exact, case-sensitive match against each constant's text; anything else, null included,
     * returns null, so the state field ends up null instead of failing the whole parse.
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
   * Null both when the property was absent and when its text matched no constant, so callers
   * cannot tell those two cases apart from this field alone.
   */
  @JsonProperty("backupDestinationState")
  private BackupDestinationStateEnum backupDestinationState = null;

  /**
   * Ordered list of path strings; duplicates and nulls are kept as given.
   */
  @JsonProperty("paths")
  private List<String> paths = null;

  @JsonProperty("dedupVolume")
  private String dedupVolume = null;

  @JsonProperty("dedupDevice")
  private String dedupDevice = null;

  @JsonProperty("dedupMountPoint")
  private String dedupMountPoint = null;

  /**
   * Stored as a Long with no check that it lies between 0 and 100.
   */
  @JsonProperty("dedupWarningUsedSpacePercentage")
  private Long dedupWarningUsedSpacePercentage = null;

  /**
   * Integer wrapper stored exactly as supplied, with no range applied in this class.
   */
  @JsonProperty("spaceThreshold")
  private Integer spaceThreshold = null;

  @JsonProperty("randomAccessEnabled")
  private Boolean randomAccessEnabled = null;

  @JsonProperty("expectedToBeMounted")
  private Boolean expectedToBeMounted = null;

  /**
   * Fluent form of setGuid: it writes the same field and returns this, so calls can be chained
   * like new FileSystemBackupDestinationDetails().guid("a").name("b").
   */
  public FileSystemBackupDestinationDetails guid(String guid) {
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
   * Void bean-style setter for callers that expect that form; it has the same effect as
   * guid(String).
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public FileSystemBackupDestinationDetails name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Accepts null, which clears the type; since fromValue also returns null, null is the only value
   * here that is not one of the listed constants.
   */
  public FileSystemBackupDestinationDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * Stores the given list itself, not a copy, so later changes to that list show up in this
   * object, in equals and in hashCode.
   */
  public FileSystemBackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null, so the first call works on a fresh
   * object while later calls append to the existing list.
   */
  public FileSystemBackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<>();
    }
    // Appends to whatever list is stored; if an unmodifiable list was passed to nodeConfigs or
    // setNodeConfigs, this add throws UnsupportedOperationException.
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

   /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    // Returns the stored list itself, or null if nothing was set or added, so callers must check
    // for null before iterating.
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public FileSystemBackupDestinationDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Same lazy creation as addNodeConfigsItem: the first call on a null field makes a new
   * ArrayList, then each call appends one element, null included.
   */
  public FileSystemBackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<>();
    }
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<NameAndGuid> getProjects() {
    // Returns the live list, so adding to the result changes this object.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  /**
   * Stores the OffsetDateTime reference; OffsetDateTime is immutable, so sharing it cannot alter
   * this object later.
   */
  public FileSystemBackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
    return this;
  }

   /**
   * Get modificationTime
   * @return modificationTime
  **/
  @Schema(description = "")
  public OffsetDateTime getModificationTime() {
    return modificationTime;
  }

  public void setModificationTime(OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
  }

  /**
   * Fluent setter for the available-space total; null clears it back to "not supplied".
   */
  public FileSystemBackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
    return this;
  }

   /**
   * Get totalAvailableSpace
   * @return totalAvailableSpace
  **/
  @Schema(description = "")
  public Long getTotalAvailableSpace() {
    return totalAvailableSpace;
  }

  public void setTotalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
  }

  public FileSystemBackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
    return this;
  }

   /**
   * Get totalUsedSpace
   * @return totalUsedSpace
  **/
  @Schema(description = "")
  public Long getTotalUsedSpace() {
    return totalUsedSpace;
  }

  public void setTotalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
  }

  public FileSystemBackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
    return this;
  }

   /**
   * Get totalDedupUsedSpace
   * @return totalDedupUsedSpace
  **/
  @Schema(description = "")
  public Long getTotalDedupUsedSpace() {
    return totalDedupUsedSpace;
  }

  public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
  }

  public FileSystemBackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    return this;
  }

   /**
   * Get totalDedupAvailableSpace
   * @return totalDedupAvailableSpace
  **/
  @Schema(description = "")
  public Long getTotalDedupAvailableSpace() {
    return totalDedupAvailableSpace;
  }

  public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
  }

  public FileSystemBackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Builds the pre-access argument list one argument at a time in call order, so calling it with
   * "-a" then "-b" yields ["-a", "-b"].
   */
  public FileSystemBackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<>();
    }
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }

   /**
   * Get preAccessCmdArgs
   * @return preAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPreAccessCmdArgs() {
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public FileSystemBackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Same pattern for the post-access arguments, with the ArrayList created on the first call when
   * the field is null.
   */
  public FileSystemBackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
    if (this.postAccessCmdArgs == null) {
      this.postAccessCmdArgs = new ArrayList<>();
    }
    this.postAccessCmdArgs.add(postAccessCmdArgsItem);
    return this;
  }

   /**
   * Get postAccessCmdArgs
   * @return postAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPostAccessCmdArgs() {
    return postAccessCmdArgs;
  }

  public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
  }

  /**
   * Takes a Boolean, so null is allowed and means the flag was not set, which differs from false.
   */
  public FileSystemBackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns a Boolean object, not a primitive; writing if (x.isPreAccessCmdExecEnabled())
    // unboxes it and throws NullPointerException when the field is null.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public FileSystemBackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get postAccessCmdExecEnabled
   * @return postAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPostAccessCmdExecEnabled() {
    // Can return null like the other Boolean getters, so compare with Boolean.TRUE.equals(...) to
    // treat null as false.
    return postAccessCmdExecEnabled;
  }

  public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
  }

  public FileSystemBackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    return this;
  }

   /**
   * Get preAccessCmdExecTimeout
   * @return preAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPreAccessCmdExecTimeout() {
    return preAccessCmdExecTimeout;
  }

  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
  }

  public FileSystemBackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    return this;
  }

   /**
   * Get postAccessCmdExecTimeout
   * @return postAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPostAccessCmdExecTimeout() {
    return postAccessCmdExecTimeout;
  }

  public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
  }

  public FileSystemBackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * First call on a null field creates an ArrayList; any later call appends to whatever list is
   * stored, which must be mutable.
   */
  public FileSystemBackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
    if (this.backupDestinationInitInfos == null) {
      this.backupDestinationInitInfos = new ArrayList<>();
    }
    this.backupDestinationInitInfos.add(backupDestinationInitInfosItem);
    return this;
  }

   /**
   * Get backupDestinationInitInfos
   * @return backupDestinationInitInfos
  **/
  @Schema(description = "")
  public List<BackupDestinationInitInfoDTO> getBackupDestinationInitInfos() {
    return backupDestinationInitInfos;
  }

  public void setBackupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
  }

  public FileSystemBackupDestinationDetails initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

   /**
   * Get initRequired
   * @return initRequired
  **/
  @Schema(description = "")
  public Boolean isInitRequired() {
    // Null when the property was absent; this flag is stored separately and is not derived from
    // backupDestinationState.
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  public FileSystemBackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }

   /**
   * Get dedupEnabled
   * @return dedupEnabled
  **/
  @Schema(description = "")
  public Boolean isDedupEnabled() {
    // Returns the stored Boolean as is; this class never sets it from the dedup volume, device or
    // mount point fields.
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

  public FileSystemBackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
    return this;
  }

   /**
   * Get encryptionEnabled
   * @return encryptionEnabled
  **/
  @Schema(description = "")
  public Boolean isEncryptionEnabled() {
    return encryptionEnabled;
  }

  public void setEncryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
  }

  public FileSystemBackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
    return this;
  }

   /**
   * Get defaultBackupDestination
   * @return defaultBackupDestination
  **/
  @Schema(description = "")
  public Boolean isDefaultBackupDestination() {
    // Only reports the stored flag; nothing in this class checks that at most one destination is
    // marked as the default.
    return defaultBackupDestination;
  }

  public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
  }

  public FileSystemBackupDestinationDetails description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public FileSystemBackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

   /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    // Integer wrapper, so unboxing a null result into an int throws NullPointerException.
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public FileSystemBackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
    return this;
  }

   /**
   * Get visibleForAllVms
   * @return visibleForAllVms
  **/
  @Schema(description = "")
  public Boolean isVisibleForAllVms() {
    return visibleForAllVms;
  }

  public void setVisibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
  }

  public FileSystemBackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
    return this;
  }

   /**
   * Get objectTaggingEnabled
   * @return objectTaggingEnabled
  **/
  @Schema(description = "")
  public Boolean isObjectTaggingEnabled() {
    return objectTaggingEnabled;
  }

  public void setObjectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
  }

  public FileSystemBackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

   /**
   * Get trustAllCerts
   * @return trustAllCerts
  **/
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    // Returns the stored flag as is, null included; this class only carries it and does not act on
    // it.
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  /**
   * Takes a constant or null; null is also what parsing leaves here when the JSON text matched no
   * state.
   */
  public FileSystemBackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
    this.backupDestinationState = backupDestinationState;
    return this;
  }

   /**
   * Get backupDestinationState
   * @return backupDestinationState
  **/
  @Schema(description = "")
  public BackupDestinationStateEnum getBackupDestinationState() {
    return backupDestinationState;
  }

  public void setBackupDestinationState(BackupDestinationStateEnum backupDestinationState) {
    this.backupDestinationState = backupDestinationState;
  }

  public FileSystemBackupDestinationDetails paths(List<String> paths) {
    this.paths = paths;
    return this;
  }

  /**
   * Appends one path, creating the list on the first call; appending the same path twice keeps
   * both copies.
   */
  public FileSystemBackupDestinationDetails addPathsItem(String pathsItem) {
    if (this.paths == null) {
      this.paths = new ArrayList<>();
    }
    this.paths.add(pathsItem);
    return this;
  }

   /**
   * Get paths
   * @return paths
  **/
  @Schema(description = "")
  public List<String> getPaths() {
    // The live list or null; an empty list and null are different values for equals.
    return paths;
  }

  public void setPaths(List<String> paths) {
    this.paths = paths;
  }

  public FileSystemBackupDestinationDetails dedupVolume(String dedupVolume) {
    this.dedupVolume = dedupVolume;
    return this;
  }

   /**
   * Get dedupVolume
   * @return dedupVolume
  **/
  @Schema(description = "")
  public String getDedupVolume() {
    return dedupVolume;
  }

  public void setDedupVolume(String dedupVolume) {
    this.dedupVolume = dedupVolume;
  }

  public FileSystemBackupDestinationDetails dedupDevice(String dedupDevice) {
    this.dedupDevice = dedupDevice;
    return this;
  }

   /**
   * Get dedupDevice
   * @return dedupDevice
  **/
  @Schema(description = "")
  public String getDedupDevice() {
    return dedupDevice;
  }

  public void setDedupDevice(String dedupDevice) {
    this.dedupDevice = dedupDevice;
  }

  public FileSystemBackupDestinationDetails dedupMountPoint(String dedupMountPoint) {
    this.dedupMountPoint = dedupMountPoint;
    return this;
  }

   /**
   * Get dedupMountPoint
   * @return dedupMountPoint
  **/
  @Schema(description = "")
  public String getDedupMountPoint() {
    return dedupMountPoint;
  }

  public void setDedupMountPoint(String dedupMountPoint) {
    this.dedupMountPoint = dedupMountPoint;
  }

  public FileSystemBackupDestinationDetails dedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
    this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
    return this;
  }

   /**
   * Get dedupWarningUsedSpacePercentage
   * @return dedupWarningUsedSpacePercentage
  **/
  @Schema(description = "")
  public Long getDedupWarningUsedSpacePercentage() {
    // Returned as stored; this class does not compare it with totalDedupUsedSpace or any other
    // figure.
    return dedupWarningUsedSpacePercentage;
  }

  public void setDedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
    this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
  }

  public FileSystemBackupDestinationDetails spaceThreshold(Integer spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
    return this;
  }

   /**
   * Get spaceThreshold
   * @return spaceThreshold
  **/
  @Schema(description = "")
  public Integer getSpaceThreshold() {
    // Integer wrapper returned as is, with no default filled in when absent.
    return spaceThreshold;
  }

  public void setSpaceThreshold(Integer spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
  }

  public FileSystemBackupDestinationDetails randomAccessEnabled(Boolean randomAccessEnabled) {
    this.randomAccessEnabled = randomAccessEnabled;
    return this;
  }

   /**
   * Get randomAccessEnabled
   * @return randomAccessEnabled
  **/
  @Schema(description = "")
  public Boolean isRandomAccessEnabled() {
    // Null-capable Boolean like the other is-getters, so unboxing it directly can throw
    // NullPointerException.
    return randomAccessEnabled;
  }

  public void setRandomAccessEnabled(Boolean randomAccessEnabled) {
    this.randomAccessEnabled = randomAccessEnabled;
  }

  public FileSystemBackupDestinationDetails expectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
    return this;
  }

   /**
   * Get expectedToBeMounted
   * @return expectedToBeMounted
  **/
  @Schema(description = "")
  public Boolean isExpectedToBeMounted() {
    // Reports only the stored flag; this class does not check whether any path or mount point is
    // actually mounted.
    return expectedToBeMounted;
  }

  public void setExpectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
  }


  /**
   * Value equality over every field; the getClass check means an instance of a subclass is never
   * equal to an instance of this class, even with identical fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or a different runtime class returns false before the cast, so the cast
    // below cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileSystemBackupDestinationDetails fileSystemBackupDestinationDetails = (FileSystemBackupDestinationDetails) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals, so lists compare
    // element by element in order; a null list and an empty list are therefore unequal, as are
    // ["a","b"] and ["b","a"].
    return Objects.equals(this.guid, fileSystemBackupDestinationDetails.guid) &&
        Objects.equals(this.name, fileSystemBackupDestinationDetails.name) &&
        Objects.equals(this.type, fileSystemBackupDestinationDetails.type) &&
        Objects.equals(this.nodeConfigs, fileSystemBackupDestinationDetails.nodeConfigs) &&
        Objects.equals(this.projects, fileSystemBackupDestinationDetails.projects) &&
        Objects.equals(this.modificationTime, fileSystemBackupDestinationDetails.modificationTime) &&
        Objects.equals(this.totalAvailableSpace, fileSystemBackupDestinationDetails.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, fileSystemBackupDestinationDetails.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, fileSystemBackupDestinationDetails.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, fileSystemBackupDestinationDetails.totalDedupAvailableSpace) &&
        Objects.equals(this.preAccessCmdArgs, fileSystemBackupDestinationDetails.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, fileSystemBackupDestinationDetails.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, fileSystemBackupDestinationDetails.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, fileSystemBackupDestinationDetails.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, fileSystemBackupDestinationDetails.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, fileSystemBackupDestinationDetails.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, fileSystemBackupDestinationDetails.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, fileSystemBackupDestinationDetails.initRequired) &&
        Objects.equals(this.dedupEnabled, fileSystemBackupDestinationDetails.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, fileSystemBackupDestinationDetails.encryptionEnabled) &&
        Objects.equals(this.defaultBackupDestination, fileSystemBackupDestinationDetails.defaultBackupDestination) &&
        Objects.equals(this.description, fileSystemBackupDestinationDetails.description) &&
        Objects.equals(this.daysToKeepRetentionLock, fileSystemBackupDestinationDetails.daysToKeepRetentionLock) &&
        Objects.equals(this.visibleForAllVms, fileSystemBackupDestinationDetails.visibleForAllVms) &&
        Objects.equals(this.objectTaggingEnabled, fileSystemBackupDestinationDetails.objectTaggingEnabled) &&
        Objects.equals(this.trustAllCerts, fileSystemBackupDestinationDetails.trustAllCerts) &&
        Objects.equals(this.backupDestinationState, fileSystemBackupDestinationDetails.backupDestinationState) &&
        Objects.equals(this.paths, fileSystemBackupDestinationDetails.paths) &&
        Objects.equals(this.dedupVolume, fileSystemBackupDestinationDetails.dedupVolume) &&
        Objects.equals(this.dedupDevice, fileSystemBackupDestinationDetails.dedupDevice) &&
        Objects.equals(this.dedupMountPoint, fileSystemBackupDestinationDetails.dedupMountPoint) &&
        Objects.equals(this.dedupWarningUsedSpacePercentage, fileSystemBackupDestinationDetails.dedupWarningUsedSpacePercentage) &&
        Objects.equals(this.spaceThreshold, fileSystemBackupDestinationDetails.spaceThreshold) &&
        Objects.equals(this.randomAccessEnabled, fileSystemBackupDestinationDetails.randomAccessEnabled) &&
        Objects.equals(this.expectedToBeMounted, fileSystemBackupDestinationDetails.expectedToBeMounted);
  }

  /**
   * Hashes exactly the fields that equals compares, so two equal objects always produce the same
   * hash code.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields into an array and combines their hashes in order, with null
    // counting as 0; changing a stored list's contents after the object is placed in a HashSet or
    // used as a HashMap key changes this value, and the object can no longer be found there.
    return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, paths, dedupVolume, dedupDevice, dedupMountPoint, dedupWarningUsedSpacePercentage, spaceThreshold, randomAccessEnabled, expectedToBeMounted);
  }


  /**
   * Builds a multi-line text dump with one "name: value" line per field in declaration order,
   * handing each value to toIndentedString so that nested objects stay aligned.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Opens the block with the class name; the closing brace appended at the end matches it,
    // giving output like "class FileSystemBackupDestinationDetails {\n    guid: x\n ... }".
    sb.append("class FileSystemBackupDestinationDetails {\n");

    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // The enum prints its wire string through its own toString, so type shows as e.g. "S3", or
    // "null" when unset.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // The list's own toString supplies the brackets, and any newlines inside the nested elements'
    // text are indented by toIndentedString.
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
    // Closes the block with no trailing newline, so a parent's toIndentedString call does not add
    // an empty indented line after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the word "null" for missing values instead of throwing, so partly filled objects can
    // always be printed.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not at the start, because the first line follows
    // the "name: " label; for example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", one level deeper than its parent.
    return o.toString().replace("\n", "\n    ");
  }

}
