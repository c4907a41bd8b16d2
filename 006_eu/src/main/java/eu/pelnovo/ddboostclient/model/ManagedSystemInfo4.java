/*
 * Holds one managed system record in JSON form, with each snake_case key mapped to a field through
 * Gson's SerializedName so Gson can read and write the object by reflection. Every field starts as
 * null and stays null when its key is absent, so callers must read null as "not reported", not as
 * zero or false. Each property has a chaining method that sets it and returns this, a plain setter
 * and a getter. The three list properties also have an add method that creates the list on first
 * use. equals, hashCode and toString all cover the same 37 fields, so a new field must be added to
 * all three to keep them in step.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The ApiModel and ApiModelProperty annotations are documentation metadata; no code in this class
 * reads them, so they neither validate nor require any value.
 */
@ApiModel(description = "Managed system information")
public class ManagedSystemInfo4 {
    /**
     * The SerializedName string is the wire key: renaming the Java field keeps the JSON the same,
     * but changing the annotation string changes which key is read and written.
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

    @SerializedName("uptime")
    private String uptime = null;

    @SerializedName("uptime_secs")
    private Long uptimeSecs = null;

    @SerializedName("state")
    private String state = null;

    @SerializedName("status")
    private String status = null;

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

    @SerializedName("physical_capacity")
    private Capacity physicalCapacity = null;

    @SerializedName("logical_capacity")
    private Capacity logicalCapacity = null;

    @SerializedName("compression_factor")
    private Double compressionFactor = null;

    @SerializedName("capacity_usage_details")
    private List<CapacityUsageDetails> capacityUsageDetails = null;

    @SerializedName("subscribed_capacity")
    private Long subscribedCapacity = null;

    @SerializedName("license")
    private List<LicenseInfo> license = null;

    @SerializedName("location")
    private String location = null;

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("system_status")
    private String systemStatus = null;

    @SerializedName("upgrade_schedule_progress_info")
    private UpgradeScheduleProgressInfo upgradeScheduleProgressInfo = null;

    @SerializedName("global_scale_supported")
    private Boolean globalScaleSupported = null;

    @SerializedName("site")
    private String site = null;

    @SerializedName("ha_enabled")
    private Boolean haEnabled = null;

    @SerializedName("encryption_enabled")
    private Boolean encryptionEnabled = null;

    @SerializedName("cloud_tier_enabled")
    private Boolean cloudTierEnabled = null;

    @SerializedName("retention_lock_enabled")
    private Boolean retentionLockEnabled = null;

    @SerializedName("appliance_pool")
    private String appliancePool = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Chaining form of setId: it assigns the field and returns this same instance, so new
     * ManagedSystemInfo4().id(a).name(b) fills one object step by step; it neither copies nor
     * validates the argument.
     */
    public ManagedSystemInfo4 id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Url-encoded system uuid
     *
     * @return id
     */
    @ApiModelProperty(required = true, value = "Url-encoded system uuid")
    public String getId() {
        // Returns whatever was last stored, including null; the required flag on the annotation is
        // not enforced anywhere in this class.
        return id;
    }

    /**
     * Same effect as id(String) but returns nothing, in the JavaBean setter form that bean-based
     * tools look for.
     */
    public void setId(String id) {
        this.id = id;
    }

    public ManagedSystemInfo4 name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     */
    @ApiModelProperty("")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ManagedSystemInfo4 type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Possible values: standalone, HA
     *
     * @return type
     */
    @ApiModelProperty("Possible values: standalone, HA")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ManagedSystemInfo4 version(String version) {
        this.version = version;
        return this;
    }

    /**
     * Get version
     *
     * @return version
     */
    @ApiModelProperty("")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ManagedSystemInfo4 userRole(String userRole) {
        this.userRole = userRole;
        return this;
    }

    /**
     * Get userRole
     *
     * @return userRole
     */
    @ApiModelProperty("")
    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public ManagedSystemInfo4 serialno(String serialno) {
        this.serialno = serialno;
        return this;
    }

