/*
 * Holds one backup destination record as exchanged in JSON. Jackson binds each @JsonProperty key
 * to the field of the same name. Every field starts as null, so a key missing from the input stays
 * null and gets no default. Callers fill an instance in one of two ways: through the chainable
 * methods named after each field, which assign and return this, or through plain get, is and set
 * bean methods. List fields also have add...Item methods that create the list on first use. The
 * two nested enums convert the type and state strings to constants and back, and equals, hashCode
 * and toString each walk every field in the same declared order.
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
 * BackupDestination
 */


public class BackupDestination {
  /**
   * No format check is made on the identifier. Any string, including an empty one or null, is
   * stored as given and later compared as given in equals.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Nothing in this class increments, compares against or validates this value. It only takes part
   * in equals, hashCode and toString like every other field.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * OffsetDateTime keeps its offset, and OffsetDateTime.equals compares local time and offset. Two
   * values for the same instant written with different offsets are therefore unequal here, which
   * makes two otherwise identical destinations unequal.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * Boxed Boolean, so it has three states: true, false, or null when the key was absent or never
   * set.
   */
  @JsonProperty("dedupEnabled")
  private Boolean dedupEnabled = null;

  /**
   * The four space totals are boxed Long values with no unit, range or relation to each other
   * enforced in this class. Null means the key was absent, which is distinct from 0, and used
   * space may exceed available space without any check.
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
   * Like the other Boolean flags, this is null until set, so reading it through its is... getter
   * can return null.
   */
  @JsonProperty("visibleForAllVms")
  private Boolean visibleForAllVms = null;

  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  /**
   * Each list field starts null rather than empty. Its getter returns null until a list is
   * assigned or an add...Item call creates one, so callers must check for null before iterating.
   */
  @JsonProperty("nodeConfigs")
  private List<NodeConfig> nodeConfigs = null;

  @JsonProperty("projects")
  private List<Project> projects = null;

  @JsonProperty("backupDestinationBackups")
  private List<BackupLocation> backupDestinationBackups = null;

  /**
   * Stored and compared like the other lists; nothing in this class links these entries to the
   * policy flag assignedToPolicyRules.
   */
  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestination> ruleBackupDestinations = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * JSON reading and writing use each constant's string argument, not the Java constant name.
     * The argument must keep matching the wire value even if a constant is renamed, and changing
     * an argument changes what is accepted and written.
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
     * Assigned once by the constructor from the constant's argument; getValue, toString and
     * fromValue all read this field.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes a constant as this plain string, so NETBACKUP_V2 is serialized as
     * "NETBACKUP_V2" rather than as an object.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would print "null" for a null value, but every constant here passes a
      // non-null string, so this returns the same text as getValue.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant. The loop walks values() in
     * declaration order and returns the first constant whose string equals the input exactly, with
     * case counted.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // b.value is the receiver, so a null input makes equals return false for every constant
        // and the loop finishes without throwing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unmatched input returns null instead of throwing. For example, "s3" does not equal
      // "S3", so fromValue returns null, the same value an absent type leaves in the field.
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * The pre and post argument lists, exec flags and timeouts are separate fields. Nothing here
   * requires arguments when an exec flag is true, or checks the sign or unit of a timeout.
   */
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

  /**
   * Initialization entries are kept as a plain list. Nothing ties their presence to initRequired
   * or to the state field.
   */
  @JsonProperty("backupDestinationInitInfos")
  private List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = null;

  @JsonProperty("initRequired")
  private Boolean initRequired = null;

  @JsonProperty("encryptionEnabled")
  private Boolean encryptionEnabled = null;

  @JsonProperty("warnings")
  private List<String> warnings = null;

  @JsonProperty("defaultBackupDestination")
  private Boolean defaultBackupDestination = null;

