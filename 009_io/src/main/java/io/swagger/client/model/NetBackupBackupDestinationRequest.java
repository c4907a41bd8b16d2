/*
 * Holds the JSON request body for a NetBackup backup destination: its name, the commands run
 * before and after access, project and node references, storage flags, and NetBackup paths and
 * names. Jackson maps each field to the JSON key in its @JsonProperty, so the wire names stay
 * fixed even if a Java member is renamed. Callers fill the object with plain setters or with
 * same-named fluent methods that return this for chaining, and each list field also has an
 * add...Item method that appends one element. Every field except projects starts null, meaning not
 * set, while projects starts as an empty list; equals, hashCode and toString all read the same 22
 * fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NetBackupBackupDestinationRequest   {
  @JsonProperty("name")
  private String name = null;

  /**
   * Stays null until it is set or until addPreAccessCmdArgsItem creates it; for equals, a null
   * list and an empty list are different values.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * The only field that starts non-null, which is why addProjectsItem can append without first
   * creating the list.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * Boolean wrappers give three states (true, false, and null for not given); unboxing a null into
   * a primitive boolean throws NullPointerException.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Stored exactly as given: no unit conversion or range check is made here, so zero or negative
   * values pass through unchanged.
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
   * A nested object whose own toString output is indented inside this class's toString output.
   */
  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  /**
   * Any Integer is accepted, including null, zero or negative values; nothing here limits the
   * range.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("nbHome")
  private String nbHome = null;

  @JsonProperty("realExportPath")
  private String realExportPath = null;

  @JsonProperty("policyName")
  private String policyName = null;

  @JsonProperty("scheduleName")
  private String scheduleName = null;

  @JsonProperty("clientName")
  private String clientName = null;

  @JsonProperty("logFilesPath")
  private String logFilesPath = null;

  /**
   * Assigns the same value as setName but returns this, so new
   * NetBackupBackupDestinationRequest().name("d1").nbHome("/opt") sets both fields in one
   * expression.
   */
  public NetBackupBackupDestinationRequest name(String name) {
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
   * Stores the caller's list by reference without copying it, so later changes the caller makes to
   * that list show up in this request and in its equals and hashCode.
   */
  public NetBackupBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  public NetBackupBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    // Creating the list on first use lets callers add items without calling a setter first; after
    // setPreAccessCmdArgs(null), the next add starts a fresh list.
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
    // Returns the stored list itself or null, so changes a caller makes to the returned list
    // change this request.
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public NetBackupBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  public NetBackupBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
    // Uses the same create-on-first-add rule as addPreAccessCmdArgsItem.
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

  public NetBackupBackupDestinationRequest projects(List<NameAndGuid> projects) {
    // Passing null here drops the initial empty list, and addProjectsItem depends on that list.
    this.projects = projects;
    return this;
  }

  public NetBackupBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    // Unlike the other add methods there is no null check: this relies on the field initializer,
    // so calling it after projects(null) or setProjects(null) throws NullPointerException.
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

  public NetBackupBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  public NetBackupBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    // Creates the list on first add, so a request that never receives node configs keeps
    // nodeConfigs as null.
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

  public NetBackupBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the wrapper unchanged, so the result is null when the flag was never set; callers
    // should not unbox it without checking.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public NetBackupBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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

  public NetBackupBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public NetBackupBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public NetBackupBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

  public NetBackupBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public NetBackupBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public NetBackupBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public NetBackupBackupDestinationRequest description(String description) {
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

  public NetBackupBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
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

  public NetBackupBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }

   /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema(description = "")
  public Integer getDaysToKeepRetentionLock() {
    // May be null when no retention period was supplied.
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

  public NetBackupBackupDestinationRequest nbHome(String nbHome) {
    this.nbHome = nbHome;
    return this;
  }

   /**
   * Get nbHome
   * @return nbHome
  **/
  @Schema(required = true, description = "")
  public String getNbHome() {
    // Marked required in the schema, yet it returns null until a value is set.
    return nbHome;
  }

  public void setNbHome(String nbHome) {
    this.nbHome = nbHome;
  }

  public NetBackupBackupDestinationRequest realExportPath(String realExportPath) {
    this.realExportPath = realExportPath;
    return this;
  }

   /**
   * Get realExportPath
   * @return realExportPath
  **/
  @Schema(description = "")
  public String getRealExportPath() {
    return realExportPath;
  }

  public void setRealExportPath(String realExportPath) {
    this.realExportPath = realExportPath;
  }

  public NetBackupBackupDestinationRequest policyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

   /**
   * Get policyName
   * @return policyName
  **/
  @Schema(description = "")
  public String getPolicyName() {
    return policyName;
  }

  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public NetBackupBackupDestinationRequest scheduleName(String scheduleName) {
    this.scheduleName = scheduleName;
    return this;
  }

   /**
   * Get scheduleName
   * @return scheduleName
  **/
  @Schema(description = "")
  public String getScheduleName() {
    return scheduleName;
  }

  public void setScheduleName(String scheduleName) {
    this.scheduleName = scheduleName;
  }

  public NetBackupBackupDestinationRequest clientName(String clientName) {
    this.clientName = clientName;
    return this;
  }

   /**
   * Get clientName
   * @return clientName
  **/
  @Schema(description = "")
  public String getClientName() {
    return clientName;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public NetBackupBackupDestinationRequest logFilesPath(String logFilesPath) {
    this.logFilesPath = logFilesPath;
    return this;
  }

   /**
   * Get logFilesPath
   * @return logFilesPath
  **/
  @Schema(description = "")
  public String getLogFilesPath() {
    return logFilesPath;
  }

  public void setLogFilesPath(String logFilesPath) {
    this.logFilesPath = logFilesPath;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself, so no field comparison is needed.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to this, even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetBackupBackupDestinationRequest netBackupBackupDestinationRequest = (NetBackupBackupDestinationRequest) o;
    // Objects.equals treats two nulls as equal and never throws on null. Lists compare element by
    // element in order, so [a, b] and [b, a] differ, and a null list never equals an empty one.
    return Objects.equals(this.name, netBackupBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, netBackupBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, netBackupBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, netBackupBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, netBackupBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, netBackupBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, netBackupBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, netBackupBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, netBackupBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, netBackupBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, netBackupBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, netBackupBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, netBackupBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, netBackupBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, netBackupBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, netBackupBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.nbHome, netBackupBackupDestinationRequest.nbHome) &&
        Objects.equals(this.realExportPath, netBackupBackupDestinationRequest.realExportPath) &&
        Objects.equals(this.policyName, netBackupBackupDestinationRequest.policyName) &&
        Objects.equals(this.scheduleName, netBackupBackupDestinationRequest.scheduleName) &&
        Objects.equals(this.clientName, netBackupBackupDestinationRequest.clientName) &&
        Objects.equals(this.logFilesPath, netBackupBackupDestinationRequest.logFilesPath);
  }

  @Override
  public int hashCode() {
    // Hashes the same 22 fields that equals compares, so equal requests get equal hash codes.
    // Changing a stored list after the request is placed in a HashSet or used as a HashMap key
    // changes its hash and can make it unfindable.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, nbHome, realExportPath, policyName, scheduleName, clientName, logFilesPath);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes a header line, then one "    field: value" line per field, then a closing brace; for
    // example, a request with only name "d1" set prints "    name: d1", "null" for the other
    // fields, and "[]" for projects.
    sb.append("class NetBackupBackupDestinationRequest {\n");
    
    // Every value goes through toIndentedString so that null prints as "null" and multi-line
    // values stay indented under their label.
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
    // initInfo usually prints across several lines, and toIndentedString shifts those lines right
    // so they appear nested under this label.
    sb.append("    initInfo: ").append(toIndentedString(initInfo)).append("\n");
    sb.append("    daysToKeepRetentionLock: ").append(toIndentedString(daysToKeepRetentionLock)).append("\n");
    sb.append("    nbHome: ").append(toIndentedString(nbHome)).append("\n");
    sb.append("    realExportPath: ").append(toIndentedString(realExportPath)).append("\n");
    sb.append("    policyName: ").append(toIndentedString(policyName)).append("\n");
    sb.append("    scheduleName: ").append(toIndentedString(scheduleName)).append("\n");
    sb.append("    clientName: ").append(toIndentedString(clientName)).append("\n");
    sb.append("    logFilesPath: ").append(toIndentedString(logFilesPath)).append("\n");
    // The closing brace has no trailing newline, so an enclosing object's toString can append its
    // own line break after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the literal "null" avoids calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not before the first line, which already follows
    // its label. For example, "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }",
    // which pushes the nested fields one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
