/*
 * Holds the settings and status of one backup destination as a mutable bean that Jackson reads
 * from and writes to JSON. Each JSON key is fixed by an @JsonProperty annotation whose text equals
 * the field name. Each field starts as null, so a key missing from the input stays null rather
 * than taking a primitive default. Callers fill the object either through chainable methods that
 * set a field and return the same instance, or through plain setters, and the list fields also
 * have add methods that create the list on first use. Nested enums hold the allowed string values
 * for the coded fields and convert them in both directions. equals, hashCode and toString each
 * walk every field.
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
 * Declares no constructor, so Java supplies a public no-argument one that lets the object be
 * created empty and then filled. No field is static, so instances share no state.
 */
public class SwiftBackupDestinationDetails {
  /**
   * The annotation text, not the Java name, sets the JSON key. Renaming this field keeps the wire
   * format, while editing the string changes it, and the same holds for every annotated field
   * below.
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
     * These constants are the full set of type codes this field can hold. A code in the input that
     * is not listed here becomes null during reading instead of causing a failure; see fromValue.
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
     * Assigned only by the constructor, so each constant keeps the exact text written in its
     * declaration.
     */
    private String value;

    /**
     * Enum constructors are implicitly private, so the only instances that exist are the constants
     * declared above.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * value is non-null for every declared constant, so String.valueOf returns the same text as
     * getValue.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this with the raw JSON string when reading a type field. It scans values() in
     * declaration order and compares with String.equals, so matching is exact and case-sensitive:
     * "S3" gives S3, while "s3" or " S3" match nothing.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // Calling equals on the constant's own value rather than on input stops a null input from
        // throwing, because a null simply fails every comparison.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown or null input yields null instead of an exception, so the field ends up unset. A
      // caller then sees the same null as for an absent key.
      return null;
    }
  }

  /**
   * Filled through TypeEnum.fromValue on read, so it can be null both when the key is absent and
   * when the text matched no constant.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Lists are held by reference. The list passed to the setter or chainable method is stored as
   * is, and the getter returns that same object. Changes made through any handle are therefore
   * seen here, and by equals and hashCode.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  /**
   * equals compares this field with OffsetDateTime.equals, which checks both the local date-time
   * and the offset. The same instant written with two different offsets therefore makes two
   * objects unequal.
   */
  @JsonProperty("modificationTime")
  private OffsetDateTime modificationTime = null;

  /**
   * The space counters are Long rather than long, so an absent value stays null. Code that unboxes
   * them into arithmetic must check for null first, or it throws NullPointerException.
   */
  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  /**
   * The dedup counters are separate fields from the plain totals, and nothing in this class
   * derives one from another or checks that they agree.
   */
  @JsonProperty("totalDedupUsedSpace")
  private Long totalDedupUsedSpace = null;

  @JsonProperty("totalDedupAvailableSpace")
  private Long totalDedupAvailableSpace = null;

  /**
   * Holds the pre-access argument strings in list order. Order matters to equals, because List
   * equality compares position by position.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * This flag and the Boolean flags below have three states: true, false and null. Their is...
   * getters return the wrapper, so writing if (x.isPreAccessCmdExecEnabled()) on an unset flag
   * throws NullPointerException when Java unboxes it.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Stored as a bare Long with no unit attached in this class. The number is kept exactly as it
   * was read or set.
   */
  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  /**
   * Uses the same by-reference list handling as nodeConfigs. Whether two entries count as equal
   * depends on how BackupDestinationInitInfoDTO defines equals.
   */
  @JsonProperty("backupDestinationInitInfos")
  private List<BackupDestinationInitInfoDTO> backupDestinationInitInfos = null;

  /**
   * Stored independently of backupDestinationState below, and nothing here keeps the two
   * consistent.
   */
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
   * An Integer, so null marks an unset value. No range is checked, so zero or negative numbers are
   * stored as given.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("visibleForAllVms")
  private Boolean visibleForAllVms = null;

  @JsonProperty("objectTaggingEnabled")
  private Boolean objectTaggingEnabled = null;

  /**
   * Like every flag in this class it is only stored and reported, and no code here acts on its
   * value.
   */
  @JsonProperty("trustAllCerts")
  private Boolean trustAllCerts = null;

