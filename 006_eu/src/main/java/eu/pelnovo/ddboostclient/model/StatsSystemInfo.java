/*
 * Holds the description of one managed system as a plain data object that Gson reads from and
 * writes to JSON, with each field bound to a snake_case key by @SerializedName. Callers fill it in
 * one of two ways: through chained methods that set a field and return the same object, or through
 * ordinary getters and setters. The add…Item methods grow the three list fields and create each
 * list on first use. Every field starts null, so a key missing from the JSON leaves null rather
 * than a default. equals, hashCode and toString each cover all fields, so a new field must be
 * added to all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Managed system information")
public class StatsSystemInfo {
    /**
     * Marked required in the annotation on getId, but the class itself accepts null, so code
     * reading a parsed response should still check for it.
     */
    @SerializedName("id")
    private String id = null;
    @SerializedName("name")
    private String name = null;
    /**
     * Plain text as far as this class goes; the getter's annotation lists standalone and HA, but
     * no check limits the value to those.
     */
    @SerializedName("type")
    private String type = null;
    @SerializedName("version")
    private String version = null;
    @SerializedName("serialno")
    private String serialno = null;
    @SerializedName("model")
    private String model = null;
    /**
     * Kept as the string the JSON carries, not parsed into a number or duration.
     */
    @SerializedName("uptime")
    private String uptime = null;
    /**
     * state and status are separate values: the getter annotations list lifecycle values for state
     * (adding, managed, suspended, unmanaged, deleting) and reachability values for status
     * (online, not-responding, not-transmitting, upgrading).
     */
    @SerializedName("state")
    private String state = null;
    @SerializedName("status")
    private String status = null;
    /**
     * Boxed Long so that a missing key stays null instead of reading as 0; the other Long fields
     * and the Double below behave the same way.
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
     * Nested model objects; equals, hashCode and toString below defer to Capacity's own versions
     * of those methods.
     */
    @SerializedName("physical_capacity")
    private Capacity physicalCapacity = null;
    @SerializedName("logical_capacity")
    private Capacity logicalCapacity = null;
    @SerializedName("compression_factor")
    private Double compressionFactor = null;
    /**
     * Stays null until a list is set or the first item is added through
     * addCapacityUsageDetailsItem.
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
     * Chained setter, as are the other single-argument methods named after a field: new
     * StatsSystemInfo().id("a").name("b") sets both fields on one instance and returns it.
     */
    public StatsSystemInfo id(String id) {
        this.id = id;
        return this;
    }

    /**
     * The annotation here feeds the Swagger model description only; getId simply returns whatever
     * is stored, null included.
     */
    @ApiModelProperty(required = true, value = "Url-encoded system uuid")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public StatsSystemInfo name(String name) {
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

    public StatsSystemInfo type(String type) {
        this.type = type;
        return this;
    }

    @ApiModelProperty("Possible values: standalone, HA")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public StatsSystemInfo version(String version) {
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

    public StatsSystemInfo serialno(String serialno) {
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

    public StatsSystemInfo model(String model) {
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

    public StatsSystemInfo uptime(String uptime) {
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

    public StatsSystemInfo state(String state) {
        this.state = state;
        return this;
    }

    @ApiModelProperty("Possible values: adding, managed, suspended, unmanaged, deleting")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public StatsSystemInfo status(String status) {
        this.status = status;
        return this;
    }

    @ApiModelProperty("Possible values: online, not-responding, not-transmitting, upgrading")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public StatsSystemInfo addedEpoch(Long addedEpoch) {
        this.addedEpoch = addedEpoch;
        return this;
    }

    @ApiModelProperty("")
    public Long getAddedEpoch() {
        return addedEpoch;
    }

    public void setAddedEpoch(Long addedEpoch) {
        this.addedEpoch = addedEpoch;
    }

    public StatsSystemInfo hdSyncEpoch(Long hdSyncEpoch) {
        this.hdSyncEpoch = hdSyncEpoch;
        return this;
    }

    @ApiModelProperty("")
    public Long getHdSyncEpoch() {
        return hdSyncEpoch;
    }

    public void setHdSyncEpoch(Long hdSyncEpoch) {
        this.hdSyncEpoch = hdSyncEpoch;
    }

    public StatsSystemInfo cdSyncEpoch(Long cdSyncEpoch) {
        this.cdSyncEpoch = cdSyncEpoch;
        return this;
    }

    @ApiModelProperty("")
    public Long getCdSyncEpoch() {
        return cdSyncEpoch;
    }

    public void setCdSyncEpoch(Long cdSyncEpoch) {
        this.cdSyncEpoch = cdSyncEpoch;
    }

    public StatsSystemInfo adminEmail(String adminEmail) {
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

    public StatsSystemInfo adminHost(String adminHost) {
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

    public StatsSystemInfo memSize(Long memSize) {
        this.memSize = memSize;
        return this;
    }

    @ApiModelProperty("")
    public Long getMemSize() {
        return memSize;
    }

    public void setMemSize(Long memSize) {
        this.memSize = memSize;
    }

    public StatsSystemInfo partitionSize(Long partitionSize) {
        this.partitionSize = partitionSize;
        return this;
    }

    @ApiModelProperty("")
    public Long getPartitionSize() {
        return partitionSize;
    }

    public void setPartitionSize(Long partitionSize) {
        this.partitionSize = partitionSize;
    }

    public StatsSystemInfo timeZone(String timeZone) {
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

    public StatsSystemInfo physicalCapacity(Capacity physicalCapacity) {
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

    public StatsSystemInfo logicalCapacity(Capacity logicalCapacity) {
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

    public StatsSystemInfo compressionFactor(Double compressionFactor) {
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
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * object.
     */
    public StatsSystemInfo capacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
        this.capacityUsageDetails = capacityUsageDetails;
        return this;
    }

    /**
     * Creates an ArrayList on first use. From a null list, one call leaves a list of size 1 and a
     * second call makes it size 2. If a list was set before, the item is appended to that same
     * list, so the item also shows up in the caller's list.
     */
    public StatsSystemInfo addCapacityUsageDetailsItem(CapacityUsageDetails capacityUsageDetailsItem) {
        if (capacityUsageDetails == null) {
            capacityUsageDetails = new ArrayList<>();
        }
        capacityUsageDetails.add(capacityUsageDetailsItem);
        return this;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object and its equals
     * and hashCode results.
     */
    @ApiModelProperty("Include tier information")
    public List<CapacityUsageDetails> getCapacityUsageDetails() {
        return capacityUsageDetails;
    }

    public void setCapacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
        this.capacityUsageDetails = capacityUsageDetails;
    }

    public StatsSystemInfo subscribedCapacity(Long subscribedCapacity) {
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

    public StatsSystemInfo license(List<LicenseInfo> license) {
        this.license = license;
        return this;
    }

    /**
     * Same lazy-create-then-append pattern as addCapacityUsageDetailsItem, applied to the license
     * list.
     */
    public StatsSystemInfo addLicenseItem(LicenseInfo licenseItem) {
        if (license == null) {
            license = new ArrayList<>();
        }
        license.add(licenseItem);
        return this;
    }

    @ApiModelProperty("")
    public List<LicenseInfo> getLicense() {
        return license;
    }

    public void setLicense(List<LicenseInfo> license) {
        this.license = license;
    }

    public StatsSystemInfo location(String location) {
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

    public StatsSystemInfo uuid(String uuid) {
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

    public StatsSystemInfo systemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
        return this;
    }

    /**
     * Separate from status above; the annotation ties this value to HA systems.
     */
    @ApiModelProperty("HA system status.")
    public String getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
    }

    public StatsSystemInfo link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Same lazy-create-then-append pattern, applied to the link list.
     */
    public StatsSystemInfo addLinkItem(RestLinkRep linkItem) {
        if (link == null) {
            link = new ArrayList<>();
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
     * Value equality over every field, so two instances parsed from identical JSON compare equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // StatsSystemInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatsSystemInfo statsSystemInfo = (StatsSystemInfo) o;
        // Objects.equals treats two nulls as equal. The lists compare element by element in order,
        // so the same licenses in a different order make the objects unequal.
        return Objects.equals(id, statsSystemInfo.id)
                && Objects.equals(name, statsSystemInfo.name)
                && Objects.equals(type, statsSystemInfo.type)
                && Objects.equals(version, statsSystemInfo.version)
                && Objects.equals(serialno, statsSystemInfo.serialno)
                && Objects.equals(model, statsSystemInfo.model)
                && Objects.equals(uptime, statsSystemInfo.uptime)
                && Objects.equals(state, statsSystemInfo.state)
                && Objects.equals(status, statsSystemInfo.status)
                && Objects.equals(addedEpoch, statsSystemInfo.addedEpoch)
                && Objects.equals(hdSyncEpoch, statsSystemInfo.hdSyncEpoch)
                && Objects.equals(cdSyncEpoch, statsSystemInfo.cdSyncEpoch)
                && Objects.equals(adminEmail, statsSystemInfo.adminEmail)
                && Objects.equals(adminHost, statsSystemInfo.adminHost)
                && Objects.equals(memSize, statsSystemInfo.memSize)
                && Objects.equals(partitionSize, statsSystemInfo.partitionSize)
                && Objects.equals(timeZone, statsSystemInfo.timeZone)
                && Objects.equals(physicalCapacity, statsSystemInfo.physicalCapacity)
                && Objects.equals(logicalCapacity, statsSystemInfo.logicalCapacity)
                && Objects.equals(compressionFactor, statsSystemInfo.compressionFactor)
                && Objects.equals(capacityUsageDetails, statsSystemInfo.capacityUsageDetails)
                && Objects.equals(subscribedCapacity, statsSystemInfo.subscribedCapacity)
                && Objects.equals(license, statsSystemInfo.license)
                && Objects.equals(location, statsSystemInfo.location)
                && Objects.equals(uuid, statsSystemInfo.uuid)
                && Objects.equals(systemStatus, statsSystemInfo.systemStatus)
                && Objects.equals(link, statsSystemInfo.link);
    }

    /**
     * Hashes the same fields equals compares, which keeps the two consistent. Changing a field
     * after storing the object in a hash-based collection changes its hash, and lookups in that
     * collection can then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, type, version, serialno, model, uptime, state, status, addedEpoch, hdSyncEpoch, cdSyncEpoch, adminEmail, adminHost, memSize, partitionSize, timeZone, physicalCapacity, logicalCapacity, compressionFactor, capacityUsageDetails, subscribedCapacity, license, location, uuid, systemStatus, link);
    }

    /**
     * Produces a multi-line dump with one "name: value" line per field, indented four spaces
     * inside "class StatsSystemInfo { … }".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatsSystemInfo {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    serialno: ").append(toIndentedString(serialno)).append("\n");
        sb.append("    model: ").append(toIndentedString(model)).append("\n");
        sb.append("    uptime: ").append(toIndentedString(uptime)).append("\n");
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
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first so nested objects line up under their field: a value
        // whose text is "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
