/*
 * Holds one record of plain values, nested model objects and lists as a mutable bean that Jackson
 * reads from and writes to JSON, with each field bound to a fixed key by its @JsonProperty
 * annotation. Three nested enums map fixed strings to constants and back, and each yields null for
 * a string it does not know. Callers fill an instance through setters or through fluent methods
 * that return the same instance. The add*Item methods create their list on first use. equals and
 * hashCode use the same set of fields, toString prints them one per line, and no call order is
 * required between any of these methods.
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
 * No constructor is declared, so the implicit no-argument one is what Jackson and callers use, and
 * it leaves every field at its null initializer until something sets it.
 */
public class TapePoolBackupDestination   {
  /**
   * Every field starts as null, so a key missing from the incoming JSON stays null instead of
   * taking a default. The wrapper types such as Long and Boolean let null stand apart from 0 or
   * false.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * Boolean flags here and below have three states: true, false and null. Unboxing an unset one
   * into a primitive boolean throws NullPointerException, so callers must test for null first.
   */
  @JsonProperty("dedupEnabled")
  private Boolean dedupEnabled = null;

  /**
   * The four space figures are independent Long values. Nothing in this class derives one from
   * another or checks that used plus available adds up to anything, so any relation among them
   * rests on whoever sets them.
   */
  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  @JsonProperty("totalDedupUsedSpace")
  private Long totalDedupUsedSpace = null;

  @JsonProperty("totalDedupAvailableSpace")
  private Long totalDedupAvailableSpace = null;

  @JsonProperty("visibleForAllVms")
  private Boolean visibleForAllVms = null;

  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  /**
   * Stores the list reference exactly as the setter or Jackson supplies it. The same object is
   * later returned by the getter and extended by the add method.
   */
  @JsonProperty("backupDestinationBackups")
  private List<BackupLocation> backupDestinationBackups = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant carries a string identical to its own name, and that string is what appears in
     * JSON for the type field.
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
     * The wire string for the constant. Each constructor call passes a literal, so it is never
     * null.
     */
    private String value;

    /**
     * Runs once per constant when the enum class is initialized, so the value cannot change
     * afterwards.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * String.valueOf would print "null" for a null value, but that cannot happen here because each
     * constant is built from a literal.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String text) {
      // A linear scan over all constants with a case-sensitive equals. For example, "S3" returns
      // S3, while "s3" or " S3" matches nothing.
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown input and null input both end here, because equals(null) is false for every value.
      // An unrecognized type string therefore deserializes to a null field instead of raising an
      // error, and getType callers must cope with null.
      return null;
    }
  }

  /**
   * Filled from JSON through TypeEnum.fromValue, so it is null both when the key is absent and
   * when its value is not one of the listed strings.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Ordered argument lists: the list keeps insertion order, and equals compares them position by
   * position.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * The enable flags and the timeouts for the pre- and post-access commands are separate fields.
   * No code here ties a flag to its timeout or argument list.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Timeouts are kept as given. No sign or range limit is applied, and no unit is attached to them
   * in this code.
   */
  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  /**
   * Holds nested models whose own equals decides whether two of these lists compare equal.
   */
  @JsonProperty("backupDestinationInitInfos")
  private List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = null;

  /**
   * Stored apart from state and from backupDestinationInitInfos. Setting one of them does not
   * update the others.
   */
  @JsonProperty("initRequired")
  private Boolean initRequired = null;

  @JsonProperty("encryptionEnabled")
  private Boolean encryptionEnabled = null;

  /**
   * Free-form warning strings in insertion order. Duplicates are allowed.
   */
  @JsonProperty("warnings")
  private List<String> warnings = null;

  @JsonProperty("defaultBackupDestination")
  private Boolean defaultBackupDestination = null;

  /**
   * An Integer rather than a Long, with no range check. Any int value or null is accepted.
   */
  @JsonProperty("spaceThreshold")
  private Integer spaceThreshold = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * Gets or Sets state
   */
  public enum StateEnum {
    /**
     * Like TypeEnum, each constant's wire string equals its name, so JSON carries exactly these
     * spellings.
     */
    NOT_INITIALIZED("NOT_INITIALIZED"),
    
    READY_FOR_INITIALIZATION("READY_FOR_INITIALIZATION"),
    
    REQUIRED_INITIALIZATION("REQUIRED_INITIALIZATION"),
    
