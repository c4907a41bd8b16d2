/*
 * Holds the body of a restore-and-import task request as a Jackson-mapped bean with 33 nullable
 * fields, each bound to a JSON key by @JsonProperty. Values come in through Jackson on read,
 * through chaining methods that return this, or through plain setters. They go out through
 * getters, or through Jackson on write. The two list fields are created lazily by their add*Item
 * methods, and the nested enum converts the disk allocation format to and from its wire string.
 * equals and hashCode cover every field, and toString prints one field per line, using
 * toIndentedString to indent nested multi-line output.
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
 * A mutable bean with no synchronization. Every field starts null and stays null until a fluent
 * method, a setter or Jackson assigns it, so a request can be built up one part at a time and sent
 * partly filled.
 */
public class RestoreAndImportTaskRequest {

  @JsonProperty("restoreStorageId")
  private String restoreStorageId = null;

  @JsonProperty("restoreClusterId")
  private String restoreClusterId = null;

  @JsonProperty("restoreHostId")
  private String restoreHostId = null;

  /**
   * A boxed Boolean has three states: true, false, and null for unset. Its is-getter returns the
   * box itself, so unboxing an unset value into a primitive boolean throws NullPointerException.
   */
  @JsonProperty("restoreToOriginalVolumeType")
  private Boolean restoreToOriginalVolumeType = null;

  /**
   * Object-valued fields are held by reference only, and equals, hashCode and toString defer to
   * the referenced type's own implementations of those methods.
   */
  @JsonProperty("backup")
  private NameAndGuid backup = null;

  @JsonProperty("backupLocation")
  private NameAndGuid backupLocation = null;

  @JsonProperty("hypervisor")
  private NameAndGuid hypervisor = null;

  @JsonProperty("hypervisorManager")
  private NameAndGuid hypervisorManager = null;

  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  @JsonProperty("dstProtectedEntity")
  private NameGuidAndType dstProtectedEntity = null;

  @JsonProperty("restoredPeName")
  private String restoredPeName = null;

  /**
   * Stays null, not empty, until taskFiles, setTaskFiles or addTaskFilesItem runs. equals treats
   * null and an empty list as different, so the two are not interchangeable.
   */
  @JsonProperty("taskFiles")
  private List<TaskFilesRequest> taskFiles = null;

  @JsonProperty("baseImage")
  private BaseImageDTO baseImage = null;

  @JsonProperty("dataCenter")
  private NameAndGuid dataCenter = null;

  /**
   * Gets or Sets restoredDiskAllocationFormat
   */
  public enum RestoredDiskAllocationFormatEnum {
    /**
     * Each constant's wire string matches its own name. When adding a constant, its constructor
     * argument is the text that getValue writes and that fromValue matches on read.
     */
    PREALLOCATED("PREALLOCATED"),
    
    SPARSE("SPARSE"),
    
    THIN("THIN"),
    
    THICK("THICK"),
    
    EAGERZEROED("EAGERZEROED"),
    
    FIXED_SIZE("FIXED_SIZE"),
    
    DYNAMICALLY_EXPANDING("DYNAMICALLY_EXPANDING");

    /**
     * The wire string for the constant; within this code it is assigned only in the constructor.
     */
    private String value;

    /**
     * Enum constructors are implicitly private and run once per constant when the enum is
     * initialised.
     */
    RestoredDiskAllocationFormatEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      // Because of @JsonValue, Jackson writes this string instead of using its default enum
      // naming, so the wire text follows the constructor argument.
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf yields the text "null" rather than throwing if value were ever null.
      return String.valueOf(value);
    }

    @JsonCreator
    public static RestoredDiskAllocationFormatEnum fromValue(String text) {
      // Jackson calls this through @JsonCreator when reading. It scans values() in declaration
      // order and does an exact, case-sensitive match. For example, "SPARSE" returns SPARSE, while
      // "sparse" or any text outside the list finds no match.
      for (RestoredDiskAllocationFormatEnum b : RestoredDiskAllocationFormatEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unmatched text, including a null argument (equals(null) is false), returns null instead of
      // throwing, so an unknown format string silently becomes an unset field.
      return null;
    }
  }

