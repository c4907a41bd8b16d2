/*
 * Holds the settings and status of one object-storage backup destination as a mutable bean that
 * Jackson maps to and from JSON, with one @JsonProperty field per JSON key. Three nested enums
 * carry fixed string values. Each one is written as its string through getValue and rebuilt
 * through fromValue, which returns null instead of failing when it gets a string it does not know.
 * Every field starts as null and is filled either through a plain setter or through a same-named
 * fluent method that returns this, so calls can be chained in any order. equals, hashCode and
 * toString all walk the same full set of fields, so two instances match only when every field
 * matches.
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
 * Amazon S3 or compatible backup destination details
 */
public class AmazonS3BackupDestinationDetails   {
  /**
   * Every field starts as null rather than an empty, zero or false value. A property missing from
   * the incoming JSON therefore stays null, and callers must tell "not set" apart from a real
   * value before they unbox or iterate it.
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
     * Each constant's string equals its own name, but JSON goes through getValue and not name().
     * Renaming a constant alone leaves the wire string unchanged, while changing the string alone
     * changes what is sent and accepted.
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
     * The wire string for this constant. It is set once in the constructor and is the value that
     * getValue, toString and fromValue all read.
     */
    private String value;

    /**
     * Enum constructors are implicitly private, so the only string values that can exist are those
     * passed by the constants listed above.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the same string as getValue. String.valueOf would print "null" for a null value, but
     * every constant here passes a non-null literal.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Scans all constants with a case-sensitive equals. "GCS" returns GCS, while "gcs" or " GCS"
      // match nothing. Because equals is called on the constant's value and not on input, a null
      // input fails every comparison instead of throwing.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // When nothing matches, the result is null rather than an exception. An unknown type string
      // in the JSON therefore becomes a null type field, which looks the same as a missing one.
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  /**
   * OffsetDateTime.equals compares both the local time and the offset. Two objects holding 10:00Z
   * and 12:00+02:00 are unequal under equals below, even though both name the same instant.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  @JsonProperty("totalDedupUsedSpace")
  private Long totalDedupUsedSpace = null;

  @JsonProperty("totalDedupAvailableSpace")
  private Long totalDedupAvailableSpace = null;

  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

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
     * The state names as sent on the wire. Parsing and printing both use the string value, so the
     * order of these constants does not affect either.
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
     * Works like TypeEnum.fromValue: an exact, case-sensitive match on the string, and null for
     * null or unknown input.
     */
    @JsonCreator
    public static BackupDestinationStateEnum fromValue(String input) {
      for (BackupDestinationStateEnum b : BackupDestinationStateEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Returning null here means a state string outside these eight values leaves
      // backupDestinationState null. Code that switches on the state must test for null first,
      // because a switch on a null enum throws NullPointerException.
      return null;
    }
  }  @JsonProperty("backupDestinationState")
  private BackupDestinationStateEnum backupDestinationState = null;

