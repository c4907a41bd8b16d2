/*
 * A mutable data holder for a request that describes an Azure backup destination, read and written
 * by Jackson through the @JsonProperty names on its nineteen fields. Each field can be set three
 * ways: a fluent method that returns this so calls chain, a plain setter, or Jackson during
 * deserialization. List fields also have add*Item methods that append one element at a time.
 * equals and hashCode compare every field by value, and toString prints one field per line. No
 * field is validated here; the required flags on @Schema only document the API.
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
 * Request object for an Azure backup destination
 */
public class AzureBackupDestinationRequest {
  /**
   * Starts as null and stays null until one of name(), setName() or Jackson assigns it; its getter
   * is marked required in the schema, but nothing here rejects a missing name.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Left null rather than empty, so an unset argument list stays distinct from an empty one;
   * addPreAccessCmdArgsItem creates the list on first use.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * This is the only list initialised to an empty ArrayList, which is why addProjectsItem appends
   * without a null check; after projects(null) or setProjects(null), that append throws
   * NullPointerException.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<>();

  /**
   * Null until set or until addNodeConfigsItem creates it lazily, the same pattern as the two
   * command-argument lists.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * Whether or not pre-access command execution is enabled for this backup destination.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  /**
   * Whether or not post-access command execution is enabled for this backup destination.
   */
  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Timeout for pre-access command execution.
   */
  @JsonProperty("preAccessCmdExecTimeout")
  private Long preAccessCmdExecTimeout = null;

  /**
   * Timeout for post-access command execution.
   */
  @JsonProperty("postAccessCmdExecTimeout")
  private Long postAccessCmdExecTimeout = null;

  /**
   * Boxed Boolean, so this and the other flags have three states: true, false, and null for not
   * given.
   */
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
   * Accepted as given with no range check; null means the request does not specify it.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  @JsonProperty("accountName")
  private String accountName = null;

  /**
   * Possible values of backupMode
   */
  public enum BackupModeEnum {
    /**
     * Each constant carries a string identical to its own name, and that string is the form used
     * in JSON.
     */
    ONE_BUCKET_PER_VM("ONE_BUCKET_PER_VM"),
    
    SINGLE_BUCKET("SINGLE_BUCKET");

    /**
     * Holds the wire string for the constant; getValue, toString and fromValue all read it.
     */
    private String value;

    BackupModeEnum(String value) {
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
    public static BackupModeEnum fromValue(String text) {
      for (BackupModeEnum b : BackupModeEnum.values()) {
        // The comparison is exact and case-sensitive, so "single_bucket" matches nothing; a null
        // text also matches nothing because equals(null) is false.
        if (b.value.equals(text)) {
          return b;
        }
      }
      // An unrecognised string yields null instead of an exception, so an unknown backupMode in
      // incoming JSON leaves the field null.
      return null;
    }
  }

  /**
   * Typed as the enum, so it can hold only ONE_BUCKET_PER_VM, SINGLE_BUCKET or null.
   */
  @JsonProperty("backupMode")
  private BackupModeEnum backupMode = null;

  @JsonProperty("bucketName")
  private String bucketName = null;

  /**
   * Fluent setter: it returns this so calls chain, for example new
   * AzureBackupDestinationRequest().name("n").accountName("a").
   */
  public AzureBackupDestinationRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Name of the backup destination
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    return name;
  }

  /**
   * Bean-style setter with a void return, the form Jackson and other bean tools look for; it
   * stores the same value as name().
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the caller's list reference directly, so later changes made through either reference
   * are seen by both.
   */
  public AzureBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Creates the list on the first call. For example, two calls with "a" then "b" on a fresh object
   * give [a, b]. If a list was supplied earlier, the element is appended to that caller-owned
   * list.
   */
  public AzureBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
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
    // Returns the live list, or null if it was never set, so callers must handle null.
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  public AzureBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  public AzureBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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

  public AzureBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Appends straight to the held list, relying on the empty list given by the field initialiser.
   */
  public AzureBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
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

