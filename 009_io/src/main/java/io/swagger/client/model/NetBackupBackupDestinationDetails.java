/*
 * Holds the details of one backup destination as a mutable bean that Jackson maps to and from
 * JSON, with each private field bound to the property named in its annotation. Every property
 * starts as null, so an absent value stays distinct from false, zero or an empty list. Callers
 * fill it either through void setters or through same-named methods that assign and return the
 * instance so calls can chain. List properties also get add...Item methods that create the list on
 * first use. Two nested enums hold the destination type and its state and convert between
 * constants and their exact string values, while equals, hashCode and toString all cover the same
 * full set of fields.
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
 * Declares no constructor, so the implicit no-argument one leaves every field null; Jackson can
 * create an instance that way and then fill fields by their property names.
 */
public class NetBackupBackupDestinationDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Backup Destination type
   */
  public enum TypeEnum {
    /**
     * Each constant's string equals its own name, and that string, not the Java identifier, is
     * what getValue writes and fromValue matches, so a renamed constant must keep its string to
     * stay compatible.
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
     * Assigned only by the constructor and read by getValue, toString and fromValue; nothing else
     * in the enum changes it.
     */
    private String value;

    /**
     * Enum constructors run once per constant when the enum is initialised, so each constant's
     * string is fixed for the life of the program.
     */
    TypeEnum(String value) {
      this.value = value;
    }
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the same text as getValue; String.valueOf would give "null" for a null value, though
     * every constant here is built with a non-null string.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // A linear scan over values() in declaration order; calling equals on the constant's string
      // rather than on input means a null input matches nothing instead of throwing.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Falling through returns null rather than throwing, so an unknown or null type string
      // leaves the type property null instead of failing the decode; readers of getType must treat
      // null as either absent or unrecognised.
      return null;
    }
  }

  /**
   * Holds one TypeEnum constant or null; nothing in this class ties its value to any other field,
   * so any constant is accepted alongside any other settings.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * The two NameAndGuid lists stay null until set or until the first add call; an empty list and
   * null are different values for equals and hashCode.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * The four space totals are boxed Long values stored exactly as given; no sum, check or unit
   * conversion happens here, so a null or negative figure passes through unchanged.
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
   * Argument lists keep insertion order, and equals compares them element by element in that
   * order, so the same arguments in another order make two objects unequal.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Boolean flags are boxed, giving three states: true, false and null for unset. Unboxing one
   * into a primitive boolean without a null check throws NullPointerException when it was never
   * set.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * The timeouts are stored as given; nothing here validates them or relates them to the enabled
   * flags.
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
   * Boxed Integer, so an unset value reads as null rather than zero; no range check is applied.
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
     * State constants, like the type constants, use strings equal to their names, and their
     * fromValue maps an unknown string to null in the same way.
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
     * Same exact, case-sensitive lookup as TypeEnum.fromValue: "VERIFIED" yields VERIFIED, while
     * "Verified" or null yields null.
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
   * Stored independently of initRequired and backupDestinationInitInfos; the class does not keep
   * these in step, so a caller can set any combination of them.
   */
  @JsonProperty("backupDestinationState")
  private BackupDestinationStateEnum backupDestinationState = null;

  /**
   * This and the path and name strings after it are stored verbatim, with no trimming, emptiness
   * or path checks.
   */
  @JsonProperty("nbHome")
  private String nbHome = null;

  @JsonProperty("realExportPath")
  private String realExportPath = null;

  @JsonProperty("policyName")
  private String policyName = null;

  @JsonProperty("scheduleName")
  private String scheduleName = null;

  @JsonProperty("clientName")
  private String clientName = null;

  @JsonProperty("logFilesPath")
  private String logFilesPath = null;

  /**
   * Fluent form of setGuid: assigns and returns this, so calls chain; for example new
   * NetBackupBackupDestinationDetails().guid(g).name(n) sets both fields on one instance.
   */
  public NetBackupBackupDestinationDetails guid(String guid) {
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
   * Void setter with the same effect as the fluent guid method; either form assigns the same
   * field.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public NetBackupBackupDestinationDetails name(String name) {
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

  public NetBackupBackupDestinationDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Backup Destination type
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
   * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
   * that list show up in this object, and the reverse.
   */
  public NetBackupBackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Appends one element, creating the list first if it is still null. Example: on a fresh object,
   * two calls leave a two-element list in call order.
   */
  public NetBackupBackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    // Lazy creation is what lets add work before any list was set; without it the first call would
    // throw NullPointerException.
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<NameAndGuid>();
    }
    // If the held list came in through setNodeConfigs or nodeConfigs and cannot be modified, this
    // add throws UnsupportedOperationException; the ArrayList created above accepts null elements.
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

   /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    // Returns the live list or null, not a copy; mutating it changes this object's state and its
    // hash code.
    return nodeConfigs;
  }

  /**
   * Replacing the list discards any items added earlier through addNodeConfigsItem; passing null
   * resets it so the next add creates a fresh list.
   */
  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public NetBackupBackupDestinationDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public NetBackupBackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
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

  /**
   * The timestamp keeps its own offset; OffsetDateTime.equals compares local date-time and offset,
   * so the same instant written with different offsets makes two objects unequal.
   */
  public NetBackupBackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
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

  public NetBackupBackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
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

  public NetBackupBackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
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

  public NetBackupBackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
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

  public NetBackupBackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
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

  public NetBackupBackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Same lazy create-then-append pattern as addNodeConfigsItem, applied to the pre-access
   * arguments; the order of calls is the order of the stored arguments.
   */
  public NetBackupBackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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

  public NetBackupBackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  public NetBackupBackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  public NetBackupBackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Named with is yet returns a boxed Boolean, so it can return null; a caller testing it
    // directly in an if must check for null first.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public NetBackupBackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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

  public NetBackupBackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public NetBackupBackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public NetBackupBackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Same lazy pattern; added elements are held by reference, so changing an element after adding
   * it changes what this object reports and how it hashes.
   */
  public NetBackupBackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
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

  public NetBackupBackupDestinationDetails initRequired(Boolean initRequired) {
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

  public NetBackupBackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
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

  public NetBackupBackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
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

  public NetBackupBackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public NetBackupBackupDestinationDetails description(String description) {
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

  public NetBackupBackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public NetBackupBackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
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

  public NetBackupBackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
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

  public NetBackupBackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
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
   * Accepts any constant or null; no order of states is enforced here, so a caller can move
   * directly from NOT_INITIALIZED to VERIFIED.
   */
  public NetBackupBackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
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

  public NetBackupBackupDestinationDetails nbHome(String nbHome) {
    this.nbHome = nbHome;
    return this;
  }

   /**
   * Get nbHome
   * @return nbHome
  **/
  @Schema(description = "")
  public String getNbHome() {
    return nbHome;
  }

  public void setNbHome(String nbHome) {
    this.nbHome = nbHome;
  }

  public NetBackupBackupDestinationDetails realExportPath(String realExportPath) {
    this.realExportPath = realExportPath;
    return this;
  }

   /**
   * Get realExportPath
   * @return realExportPath
  **/
  @Schema(description = "")
  public String getRealExportPath() {
    return realExportPath;
  }

  public void setRealExportPath(String realExportPath) {
    this.realExportPath = realExportPath;
  }

  public NetBackupBackupDestinationDetails policyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

   /**
   * Get policyName
   * @return policyName
  **/
  @Schema(description = "")
  public String getPolicyName() {
    return policyName;
  }

  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public NetBackupBackupDestinationDetails scheduleName(String scheduleName) {
    this.scheduleName = scheduleName;
    return this;
  }

   /**
   * Get scheduleName
   * @return scheduleName
  **/
  @Schema(description = "")
  public String getScheduleName() {
    return scheduleName;
  }

  public void setScheduleName(String scheduleName) {
    this.scheduleName = scheduleName;
  }

  public NetBackupBackupDestinationDetails clientName(String clientName) {
    this.clientName = clientName;
    return this;
  }

   /**
   * Get clientName
   * @return clientName
  **/
  @Schema(description = "")
  public String getClientName() {
    return clientName;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public NetBackupBackupDestinationDetails logFilesPath(String logFilesPath) {
    this.logFilesPath = logFilesPath;
    return this;
  }

   /**
   * Get logFilesPath
   * @return logFilesPath
  **/
  @Schema(description = "")
  public String getLogFilesPath() {
    return logFilesPath;
  }

  public void setLogFilesPath(String logFilesPath) {
    this.logFilesPath = logFilesPath;
  }


  /**
   * Value equality over every field, the same set hashCode uses, so equal objects get equal hash
   * codes as the Object contract requires.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short cut: the same instance is equal without comparing fields.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so an instance of a subclass is
    // never equal to an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has already passed.
    NetBackupBackupDestinationDetails netBackupBackupDestinationDetails = (NetBackupBackupDestinationDetails) o;
    // Objects.equals treats two nulls as equal and one null as unequal, and the && chain stops at
    // the first differing field. Lists compare by List.equals, element by element in order, with
    // nested elements using their own equals.
    return Objects.equals(this.guid, netBackupBackupDestinationDetails.guid) &&
        Objects.equals(this.name, netBackupBackupDestinationDetails.name) &&
        Objects.equals(this.type, netBackupBackupDestinationDetails.type) &&
        Objects.equals(this.nodeConfigs, netBackupBackupDestinationDetails.nodeConfigs) &&
        Objects.equals(this.projects, netBackupBackupDestinationDetails.projects) &&
        Objects.equals(this.modificationTime, netBackupBackupDestinationDetails.modificationTime) &&
        Objects.equals(this.totalAvailableSpace, netBackupBackupDestinationDetails.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, netBackupBackupDestinationDetails.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, netBackupBackupDestinationDetails.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, netBackupBackupDestinationDetails.totalDedupAvailableSpace) &&
        Objects.equals(this.preAccessCmdArgs, netBackupBackupDestinationDetails.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, netBackupBackupDestinationDetails.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, netBackupBackupDestinationDetails.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, netBackupBackupDestinationDetails.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, netBackupBackupDestinationDetails.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, netBackupBackupDestinationDetails.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, netBackupBackupDestinationDetails.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, netBackupBackupDestinationDetails.initRequired) &&
        Objects.equals(this.dedupEnabled, netBackupBackupDestinationDetails.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, netBackupBackupDestinationDetails.encryptionEnabled) &&
        Objects.equals(this.defaultBackupDestination, netBackupBackupDestinationDetails.defaultBackupDestination) &&
        Objects.equals(this.description, netBackupBackupDestinationDetails.description) &&
        Objects.equals(this.daysToKeepRetentionLock, netBackupBackupDestinationDetails.daysToKeepRetentionLock) &&
        Objects.equals(this.visibleForAllVms, netBackupBackupDestinationDetails.visibleForAllVms) &&
        Objects.equals(this.objectTaggingEnabled, netBackupBackupDestinationDetails.objectTaggingEnabled) &&
        Objects.equals(this.trustAllCerts, netBackupBackupDestinationDetails.trustAllCerts) &&
        Objects.equals(this.backupDestinationState, netBackupBackupDestinationDetails.backupDestinationState) &&
        Objects.equals(this.nbHome, netBackupBackupDestinationDetails.nbHome) &&
        Objects.equals(this.realExportPath, netBackupBackupDestinationDetails.realExportPath) &&
        Objects.equals(this.policyName, netBackupBackupDestinationDetails.policyName) &&
        Objects.equals(this.scheduleName, netBackupBackupDestinationDetails.scheduleName) &&
        Objects.equals(this.clientName, netBackupBackupDestinationDetails.clientName) &&
        Objects.equals(this.logFilesPath, netBackupBackupDestinationDetails.logFilesPath);
  }

  /**
   * Objects.hash over the same fields as equals; null fields count as zero, so an object with
   * every field null still hashes to a fixed value.
   */
  @Override
  public int hashCode() {
    // The hash reads mutable fields and live lists, so changing any of them after the object is
    // placed in a HashSet or used as a HashMap key makes it unfindable there.
    return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, nbHome, realExportPath, policyName, scheduleName, clientName, logFilesPath);
  }


  /**
   * Builds a multi-line, readable dump: a header line, one indented name: value line per field,
   * then a closing brace.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetBackupBackupDestinationDetails {\n");
    
    // Every value goes through toIndentedString so that null prints as null and a nested value
    // spanning several lines stays indented under its field.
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
    sb.append("    nbHome: ").append(toIndentedString(nbHome)).append("\n");
    sb.append("    realExportPath: ").append(toIndentedString(realExportPath)).append("\n");
    sb.append("    policyName: ").append(toIndentedString(policyName)).append("\n");
    sb.append("    scheduleName: ").append(toIndentedString(scheduleName)).append("\n");
    sb.append("    clientName: ").append(toIndentedString(clientName)).append("\n");
    sb.append("    logFilesPath: ").append(toIndentedString(logFilesPath)).append("\n");
    // No newline follows the closing brace, so when this text is nested in another object's
    // toString, the outer builder supplies the line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // The explicit null check returns the text null instead of calling toString on a null
    // reference, which would throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, leaving the first line alone because it follows the
    // field label. Example: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so
    // the nested block sits one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
