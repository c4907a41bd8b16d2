/*
 * Holds the settings of a request that creates or updates a backup destination, and maps them to
 * and from JSON through the Jackson annotations on each field. Callers build an instance either
 * with the fluent methods, which return the same object so calls can be chained, or with the plain
 * setters. The list fields can also be filled one item at a time. The nested BackupModeEnum reads
 * and writes its mode as the exact constant text. equals, hashCode and toString all cover the same
 * thirty fields, so two requests with identical settings compare equal and print identically.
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
 * ImpossibleCloudBackupDestinationRequest
 */


public class ImpossibleCloudBackupDestinationRequest {
  @JsonProperty("name")
  private String name = null;

  /**
   * Stays null until preAccessCmdArgs(...), setPreAccessCmdArgs(...) or
   * addPreAccessCmdArgsItem(...) gives it a list, so readers must allow for null as well as empty.
   */
  @JsonProperty("preAccessCmdArgs")
  private List<String> preAccessCmdArgs = null;

  @JsonProperty("postAccessCmdArgs")
  private List<String> postAccessCmdArgs = null;

  /**
   * This is the only list that starts as an empty ArrayList instead of null. Because of that,
   * addProjectsItem can append without a null check on a fresh instance, and a new request
   * serializes projects as an empty list rather than as null.
   */
  @JsonProperty("projects")
  private List<NameAndGuid> projects = new ArrayList<NameAndGuid>();

  @JsonProperty("nodeConfigs")
  private List<NameAndGuid> nodeConfigs = null;

  /**
   * The Boolean wrapper type gives three states: true, false and null for not set. Code that
   * unboxes these values into a primitive boolean must handle null first.
   */
  @JsonProperty("preAccessCmdExecEnabled")
  private Boolean preAccessCmdExecEnabled = null;

  @JsonProperty("postAccessCmdExecEnabled")
  private Boolean postAccessCmdExecEnabled = null;

  /**
   * Stored exactly as given: the class does no range or sign check, so zero, negative and very
   * large values all pass through to the JSON unchanged.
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
   * Stored as given, with no check on range or sign. Null means the key is left unset.
   */
  @JsonProperty("daysToKeepRetentionLock")
  private Integer daysToKeepRetentionLock = null;

  /**
   * Gets or Sets backupMode
   */
  public enum BackupModeEnum {
    /**
     * Each constant's JSON text is the same as its Java name. For example, SINGLE_BUCKET is
     * written and read as "SINGLE_BUCKET".
     */
    ONE_BUCKET_PER_VM("ONE_BUCKET_PER_VM"),
    
    SINGLE_BUCKET("SINGLE_BUCKET"),
    
    NO_VERSIONING_SINGLE_BUCKET("NO_VERSIONING_SINGLE_BUCKET");

    /**
     * The exact text used for this constant in JSON. Both getValue and fromValue depend on it, so
     * changing it changes what the class writes and what it accepts.
     */
    private String value;

    BackupModeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the same text as getValue, so logging a mode shows exactly its JSON form.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson uses this factory to turn JSON text into a constant. It scans the constants in
     * declaration order and compares the text exactly and with case sensitivity: "SINGLE_BUCKET"
     * gives SINGLE_BUCKET, but "single_bucket" matches nothing.
     */
    @JsonCreator
    public static BackupModeEnum fromValue(String input) {
      for (BackupModeEnum b : BackupModeEnum.values()) {
        // The comparison is called on b.value, not on input, so a null input makes equals return
        // false for every constant instead of throwing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown, misspelled or null text gives null rather than an exception, so callers must
      // treat a null backupMode as possibly coming from unrecognized input as well as from a
      // missing key.
      return null;
    }
  }

  /**
   * Starts as null. The schema marks it required, but nothing in this class checks it, so an
   * instance can be built and serialized without a mode.
   */
  @JsonProperty("backupMode")
  private BackupModeEnum backupMode = null;

  @JsonProperty("bucketName")
  private String bucketName = null;

  @JsonProperty("bucketKey")
  private String bucketKey = null;

  @JsonProperty("endpointUrl")
  private String endpointUrl = null;

  @JsonProperty("region")
  private String region = null;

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

