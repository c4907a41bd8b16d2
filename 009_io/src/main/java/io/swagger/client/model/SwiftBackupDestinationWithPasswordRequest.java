/*
 * Holds the settings of a request that describes a Swift-style backup destination together with a
 * password, and maps them to and from JSON through Jackson annotations on the fields. Each
 * property has a chaining method that sets it and returns this, a plain getter and a void setter,
 * so callers can build an instance in one expression or fill it bean-style. The list properties
 * also get an add-item method. Four nested enums fix the allowed strings for authMethod,
 * authScope, compressionType and usedUrlType, and each writes and reads its text form. equals,
 * hashCode and toString each walk the same thirty fields, so a new field must appear in all three
 * for comparison, hashing and printing to cover it.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SwiftBackupDestinationWithPasswordRequest
 */


public class SwiftBackupDestinationWithPasswordRequest   {
  @JsonProperty("name")
  private String name = null;

  /**
   * Starts as null rather than an empty list, so an instance that never had an item set or added
   * reports null here. addPreAccessCmdArgsItem creates the list on first use.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Unlike the other list fields, projects starts as an empty ArrayList, which is what lets
   * addProjectsItem append without a null check. Two fresh instances therefore hold an empty list
   * here, not null, and still compare equal.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<>();

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * Boxed Boolean, so the flag has three states: true, false, or null when never set. The same
   * holds for every other Boolean field below.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Boxed Long, null until set. This class enforces no unit or range.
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
   * Nested object that Jackson writes as a JSON object under "initInfo". toString prints it
   * through toIndentedString so that its own lines stay indented.
   */
  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  /**
   * Boxed Integer, null until set. Zero and negative values are stored as given.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  /**
   * Gets or Sets authMethod
   */
  public enum AuthMethodEnum {
    /**
     * Each constant carries the exact string used in JSON. fromValue compares against that string,
     * not against the constant name, although the two match here.
     */
    BASIC("BASIC"),
    
    TEMPAUTH("TEMPAUTH"),
    
    KEYSTONE("KEYSTONE"),
    
    KEYSTONE_V3("KEYSTONE_V3");

    /**
     * Set once by the constructor and read by getValue, toString and fromValue.
     */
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
      // String.valueOf would print "null" rather than throw, but every constant here passes a
      // non-null string.
      return String.valueOf(value);
    }

    @JsonCreator
    public static AuthMethodEnum fromValue(String input) {
      // Scans the four constants in declaration order and returns the one whose string equals the
      // input exactly. The match is case-sensitive, so "basic" finds nothing.
      for (AuthMethodEnum b : AuthMethodEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached for unknown text and for a null input, because equals(null) is false. Such a value
      // comes back as null instead of throwing, the same null an unset authMethod has.
      return null;
    }
  }  @JsonProperty("authMethod")
  private AuthMethodEnum authMethod = null;

  @JsonProperty("authUrl")
  private String authUrl = null;

  @JsonProperty("userName")
  private String userName = null;

