/*
 * Holds the fields of a request that describes a backup destination, read from and written to JSON
 * by Jackson. Each field is bound to the JSON key named in its @JsonProperty annotation. Every
 * field has a getter, a setter and a fluent method of the same name that sets it and returns this,
 * so calls chain, for example new
 * NetWorkerBackupDestinationRequest().name(n).serverAddress(a).clientName(c). The list fields also
 * have add...Item methods that append one element. equals, hashCode and toString all walk the same
 * nineteen fields, so a new field must be added to all three; no method here checks any value.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Apart from projects, every field starts as null, meaning unset, so callers must handle null from
 * any getter, including the is... getters, which return the Boolean wrapper rather than a
 * primitive.
 */
public class NetWorkerBackupDestinationRequest {

  /**
   * Jackson reads and writes this field under the key "name"; below, each JSON key matches its
   * Java field name, but only the annotation value decides the key.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Stays null until a list is set or the first addPreAccessCmdArgsItem call creates one, so an
   * unset list and an empty list remain distinct values.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * The only field initialised to a list rather than null, which lets addProjectsItem append
   * without creating one first; a new instance therefore holds an empty projects list.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Stored as a Long with no unit conversion or range check; whatever number the caller sets is
   * the number that goes into the JSON.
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
   * A nested model object; equals, hashCode and toString here delegate to its own equals, hashCode
   * and toString.
   */
  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  /**
   * Integer wrapper, so an unset value stays null instead of defaulting to 0.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("serverAddress")
  private String serverAddress = null;

  @JsonProperty("clientName")
  private String clientName = null;

  @JsonProperty("poolName")
  private String poolName = null;

  /**
   * the name of the destination.
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    return name;
  }

  /**
   * JavaBean setter used alongside the fluent name(...) method; both assign the same field, so
   * whichever is called last wins.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Fluent variant: assigns the field and returns this, so request.name("d1").poolName("p1") sets
   * both fields on the same object.
   */
  public NetWorkerBackupDestinationRequest name(String name) {
    this.name = name;
    return this;
  }

