/*
 * Holds the request body for creating a file system backup destination as a mutable object, whose
 * fields Jackson maps to JSON keys through the @JsonProperty annotations. Callers fill it with the
 * chained methods, which assign a field and return the same instance, or with the void setters.
 * The add...Item methods append to a list field, creating the list first where the field starts as
 * null. Getters return the stored reference itself, so lists passed in or read out stay shared
 * with the caller. equals, hashCode and toString all walk the same 23 fields, and toString indents
 * nested values through toIndentedString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This DTO contains the data for posting a file system backup destination. It includes the properties  of a backup destination plus extra properties specific for file system backup destinations.
 */
public class FileSystemBackupDestinationRequest {
  @JsonProperty("name")
  private String name = null;

  /**
   * Starts as null, unlike projects and paths, so a request that never touches it carries null
   * rather than an empty list.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Starts as an empty list so addProjectsItem can append without a null check. That only works
   * while the field still holds a list.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<>();

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * The Boolean fields are wrappers with three states: null when not set, true or false. Unboxing
   * one read through its is... getter throws NullPointerException when it is null, so callers
   * compare with Boolean.TRUE.equals instead.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Both timeouts are kept as the Long the caller gives, with no unit, sign or range check in this
   * class.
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
   * Nested object stored by reference. equals and hashCode defer to its own equals and hashCode
   * through Objects.equals and Objects.hash.
   */
  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  /**
   * Kept as given with no bound check; null means not set.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  /**
   * Like projects, it starts as an empty list and is marked required, and addPathsItem relies on
   * it being non-null.
   */
  @JsonProperty("paths")
  private List<String> paths = new ArrayList<>();

  @JsonProperty("dedupDevice")
  private String dedupDevice = null;

  @JsonProperty("dedupMountPoint")
  private String dedupMountPoint = null;

  /**
   * Stored as a Long with no check that it falls within any range; the class does not interpret
   * the value.
   */
  @JsonProperty("dedupWarningUsedSpacePercentage")
  private Long dedupWarningUsedSpacePercentage = null;

  @JsonProperty("spaceThreshold")
  private Integer spaceThreshold = null;

  @JsonProperty("randomAccessEnabled")
  private Boolean randomAccessEnabled = null;

  @JsonProperty("expectedToBeMounted")
  private Boolean expectedToBeMounted = null;