  /**
   * Gets or Sets backupMode
   */
  public enum BackupModeEnum {
    /**
     * Three bucket layouts. The constant's string is what appears in the backupMode JSON property.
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
     * Reads backupMode from JSON by exact string match. For example, "SINGLE_BUCKET" gives
     * SINGLE_BUCKET, while "single_bucket" gives null.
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
  }  @JsonProperty("backupMode")
  private BackupModeEnum backupMode = null;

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

  @JsonProperty("proxyConfigurationEnabled")
  private Boolean proxyConfigurationEnabled = null;

  @JsonProperty("parallelDownloadEnabled")
  private Boolean parallelDownloadEnabled = null;

  @JsonProperty("clientProxyConfiguration")
  private ClientProxyConfigurationDetails clientProxyConfiguration = null;

  @JsonProperty("glacierRetentionSettings")
  private BackupRetentionSettingsDetails glacierRetentionSettings = null;

  @JsonProperty("deepArchiveRetentionSettings")
  private BackupRetentionSettingsDetails deepArchiveRetentionSettings = null;

  /**
   * Fluent counterpart of setGuid. It stores the value and returns this so that calls chain, as in
   * new AmazonS3BackupDestinationDetails().guid(g).name(n).bucketName(b). Every field below
   * follows the same pattern.
   */
  public AmazonS3BackupDestinationDetails guid(String guid) {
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
   * Plain setter with the same effect as the fluent guid method. It returns nothing, so it cannot
   * be chained.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public AmazonS3BackupDestinationDetails name(String name) {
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
   * Accepts null, which is also what TypeEnum.fromValue produces for an unknown string. A null
   * type can therefore come from either source.
   */
  public AmazonS3BackupDestinationDetails type(TypeEnum type) {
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
   * Stores the caller's list reference without copying it. Later changes the caller makes to that
   * list show up in this object and in its equals and hashCode results.
   */
  public AmazonS3BackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Appends one entry, first creating an ArrayList if the field is still null. Callers can build
   * the list item by item without calling nodeConfigs or setNodeConfigs first.
   */
  public AmazonS3BackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<NameAndGuid>();
    }
    // Adds into whatever list the field holds, including one passed in through nodeConfigs or
    // setNodeConfigs, so that caller-owned list changes too. If the caller passed an immutable
    // list, such as one from List.of, this add throws UnsupportedOperationException.
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

   /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    // Returns the live list, not a copy, or null if nothing was ever set or added. Callers that
    // iterate it must check for null first, and any change they make alters this object.
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public AmazonS3BackupDestinationDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Uses the same lazy creation as addNodeConfigsItem. The first call on a null field creates an
   * empty ArrayList, so two calls give a list of size two, in call order.
   */
  public AmazonS3BackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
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
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public AmazonS3BackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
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
   * The four space counters are boxed Long values. null means no value, so callers must check
   * before doing arithmetic, where unboxing a null would throw NullPointerException.
   */
  public AmazonS3BackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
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

  public AmazonS3BackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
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

  public AmazonS3BackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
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

  public AmazonS3BackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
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

  public AmazonS3BackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Builds the argument list one string at a time, in call order. A null argument is stored as a
   * null element, because ArrayList accepts nulls.
   */
  public AmazonS3BackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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

  public AmazonS3BackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  public AmazonS3BackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  public AmazonS3BackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // The Boolean getters use the "is" prefix but return a boxed Boolean that may be null. A test
    // such as if (d.isPreAccessCmdExecEnabled()) throws NullPointerException when the flag was
    // never set; Boolean.TRUE.equals(...) avoids that.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public AmazonS3BackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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
   * No unit or range check is made here. Any value, including a negative number or null, is stored
   * as given.
   */
  public AmazonS3BackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public AmazonS3BackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  /**
   * Replaces the whole list reference and drops any entries added earlier through
   * addBackupDestinationInitInfosItem. Passing null resets the field, so the next add starts a
   * fresh list.
   */
  public AmazonS3BackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Uses the same lazy list creation as the other add…Item methods, here for the init info
   * entries.
   */
  public AmazonS3BackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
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

  /**
   * initRequired is a separate flag from backupDestinationState, and nothing in this class derives
   * one from the other. The two can therefore disagree, for example initRequired false alongside
   * NOT_INITIALIZED.
   */
  public AmazonS3BackupDestinationDetails initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

   /**
   * Get initRequired
   * @return initRequired
  **/
  @Schema(description = "")
  public Boolean isInitRequired() {
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  public AmazonS3BackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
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

  public AmazonS3BackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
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

  public AmazonS3BackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public AmazonS3BackupDestinationDetails description(String description) {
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
   * No range check is made. Zero, negative or null day counts are stored exactly as given.
   */
  public AmazonS3BackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public AmazonS3BackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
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

  public AmazonS3BackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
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

  public AmazonS3BackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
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
   * Stores the state as given, with no check on which state may follow which. Any constant, or
   * null, can be set at any time.
   */
  public AmazonS3BackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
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
   * Accepts any of the three constants or null. null is also what an unrecognised backupMode
   * string in the JSON becomes.
   */
  public AmazonS3BackupDestinationDetails backupMode(BackupModeEnum backupMode) {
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

  /**
   * Bucket name, key, endpoint and region are plain strings with no format check. An empty or
   * malformed value is stored unchanged.
   */
  public AmazonS3BackupDestinationDetails bucketName(String bucketName) {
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

  public AmazonS3BackupDestinationDetails bucketKey(String bucketKey) {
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

  public AmazonS3BackupDestinationDetails endpointUrl(String endpointUrl) {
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

  public AmazonS3BackupDestinationDetails region(String region) {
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

  public AmazonS3BackupDestinationDetails recordBackupTimeAfterStore(Boolean recordBackupTimeAfterStore) {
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

  public AmazonS3BackupDestinationDetails resolveHostnameToIPBeforeConnection(Boolean resolveHostnameToIPBeforeConnection) {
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

  public AmazonS3BackupDestinationDetails pathStyleAccess(Boolean pathStyleAccess) {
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

  public AmazonS3BackupDestinationDetails proxyConfigurationEnabled(Boolean proxyConfigurationEnabled) {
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

  public AmazonS3BackupDestinationDetails parallelDownloadEnabled(Boolean parallelDownloadEnabled) {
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
   * Holds a reference to the nested proxy object. It is stored independently of
   * proxyConfigurationEnabled, and nothing in this class keeps the two consistent.
   */
  public AmazonS3BackupDestinationDetails clientProxyConfiguration(ClientProxyConfigurationDetails clientProxyConfiguration) {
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

  /**
   * glacierRetentionSettings and deepArchiveRetentionSettings share one type but are separate
   * references. If the same instance is passed to both, later edits through either one appear in
   * both.
   */
  public AmazonS3BackupDestinationDetails glacierRetentionSettings(BackupRetentionSettingsDetails glacierRetentionSettings) {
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

  public AmazonS3BackupDestinationDetails deepArchiveRetentionSettings(BackupRetentionSettingsDetails deepArchiveRetentionSettings) {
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
   * Value equality over every field, used together with hashCode so that two separately built or
   * parsed objects with the same contents compare equal and can serve as the same HashMap key.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object equals itself without any field comparison.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals an
    // instance of this class, even with the same field values. This keeps equals symmetric across
    // the two.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the getClass check above has already matched the exact class.
    AmazonS3BackupDestinationDetails amazonS3BackupDestinationDetails = (AmazonS3BackupDestinationDetails) o;
    // Objects.equals treats two nulls as equal and null versus non-null as unequal. An unset field
    // therefore does not match an empty string or an empty list. Lists compare element by element
    // in order, so [a, b] differs from [b, a].
    return Objects.equals(this.guid, amazonS3BackupDestinationDetails.guid) &&
        Objects.equals(this.name, amazonS3BackupDestinationDetails.name) &&
        Objects.equals(this.type, amazonS3BackupDestinationDetails.type) &&
        Objects.equals(this.nodeConfigs, amazonS3BackupDestinationDetails.nodeConfigs) &&
        Objects.equals(this.projects, amazonS3BackupDestinationDetails.projects) &&
        Objects.equals(this.modificationTime, amazonS3BackupDestinationDetails.modificationTime) &&
        Objects.equals(this.totalAvailableSpace, amazonS3BackupDestinationDetails.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, amazonS3BackupDestinationDetails.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, amazonS3BackupDestinationDetails.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, amazonS3BackupDestinationDetails.totalDedupAvailableSpace) &&
        Objects.equals(this.preAccessCmdArgs, amazonS3BackupDestinationDetails.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, amazonS3BackupDestinationDetails.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, amazonS3BackupDestinationDetails.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, amazonS3BackupDestinationDetails.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, amazonS3BackupDestinationDetails.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, amazonS3BackupDestinationDetails.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, amazonS3BackupDestinationDetails.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, amazonS3BackupDestinationDetails.initRequired) &&
        Objects.equals(this.dedupEnabled, amazonS3BackupDestinationDetails.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, amazonS3BackupDestinationDetails.encryptionEnabled) &&
        Objects.equals(this.defaultBackupDestination, amazonS3BackupDestinationDetails.defaultBackupDestination) &&
        Objects.equals(this.description, amazonS3BackupDestinationDetails.description) &&
        Objects.equals(this.daysToKeepRetentionLock, amazonS3BackupDestinationDetails.daysToKeepRetentionLock) &&
        Objects.equals(this.visibleForAllVms, amazonS3BackupDestinationDetails.visibleForAllVms) &&
        Objects.equals(this.objectTaggingEnabled, amazonS3BackupDestinationDetails.objectTaggingEnabled) &&
        Objects.equals(this.trustAllCerts, amazonS3BackupDestinationDetails.trustAllCerts) &&
        Objects.equals(this.backupDestinationState, amazonS3BackupDestinationDetails.backupDestinationState) &&
        Objects.equals(this.backupMode, amazonS3BackupDestinationDetails.backupMode) &&
        Objects.equals(this.bucketName, amazonS3BackupDestinationDetails.bucketName) &&
        Objects.equals(this.bucketKey, amazonS3BackupDestinationDetails.bucketKey) &&
        Objects.equals(this.endpointUrl, amazonS3BackupDestinationDetails.endpointUrl) &&
        Objects.equals(this.region, amazonS3BackupDestinationDetails.region) &&
        Objects.equals(this.recordBackupTimeAfterStore, amazonS3BackupDestinationDetails.recordBackupTimeAfterStore) &&
        Objects.equals(this.resolveHostnameToIPBeforeConnection, amazonS3BackupDestinationDetails.resolveHostnameToIPBeforeConnection) &&
        Objects.equals(this.pathStyleAccess, amazonS3BackupDestinationDetails.pathStyleAccess) &&
        Objects.equals(this.proxyConfigurationEnabled, amazonS3BackupDestinationDetails.proxyConfigurationEnabled) &&
        Objects.equals(this.parallelDownloadEnabled, amazonS3BackupDestinationDetails.parallelDownloadEnabled) &&
        Objects.equals(this.clientProxyConfiguration, amazonS3BackupDestinationDetails.clientProxyConfiguration) &&
        Objects.equals(this.glacierRetentionSettings, amazonS3BackupDestinationDetails.glacierRetentionSettings) &&
        Objects.equals(this.deepArchiveRetentionSettings, amazonS3BackupDestinationDetails.deepArchiveRetentionSettings);
  }

  /**
   * Hashes the same fields as equals, so equal objects get equal hash codes. Because the fields
   * are mutable, changing any of them after the object is put in a HashSet or used as a HashMap
   * key leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields into an array and applies Arrays.hashCode, where each null
    // element contributes 0 and the order of arguments changes the result. A field added here but
    // not to equals would let equal objects hash differently.
    return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, backupMode, bucketName, bucketKey, endpointUrl, region, recordBackupTimeAfterStore, resolveHostnameToIPBeforeConnection, pathStyleAccess, proxyConfigurationEnabled, parallelDownloadEnabled, clientProxyConfiguration, glacierRetentionSettings, deepArchiveRetentionSettings);
  }


  /**
   * Builds a multi-line, indented dump of every field for reading in logs or a debugger. The
   * output is not JSON, and nothing in this class parses it back.
   */
  @Override
  public String toString() {
    // One StringBuilder collects all the labelled lines, and a single string is produced at the
    // end.
    StringBuilder sb = new StringBuilder();
    sb.append("class AmazonS3BackupDestinationDetails {\n");
    
    // Each value goes through toIndentedString, so nulls print as null and nested multi-line
    // values stay lined up under their label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Enum fields print through the enums' own toString, which returns the wire string. type
    // therefore shows as S3 and not as anything derived from the constant name.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // Lists print through the list's own toString, as in [x, y]. Any line breaks inside the
    // elements' text are indented as well.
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
    // The closing brace sits at column zero while the fields are indented four spaces. When this
    // object is nested inside another's toString, toIndentedString shifts every line after the
    // first by four more.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Checks for null first, so a null field prints as null instead of throwing when toString() is
    // called on it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break and leaves the first line alone, since it follows
    // the label on the same line. For example, a nested value printing "class X {\n    a: 1\n}"
    // becomes "class X {\n        a: 1\n    }", so its inner field sits eight spaces deep and its
    // closing brace four.
    return o.toString().replace("\n", "\n    ");
  }

}