  @JsonProperty("clientProxyConfiguration")
  private ClientProxyConfigurationRequest clientProxyConfiguration = null;

  @JsonProperty("glacierRetentionSettings")
  private BackupRetentionSettingsRequest glacierRetentionSettings = null;

  @JsonProperty("deepArchiveRetentionSettings")
  private BackupRetentionSettingsRequest deepArchiveRetentionSettings = null;

  /**
   * All the fluent methods share this shape: assign the field, then return this. That lets a
   * caller chain calls, for example new
   * ImpossibleCloudBackupDestinationRequest().name("n").region("r").backupMode(BackupModeEnum.SINGLE_BUCKET),
   * which ends up with three fields set and all others left at their defaults.
   */
  public ImpossibleCloudBackupDestinationRequest name(String name) {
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
   * Does the same as name(...) but returns nothing, which gives bean-style access. A null argument
   * is accepted and clears the value.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the caller's list object directly, with no copy. Later changes the caller makes to that
   * list show up in this request, and the add...Item methods write into the caller's list.
   */
  public ImpossibleCloudBackupDestinationRequest preAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
    return this;
  }

  /**
   * Appends one argument. If no list exists yet, it first creates one, so the first call on a
   * fresh instance leaves a one-element list.
   */
  public ImpossibleCloudBackupDestinationRequest addPreAccessCmdArgsItem(String preAccessCmdArgsItem) {
    // Without this lazy creation the add would throw NullPointerException, because the field
    // starts as null.
    if (this.preAccessCmdArgs == null) {
      this.preAccessCmdArgs = new ArrayList<String>();
    }
    // This adds to whatever list is stored. If the caller supplied an unmodifiable list through
    // preAccessCmdArgs(...) or setPreAccessCmdArgs(...), this add throws
    // UnsupportedOperationException.
    this.preAccessCmdArgs.add(preAccessCmdArgsItem);
    return this;
  }

   /**
   * Get preAccessCmdArgs
   * @return preAccessCmdArgs
  **/
  @Schema(description = "")
  public List<String> getPreAccessCmdArgs() {
    // Returns the stored list itself, or null if none was set. Changes made through the returned
    // list alter this request and its equals and hashCode.
    return preAccessCmdArgs;
  }

  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
    this.preAccessCmdArgs = preAccessCmdArgs;
  }

  /**
   * Same contract as preAccessCmdArgs(...): the list is kept by reference, and null clears it.
   */
  public ImpossibleCloudBackupDestinationRequest postAccessCmdArgs(List<String> postAccessCmdArgs) {
    this.postAccessCmdArgs = postAccessCmdArgs;
    return this;
  }

  /**
   * Works like addPreAccessCmdArgsItem: it creates the list on first use, then appends. Duplicates
   * and null items are appended as given.
   */
  public ImpossibleCloudBackupDestinationRequest addPostAccessCmdArgsItem(String postAccessCmdArgsItem) {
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
   * Replaces the default empty list with the caller's list, kept by reference. Passing null is
   * accepted here.
   */
  public ImpossibleCloudBackupDestinationRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Unlike the other add...Item methods, this one has no null check and relies on projects being
   * non-null.
   */
  public ImpossibleCloudBackupDestinationRequest addProjectsItem(NameAndGuid projectsItem) {
    // This works on a fresh instance because the field starts as an empty list. After
    // projects(null) or setProjects(null), this call throws NullPointerException until a list is
    // set again.
    this.projects.add(projectsItem);
    return this;
  }

   /**
   * Get projects
   * @return projects
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getProjects() {
    // Returns the live list, which is empty on a new instance rather than null unless a caller
    // replaced it.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  /**
   * Kept by reference, and null by default, like the command-argument lists.
   */
  public ImpossibleCloudBackupDestinationRequest nodeConfigs(List<NameAndGuid> nodeConfigs) {
    this.nodeConfigs = nodeConfigs;
    return this;
  }

  /**
   * Lazily creates the list and then appends, so it can be called on a fresh instance even though
   * nodeConfigs starts as null.
   */
  public ImpossibleCloudBackupDestinationRequest addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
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

  /**
   * Stores the wrapper as given. Passing null returns the field to its unset state.
   */
  public ImpossibleCloudBackupDestinationRequest preAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
    return this;
  }

