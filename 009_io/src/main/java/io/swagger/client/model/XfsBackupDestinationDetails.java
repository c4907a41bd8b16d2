/*
 * Holds the details of one backup destination as a mutable bean that Jackson binds to and from
 * JSON, with each field mapped through its @JsonProperty key. Two nested enums carry the fixed
 * string values of the "type" and "backupDestinationState" properties and convert them in both
 * directions. Callers fill an instance with chained fluent setters that return this, with plain
 * setters, or with add*Item methods that create a list on first use. equals, hashCode and toString
 * each cover all 34 fields, so the value of every field takes part in comparison, hashing and
 * logging.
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
 * Every field starts null and stays null until something sets it, so null is the only marker for a
 * value that was never supplied. Boxed types (Long, Integer, Boolean) are used throughout so that
 * an absent number or flag stays distinct from 0 or false. No method validates, copies or locks
 * anything: each setter stores exactly what it is given.
 */
public class XfsBackupDestinationDetails   {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant's string is identical to its name, and that string, not the Java name, is what
     * goes into and comes out of JSON. A new constant must carry the exact text the other side
     * sends, letter case included.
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
     * Set once by the constructor and never changed, so each constant always maps to the same
     * text.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the same text that is written to JSON, so logs and the class's toString show the
      // wire value; String.valueOf turns a null value into "null".
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String text) {
      // Linear scan over all constants with a case-sensitive equals, for example "GCS" matches GCS
      // while "gcs" matches nothing. A null text never matches, because equals(null) is false.
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null text yields null instead of an exception, so a value the enum does not
      // list leaves the caller holding null rather than failing.
      return null;
    }
  }

  /**
   * Null either when JSON omitted "type" or when fromValue found no matching constant, and the two
   * cases cannot be told apart afterwards.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * A null list means the property was never set, which is different from an empty list;
   * addNodeConfigsItem creates the list on first use.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  /**
   * Holds a date-time with its offset; reading and writing it through Jackson needs a mapper that
   * supports java.time types.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * Kept as a boxed Long, so a missing total reads as null, not 0; any code that unboxes it must
   * check for null first.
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
   * Ordered list of strings; the order is kept as given, and equals compares it element by element
   * in that order.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Boxed Boolean with three states (true, false, null); its getter returns the Boolean as-is.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Boxed Long; no unit or range is enforced here, and null means no value was given.
   */
  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  /**
   * Same lazy-list rule as the other lists: null until set or until
   * addBackupDestinationInitInfosItem creates it.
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
   * Boxed Integer with no range check in this class, so negative or zero values pass through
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
     * Each constant's string equals its name; these strings are the only backupDestinationState
     * values fromValue accepts.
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

    /**
     * Private constructor that stores the wire text, which getValue and toString return.
     */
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

    @JsonCreator
    public static BackupDestinationStateEnum fromValue(String text) {
      // Same case-sensitive scan as TypeEnum.fromValue, for example "INITIALIZED" matches, while
      // "initialized" or null match nothing.
      for (BackupDestinationStateEnum b : BackupDestinationStateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // A state text that is not listed above becomes null, not an error.
      return null;
    }
  }

  /**
   * Null both when the property is absent and when its text is unknown to
   * BackupDestinationStateEnum.
   */
  @JsonProperty("backupDestinationState")
  private BackupDestinationStateEnum backupDestinationState = null;

  /**
   * Null until set; addPathsItem creates an ArrayList on first use.
   */
  @JsonProperty("paths")
  private List<String> paths = null;

  /**
   * Boxed Integer; no bounds are applied in this class.
   */
  @JsonProperty("spaceThreshold")
  private Integer spaceThreshold = null;

  @JsonProperty("randomAccessEnabled")
  private Boolean randomAccessEnabled = null;

  @JsonProperty("dedupVolume")
  private String dedupVolume = null;

  @JsonProperty("dedupDevice")
  private String dedupDevice = null;

  @JsonProperty("dedupMountPoint")
  private String dedupMountPoint = null;

  /**
   * Boxed Long; this class applies no 0 to 100 bound and does no arithmetic on it.
   */
  @JsonProperty("dedupWarningUsedSpacePercentage")
  private Long dedupWarningUsedSpacePercentage = null;

  /**
   * Fluent setter: stores the value and returns this, so calls can chain, for example new
   * XfsBackupDestinationDetails().guid(g).name(n) sets both fields on the same instance.
   */
  public XfsBackupDestinationDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored reference directly; null if never set.
    return guid;
  }

  /**
   * Bean-style setter with the same effect as the fluent guid(...), but it returns nothing.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public XfsBackupDestinationDetails name(String name) {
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
   * Accepts null, which clears the type.
   */
  public XfsBackupDestinationDetails type(TypeEnum type) {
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
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up here, and the reverse.
   */
  public XfsBackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Creates a mutable ArrayList only when the field is still null, so the first add works on a
   * fresh object. If the field holds a list from nodeConfigs(...) or setNodeConfigs(...), the item
   * goes into that caller's list instead.
   */
  public XfsBackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<>();
    }
    // Appends without checking for duplicates or null, because ArrayList accepts both; if the
    // stored list does not support add, this call throws.
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

   /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    // Returns the live list, so changes made through it alter this object and its hashCode; an
    // instance used as a hash key must not have its lists changed.
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public XfsBackupDestinationDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Same lazy creation as addNodeConfigsItem, for example starting from null,
   * addProjectsItem(a).addProjectsItem(b) leaves a two-element ArrayList [a, b].
   */
  public XfsBackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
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
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  /**
   * Stores the OffsetDateTime as given; it is immutable, so sharing the reference is harmless.
   */
  public XfsBackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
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

  public XfsBackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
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

  public XfsBackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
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

  public XfsBackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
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

  public XfsBackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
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

  public XfsBackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates the list on first use, then appends, so arguments end up in call order, for example
   * adding "x" then "y" gives ["x", "y"].
   */
  public XfsBackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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

  public XfsBackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Same lazy-create-then-append rule as addPreAccessCmdArgsItem, but for the post-access list.
   */
  public XfsBackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  public XfsBackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the boxed Boolean, which may be null, so writing if (d.isPreAccessCmdExecEnabled())
    // throws a NullPointerException when it was never set. Jackson auto-detects "is" getters only
    // for primitive boolean, so the @JsonProperty on the field is what binds this property.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public XfsBackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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

  public XfsBackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public XfsBackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public XfsBackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Lazily creates the list, then appends the DTO; duplicates and nulls are kept.
   */
  public XfsBackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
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

  public XfsBackupDestinationDetails initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

   /**
   * Get initRequired
   * @return initRequired
  **/
  @Schema(description = "")
  public Boolean isInitRequired() {
    // May return null; Boolean.TRUE.equals(isInitRequired()) tests the flag without unboxing.
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  public XfsBackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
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

  public XfsBackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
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

  public XfsBackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public XfsBackupDestinationDetails description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    // Returns whatever was stored, including null or an empty string; nothing here trims or checks
    // it.
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public XfsBackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public XfsBackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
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

  public XfsBackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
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

  public XfsBackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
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
   * Fluent setter for the state; passing null clears it.
   */
  public XfsBackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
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

  public XfsBackupDestinationDetails paths(List<String> paths) {
    this.paths = paths;
    return this;
  }

  /**
   * Creates the path list on first use and appends in order; duplicate paths are kept.
   */
  public XfsBackupDestinationDetails addPathsItem(String pathsItem) {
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
    return paths;
  }

  public void setPaths(List<String> paths) {
    this.paths = paths;
  }

  public XfsBackupDestinationDetails spaceThreshold(Integer spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
    return this;
  }

   /**
   * Get spaceThreshold
   * @return spaceThreshold
  **/
  @Schema(description = "")
  public Integer getSpaceThreshold() {
    return spaceThreshold;
  }

  public void setSpaceThreshold(Integer spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
  }

  public XfsBackupDestinationDetails randomAccessEnabled(Boolean randomAccessEnabled) {
    this.randomAccessEnabled = randomAccessEnabled;
    return this;
  }

   /**
   * Get randomAccessEnabled
   * @return randomAccessEnabled
  **/
  @Schema(description = "")
  public Boolean isRandomAccessEnabled() {
    // Boxed Boolean, so null must be handled before it is unboxed.
    return randomAccessEnabled;
  }

  public void setRandomAccessEnabled(Boolean randomAccessEnabled) {
    this.randomAccessEnabled = randomAccessEnabled;
  }

  public XfsBackupDestinationDetails dedupVolume(String dedupVolume) {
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

  public XfsBackupDestinationDetails dedupDevice(String dedupDevice) {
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

  public XfsBackupDestinationDetails dedupMountPoint(String dedupMountPoint) {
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

  /**
   * Stores the Long unchanged; no range check is applied.
   */
  public XfsBackupDestinationDetails dedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
    this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
    return this;
  }

   /**
   * Get dedupWarningUsedSpacePercentage
   * @return dedupWarningUsedSpacePercentage
  **/
  @Schema(description = "")
  public Long getDedupWarningUsedSpacePercentage() {
    return dedupWarningUsedSpacePercentage;
  }

  public void setDedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
    this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
  }


  /**
   * Value equality over all 34 fields, which keeps it consistent with hashCode below.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut returns true without comparing fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance never equals an instance
    // of a subclass, and a null argument is false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    XfsBackupDestinationDetails xfsBackupDestinationDetails = (XfsBackupDestinationDetails) o;
    // Objects.equals treats two nulls as equal. Lists compare in order, so [a, b] is not equal to
    // [b, a], and a null list is not equal to an empty one. OffsetDateTime equality also compares
    // offsets, so 10:00Z and 12:00+02:00 are not equal even though they are the same instant.
    return Objects.equals(this.guid, xfsBackupDestinationDetails.guid) &&
        Objects.equals(this.name, xfsBackupDestinationDetails.name) &&
        Objects.equals(this.type, xfsBackupDestinationDetails.type) &&
        Objects.equals(this.nodeConfigs, xfsBackupDestinationDetails.nodeConfigs) &&
        Objects.equals(this.projects, xfsBackupDestinationDetails.projects) &&
        Objects.equals(this.modificationTime, xfsBackupDestinationDetails.modificationTime) &&
        Objects.equals(this.totalAvailableSpace, xfsBackupDestinationDetails.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, xfsBackupDestinationDetails.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, xfsBackupDestinationDetails.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, xfsBackupDestinationDetails.totalDedupAvailableSpace) &&
        Objects.equals(this.preAccessCmdArgs, xfsBackupDestinationDetails.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, xfsBackupDestinationDetails.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, xfsBackupDestinationDetails.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, xfsBackupDestinationDetails.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, xfsBackupDestinationDetails.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, xfsBackupDestinationDetails.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, xfsBackupDestinationDetails.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, xfsBackupDestinationDetails.initRequired) &&
        Objects.equals(this.dedupEnabled, xfsBackupDestinationDetails.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, xfsBackupDestinationDetails.encryptionEnabled) &&
        Objects.equals(this.defaultBackupDestination, xfsBackupDestinationDetails.defaultBackupDestination) &&
        Objects.equals(this.description, xfsBackupDestinationDetails.description) &&
        Objects.equals(this.daysToKeepRetentionLock, xfsBackupDestinationDetails.daysToKeepRetentionLock) &&
        Objects.equals(this.visibleForAllVms, xfsBackupDestinationDetails.visibleForAllVms) &&
        Objects.equals(this.objectTaggingEnabled, xfsBackupDestinationDetails.objectTaggingEnabled) &&
        Objects.equals(this.trustAllCerts, xfsBackupDestinationDetails.trustAllCerts) &&
        Objects.equals(this.backupDestinationState, xfsBackupDestinationDetails.backupDestinationState) &&
        Objects.equals(this.paths, xfsBackupDestinationDetails.paths) &&
        Objects.equals(this.spaceThreshold, xfsBackupDestinationDetails.spaceThreshold) &&
        Objects.equals(this.randomAccessEnabled, xfsBackupDestinationDetails.randomAccessEnabled) &&
        Objects.equals(this.dedupVolume, xfsBackupDestinationDetails.dedupVolume) &&
        Objects.equals(this.dedupDevice, xfsBackupDestinationDetails.dedupDevice) &&
        Objects.equals(this.dedupMountPoint, xfsBackupDestinationDetails.dedupMountPoint) &&
        Objects.equals(this.dedupWarningUsedSpacePercentage, xfsBackupDestinationDetails.dedupWarningUsedSpacePercentage);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same order as equals compares them, so equal objects get equal
    // hashes; a null field contributes 0. Changing a field, or a list the object holds, changes
    // the result.
    return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, paths, spaceThreshold, randomAccessEnabled, dedupVolume, dedupDevice, dedupMountPoint, dedupWarningUsedSpacePercentage);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "    name: value" line per field, inside "class
    // XfsBackupDestinationDetails {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class XfsBackupDestinationDetails {\n");
    
    // Each value goes through toIndentedString, so a nested multi-line value stays indented under
    // its key, and an unset field prints as the text null.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // An enum prints its wire string through its own toString, for example S3.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // A list prints through List.toString as [elem1, elem2]; any newlines inside an element's text
    // get the extra indent.
    sb.append("    nodeConfigs: ").append(toIndentedString(nodeConfigs)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    // OffsetDateTime prints in its ISO-8601 form through its own toString.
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
    // The state prints as its wire string, for example VERIFIED, because the enum's toString
    // returns that value.
    sb.append("    backupDestinationState: ").append(toIndentedString(backupDestinationState)).append("\n");
    sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
    sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
    sb.append("    randomAccessEnabled: ").append(toIndentedString(randomAccessEnabled)).append("\n");
    sb.append("    dedupVolume: ").append(toIndentedString(dedupVolume)).append("\n");
    sb.append("    dedupDevice: ").append(toIndentedString(dedupDevice)).append("\n");
    sb.append("    dedupMountPoint: ").append(toIndentedString(dedupMountPoint)).append("\n");
    sb.append("    dedupWarningUsedSpacePercentage: ").append(toIndentedString(dedupWarningUsedSpacePercentage)).append("\n");
    // The closing brace is added without a newline, so an enclosing toString can put its own line
    // break after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for a null value, so toString never calls a method on null.
    if (o == null) {
      return "null";
    }
    // Only "\n" is replaced, so each following line gets four more spaces, for example "a\nb"
    // becomes "a\n    b"; a "\r" in the text is left alone.
    return o.toString().replace("\n", "\n    ");
  }
}
