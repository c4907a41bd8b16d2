/*
 * Holds the settings of one backup-destination request as a mutable bean that Jackson maps to and
 * from JSON through the @JsonProperty names on its 24 fields. Callers fill it either with chained
 * fluent methods, which assign a field and return the same instance, or with plain setters;
 * getters return the stored values and carry @Schema metadata. The add...Item methods append to
 * the list fields: three of them create their list on first use, while two rely on the list having
 * been created when the field was declared. equals and hashCode both cover every field, and
 * toString writes one indented line per field for debugging output.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * All scalar fields are boxed types starting at null, so "not set" stays distinct from false or 0;
 * the only fields that start non-null are projects and paths, which begin as empty lists.
 */
public class ZfsBackupDestinationRequest {
  @JsonProperty("name")
  private String name = null;

  /**
   * Starts null; addPreAccessCmdArgsItem creates the list the first time it is called, so callers
   * may append without creating it.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Starts as an empty list because addProjectsItem appends without a null check; assigning null
   * through projects() or setProjects() makes a later addProjectsItem call throw
   * NullPointerException.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<>();

  /**
   * Like preAccessCmdArgs, this list is created lazily, by addNodeConfigsItem.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Kept as a boxed Long with no range check, so null, zero and negative values pass through
   * unchanged.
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
   * Holds a nested object whose own toString output is indented by toIndentedString when this
   * object is printed.
   */
  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  /**
   * Same rule as projects: it starts empty so that addPathsItem can append, and it must stay
   * non-null for that call to work.
   */
  @JsonProperty("paths")
  private List<String> paths = new ArrayList<>();

  @JsonProperty("dedupDevice")
  private String dedupDevice = null;

  @JsonProperty("dedupMountPoint")
  private String dedupMountPoint = null;

  @JsonProperty("dedupWarningUsedSpacePercentage")
  private Long dedupWarningUsedSpacePercentage = null;

  @JsonProperty("spaceThreshold")
  private Integer spaceThreshold = null;

  @JsonProperty("randomAccessEnabled")
  private Boolean randomAccessEnabled = null;

  @JsonProperty("expectedToBeMounted")
  private Boolean expectedToBeMounted = null;

  @JsonProperty("zpoolName")
  private String zpoolName = null;