  /**
   * Holds one constant or null. Since fromValue maps unknown strings to null, a null here does not
   * prove the key was absent from the incoming JSON.
   */
  @JsonProperty("restoredDiskAllocationFormat")
  private RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat = null;

  @JsonProperty("project")
  private NameAndGuid project = null;

  @JsonProperty("restoreStoragePool")
  private NameAndGuid restoreStoragePool = null;

  @JsonProperty("restoreProject")
  private NameAndGuid restoreProject = null;

  @JsonProperty("restoreCluster")
  private NameAndGuid restoreCluster = null;

  @JsonProperty("restoreVmFlavor")
  private NameAndGuid restoreVmFlavor = null;

  @JsonProperty("restoreAccessKey")
  private NameAndGuid restoreAccessKey = null;

  /**
   * This group of Boolean options is stored independently. Nothing in this class checks how one
   * flag relates to another.
   */
  @JsonProperty("overwrite")
  private Boolean overwrite = null;

  @JsonProperty("restoreInstanceMetadata")
  private Boolean restoreInstanceMetadata = null;

  @JsonProperty("restoreDisksMetadata")
  private Boolean restoreDisksMetadata = null;

  @JsonProperty("restorePortMetadata")
  private Boolean restorePortMetadata = null;

  @JsonProperty("extract")
  private Boolean extract = null;

  @JsonProperty("sparsifyRestoreEnabled")
  private Boolean sparsifyRestoreEnabled = null;

  @JsonProperty("powerOnAfterRestore")
  private Boolean powerOnAfterRestore = null;

  @JsonProperty("failTaskAfterPowerOnFail")
  private Boolean failTaskAfterPowerOnFail = null;

  @JsonProperty("restoredNetworks")
  private List<RestoredNetworkRequest> restoredNetworks = null;

  @JsonProperty("imageRefForRestore")
  private String imageRefForRestore = null;

  @JsonProperty("restoreImageStorageId")
  private String restoreImageStorageId = null;

  @JsonProperty("virtualizationProviderType")
  private String virtualizationProviderType = null;

