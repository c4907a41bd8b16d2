/*
 * Carries the settings of a backup destination request: a name, argument lists, on/off flags and
 * timeouts for the pre- and post-access commands, the projects and node configs as NameAndGuid
 * lists, several feature flags, a description, nested init info, a retention-lock day count, and
 * further string and integer options. Jackson maps it to and from JSON under the name in each
 * @JsonProperty. Callers fill it by chaining the methods named after each field, which assign and
 * return the same instance, or through the void setters. equals, hashCode and toString each cover
 * all 22 fields in declaration order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IspBackupDestinationRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * The only field with a non-null default is this empty ArrayList, so addProjectsItem can append
   * to a fresh instance without creating the list first.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * The flags are Boolean wrappers, so each has three states: true, false, and null when never
   * set.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Timeouts are Long and the count values below are Integer. No setter checks sign or range, so
   * zero or negative values are stored as given.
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

  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("dsmOptFile")
  private String dsmOptFile = null;

  @JsonProperty("nodeName")
  private String nodeName = null;

  @JsonProperty("timeZone")
  private String timeZone = null;

  @JsonProperty("backupProgressRefreshRate")
  private Integer backupProgressRefreshRate = null;

  @JsonProperty("restoreProgressRefreshRate")
  private Integer restoreProgressRefreshRate = null;

  @JsonProperty("managementClassName")
  private String managementClassName = null;

  /**
   * Fluent setter that assigns and returns this, so calls chain, e.g. new
   * IspBackupDestinationRequest().name("d1").nodeName("n1"); each later fluent method follows the
   * same pattern.
   */
  public IspBackupDestinationRequest name(String name) {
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
   * Does the same assignment as name(String) but returns void, the JavaBean setter shape; the
   * other set methods below pair with their fluent methods in the same way.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list are visible here
   * and affect equals and hashCode; the other list setters behave the same.
   */
  public IspBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates the list on first use, so on a fresh instance adding "-v" then "-q" gives [-v, -q]. If
   * a list was supplied earlier, items go into that list, and adding to an unmodifiable one throws
   * UnsupportedOperationException.
   */
  public IspBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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

  /**
   * Replaces the whole list or sets it to null; a later addPreAccessCmdArgsItem on null then
   * starts a new list.
   */
  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public IspBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Uses the same lazy creation as addPreAccessCmdArgsItem, applied to the post-access argument
   * list.
   */
  public IspBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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
   * Passing null here removes the empty default list, after which addProjectsItem throws
   * NullPointerException until a list is set again.
   */
  public IspBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public IspBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    // Unlike the other add methods, this has no null check: it relies on projects holding a list,
    // either the default or one set earlier.
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    // Returns the live list, which on a fresh instance is the empty default rather than null.
    return projects;
  }

  /**
   * Has the same effect as projects(List): null here also makes addProjectsItem throw until a list
   * is set again.
   */
  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public IspBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  public IspBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    // Creates the node config list lazily, as the argument-list add methods do.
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
    // Returns the stored list itself, or null if none was set or added; changes made through the
    // returned list change this request.
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public IspBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the wrapper as stored, which is null when never set; unboxing that to a primitive
    // boolean throws NullPointerException. The other is-getters behave the same.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public IspBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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
   * Set independently of preAccessCmdExecEnabled; nothing here links the timeout to the flag or to
   * the argument list.
   */
  public IspBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public IspBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public IspBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

  public IspBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public IspBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public IspBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public IspBackupDestinationRequest description(String description) {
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
   * Stores the given object reference, so later changes made through that object's own setters
   * show up in this request.
   */
  public IspBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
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
   * Any Integer is accepted, including null, zero or negative, and is stored as given.
   */
  public IspBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public IspBackupDestinationRequest dsmOptFile(String dsmOptFile) {
    this.dsmOptFile = dsmOptFile;
    return this;
  }

   /**
   * Get dsmOptFile
   * @return dsmOptFile
  **/
  @Schema(required = true, description = "")
  public String getDsmOptFile() {
    // Marked required in the schema, like name, projects, nodeName and timeZone, yet returns null
    // on an instance where it was never set.
    return dsmOptFile;
  }

  public void setDsmOptFile(String dsmOptFile) {
    this.dsmOptFile = dsmOptFile;
  }

  public IspBackupDestinationRequest nodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

   /**
   * Get nodeName
   * @return nodeName
  **/
  @Schema(required = true, description = "")
  public String getNodeName() {
    return nodeName;
  }

  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  /**
   * Any String is stored; nothing here checks it against a time-zone format.
   */
  public IspBackupDestinationRequest timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

   /**
   * Get timeZone
   * @return timeZone
  **/
  @Schema(required = true, description = "")
  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public IspBackupDestinationRequest backupProgressRefreshRate(Integer backupProgressRefreshRate) {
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

  public IspBackupDestinationRequest restoreProgressRefreshRate(Integer restoreProgressRefreshRate) {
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

  public IspBackupDestinationRequest managementClassName(String managementClassName) {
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

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass equality rather than instanceof, so an instance of any subclass never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IspBackupDestinationRequest ispBackupDestinationRequest = (IspBackupDestinationRequest) o;
    // Objects.equals is null-safe and lists compare element by element in order, so a null list
    // and an empty list differ. For example, a fresh instance, whose projects is [], is not equal
    // to one after projects(null). Nested NameAndGuid and init info values are compared through
    // their own equals.
    return Objects.equals(this.name, ispBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, ispBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, ispBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, ispBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, ispBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, ispBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, ispBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, ispBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, ispBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, ispBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, ispBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, ispBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, ispBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, ispBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, ispBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, ispBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.dsmOptFile, ispBackupDestinationRequest.dsmOptFile) &&
        Objects.equals(this.nodeName, ispBackupDestinationRequest.nodeName) &&
        Objects.equals(this.timeZone, ispBackupDestinationRequest.timeZone) &&
        Objects.equals(this.backupProgressRefreshRate, ispBackupDestinationRequest.backupProgressRefreshRate) &&
        Objects.equals(this.restoreProgressRefreshRate, ispBackupDestinationRequest.restoreProgressRefreshRate) &&
        Objects.equals(this.managementClassName, ispBackupDestinationRequest.managementClassName);
  }

  @Override
  public int hashCode() {
    // Hashes the same 22 fields that equals compares, so equal instances get equal hash codes.
    // Changing any field after putting an instance in a HashSet or using it as a HashMap key
    // changes its hash, so it can no longer be found there.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, dsmOptFile, nodeName, timeZone, backupProgressRefreshRate, restoreProgressRefreshRate, managementClassName);
  }

  @Override
  public String toString() {
    // Builds the text with one StringBuilder, and each field value goes through toIndentedString
    // first.
    StringBuilder sb = new StringBuilder();
    // The output is a header line, one labelled line per field in declaration order, and a closing
    // brace, e.g. "    name: d1" for the name field.
    sb.append("class IspBackupDestinationRequest {\n");
    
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
    // When a nested object's toString has several lines, each continuation line gets four extra
    // spaces so it sits under the initInfo label.
    sb.append("    initInfo: ").append(toIndentedString(initInfo)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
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
    // A null field prints as the literal text null, so unset values stay visible in the output
    // rather than being skipped.
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces after it, so a two-line text "A {" then "}" becomes "A {" then
    // four spaces and "}". The first line is not indented because it follows the label on the same
    // line.
    return o.toString().replace("\n", "\n    ");
  }

}