    INITIALIZING("INITIALIZING"),
    
    INITIALIZATION_FAILED("INITIALIZATION_FAILED"),
    
    INITIALIZED("INITIALIZED"),
    
    VERIFICATION_FAILED("VERIFICATION_FAILED"),
    
    VERIFIED("VERIFIED");

    /**
     * Assigned once from a literal by the constructor below, so it is never null.
     */
    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    /**
     * Serialized form of a state. Jackson writes this string in place of the constant.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Reverse lookup used by Jackson on input. It scans in declaration order and matches
     * case-sensitively.
     */
    @JsonCreator
    public static StateEnum fromValue(String text) {
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Returns null for any state string outside the eight listed, including null input. A newer
      // or misspelled state therefore reads back as an unset field.
      return null;
    }
  }

  /**
   * Can be set directly with a constant or filled through StateEnum.fromValue on input. In the
   * second case an unknown string becomes null here.
   */
  @JsonProperty("state")
  private StateEnum state = null;

  /**
   * Gets or Sets compressionType
   */
  public enum CompressionTypeEnum {
    /**
     * The wire strings match the constant names exactly; for instance, TAR_GZIP is written and
     * read as "TAR_GZIP".
     */
    GZIP("GZIP"),
    
    BZIP2("BZIP2"),
    
    LZMA("LZMA"),
    
    TAR("TAR"),
    
    TAR_GZIP("TAR_GZIP"),
    
    TAR_BZIP2("TAR_BZIP2"),
    
    TAR_LZMA("TAR_LZMA"),
    
    DISABLED("DISABLED");

    private String value;

    /**
     * Stores the literal passed by each constant declaration above.
     */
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

    /**
     * Jackson calls this for the compressionType key. A name that differs only in case, such as
     * "gzip", returns null.
     */
    @JsonCreator
    public static CompressionTypeEnum fromValue(String text) {
      for (CompressionTypeEnum b : CompressionTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Failure path of the lookup. It yields null instead of throwing, so a bad value never stops
      // deserialization of the whole object.
      return null;
    }
  }

  /**
   * Null means either that the key was absent or that the string was not recognized. The field
   * alone cannot tell these two cases apart.
   */
  @JsonProperty("compressionType")
  private CompressionTypeEnum compressionType = null;

  /**
   * Nested models are held by reference. Their own equals, hashCode and toString drive this
   * class's comparison, hashing and printing.
   */
  @JsonProperty("tapeManager")
  private TapeManager tapeManager = null;

  @JsonProperty("tapeLibrary")
  private TapeLibrary tapeLibrary = null;

  /**
   * tapeDrives and tapes are separate lists with no link kept between their elements.
   */
  @JsonProperty("tapeDrives")
  private List<TapeDrive> tapeDrives = null;

  @JsonProperty("tapes")
  private List<Tape> tapes = null;

  /**
   * A single Tape held apart from the tapes list. Nothing here checks that it also appears in that
   * list.
   */
  @JsonProperty("currentTape")
  private Tape currentTape = null;

  @JsonProperty("configurationValid")
  private Boolean configurationValid = null;

  @JsonProperty("configurationWarning")
  private String configurationWarning = null;

  /**
   * nameGuidAndType and nameAndGuid are independent of the name, guid and type fields. Setting one
   * does not update the others.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("tapePool")
  private Boolean tapePool = null;

  @JsonProperty("randomAccessSupported")
  private Boolean randomAccessSupported = null;

  /**
   * Guid strings stored in order. Duplicates are not filtered.
   */
  @JsonProperty("nodeConfigGuids")
  private List<String> nodeConfigGuids = null;

  @JsonProperty("assignedToPolicyRules")
  private Boolean assignedToPolicyRules = null;

  @JsonProperty("synthetic")
  private Boolean synthetic = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent counterpart of setGuid: it assigns the same field and returns this, so calls chain, for
   * example new TapePoolBackupDestination().guid(g).name(n).ver(1L).
   */
  public TapePoolBackupDestination guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // @Schema with an empty description only feeds API documentation. It does not change the
    // returned value.
    return guid;
  }