  /**
   * Gets or Sets backupDestinationState
   */
  public enum BackupDestinationStateEnum {
    /**
     * Follows the same string-mapping pattern as TypeEnum. Each constant's wire text equals its
     * Java name, and fromValue returns null for any text not listed.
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
     * Performs an exact, case-sensitive lookup in declaration order: "VERIFIED" maps to VERIFIED,
     * while "verified" and null both map to null.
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
   * A null here can mean either that the state key was absent or that its text matched none of the
   * constants above.
   */
  @JsonProperty("backupDestinationState")
  private BackupDestinationStateEnum backupDestinationState = null;

  /**
   * Gets or Sets authMethod
   */
  public enum AuthMethodEnum {
    /**
     * Follows the same mapping pattern. The JSON text for KEYSTONE_V3 is the full string
     * "KEYSTONE_V3", underscore included.
     */
    BASIC("BASIC"),
    TEMPAUTH("TEMPAUTH"),
    KEYSTONE("KEYSTONE"),
    KEYSTONE_V3("KEYSTONE_V3");

    private String value;

    AuthMethodEnum(String value) {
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
     * Only an exact match counts, so "KEYSTONE_V3" and "KEYSTONE" resolve to separate constants
     * and no prefix matching happens. Unknown text or null gives null.
     */
    @JsonCreator
    public static AuthMethodEnum fromValue(String input) {
      for (AuthMethodEnum b : AuthMethodEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * authUrl, userName, projectName, domainName and authScope below are plain stored values. This
   * class does not check that they fit the chosen method.
   */
  @JsonProperty("authMethod")
  private AuthMethodEnum authMethod = null;

  @JsonProperty("authUrl")
  private String authUrl = null;

  @JsonProperty("userName")
  private String userName = null;

  /**
   * No range is checked, so zero or negative values are kept as given.
   */
  @JsonProperty("segmentNoLength")
  private Integer segmentNoLength = null;

  /**
   * A Long, so sizes beyond the int range fit, and null means unset.
   */
  @JsonProperty("segmentSize")
  private Long segmentSize = null;

  /**
   * Independent of the projects list above; setting one never changes the other.
   */
  @JsonProperty("projectName")
  private String projectName = null;

  @JsonProperty("domainName")
  private String domainName = null;

  /**
   * Gets or Sets authScope
   */
  public enum AuthScopeEnum {
    /**
     * Follows the same mapping pattern with three allowed texts, and anything else reads as null.
     */
    DEFAULT("DEFAULT"),
    PROJECT_NAME("PROJECT_NAME"),
    DOMAIN_NAME("DOMAIN_NAME");

    private String value;

    AuthScopeEnum(String value) {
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
    public static AuthScopeEnum fromValue(String input) {
      for (AuthScopeEnum b : AuthScopeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("authScope")
  private AuthScopeEnum authScope = null;

  /**
   * Gets or Sets compressionType
   */
  public enum CompressionTypeEnum {
    /**
     * Follows the same mapping pattern. Combined codes such as TAR_GZIP are constants of their own
     * and are matched as whole strings, never split at the underscore.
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
     * TAR_GZIP is found only by the exact text "TAR_GZIP". "TAR" alone maps to TAR, and text such
     * as "tar_gzip" maps to null.
     */
    @JsonCreator
    public static CompressionTypeEnum fromValue(String input) {
      for (CompressionTypeEnum b : CompressionTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("compressionType")
  private CompressionTypeEnum compressionType = null;

  /**
   * Gets or Sets usedUrlType
   */
  public enum UsedUrlTypeEnum {
    /**
     * Follows the same mapping pattern. Unknown text reads as null, and equals treats two such
     * nulls as equal.
     */
    PUBLIC("PUBLIC"),
    ADMIN("ADMIN"),
    INTERNAL("INTERNAL");

    private String value;

    UsedUrlTypeEnum(String value) {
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
    public static UsedUrlTypeEnum fromValue(String input) {
      for (UsedUrlTypeEnum b : UsedUrlTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("usedUrlType")
  private UsedUrlTypeEnum usedUrlType = null;

  @JsonProperty("preferredRegion")
  private String preferredRegion = null;

  @JsonProperty("endpointName")
  private String endpointName = null;

  /**
   * An Integer with no bounds checked, so null, zero and negative counts are all stored.
   */
  @JsonProperty("threadCount")
  private Integer threadCount = null;

  /**
   * The chainable form of setGuid: it assigns the field and returns this same instance, so calls
   * can be strung together, as in new SwiftBackupDestinationDetails().guid("a").name("b"). Every
   * single-value chainable method below has this shape and does no validation.
   */
  public SwiftBackupDestinationDetails guid(String guid) {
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
   * A plain setter with the same effect as guid(String) but no return value, in the void set...
   * form that JavaBean conventions expect.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public SwiftBackupDestinationDetails name(String name) {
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

  public SwiftBackupDestinationDetails type(TypeEnum type) {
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
   * Replaces the whole list reference, including with null, which discards any items added earlier
   * through addNodeConfigsItem.
   */
  public SwiftBackupDestinationDetails nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Appends one entry, first creating an ArrayList when the field is null, so the first call on a
   * fresh object gives a one-item list.
   */
  public SwiftBackupDestinationDetails addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<NameAndGuid>();
    }
    // If the current list came from a setter and is unmodifiable, for example List.of(...), this
    // add throws UnsupportedOperationException. A null item is accepted when the list is the
    // ArrayList created above.
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

   /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    return nodeConfigs;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to that list show up in
   * this object.
   */
  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public SwiftBackupDestinationDetails projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Creates the list lazily, like addNodeConfigsItem: with projects null, two calls leave a
   * two-item ArrayList in call order.
   */
  public SwiftBackupDestinationDetails addProjectsItem(NameAndGuid projectsItem) {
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

  public SwiftBackupDestinationDetails modificationTime(OffsetDateTime modificationTime) {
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

  public SwiftBackupDestinationDetails totalAvailableSpace(Long totalAvailableSpace) {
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

  public SwiftBackupDestinationDetails totalUsedSpace(Long totalUsedSpace) {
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

  public SwiftBackupDestinationDetails totalDedupUsedSpace(Long totalDedupUsedSpace) {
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

  public SwiftBackupDestinationDetails totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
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

  public SwiftBackupDestinationDetails preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Appends one argument string and creates the list on the first call when the field is unset, so
   * addPreAccessCmdArgsItem("a") followed by addPreAccessCmdArgsItem("b") yields ["a", "b"].
   */
  public SwiftBackupDestinationDetails addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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

  public SwiftBackupDestinationDetails postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * The pre and post argument fields are separate, and when unset each add method creates its own
   * list. Passing one list object to both setters, however, makes the two fields share it.
   */
  public SwiftBackupDestinationDetails addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  public SwiftBackupDestinationDetails preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the wrapper, which is null when unset.
    // Boolean.TRUE.equals(x.isPreAccessCmdExecEnabled()) treats null as false without unboxing.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public SwiftBackupDestinationDetails postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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

  public SwiftBackupDestinationDetails preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public SwiftBackupDestinationDetails postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public SwiftBackupDestinationDetails backupDestinationInitInfos(List<BackupDestinationInitInfoDTO> backupDestinationInitInfos) {
    this.backupDestinationInitInfos = backupDestinationInitInfos;
    return this;
  }

  /**
   * Creates the list lazily, like the other add methods, and stores the given item by reference.
   */
  public SwiftBackupDestinationDetails addBackupDestinationInitInfosItem(BackupDestinationInitInfoDTO backupDestinationInitInfosItem) {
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

  public SwiftBackupDestinationDetails initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

   /**
   * Get initRequired
   * @return initRequired
  **/
  @Schema(description = "")
  public Boolean isInitRequired() {
    // Can return null as well as true or false, independently of what getBackupDestinationState
    // reports.
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }

  public SwiftBackupDestinationDetails dedupEnabled(Boolean dedupEnabled) {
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

  public SwiftBackupDestinationDetails encryptionEnabled(Boolean encryptionEnabled) {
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

  public SwiftBackupDestinationDetails defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public SwiftBackupDestinationDetails description(String description) {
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

  public SwiftBackupDestinationDetails daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public SwiftBackupDestinationDetails visibleForAllVms(Boolean visibleForAllVms) {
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

  public SwiftBackupDestinationDetails objectTaggingEnabled(Boolean objectTaggingEnabled) {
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

  public SwiftBackupDestinationDetails trustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
    return this;
  }

   /**
   * Get trustAllCerts
   * @return trustAllCerts
  **/
  @Schema(description = "")
  public Boolean isTrustAllCerts() {
    // Reports the stored flag as is, and returns null when the key was absent from the input.
    return trustAllCerts;
  }

  public void setTrustAllCerts(Boolean trustAllCerts) {
    this.trustAllCerts = trustAllCerts;
  }

  /**
   * Sets the state directly, and no transition between states is checked, so any constant or null
   * is accepted.
   */
  public SwiftBackupDestinationDetails backupDestinationState(BackupDestinationStateEnum backupDestinationState) {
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

  public SwiftBackupDestinationDetails authMethod(AuthMethodEnum authMethod) {
    this.authMethod = authMethod;
    return this;
  }

   /**
   * Get authMethod
   * @return authMethod
  **/
  @Schema(description = "")
  public AuthMethodEnum getAuthMethod() {
    return authMethod;
  }

  public void setAuthMethod(AuthMethodEnum authMethod) {
    this.authMethod = authMethod;
  }

  public SwiftBackupDestinationDetails authUrl(String authUrl) {
    this.authUrl = authUrl;
    return this;
  }

   /**
   * Get authUrl
   * @return authUrl
  **/
  @Schema(description = "")
  public String getAuthUrl() {
    return authUrl;
  }

  public void setAuthUrl(String authUrl) {
    this.authUrl = authUrl;
  }

  public SwiftBackupDestinationDetails userName(String userName) {
    this.userName = userName;
    return this;
  }

   /**
   * Get userName
   * @return userName
  **/
  @Schema(description = "")
  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public SwiftBackupDestinationDetails segmentNoLength(Integer segmentNoLength) {
    this.segmentNoLength = segmentNoLength;
    return this;
  }

   /**
   * Get segmentNoLength
   * @return segmentNoLength
  **/
  @Schema(description = "")
  public Integer getSegmentNoLength() {
    return segmentNoLength;
  }

  public void setSegmentNoLength(Integer segmentNoLength) {
    this.segmentNoLength = segmentNoLength;
  }

  public SwiftBackupDestinationDetails segmentSize(Long segmentSize) {
    this.segmentSize = segmentSize;
    return this;
  }

   /**
   * Get segmentSize
   * @return segmentSize
  **/
  @Schema(description = "")
  public Long getSegmentSize() {
    return segmentSize;
  }

  public void setSegmentSize(Long segmentSize) {
    this.segmentSize = segmentSize;
  }

  public SwiftBackupDestinationDetails projectName(String projectName) {
    this.projectName = projectName;
    return this;
  }

   /**
   * Get projectName
   * @return projectName
  **/
  @Schema(description = "")
  public String getProjectName() {
    return projectName;
  }

  public void setProjectName(String projectName) {
    this.projectName = projectName;
  }

  public SwiftBackupDestinationDetails domainName(String domainName) {
    this.domainName = domainName;
    return this;
  }

   /**
   * Get domainName
   * @return domainName
  **/
  @Schema(description = "")
  public String getDomainName() {
    return domainName;
  }

  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  public SwiftBackupDestinationDetails authScope(AuthScopeEnum authScope) {
    this.authScope = authScope;
    return this;
  }

   /**
   * Get authScope
   * @return authScope
  **/
  @Schema(description = "")
  public AuthScopeEnum getAuthScope() {
    return authScope;
  }

  public void setAuthScope(AuthScopeEnum authScope) {
    this.authScope = authScope;
  }

  public SwiftBackupDestinationDetails compressionType(CompressionTypeEnum compressionType) {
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

  public SwiftBackupDestinationDetails usedUrlType(UsedUrlTypeEnum usedUrlType) {
    this.usedUrlType = usedUrlType;
    return this;
  }

   /**
   * Get usedUrlType
   * @return usedUrlType
  **/
  @Schema(description = "")
  public UsedUrlTypeEnum getUsedUrlType() {
    return usedUrlType;
  }

  public void setUsedUrlType(UsedUrlTypeEnum usedUrlType) {
    this.usedUrlType = usedUrlType;
  }

  public SwiftBackupDestinationDetails preferredRegion(String preferredRegion) {
    this.preferredRegion = preferredRegion;
    return this;
  }

   /**
   * Get preferredRegion
   * @return preferredRegion
  **/
  @Schema(description = "")
  public String getPreferredRegion() {
    return preferredRegion;
  }

  public void setPreferredRegion(String preferredRegion) {
    this.preferredRegion = preferredRegion;
  }

  public SwiftBackupDestinationDetails endpointName(String endpointName) {
    this.endpointName = endpointName;
    return this;
  }

   /**
   * Get endpointName
   * @return endpointName
  **/
  @Schema(description = "")
  public String getEndpointName() {
    return endpointName;
  }

  public void setEndpointName(String endpointName) {
    this.endpointName = endpointName;
  }

  /**
   * The last chainable method; like the others it stores the value without bounds checks.
   */
  public SwiftBackupDestinationDetails threadCount(Integer threadCount) {
    this.threadCount = threadCount;
    return this;
  }

   /**
   * Get threadCount
   * @return threadCount
  **/
  @Schema(description = "")
  public Integer getThreadCount() {
    return threadCount;
  }

  public void setThreadCount(Integer threadCount) {
    this.threadCount = threadCount;
  }


  /**
   * Compares every field with Objects.equals, which treats two nulls as equal and otherwise uses
   * the field's own equals. A field added to the class has to be added both here and in hashCode,
   * or equal objects could hash differently.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Returns early when an object is compared with itself, skipping the per-field work.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // This cast cannot fail, because the class check above has already passed.
    SwiftBackupDestinationDetails swiftBackupDestinationDetails = (SwiftBackupDestinationDetails) o;
    // Stops at the first differing field. Lists are compared element by element in order, so [a,
    // b] and [b, a] differ, and a null list differs from an empty one.
    return Objects.equals(this.guid, swiftBackupDestinationDetails.guid) &&
        Objects.equals(this.name, swiftBackupDestinationDetails.name) &&
        Objects.equals(this.type, swiftBackupDestinationDetails.type) &&
        Objects.equals(this.nodeConfigs, swiftBackupDestinationDetails.nodeConfigs) &&
        Objects.equals(this.projects, swiftBackupDestinationDetails.projects) &&
        Objects.equals(this.modificationTime, swiftBackupDestinationDetails.modificationTime) &&
        Objects.equals(this.totalAvailableSpace, swiftBackupDestinationDetails.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, swiftBackupDestinationDetails.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, swiftBackupDestinationDetails.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, swiftBackupDestinationDetails.totalDedupAvailableSpace) &&
        Objects.equals(this.preAccessCmdArgs, swiftBackupDestinationDetails.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, swiftBackupDestinationDetails.postAccessCmdArgs) &&
        Objects.equals(this.preAccessCmdExecEnabled, swiftBackupDestinationDetails.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, swiftBackupDestinationDetails.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, swiftBackupDestinationDetails.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, swiftBackupDestinationDetails.postAccessCmdExecTimeout) &&
        Objects.equals(this.backupDestinationInitInfos, swiftBackupDestinationDetails.backupDestinationInitInfos) &&
        Objects.equals(this.initRequired, swiftBackupDestinationDetails.initRequired) &&
        Objects.equals(this.dedupEnabled, swiftBackupDestinationDetails.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, swiftBackupDestinationDetails.encryptionEnabled) &&
        Objects.equals(this.defaultBackupDestination, swiftBackupDestinationDetails.defaultBackupDestination) &&
        Objects.equals(this.description, swiftBackupDestinationDetails.description) &&
        Objects.equals(this.daysToKeepRetentionLock, swiftBackupDestinationDetails.daysToKeepRetentionLock) &&
        Objects.equals(this.visibleForAllVms, swiftBackupDestinationDetails.visibleForAllVms) &&
        Objects.equals(this.objectTaggingEnabled, swiftBackupDestinationDetails.objectTaggingEnabled) &&
        Objects.equals(this.trustAllCerts, swiftBackupDestinationDetails.trustAllCerts) &&
        Objects.equals(this.backupDestinationState, swiftBackupDestinationDetails.backupDestinationState) &&
        Objects.equals(this.authMethod, swiftBackupDestinationDetails.authMethod) &&
        Objects.equals(this.authUrl, swiftBackupDestinationDetails.authUrl) &&
        Objects.equals(this.userName, swiftBackupDestinationDetails.userName) &&
        Objects.equals(this.segmentNoLength, swiftBackupDestinationDetails.segmentNoLength) &&
        Objects.equals(this.segmentSize, swiftBackupDestinationDetails.segmentSize) &&
        Objects.equals(this.projectName, swiftBackupDestinationDetails.projectName) &&
        Objects.equals(this.domainName, swiftBackupDestinationDetails.domainName) &&
        Objects.equals(this.authScope, swiftBackupDestinationDetails.authScope) &&
        Objects.equals(this.compressionType, swiftBackupDestinationDetails.compressionType) &&
        Objects.equals(this.usedUrlType, swiftBackupDestinationDetails.usedUrlType) &&
        Objects.equals(this.preferredRegion, swiftBackupDestinationDetails.preferredRegion) &&
        Objects.equals(this.endpointName, swiftBackupDestinationDetails.endpointName) &&
        Objects.equals(this.threadCount, swiftBackupDestinationDetails.threadCount);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hashes. Every field is
   * mutable, so changing one after the object is placed in a HashSet or used as a HashMap key
   * changes its hash, and the entry can no longer be found.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the arguments in an array and folds them as result = 31 * result +
    // elementHash, starting from 1, with null contributing 0. An array holding a single null, for
    // example, hashes to 31 * 1 + 0 = 31.
    return Objects.hash(guid, name, type, nodeConfigs, projects, modificationTime, totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, preAccessCmdArgs, postAccessCmdArgs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, backupDestinationInitInfos, initRequired, dedupEnabled, encryptionEnabled, defaultBackupDestination, description, daysToKeepRetentionLock, visibleForAllVms, objectTaggingEnabled, trustAllCerts, backupDestinationState, authMethod, authUrl, userName, segmentNoLength, segmentSize, projectName, domainName, authScope, compressionType, usedUrlType, preferredRegion, endpointName, threadCount);
  }


  /**
   * Builds multi-line text wrapped in "class SwiftBackupDestinationDetails {" and "}", with one "
   * name: value" line per field in declaration order. Every field is printed as stored, userName
   * and authUrl included.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SwiftBackupDestinationDetails {\n");
    
    // Each value goes through toIndentedString, so the continuation lines of a nested multi-line
    // value line up under its field label.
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
    sb.append("    authMethod: ").append(toIndentedString(authMethod)).append("\n");
    sb.append("    authUrl: ").append(toIndentedString(authUrl)).append("\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    sb.append("    segmentNoLength: ").append(toIndentedString(segmentNoLength)).append("\n");
    sb.append("    segmentSize: ").append(toIndentedString(segmentSize)).append("\n");
    sb.append("    projectName: ").append(toIndentedString(projectName)).append("\n");
    sb.append("    domainName: ").append(toIndentedString(domainName)).append("\n");
    sb.append("    authScope: ").append(toIndentedString(authScope)).append("\n");
    sb.append("    compressionType: ").append(toIndentedString(compressionType)).append("\n");
    sb.append("    usedUrlType: ").append(toIndentedString(usedUrlType)).append("\n");
    sb.append("    preferredRegion: ").append(toIndentedString(preferredRegion)).append("\n");
    sb.append("    endpointName: ").append(toIndentedString(endpointName)).append("\n");
    sb.append("    threadCount: ").append(toIndentedString(threadCount)).append("\n");
    // The closing brace has no trailing newline, so an enclosing object's toIndentedString can add
    // its own line end after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline but adds none before the first line, which already
    // follows the label. A nested "class X {\n    a: 1\n}" therefore becomes "class X {\n
    // a: 1\n    }". Only "\n" is matched, so in a "\r\n" line end the "\r" stays before the added
    // spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
