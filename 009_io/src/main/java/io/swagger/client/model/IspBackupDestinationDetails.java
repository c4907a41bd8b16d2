/*
 * Holds the details of one backup destination as a mutable bean that Jackson reads and writes by
 * the JSON keys named in each @JsonProperty. The details cover identity, type, linked node configs
 * and projects, space totals, pre- and post-access command settings, initialization state and
 * client options. Each property has a fluent method that assigns and returns this for chaining, a
 * getter and a plain setter. List properties also get an add…Item method that creates the list on
 * first use. Two nested enums turn wire strings into constants through fromValue, and equals,
 * hashCode and toString all walk every field.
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
 * Every field starts as null, so a freshly built or partly deserialized instance tells an absent
 * value apart from a zero, false or empty one. Callers must null-check before unboxing or
 * iterating.
 */
public class IspBackupDestinationDetails   {
  /**
   * Bound to the JSON key "guid". Like every field here it is written to JSON and filled from JSON
   * through this key, not through the Java name.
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
     * Each constant carries a wire string that is identical to its name, so JSON holds exactly
     * these spellings, for example "NETBACKUP_V2" or "S3".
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
     * The string written to and matched from JSON. Every constant passes a non-null literal, so it
     * is never null.
     */
    private String value;

    /**
     * Runs once per constant when the enum class loads. It stores the literal given in the
     * constant list above.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * String.valueOf guards against a null value, though no constant has one. Printing a constant
     * gives the same text as its JSON form.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String text) {
      // Linear scan over all constants with a case-sensitive exact comparison. "AZURE" yields
      // AZURE, while "azure" or " AZURE" match nothing.
      for (TypeEnum b : TypeEnum.values()) {
        // equals is called on the stored string with the input as argument, so a null input simply
        // fails to match every constant instead of throwing.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached for null or any unmatched text. A null type can therefore mean either that the key
      // was missing or that the server sent a value this enum does not list.
      return null;
    }
  }

  /**
   * Set either directly through type(...) and setType(...) or by Jackson via TypeEnum.fromValue.
   * Null covers both the absent and the unrecognized case.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * List of NameAndGuid entries. Null means none was supplied, which equals() treats as different
   * from an empty list.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * Projects linked to this destination, held as NameAndGuid entries. Null and empty are distinct,
   * as with nodeConfigs.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  /**
   * Timestamp with its UTC offset kept, so two instants at the same moment in different offsets
   * are not equal under OffsetDateTime.equals.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * Space totals are boxed Longs, so a missing figure stays null rather than reading as 0.
   */
  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  /**
   * Dedup totals are kept apart from the plain totals above. Nothing here derives one from the
   * other or checks that used plus available adds up.
   */
  @JsonProperty("totalDedupUsedSpace")
  private Long totalDedupUsedSpace = null;

  @JsonProperty("totalDedupAvailableSpace")
  private Long totalDedupAvailableSpace = null;

  /**
   * Argument strings held in list order. The order matters because equals compares lists element
   * by element.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Boxed Boolean, so three states: true, false, or null when not given. The same holds for every
   * Boolean field below.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Timeout held as a boxed Long with no unit or range check here. Null means unset, not zero.
   */
  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  /**
   * Entries of BackupDestinationInitInfoDTO, appended via addBackupDestinationInitInfosItem or set
   * as a whole list.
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
   * Boxed Integer. A null stays distinct from 0 days, and no bounds are enforced by this class.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("visibleForAllVms")
  private Boolean visibleForAllVms = null;

  @JsonProperty("objectTaggingEnabled")
  private Boolean objectTaggingEnabled = null;

  /**
   * A plain flag passed through as received. No code in this class reads it or acts on it.
   */
  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  /**
   * Gets or Sets backupDestinationState
   */
  public enum BackupDestinationStateEnum {
    /**
     * These constants serialize as their own names. Unknown strings fall back to null through
     * fromValue, just as for TypeEnum.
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
     * The wire string for the state. It is never null because every constant passes a literal.
     */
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
     * Jackson calls this for the "backupDestinationState" key. The matching is the same
     * case-sensitive exact scan as in TypeEnum.fromValue.
     */
    @JsonCreator
    public static BackupDestinationStateEnum fromValue(String text) {
      // Walks the constants in declaration order and stops at the first exact match. The strings
      // are distinct, so at most one can match.
      for (BackupDestinationStateEnum b : BackupDestinationStateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Null or unmatched text yields null, so getBackupDestinationState() returns null for both
      // missing and unknown states.
      return null;
    }
  }