   /**
   * Get preAccessCmdExecEnabled
   * @return preAccessCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreAccessCmdExecEnabled() {
    // The getter is named with "is" but returns the Boolean wrapper. Writing if
    // (req.isPreAccessCmdExecEnabled()) unboxes the value and throws NullPointerException when the
    // flag was never set.
    return preAccessCmdExecEnabled;
  }

  public void setPreAccessCmdExecEnabled(Boolean preAccessCmdExecEnabled) {
    this.preAccessCmdExecEnabled = preAccessCmdExecEnabled;
  }

  public ImpossibleCloudBackupDestinationRequest postAccessCmdExecEnabled(Boolean postAccessCmdExecEnabled) {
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
   * The value is stored without conversion or validation. The class itself does not define a unit.
   */
  public ImpossibleCloudBackupDestinationRequest preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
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

  public ImpossibleCloudBackupDestinationRequest postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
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

  /**
   * Like the other Boolean flags, the stored value can be true, false or null, and each of the
   * three makes a different JSON payload and a different equals result.
   */
  public ImpossibleCloudBackupDestinationRequest dedupEnabled(Boolean dedupEnabled) {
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

  public ImpossibleCloudBackupDestinationRequest encryptionEnabled(Boolean encryptionEnabled) {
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

  public ImpossibleCloudBackupDestinationRequest visibleForAllVms(Boolean visibleForAllVms) {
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

  public ImpossibleCloudBackupDestinationRequest defaultBackupDestination(Boolean defaultBackupDestination) {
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

  /**
   * Any string, including empty or null, is stored unchanged.
   */
  public ImpossibleCloudBackupDestinationRequest description(String description) {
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
   * The nested object is stored by reference, so later changes to it are reflected in this
   * request's equals, hashCode and toString.
   */
  public ImpossibleCloudBackupDestinationRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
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
   * No bounds are enforced. Zero or a negative count is kept as given.
   */
  public ImpossibleCloudBackupDestinationRequest daysToKeepRetentionLock(Integer daysToKeepRetentionLock) {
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

  /**
   * Accepts any constant or null. Null leaves the required mode unset, the same as never calling
   * this method.
   */
  public ImpossibleCloudBackupDestinationRequest backupMode(BackupModeEnum backupMode) {
    this.backupMode = backupMode;
    return this;
  }

   /**
   * Get backupMode
   * @return backupMode
  **/
  @Schema(required = true, description = "")
  public BackupModeEnum getBackupMode() {
    // Returns null both when no mode was set and when deserialization met text that fromValue did
    // not recognize.
    return backupMode;
  }

  public void setBackupMode(BackupModeEnum backupMode) {
    this.backupMode = backupMode;
  }

  public ImpossibleCloudBackupDestinationRequest bucketName(String bucketName) {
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
   * Stored and returned as given, with no trimming or format check.
   */
  public ImpossibleCloudBackupDestinationRequest bucketKey(String bucketKey) {
    this.bucketKey = bucketKey;
    return this;
  }

   /**
   * Get bucketKey
   * @return bucketKey
  **/
  @Schema(description = "")
  public String getBucketKey() {
    return bucketKey;
  }

  public void setBucketKey(String bucketKey) {
    this.bucketKey = bucketKey;
  }

  /**
   * Kept as a plain string. It is not parsed here, so a malformed value is accepted until
   * something else uses it.
   */
  public ImpossibleCloudBackupDestinationRequest endpointUrl(String endpointUrl) {
    this.endpointUrl = endpointUrl;
    return this;
  }

   /**
   * Get endpointUrl
   * @return endpointUrl
  **/
  @Schema(description = "")
  public String getEndpointUrl() {
    return endpointUrl;
  }

  public void setEndpointUrl(String endpointUrl) {
    this.endpointUrl = endpointUrl;
  }

  /**
   * The schema marks region as required, but like the other required fields it is only documented,
   * not enforced, by this class.
   */
  public ImpossibleCloudBackupDestinationRequest region(String region) {
    this.region = region;
    return this;
  }

   /**
   * Get region
   * @return region
  **/
  @Schema(required = true, description = "")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  /**
   * Each flag from here on follows the same tri-state Boolean pattern. Not calling a setter is
   * different from setting false.
   */
  public ImpossibleCloudBackupDestinationRequest recordBackupTimeAfterStore(Boolean recordBackupTimeAfterStore) {
    this.recordBackupTimeAfterStore = recordBackupTimeAfterStore;
    return this;
  }

   /**
   * Get recordBackupTimeAfterStore
   * @return recordBackupTimeAfterStore
  **/
  @Schema(description = "")
  public Boolean isRecordBackupTimeAfterStore() {
    return recordBackupTimeAfterStore;
  }

  public void setRecordBackupTimeAfterStore(Boolean recordBackupTimeAfterStore) {
    this.recordBackupTimeAfterStore = recordBackupTimeAfterStore;
  }

  public ImpossibleCloudBackupDestinationRequest resolveHostnameToIPBeforeConnection(Boolean resolveHostnameToIPBeforeConnection) {
    this.resolveHostnameToIPBeforeConnection = resolveHostnameToIPBeforeConnection;
    return this;
  }

   /**
   * Get resolveHostnameToIPBeforeConnection
   * @return resolveHostnameToIPBeforeConnection
  **/
  @Schema(description = "")
  public Boolean isResolveHostnameToIPBeforeConnection() {
    return resolveHostnameToIPBeforeConnection;
  }

  public void setResolveHostnameToIPBeforeConnection(Boolean resolveHostnameToIPBeforeConnection) {
    this.resolveHostnameToIPBeforeConnection = resolveHostnameToIPBeforeConnection;
  }

  public ImpossibleCloudBackupDestinationRequest pathStyleAccess(Boolean pathStyleAccess) {
    this.pathStyleAccess = pathStyleAccess;
    return this;
  }

   /**
   * Get pathStyleAccess
   * @return pathStyleAccess
  **/
  @Schema(description = "")
  public Boolean isPathStyleAccess() {
    return pathStyleAccess;
  }

  public void setPathStyleAccess(Boolean pathStyleAccess) {
    this.pathStyleAccess = pathStyleAccess;
  }

  public ImpossibleCloudBackupDestinationRequest proxyConfigurationEnabled(Boolean proxyConfigurationEnabled) {
    this.proxyConfigurationEnabled = proxyConfigurationEnabled;
    return this;
  }

   /**
   * Get proxyConfigurationEnabled
   * @return proxyConfigurationEnabled
  **/
  @Schema(description = "")
  public Boolean isProxyConfigurationEnabled() {
    return proxyConfigurationEnabled;
  }

  public void setProxyConfigurationEnabled(Boolean proxyConfigurationEnabled) {
    this.proxyConfigurationEnabled = proxyConfigurationEnabled;
  }

  public ImpossibleCloudBackupDestinationRequest parallelDownloadEnabled(Boolean parallelDownloadEnabled) {
    this.parallelDownloadEnabled = parallelDownloadEnabled;
    return this;
  }

   /**
   * Get parallelDownloadEnabled
   * @return parallelDownloadEnabled
  **/
  @Schema(description = "")
  public Boolean isParallelDownloadEnabled() {
    return parallelDownloadEnabled;
  }

  public void setParallelDownloadEnabled(Boolean parallelDownloadEnabled) {
    this.parallelDownloadEnabled = parallelDownloadEnabled;
  }

  public ImpossibleCloudBackupDestinationRequest objectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
    return this;
  }

   /**
   * Get objectTaggingEnabled
   * @return objectTaggingEnabled
  **/
  @Schema(description = "")
  public Boolean isObjectTaggingEnabled() {
    return objectTaggingEnabled;
  }

  public void setObjectTaggingEnabled(Boolean objectTaggingEnabled) {
    this.objectTaggingEnabled = objectTaggingEnabled;
  }

  /**
   * The class does not tie this object to proxyConfigurationEnabled. Each can be set or left null
   * regardless of the other.
   */
  public ImpossibleCloudBackupDestinationRequest clientProxyConfiguration(ClientProxyConfigurationRequest clientProxyConfiguration) {
    this.clientProxyConfiguration = clientProxyConfiguration;
    return this;
  }

   /**
   * Get clientProxyConfiguration
   * @return clientProxyConfiguration
  **/
  @Schema(description = "")
  public ClientProxyConfigurationRequest getClientProxyConfiguration() {
    return clientProxyConfiguration;
  }

  public void setClientProxyConfiguration(ClientProxyConfigurationRequest clientProxyConfiguration) {
    this.clientProxyConfiguration = clientProxyConfiguration;
  }

  /**
   * The glacier and deep-archive settings are separate fields, so one object set on both is shared
   * by reference, and a change to it affects both.
   */
  public ImpossibleCloudBackupDestinationRequest glacierRetentionSettings(BackupRetentionSettingsRequest glacierRetentionSettings) {
    this.glacierRetentionSettings = glacierRetentionSettings;
    return this;
  }

   /**
   * Get glacierRetentionSettings
   * @return glacierRetentionSettings
  **/
  @Schema(description = "")
  public BackupRetentionSettingsRequest getGlacierRetentionSettings() {
    return glacierRetentionSettings;
  }

  public void setGlacierRetentionSettings(BackupRetentionSettingsRequest glacierRetentionSettings) {
    this.glacierRetentionSettings = glacierRetentionSettings;
  }

  public ImpossibleCloudBackupDestinationRequest deepArchiveRetentionSettings(BackupRetentionSettingsRequest deepArchiveRetentionSettings) {
    this.deepArchiveRetentionSettings = deepArchiveRetentionSettings;
    return this;
  }

   /**
   * Get deepArchiveRetentionSettings
   * @return deepArchiveRetentionSettings
  **/
  @Schema(description = "")
  public BackupRetentionSettingsRequest getDeepArchiveRetentionSettings() {
    return deepArchiveRetentionSettings;
  }

  public void setDeepArchiveRetentionSettings(BackupRetentionSettingsRequest deepArchiveRetentionSettings) {
    this.deepArchiveRetentionSettings = deepArchiveRetentionSettings;
  }


  /**
   * Two requests are equal only when all thirty fields match, and null matches only null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference means equal at once, which skips the thirty field comparisons.
    if (this == o) {
      return true;
    }
    // This uses getClass() rather than instanceof, so an instance of a subclass is never equal to
    // an instance of this class, and the reverse is also true.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImpossibleCloudBackupDestinationRequest impossibleCloudBackupDestinationRequest = (ImpossibleCloudBackupDestinationRequest) o;
    // Objects.equals handles null on either side. Lists compare element by element and in order,
    // so a null projects list is not equal to the default empty one, and [a, b] is not equal to
    // [b, a].
    return Objects.equals(this.name, impossibleCloudBackupDestinationRequest.name) &&
        Objects.equals(this.preAccessCmdArgs, impossibleCloudBackupDestinationRequest.preAccessCmdArgs) &&
        Objects.equals(this.postAccessCmdArgs, impossibleCloudBackupDestinationRequest.postAccessCmdArgs) &&
        Objects.equals(this.projects, impossibleCloudBackupDestinationRequest.projects) &&
        Objects.equals(this.nodeConfigs, impossibleCloudBackupDestinationRequest.nodeConfigs) &&
        Objects.equals(this.preAccessCmdExecEnabled, impossibleCloudBackupDestinationRequest.preAccessCmdExecEnabled) &&
        Objects.equals(this.postAccessCmdExecEnabled, impossibleCloudBackupDestinationRequest.postAccessCmdExecEnabled) &&
        Objects.equals(this.preAccessCmdExecTimeout, impossibleCloudBackupDestinationRequest.preAccessCmdExecTimeout) &&
        Objects.equals(this.postAccessCmdExecTimeout, impossibleCloudBackupDestinationRequest.postAccessCmdExecTimeout) &&
        Objects.equals(this.dedupEnabled, impossibleCloudBackupDestinationRequest.dedupEnabled) &&
        Objects.equals(this.encryptionEnabled, impossibleCloudBackupDestinationRequest.encryptionEnabled) &&
        Objects.equals(this.visibleForAllVms, impossibleCloudBackupDestinationRequest.visibleForAllVms) &&
        Objects.equals(this.defaultBackupDestination, impossibleCloudBackupDestinationRequest.defaultBackupDestination) &&
        Objects.equals(this.description, impossibleCloudBackupDestinationRequest.description) &&
        Objects.equals(this.initInfo, impossibleCloudBackupDestinationRequest.initInfo) &&
        Objects.equals(this.daysToKeepRetentionLock, impossibleCloudBackupDestinationRequest.daysToKeepRetentionLock) &&
        Objects.equals(this.backupMode, impossibleCloudBackupDestinationRequest.backupMode) &&
        Objects.equals(this.bucketName, impossibleCloudBackupDestinationRequest.bucketName) &&
        Objects.equals(this.bucketKey, impossibleCloudBackupDestinationRequest.bucketKey) &&
        Objects.equals(this.endpointUrl, impossibleCloudBackupDestinationRequest.endpointUrl) &&
        Objects.equals(this.region, impossibleCloudBackupDestinationRequest.region) &&
        Objects.equals(this.recordBackupTimeAfterStore, impossibleCloudBackupDestinationRequest.recordBackupTimeAfterStore) &&
        Objects.equals(this.resolveHostnameToIPBeforeConnection, impossibleCloudBackupDestinationRequest.resolveHostnameToIPBeforeConnection) &&
        Objects.equals(this.pathStyleAccess, impossibleCloudBackupDestinationRequest.pathStyleAccess) &&
        Objects.equals(this.proxyConfigurationEnabled, impossibleCloudBackupDestinationRequest.proxyConfigurationEnabled) &&
        Objects.equals(this.parallelDownloadEnabled, impossibleCloudBackupDestinationRequest.parallelDownloadEnabled) &&
        Objects.equals(this.objectTaggingEnabled, impossibleCloudBackupDestinationRequest.objectTaggingEnabled) &&
        Objects.equals(this.clientProxyConfiguration, impossibleCloudBackupDestinationRequest.clientProxyConfiguration) &&
        Objects.equals(this.glacierRetentionSettings, impossibleCloudBackupDestinationRequest.glacierRetentionSettings) &&
        Objects.equals(this.deepArchiveRetentionSettings, impossibleCloudBackupDestinationRequest.deepArchiveRetentionSettings);
  }

  /**
   * Built from the same thirty fields as equals, so equal objects get equal hashes. Changing any
   * field after adding an instance to a HashSet or HashMap key changes its hash and can make it
   * impossible to find.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the values in this order and treats null as 0. The field order here
    // must stay consistent between runs of the same code, but it need not match the order used in
    // equals.
    return Objects.hash(name, preAccessCmdArgs, postAccessCmdArgs, projects, nodeConfigs, preAccessCmdExecEnabled, postAccessCmdExecEnabled, preAccessCmdExecTimeout, postAccessCmdExecTimeout, dedupEnabled, encryptionEnabled, visibleForAllVms, defaultBackupDestination, description, initInfo, daysToKeepRetentionLock, backupMode, bucketName, bucketKey, endpointUrl, region, recordBackupTimeAfterStore, resolveHostnameToIPBeforeConnection, pathStyleAccess, proxyConfigurationEnabled, parallelDownloadEnabled, objectTaggingEnabled, clientProxyConfiguration, glacierRetentionSettings, deepArchiveRetentionSettings);
  }


  /**
   * Builds a multi-line description with one labeled line per field, in the same order as the
   * field declarations, wrapped in "class ImpossibleCloudBackupDestinationRequest {" and "}".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImpossibleCloudBackupDestinationRequest {\n");
    
    // Each value passes through toIndentedString, so unset fields print as "null", and nested
    // objects that print on several lines stay indented under their label.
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
    // The closing brace has no indentation. When this object is itself nested, the outer
    // toIndentedString shifts it to line up under its label.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value is written as the text "null" instead of calling toString on it, which would
    // throw.
    if (o == null) {
      return "null";
    }
    // Only the line breaks inside the value get four extra spaces, because the first line already
    // follows the label. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }". Text without line breaks is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