  /**
   * Assigns and returns this so calls chain, e.g. new
   * RestoreAndImportTaskRequest().restoreStorageId("s1").overwrite(true). The matching set* method
   * does the same assignment without a return value, for bean-style callers.
   */
  public RestoreAndImportTaskRequest restoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
    return this;
  }

  /**
   * Get restoreStorageId
   * @return restoreStorageId
   **/
  @Schema(description = "")
  public String getRestoreStorageId() {
    // Returns whatever was last assigned, or null if nothing was.
    return restoreStorageId;
  }

  /**
   * Plain setter with no validation: null, empty or any other string is stored as given.
   */
  public void setRestoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
  }

  public RestoreAndImportTaskRequest restoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
    return this;
  }

  /**
   * Get restoreClusterId
   * @return restoreClusterId
   **/
  @Schema(description = "")
  public String getRestoreClusterId() {
    return restoreClusterId;
  }

  public void setRestoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
  }

  public RestoreAndImportTaskRequest restoreHostId(String restoreHostId) {
    this.restoreHostId = restoreHostId;
    return this;
  }

  /**
   * Get restoreHostId
   * @return restoreHostId
   **/
  @Schema(description = "")
  public String getRestoreHostId() {
    return restoreHostId;
  }

  public void setRestoreHostId(String restoreHostId) {
    this.restoreHostId = restoreHostId;
  }

  public RestoreAndImportTaskRequest restoreToOriginalVolumeType(Boolean restoreToOriginalVolumeType) {
    this.restoreToOriginalVolumeType = restoreToOriginalVolumeType;
    return this;
  }

  /**
   * Get restoreToOriginalVolumeType
   * @return restoreToOriginalVolumeType
   **/
  @Schema(description = "")
  public Boolean isRestoreToOriginalVolumeType() {
    // May return null. Boolean.TRUE.equals(isRestoreToOriginalVolumeType()) treats unset as false
    // without risking a NullPointerException from unboxing.
    return restoreToOriginalVolumeType;
  }

  public void setRestoreToOriginalVolumeType(Boolean restoreToOriginalVolumeType) {
    this.restoreToOriginalVolumeType = restoreToOriginalVolumeType;
  }

  public RestoreAndImportTaskRequest backup(NameAndGuid backup) {
    this.backup = backup;
    return this;
  }

  /**
   * Get backup
   * @return backup
   **/
  @Schema(description = "")
  public NameAndGuid getBackup() {
    // Returns the stored reference itself, so changes made to the returned object are visible
    // through this request and affect its equals and hashCode.
    return backup;
  }

  public void setBackup(NameAndGuid backup) {
    this.backup = backup;
  }

  public RestoreAndImportTaskRequest backupLocation(NameAndGuid backupLocation) {
    this.backupLocation = backupLocation;
    return this;
  }

  /**
   * Get backupLocation
   * @return backupLocation
   **/
  @Schema(required = true, description = "")
  public NameAndGuid getBackupLocation() {
    // required = true in @Schema is metadata for the API description only. Nothing in this class
    // rejects a null backupLocation, so a request without it can still be built and serialised.
    return backupLocation;
  }

  public void setBackupLocation(NameAndGuid backupLocation) {
    this.backupLocation = backupLocation;
  }

  public RestoreAndImportTaskRequest hypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
    return this;
  }

  /**
   * Get hypervisor
   * @return hypervisor
   **/
  @Schema(description = "")
  public NameAndGuid getHypervisor() {
    // Like the other reference getters, this hands back the stored object, or null when unset.
    return hypervisor;
  }

  public void setHypervisor(NameAndGuid hypervisor) {
    this.hypervisor = hypervisor;
  }

  public RestoreAndImportTaskRequest hypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

  /**
   * Get hypervisorManager
   * @return hypervisorManager
   **/
  @Schema(description = "")
  public NameAndGuid getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(NameAndGuid hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }

  public RestoreAndImportTaskRequest storageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

  /**
   * Get storageProvider
   * @return storageProvider
   **/
  @Schema(description = "")
  public NameAndGuid getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
  }

  public RestoreAndImportTaskRequest dstProtectedEntity(NameGuidAndType dstProtectedEntity) {
    this.dstProtectedEntity = dstProtectedEntity;
    return this;
  }

  /**
   * Get dstProtectedEntity
   * @return dstProtectedEntity
   **/
  @Schema(description = "")
  public NameGuidAndType getDstProtectedEntity() {
    // Uses the NameGuidAndType type, unlike the neighbouring reference fields, so a NameAndGuid
    // value cannot be passed to its setters.
    return dstProtectedEntity;
  }

  public void setDstProtectedEntity(NameGuidAndType dstProtectedEntity) {
    this.dstProtectedEntity = dstProtectedEntity;
  }

  public RestoreAndImportTaskRequest restoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
    return this;
  }

  /**
   * Get restoredPeName
   * @return restoredPeName
   **/
  @Schema(description = "")
  public String getRestoredPeName() {
    return restoredPeName;
  }

  public void setRestoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
  }

  /**
   * Stores the caller's list reference as given, with no copy. Later addTaskFilesItem calls append
   * to that same list, which throws UnsupportedOperationException if the caller passed an
   * unmodifiable list.
   */
  public RestoreAndImportTaskRequest taskFiles(List<TaskFilesRequest> taskFiles) {
    this.taskFiles = taskFiles;
    return this;
  }

  public RestoreAndImportTaskRequest addTaskFilesItem(TaskFilesRequest taskFilesItem) {
    // Creates the list on first use. Without this check, the add below would throw
    // NullPointerException on a fresh request.
    if (this.taskFiles == null) {
      this.taskFiles = new ArrayList<TaskFilesRequest>();
    }
    // Appends in call order and does not check duplicates, since ArrayList accepts duplicates and
    // null elements. Calling with a, then b, then a yields [a, b, a].
    this.taskFiles.add(taskFilesItem);
    return this;
  }

  /**
   * Get taskFiles
   * @return taskFiles
   **/
  @Schema(description = "")
  public List<TaskFilesRequest> getTaskFiles() {
    // Returns the live list, not a copy. Adding to or removing from it changes this request,
    // including its equals and hashCode results.
    return taskFiles;
  }

  public void setTaskFiles(List<TaskFilesRequest> taskFiles) {
    // Replaces the whole list. A list obtained earlier from getTaskFiles is no longer connected to
    // this request after the call.
    this.taskFiles = taskFiles;
  }

  public RestoreAndImportTaskRequest baseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
    return this;
  }

  /**
   * Get baseImage
   * @return baseImage
   **/
  @Schema(description = "")
  public BaseImageDTO getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
  }

  public RestoreAndImportTaskRequest dataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

  /**
   * Get dataCenter
   * @return dataCenter
   **/
  @Schema(description = "")
  public NameAndGuid getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(NameAndGuid dataCenter) {
    this.dataCenter = dataCenter;
  }

  public RestoreAndImportTaskRequest restoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
    // Accepts null, which clears the format. On write, the chosen constant is emitted as its wire
    // string through getValue.
    this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
    return this;
  }

  /**
   * Get restoredDiskAllocationFormat
   * @return restoredDiskAllocationFormat
   **/
  @Schema(description = "")
  public RestoredDiskAllocationFormatEnum getRestoredDiskAllocationFormat() {
    // Returns null both when nothing was set and when an unrecognised string was read from JSON.
    return restoredDiskAllocationFormat;
  }

  public void setRestoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
    this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
  }

  public RestoreAndImportTaskRequest project(NameAndGuid project) {
    this.project = project;
    return this;
  }

  /**
   * Get project
   * @return project
   **/
  @Schema(description = "")
  public NameAndGuid getProject() {
    return project;
  }

  public void setProject(NameAndGuid project) {
    this.project = project;
  }

  public RestoreAndImportTaskRequest restoreStoragePool(NameAndGuid restoreStoragePool) {
    this.restoreStoragePool = restoreStoragePool;
    return this;
  }

  /**
   * Get restoreStoragePool
   * @return restoreStoragePool
   **/
  @Schema(description = "")
  public NameAndGuid getRestoreStoragePool() {
    return restoreStoragePool;
  }

  public void setRestoreStoragePool(NameAndGuid restoreStoragePool) {
    this.restoreStoragePool = restoreStoragePool;
  }

  public RestoreAndImportTaskRequest restoreProject(NameAndGuid restoreProject) {
    this.restoreProject = restoreProject;
    return this;
  }

  /**
   * Get restoreProject
   * @return restoreProject
   **/
  @Schema(description = "")
  public NameAndGuid getRestoreProject() {
    return restoreProject;
  }

  public void setRestoreProject(NameAndGuid restoreProject) {
    this.restoreProject = restoreProject;
  }

  public RestoreAndImportTaskRequest restoreCluster(NameAndGuid restoreCluster) {
    this.restoreCluster = restoreCluster;
    return this;
  }

  /**
   * Get restoreCluster
   * @return restoreCluster
   **/
  @Schema(description = "")
  public NameAndGuid getRestoreCluster() {
    return restoreCluster;
  }

  public void setRestoreCluster(NameAndGuid restoreCluster) {
    this.restoreCluster = restoreCluster;
  }

  public RestoreAndImportTaskRequest restoreVmFlavor(NameAndGuid restoreVmFlavor) {
    this.restoreVmFlavor = restoreVmFlavor;
    return this;
  }

  /**
   * Get restoreVmFlavor
   * @return restoreVmFlavor
   **/
  @Schema(description = "")
  public NameAndGuid getRestoreVmFlavor() {
    return restoreVmFlavor;
  }

  public void setRestoreVmFlavor(NameAndGuid restoreVmFlavor) {
    this.restoreVmFlavor = restoreVmFlavor;
  }

  public RestoreAndImportTaskRequest restoreAccessKey(NameAndGuid restoreAccessKey) {
    this.restoreAccessKey = restoreAccessKey;
    return this;
  }

  /**
   * Get restoreAccessKey
   * @return restoreAccessKey
   **/
  @Schema(description = "")
  public NameAndGuid getRestoreAccessKey() {
    return restoreAccessKey;
  }

  public void setRestoreAccessKey(NameAndGuid restoreAccessKey) {
    this.restoreAccessKey = restoreAccessKey;
  }

  public RestoreAndImportTaskRequest overwrite(Boolean overwrite) {
    this.overwrite = overwrite;
    return this;
  }

  /**
   * Get overwrite
   * @return overwrite
   **/
  @Schema(description = "")
  public Boolean isOverwrite() {
    // Null when unset. Code that must distinguish "not given" from false can compare against null
    // before unboxing.
    return overwrite;
  }

  public void setOverwrite(Boolean overwrite) {
    this.overwrite = overwrite;
  }

  public RestoreAndImportTaskRequest restoreInstanceMetadata(Boolean restoreInstanceMetadata) {
    this.restoreInstanceMetadata = restoreInstanceMetadata;
    return this;
  }

  /**
   * Get restoreInstanceMetadata
   * @return restoreInstanceMetadata
   **/
  @Schema(description = "")
  public Boolean isRestoreInstanceMetadata() {
    // The three metadata flags (instance, disks, port) are independent fields. Setting one neither
    // sets nor clears the others.
    return restoreInstanceMetadata;
  }

  public void setRestoreInstanceMetadata(Boolean restoreInstanceMetadata) {
    this.restoreInstanceMetadata = restoreInstanceMetadata;
  }

  public RestoreAndImportTaskRequest restoreDisksMetadata(Boolean restoreDisksMetadata) {
    this.restoreDisksMetadata = restoreDisksMetadata;
    return this;
  }

  /**
   * Get restoreDisksMetadata
   * @return restoreDisksMetadata
   **/
  @Schema(description = "")
  public Boolean isRestoreDisksMetadata() {
    return restoreDisksMetadata;
  }

  public void setRestoreDisksMetadata(Boolean restoreDisksMetadata) {
    this.restoreDisksMetadata = restoreDisksMetadata;
  }

  public RestoreAndImportTaskRequest restorePortMetadata(Boolean restorePortMetadata) {
    this.restorePortMetadata = restorePortMetadata;
    return this;
  }

  /**
   * Get restorePortMetadata
   * @return restorePortMetadata
   **/
  @Schema(description = "")
  public Boolean isRestorePortMetadata() {
    return restorePortMetadata;
  }

  public void setRestorePortMetadata(Boolean restorePortMetadata) {
    this.restorePortMetadata = restorePortMetadata;
  }

  public RestoreAndImportTaskRequest extract(Boolean extract) {
    this.extract = extract;
    return this;
  }

  /**
   * Get extract
   * @return extract
   **/
  @Schema(description = "")
  public Boolean isExtract() {
    // Null when unset, like the other Boolean getters in this class.
    return extract;
  }

  public void setExtract(Boolean extract) {
    this.extract = extract;
  }

  public RestoreAndImportTaskRequest sparsifyRestoreEnabled(Boolean sparsifyRestoreEnabled) {
    this.sparsifyRestoreEnabled = sparsifyRestoreEnabled;
    return this;
  }

  /**
   * Get sparsifyRestoreEnabled
   * @return sparsifyRestoreEnabled
   **/
  @Schema(description = "")
  public Boolean isSparsifyRestoreEnabled() {
    return sparsifyRestoreEnabled;
  }

  public void setSparsifyRestoreEnabled(Boolean sparsifyRestoreEnabled) {
    this.sparsifyRestoreEnabled = sparsifyRestoreEnabled;
  }

  public RestoreAndImportTaskRequest powerOnAfterRestore(Boolean powerOnAfterRestore) {
    this.powerOnAfterRestore = powerOnAfterRestore;
    return this;
  }

  /**
   * Get powerOnAfterRestore
   * @return powerOnAfterRestore
   **/
  @Schema(description = "")
  public Boolean isPowerOnAfterRestore() {
    // Stored separately from failTaskAfterPowerOnFail. Any combination of the two, including null
    // for either, is accepted here.
    return powerOnAfterRestore;
  }

  public void setPowerOnAfterRestore(Boolean powerOnAfterRestore) {
    this.powerOnAfterRestore = powerOnAfterRestore;
  }

  public RestoreAndImportTaskRequest failTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
    this.failTaskAfterPowerOnFail = failTaskAfterPowerOnFail;
    return this;
  }

  /**
   * Get failTaskAfterPowerOnFail
   * @return failTaskAfterPowerOnFail
   **/
  @Schema(description = "")
  public Boolean isFailTaskAfterPowerOnFail() {
    // Null when unset. No check ties this value to powerOnAfterRestore.
    return failTaskAfterPowerOnFail;
  }

  public void setFailTaskAfterPowerOnFail(Boolean failTaskAfterPowerOnFail) {
    this.failTaskAfterPowerOnFail = failTaskAfterPowerOnFail;
  }

  public RestoreAndImportTaskRequest restoredNetworks(List<RestoredNetworkRequest> restoredNetworks) {
    // Same reference-storing behaviour as taskFiles: the caller's list becomes this object's list
    // without copying.
    this.restoredNetworks = restoredNetworks;
    return this;
  }

  public RestoreAndImportTaskRequest addRestoredNetworksItem(RestoredNetworkRequest restoredNetworksItem) {
    // First call creates an empty ArrayList, so a fresh request can be filled with add calls only.
    if (this.restoredNetworks == null) {
      this.restoredNetworks = new ArrayList<RestoredNetworkRequest>();
    }
    // Items keep insertion order, which matters because equals compares lists element by element
    // in order.
    this.restoredNetworks.add(restoredNetworksItem);
    return this;
  }

  /**
   * Get restoredNetworks
   * @return restoredNetworks
   **/
  @Schema(description = "")
  public List<RestoredNetworkRequest> getRestoredNetworks() {
    // Live list. Mutating it after storing this request in a hash-based collection changes its
    // hash code.
    return restoredNetworks;
  }

  public void setRestoredNetworks(List<RestoredNetworkRequest> restoredNetworks) {
    this.restoredNetworks = restoredNetworks;
  }

  public RestoreAndImportTaskRequest imageRefForRestore(String imageRefForRestore) {
    this.imageRefForRestore = imageRefForRestore;
    return this;
  }

  /**
   * Get imageRefForRestore
   * @return imageRefForRestore
   **/
  @Schema(description = "")
  public String getImageRefForRestore() {
    // Plain string passed through unchanged. No format or emptiness check is done here.
    return imageRefForRestore;
  }

  public void setImageRefForRestore(String imageRefForRestore) {
    this.imageRefForRestore = imageRefForRestore;
  }

  public RestoreAndImportTaskRequest restoreImageStorageId(String restoreImageStorageId) {
    this.restoreImageStorageId = restoreImageStorageId;
    return this;
  }

  /**
   * Get restoreImageStorageId
   * @return restoreImageStorageId
   **/
  @Schema(description = "")
  public String getRestoreImageStorageId() {
    // Returns null when unset. An empty string, if set, is kept and serialised as-is.
    return restoreImageStorageId;
  }

  public void setRestoreImageStorageId(String restoreImageStorageId) {
    this.restoreImageStorageId = restoreImageStorageId;
  }

  public RestoreAndImportTaskRequest virtualizationProviderType(String virtualizationProviderType) {
    this.virtualizationProviderType = virtualizationProviderType;
    return this;
  }

  /**
   * Get virtualizationProviderType
   * @return virtualizationProviderType
   **/
  @Schema(description = "")
  public String getVirtualizationProviderType() {
    // Free-form string rather than an enum, so any value is accepted and sent.
    return virtualizationProviderType;
  }

  public void setVirtualizationProviderType(String virtualizationProviderType) {
    this.virtualizationProviderType = virtualizationProviderType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same instance is equal to itself without comparing fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // instance. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above has passed.
    RestoreAndImportTaskRequest restoreAndImportTaskRequest = (RestoreAndImportTaskRequest) o;
    // Objects.equals is null-safe, so two unset fields count as equal. Lists compare element by
    // element in order, so [a, b] and [b, a] differ, and enum constants compare by identity.
    return Objects.equals(this.restoreStorageId, restoreAndImportTaskRequest.restoreStorageId) &&
        Objects.equals(this.restoreClusterId, restoreAndImportTaskRequest.restoreClusterId) &&
        Objects.equals(this.restoreHostId, restoreAndImportTaskRequest.restoreHostId) &&
        Objects.equals(this.restoreToOriginalVolumeType, restoreAndImportTaskRequest.restoreToOriginalVolumeType) &&
        Objects.equals(this.backup, restoreAndImportTaskRequest.backup) &&
        Objects.equals(this.backupLocation, restoreAndImportTaskRequest.backupLocation) &&
        Objects.equals(this.hypervisor, restoreAndImportTaskRequest.hypervisor) &&
        Objects.equals(this.hypervisorManager, restoreAndImportTaskRequest.hypervisorManager) &&
        Objects.equals(this.storageProvider, restoreAndImportTaskRequest.storageProvider) &&
        Objects.equals(this.dstProtectedEntity, restoreAndImportTaskRequest.dstProtectedEntity) &&
        Objects.equals(this.restoredPeName, restoreAndImportTaskRequest.restoredPeName) &&
        Objects.equals(this.taskFiles, restoreAndImportTaskRequest.taskFiles) &&
        Objects.equals(this.baseImage, restoreAndImportTaskRequest.baseImage) &&
        Objects.equals(this.dataCenter, restoreAndImportTaskRequest.dataCenter) &&
        Objects.equals(this.restoredDiskAllocationFormat, restoreAndImportTaskRequest.restoredDiskAllocationFormat) &&
        Objects.equals(this.project, restoreAndImportTaskRequest.project) &&
        Objects.equals(this.restoreStoragePool, restoreAndImportTaskRequest.restoreStoragePool) &&
        Objects.equals(this.restoreProject, restoreAndImportTaskRequest.restoreProject) &&
        Objects.equals(this.restoreCluster, restoreAndImportTaskRequest.restoreCluster) &&
        Objects.equals(this.restoreVmFlavor, restoreAndImportTaskRequest.restoreVmFlavor) &&
        Objects.equals(this.restoreAccessKey, restoreAndImportTaskRequest.restoreAccessKey) &&
        Objects.equals(this.overwrite, restoreAndImportTaskRequest.overwrite) &&
        Objects.equals(this.restoreInstanceMetadata, restoreAndImportTaskRequest.restoreInstanceMetadata) &&
        Objects.equals(this.restoreDisksMetadata, restoreAndImportTaskRequest.restoreDisksMetadata) &&
        Objects.equals(this.restorePortMetadata, restoreAndImportTaskRequest.restorePortMetadata) &&
        Objects.equals(this.extract, restoreAndImportTaskRequest.extract) &&
        Objects.equals(this.sparsifyRestoreEnabled, restoreAndImportTaskRequest.sparsifyRestoreEnabled) &&
        Objects.equals(this.powerOnAfterRestore, restoreAndImportTaskRequest.powerOnAfterRestore) &&
        Objects.equals(this.failTaskAfterPowerOnFail, restoreAndImportTaskRequest.failTaskAfterPowerOnFail) &&
        Objects.equals(this.restoredNetworks, restoreAndImportTaskRequest.restoredNetworks) &&
        Objects.equals(this.imageRefForRestore, restoreAndImportTaskRequest.imageRefForRestore) &&
        Objects.equals(this.restoreImageStorageId, restoreAndImportTaskRequest.restoreImageStorageId) &&
        Objects.equals(this.virtualizationProviderType, restoreAndImportTaskRequest.virtualizationProviderType);
  }

  @Override
  public int hashCode() {
    // Hashes the same 33 fields that equals compares, so equal requests get equal hash codes.
    // Changing any field or list content changes the result, so a request must not be mutated
    // while it is a key in a HashMap or a member of a HashSet.
    return Objects.hash(restoreStorageId, restoreClusterId, restoreHostId, restoreToOriginalVolumeType, backup, backupLocation, hypervisor, hypervisorManager, storageProvider, dstProtectedEntity, restoredPeName, taskFiles, baseImage, dataCenter, restoredDiskAllocationFormat, project, restoreStoragePool, restoreProject, restoreCluster, restoreVmFlavor, restoreAccessKey, overwrite, restoreInstanceMetadata, restoreDisksMetadata, restorePortMetadata, extract, sparsifyRestoreEnabled, powerOnAfterRestore, failTaskAfterPowerOnFail, restoredNetworks, imageRefForRestore, restoreImageStorageId, virtualizationProviderType);
  }


  @Override
  public String toString() {
    // Builds a multi-line, human-readable dump. Its format is not JSON and is not parsed back
    // anywhere in this class.
    StringBuilder sb = new StringBuilder();
    // The header line; each field below is written as four spaces, its name, a colon and its value
    // on its own line.
    sb.append("class RestoreAndImportTaskRequest {\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
    sb.append("    restoreHostId: ").append(toIndentedString(restoreHostId)).append("\n");
    sb.append("    restoreToOriginalVolumeType: ").append(toIndentedString(restoreToOriginalVolumeType)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    backupLocation: ").append(toIndentedString(backupLocation)).append("\n");
    sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    dstProtectedEntity: ").append(toIndentedString(dstProtectedEntity)).append("\n");
    sb.append("    restoredPeName: ").append(toIndentedString(restoredPeName)).append("\n");
    // For a list, toIndentedString relies on the list's own toString, which calls toString on each
    // element, so multi-line element output is indented as a block.
    sb.append("    taskFiles: ").append(toIndentedString(taskFiles)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    restoredDiskAllocationFormat: ").append(toIndentedString(restoredDiskAllocationFormat)).append("\n");
    sb.append("    project: ").append(toIndentedString(project)).append("\n");
    sb.append("    restoreStoragePool: ").append(toIndentedString(restoreStoragePool)).append("\n");
    sb.append("    restoreProject: ").append(toIndentedString(restoreProject)).append("\n");
    sb.append("    restoreCluster: ").append(toIndentedString(restoreCluster)).append("\n");
    sb.append("    restoreVmFlavor: ").append(toIndentedString(restoreVmFlavor)).append("\n");
    sb.append("    restoreAccessKey: ").append(toIndentedString(restoreAccessKey)).append("\n");
    sb.append("    overwrite: ").append(toIndentedString(overwrite)).append("\n");
    sb.append("    restoreInstanceMetadata: ").append(toIndentedString(restoreInstanceMetadata)).append("\n");
    sb.append("    restoreDisksMetadata: ").append(toIndentedString(restoreDisksMetadata)).append("\n");
    sb.append("    restorePortMetadata: ").append(toIndentedString(restorePortMetadata)).append("\n");
    sb.append("    extract: ").append(toIndentedString(extract)).append("\n");
    sb.append("    sparsifyRestoreEnabled: ").append(toIndentedString(sparsifyRestoreEnabled)).append("\n");
    sb.append("    powerOnAfterRestore: ").append(toIndentedString(powerOnAfterRestore)).append("\n");
    sb.append("    failTaskAfterPowerOnFail: ").append(toIndentedString(failTaskAfterPowerOnFail)).append("\n");
    sb.append("    restoredNetworks: ").append(toIndentedString(restoredNetworks)).append("\n");
    sb.append("    imageRefForRestore: ").append(toIndentedString(imageRefForRestore)).append("\n");
    sb.append("    restoreImageStorageId: ").append(toIndentedString(restoreImageStorageId)).append("\n");
    sb.append("    virtualizationProviderType: ").append(toIndentedString(virtualizationProviderType)).append("\n");
    // Closes the block; a nested object's output ends up indented one level deeper than this
    // class's fields.
    sb.append("}");
    // Each field is printed, including the access key reference, so this output should be treated
    // like any other dump of the request.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the word null for unset fields instead of throwing NullPointerException on
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so nested output stays inside its parent. For example,
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first line is not
    // indented because the caller has already written the field label before it.
    return o.toString().replace("\n", "\n    ");
  }
}