  @JsonProperty("segmentNoLength")
  private Integer segmentNoLength = null;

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
     * Three allowed scope strings. As with the other enums, fromValue turns unknown text into null
     * rather than failing.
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
      // The same exact, case-sensitive match over three constants. For the input "PROJECT_NAME",
      // the second iteration returns PROJECT_NAME.
      for (AuthScopeEnum b : AuthScopeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("authScope")
  private AuthScopeEnum authScope = null;

  /**
   * Gets or Sets compressionType
   */
  public enum CompressionTypeEnum {
    /**
     * Eight allowed compression strings, including the combined TAR_ forms and DISABLED as an
     * explicit value. An unset field is null, which is distinct from DISABLED.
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
      // Loops over all eight constants. "TAR_GZIP" matches only TAR_GZIP, because equals compares
      // the whole string and not a prefix.
      for (CompressionTypeEnum b : CompressionTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown compression text yields null, the same value an instance has before
      // compressionType is set.
      return null;
    }
  }  @JsonProperty("compressionType")
  private CompressionTypeEnum compressionType = null;

  /**
   * Gets or Sets usedUrlType
   */
  public enum UsedUrlTypeEnum {
    /**
     * Three allowed URL-type strings, each written and read as the constant's own name.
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
      // Falls through to null when no constant matches, for example for "public" in lower case.
      return null;
    }
  }  @JsonProperty("usedUrlType")
  private UsedUrlTypeEnum usedUrlType = null;

  @JsonProperty("preferredRegion")
  private String preferredRegion = null;

  @JsonProperty("endpointName")
  private String endpointName = null;

  @JsonProperty("threadCount")
  private Integer threadCount = null;

  @JsonProperty("password")
  private String password = null;

  /**
   * Chaining form of setName: it assigns the value and returns this, so calls such as
   * name("x").authUrl("y").userName("z") build an instance in one expression.
   */
  public SwiftBackupDestinationWithPasswordRequest name(String name) {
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

  /**
   * Makes the same assignment as name(...) but does not return the instance.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object. Passing null clears the value.
   */
  public SwiftBackupDestinationWithPasswordRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates the list lazily. The first call after construction, or after a null assignment, makes
   * a new ArrayList, and later calls append to it; calls with "a" and then "b" leave ["a","b"].
   */
  public SwiftBackupDestinationWithPasswordRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<>();
    }
    // When the list came from preAccessCmdArgs(...) or the setter, this appends to the caller's
    // own list object, which throws if that list is unmodifiable.
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }

   /**
   * Get preAccessCmdArgs
   * @return preAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPreAccessCmdArgs() {
    // Returns the stored list itself, not a copy, so changes made through it alter this object and
    // its equals and hashCode results.
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public SwiftBackupDestinationWithPasswordRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Same lazy creation as addPreAccessCmdArgsItem, applied to the post-access list.
   */
  public SwiftBackupDestinationWithPasswordRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  public SwiftBackupDestinationWithPasswordRequest projects(List<NameAndGuid> projects) {
    // Replacing the list here also replaces the empty default. Passing null makes a later
    // addProjectsItem throw NullPointerException.
    this.projects = projects;
    return this;
  }

  public SwiftBackupDestinationWithPasswordRequest addProjectsItem(NameAndGuid projectsItem) {
    // Has no null check, unlike the other add methods. It depends on projects still holding a
    // list, which is true from construction until projects(null) or setProjects(null) is called.
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    // Returns the live list, which is empty rather than null on a fresh instance.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public SwiftBackupDestinationWithPasswordRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  public SwiftBackupDestinationWithPasswordRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    // Lazy creation as for the command-argument lists: nodeConfigs stays null until an item is
    // added or a list is set.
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
  public List<NameAndGuid> getNodeConfigs() {
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public SwiftBackupDestinationWithPasswordRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the boxed value, which may be null. Unboxing it into a primitive boolean, as in if
    // (req.isPreAccessCmdExecEnabled()), throws NullPointerException when the flag is unset.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public SwiftBackupDestinationWithPasswordRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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

  public SwiftBackupDestinationWithPasswordRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    // Accepts any Long, including null to clear the value.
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

  public SwiftBackupDestinationWithPasswordRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public SwiftBackupDestinationWithPasswordRequest dedupEnabled(Boolean dedupEnabled) {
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

  public SwiftBackupDestinationWithPasswordRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public SwiftBackupDestinationWithPasswordRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public SwiftBackupDestinationWithPasswordRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public SwiftBackupDestinationWithPasswordRequest description(String description) {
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

  public SwiftBackupDestinationWithPasswordRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
    // Keeps a reference to the given object, so later changes to that object are seen here.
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

  public SwiftBackupDestinationWithPasswordRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public SwiftBackupDestinationWithPasswordRequest authMethod(AuthMethodEnum authMethod) {
    // Takes an enum constant, so only one of the four defined methods, or null, can be stored.
    this.authMethod = authMethod;
    return this;
  }

   /**
   * Get authMethod
   * @return authMethod
  **/
  @Schema(required = true, description = "")
  public AuthMethodEnum getAuthMethod() {
    // Marked required in the schema, yet returns null until set, or when the JSON text matched no
    // constant.
    return authMethod;
  }

  public void setAuthMethod(AuthMethodEnum authMethod) {
    this.authMethod = authMethod;
  }

  public SwiftBackupDestinationWithPasswordRequest authUrl(String authUrl) {
    this.authUrl = authUrl;
    return this;
  }

   /**
   * Get authUrl
   * @return authUrl
  **/
  @Schema(required = true, description = "")
  public String getAuthUrl() {
    return authUrl;
  }

  public void setAuthUrl(String authUrl) {
    this.authUrl = authUrl;
  }

  public SwiftBackupDestinationWithPasswordRequest userName(String userName) {
    this.userName = userName;
    return this;
  }

   /**
   * Get userName
   * @return userName
  **/
  @Schema(required = true, description = "")
  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public SwiftBackupDestinationWithPasswordRequest segmentNoLength(Integer segmentNoLength) {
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

  public SwiftBackupDestinationWithPasswordRequest segmentSize(Long segmentSize) {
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

  public SwiftBackupDestinationWithPasswordRequest projectName(String projectName) {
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

  public SwiftBackupDestinationWithPasswordRequest domainName(String domainName) {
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

  public SwiftBackupDestinationWithPasswordRequest authScope(AuthScopeEnum authScope) {
    // Only the three scope constants or null can be stored. Nothing here checks the choice against
    // projectName or domainName.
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

  public SwiftBackupDestinationWithPasswordRequest compressionType(CompressionTypeEnum compressionType) {
    // Accepts any of the eight constants or null; null and DISABLED stay distinct values in equals
    // and in JSON.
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

  public SwiftBackupDestinationWithPasswordRequest usedUrlType(UsedUrlTypeEnum usedUrlType) {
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

  public SwiftBackupDestinationWithPasswordRequest preferredRegion(String preferredRegion) {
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

  public SwiftBackupDestinationWithPasswordRequest endpointName(String endpointName) {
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

  public SwiftBackupDestinationWithPasswordRequest threadCount(Integer threadCount) {
    // Accepts any Integer as given, including zero, negative values or null.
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

  public SwiftBackupDestinationWithPasswordRequest password(String password) {
    // Stored as a plain String and treated like every other field by equals, hashCode and
    // toString.
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  @Schema(required = true, description = "")
  public String getPassword() {
    // Marked required in the schema, but this class does no validation, so the value can still be
    // null.
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Returns early when both references point to the same object.
    if (this == o) {
      return true;
    }
    // Compares with getClass rather than instanceof, so a subclass instance is never equal to a
    // base instance, and null gives false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Safe cast, because the class check above has already matched.
    SwiftBackupDestinationWithPasswordRequest swiftBackupDestinationWithPasswordRequest = (SwiftBackupDestinationWithPasswordRequest) o;
    // Compares the thirty fields with Objects.equals, which treats two nulls as equal and
    // otherwise delegates to each value's equals. Lists match when they hold equal elements in the
    // same order, and enum fields compare by identity. The chain stops at the first differing
    // field.
    return Objects.equals(this.name, swiftBackupDestinationWithPasswordRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, swiftBackupDestinationWithPasswordRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, swiftBackupDestinationWithPasswordRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, swiftBackupDestinationWithPasswordRequest.projects) &&
        Objects.equals(this.nodeConfigs, swiftBackupDestinationWithPasswordRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, swiftBackupDestinationWithPasswordRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, swiftBackupDestinationWithPasswordRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, swiftBackupDestinationWithPasswordRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, swiftBackupDestinationWithPasswordRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, swiftBackupDestinationWithPasswordRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, swiftBackupDestinationWithPasswordRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, swiftBackupDestinationWithPasswordRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, swiftBackupDestinationWithPasswordRequest.defaultBackupDestination) &&
        Objects.equals(this.description, swiftBackupDestinationWithPasswordRequest.description) &&
        Objects.equals(this.initInfo, swiftBackupDestinationWithPasswordRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, swiftBackupDestinationWithPasswordRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.authMethod, swiftBackupDestinationWithPasswordRequest.authMethod) &&
        Objects.equals(this.authUrl, swiftBackupDestinationWithPasswordRequest.authUrl) &&
        Objects.equals(this.userName, swiftBackupDestinationWithPasswordRequest.userName) &&
        Objects.equals(this.segmentNoLength, swiftBackupDestinationWithPasswordRequest.segmentNoLength) &&
        Objects.equals(this.segmentSize, swiftBackupDestinationWithPasswordRequest.segmentSize) &&
        Objects.equals(this.projectName, swiftBackupDestinationWithPasswordRequest.projectName) &&
        Objects.equals(this.domainName, swiftBackupDestinationWithPasswordRequest.domainName) &&
        Objects.equals(this.authScope, swiftBackupDestinationWithPasswordRequest.authScope) &&
        Objects.equals(this.compressionType, swiftBackupDestinationWithPasswordRequest.compressionType) &&
        Objects.equals(this.usedUrlType, swiftBackupDestinationWithPasswordRequest.usedUrlType) &&
        Objects.equals(this.preferredRegion, swiftBackupDestinationWithPasswordRequest.preferredRegion) &&
        Objects.equals(this.endpointName, swiftBackupDestinationWithPasswordRequest.endpointName) &&
        Objects.equals(this.threadCount, swiftBackupDestinationWithPasswordRequest.threadCount) &&
        Objects.equals(this.password, swiftBackupDestinationWithPasswordRequest.password);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty fields that equals compares, so equal objects get equal hashes.
    // Because lists hash by content, mutating a stored list changes the hash, so an instance
    // should not be changed while it serves as a hash key.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, authMethod, authUrl, userName, segmentNoLength, segmentSize, projectName, domainName, authScope, compressionType, usedUrlType, preferredRegion, endpointName, threadCount, password);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, one indented "field: value" line per field, and a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class SwiftBackupDestinationWithPasswordRequest {\n");
    
    // Each value goes through toIndentedString, so a multi-line value such as a nested object's
    // own toString has its continuation lines pushed in by four spaces under this field.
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
    sb.append("    initInfo: ").append(toIndentedString(initInfo)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
    // Enum fields print through their toString, which gives the JSON string, for example
    // "KEYSTONE_V3".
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
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    // Adds no trailing newline after the brace, so when this output is nested, a parent's
    // toIndentedString indents only the inner lines and the closing brace.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Example: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first line
    // is unchanged and every later line gains four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
