/*
 * Holds one system-detail record as a mutable bean whose 33 fields map one-to-one onto snake_case
 * JSON keys through Gson's @SerializedName, so a Gson instance can fill it from a response body
 * and write it back without a custom adapter. Every field starts as null, so a key missing from
 * the JSON stays null rather than taking a default. Each field has a fluent setter that returns
 * this for chaining, a plain getter and a void setter. The six list fields also get an add-item
 * method that creates the list on first use. equals, hashCode and toString all walk the same 33
 * fields in the same order, so adding a field means updating all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The class has no constructor logic and no validation, so any mix of null and non-null fields is
 * a valid state here, and callers must null-check every getter result.
 */
public class SystemInfoDetailVer2 {
  @SerializedName("name")
  private String name = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Null here means the JSON had no such key or an explicit null, which is not the same as an
   * empty list; equals treats the two as different, so an object built by hand with an empty list
   * will not equal one parsed from JSON that lacks the key.
   */
  @SerializedName("version_history")
  private List<VersionHistoryInfo> versionHistory = null;

  @SerializedName("serialno")
  private String serialno = null;

  @SerializedName("model")
  private String model = null;

  @SerializedName("uptime")
  private String uptime = null;

  /**
   * uptimeSecs and the string uptime above are stored independently; nothing in this class derives
   * one from the other or checks that they agree.
   */
  @SerializedName("uptime_secs")
  private Long uptimeSecs = null;

  @SerializedName("admin_email")
  private String adminEmail = null;

  @SerializedName("admin_host")
  private String adminHost = null;

  /**
   * As a Long wrapper, an absent value stays null instead of becoming 0, so a missing size can be
   * told apart from a real zero.
   */
  @SerializedName("mem_size")
  private Long memSize = null;

  @SerializedName("time_zone")
  private String timeZone = null;

  /**
   * The two Capacity fields share a type but hold separate references; setting one never affects
   * the other, and each may be null on its own.
   */
  @SerializedName("physical_capacity")
  private Capacity physicalCapacity = null;

  @SerializedName("logical_capacity")
  private Capacity logicalCapacity = null;

  /**
   * Being a Double, this field is compared in equals through Double.equals, so NaN equals NaN
   * while 0.0 and -0.0 count as different values.
   */
  @SerializedName("compression_factor")
  private Double compressionFactor = null;

  @SerializedName("capacity_usage_details")
  private List<CapacityUsageDetails> capacityUsageDetails = null;

  @SerializedName("license")
  private List<LicenseInfo> license = null;

  @SerializedName("location")
  private String location = null;

  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("current_epoch")
  private Long currentEpoch = null;

  @SerializedName("partitions")
  private Partitions partitions = null;

  @SerializedName("storage_policy")
  private StoragePolicy storagePolicy = null;

  @SerializedName("compute_policy")
  private ComputePolicy computePolicy = null;

  /**
   * Integer rather than int, so an unset id reads as null; unboxing the getter result into an int
   * without a check throws NullPointerException.
   */
  @SerializedName("adopted_node_id")
  private Integer adoptedNodeId = null;

  /**
   * clusterDeploy and clusterAdopt use the same ClusterInfo type, and Gson tells them apart only
   * by the key string, so swapping the two annotation values would silently exchange their
   * contents.
   */
  @SerializedName("cluster_deploy")
  private ClusterInfo clusterDeploy = null;

  @SerializedName("cluster_adopt")
  private ClusterInfo clusterAdopt = null;

  @SerializedName("pphrase_info")
  private PphraseInfo pphraseInfo = null;

  @SerializedName("controller_type")
  private ClusterType controllerType = null;

  @SerializedName("cluster_id")
  private String clusterId = null;

  @SerializedName("power_action_info")
  private List<PowerActionInfo> powerActionInfo = null;

  @SerializedName("headswap_action_info")
  private HeadswapResultInfo headswapActionInfo = null;