  /**
   * Holds one of the BackupDestinationStateEnum constants, or null when absent or unrecognized.
   */
  @JsonProperty("backupDestinationState")
  private BackupDestinationStateEnum backupDestinationState = null;

  @JsonProperty("dsmOptFile")
  private String dsmOptFile = null;

  @JsonProperty("nodeName")
  private String nodeName = null;

  @JsonProperty("timeZone")
  private String timeZone = null;

  /**
   * Refresh rates are boxed Integers with no unit or range check here. Null means not supplied.
   */
  @JsonProperty("backupProgressRefreshRate")
  private Integer backupProgressRefreshRate = null;

  @JsonProperty("restoreProgressRefreshRate")
  private Integer restoreProgressRefreshRate = null;

  @JsonProperty("managementClassName")
  private String managementClassName = null;


  /**
   * Fluent form of setGuid. Because it returns this, calls chain, e.g. new
   * IspBackupDestinationDetails().guid("g").name("n").
   */
  public IspBackupDestinationDetails guid(String guid) {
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
   * Plain setter with the same effect as guid(...) but no return value. Jackson binds through the
   * annotated field rather than relying on this name.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public IspBackupDestinationDetails name(String name) {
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
   * Accepts null, which clears the type. Unlike the JSON path, no string matching happens here.
   */
  public IspBackupDestinationDetails type(TypeEnum type) {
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
   * Stores the caller's list reference as is, so later changes the caller makes to that list show
   * through this object.
   */
  public IspBackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Appends one entry and creates an ArrayList first if the list is still null. Calling it twice
   * on a fresh instance gives a two-element list.
   */
  public IspBackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<>();
    }
    // Adds to whatever list is currently held. If a fixed-size list such as one from Arrays.asList
    // was passed to nodeConfigs(...), this add throws UnsupportedOperationException.
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

  /**
   * Get nodeConfigs
   * @return nodeConfigs
   **/
  
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    // Returns the live field, not a copy, so modifying the returned list modifies this object and
    // changes its equals and hashCode results.
    return nodeConfigs;
  }

  /**
   * Replaces the whole list, and null resets it to absent. A later addNodeConfigsItem then starts
   * a new ArrayList.
   */
  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public IspBackupDestinationDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Same lazy-creation pattern as addNodeConfigsItem, applied to projects. Duplicates are allowed,
   * because nothing checks for an existing equal entry.
   */
  public IspBackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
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
    // Returns the stored reference directly, so callers share the list with this object.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  /**
   * Stores the timestamp reference. OffsetDateTime is immutable, so sharing it carries no aliasing
   * effect.
   */
  public IspBackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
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
   * Accepts any Long including null or negative values, since no validation is applied.
   */
  public IspBackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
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

  public IspBackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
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

  public IspBackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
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

  public IspBackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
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

  public IspBackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates the argument list on first use, then appends. Starting from null, adding "a" then "b"
   * yields ["a", "b"] in that order.
   */
  public IspBackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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

  public IspBackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Mirror of addPreAccessCmdArgsItem for the post-access arguments. The two lists are
   * independent, and filling one never touches the other.
   */
  public IspBackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  public IspBackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

  /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
   **/
  
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the boxed value, which may be null. Writing if (x.isPreAccessCmdExecEnabled())
    // unboxes it and throws NullPointerException when unset.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public IspBackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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

  public IspBackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public IspBackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public IspBackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Lazily creates the list of init infos and appends. With a fixed-size list set through the
   * fluent method, the append fails as described above.
   */
  public IspBackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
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
    // The returned list is the stored instance, so edits made through it are seen by equals,
    // hashCode and toString.
    return backupDestinationInitInfos;
  }

