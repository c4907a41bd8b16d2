/*
 * Holds the settings of one backup destination request as a mutable bean that Jackson reads and
 * writes through the @JsonProperty names on its 29 fields. Each field has a fluent method that
 * assigns and returns this for chaining, plus a plain getter and setter, and the three list fields
 * also have add…Item helpers. Four nested enums map each constant to its exact JSON string through
 * @JsonValue and @JsonCreator, and an unrecognised string maps to null. equals, hashCode and
 * toString all cover the same 29 fields, so a field added to the class has to be added to all
 * three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SwiftBackupDestinationRequest   {
  @JsonProperty("name")
  private String name = null;

  /**
   * Stays null until a list is assigned or addPreAccessCmdArgsItem creates one, so a caller
   * reading it has to handle null as well as an empty list.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  /**
   * Follows the same lazy rule as preAccessCmdArgs: null until assigned or until
   * addPostAccessCmdArgsItem creates the list.
   */
  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * This is the only list field that starts as an empty ArrayList instead of null, and
   * addProjectsItem depends on that because it appends with no null check.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

  /**
   * Null until assigned or until addNodeConfigsItem creates the list on first use.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * These flags are Boolean wrappers, not primitives, so three states exist: true, false and null
   * for not set, and a null is not read as false anywhere in this class.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Held as a Long that may be null; no unit or range is enforced here, and any value, including
   * zero or a negative one, is stored as given.
   */
  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  @JsonProperty("dedupEnabled")
  private Boolean dedupEnabled = null;

  @JsonProperty("encryptionEnabled")
  private Boolean encryptionEnabled = null;

  @JsonProperty("visibleForAllVms")
  private Boolean visibleForAllVms = null;

  @JsonProperty("defaultBackupDestination")
  private Boolean defaultBackupDestination = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * Holds a nested DTO by reference; equals, hashCode and toString delegate to that object's own
   * implementations.
   */
  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  /**
   * An Integer that may be null; no lower or upper bound is checked in this class.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  /**
   * Gets or Sets authMethod
   */
  public enum AuthMethodEnum {
    /**
     * Each constant passes its own name as the wire string, so name() and getValue() agree;
     * renaming a constant without changing its string keeps the JSON format as it was.
     */
    BASIC("BASIC"),
    
    TEMPAUTH("TEMPAUTH"),
    
    KEYSTONE("KEYSTONE"),
    
    KEYSTONE_V3("KEYSTONE_V3");

    /**
     * Set once from a string literal in the constructor, so it is never null for any constant.
     */
    private String value;

    AuthMethodEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes this string instead of the constant name, so KEYSTONE_V3 goes out as
     * "KEYSTONE_V3".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf only matters for a null value, which these constants never have; the result
      // is the same string as getValue().
      return String.valueOf(value);
    }

    /**
     * Jackson calls this for each incoming authMethod string and scans values() in declaration
     * order.
     */
    @JsonCreator
    public static AuthMethodEnum fromValue(String input) {
      for (AuthMethodEnum b : AuthMethodEnum.values()) {
        // The comparison is exact and case-sensitive, so "keystone" matches nothing; a null input
        // also matches nothing, because equals(null) is false.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown string yields null instead of an exception, so the field is quietly left unset
      // and a required check elsewhere would have to catch it.
      return null;
    }
  }
  @JsonProperty("authMethod")
  private AuthMethodEnum authMethod = null;

  @JsonProperty("authUrl")
  private String authUrl = null;

  @JsonProperty("userName")
  private String userName = null;

  @JsonProperty("segmentNoLength")
  private Integer segmentNoLength = null;

  /**
   * A Long, unlike segmentNoLength, which is an Integer; both may be null and neither is
   * range-checked.
   */
  @JsonProperty("segmentSize")
  private Long segmentSize = null;

  @JsonProperty("projectName")
  private String projectName = null;

  @JsonProperty("domainName")
  private String domainName = null;

  /**
   * Gets or Sets authScope
   */
  public enum AuthScopeEnum {
    /**
     * Works the same way as AuthMethodEnum: the wire string equals the constant name, and lookup
     * is exact-match and case-sensitive.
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
      // Same linear scan as AuthMethodEnum.fromValue, for example "PROJECT_NAME" returns
      // PROJECT_NAME and "project_name" returns null.
      for (AuthScopeEnum b : AuthScopeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Nothing in this class links authScope to projectName or domainName; each field is stored and
   * serialized on its own.
   */
  @JsonProperty("authScope")
  private AuthScopeEnum authScope = null;

  /**
   * Gets or Sets compressionType
   */
  public enum CompressionTypeEnum {
    /**
     * Eight constants, DISABLED among them, so turning compression off is an explicit value, while
     * a null field means the value was not sent.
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

    @JsonCreator
    public static CompressionTypeEnum fromValue(String input) {
      // An unknown compression string such as "ZSTD" falls through the loop and yields null.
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
     * Three constants, each serialized under its own name.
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
      // Same exact-match lookup, so "PUBLIC" returns PUBLIC and anything else returns null.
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
   * An Integer that may be null; zero or negative counts are stored as given.
   */
  @JsonProperty("threadCount")
  private Integer threadCount = null;

  /**
   * This fluent form and setName assign the same field; the fluent one returns this, so calls
   * chain, for example new SwiftBackupDestinationRequest().name("a").authUrl("u").
   */
  public SwiftBackupDestinationRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the caller's list reference as it is, with no copy, so later changes to that list show
   * up in this request and the other way round.
   */
  public SwiftBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends. If an unmodifiable list was assigned earlier,
   * the add throws UnsupportedOperationException from that list.
   */
  public SwiftBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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
    // Returns the live field, which is null, the caller's own list, or the list built by
    // addPreAccessCmdArgsItem.
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public SwiftBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Lazily creates the list like addPreAccessCmdArgsItem, so two calls on a fresh object yield a
   * two-element list.
   */
  public SwiftBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  /**
   * Replaces the initial empty list; passing null here leaves projects null, and a later
   * addProjectsItem then throws NullPointerException.
   */
  public SwiftBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Appends with no null check, which relies on projects still holding a list, either the initial
   * empty one or one assigned since.
   */
  public SwiftBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    // Returns the internal list itself, so callers that add to it change this request directly.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public SwiftBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Creates the list on first call, as the other lazy add helpers do.
   */
  public SwiftBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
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
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public SwiftBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Named with "is" but returns the Boolean wrapper, so it can return null, and unboxing it into
    // a boolean would throw NullPointerException.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public SwiftBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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

  public SwiftBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public SwiftBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public SwiftBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

  public SwiftBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public SwiftBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public SwiftBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
    return this;
  }

   /**
   * Get defaultBackupDestination
   * @return defaultBackupDestination
  **/
  @Schema(description = "")
  public Boolean isDefaultBackupDestination() {
    // Returns null when the flag was never set; this class itself never supplies a default of
    // false.
    return defaultBackupDestination;
  }

  public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
  }

  public SwiftBackupDestinationRequest description(String description) {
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

  public SwiftBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
    return this;
  }

   /**
   * Get initInfo
   * @return initInfo
  **/
  @Schema(description = "")
  public BackupDestinationInitInfoDTO getInitInfo() {
    return initInfo;
  }

  public void setInitInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
  }

  public SwiftBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public SwiftBackupDestinationRequest authMethod(AuthMethodEnum authMethod) {
    this.authMethod = authMethod;
    return this;
  }

   /**
   * Get authMethod
   * @return authMethod
  **/
  @Schema(required = true, description = "")
  public AuthMethodEnum getAuthMethod() {
    // Marked required in the schema, yet it returns null both when nothing was set and when
    // deserialization met an unknown string.
    return authMethod;
  }

  public void setAuthMethod(AuthMethodEnum authMethod) {
    this.authMethod = authMethod;
  }

  public SwiftBackupDestinationRequest authUrl(String authUrl) {
    this.authUrl = authUrl;
    return this;
  }

   /**
   * Get authUrl
   * @return authUrl
  **/
  @Schema(required = true, description = "")
  public String getAuthUrl() {
    // Required in the schema; the URL text is stored with no validation.
    return authUrl;
  }

  public void setAuthUrl(String authUrl) {
    this.authUrl = authUrl;
  }

  public SwiftBackupDestinationRequest userName(String userName) {
    this.userName = userName;
    return this;
  }

   /**
   * Get userName
   * @return userName
  **/
  @Schema(required = true, description = "")
  public String getUserName() {
    // Required in the schema, and returned exactly as it was set.
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public SwiftBackupDestinationRequest segmentNoLength(Integer segmentNoLength) {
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

  public SwiftBackupDestinationRequest segmentSize(Long segmentSize) {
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

  public SwiftBackupDestinationRequest projectName(String projectName) {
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

  public SwiftBackupDestinationRequest domainName(String domainName) {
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

  public SwiftBackupDestinationRequest authScope(AuthScopeEnum authScope) {
    this.authScope = authScope;
    return this;
  }

   /**
   * Get authScope
   * @return authScope
  **/
  @Schema(description = "")
  public AuthScopeEnum getAuthScope() {
    // May return null, since fromValue maps unknown JSON strings to null and no default scope is
    // assigned.
    return authScope;
  }

  public void setAuthScope(AuthScopeEnum authScope) {
    this.authScope = authScope;
  }

  public SwiftBackupDestinationRequest compressionType(CompressionTypeEnum compressionType) {
    this.compressionType = compressionType;
    return this;
  }

   /**
   * Get compressionType
   * @return compressionType
  **/
  @Schema(description = "")
  public CompressionTypeEnum getCompressionType() {
    // Null here means the value was not set or not recognised, which is a different case from
    // DISABLED.
    return compressionType;
  }

  public void setCompressionType(CompressionTypeEnum compressionType) {
    this.compressionType = compressionType;
  }

  public SwiftBackupDestinationRequest usedUrlType(UsedUrlTypeEnum usedUrlType) {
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

  public SwiftBackupDestinationRequest preferredRegion(String preferredRegion) {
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

  public SwiftBackupDestinationRequest endpointName(String endpointName) {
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

  public SwiftBackupDestinationRequest threadCount(Integer threadCount) {
    this.threadCount = threadCount;
    return this;
  }

   /**
   * Get threadCount
   * @return threadCount
  **/
  @Schema(description = "")
  public Integer getThreadCount() {
    // Returns null when the thread count was never set.
    return threadCount;
  }

  public void setThreadCount(Integer threadCount) {
    this.threadCount = threadCount;
  }


  /**
   * Compares all 29 fields, so two requests are equal only when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test means that an instance of any subclass is never equal to an instance of
    // this class, even with the same fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SwiftBackupDestinationRequest swiftBackupDestinationRequest = (SwiftBackupDestinationRequest) o;
    // Objects.equals treats two nulls as equal, compares lists element by element in order, and
    // compares enums by identity. A null list and an empty list count as different, so projects
    // left empty and projects set to null are not equal.
    return Objects.equals(this.name, swiftBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, swiftBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, swiftBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, swiftBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, swiftBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, swiftBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, swiftBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, swiftBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, swiftBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, swiftBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, swiftBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, swiftBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, swiftBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, swiftBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, swiftBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, swiftBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.authMethod, swiftBackupDestinationRequest.authMethod) &&
        Objects.equals(this.authUrl, swiftBackupDestinationRequest.authUrl) &&
        Objects.equals(this.userName, swiftBackupDestinationRequest.userName) &&
        Objects.equals(this.segmentNoLength, swiftBackupDestinationRequest.segmentNoLength) &&
        Objects.equals(this.segmentSize, swiftBackupDestinationRequest.segmentSize) &&
        Objects.equals(this.projectName, swiftBackupDestinationRequest.projectName) &&
        Objects.equals(this.domainName, swiftBackupDestinationRequest.domainName) &&
        Objects.equals(this.authScope, swiftBackupDestinationRequest.authScope) &&
        Objects.equals(this.compressionType, swiftBackupDestinationRequest.compressionType) &&
        Objects.equals(this.usedUrlType, swiftBackupDestinationRequest.usedUrlType) &&
        Objects.equals(this.preferredRegion, swiftBackupDestinationRequest.preferredRegion) &&
        Objects.equals(this.endpointName, swiftBackupDestinationRequest.endpointName) &&
        Objects.equals(this.threadCount, swiftBackupDestinationRequest.threadCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same order that equals checks, which keeps equal objects
    // giving equal hashes. Changing any field after the object is placed in a hash-based
    // collection moves its hash, and the collection can then fail to find it.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, authMethod, authUrl, userName, segmentNoLength, segmentSize, projectName, domainName, authScope, compressionType, usedUrlType, preferredRegion, endpointName, threadCount);
  }


  /**
   * Builds a multi-line dump with one "    field: value" line per field, in declaration order,
   * between "class SwiftBackupDestinationRequest {" and "}".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SwiftBackupDestinationRequest {\n");
    
    // Each value goes through toIndentedString, so a nested object's own multi-line output stays
    // indented under its field label, and a null prints as "null".
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    preAccessCmdArgs: ").append(toIndentedString(preAccessCmdArgs)).append("\n");
    sb.append("    postAccessCmdArgs: ").append(toIndentedString(postAccessCmdArgs)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    nodeConfigs: ").append(toIndentedString(nodeConfigs)).append("\n");
    sb.append("    preAccessCmdExecEnabled: ").append(toIndentedString(preAccessCmdExecEnabled)).append("\n");
    sb.append("    postAccessCmdExecEnabled: ").append(toIndentedString(postAccessCmdExecEnabled)).append("\n");
    sb.append("    preAccessCmdExecTimeout: ").append(toIndentedString(preAccessCmdExecTimeout)).append("\n");
    sb.append("    postAccessCmdExecTimeout: ").append(toIndentedString(postAccessCmdExecTimeout)).append("\n");
    sb.append("    dedupEnabled: ").append(toIndentedString(dedupEnabled)).append("\n");
    sb.append("    encryptionEnabled: ").append(toIndentedString(encryptionEnabled)).append("\n");
    sb.append("    visibleForAllVms: ").append(toIndentedString(visibleForAllVms)).append("\n");
    sb.append("    defaultBackupDestination: ").append(toIndentedString(defaultBackupDestination)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    // initInfo's own toString decides how it looks; any line breaks in its text get four extra
    // spaces of indent.
    sb.append("    initInfo: ").append(toIndentedString(initInfo)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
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
    // The last field line ends in a newline, so the closing brace appended next starts on its own
    // line.
    sb.append("    threadCount: ").append(toIndentedString(threadCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value gives the literal text "null", which matches what StringBuilder.append would
    // print without this helper.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not at the start, because the caller has already
    // indented the first line. For example "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