  @SerializedName("disaster_recovery_config_info")
  private List<DrConfigInfo> disasterRecoveryConfigInfo = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * Assigns and returns this so calls chain; for example new
   * SystemInfoDetailVer2().name(n).type(t).version(v) fills three fields in one expression. Null
   * is accepted and clears the field.
   */
  public SystemInfoDetailVer2 name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    // The required = true flag on the annotation is documentation metadata only; nothing in this
    // class rejects a null name, so a parsed object can still return null here.
    return name;
  }

  /**
   * Does the same assignment as name(String) but returns nothing, matching the void JavaBean
   * setter shape.
   */
  public void setName(String name) {
    this.name = name;
  }

  public SystemInfoDetailVer2 type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty("")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public SystemInfoDetailVer2 version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @ApiModelProperty("")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
   * that list show up in this object, and items added through addVersionHistoryItem land in the
   * caller's list.
   */
  public SystemInfoDetailVer2 versionHistory(List<VersionHistoryInfo> versionHistory) {
    this.versionHistory = versionHistory;
    return this;
  }

  /**
   * Creates the list lazily: the first call on a fresh object turns null into an ArrayList of size
   * 1, and a second call gives size 2. Duplicates and null items are appended as given.
   */
  public SystemInfoDetailVer2 addVersionHistoryItem(VersionHistoryInfo versionHistoryItem) {
    // Without this check the add below would throw NullPointerException on an object whose list
    // was never set or parsed.
    if (this.versionHistory == null) {
      this.versionHistory = new ArrayList<>();
    }
    // If the current list came from versionHistory(...) or the setter and is unmodifiable, such as
    // one built by List.of, this add throws UnsupportedOperationException.
    this.versionHistory.add(versionHistoryItem);
    return this;
  }

   /**
   * List of historical versions
   * @return versionHistory
  **/
  @ApiModelProperty("List of historical versions")
  public List<VersionHistoryInfo> getVersionHistory() {
    // Returns the live list, not a copy; mutating the result changes this object's state and
    // therefore its equals and hashCode results.
    return versionHistory;
  }

  /**
   * Replaces the list reference outright; items added earlier through addVersionHistoryItem are
   * dropped unless they are also in the passed list.
   */
  public void setVersionHistory(List<VersionHistoryInfo> versionHistory) {
    this.versionHistory = versionHistory;
  }

  public SystemInfoDetailVer2 serialno(String serialno) {
    this.serialno = serialno;
    return this;
  }

   /**
   * Get serialno
   * @return serialno
  **/
  @ApiModelProperty("")
  public String getSerialno() {
    return serialno;
  }

  public void setSerialno(String serialno) {
    this.serialno = serialno;
  }

  public SystemInfoDetailVer2 model(String model) {
    this.model = model;
    return this;
  }

   /**
   * Get model
   * @return model
  **/
  @ApiModelProperty("")
  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public SystemInfoDetailVer2 uptime(String uptime) {
    this.uptime = uptime;
    return this;
  }

   /**
   * Get uptime
   * @return uptime
  **/
  @ApiModelProperty("")
  public String getUptime() {
    return uptime;
  }

  public void setUptime(String uptime) {
    this.uptime = uptime;
  }

  public SystemInfoDetailVer2 uptimeSecs(Long uptimeSecs) {
    this.uptimeSecs = uptimeSecs;
    return this;
  }

   /**
   * Get uptimeSecs
   * @return uptimeSecs
  **/
  @ApiModelProperty("")
  public Long getUptimeSecs() {
    return uptimeSecs;
  }

  public void setUptimeSecs(Long uptimeSecs) {
    this.uptimeSecs = uptimeSecs;
  }

  public SystemInfoDetailVer2 adminEmail(String adminEmail) {
    this.adminEmail = adminEmail;
    return this;
  }

   /**
   * Get adminEmail
   * @return adminEmail
  **/
  @ApiModelProperty("")
  public String getAdminEmail() {
    return adminEmail;
  }

  public void setAdminEmail(String adminEmail) {
    this.adminEmail = adminEmail;
  }

  public SystemInfoDetailVer2 adminHost(String adminHost) {
    this.adminHost = adminHost;
    return this;
  }

   /**
   * Get adminHost
   * @return adminHost
  **/
  @ApiModelProperty("")
  public String getAdminHost() {
    return adminHost;
  }

  public void setAdminHost(String adminHost) {
    this.adminHost = adminHost;
  }

  public SystemInfoDetailVer2 memSize(Long memSize) {
    this.memSize = memSize;
    return this;
  }

   /**
   * Get memSize
   * @return memSize
  **/
  @ApiModelProperty("")
  public Long getMemSize() {
    return memSize;
  }

  public void setMemSize(Long memSize) {
    this.memSize = memSize;
  }

  public SystemInfoDetailVer2 timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

   /**
   * Get timeZone
   * @return timeZone
  **/
  @ApiModelProperty("")
  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  /**
   * Stores the Capacity reference without copying, so later changes to that object alter what this
   * instance reports and how it compares.
   */
  public SystemInfoDetailVer2 physicalCapacity(Capacity physicalCapacity) {
    this.physicalCapacity = physicalCapacity;
    return this;
  }

   /**
   * Get physicalCapacity
   * @return physicalCapacity
  **/
  @ApiModelProperty("")
  public Capacity getPhysicalCapacity() {
    return physicalCapacity;
  }

  public void setPhysicalCapacity(Capacity physicalCapacity) {
    this.physicalCapacity = physicalCapacity;
  }

  public SystemInfoDetailVer2 logicalCapacity(Capacity logicalCapacity) {
    this.logicalCapacity = logicalCapacity;
    return this;
  }

   /**
   * Get logicalCapacity
   * @return logicalCapacity
  **/
  @ApiModelProperty("")
  public Capacity getLogicalCapacity() {
    return logicalCapacity;
  }

  public void setLogicalCapacity(Capacity logicalCapacity) {
    this.logicalCapacity = logicalCapacity;
  }

  public SystemInfoDetailVer2 compressionFactor(Double compressionFactor) {
    this.compressionFactor = compressionFactor;
    return this;
  }

   /**
   * Get compressionFactor
   * @return compressionFactor
  **/
  @ApiModelProperty("")
  public Double getCompressionFactor() {
    return compressionFactor;
  }

  public void setCompressionFactor(Double compressionFactor) {
    this.compressionFactor = compressionFactor;
  }

  public SystemInfoDetailVer2 capacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
    return this;
  }

  /**
   * Uses the same lazy-create pattern as addVersionHistoryItem: a null list is replaced by a new
   * ArrayList before appending, and an existing list, including one handed in by a caller, is
   * appended to in place.
   */
  public SystemInfoDetailVer2 addCapacityUsageDetailsItem(CapacityUsageDetails capacityUsageDetailsItem) {
    if (this.capacityUsageDetails == null) {
      this.capacityUsageDetails = new ArrayList<>();
    }
    this.capacityUsageDetails.add(capacityUsageDetailsItem);
    return this;
  }

   /**
   * Include tier information
   * @return capacityUsageDetails
  **/
  @ApiModelProperty("Include tier information")
  public List<CapacityUsageDetails> getCapacityUsageDetails() {
    return capacityUsageDetails;
  }

  public void setCapacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
  }

  public SystemInfoDetailVer2 license(List<LicenseInfo> license) {
    this.license = license;
    return this;
  }

  /**
   * Calling this three times on a new object leaves a three-element ArrayList in insertion order;
   * calling license(null) afterwards discards it entirely.
   */
  public SystemInfoDetailVer2 addLicenseItem(LicenseInfo licenseItem) {
    if (this.license == null) {
      this.license = new ArrayList<>();
    }
    this.license.add(licenseItem);
    return this;
  }

   /**
   * Get license
   * @return license
  **/
  @ApiModelProperty("")
  public List<LicenseInfo> getLicense() {
    return license;
  }

  public void setLicense(List<LicenseInfo> license) {
    this.license = license;
  }

  public SystemInfoDetailVer2 location(String location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @ApiModelProperty("")
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public SystemInfoDetailVer2 uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @ApiModelProperty("")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public SystemInfoDetailVer2 currentEpoch(Long currentEpoch) {
    this.currentEpoch = currentEpoch;
    return this;
  }

   /**
   * Get currentEpoch
   * @return currentEpoch
  **/
  @ApiModelProperty("")
  public Long getCurrentEpoch() {
    return currentEpoch;
  }

  public void setCurrentEpoch(Long currentEpoch) {
    this.currentEpoch = currentEpoch;
  }

  public SystemInfoDetailVer2 partitions(Partitions partitions) {
    this.partitions = partitions;
    return this;
  }

   /**
   * Get partitions
   * @return partitions
  **/
  @ApiModelProperty("")
  public Partitions getPartitions() {
    return partitions;
  }

  public void setPartitions(Partitions partitions) {
    this.partitions = partitions;
  }

  public SystemInfoDetailVer2 storagePolicy(StoragePolicy storagePolicy) {
    this.storagePolicy = storagePolicy;
    return this;
  }

   /**
   * Get storagePolicy
   * @return storagePolicy
  **/
  @ApiModelProperty("")
  public StoragePolicy getStoragePolicy() {
    return storagePolicy;
  }

  public void setStoragePolicy(StoragePolicy storagePolicy) {
    this.storagePolicy = storagePolicy;
  }

  public SystemInfoDetailVer2 computePolicy(ComputePolicy computePolicy) {
    this.computePolicy = computePolicy;
    return this;
  }

   /**
   * Get computePolicy
   * @return computePolicy
  **/
  @ApiModelProperty("")
  public ComputePolicy getComputePolicy() {
    return computePolicy;
  }

  public void setComputePolicy(ComputePolicy computePolicy) {
    this.computePolicy = computePolicy;
  }

  public SystemInfoDetailVer2 adoptedNodeId(Integer adoptedNodeId) {
    this.adoptedNodeId = adoptedNodeId;
    return this;
  }

   /**
   * Get adoptedNodeId
   * @return adoptedNodeId
  **/
  @ApiModelProperty("")
  public Integer getAdoptedNodeId() {
    return adoptedNodeId;
  }

  public void setAdoptedNodeId(Integer adoptedNodeId) {
    this.adoptedNodeId = adoptedNodeId;
  }

  public SystemInfoDetailVer2 clusterDeploy(ClusterInfo clusterDeploy) {
    this.clusterDeploy = clusterDeploy;
    return this;
  }

   /**
   * Cluster deploy information
   * @return clusterDeploy
  **/
  @ApiModelProperty("Cluster deploy information")
  public ClusterInfo getClusterDeploy() {
    return clusterDeploy;
  }

  public void setClusterDeploy(ClusterInfo clusterDeploy) {
    this.clusterDeploy = clusterDeploy;
  }

  public SystemInfoDetailVer2 clusterAdopt(ClusterInfo clusterAdopt) {
    this.clusterAdopt = clusterAdopt;
    return this;
  }

   /**
   * Cluster adopt information
   * @return clusterAdopt
  **/
  @ApiModelProperty("Cluster adopt information")
  public ClusterInfo getClusterAdopt() {
    return clusterAdopt;
  }

  public void setClusterAdopt(ClusterInfo clusterAdopt) {
    this.clusterAdopt = clusterAdopt;
  }

  public SystemInfoDetailVer2 pphraseInfo(PphraseInfo pphraseInfo) {
    this.pphraseInfo = pphraseInfo;
    return this;
  }

   /**
   * Get pphraseInfo
   * @return pphraseInfo
  **/
  @ApiModelProperty("")
  public PphraseInfo getPphraseInfo() {
    return pphraseInfo;
  }

  public void setPphraseInfo(PphraseInfo pphraseInfo) {
    this.pphraseInfo = pphraseInfo;
  }

  public SystemInfoDetailVer2 controllerType(ClusterType controllerType) {
    this.controllerType = controllerType;
    return this;
  }

   /**
   * Get controllerType
   * @return controllerType
  **/
  @ApiModelProperty("")
  public ClusterType getControllerType() {
    return controllerType;
  }

  public void setControllerType(ClusterType controllerType) {
    this.controllerType = controllerType;
  }

  public SystemInfoDetailVer2 clusterId(String clusterId) {
    this.clusterId = clusterId;
    return this;
  }

   /**
   * Get clusterId
   * @return clusterId
  **/
  @ApiModelProperty("")
  public String getClusterId() {
    return clusterId;
  }

  public void setClusterId(String clusterId) {
    this.clusterId = clusterId;
  }

  public SystemInfoDetailVer2 powerActionInfo(List<PowerActionInfo> powerActionInfo) {
    this.powerActionInfo = powerActionInfo;
    return this;
  }

  /**
   * The order of calls becomes the order of elements, and equals compares list elements position
   * by position, so the same items added in a different order make two objects unequal.
   */
  public SystemInfoDetailVer2 addPowerActionInfoItem(PowerActionInfo powerActionInfoItem) {
    if (this.powerActionInfo == null) {
      this.powerActionInfo = new ArrayList<>();
    }
    this.powerActionInfo.add(powerActionInfoItem);
    return this;
  }

   /**
   * Get powerActionInfo
   * @return powerActionInfo
  **/
  @ApiModelProperty("")
  public List<PowerActionInfo> getPowerActionInfo() {
    return powerActionInfo;
  }

  public void setPowerActionInfo(List<PowerActionInfo> powerActionInfo) {
    this.powerActionInfo = powerActionInfo;
  }

  public SystemInfoDetailVer2 headswapActionInfo(HeadswapResultInfo headswapActionInfo) {
    this.headswapActionInfo = headswapActionInfo;
    return this;
  }

   /**
   * Get headswapActionInfo
   * @return headswapActionInfo
  **/
  @ApiModelProperty("")
  public HeadswapResultInfo getHeadswapActionInfo() {
    return headswapActionInfo;
  }

  public void setHeadswapActionInfo(HeadswapResultInfo headswapActionInfo) {
    this.headswapActionInfo = headswapActionInfo;
  }

  /**
   * Replaces the whole list like the other list setters; passing null resets it so the next
   * addDisasterRecoveryConfigInfoItem starts a fresh ArrayList.
   */
  public SystemInfoDetailVer2 disasterRecoveryConfigInfo(List<DrConfigInfo> disasterRecoveryConfigInfo) {
    this.disasterRecoveryConfigInfo = disasterRecoveryConfigInfo;
    return this;
  }

  /**
   * Appends to the existing list in place, or to a new ArrayList when the field is null, and
   * returns this so several items can be chained.
   */
  public SystemInfoDetailVer2 addDisasterRecoveryConfigInfoItem(DrConfigInfo disasterRecoveryConfigInfoItem) {
    if (this.disasterRecoveryConfigInfo == null) {
      this.disasterRecoveryConfigInfo = new ArrayList<>();
    }
    this.disasterRecoveryConfigInfo.add(disasterRecoveryConfigInfoItem);
    return this;
  }

   /**
   * Disaster recovery configuration information
   * @return disasterRecoveryConfigInfo
  **/
  @ApiModelProperty("Disaster recovery configuration information")
  public List<DrConfigInfo> getDisasterRecoveryConfigInfo() {
    return disasterRecoveryConfigInfo;
  }

  public void setDisasterRecoveryConfigInfo(List<DrConfigInfo> disasterRecoveryConfigInfo) {
    this.disasterRecoveryConfigInfo = disasterRecoveryConfigInfo;
  }

  /**
   * Keeps the caller's list reference, so later addLinkItem calls write into that same list
   * object.
   */
  public SystemInfoDetailVer2 link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public SystemInfoDetailVer2 addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<>();
    }
    this.link.add(linkItem);
    return this;
  }

   /**
   * Get link
   * @return link
  **/
  @ApiModelProperty("")
  public List<RestLinkRep> getLink() {
    // Hands out the stored list itself; callers that need a stable snapshot must copy it.
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }


  /**
   * Two instances are equal only when every one of the 33 fields is equal under Objects.equals,
   * which treats two nulls as equal and otherwise delegates to the field's own equals; list fields
   * are therefore compared element by element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // An object always equals itself, and this check skips the 33 comparisons in that case.
    if (this == o) {
      return true;
    }
    // Compares getClass rather than using instanceof, so an instance of a subclass never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above has passed.
    SystemInfoDetailVer2 systemInfoDetailVer2 = (SystemInfoDetailVer2) o;
    // The && chain stops at the first differing field; two objects that differ only in link
    // compare all 32 earlier fields before returning false. Nested model types such as Capacity
    // count as equal only as far as their own equals allows.
    return Objects.equals(this.name, systemInfoDetailVer2.name) &&
        Objects.equals(this.type, systemInfoDetailVer2.type) &&
        Objects.equals(this.version, systemInfoDetailVer2.version) &&
        Objects.equals(this.versionHistory, systemInfoDetailVer2.versionHistory) &&
        Objects.equals(this.serialno, systemInfoDetailVer2.serialno) &&
        Objects.equals(this.model, systemInfoDetailVer2.model) &&
        Objects.equals(this.uptime, systemInfoDetailVer2.uptime) &&
        Objects.equals(this.uptimeSecs, systemInfoDetailVer2.uptimeSecs) &&
        Objects.equals(this.adminEmail, systemInfoDetailVer2.adminEmail) &&
        Objects.equals(this.adminHost, systemInfoDetailVer2.adminHost) &&
        Objects.equals(this.memSize, systemInfoDetailVer2.memSize) &&
        Objects.equals(this.timeZone, systemInfoDetailVer2.timeZone) &&
        Objects.equals(this.physicalCapacity, systemInfoDetailVer2.physicalCapacity) &&
        Objects.equals(this.logicalCapacity, systemInfoDetailVer2.logicalCapacity) &&
        Objects.equals(this.compressionFactor, systemInfoDetailVer2.compressionFactor) &&
        Objects.equals(this.capacityUsageDetails, systemInfoDetailVer2.capacityUsageDetails) &&
        Objects.equals(this.license, systemInfoDetailVer2.license) &&
        Objects.equals(this.location, systemInfoDetailVer2.location) &&
        Objects.equals(this.uuid, systemInfoDetailVer2.uuid) &&
        Objects.equals(this.currentEpoch, systemInfoDetailVer2.currentEpoch) &&
        Objects.equals(this.partitions, systemInfoDetailVer2.partitions) &&
        Objects.equals(this.storagePolicy, systemInfoDetailVer2.storagePolicy) &&
        Objects.equals(this.computePolicy, systemInfoDetailVer2.computePolicy) &&
        Objects.equals(this.adoptedNodeId, systemInfoDetailVer2.adoptedNodeId) &&
        Objects.equals(this.clusterDeploy, systemInfoDetailVer2.clusterDeploy) &&
        Objects.equals(this.clusterAdopt, systemInfoDetailVer2.clusterAdopt) &&
        Objects.equals(this.pphraseInfo, systemInfoDetailVer2.pphraseInfo) &&
        Objects.equals(this.controllerType, systemInfoDetailVer2.controllerType) &&
        Objects.equals(this.clusterId, systemInfoDetailVer2.clusterId) &&
        Objects.equals(this.powerActionInfo, systemInfoDetailVer2.powerActionInfo) &&
        Objects.equals(this.headswapActionInfo, systemInfoDetailVer2.headswapActionInfo) &&
        Objects.equals(this.disasterRecoveryConfigInfo, systemInfoDetailVer2.disasterRecoveryConfigInfo) &&
        Objects.equals(this.link, systemInfoDetailVer2.link);
  }

  /**
   * Hashes the same 33 fields that equals compares, so equal objects get equal hash codes; leaving
   * a field out of one method but not the other would break HashMap and HashSet lookups.
   */
  @Override
  public int hashCode() {
    // Objects.hash packs the arguments into an array and applies Arrays.hashCode, which starts at
    // 1 and, for each field, multiplies by 31 and adds the field's hash, using 0 for null; int
    // overflow wraps around. Reordering the arguments changes the value but keeps it consistent
    // with equals.
    return Objects.hash(name, type, version, versionHistory, serialno, model, uptime, uptimeSecs, adminEmail, adminHost, memSize, timeZone, physicalCapacity, logicalCapacity, compressionFactor, capacityUsageDetails, license, location, uuid, currentEpoch, partitions, storagePolicy, computePolicy, adoptedNodeId, clusterDeploy, clusterAdopt, pphraseInfo, controllerType, clusterId, powerActionInfo, headswapActionInfo, disasterRecoveryConfigInfo, link);
  }


  /**
   * Builds a multi-line dump with one indented field line per field in declaration order, and
   * nests each child object's own multi-line output one level deeper.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The class name is a fixed literal, so a subclass would still print SystemInfoDetailVer2 in
    // this header.
    sb.append("class SystemInfoDetailVer2 {\n");
    
    // Each value goes through toIndentedString rather than straight into append, so a null prints
    // as the word null and embedded newlines gain indentation.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    versionHistory: ").append(toIndentedString(versionHistory)).append("\n");
    sb.append("    serialno: ").append(toIndentedString(serialno)).append("\n");
    sb.append("    model: ").append(toIndentedString(model)).append("\n");
    sb.append("    uptime: ").append(toIndentedString(uptime)).append("\n");
    sb.append("    uptimeSecs: ").append(toIndentedString(uptimeSecs)).append("\n");
    sb.append("    adminEmail: ").append(toIndentedString(adminEmail)).append("\n");
    sb.append("    adminHost: ").append(toIndentedString(adminHost)).append("\n");
    sb.append("    memSize: ").append(toIndentedString(memSize)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    physicalCapacity: ").append(toIndentedString(physicalCapacity)).append("\n");
    sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
    sb.append("    compressionFactor: ").append(toIndentedString(compressionFactor)).append("\n");
    sb.append("    capacityUsageDetails: ").append(toIndentedString(capacityUsageDetails)).append("\n");
    sb.append("    license: ").append(toIndentedString(license)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    currentEpoch: ").append(toIndentedString(currentEpoch)).append("\n");
    sb.append("    partitions: ").append(toIndentedString(partitions)).append("\n");
    sb.append("    storagePolicy: ").append(toIndentedString(storagePolicy)).append("\n");
    sb.append("    computePolicy: ").append(toIndentedString(computePolicy)).append("\n");
    sb.append("    adoptedNodeId: ").append(toIndentedString(adoptedNodeId)).append("\n");
    sb.append("    clusterDeploy: ").append(toIndentedString(clusterDeploy)).append("\n");
    sb.append("    clusterAdopt: ").append(toIndentedString(clusterAdopt)).append("\n");
    sb.append("    pphraseInfo: ").append(toIndentedString(pphraseInfo)).append("\n");
    sb.append("    controllerType: ").append(toIndentedString(controllerType)).append("\n");
    sb.append("    clusterId: ").append(toIndentedString(clusterId)).append("\n");
    sb.append("    powerActionInfo: ").append(toIndentedString(powerActionInfo)).append("\n");
    sb.append("    headswapActionInfo: ").append(toIndentedString(headswapActionInfo)).append("\n");
    sb.append("    disasterRecoveryConfigInfo: ").append(toIndentedString(disasterRecoveryConfigInfo)).append("\n");
    // The closing brace below is appended without a trailing newline, so the whole result ends in
    // "}".
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is handled first because calling toString on a null field would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every newline gains four following spaces, so "a\nb" becomes "a\n    b": the first line is
    // left alone because the caller has already written the field prefix, and each later line of a
    // nested object lines up under the field name. Lists print through their own toString, which
    // for ArrayList is a bracketed, comma-separated form.
    return o.toString().replace("\n", "\n    ");
  }

}
