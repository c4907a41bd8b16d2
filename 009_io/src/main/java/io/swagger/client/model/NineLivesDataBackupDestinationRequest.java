/*
 * Holds the settings of one backup destination as a mutable request object that Jackson maps to
 * and from JSON, each field bound to the key named in its @JsonProperty annotation. Every property
 * has a plain setter, a getter, and a same-named method that sets the value and returns this, so
 * calls can be chained in one expression. The five list properties also get add...Item methods
 * that append one element; projects and paths start as empty lists, while the other three stay
 * null until first written. equals, hashCode and toString all walk the same 28 fields in
 * declaration order, and toString relies on toIndentedString to nest child objects readably.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NineLivesDataBackupDestinationRequest   {
  /**
   * Every non-list field starts as null, so a freshly created request reads as "nothing set" until
   * a setter or chained method writes a value.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Starts null rather than empty, which lets a caller tell "never given" apart from "given as an
   * empty list"; addPreAccessCmdArgsItem creates the list on first use.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Created eagerly as an empty ArrayList, unlike the optional lists, so addProjectsItem can
   * append without a null check on a new instance.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

  /**
   * Stays null until it is set or until addNodeConfigsItem creates it.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * Boxed Boolean instead of boolean, so it has three states: true, false and null for not set;
   * unboxing a null value into a boolean throws NullPointerException.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Boxed Long; the code attaches no unit or range to the value and passes it through unchanged.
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
   * Holds a nested object rather than a flat value; it stays null until initInfo(...) or
   * setInitInfo(...) stores one.
   */
  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  /**
   * Boxed Integer, null when unset; no bounds are checked here.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  /**
   * Like projects, starts as an empty list so addPathsItem can append directly on a new instance.
   */
  @JsonProperty("paths")
  private List<String> paths = new ArrayList<String>();

  @JsonProperty("dedupDevice")
  private String dedupDevice = null;

  @JsonProperty("dedupMountPoint")
  private String dedupMountPoint = null;

  /**
   * Held as a Long although named as a percentage; this class does not check that it lies between
   * 0 and 100.
   */
  @JsonProperty("dedupWarningUsedSpacePercentage")
  private Long dedupWarningUsedSpacePercentage = null;

  @JsonProperty("spaceThreshold")
  private Integer spaceThreshold = null;

  @JsonProperty("randomAccessEnabled")
  private Boolean randomAccessEnabled = null;

  @JsonProperty("expectedToBeMounted")
  private Boolean expectedToBeMounted = null;

  @JsonProperty("serverName")
  private String serverName = null;

  @JsonProperty("filesystemName")
  private String filesystemName = null;

  @JsonProperty("user")
  private String user = null;

  @JsonProperty("password")
  private String password = null;

  @JsonProperty("allowedSubnets")
  private String allowedSubnets = null;

  /**
   * Chained form of setName: assigns and returns the same instance, e.g. new
   * NineLivesDataBackupDestinationRequest().name("a").description("b") sets both fields on one
   * object.
   */
  public NineLivesDataBackupDestinationRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    // The required flag in the @Schema annotation only documents the property; this getter returns
    // whatever is stored, null included.
    return name;
  }

  /**
   * Setter counterpart of name(...), with the same effect but returning nothing instead of this.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the caller's list reference itself, not a copy, so later changes to that list, or to
   * this one through addPreAccessCmdArgsItem, are seen by both holders.
   */
  public NineLivesDataBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  public NineLivesDataBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    // Creates the list on the first add, so calling addPreAccessCmdArgsItem("x") on a new instance
    // yields the one-element list ["x"] instead of a NullPointerException.
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<String>();
    }
    // Appends at the end; duplicates and null items are accepted, as ArrayList allows.
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }

   /**
   * Get preAccessCmdArgs
   * @return preAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPreAccessCmdArgs() {
    // Returns the live list, not a copy, so callers that modify it change this request.
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  /**
   * Shares the caller's list the same way preAccessCmdArgs(...) does; passing null resets the
   * property to unset, and the next addPostAccessCmdArgsItem call then starts a fresh list.
   */
  public NineLivesDataBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  public NineLivesDataBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
    // Same lazy creation as for the pre-access arguments: the first call turns null into a new
    // ArrayList, later calls reuse it.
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
    // Null until set or first appended to, so callers iterating it must check for null first.
    return postAccessCmdArgs;
  }

  public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
  }

  /**
   * Replaces the empty list created with the instance by the caller's own list reference.
   */
  public NineLivesDataBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public NineLivesDataBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    // Requires projects to hold a list; it does from construction, and only projects(...) or
    // setProjects(...) can change that.
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    // Marked required in the schema, yet on a new instance this returns an empty list rather than
    // null.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  /**
   * Passing null resets nodeConfigs to unset; the next addNodeConfigsItem call then creates a
   * fresh list.
   */
  public NineLivesDataBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  public NineLivesDataBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    // First call creates the list; e.g. two calls with items a and b give [a, b] in call order.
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
    // May return null; an empty list comes back only if one was stored explicitly.
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public NineLivesDataBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    // Accepts null, which returns the field to its unset state.
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Named with the "is" prefix but returns a boxed Boolean, which may be null; a caller writing
    // if (req.isPreAccessCmdExecEnabled()) gets a NullPointerException when it is unset.
    return preAccessCmdExecEnabled;
  }

  /**
   * Setter counterpart of preAccessCmdExecEnabled(...), returning nothing instead of this.
   */
  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public NineLivesDataBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get postAccessCmdExecEnabled
   * @return postAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPostAccessCmdExecEnabled() {
    // Boxed like the pre-access flag: null means not set, and unboxing it then throws
    // NullPointerException.
    return postAccessCmdExecEnabled;
  }

  public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
  }

  public NineLivesDataBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    // Stored as given; zero and negative values pass through unchanged.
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

  public NineLivesDataBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    return this;
  }

   /**
   * Get postAccessCmdExecTimeout
   * @return postAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPostAccessCmdExecTimeout() {
    // Returns the stored Long as is, null when no timeout was given.
    return postAccessCmdExecTimeout;
  }

  public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
  }

  public NineLivesDataBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

  public NineLivesDataBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public NineLivesDataBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public NineLivesDataBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public NineLivesDataBackupDestinationRequest description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    // Returns null until a description is stored; an empty string stays empty.
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Stores the reference to the nested object, so later changes to that object show up in this
   * request and in its equals, hashCode and toString results.
   */
  public NineLivesDataBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
    return this;
  }

   /**
   * Get initInfo
   * @return initInfo
  **/
  @Schema(description = "")
  public BackupDestinationInitInfoDTO getInitInfo() {
    // Returns the stored nested object itself, so callers that change it change this request.
    return initInfo;
  }

  public void setInitInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
  }

  public NineLivesDataBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

   /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    // May return null; unboxing it into an int throws NullPointerException.
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public NineLivesDataBackupDestinationRequest paths(List<String> paths) {
    // Replaces the initial empty list with the caller's list reference, shared rather than copied.
    this.paths = paths;
    return this;
  }

  public NineLivesDataBackupDestinationRequest addPathsItem(String pathsItem) {
    // Same precondition as addProjectsItem: paths must hold a list, which it does from
    // construction unless paths(...) or setPaths(...) stored null.
    this.paths.add(pathsItem);
    return this;
  }

   /**
   * Get paths
   * @return paths
  **/
  @Schema(required = true, description = "")
  public List<String> getPaths() {
    // Returns the empty list on a new instance, and the live stored list afterwards.
    return paths;
  }

  public void setPaths(List<String> paths) {
    this.paths = paths;
  }

  public NineLivesDataBackupDestinationRequest dedupDevice(String dedupDevice) {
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

  public NineLivesDataBackupDestinationRequest dedupMountPoint(String dedupMountPoint) {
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

  public NineLivesDataBackupDestinationRequest dedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
    this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
    return this;
  }

   /**
   * Get dedupWarningUsedSpacePercentage
   * @return dedupWarningUsedSpacePercentage
  **/
  @Schema(description = "")
  public Long getDedupWarningUsedSpacePercentage() {
    // Returns the value exactly as stored; no clamping to a percentage range happens here.
    return dedupWarningUsedSpacePercentage;
  }

  public void setDedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
    this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
  }

  public NineLivesDataBackupDestinationRequest spaceThreshold(Integer spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
    return this;
  }

   /**
   * Get spaceThreshold
   * @return spaceThreshold
  **/
  @Schema(description = "")
  public Integer getSpaceThreshold() {
    // Null when unset; the unit of the threshold is not fixed by this class.
    return spaceThreshold;
  }

  public void setSpaceThreshold(Integer spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
  }

  public NineLivesDataBackupDestinationRequest randomAccessEnabled(Boolean randomAccessEnabled) {
    this.randomAccessEnabled = randomAccessEnabled;
    return this;
  }

   /**
   * Get randomAccessEnabled
   * @return randomAccessEnabled
  **/
  @Schema(description = "")
  public Boolean isRandomAccessEnabled() {
    return randomAccessEnabled;
  }

  public void setRandomAccessEnabled(Boolean randomAccessEnabled) {
    this.randomAccessEnabled = randomAccessEnabled;
  }

  public NineLivesDataBackupDestinationRequest expectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
    return this;
  }

   /**
   * Get expectedToBeMounted
   * @return expectedToBeMounted
  **/
  @Schema(required = true, description = "")
  public Boolean isExpectedToBeMounted() {
    // Required in the schema, yet still null on a new instance, and unboxing it then throws
    // NullPointerException.
    return expectedToBeMounted;
  }

  public void setExpectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
  }

  public NineLivesDataBackupDestinationRequest serverName(String serverName) {
    this.serverName = serverName;
    return this;
  }

   /**
   * Get serverName
   * @return serverName
  **/
  @Schema(description = "")
  public String getServerName() {
    return serverName;
  }

  public void setServerName(String serverName) {
    this.serverName = serverName;
  }

  public NineLivesDataBackupDestinationRequest filesystemName(String filesystemName) {
    this.filesystemName = filesystemName;
    return this;
  }

   /**
   * Get filesystemName
   * @return filesystemName
  **/
  @Schema(description = "")
  public String getFilesystemName() {
    return filesystemName;
  }

  public void setFilesystemName(String filesystemName) {
    this.filesystemName = filesystemName;
  }

  public NineLivesDataBackupDestinationRequest user(String user) {
    this.user = user;
    return this;
  }

   /**
   * Get user
   * @return user
  **/
  @Schema(description = "")
  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public NineLivesDataBackupDestinationRequest password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  @Schema(description = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public NineLivesDataBackupDestinationRequest allowedSubnets(String allowedSubnets) {
    // Kept as one String; this class neither splits nor parses it.
    this.allowedSubnets = allowedSubnets;
    return this;
  }

   /**
   * Get allowedSubnets
   * @return allowedSubnets
  **/
  @Schema(description = "")
  public String getAllowedSubnets() {
    // Returns the string exactly as set, null when unset.
    return allowedSubnets;
  }

  public void setAllowedSubnets(String allowedSubnets) {
    this.allowedSubnets = allowedSubnets;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Fast path for comparing an instance with itself.
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so an instance of a subclass never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NineLivesDataBackupDestinationRequest nineLivesDataBackupDestinationRequest = (NineLivesDataBackupDestinationRequest) o;
    // Compares all 28 fields with Objects.equals, which treats two nulls as equal and compares
    // lists through List.equals, element by element in order; so a null list and an empty list
    // differ, and [a, b] differs from [b, a].
    return Objects.equals(this.name, nineLivesDataBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, nineLivesDataBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, nineLivesDataBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, nineLivesDataBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, nineLivesDataBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, nineLivesDataBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, nineLivesDataBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, nineLivesDataBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, nineLivesDataBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, nineLivesDataBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, nineLivesDataBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, nineLivesDataBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, nineLivesDataBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, nineLivesDataBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, nineLivesDataBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, nineLivesDataBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.paths, nineLivesDataBackupDestinationRequest.paths) &&
        Objects.equals(this.dedupDevice, nineLivesDataBackupDestinationRequest.dedupDevice) &&
        Objects.equals(this.dedupMountPoint, nineLivesDataBackupDestinationRequest.dedupMountPoint) &&
        Objects.equals(this.dedupWarningUsedSpacePercentage, nineLivesDataBackupDestinationRequest.dedupWarningUsedSpacePercentage) &&
        Objects.equals(this.spaceThreshold, nineLivesDataBackupDestinationRequest.spaceThreshold) &&
        Objects.equals(this.randomAccessEnabled, nineLivesDataBackupDestinationRequest.randomAccessEnabled) &&
        Objects.equals(this.expectedToBeMounted, nineLivesDataBackupDestinationRequest.expectedToBeMounted) &&
        Objects.equals(this.serverName, nineLivesDataBackupDestinationRequest.serverName) &&
        Objects.equals(this.filesystemName, nineLivesDataBackupDestinationRequest.filesystemName) &&
        Objects.equals(this.user, nineLivesDataBackupDestinationRequest.user) &&
        Objects.equals(this.password, nineLivesDataBackupDestinationRequest.password) &&
        Objects.equals(this.allowedSubnets, nineLivesDataBackupDestinationRequest.allowedSubnets);
  }

  @Override
  public int hashCode() {
    // Hashes the same 28 fields that equals compares, so equal requests give equal hash codes;
    // changing a held list changes the hash, so a request should not be modified while it is a
    // HashMap key or HashSet element.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, paths, dedupDevice, dedupMountPoint, dedupWarningUsedSpacePercentage, spaceThreshold, randomAccessEnabled, expectedToBeMounted, serverName, filesystemName, user, password, allowedSubnets);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one "    field: value" line per property, in field declaration
    // order.
    StringBuilder sb = new StringBuilder();
    // The header is a fixed string, so a subclass instance prints the same class name.
    sb.append("class NineLivesDataBackupDestinationRequest {\n");
    
    // Each value passes through toIndentedString, so null prints as the word null and the lines of
    // nested objects stay indented under their field.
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
    sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
    sb.append("    dedupDevice: ").append(toIndentedString(dedupDevice)).append("\n");
    sb.append("    dedupMountPoint: ").append(toIndentedString(dedupMountPoint)).append("\n");
    sb.append("    dedupWarningUsedSpacePercentage: ").append(toIndentedString(dedupWarningUsedSpacePercentage)).append("\n");
    sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
    sb.append("    randomAccessEnabled: ").append(toIndentedString(randomAccessEnabled)).append("\n");
    sb.append("    expectedToBeMounted: ").append(toIndentedString(expectedToBeMounted)).append("\n");
    sb.append("    serverName: ").append(toIndentedString(serverName)).append("\n");
    sb.append("    filesystemName: ").append(toIndentedString(filesystemName)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    allowedSubnets: ").append(toIndentedString(allowedSubnets)).append("\n");
    // Closes the block; no newline follows the brace.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Maps null to the text "null" instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break so nested output lines up; e.g. "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", and the first line gets no extra indent
    // because the caller already wrote it after the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