  /**
   * Plain setter for callers and tools that do not chain. It has the same effect as guid(String)
   * but returns nothing.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Accepts null, which clears the value. No comparison with the previous value is made.
   */
  public TapePoolBackupDestination ver(Long ver) {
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

  public TapePoolBackupDestination name(String name) {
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
   * The OffsetDateTime is kept with its own offset. Because OffsetDateTime.equals compares local
   * time and offset, the same instant expressed in two offsets makes two records unequal.
   */
  public TapePoolBackupDestination modificationTime(OffsetDateTime modificationTime) {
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

  public TapePoolBackupDestination dedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }

  /**
   * Get dedupEnabled
   * @return dedupEnabled
  **/
  @Schema(description = "")
  public Boolean isDedupEnabled() {
    // Returns the stored Boolean, possibly null. The JSON key comes from the field annotation, not
    // from the is-prefix of this accessor.
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

  /**
   * The value is stored unchanged. Negative numbers and null are both accepted.
   */
  public TapePoolBackupDestination totalAvailableSpace(Long totalAvailableSpace) {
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

  public TapePoolBackupDestination totalUsedSpace(Long totalUsedSpace) {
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

  public TapePoolBackupDestination totalDedupUsedSpace(Long totalDedupUsedSpace) {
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

  public TapePoolBackupDestination totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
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

  public TapePoolBackupDestination visibleForAllVms(Boolean visibleForAllVms) {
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

  public TapePoolBackupDestination trustAllCerts(Boolean trustAllCerts) {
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
   * Replaces the whole list reference, so items added earlier with addBackupDestinationBackupsItem
   * are dropped from this object.
   */
  public TapePoolBackupDestination backupDestinationBackups(List<BackupLocation> backupDestinationBackups) {
    this.backupDestinationBackups = backupDestinationBackups;
    return this;
  }

  /**
   * Appends one item. When the field is still null it first creates an ArrayList, so add calls
   * work on a fresh instance without a prior set.
   */
  public TapePoolBackupDestination addBackupDestinationBackupsItem(BackupLocation backupDestinationBackupsItem) {
    // This null check lets an add call come first. Without it, add would throw
    // NullPointerException on a new instance.
    if (this.backupDestinationBackups == null) {
      this.backupDestinationBackups = new ArrayList<BackupLocation>();
    }
    // Appends to whatever list the field holds, which may be the caller's own list passed to the
    // setter, so the caller sees the new item. If that list is unmodifiable, such as one from
    // List.of, add throws UnsupportedOperationException.
    this.backupDestinationBackups.add(backupDestinationBackupsItem);
    return this;
  }

  /**
   * Get backupDestinationBackups
   * @return backupDestinationBackups
  **/
  @Schema(description = "")
  public List<BackupLocation> getBackupDestinationBackups() {
    // Returns the live list, not a copy. Changes made through it alter this object's equals and
    // hashCode results, which matters while the instance is a HashMap key or a HashSet element.
    return backupDestinationBackups;
  }

  public void setBackupDestinationBackups(List<BackupLocation> backupDestinationBackups) {
    this.backupDestinationBackups = backupDestinationBackups;
  }

  /**
   * Accepts any constant or null. Nothing ties the chosen type to the tapePool or synthetic flags.
   */
  public TapePoolBackupDestination type(TypeEnum type) {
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

  public TapePoolBackupDestination preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Same lazy creation as the other add methods. Order follows the calls, so two calls with "a"
   * then "b" give ["a", "b"].
   */
  public TapePoolBackupDestination addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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

  public TapePoolBackupDestination postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Lazily creates the post-access list the same way. It never touches preAccessCmdArgs.
   */
  public TapePoolBackupDestination addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  public TapePoolBackupDestination preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

  /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public TapePoolBackupDestination postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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
   * Stores the timeout as given. Zero and negative values are kept without adjustment.
   */
  public TapePoolBackupDestination preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public TapePoolBackupDestination postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public TapePoolBackupDestination backupDestinationInitInfos(List<NodeBackupDestinationInitInfo> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Lazily creates the list on first use. A null item is appended like any other, since ArrayList
   * permits nulls.
   */
  public TapePoolBackupDestination addBackupDestinationInitInfosItem(NodeBackupDestinationInitInfo backupDestinationInitInfosItem) {
    if (this.backupDestinationInitInfos == null) {
      this.backupDestinationInitInfos = new ArrayList<NodeBackupDestinationInitInfo>();
    }
    this.backupDestinationInitInfos.add(backupDestinationInitInfosItem);
    return this;
  }

  /**
   * Get backupDestinationInitInfos
   * @return backupDestinationInitInfos
  **/
  @Schema(description = "")
  public List<NodeBackupDestinationInitInfo> getBackupDestinationInitInfos() {
    return backupDestinationInitInfos;
  }

  public void setBackupDestinationInitInfos(List<NodeBackupDestinationInitInfo> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
  }

  public TapePoolBackupDestination initRequired(Boolean initRequired) {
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

  public TapePoolBackupDestination encryptionEnabled(Boolean encryptionEnabled) {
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

  public TapePoolBackupDestination warnings(List<String> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Duplicates are kept: adding the same text twice yields a list of two equal strings, and equals
   * then needs both copies on the other side.
   */
  public TapePoolBackupDestination addWarningsItem(String warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<String>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  /**
   * Get warnings
   * @return warnings
  **/
  @Schema(description = "")
  public List<String> getWarnings() {
    return warnings;
  }

  public void setWarnings(List<String> warnings) {
    this.warnings = warnings;
  }

  public TapePoolBackupDestination defaultBackupDestination(Boolean defaultBackupDestination) {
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

  /**
   * Boxed Integer: an int argument autoboxes, and null clears the threshold.
   */
  public TapePoolBackupDestination spaceThreshold(Integer spaceThreshold) {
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

  public TapePoolBackupDestination description(String description) {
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
   * Takes a StateEnum constant directly, so the string lookup is bypassed and null is the only
   * value outside the listed states.
   */
  public TapePoolBackupDestination state(StateEnum state) {
    this.state = state;
    return this;
  }

  /**
   * Get state
   * @return state
  **/
  @Schema(description = "")
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  /**
   * Takes the constant directly. Passing DISABLED and passing null are distinct stored values.
   */
  public TapePoolBackupDestination compressionType(CompressionTypeEnum compressionType) {
    this.compressionType = compressionType;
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

  public TapePoolBackupDestination tapeManager(TapeManager tapeManager) {
    this.tapeManager = tapeManager;
    return this;
  }

  /**
   * Get tapeManager
   * @return tapeManager
  **/
  @Schema(description = "")
  public TapeManager getTapeManager() {
    return tapeManager;
  }

  public void setTapeManager(TapeManager tapeManager) {
    this.tapeManager = tapeManager;
  }

  public TapePoolBackupDestination tapeLibrary(TapeLibrary tapeLibrary) {
    this.tapeLibrary = tapeLibrary;
    return this;
  }

  /**
   * Get tapeLibrary
   * @return tapeLibrary
  **/
  @Schema(description = "")
  public TapeLibrary getTapeLibrary() {
    return tapeLibrary;
  }

  public void setTapeLibrary(TapeLibrary tapeLibrary) {
    this.tapeLibrary = tapeLibrary;
  }

  public TapePoolBackupDestination tapeDrives(List<TapeDrive> tapeDrives) {
    this.tapeDrives = tapeDrives;
    return this;
  }

  /**
   * Lazily creates the drive list. Drives added here are independent of tapeLibrary and
   * tapeManager.
   */
  public TapePoolBackupDestination addTapeDrivesItem(TapeDrive tapeDrivesItem) {
    if (this.tapeDrives == null) {
      this.tapeDrives = new ArrayList<TapeDrive>();
    }
    this.tapeDrives.add(tapeDrivesItem);
    return this;
  }

  /**
   * Get tapeDrives
   * @return tapeDrives
  **/
  @Schema(description = "")
  public List<TapeDrive> getTapeDrives() {
    return tapeDrives;
  }

  public void setTapeDrives(List<TapeDrive> tapeDrives) {
    this.tapeDrives = tapeDrives;
  }

  public TapePoolBackupDestination tapes(List<Tape> tapes) {
    this.tapes = tapes;
    return this;
  }

  /**
   * Appending a Tape here leaves currentTape unchanged.
   */
  public TapePoolBackupDestination addTapesItem(Tape tapesItem) {
    if (this.tapes == null) {
      this.tapes = new ArrayList<Tape>();
    }
    this.tapes.add(tapesItem);
    return this;
  }

  /**
   * Get tapes
   * @return tapes
  **/
  @Schema(description = "")
  public List<Tape> getTapes() {
    return tapes;
  }

  public void setTapes(List<Tape> tapes) {
    this.tapes = tapes;
  }

  /**
   * Sets only this field. It does not add the tape to the tapes list or check that it is already
   * there.
   */
  public TapePoolBackupDestination currentTape(Tape currentTape) {
    this.currentTape = currentTape;
    return this;
  }

  /**
   * Get currentTape
   * @return currentTape
  **/
  @Schema(description = "")
  public Tape getCurrentTape() {
    return currentTape;
  }

  public void setCurrentTape(Tape currentTape) {
    this.currentTape = currentTape;
  }

  public TapePoolBackupDestination configurationValid(Boolean configurationValid) {
    this.configurationValid = configurationValid;
    return this;
  }

  /**
   * Get configurationValid
   * @return configurationValid
  **/
  @Schema(description = "")
  public Boolean isConfigurationValid() {
    return configurationValid;
  }

  public void setConfigurationValid(Boolean configurationValid) {
    this.configurationValid = configurationValid;
  }

  public TapePoolBackupDestination configurationWarning(String configurationWarning) {
    this.configurationWarning = configurationWarning;
    return this;
  }

  /**
   * Get configurationWarning
   * @return configurationWarning
  **/
  @Schema(description = "")
  public String getConfigurationWarning() {
    return configurationWarning;
  }

  public void setConfigurationWarning(String configurationWarning) {
    this.configurationWarning = configurationWarning;
  }

  public TapePoolBackupDestination nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public TapePoolBackupDestination auditEntityName(String auditEntityName) {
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

  /**
   * Stored separately from type: setting this flag does not change type, and setting type to
   * TAPEPOOL does not set this flag.
   */
  public TapePoolBackupDestination tapePool(Boolean tapePool) {
    this.tapePool = tapePool;
    return this;
  }

  /**
   * Get tapePool
   * @return tapePool
  **/
  @Schema(description = "")
  public Boolean isTapePool() {
    return tapePool;
  }

  public void setTapePool(Boolean tapePool) {
    this.tapePool = tapePool;
  }

  public TapePoolBackupDestination randomAccessSupported(Boolean randomAccessSupported) {
    this.randomAccessSupported = randomAccessSupported;
    return this;
  }

  /**
   * Get randomAccessSupported
   * @return randomAccessSupported
  **/
  @Schema(description = "")
  public Boolean isRandomAccessSupported() {
    return randomAccessSupported;
  }

  public void setRandomAccessSupported(Boolean randomAccessSupported) {
    this.randomAccessSupported = randomAccessSupported;
  }

  public TapePoolBackupDestination nodeConfigGuids(List<String> nodeConfigGuids) {
    this.nodeConfigGuids = nodeConfigGuids;
    return this;
  }

  /**
   * Lazily creates the guid list. Repeated guids are appended again, not merged.
   */
  public TapePoolBackupDestination addNodeConfigGuidsItem(String nodeConfigGuidsItem) {
    if (this.nodeConfigGuids == null) {
      this.nodeConfigGuids = new ArrayList<String>();
    }
    this.nodeConfigGuids.add(nodeConfigGuidsItem);
    return this;
  }

  /**
   * Get nodeConfigGuids
   * @return nodeConfigGuids
  **/
  @Schema(description = "")
  public List<String> getNodeConfigGuids() {
    return nodeConfigGuids;
  }

  public void setNodeConfigGuids(List<String> nodeConfigGuids) {
    this.nodeConfigGuids = nodeConfigGuids;
  }

  public TapePoolBackupDestination assignedToPolicyRules(Boolean assignedToPolicyRules) {
    this.assignedToPolicyRules = assignedToPolicyRules;
    return this;
  }

  /**
   * Get assignedToPolicyRules
   * @return assignedToPolicyRules
  **/
  @Schema(description = "")
  public Boolean isAssignedToPolicyRules() {
    return assignedToPolicyRules;
  }

  public void setAssignedToPolicyRules(Boolean assignedToPolicyRules) {
    this.assignedToPolicyRules = assignedToPolicyRules;
  }

  /**
   * Independent of type in the same way as tapePool. No code here keeps this flag and the
   * SYNTHETIC type constants in step.
   */
  public TapePoolBackupDestination synthetic(Boolean synthetic) {
    this.synthetic = synthetic;
    return this;
  }

  /**
   * Get synthetic
   * @return synthetic
  **/
  @Schema(description = "")
  public Boolean isSynthetic() {
    return synthetic;
  }

  public void setSynthetic(Boolean synthetic) {
    this.synthetic = synthetic;
  }

  /**
   * Held independently of name and guid. Changing those fields does not update this object.
   */
  public TapePoolBackupDestination nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Field-by-field equality through Objects.equals, which treats two nulls as equal and otherwise
   * delegates to the first value's equals.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference returns true at once and skips the field comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // instance, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The class check above guarantees this cast succeeds.
    TapePoolBackupDestination tapePoolBackupDestination = (TapePoolBackupDestination) o;
    // Lists compare with List.equals, so order counts: ["a","b"] and ["b","a"] differ, and an
    // empty list differs from null. Enum fields compare by identity, and nested models by their
    // own equals.
    return Objects.equals(this.guid, tapePoolBackupDestination.guid) &&
        Objects.equals(this.ver, tapePoolBackupDestination.ver) &&
        Objects.equals(this.name, tapePoolBackupDestination.name) &&
        Objects.equals(this.modificationTime, tapePoolBackupDestination.modificationTime) &&
        Objects.equals(this.dedupEnabled, tapePoolBackupDestination.dedupEnabled) &&
        Objects.equals(this.totalAvailableSpace, tapePoolBackupDestination.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, tapePoolBackupDestination.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, tapePoolBackupDestination.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, tapePoolBackupDestination.totalDedupAvailableSpace) &&
        Objects.equals(this.visibleForAllVms, tapePoolBackupDestination.visibleForAllVms) &&
        Objects.equals(this.trustAllCerts, tapePoolBackupDestination.trustAllCerts) &&
        Objects.equals(this.backupDestinationBackups, tapePoolBackupDestination.backupDestinationBackups) &&
        Objects.equals(this.type, tapePoolBackupDestination.type) &&
        Objects.equals(this.preAccessCmdArgs, tapePoolBackupDestination.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, tapePoolBackupDestination.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, tapePoolBackupDestination.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, tapePoolBackupDestination.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, tapePoolBackupDestination.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, tapePoolBackupDestination.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, tapePoolBackupDestination.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, tapePoolBackupDestination.initRequired) &&
        Objects.equals(this.encryptionEnabled, tapePoolBackupDestination.encryptionEnabled) &&
        Objects.equals(this.warnings, tapePoolBackupDestination.warnings) &&
        Objects.equals(this.defaultBackupDestination, tapePoolBackupDestination.defaultBackupDestination) &&
        Objects.equals(this.spaceThreshold, tapePoolBackupDestination.spaceThreshold) &&
        Objects.equals(this.description, tapePoolBackupDestination.description) &&
        Objects.equals(this.state, tapePoolBackupDestination.state) &&
        Objects.equals(this.compressionType, tapePoolBackupDestination.compressionType) &&
        Objects.equals(this.tapeManager, tapePoolBackupDestination.tapeManager) &&
        Objects.equals(this.tapeLibrary, tapePoolBackupDestination.tapeLibrary) &&
        Objects.equals(this.tapeDrives, tapePoolBackupDestination.tapeDrives) &&
        Objects.equals(this.tapes, tapePoolBackupDestination.tapes) &&
        Objects.equals(this.currentTape, tapePoolBackupDestination.currentTape) &&
        Objects.equals(this.configurationValid, tapePoolBackupDestination.configurationValid) &&
        Objects.equals(this.configurationWarning, tapePoolBackupDestination.configurationWarning) &&
        Objects.equals(this.nameGuidAndType, tapePoolBackupDestination.nameGuidAndType) &&
        Objects.equals(this.auditEntityName, tapePoolBackupDestination.auditEntityName) &&
        Objects.equals(this.tapePool, tapePoolBackupDestination.tapePool) &&
        Objects.equals(this.randomAccessSupported, tapePoolBackupDestination.randomAccessSupported) &&
        Objects.equals(this.nodeConfigGuids, tapePoolBackupDestination.nodeConfigGuids) &&
        Objects.equals(this.assignedToPolicyRules, tapePoolBackupDestination.assignedToPolicyRules) &&
        Objects.equals(this.synthetic, tapePoolBackupDestination.synthetic) &&
        Objects.equals(this.nameAndGuid, tapePoolBackupDestination.nameAndGuid);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hash codes as the
   * Object contract requires.
   */
  @Override
  public int hashCode() {
    // Objects.hash packs the fields into an array and combines them as Arrays.hashCode does,
    // counting null as 0. The result changes whenever a field, or a list the object holds, is
    // modified.
    return Objects.hash(guid, ver, name, modificationTime, dedupEnabled, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, visibleForAllVms, trustAllCerts, backupDestinationBackups, type, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, encryptionEnabled, warnings, defaultBackupDestination, spaceThreshold, description, state, compressionType, tapeManager, tapeLibrary, tapeDrives, tapes, currentTape, configurationValid, configurationWarning, nameGuidAndType, auditEntityName, tapePool, randomAccessSupported, nodeConfigGuids, assignedToPolicyRules, synthetic, nameAndGuid);
  }


  /**
   * Builds a multi-line dump: a header line, then one line per field indented four spaces, and a
   * closing brace on its own line.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapePoolBackupDestination {\n");
    
    // Each value passes through toIndentedString, so a nested model that prints over several lines
    // appears with its inner lines shifted four further spaces under the field label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
    sb.append("    dedupEnabled: ").append(toIndentedString(dedupEnabled)).append("\n");
    sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
    sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
    sb.append("    totalDedupUsedSpace: ").append(toIndentedString(totalDedupUsedSpace)).append("\n");
    sb.append("    totalDedupAvailableSpace: ").append(toIndentedString(totalDedupAvailableSpace)).append("\n");
    sb.append("    visibleForAllVms: ").append(toIndentedString(visibleForAllVms)).append("\n");
    sb.append("    trustAllCerts: ").append(toIndentedString(trustAllCerts)).append("\n");
    sb.append("    backupDestinationBackups: ").append(toIndentedString(backupDestinationBackups)).append("\n");
    // Enum fields print their wire string through their own toString, for example "type:
    // TAPEPOOL".
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    preAccessCmdArgs: ").append(toIndentedString(preAccessCmdArgs)).append("\n");
    sb.append("    postAccessCmdArgs: ").append(toIndentedString(postAccessCmdArgs)).append("\n");
    sb.append("    preAccessCmdExecEnabled: ").append(toIndentedString(preAccessCmdExecEnabled)).append("\n");
    sb.append("    postAccessCmdExecEnabled: ").append(toIndentedString(postAccessCmdExecEnabled)).append("\n");
    sb.append("    preAccessCmdExecTimeout: ").append(toIndentedString(preAccessCmdExecTimeout)).append("\n");
    sb.append("    postAccessCmdExecTimeout: ").append(toIndentedString(postAccessCmdExecTimeout)).append("\n");
    sb.append("    backupDestinationInitInfos: ").append(toIndentedString(backupDestinationInitInfos)).append("\n");
    sb.append("    initRequired: ").append(toIndentedString(initRequired)).append("\n");
    sb.append("    encryptionEnabled: ").append(toIndentedString(encryptionEnabled)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    defaultBackupDestination: ").append(toIndentedString(defaultBackupDestination)).append("\n");
    sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    compressionType: ").append(toIndentedString(compressionType)).append("\n");
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
    sb.append("    tapeLibrary: ").append(toIndentedString(tapeLibrary)).append("\n");
    sb.append("    tapeDrives: ").append(toIndentedString(tapeDrives)).append("\n");
    sb.append("    tapes: ").append(toIndentedString(tapes)).append("\n");
    sb.append("    currentTape: ").append(toIndentedString(currentTape)).append("\n");
    sb.append("    configurationValid: ").append(toIndentedString(configurationValid)).append("\n");
    sb.append("    configurationWarning: ").append(toIndentedString(configurationWarning)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    tapePool: ").append(toIndentedString(tapePool)).append("\n");
    sb.append("    randomAccessSupported: ").append(toIndentedString(randomAccessSupported)).append("\n");
    sb.append("    nodeConfigGuids: ").append(toIndentedString(nodeConfigGuids)).append("\n");
    sb.append("    assignedToPolicyRules: ").append(toIndentedString(assignedToPolicyRules)).append("\n");
    sb.append("    synthetic: ").append(toIndentedString(synthetic)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toIndentedString does not add a
    // stray indented empty line after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the word null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline, so every line but the first gains one indent level,
    // since the first line already sits after its label. A value without newlines, such as 42,
    // comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
