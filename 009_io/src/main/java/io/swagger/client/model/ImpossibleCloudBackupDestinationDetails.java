/*
 * Holds one backup destination's settings and status as a mutable Jackson data object that is
 * filled from JSON or built in code. Every field is a nullable wrapper or reference that starts as
 * null, so an absent property stays distinguishable from false, zero or an empty list. Callers set
 * values through fluent methods that return the same instance, or through bean setters; list
 * fields can also grow one element at a time. Three nested enums map fixed wire strings to
 * constants and turn unknown strings into null. equals, hashCode and toString each cover every
 * field, so a new field must be added to all three.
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
 * Has only the implicit no-argument constructor, which Jackson calls before assigning each
 * annotated field. The class does no validation or cross-field checks, so any combination of
 * values, including all nulls, can be held and serialized.
 */
public class ImpossibleCloudBackupDestinationDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant carries a wire string equal to its own name. Serialization writes that string
     * and fromValue matches on it, so renaming a constant alone does not change the JSON, but
     * changing its string does.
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
     * Assigned once, from a literal, by the constructor, so it is never null for any constant.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Makes Jackson write the constant as its bare string value, e.g. "S3", instead of an object.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * String.valueOf guards against a null value, though the constructor always sets one, so this
     * returns the same text as getValue.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant. It scans values() in order and
     * compares with a case-sensitive equals: "S3" returns S3, while "s3" or any unlisted string
     * falls through and returns null. A null input also returns null, because equals(null) is
     * false for every value. An unrecognized type in the input therefore leaves the field null
     * instead of failing deserialization.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null here means either that JSON had no "type" or that its value was not one of the listed
   * strings; the two cases cannot be told apart afterwards.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Stays null until a list is assigned or an item is added, so null means "not sent" and an empty
   * list means "sent with no entries". equals treats these two as different.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  /**
   * Jackson reads and writes OffsetDateTime only when its java.time support module is registered
   * on the mapper in use; this class does not register it itself.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * The four space totals are boxed Longs so that an unknown total stays null instead of 0. They
   * are stored as given, with no unit conversion and no check that used space stays within
   * available space.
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
   * Argument lists keep their insertion order, since addPreAccessCmdArgsItem and
   * addPostAccessCmdArgsItem append to the end and JSON arrays are read in order.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * The Boolean switches are held as three-valued wrappers: true, false, or null when unset.
   * Nothing in this class links them to their argument lists or timeouts.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * The timeouts are stored as given, with no range check, so zero or a negative value passes
   * through unchanged.
   */
  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  /**
   * Holds nested init-info objects whose structure is defined by their own class. Elements are
   * kept by reference, so changing one afterwards changes this object's equals and hashCode
   * result.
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
   * A boxed Integer with no bounds check; negative values and null are both stored and serialized
   * unchanged.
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
     * Uses the same string-per-constant scheme as the type enum. The declaration order sets
     * ordinal() and the scan order of fromValue. This class enforces no transitions between
     * states, so any constant can replace any other.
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
     * Exact, case-sensitive match over values(); an unknown string or null yields null, so a state
     * sent in a form not listed here is read as an absent state.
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
   * Null both when the JSON omits the state and when fromValue did not recognize the string sent.
   */
  @JsonProperty("backupDestinationState")
  private BackupDestinationStateEnum backupDestinationState = null;

  /**
   * Gets or Sets backupMode
   */
  public enum BackupModeEnum {
    /**
     * Three wire strings, each equal to its constant's name; serialization and parsing follow the
     * same rules as the other two enums.
     */
    ONE_BUCKET_PER_VM("ONE_BUCKET_PER_VM"),
    SINGLE_BUCKET("SINGLE_BUCKET"),
    NO_VERSIONING_SINGLE_BUCKET("NO_VERSIONING_SINGLE_BUCKET");

    private String value;

    BackupModeEnum(String value) {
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
     * Returns the first constant whose string equals the input exactly; no constant matches null,
     * so null input returns null.
     */
    @JsonCreator
    public static BackupModeEnum fromValue(String input) {
      for (BackupModeEnum b : BackupModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("backupMode")
  private BackupModeEnum backupMode = null;

  /**
   * The bucket and connection strings are stored verbatim; nothing here trims, parses or checks
   * that the endpoint or region is well formed.
   */
  @JsonProperty("bucketName")
  private String bucketName = null;

  @JsonProperty("bucketKey")
  private String bucketKey = null;

  @JsonProperty("endpointUrl")
  private String endpointUrl = null;

  @JsonProperty("region")
  private String region = null;

  @JsonProperty("recordBackupTimeAfterStore")
  private Boolean recordBackupTimeAfterStore = null;

  @JsonProperty("resolveHostnameToIPBeforeConnection")
  private Boolean resolveHostnameToIPBeforeConnection = null;

  @JsonProperty("pathStyleAccess")
  private Boolean pathStyleAccess = null;

  /**
   * The proxy flag and clientProxyConfiguration are independent fields here; the class does not
   * require one to be set when the other is.
   */
  @JsonProperty("proxyConfigurationEnabled")
  private Boolean proxyConfigurationEnabled = null;

  @JsonProperty("parallelDownloadEnabled")
  private Boolean parallelDownloadEnabled = null;

  /**
   * A nested object that Jackson writes as a nested JSON object; it is held by reference, not
   * copied.
   */
  @JsonProperty("clientProxyConfiguration")
  private ClientProxyConfigurationDetails clientProxyConfiguration = null;

  /**
   * The glacier and deep-archive settings share one type but are separate references; assigning
   * the same instance to both makes later edits to it show in both.
   */
  @JsonProperty("glacierRetentionSettings")
  private BackupRetentionSettingsDetails glacierRetentionSettings = null;

  @JsonProperty("deepArchiveRetentionSettings")
  private BackupRetentionSettingsDetails deepArchiveRetentionSettings = null;

  /**
   * Fluent form of setGuid: it assigns and returns this so calls chain, e.g. new
   * ImpossibleCloudBackupDestinationDetails().guid("a").name("b") leaves both fields set on one
   * instance. Every other fluent method in the class follows this pattern.
   */
  public ImpossibleCloudBackupDestinationDetails guid(String guid) {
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
   * Bean-style counterpart of the fluent method, with the same effect and no return value; passing
   * null clears the field.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public ImpossibleCloudBackupDestinationDetails name(String name) {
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
   * Accepts null, which leaves type unset and makes it serialize as null.
   */
  public ImpossibleCloudBackupDestinationDetails type(TypeEnum type) {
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
   * Stores the caller's list itself, not a copy, so later changes to that list show through this
   * object and the reverse.
   */
  public ImpossibleCloudBackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Creates an ArrayList the first time, when the field is still null, then appends; the item is
   * not checked for null or duplicates, so both are kept. When the held list came from a setter,
   * the item is appended to that same caller-supplied list, and a list that does not support add
   * will throw here.
   */
  public ImpossibleCloudBackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<NameAndGuid>();
    }
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

   /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    // Returns the live list or null, never an empty placeholder, so callers must check for null
    // before iterating.
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public ImpossibleCloudBackupDestinationDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Same lazy creation as addNodeConfigsItem: two calls on a fresh object give a projects list of
   * size 2 in call order.
   */
  public ImpossibleCloudBackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<NameAndGuid>();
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
    // The list returned is the one held in the field; adding to it changes this object's state
    // without going through addProjectsItem.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public ImpossibleCloudBackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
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

  public ImpossibleCloudBackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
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

  public ImpossibleCloudBackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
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

  public ImpossibleCloudBackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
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

  public ImpossibleCloudBackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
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

  public ImpossibleCloudBackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Appends one argument to the end, so the arguments keep the order of the calls that added them;
   * the list is created on first use.
   */
  public ImpossibleCloudBackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<String>();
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

  public ImpossibleCloudBackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Mirrors addPreAccessCmdArgsItem for the post-access list; the two lists are separate and never
   * share an instance unless a caller assigns the same one to both.
   */
  public ImpossibleCloudBackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
    if (this.postAccessCmdArgs == null) {
      this.postAccessCmdArgs = new ArrayList<String>();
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

  public ImpossibleCloudBackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the wrapper, which may be null; using it directly in a boolean condition unboxes it
    // and throws NullPointerException when unset, so callers should compare with Boolean.TRUE.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public ImpossibleCloudBackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get postAccessCmdExecEnabled
   * @return postAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPostAccessCmdExecEnabled() {
    return postAccessCmdExecEnabled;
  }

  public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
  }

  /**
   * Stored without any check on range or unit; a null here is kept as null and is not replaced by
   * a default.
   */
  public ImpossibleCloudBackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public ImpossibleCloudBackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public ImpossibleCloudBackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Lazily creates the list and then appends the element, following the same rules as the other
   * add methods.
   */
  public ImpossibleCloudBackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
    if (this.backupDestinationInitInfos == null) {
      this.backupDestinationInitInfos = new ArrayList<BackupDestinationInitInfoDTO>();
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

  public ImpossibleCloudBackupDestinationDetails initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

   /**
   * Get initRequired
   * @return initRequired
  **/
  @Schema(description = "")
  public Boolean isInitRequired() {
    // Same null caveat as every Boolean getter here: null means the value was never set or was
    // sent as null.
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  public ImpossibleCloudBackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }

   /**
   * Get dedupEnabled
   * @return dedupEnabled
  **/
  @Schema(description = "")
  public Boolean isDedupEnabled() {
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

  public ImpossibleCloudBackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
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

  public ImpossibleCloudBackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
    return this;
  }

   /**
   * Get defaultBackupDestination
   * @return defaultBackupDestination
  **/
  @Schema(description = "")
  public Boolean isDefaultBackupDestination() {
    return defaultBackupDestination;
  }

  public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
  }

  public ImpossibleCloudBackupDestinationDetails description(String description) {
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

  /**
   * No validation: a call with -1 stores -1.
   */
  public ImpossibleCloudBackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

   /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public ImpossibleCloudBackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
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

  public ImpossibleCloudBackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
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

  public ImpossibleCloudBackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

   /**
   * Get trustAllCerts
   * @return trustAllCerts
  **/
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  /**
   * Any constant or null is accepted; no ordering between states is enforced here.
   */
  public ImpossibleCloudBackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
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

  /**
   * Null clears the mode, and Jackson then writes it out as null.
   */
  public ImpossibleCloudBackupDestinationDetails backupMode(BackupModeEnum backupMode) {
    this.backupMode = backupMode;
    return this;
  }

   /**
   * Get backupMode
   * @return backupMode
  **/
  @Schema(description = "")
  public BackupModeEnum getBackupMode() {
    return backupMode;
  }

  public void setBackupMode(BackupModeEnum backupMode) {
    this.backupMode = backupMode;
  }

  public ImpossibleCloudBackupDestinationDetails bucketName(String bucketName) {
    this.bucketName = bucketName;
    return this;
  }

   /**
   * Get bucketName
   * @return bucketName
  **/
  @Schema(description = "")
  public String getBucketName() {
    return bucketName;
  }

  public void setBucketName(String bucketName) {
    this.bucketName = bucketName;
  }

  public ImpossibleCloudBackupDestinationDetails bucketKey(String bucketKey) {
    this.bucketKey = bucketKey;
    return this;
  }

   /**
   * Get bucketKey
   * @return bucketKey
  **/
  @Schema(description = "")
  public String getBucketKey() {
    return bucketKey;
  }

  public void setBucketKey(String bucketKey) {
    this.bucketKey = bucketKey;
  }

  /**
   * The URL is kept as a plain string and is not parsed, so malformed text is only detected
   * wherever the value is used later.
   */
  public ImpossibleCloudBackupDestinationDetails endpointUrl(String endpointUrl) {
    this.endpointUrl = endpointUrl;
    return this;
  }

   /**
   * Get endpointUrl
   * @return endpointUrl
  **/
  @Schema(description = "")
  public String getEndpointUrl() {
    return endpointUrl;
  }

  public void setEndpointUrl(String endpointUrl) {
    this.endpointUrl = endpointUrl;
  }

  public ImpossibleCloudBackupDestinationDetails region(String region) {
    this.region = region;
    return this;
  }

   /**
   * Get region
   * @return region
  **/
  @Schema(description = "")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public ImpossibleCloudBackupDestinationDetails recordBackupTimeAfterStore(Boolean recordBackupTimeAfterStore) {
    this.recordBackupTimeAfterStore = recordBackupTimeAfterStore;
    return this;
  }

   /**
   * Get recordBackupTimeAfterStore
   * @return recordBackupTimeAfterStore
  **/
  @Schema(description = "")
  public Boolean isRecordBackupTimeAfterStore() {
    return recordBackupTimeAfterStore;
  }

  public void setRecordBackupTimeAfterStore(Boolean recordBackupTimeAfterStore) {
    this.recordBackupTimeAfterStore = recordBackupTimeAfterStore;
  }

  public ImpossibleCloudBackupDestinationDetails resolveHostnameToIPBeforeConnection(Boolean resolveHostnameToIPBeforeConnection) {
    this.resolveHostnameToIPBeforeConnection = resolveHostnameToIPBeforeConnection;
    return this;
  }

   /**
   * Get resolveHostnameToIPBeforeConnection
   * @return resolveHostnameToIPBeforeConnection
  **/
  @Schema(description = "")
  public Boolean isResolveHostnameToIPBeforeConnection() {
    return resolveHostnameToIPBeforeConnection;
  }

  public void setResolveHostnameToIPBeforeConnection(Boolean resolveHostnameToIPBeforeConnection) {
    this.resolveHostnameToIPBeforeConnection = resolveHostnameToIPBeforeConnection;
  }

  public ImpossibleCloudBackupDestinationDetails pathStyleAccess(Boolean pathStyleAccess) {
    this.pathStyleAccess = pathStyleAccess;
    return this;
  }

   /**
   * Get pathStyleAccess
   * @return pathStyleAccess
  **/
  @Schema(description = "")
  public Boolean isPathStyleAccess() {
    return pathStyleAccess;
  }

  public void setPathStyleAccess(Boolean pathStyleAccess) {
    this.pathStyleAccess = pathStyleAccess;
  }

  public ImpossibleCloudBackupDestinationDetails proxyConfigurationEnabled(Boolean proxyConfigurationEnabled) {
    this.proxyConfigurationEnabled = proxyConfigurationEnabled;
    return this;
  }

   /**
   * Get proxyConfigurationEnabled
   * @return proxyConfigurationEnabled
  **/
  @Schema(description = "")
  public Boolean isProxyConfigurationEnabled() {
    return proxyConfigurationEnabled;
  }

  public void setProxyConfigurationEnabled(Boolean proxyConfigurationEnabled) {
    this.proxyConfigurationEnabled = proxyConfigurationEnabled;
  }

  public ImpossibleCloudBackupDestinationDetails parallelDownloadEnabled(Boolean parallelDownloadEnabled) {
    this.parallelDownloadEnabled = parallelDownloadEnabled;
    return this;
  }

   /**
   * Get parallelDownloadEnabled
   * @return parallelDownloadEnabled
  **/
  @Schema(description = "")
  public Boolean isParallelDownloadEnabled() {
    return parallelDownloadEnabled;
  }

  public void setParallelDownloadEnabled(Boolean parallelDownloadEnabled) {
    this.parallelDownloadEnabled = parallelDownloadEnabled;
  }

  /**
   * Keeps the given object by reference; editing it afterwards changes what this object serializes
   * and how it compares.
   */
  public ImpossibleCloudBackupDestinationDetails clientProxyConfiguration(ClientProxyConfigurationDetails clientProxyConfiguration) {
    this.clientProxyConfiguration = clientProxyConfiguration;
    return this;
  }

   /**
   * Get clientProxyConfiguration
   * @return clientProxyConfiguration
  **/
  @Schema(description = "")
  public ClientProxyConfigurationDetails getClientProxyConfiguration() {
    return clientProxyConfiguration;
  }

  public void setClientProxyConfiguration(ClientProxyConfigurationDetails clientProxyConfiguration) {
    this.clientProxyConfiguration = clientProxyConfiguration;
  }

  public ImpossibleCloudBackupDestinationDetails glacierRetentionSettings(BackupRetentionSettingsDetails glacierRetentionSettings) {
    this.glacierRetentionSettings = glacierRetentionSettings;
    return this;
  }

   /**
   * Get glacierRetentionSettings
   * @return glacierRetentionSettings
  **/
  @Schema(description = "")
  public BackupRetentionSettingsDetails getGlacierRetentionSettings() {
    return glacierRetentionSettings;
  }

  public void setGlacierRetentionSettings(BackupRetentionSettingsDetails glacierRetentionSettings) {
    this.glacierRetentionSettings = glacierRetentionSettings;
  }

  /**
   * Assigns the deep-archive settings only; the glacier settings field is left untouched.
   */
  public ImpossibleCloudBackupDestinationDetails deepArchiveRetentionSettings(BackupRetentionSettingsDetails deepArchiveRetentionSettings) {
    this.deepArchiveRetentionSettings = deepArchiveRetentionSettings;
    return this;
  }

   /**
   * Get deepArchiveRetentionSettings
   * @return deepArchiveRetentionSettings
  **/
  @Schema(description = "")
  public BackupRetentionSettingsDetails getDeepArchiveRetentionSettings() {
    return deepArchiveRetentionSettings;
  }

  public void setDeepArchiveRetentionSettings(BackupRetentionSettingsDetails deepArchiveRetentionSettings) {
    this.deepArchiveRetentionSettings = deepArchiveRetentionSettings;
  }


  /**
   * Compares two instances field by field; two fresh objects with every field null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means an instance of a subclass never equals an instance
    // of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImpossibleCloudBackupDestinationDetails impossibleCloudBackupDestinationDetails = (ImpossibleCloudBackupDestinationDetails) o;
    // Objects.equals treats two nulls as equal and a null against a non-null as unequal. Lists
    // compare element by element in order, so [a, b] differs from [b, a], and a null list differs
    // from an empty one. Enums compare by identity, nested objects through their own equals.
    return Objects.equals(this.guid, impossibleCloudBackupDestinationDetails.guid) &&
        Objects.equals(this.name, impossibleCloudBackupDestinationDetails.name) &&
        Objects.equals(this.type, impossibleCloudBackupDestinationDetails.type) &&
        Objects.equals(this.nodeConfigs, impossibleCloudBackupDestinationDetails.nodeConfigs) &&
        Objects.equals(this.projects, impossibleCloudBackupDestinationDetails.projects) &&
        Objects.equals(this.modificationTime, impossibleCloudBackupDestinationDetails.modificationTime) &&
        Objects.equals(this.totalAvailableSpace, impossibleCloudBackupDestinationDetails.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, impossibleCloudBackupDestinationDetails.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, impossibleCloudBackupDestinationDetails.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, impossibleCloudBackupDestinationDetails.totalDedupAvailableSpace) &&
        Objects.equals(this.preAccessCmdArgs, impossibleCloudBackupDestinationDetails.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, impossibleCloudBackupDestinationDetails.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, impossibleCloudBackupDestinationDetails.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, impossibleCloudBackupDestinationDetails.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, impossibleCloudBackupDestinationDetails.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, impossibleCloudBackupDestinationDetails.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, impossibleCloudBackupDestinationDetails.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, impossibleCloudBackupDestinationDetails.initRequired) &&
        Objects.equals(this.dedupEnabled, impossibleCloudBackupDestinationDetails.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, impossibleCloudBackupDestinationDetails.encryptionEnabled) &&
        Objects.equals(this.defaultBackupDestination, impossibleCloudBackupDestinationDetails.defaultBackupDestination) &&
        Objects.equals(this.description, impossibleCloudBackupDestinationDetails.description) &&
        Objects.equals(this.daysToKeepRetentionLock, impossibleCloudBackupDestinationDetails.daysToKeepRetentionLock) &&
        Objects.equals(this.visibleForAllVms, impossibleCloudBackupDestinationDetails.visibleForAllVms) &&
        Objects.equals(this.objectTaggingEnabled, impossibleCloudBackupDestinationDetails.objectTaggingEnabled) &&
        Objects.equals(this.trustAllCerts, impossibleCloudBackupDestinationDetails.trustAllCerts) &&
        Objects.equals(this.backupDestinationState, impossibleCloudBackupDestinationDetails.backupDestinationState) &&
        Objects.equals(this.backupMode, impossibleCloudBackupDestinationDetails.backupMode) &&
        Objects.equals(this.bucketName, impossibleCloudBackupDestinationDetails.bucketName) &&
        Objects.equals(this.bucketKey, impossibleCloudBackupDestinationDetails.bucketKey) &&
        Objects.equals(this.endpointUrl, impossibleCloudBackupDestinationDetails.endpointUrl) &&
        Objects.equals(this.region, impossibleCloudBackupDestinationDetails.region) &&
        Objects.equals(this.recordBackupTimeAfterStore, impossibleCloudBackupDestinationDetails.recordBackupTimeAfterStore) &&
        Objects.equals(this.resolveHostnameToIPBeforeConnection, impossibleCloudBackupDestinationDetails.resolveHostnameToIPBeforeConnection) &&
        Objects.equals(this.pathStyleAccess, impossibleCloudBackupDestinationDetails.pathStyleAccess) &&
        Objects.equals(this.proxyConfigurationEnabled, impossibleCloudBackupDestinationDetails.proxyConfigurationEnabled) &&
        Objects.equals(this.parallelDownloadEnabled, impossibleCloudBackupDestinationDetails.parallelDownloadEnabled) &&
        Objects.equals(this.clientProxyConfiguration, impossibleCloudBackupDestinationDetails.clientProxyConfiguration) &&
        Objects.equals(this.glacierRetentionSettings, impossibleCloudBackupDestinationDetails.glacierRetentionSettings) &&
        Objects.equals(this.deepArchiveRetentionSettings, impossibleCloudBackupDestinationDetails.deepArchiveRetentionSettings);
  }

  /**
   * Consistent with equals because it hashes exactly the same fields; a new field added to one of
   * the two must be added to the other.
   */
  @Override
  public int hashCode() {
    // Objects.hash folds the fields in this order with a 31-multiplier and uses 0 for each null
    // field. Because lists and nested objects are hashed by their current contents, changing one
    // after the object is placed in a hash-based set or map makes it unreachable there.
    return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, backupMode, bucketName, bucketKey, endpointUrl, region, recordBackupTimeAfterStore, resolveHostnameToIPBeforeConnection, pathStyleAccess, proxyConfigurationEnabled, parallelDownloadEnabled, clientProxyConfiguration, glacierRetentionSettings, deepArchiveRetentionSettings);
  }


  /**
   * Builds a multi-line, human-readable dump with one "name: value" line per field, in declaration
   * order; nested values are indented via toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header text names this class; it does not use getClass(), so a subclass instance would
    // print this header too.
    sb.append("class ImpossibleCloudBackupDestinationDetails {\n");
    
    // Each field line starts with four spaces, and toIndentedString adds four more to every later
    // line of a multi-line value, so nested objects sit one level deeper than their field name.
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
    sb.append("    backupMode: ").append(toIndentedString(backupMode)).append("\n");
    sb.append("    bucketName: ").append(toIndentedString(bucketName)).append("\n");
    sb.append("    bucketKey: ").append(toIndentedString(bucketKey)).append("\n");
    sb.append("    endpointUrl: ").append(toIndentedString(endpointUrl)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    recordBackupTimeAfterStore: ").append(toIndentedString(recordBackupTimeAfterStore)).append("\n");
    sb.append("    resolveHostnameToIPBeforeConnection: ").append(toIndentedString(resolveHostnameToIPBeforeConnection)).append("\n");
    sb.append("    pathStyleAccess: ").append(toIndentedString(pathStyleAccess)).append("\n");
    sb.append("    proxyConfigurationEnabled: ").append(toIndentedString(proxyConfigurationEnabled)).append("\n");
    sb.append("    parallelDownloadEnabled: ").append(toIndentedString(parallelDownloadEnabled)).append("\n");
    sb.append("    clientProxyConfiguration: ").append(toIndentedString(clientProxyConfiguration)).append("\n");
    sb.append("    glacierRetentionSettings: ").append(toIndentedString(glacierRetentionSettings)).append("\n");
    sb.append("    deepArchiveRetentionSettings: ").append(toIndentedString(deepArchiveRetentionSettings)).append("\n");
    // The closing brace has no leading spaces, so a parent object that nests this one indents it
    // through its own toIndentedString call.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints unset fields as the text "null" instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line of the value after the first: a nested "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", which lines up under its field name. Only "\n" is matched,
    // so a lone "\r" is not indented.
    return o.toString().replace("\n", "\n    ");
  }
}
