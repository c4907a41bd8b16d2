/*
 * Holds one managed system's information as Gson maps it to and from JSON, matching the snake_case
 * keys in @SerializedName (such as "user_role" or "hd_sync_epoch") to camelCase fields. Every
 * field starts null, and nothing fills it in, so a key missing from the JSON leaves its field
 * null. Each property has a chaining setter that returns this, a getter and a void setter; the
 * three list properties also get add...Item methods that create their ArrayList on first use.
 * equals and hashCode cover all thirty fields alike. toString prints each field on its own line
 * through toIndentedString, so a nested object's lines stay indented under their field name.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Managed system information
 */
@ApiModel(description = "Managed system information")

public class ManagedSystemInfo30 {
  /**
   * The getter's annotation marks this as the only required property. Nothing in the class
   * enforces that, so a deserialized or freshly built object can still hold null here.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("version")
  private String version = null;

  @SerializedName("user_role")
  private String userRole = null;

  @SerializedName("serialno")
  private String serialno = null;

  @SerializedName("model")
  private String model = null;

  /**
   * A text form of uptime, kept apart from uptimeSecs. Neither field is derived from the other, so
   * they can disagree if only one is set.
   */
  @SerializedName("uptime")
  private String uptime = null;

  /**
   * Boxed Long rather than long, so a missing "uptime_secs" key stays null and can be told apart
   * from a real value of 0. The other Long and Double fields work the same way.
   */
  @SerializedName("uptime_secs")
  private Long uptimeSecs = null;

  @SerializedName("state")
  private String state = null;

  @SerializedName("status")
  private String status = null;

  /**
   * The three *Epoch fields are raw numbers passed through unchanged; no conversion to a date or
   * time zone happens in this class.
   */
  @SerializedName("added_epoch")
  private Long addedEpoch = null;

  @SerializedName("hd_sync_epoch")
  private Long hdSyncEpoch = null;

  @SerializedName("cd_sync_epoch")
  private Long cdSyncEpoch = null;

  @SerializedName("admin_email")
  private String adminEmail = null;

  @SerializedName("admin_host")
  private String adminHost = null;

  @SerializedName("mem_size")
  private Long memSize = null;

  @SerializedName("partition_size")
  private Long partitionSize = null;

  @SerializedName("time_zone")
  private String timeZone = null;

  /**
   * A nested object, so equals, hashCode and toString for this class rely on Capacity's own
   * versions of those methods for this field and for logicalCapacity.
   */
  @SerializedName("physical_capacity")
  private Capacity physicalCapacity = null;

  @SerializedName("logical_capacity")
  private Capacity logicalCapacity = null;

  @SerializedName("compression_factor")
  private Double compressionFactor = null;

  /**
   * Stays null until a list is assigned or the first addCapacityUsageDetailsItem call creates one.
   * JSON with an empty array gives an empty list instead, and equals treats null and empty as
   * different.
   */
  @SerializedName("capacity_usage_details")
  private List<CapacityUsageDetails> capacityUsageDetails = null;

  @SerializedName("subscribed_capacity")
  private Long subscribedCapacity = null;

  /**
   * Same null-until-first-add rule as capacityUsageDetails, with addLicenseItem creating the list.
   */
  @SerializedName("license")
  private List<LicenseInfo> license = null;

  @SerializedName("location")
  private String location = null;

  @SerializedName("uuid")
  private String uuid = null;

  /**
   * HA system status.
   */
  @SerializedName("system_status")
  private String systemStatus = null;

  /**
   * Nested object compared and printed through its own equals, hashCode and toString, like
   * physicalCapacity.
   */
  @SerializedName("upgrade_schedule_progress_info")
  private UpgradeScheduleProgressInfo upgradeScheduleProgressInfo = null;

  /**
   * Same null-until-first-add rule as the other lists, with addLinkItem creating the list.
   */
  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * Chaining form of setId. It assigns and returns this, so calls can be strung together, e.g. new
   * ManagedSystemInfo30().id("a").name("b") leaves id "a" and name "b" on one object.
   */
  public ManagedSystemInfo30 id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Url-encoded system uuid
   * @return id
  */
  @ApiModelProperty(required = true, value = "Url-encoded system uuid")
  public String getId() {
    return id;
  }

  /**
   * Same assignment as id(...) but returns void, so it cannot be chained. No check is made, and
   * passing null clears the required value.
   */
  public void setId(String id) {
    this.id = id;
  }