    /**
     * Get serialno
     *
     * @return serialno
     */
    @ApiModelProperty("")
    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public ManagedSystemInfo4 model(String model) {
        this.model = model;
        return this;
    }

    /**
     * Get model
     *
     * @return model
     */
    @ApiModelProperty("")
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public ManagedSystemInfo4 uptime(String uptime) {
        this.uptime = uptime;
        return this;
    }

    /**
     * Get uptime
     *
     * @return uptime
     */
    @ApiModelProperty("")
    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public ManagedSystemInfo4 uptimeSecs(Long uptimeSecs) {
        this.uptimeSecs = uptimeSecs;
        return this;
    }

    /**
     * Get uptimeSecs
     *
     * @return uptimeSecs
     */
    @ApiModelProperty("")
    public Long getUptimeSecs() {
        // Returns the boxed value; a caller needing a primitive must check for null first.
        return uptimeSecs;
    }

    public void setUptimeSecs(Long uptimeSecs) {
        this.uptimeSecs = uptimeSecs;
    }

    public ManagedSystemInfo4 state(String state) {
        this.state = state;
        return this;
    }

    /**
     * Possible values: adding, managed, suspended, unmanaged, deleting
     *
     * @return state
     */
    @ApiModelProperty("Possible values: adding, managed, suspended, unmanaged, deleting")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public ManagedSystemInfo4 status(String status) {
        this.status = status;
        return this;
    }

    /**
     * Possible values: online, not-responding, not-transmitting, upgrading
     *
     * @return status
     */
    @ApiModelProperty("Possible values: online, not-responding, not-transmitting, upgrading")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Accepts null, which resets the field to the same state as a missing JSON key; the same holds
     * for every chaining method and setter here.
     */
    public ManagedSystemInfo4 addedEpoch(Long addedEpoch) {
        this.addedEpoch = addedEpoch;
        return this;
    }

    /**
     * Get addedEpoch
     *
     * @return addedEpoch
     */
    @ApiModelProperty("")
    public Long getAddedEpoch() {
        return addedEpoch;
    }

    public void setAddedEpoch(Long addedEpoch) {
        this.addedEpoch = addedEpoch;
    }

    public ManagedSystemInfo4 hdSyncEpoch(Long hdSyncEpoch) {
        this.hdSyncEpoch = hdSyncEpoch;
        return this;
    }

    /**
     * Get hdSyncEpoch
     *
     * @return hdSyncEpoch
     */
    @ApiModelProperty("")
    public Long getHdSyncEpoch() {
        return hdSyncEpoch;
    }

    public void setHdSyncEpoch(Long hdSyncEpoch) {
        this.hdSyncEpoch = hdSyncEpoch;
    }

    public ManagedSystemInfo4 cdSyncEpoch(Long cdSyncEpoch) {
        this.cdSyncEpoch = cdSyncEpoch;
        return this;
    }

    /**
     * Get cdSyncEpoch
     *
     * @return cdSyncEpoch
     */
    @ApiModelProperty("")
    public Long getCdSyncEpoch() {
        return cdSyncEpoch;
    }

    public void setCdSyncEpoch(Long cdSyncEpoch) {
        this.cdSyncEpoch = cdSyncEpoch;
    }

    public ManagedSystemInfo4 adminEmail(String adminEmail) {
        this.adminEmail = adminEmail;
        return this;
    }

    /**
     * Get adminEmail
     *
     * @return adminEmail
     */
    @ApiModelProperty("")
    public String getAdminEmail() {
        return adminEmail;
    }

    public void setAdminEmail(String adminEmail) {
        this.adminEmail = adminEmail;
    }

    public ManagedSystemInfo4 adminHost(String adminHost) {
        this.adminHost = adminHost;
        return this;
    }

    /**
     * Get adminHost
     *
     * @return adminHost
     */
    @ApiModelProperty("")
    public String getAdminHost() {
        return adminHost;
    }

    public void setAdminHost(String adminHost) {
        this.adminHost = adminHost;
    }

