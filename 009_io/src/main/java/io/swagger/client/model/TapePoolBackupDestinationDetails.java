/*
 * Holds one tape-pool backup destination as a mutable data object that Jackson maps to and from
 * JSON, with one field per property. Three nested enums list the allowed strings for type, state
 * and compression. Each enum writes its string through @JsonValue and reads it back through a
 * @JsonCreator lookup that yields null for unknown text. Callers fill an instance through bean
 * setters or through fluent methods that return this. List fields can also grow one item at a time
 * through add methods that create the list on first use. Equals, hashCode and toString all walk
 * the same 33 fields.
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
 * Every field starts as null, so a property missing from the incoming JSON stays null after
 * reading. The wrapper types Boolean, Long and Integer let null mean "not given", apart from false
 * or zero. Instances are mutable and carry no synchronization, so one thread should finish filling
 * an object before others read it.
 */
public class TapePoolBackupDestinationDetails {

  /**
   * Kept as a String with no format check. Equals treats it like every other field, so two objects
   * with the same guid but any other differing field are not equal.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Allowed values of the type property. Each constant's wire string is spelled exactly like the
   * constant, and that string is what fromValue matches against.
   */
  public enum TypeEnum {

    /**
     * A new constant needs its exact JSON string as the argument, since fromValue compares against
     * that string and not against the constant's name.
     */
    ISP("ISP"), SWIFT("SWIFT"), NETBACKUP("NETBACKUP"), NETBACKUP_V2("NETBACKUP_V2"), NETWORKER(
        "NETWORKER"), FILESYSTEM("FILESYSTEM"), VSTOR("VSTOR"), ISOLAYER(
        "ISOLAYER"), SYNTHETICXFS("SYNTHETICXFS"), SYNTHETIC9LIVESDATA(
        "SYNTHETIC9LIVESDATA"), SYNTHETICZFS("SYNTHETICZFS"), SYNTHETICDDBOOST(
        "SYNTHETICDDBOOST"), S3("S3"), AZURE("AZURE"), GCS("GCS"), AVAMAR(
        "AVAMAR"), DATAPROTECTOR("DATAPROTECTOR"), RUBRIK("RUBRIK"), TAPEPOOL(
        "TAPEPOOL"), IMPOSSIBLECLOUD("IMPOSSIBLECLOUD");

    /**
     * Set once by the constructor from the literal beside each constant; it is the text both
     * written to and read from JSON.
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
     * Returns the same string as getValue. String.valueOf would give "null" only if value were
     * null, which no declared constant passes.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn JSON text into a constant: it scans values() in declaration order
     * and returns the first whose string equals text exactly. The match is case-sensitive, so "S3"
     * gives S3 but "s3" gives null. A null text also gives null, because equals(null) is false
     * rather than throwing. The type field then ends up null instead of the read failing.
     */
    @JsonCreator
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null when the JSON lacks the property or carries a string fromValue does not know, so readers
   * cannot tell those two cases apart from this field alone.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Null until set or until addNodeConfigsItem creates it. An empty list and null are different
   * states for both equals and toString.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  /**
   * OffsetDateTime keeps the offset it was read with, so two values for the same instant with
   * different offsets are not equal under equals below.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * The space counters are boxed Longs. Unboxing a null one into a long, for example in arithmetic
   * such as available minus used, throws NullPointerException, so check for null first. This class
   * sets no unit for them.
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
   * Argument lists are stored and returned by reference, with no copying on the way in or out.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Tri-state flag: true, false, or null when not given; the same holds for every Boolean field
   * below.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Timeouts are plain numbers with no range check here; negative or zero values pass through
   * unchanged.
   */
  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  /**
   * Holds the entries exactly as given; nothing in this class ties them to initRequired or
   * backupDestinationState.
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
   * Boxed Integer; null means the value was not given, distinct from zero days.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("visibleForAllVms")
  private Boolean visibleForAllVms = null;

  @JsonProperty("objectTaggingEnabled")
  private Boolean objectTaggingEnabled = null;

  /**
   * Stored as a Boolean like the other flags; this class only carries the value and does not act
   * on it.
   */
  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  /**
   * Allowed values of backupDestinationState, read and written through the same string lookup
   * pattern as TypeEnum.
   */
  public enum BackupDestinationStateEnum {