  /**
   * Fluent form of setName: it assigns the value and returns this, so calls chain. For example,
   * new FileSystemBackupDestinationRequest().name("n").addPathsItem("/p") leaves name "n" and
   * paths ["/p"].
   */
  public FileSystemBackupDestinationRequest name(String name) {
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
   * Stores the caller's list by reference, so later changes to that list show up in this request.
   * A null argument puts the field back to null.
   */
  public FileSystemBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates the list lazily. On a fresh instance the field is null, so the first call makes an
   * ArrayList holding just this item, and later calls append in call order. If the field holds a
   * list that rejects add, such as one from List.of, the add throws UnsupportedOperationException.
   */
  public FileSystemBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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

  public FileSystemBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Same lazy creation as addPreAccessCmdArgsItem, applied to the post-access argument list.
   */
  public FileSystemBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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
   * Replaces the initial empty list with the caller's list. Passing null leaves addProjectsItem
   * nothing to append to.
   */
  public FileSystemBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * No null check here: it depends on projects still holding a list, which is true from
   * construction unless projects or setProjects stored null. Items append in call order, and
   * duplicates are kept.
   */
  public FileSystemBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    // Returns the stored list, not a copy. Adding to it changes this request and therefore its
    // equals and hashCode results.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  /**
   * Stored by reference. Unlike projects, this field may be null before any call, and
   * addNodeConfigsItem handles that case.
   */
  public FileSystemBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Lazily creates nodeConfigs like the command argument lists, because this field starts as null.
   */
  public FileSystemBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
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

  public FileSystemBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the wrapper as stored, which is null until one of the two setters assigns it.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public FileSystemBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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

  public FileSystemBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public FileSystemBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public FileSystemBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

  public FileSystemBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public FileSystemBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public FileSystemBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public FileSystemBackupDestinationRequest description(String description) {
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
   * Keeps the caller's object itself, so changes made to it afterwards are visible through this
   * request.
   */
  public FileSystemBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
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
   * No lower bound is applied; zero, negative or null values are stored as given.
   */
  public FileSystemBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public FileSystemBackupDestinationRequest paths(List<String> paths) {
    this.paths = paths;
    return this;
  }

  /**
   * Appends to paths without a null check. This works from construction because paths starts
   * empty, but it needs paths to hold a list if paths or setPaths were called with null.
   */
  public FileSystemBackupDestinationRequest addPathsItem(String pathsItem) {
    this.paths.add(pathsItem);
    return this;
  }

   /**
   * Get paths
   * @return paths
  **/
  @Schema(required = true, description = "")
  public List<String> getPaths() {
    // Returns the live list, so edits through it change this request directly.
    return paths;
  }

  public void setPaths(List<String> paths) {
    this.paths = paths;
  }

  public FileSystemBackupDestinationRequest dedupDevice(String dedupDevice) {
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

  public FileSystemBackupDestinationRequest dedupMountPoint(String dedupMountPoint) {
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

  public FileSystemBackupDestinationRequest dedupWarningUsedSpacePercentage(Long dedupWarningUsedSpacePercentage) {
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
   * Stored as given; this class applies no range or unit to the threshold.
   */
  public FileSystemBackupDestinationRequest spaceThreshold(Integer spaceThreshold) {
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

  public FileSystemBackupDestinationRequest randomAccessEnabled(Boolean randomAccessEnabled) {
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

  public FileSystemBackupDestinationRequest expectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
    return this;
  }

   /**
   * Get expectedToBeMounted
   * @return expectedToBeMounted
  **/
  @Schema(required = true, description = "")
  public Boolean isExpectedToBeMounted() {
    // Marked required in the schema, yet the field starts as null, so a request that never sets it
    // holds null here.
    return expectedToBeMounted;
  }

  public void setExpectedToBeMounted(Boolean expectedToBeMounted) {
    this.expectedToBeMounted = expectedToBeMounted;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself, so the field-by-field walk is skipped.
    if (this == o) {
      return true;
    }
    // Uses getClass instead of instanceof, so an instance of a subclass never equals a plain
    // instance even when the fields match. This keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileSystemBackupDestinationRequest fileSystemBackupDestinationRequest = (FileSystemBackupDestinationRequest) o;
    // Compares all 23 fields with Objects.equals, which treats two nulls as equal; lists compare
    // by size, order and element equals. For example, paths ["/a","/b"] and ["/b","/a"] are not
    // equal, and a fresh instance's empty projects list does not equal null.
    return Objects.equals(this.name, fileSystemBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, fileSystemBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, fileSystemBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, fileSystemBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, fileSystemBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, fileSystemBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, fileSystemBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, fileSystemBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, fileSystemBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, fileSystemBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, fileSystemBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, fileSystemBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, fileSystemBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, fileSystemBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, fileSystemBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, fileSystemBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.paths, fileSystemBackupDestinationRequest.paths) &&
        Objects.equals(this.dedupDevice, fileSystemBackupDestinationRequest.dedupDevice) &&
        Objects.equals(this.dedupMountPoint, fileSystemBackupDestinationRequest.dedupMountPoint) &&
        Objects.equals(this.dedupWarningUsedSpacePercentage, fileSystemBackupDestinationRequest.dedupWarningUsedSpacePercentage) &&
        Objects.equals(this.spaceThreshold, fileSystemBackupDestinationRequest.spaceThreshold) &&
        Objects.equals(this.randomAccessEnabled, fileSystemBackupDestinationRequest.randomAccessEnabled) &&
        Objects.equals(this.expectedToBeMounted, fileSystemBackupDestinationRequest.expectedToBeMounted);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal requests get equal hashes. Every field
    // can change, so changing one after storing the object in a HashSet, or using it as a HashMap
    // key, stops lookups from finding it.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, paths, dedupDevice, dedupMountPoint, dedupWarningUsedSpacePercentage, spaceThreshold, randomAccessEnabled, expectedToBeMounted);
  }


  @Override
  public String toString()  {
    // Builds a header line, one line per field indented four spaces, and a closing brace, with
    // fields listed in declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append("class FileSystemBackupDestinationRequest {\n");
    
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
    // A nested object's multi-line text is passed through toIndentedString, so its continuation
    // lines sit four spaces in, under this field's line.
    sb.append("    initInfo: ").append(toIndentedString(initInfo)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
    sb.append("    paths: ").append(toIndentedString(paths)).append("\n");
    sb.append("    dedupDevice: ").append(toIndentedString(dedupDevice)).append("\n");
    sb.append("    dedupMountPoint: ").append(toIndentedString(dedupMountPoint)).append("\n");
    sb.append("    dedupWarningUsedSpacePercentage: ").append(toIndentedString(dedupWarningUsedSpacePercentage)).append("\n");
    sb.append("    spaceThreshold: ").append(toIndentedString(spaceThreshold)).append("\n");
    sb.append("    randomAccessEnabled: ").append(toIndentedString(randomAccessEnabled)).append("\n");
    sb.append("    expectedToBeMounted: ").append(toIndentedString(expectedToBeMounted)).append("\n");
    // The closing brace gets no trailing newline, so callers appending more text control the line
    // break themselves.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns null into the text null instead of throwing, and otherwise inserts four spaces after
   * every newline. For example, "a\nb" becomes "a\n    b", so nested lines line up one level
   * deeper. An ArrayList prints through its own toString, for example [x, y].
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
