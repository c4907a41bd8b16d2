/*
 * Carries the settings of a backup destination as a Jackson-mapped JSON object: a name,
 * description, bucket name and service account key, project and node-config references, argument
 * lists, flags and timeouts for commands run before and after access, and dedup, encryption,
 * visibility and default flags. It also holds init info and a retention-lock day count. Callers
 * fill it with chained fluent methods, plain setters, or add...Item methods for the four lists,
 * and three of those lists are created only on their first add. equals, hashCode and toString go
 * over the same eighteen fields in the same order, so a new field must be added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * GcsBackupDestinationRequest
 */
public class GcsBackupDestinationRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * This is the only field created non-null, as an empty list, which is what lets addProjectsItem
   * append without a null check; the other three list fields start null.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<>();

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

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

  @JsonProperty("bucketName")
  private String bucketName = null;

  @JsonProperty("serviceAccountKey")
  private String serviceAccountKey = null;

  /**
   * Fluent setter returning this for chaining, as in new
   * GcsBackupDestinationRequest().name("n").bucketName("b"); every property has such a method
   * beside its void setter, and both write the same field.
   */
  public GcsBackupDestinationRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    // required = true on @Schema only marks the property in the generated OpenAPI description;
    // nothing in this class checks it, so name may still be null when the object is serialized,
    // and the same goes for projects, bucketName and serviceAccountKey.
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the caller's list reference itself, so later addPreAccessCmdArgsItem calls change the
   * caller's list too, and an unmodifiable list such as one from List.of makes those calls throw
   * UnsupportedOperationException.
   */
  public GcsBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates the list on first use: on a fresh object, addPreAccessCmdArgsItem("a") turns null into
   * ["a"], and a following addPreAccessCmdArgsItem("b") gives ["a", "b"]; insertion order is kept
   * and duplicates stay.
   */
  public GcsBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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
    // Returns the internal list itself, or null if it was never set or added to, so callers must
    // handle null, and any change they make to the returned list changes this object.
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public GcsBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Same lazy creation as addPreAccessCmdArgsItem, applied to the post-access list.
   */
  public GcsBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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
   * Replaces the list wholesale; passing null leaves projects null, after which addProjectsItem
   * throws NullPointerException.
   */
  public GcsBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Unlike the other add methods, this one has no null guard, so it needs projects to be the
   * initial empty list or a mutable list supplied later; on a fresh object, addProjectsItem(p)
   * leaves projects as [p].
   */
  public GcsBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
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

  public GcsBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Creates nodeConfigs lazily like the pre- and post-access adders, so nodeConfigs stays null,
   * not empty, until the first add.
   */
  public GcsBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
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

  public GcsBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // This is-prefixed getter returns a boxed Boolean that is null until set, so unboxing it in a
    // condition throws NullPointerException; the same applies to the other Boolean flags below.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public GcsBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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
   * Stored as a boxed Long with no range check, so null, zero and negative values are all kept as
   * given.
   */
  public GcsBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public GcsBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  public GcsBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

  public GcsBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public GcsBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public GcsBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public GcsBackupDestinationRequest description(String description) {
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
   * Keeps a reference to the given object; equals, hashCode and toString of this class delegate to
   * that object's own methods for this field.
   */
  public GcsBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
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
   * Boxed Integer with no validation; null, zero and negative counts are stored as given.
   */
  public GcsBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public GcsBackupDestinationRequest bucketName(String bucketName) {
    this.bucketName = bucketName;
    return this;
  }

   /**
   * Get bucketName
   * @return bucketName
  **/
  @Schema(required = true, description = "")
  public String getBucketName() {
    return bucketName;
  }

  public void setBucketName(String bucketName) {
    this.bucketName = bucketName;
  }

  public GcsBackupDestinationRequest serviceAccountKey(String serviceAccountKey) {
    this.serviceAccountKey = serviceAccountKey;
    return this;
  }

   /**
   * Get serviceAccountKey
   * @return serviceAccountKey
  **/
  @Schema(required = true, description = "")
  public String getServiceAccountKey() {
    return serviceAccountKey;
  }

  public void setServiceAccountKey(String serviceAccountKey) {
    this.serviceAccountKey = serviceAccountKey;
  }


  /**
   * Requires the exact runtime class, then compares all eighteen fields with Objects.equals. Lists
   * compare element by element in order, so [a, b] differs from [b, a], and a null list differs
   * from an empty one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GcsBackupDestinationRequest gcsBackupDestinationRequest = (GcsBackupDestinationRequest) o;
    return Objects.equals(this.name, gcsBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, gcsBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, gcsBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, gcsBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, gcsBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, gcsBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, gcsBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, gcsBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, gcsBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, gcsBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, gcsBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, gcsBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, gcsBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, gcsBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, gcsBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, gcsBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.bucketName, gcsBackupDestinationRequest.bucketName) &&
        Objects.equals(this.serviceAccountKey, gcsBackupDestinationRequest.serviceAccountKey);
  }

  @Override
  public int hashCode() {
    // Hashes the same eighteen fields that equals compares. A list's hash depends on its contents,
    // so adding an item after storing the object in a hash-based collection changes its hash and
    // the object can no longer be found there.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, bucketName, serviceAccountKey);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Uses the same layout as FileSystemBackupDestinationStatusRequest.toString: a header, one
    // "field: value" line per field indented four spaces, and a closing brace.
    sb.append("class GcsBackupDestinationRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Lists print through List.toString, for example [a, b], and a null list prints as null.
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
    sb.append("    bucketName: ").append(toIndentedString(bucketName)).append("\n");
    sb.append("    serviceAccountKey: ").append(toIndentedString(serviceAccountKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in a nested value's text so its inner lines sit under
    // the field name; a value with no newline comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