    public ManagedSystemInfo4 memSize(Long memSize) {
        this.memSize = memSize;
        return this;
    }

    /**
     * Get memSize
     *
     * @return memSize
     */
    @ApiModelProperty("")
    public Long getMemSize() {
        return memSize;
    }

    public void setMemSize(Long memSize) {
        this.memSize = memSize;
    }

    public ManagedSystemInfo4 partitionSize(Long partitionSize) {
        this.partitionSize = partitionSize;
        return this;
    }

    /**
     * Get partitionSize
     *
     * @return partitionSize
     */
    @ApiModelProperty("")
    public Long getPartitionSize() {
        return partitionSize;
    }

    public void setPartitionSize(Long partitionSize) {
        this.partitionSize = partitionSize;
    }

    public ManagedSystemInfo4 timeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    /**
     * Get timeZone
     *
     * @return timeZone
     */
    @ApiModelProperty("")
    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Stores the Capacity reference as given; if physicalCapacity and logicalCapacity are set to
     * the same object, a change through either shows in both.
     */
    public ManagedSystemInfo4 physicalCapacity(Capacity physicalCapacity) {
        this.physicalCapacity = physicalCapacity;
        return this;
    }

    /**
     * Get physicalCapacity
     *
     * @return physicalCapacity
     */
    @ApiModelProperty("")
    public Capacity getPhysicalCapacity() {
        return physicalCapacity;
    }

    public void setPhysicalCapacity(Capacity physicalCapacity) {
        this.physicalCapacity = physicalCapacity;
    }

    public ManagedSystemInfo4 logicalCapacity(Capacity logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
        return this;
    }

    /**
     * Get logicalCapacity
     *
     * @return logicalCapacity
     */
    @ApiModelProperty("")
    public Capacity getLogicalCapacity() {
        return logicalCapacity;
    }

    public void setLogicalCapacity(Capacity logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
    }

    public ManagedSystemInfo4 compressionFactor(Double compressionFactor) {
        this.compressionFactor = compressionFactor;
        return this;
    }

    /**
     * Get compressionFactor
     *
     * @return compressionFactor
     */
    @ApiModelProperty("")
    public Double getCompressionFactor() {
        return compressionFactor;
    }

    public void setCompressionFactor(Double compressionFactor) {
        this.compressionFactor = compressionFactor;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here and addCapacityUsageDetailsItem adds into it; if the list is unmodifiable, that add
     * throws UnsupportedOperationException.
     */
    public ManagedSystemInfo4 capacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
        this.capacityUsageDetails = capacityUsageDetails;
        return this;
    }

    /**
     * Creates an ArrayList on first use so items can be appended without setting a list first; two
     * calls on a fresh object leave a two-element list in call order, and a null item is appended
     * as is.
     */
    public ManagedSystemInfo4 addCapacityUsageDetailsItem(CapacityUsageDetails capacityUsageDetailsItem) {
        // Only a null list is replaced; an existing empty list is reused, so items added after
        // setCapacityUsageDetails land in the caller's list.
        if (this.capacityUsageDetails == null) {
            this.capacityUsageDetails = new ArrayList<>();
        }
        this.capacityUsageDetails.add(capacityUsageDetailsItem);
        return this;
    }

    /**
     * Include tier information
     *
     * @return capacityUsageDetails
     */
    @ApiModelProperty("Include tier information")
    public List<CapacityUsageDetails> getCapacityUsageDetails() {
        // Returns the stored list itself, so changes made through the result alter this object and
        // its equals and hashCode.
        return capacityUsageDetails;
    }

