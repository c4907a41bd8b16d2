/*
 * Carries the description of one managed system as Gson reads it from JSON: identity strings,
 * state and status, counters held as boxed Long values, two Capacity objects, a compression
 * factor, and three lists. Each field is bound to a snake_case key by @SerializedName, and any key
 * missing from the input leaves its field at the null initializer. Values can be set by fluent
 * methods that return this, by plain setters, or, for the three lists, by add methods that create
 * the list on first use. equals, hashCode and toString all walk the same twenty-eight fields in
 * declaration order, so a field added later must be added to all three. Nothing here checks a
 * value against the ranges or value sets named in the annotations.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Managed system information")
public class ManagedSystemInfo {
    /**
     * Declared as a plain String. The required flag on its getter is only Swagger documentation,
     * so a response without this key still gives a null id.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("version")
    private String version = null;

    @SerializedName("serialno")
    private String serialno = null;

    @SerializedName("model")
    private String model = null;

    @SerializedName("uptime")
    private String uptime = null;

    /**
     * Boxed rather than primitive, so a missing key leaves null and can be told apart from 0.
     * Unboxing a null into a long throws NullPointerException.
     */
    @SerializedName("uptime_secs")
    private Long uptimeSecs = null;

    @SerializedName("state")
    private String state = null;

    @SerializedName("status")
    private String status = null;

    /**
     * Like the other Long fields, this holds whatever number the JSON carries, with no conversion,
     * and stays null when the key is missing.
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

    @SerializedName("physical_capacity")
    private Capacity physicalCapacity = null;

    @SerializedName("logical_capacity")
    private Capacity logicalCapacity = null;

    /**
     * Double.equals, reached through Objects.equals, counts NaN as equal to NaN and 0.0 as unequal
     * to -0.0. Both cases differ from == and affect equals and hashCode.
     */
    @SerializedName("compression_factor")
    private Double compressionFactor = null;

    /**
     * Starts as null, not as an empty list. Callers must tell "key absent" from "empty array", and
     * the add method below creates the list on first use.
     */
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

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Sets the field on this instance and returns it for chaining. The same pattern holds for
     * every single-value fluent method in this class.
     */
    public ManagedSystemInfo id(String id) {
        this.id = id;
        return this;
    }

    /**
     * required = true is used only in the Swagger model, and no code here enforces it.
     */
    @ApiModelProperty(required = true, value = "Url-encoded system uuid")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ManagedSystemInfo name(String name) {
        this.name = name;
        return this;
    }

    @ApiModelProperty("")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ManagedSystemInfo type(String type) {
        this.type = type;
        return this;
    }

    /**
     * A free String rather than an enum, so values other than the ones listed in the annotation
     * are stored unchanged.
     */
    @ApiModelProperty("Possible values: standalone, HA")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ManagedSystemInfo version(String version) {
        this.version = version;
        return this;
    }

    @ApiModelProperty("")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ManagedSystemInfo serialno(String serialno) {
        this.serialno = serialno;
        return this;
    }

    @ApiModelProperty("")
    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public ManagedSystemInfo model(String model) {
        this.model = model;
        return this;
    }

    @ApiModelProperty("")
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public ManagedSystemInfo uptime(String uptime) {
        this.uptime = uptime;
        return this;
    }

    @ApiModelProperty("")
    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public ManagedSystemInfo uptimeSecs(Long uptimeSecs) {
        this.uptimeSecs = uptimeSecs;
        return this;
    }

    @ApiModelProperty("")
    public Long getUptimeSecs() { return uptimeSecs;
    }

    public void setUptimeSecs(Long uptimeSecs)  {
        this.uptimeSecs = uptimeSecs;
    }

    public ManagedSystemInfo state(String state) {
        this.state = state;
        return this;
    }

    /**
     * The states named in the annotation are not checked, so an unknown state from a newer server
     * is kept as it is rather than rejected.
     */
    @ApiModelProperty("Possible values: adding, managed, suspended, unmanaged, deleting")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public ManagedSystemInfo status(String status) {
        this.status = status;
        return this;
    }

    /**
     * Kept apart from systemStatus further below. The two are separate JSON keys, and each is
     * filled only from its own key.
     */
    @ApiModelProperty("Possible values: online, not-responding, not-transmitting, upgrading")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ManagedSystemInfo addedEpoch(Long addedEpoch) {
        this.addedEpoch = addedEpoch;
        return this;
    }

    @ApiModelProperty("")
    public Long getAddedEpoch() {
        return addedEpoch;
    }

    public void setAddedEpoch(Long addedEpoch)  {
        this.addedEpoch = addedEpoch;
    }

    public ManagedSystemInfo hdSyncEpoch(Long hdSyncEpoch) {
        this.hdSyncEpoch = hdSyncEpoch;
        return this;
    }

    @ApiModelProperty("")
    public Long getHdSyncEpoch() {
        return hdSyncEpoch;
    }

    public void setHdSyncEpoch(Long hdSyncEpoch)  {
        this.hdSyncEpoch = hdSyncEpoch;
    }

    public ManagedSystemInfo cdSyncEpoch(Long cdSyncEpoch) {
        this.cdSyncEpoch = cdSyncEpoch;
        return this;
    }

    @ApiModelProperty("")
    public Long getCdSyncEpoch() {
        return cdSyncEpoch;
    }

    public void setCdSyncEpoch(Long cdSyncEpoch)  {
        this.cdSyncEpoch = cdSyncEpoch;
    }

    public ManagedSystemInfo adminEmail(String adminEmail) {
        this.adminEmail = adminEmail;
        return this;
    }

    @ApiModelProperty("")
    public String getAdminEmail() {
        return adminEmail;
    }

    public void setAdminEmail(String adminEmail) {
        this.adminEmail = adminEmail;
    }

    public ManagedSystemInfo adminHost(String adminHost) {
        this.adminHost = adminHost;
        return this;
    }

    @ApiModelProperty("")
    public String getAdminHost() {
        return adminHost;
    }

    public void setAdminHost(String adminHost) {
        this.adminHost = adminHost;
    }

    public ManagedSystemInfo memSize(Long memSize) {
        this.memSize = memSize;
        return this;
    }

    @ApiModelProperty("")
    public Long getMemSize() {
        return memSize;
    }

    public void setMemSize(Long memSize)  {
        this.memSize = memSize;
    }

    public ManagedSystemInfo partitionSize(Long partitionSize) {
        this.partitionSize = partitionSize;
        return this;
    }

    @ApiModelProperty("")
    public Long getPartitionSize() {
        return partitionSize;
    }

    public void setPartitionSize(Long partitionSize)  {
        this.partitionSize = partitionSize;
    }

    public ManagedSystemInfo timeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    @ApiModelProperty("")
    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Stores the Capacity reference directly, so the physical and logical fields may point at the
     * same object if the caller passes one instance to both.
     */
    public ManagedSystemInfo physicalCapacity(Capacity physicalCapacity) {
        this.physicalCapacity = physicalCapacity;
        return this;
    }

    @ApiModelProperty("")
    public Capacity getPhysicalCapacity() {
        return physicalCapacity;
    }

    public void setPhysicalCapacity(Capacity physicalCapacity) {
        this.physicalCapacity = physicalCapacity;
    }

    public ManagedSystemInfo logicalCapacity(Capacity logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
        return this;
    }

    @ApiModelProperty("")
    public Capacity getLogicalCapacity() {
        return logicalCapacity;
    }

    public void setLogicalCapacity(Capacity logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
    }

    public ManagedSystemInfo compressionFactor(Double compressionFactor) {
        this.compressionFactor = compressionFactor;
        return this;
    }

    @ApiModelProperty("")
    public Double getCompressionFactor() {
        return compressionFactor;
    }

    public void setCompressionFactor(Double compressionFactor) {
        this.compressionFactor = compressionFactor;
    }

    /**
     * Keeps the caller's list itself, not a copy, so adding to that list later also changes this
     * object and its hashCode.
     */
    public ManagedSystemInfo capacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
        this.capacityUsageDetails = capacityUsageDetails;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is null, then appends. From null, two calls give a
     * list of size 2. If a fixed-size or unmodifiable list was set earlier, add throws
     * UnsupportedOperationException.
     */
    public ManagedSystemInfo addCapacityUsageDetailsItem(CapacityUsageDetails capacityUsageDetailsItem) {
        if (capacityUsageDetails == null) {
            capacityUsageDetails = new ArrayList<CapacityUsageDetails>();
        }
        capacityUsageDetails.add(capacityUsageDetailsItem);
        return this;
    }

    @ApiModelProperty("Include tier information")
    public List<CapacityUsageDetails> getCapacityUsageDetails() {
        return capacityUsageDetails;
    }

    public void setCapacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
        this.capacityUsageDetails = capacityUsageDetails;
    }

    public ManagedSystemInfo subscribedCapacity(Long subscribedCapacity) {
        this.subscribedCapacity = subscribedCapacity;
        return this;
    }

    @ApiModelProperty("")
    public Long getSubscribedCapacity() {
        return subscribedCapacity;
    }

    public void setSubscribedCapacity(Long subscribedCapacity) {
        this.subscribedCapacity = subscribedCapacity;
    }

    public ManagedSystemInfo license(List<LicenseInfo> license) {
        this.license = license;
        return this;
    }

    /**
     * Follows the same lazy pattern as the other list adders. ArrayList accepts null, so a null
     * item is stored and counts toward size and equals.
     */
    public ManagedSystemInfo addLicenseItem(LicenseInfo licenseItem) {
        if (license == null) {
            license = new ArrayList<LicenseInfo>();
        }
        license.add(licenseItem);
        return this;
    }

    @ApiModelProperty("")
    public List<LicenseInfo> getLicense() {
        return license;
    }

    /**
     * Replacing the list drops any items added earlier through addLicenseItem.
     */
    public void setLicense(List<LicenseInfo> license) {
        this.license = license;
    }

    public ManagedSystemInfo location(String location) {
        this.location = location;
        return this;
    }

    @ApiModelProperty("")
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ManagedSystemInfo uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @ApiModelProperty("")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ManagedSystemInfo systemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
        return this;
    }

    @ApiModelProperty("HA system status.")
    public String getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
    }

    public ManagedSystemInfo link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Appends in call order, and that order matters because List.equals compares elements by
     * position.
     */
    public ManagedSystemInfo addLinkItem(RestLinkRep linkItem) {
        if (link == null) {
            link = new ArrayList<RestLinkRep>();
        }
        link.add(linkItem);
        return this;
    }

    @ApiModelProperty("")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    /**
     * Compares all twenty-eight fields with Objects.equals. The lists are compared element by
     * element and in order, so a null list and an empty list are unequal, and the same items in
     * another order are unequal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ManagedSystemInfo managedSystemInfo = (ManagedSystemInfo) o;
        return Objects.equals(id, managedSystemInfo.id) &&
                Objects.equals(name, managedSystemInfo.name) &&
                Objects.equals(type, managedSystemInfo.type) &&
                Objects.equals(version, managedSystemInfo.version) &&
                Objects.equals(serialno, managedSystemInfo.serialno) &&
                Objects.equals(model, managedSystemInfo.model) &&
                Objects.equals(uptime, managedSystemInfo.uptime) &&
                Objects.equals(uptimeSecs, managedSystemInfo.uptimeSecs) &&
                Objects.equals(state, managedSystemInfo.state) &&
                Objects.equals(status, managedSystemInfo.status) &&
                Objects.equals(addedEpoch, managedSystemInfo.addedEpoch) &&
                Objects.equals(hdSyncEpoch, managedSystemInfo.hdSyncEpoch) &&
                Objects.equals(cdSyncEpoch, managedSystemInfo.cdSyncEpoch) &&
                Objects.equals(adminEmail, managedSystemInfo.adminEmail) &&
                Objects.equals(adminHost, managedSystemInfo.adminHost) &&
                Objects.equals(memSize, managedSystemInfo.memSize) &&
                Objects.equals(partitionSize, managedSystemInfo.partitionSize) &&
                Objects.equals(timeZone, managedSystemInfo.timeZone) &&
                Objects.equals(physicalCapacity, managedSystemInfo.physicalCapacity) &&
                Objects.equals(logicalCapacity, managedSystemInfo.logicalCapacity) &&
                Objects.equals(compressionFactor, managedSystemInfo.compressionFactor) &&
                Objects.equals(capacityUsageDetails, managedSystemInfo.capacityUsageDetails) &&
                Objects.equals(subscribedCapacity, managedSystemInfo.subscribedCapacity) &&
                Objects.equals(license, managedSystemInfo.license) &&
                Objects.equals(location, managedSystemInfo.location) &&
                Objects.equals(uuid, managedSystemInfo.uuid) &&
                Objects.equals(systemStatus, managedSystemInfo.systemStatus) &&
                Objects.equals(link, managedSystemInfo.link);
    }

    /**
     * Objects.hash puts the fields in a varargs array and folds them with a multiplier of 31. It
     * uses the same field set as equals, so equal objects hash alike, but changing a list after
     * putting the object into a HashSet changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, type, version, serialno, model, uptime, uptimeSecs, state, status, addedEpoch, hdSyncEpoch, cdSyncEpoch, adminEmail, adminHost, memSize, partitionSize, timeZone, physicalCapacity, logicalCapacity, compressionFactor, capacityUsageDetails, subscribedCapacity, license, location, uuid, systemStatus, link);
    }


    /**
     * Labels each line with the Java field name, e.g. "uptimeSecs", not the JSON key
     * "uptime_secs". A null field prints as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ManagedSystemInfo {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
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
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for null. Otherwise it inserts four spaces after each newline, so a nested
     * Capacity or a list whose items print on several lines stays indented under its label.
     * ArrayList.toString prints "[a, b]" and leaves the newlines inside each item for this replace
     * to indent.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