  public AzureBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Same lazy-create-then-append steps as addPreAccessCmdArgsItem, applied to nodeConfigs.
   */
  public AzureBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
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

  public AzureBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Whether or not pre-access command execution is enabled for this backup destination.
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the boxed value, which is null when unset; unboxing it straight into a boolean
    // throws NullPointerException.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public AzureBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }

   /**
   * Whether or not post-access command execution is enabled for this backup destination.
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
   * Stored unchanged with no bounds check; null leaves the timeout unspecified.
   */
  public AzureBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    return this;
  }

   /**
   * Timeout for pre-access command execution.
   * @return preAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPreAccessCmdExecTimeout() {
    return preAccessCmdExecTimeout;
  }

  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
  }

  public AzureBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    return this;
  }

   /**
   * Timeout for post-access command execution.
   * @return postAccessCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPostAccessCmdExecTimeout() {
    return postAccessCmdExecTimeout;
  }

  public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
  }

  public AzureBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

  public AzureBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public AzureBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public AzureBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

  public AzureBackupDestinationRequest description(String description) {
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

  public AzureBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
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
   * No check is made on the number of days; negative or zero values are stored as given.
   */
  public AzureBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  public AzureBackupDestinationRequest accountName(String accountName) {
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
   * Only a constant or null can be passed here; string input goes through fromValue, and only when
   * Jackson deserializes.
   */
  public AzureBackupDestinationRequest backupMode(BackupModeEnum backupMode) {
    this.backupMode = backupMode;
    return this;
  }

   /**
   * Get backupMode
   * @return backupMode
  **/
  @Schema(required = true, description = "")
  public BackupModeEnum getBackupMode() {
    return backupMode;
  }

  public void setBackupMode(BackupModeEnum backupMode) {
    this.backupMode = backupMode;
  }

  public AzureBackupDestinationRequest bucketName(String bucketName) {
    this.bucketName = bucketName;
    return this;
  }

   /**
   * Get bucketName
   * @return bucketName
  **/
  @Schema(description = "")
  public String getBucketName() {
    return bucketName;
  }

  public void setBucketName(String bucketName) {
    this.bucketName = bucketName;
  }


  /**
   * Value equality over all nineteen fields, paired with hashCode below so equal objects hash
   * alike.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses exact class comparison rather than instanceof, so an instance of a subclass never
    // equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AzureBackupDestinationRequest azureBackupDestinationRequest = (AzureBackupDestinationRequest) o;
    // Objects.equals treats two nulls as equal, but a null list and an empty list as different;
    // lists compare element by element in order, so [a, b] differs from [b, a].
    return Objects.equals(this.name, azureBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, azureBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, azureBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, azureBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, azureBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, azureBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, azureBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, azureBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, azureBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, azureBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, azureBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, azureBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, azureBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, azureBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, azureBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, azureBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.accountName, azureBackupDestinationRequest.accountName) &&
        Objects.equals(this.backupMode, azureBackupDestinationRequest.backupMode) &&
        Objects.equals(this.bucketName, azureBackupDestinationRequest.bucketName);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares. Because every field is mutable, changing one
    // after the object is stored in a HashSet or used as a HashMap key changes its hash, and
    // lookups then miss it.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, accountName, backupMode, bucketName);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump that starts with the class name and puts each field on its own
    // line, indented by four spaces.
    StringBuilder sb = new StringBuilder();
    sb.append("class AzureBackupDestinationRequest {\n");
    
    // Each value goes through toIndentedString, so a null field prints as the word null and a
    // multi-line nested value stays aligned under its label.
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
    sb.append("    accountName: ").append(toIndentedString(accountName)).append("\n");
    // The enum prints through its toString, which gives the wire string, such as SINGLE_BUCKET.
    sb.append("    backupMode: ").append(toIndentedString(backupMode)).append("\n");
    sb.append("    bucketName: ").append(toIndentedString(bucketName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Checking for null first avoids calling toString on null and prints the literal text null
    // instead.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so the nested text "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }" and its inner lines sit one level deeper than the parent
    // field.
    return o.toString().replace("\n", "\n    ");
  }
}