  public ManagedSystemInfo30 name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  */
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * The documented values are standalone and HA, but any string, null included, is stored as
   * given.
   */
  public ManagedSystemInfo30 type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Possible values: standalone, HA
   * @return type
  */
  @ApiModelProperty(value = "Possible values: standalone, HA")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public ManagedSystemInfo30 version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
  */
  @ApiModelProperty(value = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public ManagedSystemInfo30 userRole(String userRole) {
    this.userRole = userRole;
    return this;
  }

  /**
   * Get userRole
   * @return userRole
  */
  @ApiModelProperty(value = "")
  public String getUserRole() {
    return userRole;
  }

  public void setUserRole(String userRole) {
    this.userRole = userRole;
  }

  public ManagedSystemInfo30 serialno(String serialno) {
    this.serialno = serialno;
    return this;
  }

  /**
   * Get serialno
   * @return serialno
  */
  @ApiModelProperty(value = "")
  public String getSerialno() {
    return serialno;
  }

  public void setSerialno(String serialno) {
    this.serialno = serialno;
  }

  public ManagedSystemInfo30 model(String model) {
    this.model = model;
    return this;
  }

  /**
   * Get model
   * @return model
  */
  @ApiModelProperty(value = "")
  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  /**
   * Sets only the text uptime; uptimeSecs keeps whatever it held before.
   */
  public ManagedSystemInfo30 uptime(String uptime) {
    this.uptime = uptime;
    return this;
  }

  /**
   * Get uptime
   * @return uptime
  */
  @ApiModelProperty(value = "")
  public String getUptime() {
    return uptime;
  }

  public void setUptime(String uptime) {
    this.uptime = uptime;
  }

  public ManagedSystemInfo30 uptimeSecs(Long uptimeSecs) {
    this.uptimeSecs = uptimeSecs;
    return this;
  }

  /**
   * Get uptimeSecs
   * @return uptimeSecs
  */
  @ApiModelProperty(value = "")
  public Long getUptimeSecs() {
    return uptimeSecs;
  }

  public void setUptimeSecs(Long uptimeSecs) {
    this.uptimeSecs = uptimeSecs;
  }

  /**
   * Accepts any string. The five documented states are not checked here, so callers comparing
   * state should allow for other values and for null.
   */
  public ManagedSystemInfo30 state(String state) {
    this.state = state;
    return this;
  }

  /**
   * Possible values: adding, managed, suspended, unmanaged, deleting
   * @return state
  */
  @ApiModelProperty(value = "Possible values: adding, managed, suspended, unmanaged, deleting")
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  /**
   * Like state, a free-form string. The documented values online, not-responding, not-transmitting
   * and upgrading are not enforced.
   */
  public ManagedSystemInfo30 status(String status) {
    this.status = status;
    return this;
  }

  /**
   * Possible values: online, not-responding, not-transmitting, upgrading
   * @return status
  */
  @ApiModelProperty(value = "Possible values: online, not-responding, not-transmitting, upgrading")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public ManagedSystemInfo30 addedEpoch(Long addedEpoch) {
    this.addedEpoch = addedEpoch;
    return this;
  }

  /**
   * Get addedEpoch
   * @return addedEpoch
  */
  @ApiModelProperty(value = "")
  public Long getAddedEpoch() {
    return addedEpoch;
  }

  public void setAddedEpoch(Long addedEpoch) {
    this.addedEpoch = addedEpoch;
  }

  public ManagedSystemInfo30 hdSyncEpoch(Long hdSyncEpoch) {
    this.hdSyncEpoch = hdSyncEpoch;
    return this;
  }

  /**
   * Get hdSyncEpoch
   * @return hdSyncEpoch
  */
  @ApiModelProperty(value = "")
  public Long getHdSyncEpoch() {
    return hdSyncEpoch;
  }

  public void setHdSyncEpoch(Long hdSyncEpoch) {
    this.hdSyncEpoch = hdSyncEpoch;
  }

  public ManagedSystemInfo30 cdSyncEpoch(Long cdSyncEpoch) {
    this.cdSyncEpoch = cdSyncEpoch;
    return this;
  }

  /**
   * Get cdSyncEpoch
   * @return cdSyncEpoch
  */
  @ApiModelProperty(value = "")
  public Long getCdSyncEpoch() {
    return cdSyncEpoch;
  }

  public void setCdSyncEpoch(Long cdSyncEpoch) {
    this.cdSyncEpoch = cdSyncEpoch;
  }

  public ManagedSystemInfo30 adminEmail(String adminEmail) {
    this.adminEmail = adminEmail;
    return this;
  }

  /**
   * Get adminEmail
   * @return adminEmail
  */
  @ApiModelProperty(value = "")
  public String getAdminEmail() {
    return adminEmail;
  }

  public void setAdminEmail(String adminEmail) {
    this.adminEmail = adminEmail;
  }

  public ManagedSystemInfo30 adminHost(String adminHost) {
    this.adminHost = adminHost;
    return this;
  }

  /**
   * Get adminHost
   * @return adminHost
  */
  @ApiModelProperty(value = "")
  public String getAdminHost() {
    return adminHost;
  }

  public void setAdminHost(String adminHost) {
    this.adminHost = adminHost;
  }

  public ManagedSystemInfo30 memSize(Long memSize) {
    this.memSize = memSize;
    return this;
  }

  /**
   * Get memSize
   * @return memSize
  */
  @ApiModelProperty(value = "")
  public Long getMemSize() {
    return memSize;
  }

  public void setMemSize(Long memSize) {
    this.memSize = memSize;
  }

  public ManagedSystemInfo30 partitionSize(Long partitionSize) {
    this.partitionSize = partitionSize;
    return this;
  }

  /**
   * Get partitionSize
   * @return partitionSize
  */
  @ApiModelProperty(value = "")
  public Long getPartitionSize() {
    return partitionSize;
  }

  public void setPartitionSize(Long partitionSize) {
    this.partitionSize = partitionSize;
  }

  public ManagedSystemInfo30 timeZone(String timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  /**
   * Get timeZone
   * @return timeZone
  */
  @ApiModelProperty(value = "")
  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  public ManagedSystemInfo30 physicalCapacity(Capacity physicalCapacity) {
    this.physicalCapacity = physicalCapacity;
    return this;
  }

  /**
   * Get physicalCapacity
   * @return physicalCapacity
  */
  @ApiModelProperty(value = "")
  public Capacity getPhysicalCapacity() {
    return physicalCapacity;
  }

  public void setPhysicalCapacity(Capacity physicalCapacity) {
    this.physicalCapacity = physicalCapacity;
  }

  public ManagedSystemInfo30 logicalCapacity(Capacity logicalCapacity) {
    this.logicalCapacity = logicalCapacity;
    return this;
  }

  /**
   * Get logicalCapacity
   * @return logicalCapacity
  */
  @ApiModelProperty(value = "")
  public Capacity getLogicalCapacity() {
    return logicalCapacity;
  }

  public void setLogicalCapacity(Capacity logicalCapacity) {
    this.logicalCapacity = logicalCapacity;
  }

  /**
   * Stored as a boxed Double. Objects.equals on Double compares by Double.equals, so two NaN
   * values count as equal, while 0.0 and -0.0 do not.
   */
  public ManagedSystemInfo30 compressionFactor(Double compressionFactor) {
    this.compressionFactor = compressionFactor;
    return this;
  }

  /**
   * Get compressionFactor
   * @return compressionFactor
  */
  @ApiModelProperty(value = "")
  public Double getCompressionFactor() {
    return compressionFactor;
  }

  public void setCompressionFactor(Double compressionFactor) {
    this.compressionFactor = compressionFactor;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list by the caller show up
   * in this object, and addCapacityUsageDetailsItem will append into it.
   */
  public ManagedSystemInfo30 capacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends. If a list was stored earlier
   * through capacityUsageDetails(...) or the setter, the item goes into that list, and a
   * fixed-size or unmodifiable list makes add throw. Null items are accepted.
   */
  public ManagedSystemInfo30 addCapacityUsageDetailsItem(CapacityUsageDetails capacityUsageDetailsItem) {
    if (this.capacityUsageDetails == null) {
      this.capacityUsageDetails = new ArrayList<CapacityUsageDetails>();
    }
    this.capacityUsageDetails.add(capacityUsageDetailsItem);
    return this;
  }

  /**
   * Include tier information
   * @return capacityUsageDetails
  */
  @ApiModelProperty(value = "Include tier information")
  public List<CapacityUsageDetails> getCapacityUsageDetails() {
    // Returns the field itself, not a copy, so adding to the returned list changes this object and
    // its hashCode.
    return capacityUsageDetails;
  }

  public void setCapacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
  }

  public ManagedSystemInfo30 subscribedCapacity(Long subscribedCapacity) {
    this.subscribedCapacity = subscribedCapacity;
    return this;
  }

  /**
   * Get subscribedCapacity
   * @return subscribedCapacity
  */
  @ApiModelProperty(value = "")
  public Long getSubscribedCapacity() {
    return subscribedCapacity;
  }

  public void setSubscribedCapacity(Long subscribedCapacity) {
    this.subscribedCapacity = subscribedCapacity;
  }

  /**
   * Keeps the given list reference as is; a later addLicenseItem appends into that same list.
   */
  public ManagedSystemInfo30 license(List<LicenseInfo> license) {
    this.license = license;
    return this;
  }

  /**
   * Lazily creates the license list on the first call. For example, two calls on a fresh object
   * leave a two-element ArrayList in insertion order.
   */
  public ManagedSystemInfo30 addLicenseItem(LicenseInfo licenseItem) {
    if (this.license == null) {
      this.license = new ArrayList<LicenseInfo>();
    }
    this.license.add(licenseItem);
    return this;
  }

  /**
   * Get license
   * @return license
  */
  @ApiModelProperty(value = "")
  public List<LicenseInfo> getLicense() {
    return license;
  }

  public void setLicense(List<LicenseInfo> license) {
    this.license = license;
  }

  public ManagedSystemInfo30 location(String location) {
    this.location = location;
    return this;
  }

  /**
   * Get location
   * @return location
  */
  @ApiModelProperty(value = "")
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public ManagedSystemInfo30 uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   * @return uuid
  */
  @ApiModelProperty(value = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Stores the HA system status as a plain string, separate from status and state; nothing here
   * keeps the three consistent.
   */
  public ManagedSystemInfo30 systemStatus(String systemStatus) {
    this.systemStatus = systemStatus;
    return this;
  }

  /**
   * HA system status.
   * @return systemStatus
  */
  @ApiModelProperty(value = "HA system status.")
  public String getSystemStatus() {
    return systemStatus;
  }

  public void setSystemStatus(String systemStatus) {
    this.systemStatus = systemStatus;
  }

  public ManagedSystemInfo30 upgradeScheduleProgressInfo(UpgradeScheduleProgressInfo upgradeScheduleProgressInfo) {
    this.upgradeScheduleProgressInfo = upgradeScheduleProgressInfo;
    return this;
  }

  /**
   * Get upgradeScheduleProgressInfo
   * @return upgradeScheduleProgressInfo
  */
  @ApiModelProperty(value = "")
  public UpgradeScheduleProgressInfo getUpgradeScheduleProgressInfo() {
    return upgradeScheduleProgressInfo;
  }

  public void setUpgradeScheduleProgressInfo(UpgradeScheduleProgressInfo upgradeScheduleProgressInfo) {
    this.upgradeScheduleProgressInfo = upgradeScheduleProgressInfo;
  }

  /**
   * Keeps the given list reference; addLinkItem appends into it rather than into a new list.
   */
  public ManagedSystemInfo30 link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  /**
   * Creates the list on first use, then appends, so link is non-null after any call to this
   * method.
   */
  public ManagedSystemInfo30 addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
    }
    this.link.add(linkItem);
    return this;
  }

  /**
   * Get link
   * @return link
  */
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }

