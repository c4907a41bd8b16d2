/*
 * Holds the settings of a backup-destination request as a mutable bean that Jackson maps to and
 * from JSON, each field under the property name in its @JsonProperty. Values arrive through plain
 * setters, through Jackson, or through fluent methods that return this so calls can be chained.
 * Getters hand back the stored references, so lists passed in or out stay shared with the caller.
 * The nested enum converts the backup mode to and from its JSON string. equals, hashCode and
 * toString each cover the same thirty fields, and no call order is required.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AmazonS3BackupDestinationRequest   {
  
  
  /**
   * Read and written by Jackson through this annotation, by getName/setName and by the fluent
   * name(String), all touching the same field.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Stays null until set, or until the first addPreAccessCmdArgsItem call creates an empty
   * ArrayList, so callers of the getter must allow for null.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  /**
   * Same lazy pattern as preAccessCmdArgs: null until assigned or until addPostAccessCmdArgsItem
   * creates the list.
   */
  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * Unlike the other lists this one starts as an empty ArrayList, which is why addProjectsItem
   * appends without a null check; setting it to null makes that append throw NullPointerException.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<>();

  /**
   * Null by default; addNodeConfigsItem creates the list on first use, as the two command-argument
   * lists do.
   */
  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * Boolean wrappers give three states: true, false and null for not set, and a null here is kept
   * as null rather than read as false.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * A Long with no range or unit check in this class; null means not set, and negative or zero
   * values are stored as given.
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
   * Nested request object stored by reference; equals, hashCode and toString rely on its own
   * implementations of those methods.
   */
  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  /**
   * Integer rather than int so that absence stays distinguishable from zero; any value, including
   * negatives, is accepted unchanged.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  /**
   * Gets or Sets backupMode
   */
  public enum BackupModeEnum {
    
    /**
     * Each constant's string equals its own name, so the JSON text for a mode is exactly the
     * constant name, for example SINGLE_BUCKET maps to "SINGLE_BUCKET".
     */
    ONE_BUCKET_PER_VM("ONE_BUCKET_PER_VM"),
    
    SINGLE_BUCKET("SINGLE_BUCKET"),
    
    NO_VERSIONING_SINGLE_BUCKET("NO_VERSIONING_SINGLE_BUCKET");

    /**
     * The JSON text for this constant, set once by the constructor and used by both getValue and
     * fromValue.
     */
    private String value;

    /**
     * Enum constructor, run once per constant when the enum class loads.
     */
    BackupModeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf keeps this from throwing even if value were null, though each constant here
      // passes a non-null string.
      return String.valueOf(value);
    }

    @JsonCreator
    public static BackupModeEnum fromValue(String input) {
      for (BackupModeEnum b : BackupModeEnum.values()) {
        // Calling equals on the constant's non-null value means a null input just fails to match
        // instead of throwing; matching is case-sensitive, so "single_bucket" matches nothing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown or null input gives null rather than an exception, so an unrecognised mode in JSON
      // leaves backupMode null without failing deserialization.
      return null;
    }
  }@JsonProperty("backupMode")
  private BackupModeEnum backupMode = null;

  /**
   * bucketName, bucketKey, endpointUrl and region are plain strings stored as given, with no
   * format, emptiness or URL check here.
   */
  @JsonProperty("bucketName")
  private String bucketName = null;

  @JsonProperty("bucketKey")
  private String bucketKey = null;

  @JsonProperty("endpointUrl")
  private String endpointUrl = null;

  @JsonProperty("region")
  private String region = null;

  /**
   * Another tri-state flag; an unset value appears as JSON null or is left out, depending on the
   * ObjectMapper's inclusion settings.
   */
  @JsonProperty("recordBackupTimeAfterStore")
  private Boolean recordBackupTimeAfterStore = null;

  @JsonProperty("resolveHostnameToIPBeforeConnection")
  private Boolean resolveHostnameToIPBeforeConnection = null;

  @JsonProperty("pathStyleAccess")
  private Boolean pathStyleAccess = null;

  @JsonProperty("proxyConfigurationEnabled")
  private Boolean proxyConfigurationEnabled = null;

  @JsonProperty("parallelDownloadEnabled")
  private Boolean parallelDownloadEnabled = null;

  @JsonProperty("objectTaggingEnabled")
  private Boolean objectTaggingEnabled = null;

  /**
   * Held independently of proxyConfigurationEnabled; this class does not tie the flag to whether
   * this object is present.
   */
  @JsonProperty("clientProxyConfiguration")
  private ClientProxyConfigurationRequest clientProxyConfiguration = null;

  /**
   * Glacier and deep-archive settings share one type but are separate fields, each compared,
   * hashed and printed on its own.
   */
  @JsonProperty("glacierRetentionSettings")
  private BackupRetentionSettingsRequest glacierRetentionSettings = null;

  @JsonProperty("deepArchiveRetentionSettings")
  private BackupRetentionSettingsRequest deepArchiveRetentionSettings = null;
 /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    // Returns null when the name was never set, even though the schema marks it as required.
    return name;
  }

  /**
   * Plain setter with the same effect as the fluent name(String), minus the chaining return.
   */
  public void setName(String name) {
    this.name = name;
  }

 /**
   * Get preAccessCmdArgs
   * @return preAccessCmdArgs
  **/
  @Schema( description = "")
  public List<String> getPreAccessCmdArgs() {
    // Returns the live list, not a copy, so changing it changes this request and its
    // equals/hashCode results.
    return preAccessCmdArgs;
  }

  /**
   * Keeps the caller's list by reference; later add...Item calls append to that same list object.
   */
  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

 /**
   * Get postAccessCmdArgs
   * @return postAccessCmdArgs
  **/
  @Schema( description = "")
  public List<String> getPostAccessCmdArgs() {
    return postAccessCmdArgs;
  }

  public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
  }

 /**
   * Get projects
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    // The returned list is the field itself; adding to it has the same effect as addProjectsItem.
    return projects;
  }

  /**
   * Replaces the default empty list; passing null leaves addProjectsItem unable to append.
   */
  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

 /**
   * Get nodeConfigs
   * @return nodeConfigs
  **/
  @Schema( description = "")
  public List<NameAndGuid> getNodeConfigs() {
    return nodeConfigs;
  }

  public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
  }

 /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema( description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // Returns the wrapper, which may be null; unboxing it into a primitive boolean throws
    // NullPointerException when unset.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

 /**
   * Get postAccessCmdExecEnabled
   * @return postAccessCmdExecEnabled
  **/
  @Schema( description = "")
  public Boolean isPostAccessCmdExecEnabled() {
    return postAccessCmdExecEnabled;
  }

  public void setPostAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
  }

 /**
   * Get preAccessCmdExecTimeout
   * @return preAccessCmdExecTimeout
  **/
  @Schema( description = "")
  public Long getPreAccessCmdExecTimeout() {
    // May return null when no timeout was set; a caller that unboxes to long must check first.
    return preAccessCmdExecTimeout;
  }

  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
  }

 /**
   * Get postAccessCmdExecTimeout
   * @return postAccessCmdExecTimeout
  **/
  @Schema( description = "")
  public Long getPostAccessCmdExecTimeout() {
    return postAccessCmdExecTimeout;
  }

  public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
  }

 /**
   * Get dedupEnabled
   * @return dedupEnabled
  **/
  @Schema( description = "")
  public Boolean isDedupEnabled() {
    return dedupEnabled;
  }

  public void setDedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
  }

 /**
   * Get encryptionEnabled
   * @return encryptionEnabled
  **/
  @Schema( description = "")
  public Boolean isEncryptionEnabled() {
    return encryptionEnabled;
  }

  public void setEncryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
  }

 /**
   * Get visibleForAllVms
   * @return visibleForAllVms
  **/
  @Schema( description = "")
  public Boolean isVisibleForAllVms() {
    return visibleForAllVms;
  }

  public void setVisibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
  }

 /**
   * Get defaultBackupDestination
   * @return defaultBackupDestination
  **/
  @Schema( description = "")
  public Boolean isDefaultBackupDestination() {
    return defaultBackupDestination;
  }

  public void setDefaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
  }

 /**
   * Get description
   * @return description
  **/
  @Schema( description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

 /**
   * Get initInfo
   * @return initInfo
  **/
  @Schema( description = "")
  public BackupDestinationInitInfoDTO getInitInfo() {
    // Returns the stored nested object itself, so changes made through it show up in this request.
    return initInfo;
  }

  public void setInitInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
  }

 /**
   * Get daysToKeepRetentionLock
   * @return daysToKeepRetentionLock
  **/
  @Schema( description = "")
  public Integer getDaysToKeepRetentionLock() {
    // Null means not set; unboxing to int without a null check throws.
    return daysToKeepRetentionLock;
  }

  public void setDaysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
  }

 /**
   * Get backupMode
   * @return backupMode
  **/
  @Schema(required = true, description = "")
  public BackupModeEnum getBackupMode() {
    // Null when never set or when JSON carried a string that fromValue did not recognise.
    return backupMode;
  }

  /**
   * Accepts null, which clears the mode.
   */
  public void setBackupMode(BackupModeEnum backupMode) {
    this.backupMode = backupMode;
  }

 /**
   * Get bucketName
   * @return bucketName
  **/
  @Schema( description = "")
  public String getBucketName() {
    return bucketName;
  }

  public void setBucketName(String bucketName) {
    this.bucketName = bucketName;
  }

 /**
   * Get bucketKey
   * @return bucketKey
  **/
  @Schema( description = "")
  public String getBucketKey() {
    return bucketKey;
  }

  public void setBucketKey(String bucketKey) {
    this.bucketKey = bucketKey;
  }

 /**
   * Get endpointUrl
   * @return endpointUrl
  **/
  @Schema( description = "")
  public String getEndpointUrl() {
    return endpointUrl;
  }

  public void setEndpointUrl(String endpointUrl) {
    this.endpointUrl = endpointUrl;
  }

 /**
   * Get region
   * @return region
  **/
  @Schema( description = "")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

 /**
   * Get recordBackupTimeAfterStore
   * @return recordBackupTimeAfterStore
  **/
  @Schema( description = "")
  public Boolean isRecordBackupTimeAfterStore() {
    return recordBackupTimeAfterStore;
  }

  public void setRecordBackupTimeAfterStore(Boolean recordBackupTimeAfterStore) {
    this.recordBackupTimeAfterStore = recordBackupTimeAfterStore;
  }

 /**
   * Get resolveHostnameToIPBeforeConnection
   * @return resolveHostnameToIPBeforeConnection
  **/
  @Schema( description = "")
  public Boolean isResolveHostnameToIPBeforeConnection() {
    return resolveHostnameToIPBeforeConnection;
  }

  public void setResolveHostnameToIPBeforeConnection(Boolean resolveHostnameToIPBeforeConnection) {
    this.resolveHostnameToIPBeforeConnection = resolveHostnameToIPBeforeConnection;
  }

 /**
   * Get pathStyleAccess
   * @return pathStyleAccess
  **/
  @Schema( description = "")
  public Boolean isPathStyleAccess() {
    return pathStyleAccess;
  }

  public void setPathStyleAccess(Boolean pathStyleAccess) {
    this.pathStyleAccess = pathStyleAccess;
  }

 /**
   * Get proxyConfigurationEnabled
   * @return proxyConfigurationEnabled
  **/
  @Schema( description = "")
  public Boolean isProxyConfigurationEnabled() {
    return proxyConfigurationEnabled;
  }

  public void setProxyConfigurationEnabled(Boolean proxyConfigurationEnabled) {
    this.proxyConfigurationEnabled = proxyConfigurationEnabled;
  }

 /**
   * Get parallelDownloadEnabled
   * @return parallelDownloadEnabled
  **/
  @Schema( description = "")
  public Boolean isParallelDownloadEnabled() {
    return parallelDownloadEnabled;
  }

  public void setParallelDownloadEnabled(Boolean parallelDownloadEnabled) {
    this.parallelDownloadEnabled = parallelDownloadEnabled;
  }

 /**
   * Get objectTaggingEnabled
   * @return objectTaggingEnabled
  **/
  @Schema( description = "")
  public Boolean isObjectTaggingEnabled() {
    return objectTaggingEnabled;
  }

  public void setObjectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
  }

 /**
   * Get clientProxyConfiguration
   * @return clientProxyConfiguration
  **/
  @Schema( description = "")
  public ClientProxyConfigurationRequest getClientProxyConfiguration() {
    // May be non-null even while proxyConfigurationEnabled is false or null, since the two are set
    // separately.
    return clientProxyConfiguration;
  }

  public void setClientProxyConfiguration(ClientProxyConfigurationRequest clientProxyConfiguration) {
    this.clientProxyConfiguration = clientProxyConfiguration;
  }

 /**
   * Get glacierRetentionSettings
   * @return glacierRetentionSettings
  **/
  @Schema( description = "")
  public BackupRetentionSettingsRequest getGlacierRetentionSettings() {
    return glacierRetentionSettings;
  }

  public void setGlacierRetentionSettings(BackupRetentionSettingsRequest glacierRetentionSettings) {
    this.glacierRetentionSettings = glacierRetentionSettings;
  }

 /**
   * Get deepArchiveRetentionSettings
   * @return deepArchiveRetentionSettings
  **/
  @Schema( description = "")
  public BackupRetentionSettingsRequest getDeepArchiveRetentionSettings() {
    return deepArchiveRetentionSettings;
  }

  public void setDeepArchiveRetentionSettings(BackupRetentionSettingsRequest deepArchiveRetentionSettings) {
    this.deepArchiveRetentionSettings = deepArchiveRetentionSettings;
  }

  /**
   * Fluent form of setName: assigns the field and returns this so calls chain, for example new
   * AmazonS3BackupDestinationRequest().name("a").backupMode(BackupModeEnum.SINGLE_BUCKET).
   */
  public AmazonS3BackupDestinationRequest name(String name) {
    this.name = name;
    return this;
  }


  /**
   * Replaces the whole list by reference; a null argument resets it, so the next add call creates
   * a fresh list.
   */
  public AmazonS3BackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Appends one argument, creating the list first if needed; two calls with "a" then "b" on a
   * fresh object leave ["a", "b"], keeping order and duplicates.
   */
  public AmazonS3BackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    // This check keeps the first append from throwing on the default null list.
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<>();
    }
    // A null item is appended like any other, since ArrayList and most List implementations accept
    // nulls.
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }


  public AmazonS3BackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Same lazy create-then-append logic as addPreAccessCmdArgsItem, applied to the post-access
   * list.
   */
  public AmazonS3BackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
    if (this.postAccessCmdArgs == null) {
      this.postAccessCmdArgs = new ArrayList<>();
    }
    this.postAccessCmdArgs.add(postAccessCmdArgsItem);
    return this;
  }


  /**
   * Stores the given list, replacing the default empty one; the reference is kept, not copied.
   */
  public AmazonS3BackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Appends straight to projects with no null check, relying on the list created at field
   * initialisation.
   */
  public AmazonS3BackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    // Throws NullPointerException if projects was set to null, and fails if the caller supplied an
    // unmodifiable list.
    this.projects.add(projectsItem);
    return this;
  }


  public AmazonS3BackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Creates the nodeConfigs list on first use, then appends, in the same way as the
   * command-argument lists.
   */
  public AmazonS3BackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
    if (this.nodeConfigs == null) {
      this.nodeConfigs = new ArrayList<>();
    }
    this.nodeConfigs.add(nodeConfigsItem);
    return this;
  }


  /**
   * Each single-value fluent method below only assigns its field and returns this; none of them
   * validates or copies its argument.
   */
  public AmazonS3BackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }


  public AmazonS3BackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
    this.postAccessCmdExecEnabled = postAccessCmdExecEnabled;
    return this;
  }


  public AmazonS3BackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
    this.preAccessCmdExecTimeout = preAccessCmdExecTimeout;
    return this;
  }


  public AmazonS3BackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
    this.postAccessCmdExecTimeout = postAccessCmdExecTimeout;
    return this;
  }


  public AmazonS3BackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
    this.dedupEnabled = dedupEnabled;
    return this;
  }


  public AmazonS3BackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
    this.encryptionEnabled = encryptionEnabled;
    return this;
  }


  public AmazonS3BackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
    this.visibleForAllVms = visibleForAllVms;
    return this;
  }


  public AmazonS3BackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
    this.defaultBackupDestination = defaultBackupDestination;
    return this;
  }


  public AmazonS3BackupDestinationRequest description(String description) {
    this.description = description;
    return this;
  }


  public AmazonS3BackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
    return this;
  }


  public AmazonS3BackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
    this.daysToKeepRetentionLock = daysToKeepRetentionLock;
    return this;
  }


  /**
   * Takes the enum directly, so arbitrary strings cannot be set here; only JSON input goes through
   * fromValue.
   */
  public AmazonS3BackupDestinationRequest backupMode(BackupModeEnum backupMode) {
    this.backupMode = backupMode;
    return this;
  }


  public AmazonS3BackupDestinationRequest bucketName(String bucketName) {
    this.bucketName = bucketName;
    return this;
  }


  public AmazonS3BackupDestinationRequest bucketKey(String bucketKey) {
    this.bucketKey = bucketKey;
    return this;
  }


  public AmazonS3BackupDestinationRequest endpointUrl(String endpointUrl) {
    this.endpointUrl = endpointUrl;
    return this;
  }


  public AmazonS3BackupDestinationRequest region(String region) {
    this.region = region;
    return this;
  }


  public AmazonS3BackupDestinationRequest recordBackupTimeAfterStore(Boolean recordBackupTimeAfterStore) {
    this.recordBackupTimeAfterStore = recordBackupTimeAfterStore;
    return this;
  }


  public AmazonS3BackupDestinationRequest resolveHostnameToIPBeforeConnection(Boolean resolveHostnameToIPBeforeConnection) {
    this.resolveHostnameToIPBeforeConnection = resolveHostnameToIPBeforeConnection;
    return this;
  }


  public AmazonS3BackupDestinationRequest pathStyleAccess(Boolean pathStyleAccess) {
    this.pathStyleAccess = pathStyleAccess;
    return this;
  }


  public AmazonS3BackupDestinationRequest proxyConfigurationEnabled(Boolean proxyConfigurationEnabled) {
    this.proxyConfigurationEnabled = proxyConfigurationEnabled;
    return this;
  }


  public AmazonS3BackupDestinationRequest parallelDownloadEnabled(Boolean parallelDownloadEnabled) {
    this.parallelDownloadEnabled = parallelDownloadEnabled;
    return this;
  }


  public AmazonS3BackupDestinationRequest objectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
    return this;
  }


  public AmazonS3BackupDestinationRequest clientProxyConfiguration(ClientProxyConfigurationRequest clientProxyConfiguration) {
    this.clientProxyConfiguration = clientProxyConfiguration;
    return this;
  }


  public AmazonS3BackupDestinationRequest glacierRetentionSettings(BackupRetentionSettingsRequest glacierRetentionSettings) {
    this.glacierRetentionSettings = glacierRetentionSettings;
    return this;
  }


  /**
   * Last fluent setter; all of them mutate this instance in place instead of building a new one.
   */
  public AmazonS3BackupDestinationRequest deepArchiveRetentionSettings(BackupRetentionSettingsRequest deepArchiveRetentionSettings) {
    this.deepArchiveRetentionSettings = deepArchiveRetentionSettings;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference: equal at once, skipping all thirty field comparisons.
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, since the class check above matched exactly.
    AmazonS3BackupDestinationRequest amazonS3BackupDestinationRequest = (AmazonS3BackupDestinationRequest) o;
    // Objects.equals treats two nulls as equal, and lists compare element by element in order, so
    // ["a","b"] and ["b","a"] differ; the chain stops at the first unequal field.
    return Objects.equals(this.name, amazonS3BackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, amazonS3BackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, amazonS3BackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, amazonS3BackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, amazonS3BackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, amazonS3BackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, amazonS3BackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, amazonS3BackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, amazonS3BackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, amazonS3BackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, amazonS3BackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, amazonS3BackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, amazonS3BackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, amazonS3BackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, amazonS3BackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, amazonS3BackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.backupMode, amazonS3BackupDestinationRequest.backupMode) &&
        Objects.equals(this.bucketName, amazonS3BackupDestinationRequest.bucketName) &&
        Objects.equals(this.bucketKey, amazonS3BackupDestinationRequest.bucketKey) &&
        Objects.equals(this.endpointUrl, amazonS3BackupDestinationRequest.endpointUrl) &&
        Objects.equals(this.region, amazonS3BackupDestinationRequest.region) &&
        Objects.equals(this.recordBackupTimeAfterStore, amazonS3BackupDestinationRequest.recordBackupTimeAfterStore) &&
        Objects.equals(this.resolveHostnameToIPBeforeConnection, amazonS3BackupDestinationRequest.resolveHostnameToIPBeforeConnection) &&
        Objects.equals(this.pathStyleAccess, amazonS3BackupDestinationRequest.pathStyleAccess) &&
        Objects.equals(this.proxyConfigurationEnabled, amazonS3BackupDestinationRequest.proxyConfigurationEnabled) &&
        Objects.equals(this.parallelDownloadEnabled, amazonS3BackupDestinationRequest.parallelDownloadEnabled) &&
        Objects.equals(this.objectTaggingEnabled, amazonS3BackupDestinationRequest.objectTaggingEnabled) &&
        Objects.equals(this.clientProxyConfiguration, amazonS3BackupDestinationRequest.clientProxyConfiguration) &&
        Objects.equals(this.glacierRetentionSettings, amazonS3BackupDestinationRequest.glacierRetentionSettings) &&
        Objects.equals(this.deepArchiveRetentionSettings, amazonS3BackupDestinationRequest.deepArchiveRetentionSettings);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty fields equals compares, so equal objects get equal hashes; changing
    // any field afterwards changes the hash, which matters for an instance already stored in a
    // hash-based collection.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, backupMode, bucketName, bucketKey, endpointUrl, region, recordBackupTimeAfterStore, resolveHostnameToIPBeforeConnection, pathStyleAccess, proxyConfigurationEnabled, parallelDownloadEnabled, objectTaggingEnabled, clientProxyConfiguration, glacierRetentionSettings, deepArchiveRetentionSettings);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one "    field: value" line per field, in the same order as
    // the declarations.
    StringBuilder sb = new StringBuilder();
    // Header line; the closing brace appended at the end gives a block that toIndentedString can
    // nest inside a parent's output.
    sb.append("class AmazonS3BackupDestinationRequest {\n");
    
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
    sb.append("    backupMode: ").append(toIndentedString(backupMode)).append("\n");
    sb.append("    bucketName: ").append(toIndentedString(bucketName)).append("\n");
    sb.append("    bucketKey: ").append(toIndentedString(bucketKey)).append("\n");
    sb.append("    endpointUrl: ").append(toIndentedString(endpointUrl)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    recordBackupTimeAfterStore: ").append(toIndentedString(recordBackupTimeAfterStore)).append("\n");
    sb.append("    resolveHostnameToIPBeforeConnection: ").append(toIndentedString(resolveHostnameToIPBeforeConnection)).append("\n");
    sb.append("    pathStyleAccess: ").append(toIndentedString(pathStyleAccess)).append("\n");
    sb.append("    proxyConfigurationEnabled: ").append(toIndentedString(proxyConfigurationEnabled)).append("\n");
    sb.append("    parallelDownloadEnabled: ").append(toIndentedString(parallelDownloadEnabled)).append("\n");
    sb.append("    objectTaggingEnabled: ").append(toIndentedString(objectTaggingEnabled)).append("\n");
    sb.append("    clientProxyConfiguration: ").append(toIndentedString(clientProxyConfiguration)).append("\n");
    sb.append("    glacierRetentionSettings: ").append(toIndentedString(glacierRetentionSettings)).append("\n");
    sb.append("    deepArchiveRetentionSettings: ").append(toIndentedString(deepArchiveRetentionSettings)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so nested multi-line output lines up under its field:
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