    public void setCapacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
        this.capacityUsageDetails = capacityUsageDetails;
    }

    public ManagedSystemInfo4 subscribedCapacity(Long subscribedCapacity) {
        this.subscribedCapacity = subscribedCapacity;
        return this;
    }

    /**
     * Get subscribedCapacity
     *
     * @return subscribedCapacity
     */
    @ApiModelProperty("")
    public Long getSubscribedCapacity() {
        return subscribedCapacity;
    }

    public void setSubscribedCapacity(Long subscribedCapacity) {
        this.subscribedCapacity = subscribedCapacity;
    }

    public ManagedSystemInfo4 license(List<LicenseInfo> license) {
        this.license = license;
        return this;
    }

    public ManagedSystemInfo4 addLicenseItem(LicenseInfo licenseItem) {
        // Same lazy creation as addCapacityUsageDetailsItem: a null license list becomes a new
        // ArrayList before the item is appended.
        if (this.license == null) {
            this.license = new ArrayList<>();
        }
        this.license.add(licenseItem);
        return this;
    }

    /**
     * Get license
     *
     * @return license
     */
    @ApiModelProperty("")
    public List<LicenseInfo> getLicense() {
        return license;
    }

    public void setLicense(List<LicenseInfo> license) {
        this.license = license;
    }

    public ManagedSystemInfo4 location(String location) {
        this.location = location;
        return this;
    }

    /**
     * Get location
     *
     * @return location
     */
    @ApiModelProperty("")
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ManagedSystemInfo4 uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Get uuid
     *
     * @return uuid
     */
    @ApiModelProperty("")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ManagedSystemInfo4 systemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
        return this;
    }

    /**
     * HA system status.
     *
     * @return systemStatus
     */
    @ApiModelProperty("HA system status.")
    public String getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
    }

    public ManagedSystemInfo4 upgradeScheduleProgressInfo(UpgradeScheduleProgressInfo upgradeScheduleProgressInfo) {
        this.upgradeScheduleProgressInfo = upgradeScheduleProgressInfo;
        return this;
    }

    /**
     * Get upgradeScheduleProgressInfo
     *
     * @return upgradeScheduleProgressInfo
     */
    @ApiModelProperty("")
    public UpgradeScheduleProgressInfo getUpgradeScheduleProgressInfo() {
        return upgradeScheduleProgressInfo;
    }

    public void setUpgradeScheduleProgressInfo(UpgradeScheduleProgressInfo upgradeScheduleProgressInfo) {
        this.upgradeScheduleProgressInfo = upgradeScheduleProgressInfo;
    }

    public ManagedSystemInfo4 globalScaleSupported(Boolean globalScaleSupported) {
        this.globalScaleSupported = globalScaleSupported;
        return this;
    }

    /**
     * Get globalScaleSupported
     *
     * @return globalScaleSupported
     */
    @ApiModelProperty("")
    public Boolean isGlobalScaleSupported() {
        // Returns Boolean rather than boolean, so null means the key was absent;
        // Boolean.TRUE.equals(...) treats null as false without unboxing.
        return globalScaleSupported;
    }

    public void setGlobalScaleSupported(Boolean globalScaleSupported) {
        this.globalScaleSupported = globalScaleSupported;
    }

    public ManagedSystemInfo4 site(String site) {
        this.site = site;
        return this;
    }

    /**
     * Get site
     *
     * @return site
     */
    @ApiModelProperty("")
    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public ManagedSystemInfo4 haEnabled(Boolean haEnabled) {
        this.haEnabled = haEnabled;
        return this;
    }

    /**
     * Get haEnabled
     *
     * @return haEnabled
     */
    @ApiModelProperty("")
    public Boolean isHaEnabled() {
        return haEnabled;
    }

    public void setHaEnabled(Boolean haEnabled) {
        this.haEnabled = haEnabled;
    }

    public ManagedSystemInfo4 encryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
        return this;
    }

    /**
     * Get encryptionEnabled
     *
     * @return encryptionEnabled
     */
    @ApiModelProperty("")
    public Boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    public void setEncryptionEnabled(Boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
    }

    public ManagedSystemInfo4 cloudTierEnabled(Boolean cloudTierEnabled) {
        this.cloudTierEnabled = cloudTierEnabled;
        return this;
    }

    /**
     * Get cloudTierEnabled
     *
     * @return cloudTierEnabled
     */
    @ApiModelProperty("")
    public Boolean isCloudTierEnabled() {
        return cloudTierEnabled;
    }

    public void setCloudTierEnabled(Boolean cloudTierEnabled) {
        this.cloudTierEnabled = cloudTierEnabled;
    }

    public ManagedSystemInfo4 retentionLockEnabled(Boolean retentionLockEnabled) {
        this.retentionLockEnabled = retentionLockEnabled;
        return this;
    }

    /**
     * Get retentionLockEnabled
     *
     * @return retentionLockEnabled
     */
    @ApiModelProperty("")
    public Boolean isRetentionLockEnabled() {
        return retentionLockEnabled;
    }

    public void setRetentionLockEnabled(Boolean retentionLockEnabled) {
        this.retentionLockEnabled = retentionLockEnabled;
    }

    public ManagedSystemInfo4 appliancePool(String appliancePool) {
        this.appliancePool = appliancePool;
        return this;
    }

    /**
     * comma separated list of appliance pools
     *
     * @return appliancePool
     */
    @ApiModelProperty("comma separated list of appliance pools")
    public String getAppliancePool() {
        return appliancePool;
    }

    public void setAppliancePool(String appliancePool) {
        this.appliancePool = appliancePool;
    }

    /**
     * Replacing the list discards any items added earlier through addLinkItem, and passing null
     * returns the field to its unset state.
     */
    public ManagedSystemInfo4 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Appends to link, creating the list first when it is null; repeated items are kept, since a
     * List allows duplicates.
     */
    public ManagedSystemInfo4 addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<>();
        }
        this.link.add(linkItem);
        return this;
    }

    /**
     * Get link
     *
     * @return link
     */
    @ApiModelProperty("")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: the same reference is equal without comparing any field.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means an instance of a subclass never equals a
        // ManagedSystemInfo4, which keeps equals symmetric between the two.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ManagedSystemInfo4 managedSystemInfo4 = (ManagedSystemInfo4) o;
        // Compares every field with Objects.equals, so two nulls match; two objects that differ
        // only in uptimeSecs, 10 against 11, are unequal. Nested types and list elements are
        // compared with their own equals.
        return Objects.equals(this.id, managedSystemInfo4.id) &&
                Objects.equals(this.name, managedSystemInfo4.name) &&
                Objects.equals(this.type, managedSystemInfo4.type) &&
                Objects.equals(this.version, managedSystemInfo4.version) &&
                Objects.equals(this.userRole, managedSystemInfo4.userRole) &&
                Objects.equals(this.serialno, managedSystemInfo4.serialno) &&
                Objects.equals(this.model, managedSystemInfo4.model) &&
                Objects.equals(this.uptime, managedSystemInfo4.uptime) &&
                Objects.equals(this.uptimeSecs, managedSystemInfo4.uptimeSecs) &&
                Objects.equals(this.state, managedSystemInfo4.state) &&
                Objects.equals(this.status, managedSystemInfo4.status) &&
                Objects.equals(this.addedEpoch, managedSystemInfo4.addedEpoch) &&
                Objects.equals(this.hdSyncEpoch, managedSystemInfo4.hdSyncEpoch) &&
                Objects.equals(this.cdSyncEpoch, managedSystemInfo4.cdSyncEpoch) &&
                Objects.equals(this.adminEmail, managedSystemInfo4.adminEmail) &&
                Objects.equals(this.adminHost, managedSystemInfo4.adminHost) &&
                Objects.equals(this.memSize, managedSystemInfo4.memSize) &&
                Objects.equals(this.partitionSize, managedSystemInfo4.partitionSize) &&
                Objects.equals(this.timeZone, managedSystemInfo4.timeZone) &&
                Objects.equals(this.physicalCapacity, managedSystemInfo4.physicalCapacity) &&
                Objects.equals(this.logicalCapacity, managedSystemInfo4.logicalCapacity) &&
                Objects.equals(this.compressionFactor, managedSystemInfo4.compressionFactor) &&
                Objects.equals(this.capacityUsageDetails, managedSystemInfo4.capacityUsageDetails) &&
                Objects.equals(this.subscribedCapacity, managedSystemInfo4.subscribedCapacity) &&
                Objects.equals(this.license, managedSystemInfo4.license) &&
                Objects.equals(this.location, managedSystemInfo4.location) &&
                Objects.equals(this.uuid, managedSystemInfo4.uuid) &&
                Objects.equals(this.systemStatus, managedSystemInfo4.systemStatus) &&
                Objects.equals(this.upgradeScheduleProgressInfo, managedSystemInfo4.upgradeScheduleProgressInfo) &&
                Objects.equals(this.globalScaleSupported, managedSystemInfo4.globalScaleSupported) &&
                Objects.equals(this.site, managedSystemInfo4.site) &&
                Objects.equals(this.haEnabled, managedSystemInfo4.haEnabled) &&
                Objects.equals(this.encryptionEnabled, managedSystemInfo4.encryptionEnabled) &&
                Objects.equals(this.cloudTierEnabled, managedSystemInfo4.cloudTierEnabled) &&
                Objects.equals(this.retentionLockEnabled, managedSystemInfo4.retentionLockEnabled) &&
                Objects.equals(this.appliancePool, managedSystemInfo4.appliancePool) &&
                Objects.equals(this.link, managedSystemInfo4.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal objects give equal hashes; every field is
        // mutable, so changing one after the object goes into a HashSet or becomes a HashMap key
        // can leave it unreachable there.
        return Objects.hash(id, name, type, version, userRole, serialno, model, uptime, uptimeSecs, state, status, addedEpoch, hdSyncEpoch, cdSyncEpoch, adminEmail, adminHost, memSize, partitionSize, timeZone, physicalCapacity, logicalCapacity, compressionFactor, capacityUsageDetails, subscribedCapacity, license, location, uuid, systemStatus, upgradeScheduleProgressInfo, globalScaleSupported, site, haEnabled, encryptionEnabled, cloudTierEnabled, retentionLockEnabled, appliancePool, link);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "name: value" line per field, printing null for unset
        // fields; nested values go through toIndentedString so their lines sit under this block.
        StringBuilder sb = new StringBuilder();
        sb.append("class ManagedSystemInfo4 {\n");

        // Field order matches the declaration order, and each label is the Java name such as
        // userRole, not the JSON key user_role.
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
        sb.append("    capacityUsageDetails: ").append(toIndentedString(capacityUsageDetails)).append("\n");
        sb.append("    subscribedCapacity: ").append(toIndentedString(subscribedCapacity)).append("\n");
        sb.append("    license: ").append(toIndentedString(license)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    systemStatus: ").append(toIndentedString(systemStatus)).append("\n");
        sb.append("    upgradeScheduleProgressInfo: ").append(toIndentedString(upgradeScheduleProgressInfo)).append("\n");
        sb.append("    globalScaleSupported: ").append(toIndentedString(globalScaleSupported)).append("\n");
        sb.append("    site: ").append(toIndentedString(site)).append("\n");
        sb.append("    haEnabled: ").append(toIndentedString(haEnabled)).append("\n");
        sb.append("    encryptionEnabled: ").append(toIndentedString(encryptionEnabled)).append("\n");
        sb.append("    cloudTierEnabled: ").append(toIndentedString(cloudTierEnabled)).append("\n");
        sb.append("    retentionLockEnabled: ").append(toIndentedString(retentionLockEnabled)).append("\n");
        sb.append("    appliancePool: ").append(toIndentedString(appliancePool)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        // The closing brace has no trailing newline, so when this text is nested, the parent's
        // toIndentedString leaves no empty indented line after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // The null check stops o.toString() from throwing and prints a literal null, which is how
        // unset fields appear.
        if (o == null) {
            return "null";
        }
        // Each newline becomes a newline plus four spaces, which indents every line after the
        // first. A nested value whose toString is "class X {\n    a: 1\n}" comes out with its
        // inner line at eight spaces and its closing brace at four, under the parent's field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