  /**
   * Two objects are equal only if they have exactly the same runtime class and all thirty fields
   * match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison, unlike instanceof, means an instance of a subclass never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ManagedSystemInfo30 managedSystemInfo30 = (ManagedSystemInfo30) o;
    // Objects.equals treats two nulls as equal and otherwise calls equals. Lists compare element
    // by element in order, so licenses [A, B] and [B, A] make two objects unequal, and a null list
    // never equals an empty one.
    return Objects.equals(this.id, managedSystemInfo30.id) &&
        Objects.equals(this.name, managedSystemInfo30.name) &&
        Objects.equals(this.type, managedSystemInfo30.type) &&
        Objects.equals(this.version, managedSystemInfo30.version) &&
        Objects.equals(this.userRole, managedSystemInfo30.userRole) &&
        Objects.equals(this.serialno, managedSystemInfo30.serialno) &&
        Objects.equals(this.model, managedSystemInfo30.model) &&
        Objects.equals(this.uptime, managedSystemInfo30.uptime) &&
        Objects.equals(this.uptimeSecs, managedSystemInfo30.uptimeSecs) &&
        Objects.equals(this.state, managedSystemInfo30.state) &&
        Objects.equals(this.status, managedSystemInfo30.status) &&
        Objects.equals(this.addedEpoch, managedSystemInfo30.addedEpoch) &&
        Objects.equals(this.hdSyncEpoch, managedSystemInfo30.hdSyncEpoch) &&
        Objects.equals(this.cdSyncEpoch, managedSystemInfo30.cdSyncEpoch) &&
        Objects.equals(this.adminEmail, managedSystemInfo30.adminEmail) &&
        Objects.equals(this.adminHost, managedSystemInfo30.adminHost) &&
        Objects.equals(this.memSize, managedSystemInfo30.memSize) &&
        Objects.equals(this.partitionSize, managedSystemInfo30.partitionSize) &&
        Objects.equals(this.timeZone, managedSystemInfo30.timeZone) &&
        Objects.equals(this.physicalCapacity, managedSystemInfo30.physicalCapacity) &&
        Objects.equals(this.logicalCapacity, managedSystemInfo30.logicalCapacity) &&
        Objects.equals(this.compressionFactor, managedSystemInfo30.compressionFactor) &&
        Objects.equals(this.capacityUsageDetails, managedSystemInfo30.capacityUsageDetails) &&
        Objects.equals(this.subscribedCapacity, managedSystemInfo30.subscribedCapacity) &&
        Objects.equals(this.license, managedSystemInfo30.license) &&
        Objects.equals(this.location, managedSystemInfo30.location) &&
        Objects.equals(this.uuid, managedSystemInfo30.uuid) &&
        Objects.equals(this.systemStatus, managedSystemInfo30.systemStatus) &&
        Objects.equals(this.upgradeScheduleProgressInfo, managedSystemInfo30.upgradeScheduleProgressInfo) &&
        Objects.equals(this.link, managedSystemInfo30.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty fields equals compares, so equal objects give equal hashes. All
    // fields are mutable, so changing one after the object is put in a HashSet or used as a
    // HashMap key can make it impossible to find there.
    return Objects.hash(id, name, type, version, userRole, serialno, model, uptime, uptimeSecs, state, status, addedEpoch, hdSyncEpoch, cdSyncEpoch, adminEmail, adminHost, memSize, partitionSize, timeZone, physicalCapacity, logicalCapacity, compressionFactor, capacityUsageDetails, subscribedCapacity, license, location, uuid, systemStatus, upgradeScheduleProgressInfo, link);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with a header line, one "    name: value" line per field in
    // declaration order, and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ManagedSystemInfo30 {\n");
    
    // Every field goes through toIndentedString, so a null prints as the word null, and a
    // multi-line nested value gets four extra spaces after each newline to stay under its field
    // name.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    userRole: ").append(toIndentedString(userRole)).append("\n");
    sb.append("    serialno: ").append(toIndentedString(serialno)).append("\n");
    sb.append("    model: ").append(toIndentedString(model)).append("\n");
    sb.append("    uptime: ").append(toIndentedString(uptime)).append("\n");
    sb.append("    uptimeSecs: ").append(toIndentedString(uptimeSecs)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    addedEpoch: ").append(toIndentedString(addedEpoch)).append("\n");
    sb.append("    hdSyncEpoch: ").append(toIndentedString(hdSyncEpoch)).append("\n");
    sb.append("    cdSyncEpoch: ").append(toIndentedString(cdSyncEpoch)).append("\n");
    sb.append("    adminEmail: ").append(toIndentedString(adminEmail)).append("\n");
    sb.append("    adminHost: ").append(toIndentedString(adminHost)).append("\n");
    sb.append("    memSize: ").append(toIndentedString(memSize)).append("\n");
    sb.append("    partitionSize: ").append(toIndentedString(partitionSize)).append("\n");
    sb.append("    timeZone: ").append(toIndentedString(timeZone)).append("\n");
    sb.append("    physicalCapacity: ").append(toIndentedString(physicalCapacity)).append("\n");
    sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
    sb.append("    compressionFactor: ").append(toIndentedString(compressionFactor)).append("\n");
    // A List prints through its own toString, so the elements appear in brackets, and any newlines
    // inside them are indented by toIndentedString as well.
    sb.append("    capacityUsageDetails: ").append(toIndentedString(capacityUsageDetails)).append("\n");
    sb.append("    subscribedCapacity: ").append(toIndentedString(subscribedCapacity)).append("\n");
    sb.append("    license: ").append(toIndentedString(license)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    systemStatus: ").append(toIndentedString(systemStatus)).append("\n");
    sb.append("    upgradeScheduleProgressInfo: ").append(toIndentedString(upgradeScheduleProgressInfo)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the literal "null" keeps toString from calling a method on a missing field.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example "a\nb" becomes "a\n    b", so
    // nested text lines up under its field name while the first line stays after the label.
    return o.toString().replace("\n", "\n    ");
  }
}