  public void setBackupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
  }

  public IspBackupDestinationDetails initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

  /**
   * Get initRequired
   * @return initRequired
   **/
  
  @Schema(description = "")
  public Boolean isInitRequired() {
    // May return null when the key was absent. Compare with Boolean.TRUE.equals(...) to treat null
    // as false without unboxing.
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  public IspBackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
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

  public IspBackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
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

  public IspBackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public IspBackupDestinationDetails description(String description) {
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
   * Any Integer is accepted, including null, zero or negative values.
   */
  public IspBackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public IspBackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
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

  public IspBackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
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

  public IspBackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

  /**
   * Get trustAllCerts
   * @return trustAllCerts
   **/
  
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    // Returns the stored flag unchanged, including null when never set.
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  /**
   * Direct assignment skips fromValue, so any constant or null can be set regardless of the
   * current state.
   */
  public IspBackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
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
   * Stores the string as given. No path or file check happens here.
   */
  public IspBackupDestinationDetails dsmOptFile(String dsmOptFile) {
    this.dsmOptFile = dsmOptFile;
    return this;
  }

  /**
   * Get dsmOptFile
   * @return dsmOptFile
   **/
  
  @Schema(description = "")
  public String getDsmOptFile() {
    return dsmOptFile;
  }

  public void setDsmOptFile(String dsmOptFile) {
    this.dsmOptFile = dsmOptFile;
  }

  public IspBackupDestinationDetails nodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  /**
   * Get nodeName
   * @return nodeName
   **/
  
  @Schema(description = "")
  public String getNodeName() {
    return nodeName;
  }

  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  /**
   * Stored as a free-form string and not parsed, so an invalid zone identifier is kept without
   * complaint.
   */
  public IspBackupDestinationDetails timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  /**
   * Get timeZone
   * @return timeZone
   **/
  
  @Schema(description = "")
  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  /**
   * No range check, so 0 or negative values are stored as is.
   */
  public IspBackupDestinationDetails backupProgressRefreshRate(Integer backupProgressRefreshRate) {
    this.backupProgressRefreshRate = backupProgressRefreshRate;
    return this;
  }

  /**
   * Get backupProgressRefreshRate
   * @return backupProgressRefreshRate
   **/
  
  @Schema(description = "")
  public Integer getBackupProgressRefreshRate() {
    return backupProgressRefreshRate;
  }

  public void setBackupProgressRefreshRate(Integer backupProgressRefreshRate) {
    this.backupProgressRefreshRate = backupProgressRefreshRate;
  }

  public IspBackupDestinationDetails restoreProgressRefreshRate(Integer restoreProgressRefreshRate) {
    this.restoreProgressRefreshRate = restoreProgressRefreshRate;
    return this;
  }

  /**
   * Get restoreProgressRefreshRate
   * @return restoreProgressRefreshRate
   **/
  
  @Schema(description = "")
  public Integer getRestoreProgressRefreshRate() {
    return restoreProgressRefreshRate;
  }

  public void setRestoreProgressRefreshRate(Integer restoreProgressRefreshRate) {
    this.restoreProgressRefreshRate = restoreProgressRefreshRate;
  }

  public IspBackupDestinationDetails managementClassName(String managementClassName) {
    this.managementClassName = managementClassName;
    return this;
  }

  /**
   * Get managementClassName
   * @return managementClassName
   **/
  
  @Schema(description = "")
  public String getManagementClassName() {
    return managementClassName;
  }

  public void setManagementClassName(String managementClassName) {
    this.managementClassName = managementClassName;
  }


  /**
   * Compares field by field across every property. Objects.equals treats two nulls as equal and
   * never throws on a null field.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test means a subclass instance never equals an IspBackupDestinationDetails,
    // even when all fields match, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IspBackupDestinationDetails ispBackupDestinationDetails = (IspBackupDestinationDetails) o;
    // Lists compare by size and element order, so [a, b] differs from [b, a], and a null list
    // differs from an empty one.
    return Objects.equals(this.guid, ispBackupDestinationDetails.guid) &&
        Objects.equals(this.name, ispBackupDestinationDetails.name) &&
        Objects.equals(this.type, ispBackupDestinationDetails.type) &&
        Objects.equals(this.nodeConfigs, ispBackupDestinationDetails.nodeConfigs) &&
        Objects.equals(this.projects, ispBackupDestinationDetails.projects) &&
        Objects.equals(this.modificationTime, ispBackupDestinationDetails.modificationTime) &&
        Objects.equals(this.totalAvailableSpace, ispBackupDestinationDetails.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, ispBackupDestinationDetails.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, ispBackupDestinationDetails.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, ispBackupDestinationDetails.totalDedupAvailableSpace) &&
        Objects.equals(this.preAccessCmdArgs, ispBackupDestinationDetails.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, ispBackupDestinationDetails.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, ispBackupDestinationDetails.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, ispBackupDestinationDetails.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, ispBackupDestinationDetails.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, ispBackupDestinationDetails.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, ispBackupDestinationDetails.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, ispBackupDestinationDetails.initRequired) &&
        Objects.equals(this.dedupEnabled, ispBackupDestinationDetails.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, ispBackupDestinationDetails.encryptionEnabled) &&
        Objects.equals(this.defaultBackupDestination, ispBackupDestinationDetails.defaultBackupDestination) &&
        Objects.equals(this.description, ispBackupDestinationDetails.description) &&
        Objects.equals(this.daysToKeepRetentionLock, ispBackupDestinationDetails.daysToKeepRetentionLock) &&
        Objects.equals(this.visibleForAllVms, ispBackupDestinationDetails.visibleForAllVms) &&
        Objects.equals(this.objectTaggingEnabled, ispBackupDestinationDetails.objectTaggingEnabled) &&
        Objects.equals(this.trustAllCerts, ispBackupDestinationDetails.trustAllCerts) &&
        Objects.equals(this.backupDestinationState, ispBackupDestinationDetails.backupDestinationState) &&
        Objects.equals(this.dsmOptFile, ispBackupDestinationDetails.dsmOptFile) &&
        Objects.equals(this.nodeName, ispBackupDestinationDetails.nodeName) &&
        Objects.equals(this.timeZone, ispBackupDestinationDetails.timeZone) &&
        Objects.equals(this.backupProgressRefreshRate, ispBackupDestinationDetails.backupProgressRefreshRate) &&
        Objects.equals(this.restoreProgressRefreshRate, ispBackupDestinationDetails.restoreProgressRefreshRate) &&
        Objects.equals(this.managementClassName, ispBackupDestinationDetails.managementClassName);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects give equal hashes. Mutating
    // any field, including a list obtained from a getter, changes the hash while the object sits
    // in a HashSet or HashMap key.
    return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, dsmOptFile, nodeName, timeZone, backupProgressRefreshRate, restoreProgressRefreshRate, managementClassName);
  }

  /**
   * Builds a multi-line view with one "name: value" line per field, using toIndentedString so
   * nested multi-line values stay aligned.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line is followed by every field line and closed by a lone "}". Changes to the
    // field list must be made here as well as in equals and hashCode.
    sb.append("class IspBackupDestinationDetails {\n");
    
    // Null fields print as the word null through toIndentedString rather than being skipped.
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
    sb.append("    dsmOptFile: ").append(toIndentedString(dsmOptFile)).append("\n");
    sb.append("    nodeName: ").append(toIndentedString(nodeName)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    backupProgressRefreshRate: ").append(toIndentedString(backupProgressRefreshRate)).append("\n");
    sb.append("    restoreProgressRefreshRate: ").append(toIndentedString(restoreProgressRefreshRate)).append("\n");
    sb.append("    managementClassName: ").append(toIndentedString(managementClassName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Handles null up front, so a null field never reaches o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example "class X {\n  a: 1\n}"
    // becomes "class X {\n      a: 1\n    }", which nests under this object's field line.
    return o.toString().replace("\n", "\n    ");
  }

}