  /**
   * Integer with no range check; any int value, negative or above any limit, and null are all
   * accepted as given.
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
     * The same exact-match rule as the type enum applies: the string argument is the wire form,
     * and an unmatched or differently cased string gives null.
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
     * Each constant stores its argument in value, which serialization, toString and fromValue all
     * read.
     */
    StateEnum(String value) {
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
     * Jackson calls this for the state key. It compares the input against each constant's string
     * in declaration order and returns the first exact match.
     */
    @JsonCreator
    public static StateEnum fromValue(String input) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // No match yields null. For example, "Verified" differs in case from "VERIFIED", so it
      // returns null rather than throwing.
      return null;
    }
  }  @JsonProperty("state")
  private StateEnum state = null;

  /**
   * nameGuidAndType and nameAndGuid are stored apart from guid, name and type. Nothing here keeps
   * them in step, so setting name does not update either nested object.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("backups")
  private List<Backup> backups = null;

  @JsonProperty("tapePool")
  private Boolean tapePool = null;

  @JsonProperty("randomAccessSupported")
  private Boolean randomAccessSupported = null;

  @JsonProperty("nodeConfigGuids")
  private List<String> nodeConfigGuids = null;

  @JsonProperty("assignedToPolicyRules")
  private Boolean assignedToPolicyRules = null;

  @JsonProperty("synthetic")
  private Boolean synthetic = null;

  @JsonProperty("configurationValid")
  private Boolean configurationValid = null;

  @JsonProperty("configurationWarning")
  private String configurationWarning = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Chainable form of setGuid: it assigns the value and returns this. Calls can then be chained,
   * as in new BackupDestination().guid("g").name("n").ver(1L), with each call changing this same
   * instance.
   */
  public BackupDestination guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored value unchanged, or null when it was never set or absent from the JSON.
    return guid;
  }

  /**
   * Plain bean setter with the same effect as guid(...) but without the return value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public BackupDestination ver(Long ver) {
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

  public BackupDestination name(String name) {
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

  public BackupDestination modificationTime(OffsetDateTime modificationTime) {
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

  public BackupDestination dedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }

   /**
   * Get dedupEnabled
   * @return dedupEnabled
  **/
  @Schema(description = "")
  public Boolean isDedupEnabled() {
    // Returns the boxed value. Unboxing it directly, as in if (d.isDedupEnabled()), throws
    // NullPointerException when the field is null; Boolean.TRUE.equals(d.isDedupEnabled()) treats
    // null as false.
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

  public BackupDestination totalAvailableSpace(Long totalAvailableSpace) {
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

  public BackupDestination totalUsedSpace(Long totalUsedSpace) {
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

  public BackupDestination totalDedupUsedSpace(Long totalDedupUsedSpace) {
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

  public BackupDestination totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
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

  public BackupDestination visibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
    return this;
  }

   /**
   * Get visibleForAllVms
   * @return visibleForAllVms
  **/
  @Schema(description = "")
  public Boolean isVisibleForAllVms() {
    // Same null rule as isDedupEnabled: a null result means the key was absent or never set.
    return visibleForAllVms;
  }

  public void setVisibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
  }

  public BackupDestination trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

   /**
   * Get trustAllCerts
   * @return trustAllCerts
  **/
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    // Null is possible here too, so test it with Boolean.TRUE.equals(...) before unboxing.
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  /**
   * Stores the caller's list reference itself. Later changes the caller makes to that list show up
   * here and in equals, hashCode and toString.
   */
  public BackupDestination nodeConfigs(List<NodeConfig> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * On the first call with a null list, this creates an ArrayList and then appends. Duplicates and
   * null items are kept as given. If a list was assigned through nodeConfigs or setNodeConfigs,
   * items are appended to that same object, so an unmodifiable list makes add throw
   * UnsupportedOperationException.
   */
  public BackupDestination addNodeConfigsItem(NodeConfig nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<>();
    }
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

   /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema(description = "")
  public List<NodeConfig> getNodeConfigs() {
    // Returns the stored list itself, so adding to or removing from the result changes this
    // object.
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NodeConfig> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public BackupDestination projects(List<Project> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Same lazy creation as addNodeConfigsItem: the first call on a null list makes an empty
   * ArrayList before adding.
   */
  public BackupDestination addProjectsItem(Project projectsItem) {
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
  public List<Project> getProjects() {
    return projects;
  }

  public void setProjects(List<Project> projects) {
    this.projects = projects;
  }

  public BackupDestination backupDestinationBackups(List<BackupLocation> backupDestinationBackups) {
    this.backupDestinationBackups = backupDestinationBackups;
    return this;
  }

  /**
   * Appends to the existing list, or to a new ArrayList when none is set yet, then returns this
   * for chaining.
   */
  public BackupDestination addBackupDestinationBackupsItem(BackupLocation backupDestinationBackupsItem) {
    if (this.backupDestinationBackups == null) {
      this.backupDestinationBackups = new ArrayList<>();
    }
    this.backupDestinationBackups.add(backupDestinationBackupsItem);
    return this;
  }

   /**
   * Get backupDestinationBackups
   * @return backupDestinationBackups
  **/
  @Schema(description = "")
  public List<BackupLocation> getBackupDestinationBackups() {
    return backupDestinationBackups;
  }

  public void setBackupDestinationBackups(List<BackupLocation> backupDestinationBackups) {
    this.backupDestinationBackups = backupDestinationBackups;
  }

  public BackupDestination ruleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  /**
   * Appends after creating the list if needed; adding the same entry twice stores it twice.
   */
  public BackupDestination addRuleBackupDestinationsItem(RuleBackupDestination ruleBackupDestinationsItem) {
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

   /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
  **/
  @Schema(description = "")
  public List<RuleBackupDestination> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<RuleBackupDestination> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  /**
   * Takes a constant, so getType only ever returns one of the TypeEnum constants or null.
   */
  public BackupDestination type(TypeEnum type) {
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

  public BackupDestination preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Items keep call order. For example, addPreAccessCmdArgsItem("a").addPreAccessCmdArgsItem("b")
   * leaves ["a", "b"], and order matters to equals because List.equals compares by position.
   */
  public BackupDestination addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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

  public BackupDestination postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Works like addPreAccessCmdArgsItem on its own separate list; pre and post arguments never
   * share a list.
   */
  public BackupDestination addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  public BackupDestination preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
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

  public BackupDestination postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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
   * Stored as given; 0, negative values and null all pass through without a check.
   */
  public BackupDestination preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public BackupDestination postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public BackupDestination backupDestinationInitInfos(List<NodeBackupDestinationInitInfo> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Creates the list on first use and appends. A null item is stored and later prints as null in
   * toString.
   */
  public BackupDestination addBackupDestinationInitInfosItem(NodeBackupDestinationInitInfo backupDestinationInitInfosItem) {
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
  public List<NodeBackupDestinationInitInfo> getBackupDestinationInitInfos() {
    return backupDestinationInitInfos;
  }

  public void setBackupDestinationInitInfos(List<NodeBackupDestinationInitInfo> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
  }

  public BackupDestination initRequired(Boolean initRequired) {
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

  public BackupDestination encryptionEnabled(Boolean encryptionEnabled) {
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

  /**
   * Replaces the whole list. Passing null discards collected warnings, and the next
   * addWarningsItem starts a fresh list.
   */
  public BackupDestination warnings(List<String> warnings) {
    this.warnings = warnings;
    return this;
  }

  public BackupDestination addWarningsItem(String warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<>();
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

  public BackupDestination defaultBackupDestination(Boolean defaultBackupDestination) {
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
   * No bounds check; the value is stored exactly as passed.
   */
  public BackupDestination spaceThreshold(Integer spaceThreshold) {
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

  public BackupDestination description(String description) {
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
   * Accepts any StateEnum constant or null. Nothing restricts which state may follow which, and no
   * other field changes with it.
   */
  public BackupDestination state(StateEnum state) {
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
   * Sets only the nested object; guid, name and type on this instance stay as they were.
   */
  public BackupDestination nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public BackupDestination auditEntityName(String auditEntityName) {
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
   * Replaces the backup list reference with the one passed in, which may be null.
   */
  public BackupDestination backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * Lazily creates the list, then appends; this list is separate from backupDestinationBackups.
   */
  public BackupDestination addBackupsItem(Backup backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<>();
    }
    this.backups.add(backupsItem);
    return this;
  }

   /**
   * Get backups
   * @return backups
  **/
  @Schema(description = "")
  public List<Backup> getBackups() {
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  public BackupDestination tapePool(Boolean tapePool) {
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

  public BackupDestination randomAccessSupported(Boolean randomAccessSupported) {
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

  /**
   * nodeConfigGuids and nodeConfigs are separate lists. Nothing here keeps them consistent, so
   * adding a NodeConfig does not add its guid here.
   */
  public BackupDestination nodeConfigGuids(List<String> nodeConfigGuids) {
    this.nodeConfigGuids = nodeConfigGuids;
    return this;
  }

  public BackupDestination addNodeConfigGuidsItem(String nodeConfigGuidsItem) {
    if (this.nodeConfigGuids == null) {
      this.nodeConfigGuids = new ArrayList<>();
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

  public BackupDestination assignedToPolicyRules(Boolean assignedToPolicyRules) {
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
   * Independent of type: setting synthetic does not change type, and a SYNTHETIC... type constant
   * does not set this flag.
   */
  public BackupDestination synthetic(Boolean synthetic) {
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
   * configurationValid and configurationWarning are set separately; a warning string can be
   * present whether this flag is true, false or null.
   */
  public BackupDestination configurationValid(Boolean configurationValid) {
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

  public BackupDestination configurationWarning(String configurationWarning) {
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

  public BackupDestination nameAndGuid(NameAndGuid nameAndGuid) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference returns true before any field is compared.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // BackupDestination even when every field matches. Null returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above has already passed.
    BackupDestination backupDestination = (BackupDestination) o;
    // Objects.equals treats two nulls as equal, so unset fields match unset fields, while null and
    // an empty list do not. Lists compare element by element in order, and the && chain stops at
    // the first mismatch.
    return Objects.equals(this.guid, backupDestination.guid) &&
        Objects.equals(this.ver, backupDestination.ver) &&
        Objects.equals(this.name, backupDestination.name) &&
        Objects.equals(this.modificationTime, backupDestination.modificationTime) &&
        Objects.equals(this.dedupEnabled, backupDestination.dedupEnabled) &&
        Objects.equals(this.totalAvailableSpace, backupDestination.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, backupDestination.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, backupDestination.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, backupDestination.totalDedupAvailableSpace) &&
        Objects.equals(this.visibleForAllVms, backupDestination.visibleForAllVms) &&
        Objects.equals(this.trustAllCerts, backupDestination.trustAllCerts) &&
        Objects.equals(this.nodeConfigs, backupDestination.nodeConfigs) &&
        Objects.equals(this.projects, backupDestination.projects) &&
        Objects.equals(this.backupDestinationBackups, backupDestination.backupDestinationBackups) &&
        Objects.equals(this.ruleBackupDestinations, backupDestination.ruleBackupDestinations) &&
        Objects.equals(this.type, backupDestination.type) &&
        Objects.equals(this.preAccessCmdArgs, backupDestination.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, backupDestination.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, backupDestination.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, backupDestination.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, backupDestination.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, backupDestination.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, backupDestination.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, backupDestination.initRequired) &&
        Objects.equals(this.encryptionEnabled, backupDestination.encryptionEnabled) &&
        Objects.equals(this.warnings, backupDestination.warnings) &&
        Objects.equals(this.defaultBackupDestination, backupDestination.defaultBackupDestination) &&
        Objects.equals(this.spaceThreshold, backupDestination.spaceThreshold) &&
        Objects.equals(this.description, backupDestination.description) &&
        Objects.equals(this.state, backupDestination.state) &&
        Objects.equals(this.nameGuidAndType, backupDestination.nameGuidAndType) &&
        Objects.equals(this.auditEntityName, backupDestination.auditEntityName) &&
        Objects.equals(this.backups, backupDestination.backups) &&
        Objects.equals(this.tapePool, backupDestination.tapePool) &&
        Objects.equals(this.randomAccessSupported, backupDestination.randomAccessSupported) &&
        Objects.equals(this.nodeConfigGuids, backupDestination.nodeConfigGuids) &&
        Objects.equals(this.assignedToPolicyRules, backupDestination.assignedToPolicyRules) &&
        Objects.equals(this.synthetic, backupDestination.synthetic) &&
        Objects.equals(this.configurationValid, backupDestination.configurationValid) &&
        Objects.equals(this.configurationWarning, backupDestination.configurationWarning) &&
        Objects.equals(this.nameAndGuid, backupDestination.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes. Every field
    // is mutable, so changing one after the object is placed in a HashSet or used as a HashMap key
    // changes its hash, and lookups for that entry then fail.
    return Objects.hash(guid, ver, name, modificationTime, dedupEnabled, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, visibleForAllVms, trustAllCerts, nodeConfigs, projects, backupDestinationBackups, ruleBackupDestinations, type, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, encryptionEnabled, warnings, defaultBackupDestination, spaceThreshold, description, state, nameGuidAndType, auditEntityName, backups, tapePool, randomAccessSupported, nodeConfigGuids, assignedToPolicyRules, synthetic, configurationValid, configurationWarning, nameAndGuid);
  }

  @Override
  public String toString() {
    // Builds one line per field in declared order, between the header line and a closing brace,
    // with every value passed through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupDestination {\n");
    
    // For a guid of "g1", this appends "    guid: g1" followed by a newline.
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
    // Lists print through their own toString, so a string list holding a and b shows as [a, b],
    // and null shows as null.
    sb.append("    nodeConfigs: ").append(toIndentedString(nodeConfigs)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    backupDestinationBackups: ").append(toIndentedString(backupDestinationBackups)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
    // Enum fields print through their toString, which returns the wire string such as S3.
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
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    backups: ").append(toIndentedString(backups)).append("\n");
    sb.append("    tapePool: ").append(toIndentedString(tapePool)).append("\n");
    sb.append("    randomAccessSupported: ").append(toIndentedString(randomAccessSupported)).append("\n");
    sb.append("    nodeConfigGuids: ").append(toIndentedString(nodeConfigGuids)).append("\n");
    sb.append("    assignedToPolicyRules: ").append(toIndentedString(assignedToPolicyRules)).append("\n");
    sb.append("    synthetic: ").append(toIndentedString(synthetic)).append("\n");
    sb.append("    configurationValid: ").append(toIndentedString(configurationValid)).append("\n");
    sb.append("    configurationWarning: ").append(toIndentedString(configurationWarning)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no trailing newline, so the result ends exactly at the brace.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the word null; this check comes first because o.toString() would throw on
    // null.
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces after it. For example, "a\nb" becomes "a\n    b", so a nested
    // object's later lines sit one level deeper than the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