    /**
     * Declaration order is also the order fromValue checks these constants. Since every string is
     * distinct, the order does not change which one matches.
     */
    NOT_INITIALIZED("NOT_INITIALIZED"), READY_FOR_INITIALIZATION(
        "READY_FOR_INITIALIZATION"), REQUIRED_INITIALIZATION(
        "REQUIRED_INITIALIZATION"), INITIALIZING(
        "INITIALIZING"), INITIALIZATION_FAILED(
        "INITIALIZATION_FAILED"), INITIALIZED(
        "INITIALIZED"), VERIFICATION_FAILED(
        "VERIFICATION_FAILED"), VERIFIED("VERIFIED");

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

    @JsonCreator
    public static BackupDestinationStateEnum fromValue(String text) {
      // Returns null for any text not among the eight strings above, including null and text in a
      // different case. The state field is then left null rather than the read failing.
      for (BackupDestinationStateEnum b : BackupDestinationStateEnum
          .values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Reported state only; no method here moves it from one value to another or checks transitions.
   */
  @JsonProperty("backupDestinationState")
  private BackupDestinationStateEnum backupDestinationState = null;

  /**
   * Allowed compressionType values, using the same string round trip as the other two enums.
   */
  public enum CompressionTypeEnum {

    /**
     * DISABLED is an ordinary constant, distinct from a null compressionType.
     */
    GZIP("GZIP"), BZIP2("BZIP2"), LZMA("LZMA"), TAR("TAR"), TAR_GZIP(
        "TAR_GZIP"), TAR_BZIP2("TAR_BZIP2"), TAR_LZMA(
        "TAR_LZMA"), DISABLED("DISABLED");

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
    public static CompressionTypeEnum fromValue(String text) {
      // Exact, case-sensitive match: "GZIP" returns GZIP, while "gzip" returns null.
      for (CompressionTypeEnum b : CompressionTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("compressionType")
  private CompressionTypeEnum compressionType = null;

  /**
   * Single references held as NameAndGuid objects and stored exactly as given.
   */
  @JsonProperty("tapeManager")
  private NameAndGuid tapeManager = null;

  @JsonProperty("tapeLibrary")
  private NameAndGuid tapeLibrary = null;

  @JsonProperty("tapeDrives")
  private List<NameAndGuid> tapeDrives = null;

  @JsonProperty("currentTape")
  private NameAndGuid currentTape = null;

  /**
   * Tapes and currentTape are independent fields; nothing here requires currentTape to appear in
   * tapes.
   */
  @JsonProperty("tapes")
  private List<NameAndGuid> tapes = null;

  /**
   * Fluent setter: it stores the value and returns this, so calls chain. For example, new
   * TapePoolBackupDestinationDetails().guid(g).name(n) sets both fields on one object.
   */
  public TapePoolBackupDestinationDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * Get guid
   *
   * @return guid
   **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Bean setter with the same effect as guid(String) but no return value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public TapePoolBackupDestinationDetails name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   *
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
  public TapePoolBackupDestinationDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   *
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
   * Stores the caller's list itself, so later changes the caller makes to that list show up in
   * this object.
   */
  public TapePoolBackupDestinationDetails nodeConfigs(
      List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Creates an ArrayList the first time it is called while nodeConfigs is null, then appends;
   * duplicates and null items are appended as well. If a list was set earlier through
   * nodeConfigs() or setNodeConfigs, the item goes into that same list. Adding then throws
   * UnsupportedOperationException when that list is unmodifiable, such as one from List.of.
   */
  public TapePoolBackupDestinationDetails addNodeConfigsItem(
      NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<NameAndGuid>();
    }
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

  /**
   * Get nodeConfigs
   *
   * @return nodeConfigs
   **/
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    // Returns the stored list itself, possibly null, so callers should check for null and know
    // that edits to it change this object.
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public TapePoolBackupDestinationDetails projects(
      List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Same lazy-create-then-append rule as addNodeConfigsItem, applied to projects.
   */
  public TapePoolBackupDestinationDetails addProjectsItem(
      NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<NameAndGuid>();
    }
    this.projects.add(projectsItem);
    return this;
  }

  /**
   * Get projects
   *
   * @return projects
   **/
  @Schema(description = "")
  public List<NameAndGuid> getProjects() {
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public TapePoolBackupDestinationDetails modificationTime(
      OffsetDateTime modificationTime) {
    this.modificationTime = modificationTime;
    return this;
  }

  /**
   * Get modificationTime
   *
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
   * No check ties available space to used space; any Long, including null, is stored.
   */
  public TapePoolBackupDestinationDetails totalAvailableSpace(
      Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
    return this;
  }

  /**
   * Get totalAvailableSpace
   *
   * @return totalAvailableSpace
   **/
  @Schema(description = "")
  public Long getTotalAvailableSpace() {
    return totalAvailableSpace;
  }

  public void setTotalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
  }

  public TapePoolBackupDestinationDetails totalUsedSpace(
      Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
    return this;
  }

  /**
   * Get totalUsedSpace
   *
   * @return totalUsedSpace
   **/
  @Schema(description = "")
  public Long getTotalUsedSpace() {
    return totalUsedSpace;
  }

  public void setTotalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
  }

  public TapePoolBackupDestinationDetails totalDedupUsedSpace(
      Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
    return this;
  }

  /**
   * Get totalDedupUsedSpace
   *
   * @return totalDedupUsedSpace
   **/
  @Schema(description = "")
  public Long getTotalDedupUsedSpace() {
    return totalDedupUsedSpace;
  }

  public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
  }

  public TapePoolBackupDestinationDetails totalDedupAvailableSpace(
      Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    return this;
  }

  /**
   * Get totalDedupAvailableSpace
   *
   * @return totalDedupAvailableSpace
   **/
  @Schema(description = "")
  public Long getTotalDedupAvailableSpace() {
    return totalDedupAvailableSpace;
  }

  public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
  }

  public TapePoolBackupDestinationDetails preAccessCmdArgs(
      List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Appends one argument to preAccessCmdArgs, creating the list first when it is null. The order
   * of calls gives the order of arguments in the list.
   */
  public TapePoolBackupDestinationDetails addPreAccessCmdArgsItem(
      String preAccessCmdArgsItem) {
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<String>();
    }
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }

  /**
   * Get preAccessCmdArgs
   *
   * @return preAccessCmdArgs
   **/
  @Schema(description = "")
  public List<String> getPreAccessCmdArgs() {
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public TapePoolBackupDestinationDetails postAccessCmdArgs(
      List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Same rule as addPreAccessCmdArgsItem, applied to the post-access list.
   */
  public TapePoolBackupDestinationDetails addPostAccessCmdArgsItem(
      String postAccessCmdArgsItem) {
    if (this.postAccessCmdArgs == null) {
      this.postAccessCmdArgs = new ArrayList<String>();
    }
    this.postAccessCmdArgs.add(postAccessCmdArgsItem);
    return this;
  }

  /**
   * Get postAccessCmdArgs
   *
   * @return postAccessCmdArgs
   **/
  @Schema(description = "")
  public List<String> getPostAccessCmdArgs() {
    return postAccessCmdArgs;
  }

  public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
  }

  public TapePoolBackupDestinationDetails preAccessCmdExecEnabled(
      Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

  /**
   * Get preAccessCmdExecEnabled
   *
   * @return preAccessCmdExecEnabled
   **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the boxed Boolean, so using it directly in an if throws NullPointerException when
    // the flag was never set. Boolean.TRUE.equals(...) treats null as false instead.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(
      Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public TapePoolBackupDestinationDetails postAccessCmdExecEnabled(
      Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }

  /**
   * Get postAccessCmdExecEnabled
   *
   * @return postAccessCmdExecEnabled
   **/
  @Schema(description = "")
  public Boolean isPostAccessCmdExecEnabled() {
    return postAccessCmdExecEnabled;
  }

  public void setPostAccessCmdExecEnabled(
      Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
  }

  public TapePoolBackupDestinationDetails preAccessCmdExecTimeout(
      Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    return this;
  }

  /**
   * Get preAccessCmdExecTimeout
   *
   * @return preAccessCmdExecTimeout
   **/
  @Schema(description = "")
  public Long getPreAccessCmdExecTimeout() {
    // Returned as received; null means no timeout was given.
    return preAccessCmdExecTimeout;
  }

  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
  }

  public TapePoolBackupDestinationDetails postAccessCmdExecTimeout(
      Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    return this;
  }

  /**
   * Get postAccessCmdExecTimeout
   *
   * @return postAccessCmdExecTimeout
   **/
  @Schema(description = "")
  public Long getPostAccessCmdExecTimeout() {
    return postAccessCmdExecTimeout;
  }

  public void setPostAccessCmdExecTimeout(
      Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
  }

  public TapePoolBackupDestinationDetails backupDestinationInitInfos(
      List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Lazily creates the list, then appends one entry, null included.
   */
  public TapePoolBackupDestinationDetails addBackupDestinationInitInfosItem(
      BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
    if (this.backupDestinationInitInfos == null) {
      this.backupDestinationInitInfos = new ArrayList<BackupDestinationInitInfoDTO>();
    }
    this.backupDestinationInitInfos.add(backupDestinationInitInfosItem);
    return this;
  }

  /**
   * Get backupDestinationInitInfos
   *
   * @return backupDestinationInitInfos
   **/
  @Schema(description = "")
  public List<BackupDestinationInitInfoDTO> getBackupDestinationInitInfos() {
    return backupDestinationInitInfos;
  }

  public void setBackupDestinationInitInfos(
      List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
  }

  public TapePoolBackupDestinationDetails initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

  /**
   * Get initRequired
   *
   * @return initRequired
   **/
  @Schema(description = "")
  public Boolean isInitRequired() {
    // May be null; like the other is-getters here, it returns the wrapper rather than a primitive.
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  public TapePoolBackupDestinationDetails dedupEnabled(
      Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }

  /**
   * Get dedupEnabled
   *
   * @return dedupEnabled
   **/
  @Schema(description = "")
  public Boolean isDedupEnabled() {
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

  public TapePoolBackupDestinationDetails encryptionEnabled(
      Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
    return this;
  }

  /**
   * Get encryptionEnabled
   *
   * @return encryptionEnabled
   **/
  @Schema(description = "")
  public Boolean isEncryptionEnabled() {
    return encryptionEnabled;
  }

  public void setEncryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
  }

  public TapePoolBackupDestinationDetails defaultBackupDestination(
      Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
    return this;
  }

  /**
   * Get defaultBackupDestination
   *
   * @return defaultBackupDestination
   **/
  @Schema(description = "")
  public Boolean isDefaultBackupDestination() {
    return defaultBackupDestination;
  }

  public void setDefaultBackupDestination(
      Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
  }

  public TapePoolBackupDestinationDetails description(
      String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   *
   * @return description
   **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public TapePoolBackupDestinationDetails daysToKeepRetentionLock(
      Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

  /**
   * Get daysToKeepRetentionLock
   *
   * @return daysToKeepRetentionLock
   **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    // May return null; unboxing the result into an int throws NullPointerException in that case.
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(
      Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public TapePoolBackupDestinationDetails visibleForAllVms(
      Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
    return this;
  }

  /**
   * Get visibleForAllVms
   *
   * @return visibleForAllVms
   **/
  @Schema(description = "")
  public Boolean isVisibleForAllVms() {
    return visibleForAllVms;
  }

  public void setVisibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
  }

  public TapePoolBackupDestinationDetails objectTaggingEnabled(
      Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
    return this;
  }

  /**
   * Get objectTaggingEnabled
   *
   * @return objectTaggingEnabled
   **/
  @Schema(description = "")
  public Boolean isObjectTaggingEnabled() {
    return objectTaggingEnabled;
  }

  public void setObjectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
  }

  public TapePoolBackupDestinationDetails trustAllCerts(
      Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

  /**
   * Get trustAllCerts
   *
   * @return trustAllCerts
   **/
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    // Returns the stored flag as set, possibly null.
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  public TapePoolBackupDestinationDetails backupDestinationState(
      BackupDestinationStateEnum backupDestinationState) {
    this.backupDestinationState = backupDestinationState;
    return this;
  }

  /**
   * Get backupDestinationState
   *
   * @return backupDestinationState
   **/
  @Schema(description = "")
  public BackupDestinationStateEnum getBackupDestinationState() {
    // Null when the state was never set or came from text that fromValue did not recognize.
    return backupDestinationState;
  }

  public void setBackupDestinationState(
      BackupDestinationStateEnum backupDestinationState) {
    this.backupDestinationState = backupDestinationState;
  }

  public TapePoolBackupDestinationDetails compressionType(
      CompressionTypeEnum compressionType) {
    this.compressionType = compressionType;
    return this;
  }

  /**
   * Get compressionType
   *
   * @return compressionType
   **/
  @Schema(description = "")
  public CompressionTypeEnum getCompressionType() {
    return compressionType;
  }

  public void setCompressionType(CompressionTypeEnum compressionType) {
    this.compressionType = compressionType;
  }

  public TapePoolBackupDestinationDetails tapeManager(
      NameAndGuid tapeManager) {
    this.tapeManager = tapeManager;
    return this;
  }

  /**
   * Get tapeManager
   *
   * @return tapeManager
   **/
  @Schema(description = "")
  public NameAndGuid getTapeManager() {
    return tapeManager;
  }

  public void setTapeManager(NameAndGuid tapeManager) {
    this.tapeManager = tapeManager;
  }

  public TapePoolBackupDestinationDetails tapeLibrary(
      NameAndGuid tapeLibrary) {
    this.tapeLibrary = tapeLibrary;
    return this;
  }

  /**
   * Get tapeLibrary
   *
   * @return tapeLibrary
   **/
  @Schema(description = "")
  public NameAndGuid getTapeLibrary() {
    return tapeLibrary;
  }

  public void setTapeLibrary(NameAndGuid tapeLibrary) {
    this.tapeLibrary = tapeLibrary;
  }

  public TapePoolBackupDestinationDetails tapeDrives(
      List<NameAndGuid> tapeDrives) {
    this.tapeDrives = tapeDrives;
    return this;
  }

  /**
   * Appends to tapeDrives, creating the list first if it is null.
   */
  public TapePoolBackupDestinationDetails addTapeDrivesItem(
      NameAndGuid tapeDrivesItem) {
    if (this.tapeDrives == null) {
      this.tapeDrives = new ArrayList<NameAndGuid>();
    }
    this.tapeDrives.add(tapeDrivesItem);
    return this;
  }

  /**
   * Get tapeDrives
   *
   * @return tapeDrives
   **/
  @Schema(description = "")
  public List<NameAndGuid> getTapeDrives() {
    return tapeDrives;
  }

  public void setTapeDrives(List<NameAndGuid> tapeDrives) {
    this.tapeDrives = tapeDrives;
  }

  public TapePoolBackupDestinationDetails currentTape(
      NameAndGuid currentTape) {
    this.currentTape = currentTape;
    return this;
  }

  /**
   * Get currentTape
   *
   * @return currentTape
   **/
  @Schema(description = "")
  public NameAndGuid getCurrentTape() {
    return currentTape;
  }

  public void setCurrentTape(NameAndGuid currentTape) {
    this.currentTape = currentTape;
  }

  public TapePoolBackupDestinationDetails tapes(
      List<NameAndGuid> tapes) {
    this.tapes = tapes;
    return this;
  }

  /**
   * Appends to tapes, creating the list first if it is null. The same tape may be added twice,
   * since a List keeps duplicates.
   */
  public TapePoolBackupDestinationDetails addTapesItem(
      NameAndGuid tapesItem) {
    if (this.tapes == null) {
      this.tapes = new ArrayList<NameAndGuid>();
    }
    this.tapes.add(tapesItem);
    return this;
  }

  /**
   * Get tapes
   *
   * @return tapes
   **/
  @Schema(description = "")
  public List<NameAndGuid> getTapes() {
    return tapes;
  }

  public void setTapes(List<NameAndGuid> tapes) {
    this.tapes = tapes;
  }

  /**
   * Value equality over all 33 fields, each compared through the null-safe Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapePoolBackupDestinationDetails tapePoolBackupDestinationDetails = (TapePoolBackupDestinationDetails) o;
    // Lists compare element by element in order, so [a, b] and [b, a] differ, and a null list
    // differs from an empty one. Enum fields compare by identity and NameAndGuid fields by their
    // own equals. The && chain stops at the first differing field.
    return Objects.equals(this.guid, tapePoolBackupDestinationDetails.guid)
        && Objects.equals(this.name, tapePoolBackupDestinationDetails.name)
        && Objects.equals(this.type, tapePoolBackupDestinationDetails.type)
        && Objects.equals(this.nodeConfigs, tapePoolBackupDestinationDetails.nodeConfigs)
        && Objects.equals(this.projects, tapePoolBackupDestinationDetails.projects)
        && Objects
        .equals(this.modificationTime, tapePoolBackupDestinationDetails.modificationTime)
        && Objects
        .equals(this.totalAvailableSpace, tapePoolBackupDestinationDetails.totalAvailableSpace)
        && Objects.equals(this.totalUsedSpace, tapePoolBackupDestinationDetails.totalUsedSpace)
        && Objects.equals(this.totalDedupUsedSpace,
        tapePoolBackupDestinationDetails.totalDedupUsedSpace)
        && Objects.equals(this.totalDedupAvailableSpace,
        tapePoolBackupDestinationDetails.totalDedupAvailableSpace)
        && Objects
        .equals(this.preAccessCmdArgs, tapePoolBackupDestinationDetails.preAccessCmdArgs)
        && Objects
        .equals(this.postAccessCmdArgs, tapePoolBackupDestinationDetails.postAccessCmdArgs)
        && Objects.equals(this.preAccessCmdExecEnabled,
        tapePoolBackupDestinationDetails.preAccessCmdExecEnabled)
        && Objects.equals(this.postAccessCmdExecEnabled,
        tapePoolBackupDestinationDetails.postAccessCmdExecEnabled)
        && Objects.equals(this.preAccessCmdExecTimeout,
        tapePoolBackupDestinationDetails.preAccessCmdExecTimeout)
        && Objects.equals(this.postAccessCmdExecTimeout,
        tapePoolBackupDestinationDetails.postAccessCmdExecTimeout)
        && Objects.equals(this.backupDestinationInitInfos,
        tapePoolBackupDestinationDetails.backupDestinationInitInfos)
        && Objects.equals(this.initRequired, tapePoolBackupDestinationDetails.initRequired)
        && Objects.equals(this.dedupEnabled, tapePoolBackupDestinationDetails.dedupEnabled)
        && Objects.equals(this.encryptionEnabled,
        tapePoolBackupDestinationDetails.encryptionEnabled)
        && Objects.equals(this.defaultBackupDestination,
        tapePoolBackupDestinationDetails.defaultBackupDestination)
        && Objects.equals(this.description, tapePoolBackupDestinationDetails.description)
        && Objects.equals(this.daysToKeepRetentionLock,
        tapePoolBackupDestinationDetails.daysToKeepRetentionLock)
        && Objects.equals(this.visibleForAllVms,
        tapePoolBackupDestinationDetails.visibleForAllVms)
        && Objects.equals(this.objectTaggingEnabled,
        tapePoolBackupDestinationDetails.objectTaggingEnabled)
        && Objects.equals(this.trustAllCerts, tapePoolBackupDestinationDetails.trustAllCerts)
        && Objects.equals(this.backupDestinationState,
        tapePoolBackupDestinationDetails.backupDestinationState)
        && Objects.equals(this.compressionType, tapePoolBackupDestinationDetails.compressionType)
        && Objects.equals(this.tapeManager, tapePoolBackupDestinationDetails.tapeManager)
        && Objects.equals(this.tapeLibrary, tapePoolBackupDestinationDetails.tapeLibrary)
        && Objects.equals(this.tapeDrives, tapePoolBackupDestinationDetails.tapeDrives)
        && Objects.equals(this.currentTape, tapePoolBackupDestinationDetails.currentTape)
        && Objects.equals(this.tapes, tapePoolBackupDestinationDetails.tapes);
  }

  /**
   * Hashes the same 33 fields that equals compares, so equal objects get equal hashes; a field
   * added to equals must be added here too. Every field is mutable, so changing one after the
   * object is put into a HashSet or used as a HashMap key changes its hash. The entry can then no
   * longer be found.
   */
  @Override
  public int hashCode() {
    return Objects
        .hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace,
            totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs,
            postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled,
            preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos,
            initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description,
            daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts,
            backupDestinationState, compressionType, tapeManager, tapeLibrary, tapeDrives,
            currentTape, tapes);
  }

  /**
   * Builds multi-line text with one labelled line per field, in declaration order, for logs and
   * debugging.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class TapePoolBackupDestinationDetails {\n");

    // Each value goes through toIndentedString, so null prints as null and nested multi-line text
    // stays indented under its label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    nodeConfigs: ").append(toIndentedString(nodeConfigs)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    modificationTime: ").append(toIndentedString(modificationTime))
        .append("\n");
    sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace))
        .append("\n");
    sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
    sb.append("    totalDedupUsedSpace: ").append(toIndentedString(totalDedupUsedSpace))
        .append("\n");
    sb.append("    totalDedupAvailableSpace: ")
        .append(toIndentedString(totalDedupAvailableSpace)).append("\n");
    sb.append("    preAccessCmdArgs: ").append(toIndentedString(preAccessCmdArgs)).append("\n");
    sb.append("    postAccessCmdArgs: ").append(toIndentedString(postAccessCmdArgs)).append("\n");
    sb.append("    preAccessCmdExecEnabled: ")
        .append(toIndentedString(preAccessCmdExecEnabled)).append("\n");
    sb.append("    postAccessCmdExecEnabled: ")
        .append(toIndentedString(postAccessCmdExecEnabled)).append("\n");
    sb.append("    preAccessCmdExecTimeout: ")
        .append(toIndentedString(preAccessCmdExecTimeout)).append("\n");
    sb.append("    postAccessCmdExecTimeout: ")
        .append(toIndentedString(postAccessCmdExecTimeout)).append("\n");
    sb.append("    backupDestinationInitInfos: ")
        .append(toIndentedString(backupDestinationInitInfos)).append("\n");
    sb.append("    initRequired: ").append(toIndentedString(initRequired)).append("\n");
    sb.append("    dedupEnabled: ").append(toIndentedString(dedupEnabled)).append("\n");
    sb.append("    encryptionEnabled: ").append(toIndentedString(encryptionEnabled))
        .append("\n");
    sb.append("    defaultBackupDestination: ")
        .append(toIndentedString(defaultBackupDestination)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    daysToKeepRetentionLock: ")
        .append(toIndentedString(daysToKeepRetentionLock)).append("\n");
    sb.append("    visibleForAllVms: ").append(toIndentedString(visibleForAllVms)).append("\n");
    sb.append("    objectTaggingEnabled: ").append(toIndentedString(objectTaggingEnabled))
        .append("\n");
    sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
    sb.append("    backupDestinationState: ")
        .append(toIndentedString(backupDestinationState)).append("\n");
    sb.append("    compressionType: ").append(toIndentedString(compressionType)).append("\n");
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
    sb.append("    tapeLibrary: ").append(toIndentedString(tapeLibrary)).append("\n");
    sb.append("    tapeDrives: ").append(toIndentedString(tapeDrives)).append("\n");
    sb.append("    currentTape: ").append(toIndentedString(currentTape)).append("\n");
    sb.append("    tapes: ").append(toIndentedString(tapes)).append("\n");
    // The closing brace has no trailing newline, so a caller that nests this text adds its own.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4
   * spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the word null instead of calling toString on it, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so nested objects line up under
    // their label. For example, the text a, newline, b becomes a, newline, four spaces, b. Only
    // the newline character is matched, so a carriage return before it stays in place.
    return o.toString().replace("\n", "\n    ");
  }

}