  /**
   * argument list of the pre-access command
   * @return preAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPreAccessCmdArgs() {
    return preAccessCmdArgs;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later changes to that list show up in
   * this request, and a later addPreAccessCmdArgsItem appends to the caller's own list.
   */
  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public NetWorkerBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  public NetWorkerBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    // Creates the list lazily on the first add: on a fresh object, addPreAccessCmdArgsItem("-v")
    // leaves preAccessCmdArgs as the one-element list ["-v"], while never calling it leaves the
    // field null.
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<String>();
    }
    // Appends without checking for duplicates or null items; if the held list came from the caller
    // and is unmodifiable, this add throws UnsupportedOperationException.
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }

  /**
   * list of argument parameters
   * @return postAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPostAccessCmdArgs() {
    return postAccessCmdArgs;
  }

  public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
  }

  public NetWorkerBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  public NetWorkerBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
    // Same lazy creation as for preAccessCmdArgs: the list exists only after a set call or the
    // first add.
    if (this.postAccessCmdArgs == null) {
      this.postAccessCmdArgs = new ArrayList<String>();
    }
    this.postAccessCmdArgs.add(postAccessCmdArgsItem);
    return this;
  }

  /**
   * projects associated with the backup destination.
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  public NetWorkerBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  public NetWorkerBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    // No null check: this relies on projects holding a list, which the field initialiser provides;
    // if a list was passed earlier through setProjects or projects(...), the item is added to that
    // caller-owned list.
    this.projects.add(projectsItem);
    return this;
  }

  /**
   * node configurations associated with the backup destination.
   * @return nodeConfigs
  **/
  @Schema(description = "")
  public List<NameAndGuid> getNodeConfigs() {
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

  public NetWorkerBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  public NetWorkerBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    // Lazy creation again, so nodeConfigs stays null until a list is set or an item is added.
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<NameAndGuid>();
    }
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }

  /**
   * Pre-Hook indicator
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the Boolean wrapper, so an unset flag yields null; unboxing it into a boolean
    // without a check throws NullPointerException.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public NetWorkerBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

  /**
   * Post-Hook indicator
   * @return postAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPostAccessCmdExecEnabled() {
    return postAccessCmdExecEnabled;
  }

  public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
  }

  public NetWorkerBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }

  /**
   * Pre-Hook Command timeout value
   * @return preAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPreAccessCmdExecTimeout() {
    // Returns null while unset; the value is passed through exactly as it was set.
    return preAccessCmdExecTimeout;
  }

  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
  }

  public NetWorkerBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    return this;
  }

  /**
   * Post-Hook Command timeout value
   * @return postAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPostAccessCmdExecTimeout() {
    return postAccessCmdExecTimeout;
  }

  public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
  }

  public NetWorkerBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    return this;
  }

  /**
   * is deduplication enabled for this destination?
   * @return dedupEnabled
  **/
  @Schema(description = "")
  public Boolean isDedupEnabled() {
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

  public NetWorkerBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }

  /**
   * is encryption enabled for this destination?
   * @return encryptionEnabled
  **/
  @Schema(description = "")
  public Boolean isEncryptionEnabled() {
    return encryptionEnabled;
  }

  public void setEncryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
  }

  public NetWorkerBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
    return this;
  }

  /**
   * Is the backup destination visible for all VMs?
   * @return visibleForAllVms
  **/
  @Schema(description = "")
  public Boolean isVisibleForAllVms() {
    return visibleForAllVms;
  }

  public void setVisibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
  }

  public NetWorkerBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
    return this;
  }

  /**
   * does this backup destination serve as default?
   * @return defaultBackupDestination
  **/
  @Schema(description = "")
  public Boolean isDefaultBackupDestination() {
    return defaultBackupDestination;
  }

  public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
  }

  public NetWorkerBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
    return this;
  }

  /**
   * the description of the destination.
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public NetWorkerBackupDestinationRequest description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Backup destination initialization details.
   * @return initInfo
  **/
  @Schema(description = "")
  public BackupDestinationInitInfoDTO getInitInfo() {
    return initInfo;
  }

  public void setInitInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
  }

  public NetWorkerBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
    return this;
  }

  /**
   * days to keep the retention lock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public NetWorkerBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

  /**
   * address of the server
   * @return serverAddress
  **/
  @Schema(required = true, description = "")
  public String getServerAddress() {
    return serverAddress;
  }

  public void setServerAddress(String serverAddress) {
    this.serverAddress = serverAddress;
  }

  public NetWorkerBackupDestinationRequest serverAddress(String serverAddress) {
    this.serverAddress = serverAddress;
    return this;
  }

  /**
   * name of the client
   * @return clientName
  **/
  @Schema(required = true, description = "")
  public String getClientName() {
    return clientName;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public NetWorkerBackupDestinationRequest clientName(String clientName) {
    this.clientName = clientName;
    return this;
  }

  /**
   * name of the pool
   * @return poolName
  **/
  @Schema(description = "")
  public String getPoolName() {
    return poolName;
  }

  public void setPoolName(String poolName) {
    this.poolName = poolName;
  }

  public NetWorkerBackupDestinationRequest poolName(String poolName) {
    this.poolName = poolName;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself, so the nineteen field comparisons are
    // skipped.
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means no subclass instance ever equals a
    // NetWorkerBackupDestinationRequest, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetWorkerBackupDestinationRequest netWorkerBackupDestinationRequest = (NetWorkerBackupDestinationRequest) o;
    // Compares all nineteen fields with Objects.equals, which treats two nulls as equal and
    // otherwise calls equals; lists compare element by element in order, so a null
    // preAccessCmdArgs and an empty one differ, as do ["a","b"] and ["b","a"].
    return Objects.equals(this.name, netWorkerBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, netWorkerBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, netWorkerBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, netWorkerBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, netWorkerBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, netWorkerBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, netWorkerBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, netWorkerBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, netWorkerBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, netWorkerBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, netWorkerBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, netWorkerBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, netWorkerBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, netWorkerBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, netWorkerBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, netWorkerBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.serverAddress, netWorkerBackupDestinationRequest.serverAddress) &&
        Objects.equals(this.clientName, netWorkerBackupDestinationRequest.clientName) &&
        Objects.equals(this.poolName, netWorkerBackupDestinationRequest.poolName);
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, so equal objects get equal hash codes;
    // the fields are mutable, so changing one after the object is used as a HashMap key or HashSet
    // element changes its hash code.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, serverAddress, clientName, poolName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds multi-line text with a header, one indented "field: value" line per field in
    // declaration order, and a closing brace.
    sb.append("class NetWorkerBackupDestinationRequest {\n");
    
    // Each value goes through toIndentedString so that a nested object with its own multi-line
    // toString stays indented under its field.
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
    sb.append("    serverAddress: ").append(toIndentedString(serverAddress)).append("\n");
    sb.append("    clientName: ").append(toIndentedString(clientName)).append("\n");
    sb.append("    poolName: ").append(toIndentedString(poolName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null rather than causing an exception.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline and leaves the first line as it is: a nested value
    // printing "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so its body sits
    // one level deeper than this object's fields.
    return o.toString().replace("\n", "\n    ");
  }

}