  /**
   * Fluent form of setName: it assigns the field and returns this, so calls can be chained, e.g.
   * new ZfsBackupDestinationRequest().name("a").zpoolName("p").
   */
  public ZfsBackupDestinationRequest name(String name) {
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
   * Stores the caller's list reference as given, so later changes the caller makes to that list
   * show up in this object.
   */
  public ZfsBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates the list only while the field is still null. For example, on a fresh instance,
   * addPreAccessCmdArgsItem("x").addPreAccessCmdArgsItem("y") leaves ["x", "y"]; after
   * preAccessCmdArgs(list) it appends to that same list.
   */
  public ZfsBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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
    // Returns the internal list itself, not a copy, so changes made through it alter this object's
    // equals and hashCode results.
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public ZfsBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Same lazy creation as addPreAccessCmdArgsItem, applied to the post-access argument list.
   */
  public ZfsBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  public ZfsBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Has no null guard, unlike the lazily created lists; it depends on projects still holding a
   * list.
   */
  public ZfsBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public ZfsBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Creates the nodeConfigs list on first use, then appends; repeated items are all kept because a
   * list allows duplicates.
   */
  public ZfsBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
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

  public ZfsBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // May return null when the flag was never set; unboxing the result straight into a primitive
    // boolean would then throw NullPointerException.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public ZfsBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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
   * The value is stored exactly as passed; this class neither validates it nor converts units.
   */
  public ZfsBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public ZfsBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public ZfsBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

  public ZfsBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public ZfsBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public ZfsBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public ZfsBackupDestinationRequest description(String description) {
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
   * Stores the nested object by reference, so changes made to it afterwards are visible through
   * this request.
   */
  public ZfsBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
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

  /**
   * Accepts any Integer, including null and negative values; no bounds are applied here.
   */
  public ZfsBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public ZfsBackupDestinationRequest paths(List<String> paths) {
    this.paths = paths;
    return this;
  }

  /**
   * Appends straight to paths; this requires paths to be non-null, which holds unless null was
   * assigned through paths() or setPaths().
   */
  public ZfsBackupDestinationRequest addPathsItem(String pathsItem) {
    this.paths.add(pathsItem);
    return this;
  }

   /**
   * Get paths
   * @return paths
  **/
  @Schema(required = true, description = "")
  public List<String> getPaths() {
    return paths;
  }

  public void setPaths(List<String> paths) {
    this.paths = paths;
  }

  public ZfsBackupDestinationRequest dedupDevice(String dedupDevice) {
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

  public ZfsBackupDestinationRequest dedupMountPoint(String dedupMountPoint) {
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
   * Despite being a percentage, the value is a Long with no 0 to 100 check here.
   */
  public ZfsBackupDestinationRequest dedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
    this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
    return this;
  }

   /**
   * Get dedupWarningUsedSpacePercentage
   * @return dedupWarningUsedSpacePercentage
  **/
  @Schema(description = "")
  public Long getDedupWarningUsedSpacePercentage() {
    return dedupWarningUsedSpacePercentage;
  }

  public void setDedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
    this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
  }

  /**
   * No bounds or unit checks are made on this Integer either.
   */
  public ZfsBackupDestinationRequest spaceThreshold(Integer spaceThreshold) {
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

  public ZfsBackupDestinationRequest randomAccessEnabled(Boolean randomAccessEnabled) {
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

  public ZfsBackupDestinationRequest expectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
    return this;
  }

   /**
   * Get expectedToBeMounted
   * @return expectedToBeMounted
  **/
  @Schema(required = true, description = "")
  public Boolean isExpectedToBeMounted() {
    // Although @Schema marks this as required, the getter returns null until a value is assigned.
    return expectedToBeMounted;
  }

  public void setExpectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
  }

  public ZfsBackupDestinationRequest zpoolName(String zpoolName) {
    this.zpoolName = zpoolName;
    return this;
  }

   /**
   * Get zpoolName
   * @return zpoolName
  **/
  @Schema(required = true, description = "")
  public String getZpoolName() {
    // Also marked required, and also null until assigned.
    return zpoolName;
  }

  public void setZpoolName(String zpoolName) {
    this.zpoolName = zpoolName;
  }


  /**
   * Two instances are equal only when they have the same runtime class and all 24 fields match by
   * Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses a getClass comparison rather than instanceof, so an instance of a subclass never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ZfsBackupDestinationRequest zfsBackupDestinationRequest = (ZfsBackupDestinationRequest) o;
    // Each list is compared element by element in order, and null is not equal to an empty list.
    // For example, a fresh instance has projects == [], so it does not equal one where
    // projects(null) was called. The && chain stops at the first field that differs.
    return Objects.equals(this.name, zfsBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, zfsBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, zfsBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, zfsBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, zfsBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, zfsBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, zfsBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, zfsBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, zfsBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, zfsBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, zfsBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, zfsBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, zfsBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, zfsBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, zfsBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, zfsBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.paths, zfsBackupDestinationRequest.paths) &&
        Objects.equals(this.dedupDevice, zfsBackupDestinationRequest.dedupDevice) &&
        Objects.equals(this.dedupMountPoint, zfsBackupDestinationRequest.dedupMountPoint) &&
        Objects.equals(this.dedupWarningUsedSpacePercentage, zfsBackupDestinationRequest.dedupWarningUsedSpacePercentage) &&
        Objects.equals(this.spaceThreshold, zfsBackupDestinationRequest.spaceThreshold) &&
        Objects.equals(this.randomAccessEnabled, zfsBackupDestinationRequest.randomAccessEnabled) &&
        Objects.equals(this.expectedToBeMounted, zfsBackupDestinationRequest.expectedToBeMounted) &&
        Objects.equals(this.zpoolName, zfsBackupDestinationRequest.zpoolName);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects produce equal hashes. Mutating
    // any field, including the contents of a list, changes the hash, which matters if the instance
    // is a key in a hash-based collection.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, paths, dedupDevice, dedupMountPoint, dedupWarningUsedSpacePercentage, spaceThreshold, randomAccessEnabled, expectedToBeMounted, zpoolName);
  }

  @Override
  public java.lang.String toString() {

    // Builds a multi-line dump with one "name: value" line per field, in declaration order, inside
    // a "class ZfsBackupDestinationRequest { ... }" wrapper.
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class ZfsBackupDestinationRequest {\n");
    
    // Each value goes through toIndentedString, so a nested value that prints on several lines
    // stays lined up under its field label.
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
    // Lists print through their own toString, for example [a, b]; a null list prints as the word
    // null.
    sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
    sb.append("    dedupDevice: ").append(toIndentedString(dedupDevice)).append("\n");
    sb.append("    dedupMountPoint: ").append(toIndentedString(dedupMountPoint)).append("\n");
    sb.append("    dedupWarningUsedSpacePercentage: ").append(toIndentedString(dedupWarningUsedSpacePercentage)).append("\n");
    sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
    sb.append("    randomAccessEnabled: ").append(toIndentedString(randomAccessEnabled)).append("\n");
    sb.append("    expectedToBeMounted: ").append(toIndentedString(expectedToBeMounted)).append("\n");
    sb.append("    zpoolName: ").append(toIndentedString(zpoolName)).append("\n");
    // The closing brace is written without a trailing newline, so callers that nest this output
    // add their own line ending.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // Returns the literal text "null" for a null field rather than calling toString on it, which
    // would throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not before the first line, because the caller has
    // already written the label there. For example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
