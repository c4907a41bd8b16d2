/*
 * Carries the settings of a backup destination request as a mutable bean that Jackson maps to and
 * from JSON, with each field bound to the key named in its @JsonProperty annotation. Callers fill
 * it either through the fluent methods, which assign a field and return the same instance so calls
 * can be chained, or through the plain void setters. The add...Item methods append to the list
 * fields one element at a time. Every field except projects starts as null, so a value the caller
 * never set stays distinct from false, zero or an empty list. equals, hashCode and toString each
 * walk the same 26 fields, so a new field has to be added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DDBoostBackupDestinationRequest {
  /**
   * The JSON key is the string in the annotation, not the Java field name, so renaming a field
   * leaves the wire format alone, while changing the string changes the JSON contract.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Starts as null rather than an empty list, so an unset value can be told apart from an empty
   * one; addPreAccessCmdArgsItem creates the list on first use.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * The only field given a non-null starting value, an empty ArrayList, which is what lets
   * addProjectsItem append without a null check. Passing null to projects(...) or setProjects(...)
   * removes that starting value for later add calls.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<>();

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * Boolean wrappers give three states: null when never set, true and false; equals and hashCode
   * treat null and false as different values.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Stored exactly as given; no range or sign check happens in this class, and the class does not
   * fix a unit for it.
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

  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  /**
   * Held as an Integer so that never set (null) differs from an explicit 0 in equals and in the
   * JSON built from this object.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("host")
  private String host = null;

  @JsonProperty("storageUnit")
  private String storageUnit = null;

  @JsonProperty("accountName")
  private String accountName = null;

  /**
   * Stored as a plain String and compared in equals and hashCode like every other field.
   */
  @JsonProperty("password")
  private String password = null;

  @JsonProperty("mountedPath")
  private String mountedPath = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("randomAccessEnabled")
  private Boolean randomAccessEnabled = null;

  @JsonProperty("dedupDevice")
  private String dedupDevice = null;

  @JsonProperty("dedupMountPoint")
  private String dedupMountPoint = null;

  @JsonProperty("spaceThreshold")
  private Long spaceThreshold = null;

  /**
   * Assigns and returns this, so a request can be built in one expression such as new
   * DDBoostBackupDestinationRequest().name("a").host("h"); the same pattern holds for every fluent
   * method below.
   */
  public DDBoostBackupDestinationRequest name(String name) {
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
   * Void counterpart of name(String) for callers that use JavaBean-style setters; both write the
   * same field.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Keeps the caller's list reference itself, not a copy, so later changes made through either
   * reference are seen by both; passing null clears the field.
   */
  public DDBoostBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates an empty ArrayList on the first call when the field is null, then appends, so two
   * calls on a fresh object give a two-element list in call order. If the field holds a list
   * passed in from outside, the item goes into that caller's list, and a list that does not
   * support add makes this call throw UnsupportedOperationException.
   */
  public DDBoostBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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
    // Returns the live list rather than a copy, so edits made by the caller change this request;
    // it is null until a list is set or an item added.
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public DDBoostBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Same lazy creation as addPreAccessCmdArgsItem: a null field becomes a new ArrayList before the
   * append, and items keep the order of the calls.
   */
  public DDBoostBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  /**
   * Replaces the starting empty list with the given reference, which may itself be null.
   */
  public DDBoostBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Appends straight to the field with no null check, relying on projects being non-null; that
   * holds from construction because of the field initialiser, as long as no earlier call stored
   * null.
   */
  public DDBoostBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    // For an instance whose projects were never touched this returns the empty list from the
    // initialiser, not null, and the list is live, not a copy.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public DDBoostBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Lazily creates the list on the first call, like the other nullable list fields.
   */
  public DDBoostBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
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

  public DDBoostBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the wrapper, which is null when unset; assigning the result to a primitive boolean
    // then throws NullPointerException during unboxing.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public DDBoostBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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

  public DDBoostBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    return this;
  }

   /**
   * Get preAccessCmdExecTimeout
   * @return preAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPreAccessCmdExecTimeout() {
    // Null when never set; unboxing it into a primitive long throws NullPointerException in that
    // case.
    return preAccessCmdExecTimeout;
  }

  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
  }

  public DDBoostBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public DDBoostBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

  public DDBoostBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public DDBoostBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public DDBoostBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public DDBoostBackupDestinationRequest description(String description) {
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
   * Stores the given object reference, so the nested object is shared with the caller rather than
   * copied.
   */
  public DDBoostBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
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

  public DDBoostBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

   /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    // Null when unset, distinct from an explicit 0; callers that unbox it must handle the null
    // case first.
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public DDBoostBackupDestinationRequest host(String host) {
    this.host = host;
    return this;
  }

   /**
   * Get host
   * @return host
  **/
  @Schema(required = true, description = "")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public DDBoostBackupDestinationRequest storageUnit(String storageUnit) {
    this.storageUnit = storageUnit;
    return this;
  }

   /**
   * Get storageUnit
   * @return storageUnit
  **/
  @Schema(required = true, description = "")
  public String getStorageUnit() {
    return storageUnit;
  }

  public void setStorageUnit(String storageUnit) {
    this.storageUnit = storageUnit;
  }

  public DDBoostBackupDestinationRequest accountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

   /**
   * Get accountName
   * @return accountName
  **/
  @Schema(required = true, description = "")
  public String getAccountName() {
    return accountName;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  /**
   * Assigns the value as given, with no encoding or checking in this class.
   */
  public DDBoostBackupDestinationRequest password(String password) {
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

  public DDBoostBackupDestinationRequest mountedPath(String mountedPath) {
    this.mountedPath = mountedPath;
    return this;
  }

   /**
   * Get mountedPath
   * @return mountedPath
  **/
  @Schema(required = true, description = "")
  public String getMountedPath() {
    return mountedPath;
  }

  public void setMountedPath(String mountedPath) {
    this.mountedPath = mountedPath;
  }

  public DDBoostBackupDestinationRequest path(String path) {
    this.path = path;
    return this;
  }

   /**
   * Get path
   * @return path
  **/
  @Schema(required = true, description = "")
  public String getPath() {
    // path and mountedPath are stored independently; no relation between them is checked here.
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public DDBoostBackupDestinationRequest randomAccessEnabled(Boolean randomAccessEnabled) {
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

  public DDBoostBackupDestinationRequest dedupDevice(String dedupDevice) {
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

  public DDBoostBackupDestinationRequest dedupMountPoint(String dedupMountPoint) {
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

  /**
   * Stored as given; the class sets no unit or bound, so any Long, including a negative one, is
   * accepted.
   */
  public DDBoostBackupDestinationRequest spaceThreshold(Long spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
    return this;
  }

   /**
   * Get spaceThreshold
   * @return spaceThreshold
  **/
  @Schema(description = "")
  public Long getSpaceThreshold() {
    return spaceThreshold;
  }

  public void setSpaceThreshold(Long spaceThreshold) {
    this.spaceThreshold = spaceThreshold;
  }


  /**
   * Compares with getClass rather than instanceof, so an instance of a subclass never equals an
   * instance of this class, even with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DDBoostBackupDestinationRequest ddBoostBackupDestinationRequest = (DDBoostBackupDestinationRequest) o;
    // Checks all 26 fields with Objects.equals: two nulls match, null never matches a value, and
    // lists compare element by element in order, so [a, b] differs from [b, a] and a null
    // preAccessCmdArgs differs from an empty one.
    return Objects.equals(this.name, ddBoostBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, ddBoostBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, ddBoostBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, ddBoostBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, ddBoostBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, ddBoostBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, ddBoostBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, ddBoostBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, ddBoostBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, ddBoostBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, ddBoostBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, ddBoostBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, ddBoostBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, ddBoostBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, ddBoostBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, ddBoostBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.host, ddBoostBackupDestinationRequest.host) &&
        Objects.equals(this.storageUnit, ddBoostBackupDestinationRequest.storageUnit) &&
        Objects.equals(this.accountName, ddBoostBackupDestinationRequest.accountName) &&
        Objects.equals(this.password, ddBoostBackupDestinationRequest.password) &&
        Objects.equals(this.mountedPath, ddBoostBackupDestinationRequest.mountedPath) &&
        Objects.equals(this.path, ddBoostBackupDestinationRequest.path) &&
        Objects.equals(this.randomAccessEnabled, ddBoostBackupDestinationRequest.randomAccessEnabled) &&
        Objects.equals(this.dedupDevice, ddBoostBackupDestinationRequest.dedupDevice) &&
        Objects.equals(this.dedupMountPoint, ddBoostBackupDestinationRequest.dedupMountPoint) &&
        Objects.equals(this.spaceThreshold, ddBoostBackupDestinationRequest.spaceThreshold);
  }

  /**
   * Hashes the same 26 fields that equals compares, which keeps equal objects' hashes equal; the
   * hash changes whenever any field or list element changes, so a request mutated while held in a
   * HashSet or used as a HashMap key can no longer be found there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, host, storageUnit, accountName, password, mountedPath, path, randomAccessEnabled, dedupDevice, dedupMountPoint, spaceThreshold);
  }

  /**
   * Builds a multi-line dump with one "key: value" line per field in declaration order, each value
   * passed through toIndentedString so nested objects keep their own layout shifted right.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The opening line has no trailing indent; each field line below starts with four spaces, and
    // the closing brace on its own line ends the block.
    sb.append("class DDBoostBackupDestinationRequest {\n");
    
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
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    storageUnit: ").append(toIndentedString(storageUnit)).append("\n");
    sb.append("    accountName: ").append(toIndentedString(accountName)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    mountedPath: ").append(toIndentedString(mountedPath)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    randomAccessEnabled: ").append(toIndentedString(randomAccessEnabled)).append("\n");
    sb.append("    dedupDevice: ").append(toIndentedString(dedupDevice)).append("\n");
    sb.append("    dedupMountPoint: ").append(toIndentedString(dedupMountPoint)).append("\n");
    sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is handled first because calling toString on it would throw; the literal text null
    // keeps every field line the same shape.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested value whose toString is "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }": its first line follows the field label and
    // its later lines sit one level deeper than the outer four-space indent.
    return o.toString().replace("\n", "\n    ");
  }

}
