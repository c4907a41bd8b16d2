/*
 * Holds one VDisk static image record as Gson reads it from, or writes it to, JSON, with
 * @SerializedName mapping each snake_case key to a camelCase field. It carries the same thirteen
 * fields as VdiskStimgInfoDetail plus retention info, tier and recall status, sixteen in all.
 * Every field starts null. Each one is filled through a chaining fluent method, a plain setter or
 * deserialization, and read back through a getter that returns the stored reference. equals,
 * hashCode and toString all walk the same sixteen fields in declaration order, and toString uses
 * toIndentedString to keep nested output indented.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail information of a VDisk static image for v2.0
 */
@ApiModel(
        description = "Detail information of a VDisk static image for v2.0")
public class VdiskStimgInfoDetail20 {
    /**
     * The getter's ApiModelProperty marks id as required, yet nothing in the class checks it; a
     * JSON body without "id" simply leaves it null.
     */
    @SerializedName("id")
    private String id = null;

    /**
     * Also marked required on its getter and also unchecked, so guid may still be null after
     * deserialization.
     */
    @SerializedName("guid")
    private String guid = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("device_wwnn")
    private String deviceWwnn = null;

    @SerializedName("device_name")
    private String deviceName = null;

    @SerializedName("devgrp_guid")
    private String devgrpGuid = null;

    @SerializedName("devgrp_name")
    private String devgrpName = null;

    @SerializedName("pool_guid")
    private String poolGuid = null;

    @SerializedName("pool_name")
    private String poolName = null;

    /**
     * Boxed Long, so an absent "capacity_in_bytes" reads back as null rather than 0; auto-unboxing
     * a null here throws NullPointerException.
     */
    @SerializedName("capacity_in_bytes")
    private Long capacityInBytes = null;

    @SerializedName("geometry")
    private GeometryConfig geometry = null;

    /**
     * Null until property(), setProperty() or the first addPropertyItem() sets it; code reading it
     * must handle both null and empty.
     */
    @SerializedName("property")
    private List<KeyValuePair> property = null;

    /**
     * The three fields from here down to recallStatus are the ones VdiskStimgInfoDetail lacks.
     * Each is a nested object deserialized from its own JSON key and left null when the key is
     * absent.
     */
    @SerializedName("retention_info")
    private VdiskStimgRetentionInfo retentionInfo = null;

    @SerializedName("tier")
    private VdiskStimgTierLocation tier = null;

    @SerializedName("recall_status")
    private VdiskStimgRecallStatus recallStatus = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Sets id and returns this, so a caller can chain, e.g. new
     * VdiskStimgInfoDetail20().id("x").tier(t), and get one instance with both fields set.
     */
    public VdiskStimgInfoDetail20 id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Urlencoded GUID
     *
     * @return id
     **/
    @ApiModelProperty(
            required = true,
            value = "Urlencoded GUID")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VdiskStimgInfoDetail20 guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid
     *
     * @return guid
     **/
    @ApiModelProperty(required = true, value = "")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public VdiskStimgInfoDetail20 name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty(value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VdiskStimgInfoDetail20 deviceWwnn(String deviceWwnn) {
        this.deviceWwnn = deviceWwnn;
        return this;
    }

    /**
     * Get deviceWwnn
     *
     * @return deviceWwnn
     **/
    @ApiModelProperty(value = "")
    public String getDeviceWwnn() {
        return deviceWwnn;
    }

    public void setDeviceWwnn(String deviceWwnn) {
        this.deviceWwnn = deviceWwnn;
    }

    public VdiskStimgInfoDetail20 deviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * Get deviceName
     *
     * @return deviceName
     **/
    @ApiModelProperty(value = "")
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public VdiskStimgInfoDetail20 devgrpGuid(String devgrpGuid) {
        this.devgrpGuid = devgrpGuid;
        return this;
    }

    /**
     * Get devgrpGuid
     *
     * @return devgrpGuid
     **/
    @ApiModelProperty(value = "")
    public String getDevgrpGuid() {
        return devgrpGuid;
    }

    public void setDevgrpGuid(String devgrpGuid) {
        this.devgrpGuid = devgrpGuid;
    }

    public VdiskStimgInfoDetail20 devgrpName(String devgrpName) {
        this.devgrpName = devgrpName;
        return this;
    }

    /**
     * Get devgrpName
     *
     * @return devgrpName
     **/
    @ApiModelProperty(value = "")
    public String getDevgrpName() {
        return devgrpName;
    }

    public void setDevgrpName(String devgrpName) {
        this.devgrpName = devgrpName;
    }

    public VdiskStimgInfoDetail20 poolGuid(String poolGuid) {
        this.poolGuid = poolGuid;
        return this;
    }

    /**
     * Get poolGuid
     *
     * @return poolGuid
     **/
    @ApiModelProperty(value = "")
    public String getPoolGuid() {
        return poolGuid;
    }

    public void setPoolGuid(String poolGuid) {
        this.poolGuid = poolGuid;
    }

    public VdiskStimgInfoDetail20 poolName(String poolName) {
        this.poolName = poolName;
        return this;
    }

    /**
     * Get poolName
     *
     * @return poolName
     **/
    @ApiModelProperty(value = "")
    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public VdiskStimgInfoDetail20 capacityInBytes(Long capacityInBytes) {
        this.capacityInBytes = capacityInBytes;
        return this;
    }

    /**
     * Get capacityInBytes
     *
     * @return capacityInBytes
     **/
    @ApiModelProperty(value = "")
    public Long getCapacityInBytes() {
        return capacityInBytes;
    }

    public void setCapacityInBytes(Long capacityInBytes) {
        this.capacityInBytes = capacityInBytes;
    }

    public VdiskStimgInfoDetail20 geometry(GeometryConfig geometry) {
        this.geometry = geometry;
        return this;
    }

    /**
     * Get geometry
     *
     * @return geometry
     **/
    @ApiModelProperty(value = "")
    public GeometryConfig getGeometry() {
        return geometry;
    }

    public void setGeometry(GeometryConfig geometry) {
        this.geometry = geometry;
    }

    /**
     * Stores the given list itself, not a copy; later edits by the caller change this object, and
     * so change its equals and hashCode.
     */
    public VdiskStimgInfoDetail20 property(List<KeyValuePair> property) {
        this.property = property;
        return this;
    }

    /**
     * Builds an ArrayList on the first call when the field is null, then appends; order of calls
     * is kept and duplicates or null items are not filtered. If property() stored a list that
     * rejects add, this call throws UnsupportedOperationException.
     */
    public VdiskStimgInfoDetail20 addPropertyItem(KeyValuePair propertyItem) {
        if (this.property == null) {
            this.property = new ArrayList<KeyValuePair>();
        }
        this.property.add(propertyItem);
        return this;
    }

    /**
     * Get property
     *
     * @return property
     **/
    @ApiModelProperty(value = "")
    public List<KeyValuePair> getProperty() {
        // Returns the live list or null; adding to the returned list mutates this object.
        return property;
    }

    public void setProperty(List<KeyValuePair> property) {
        this.property = property;
    }

    /**
     * Keeps the given reference without copying, so changes made later through that object also
     * show through getRetentionInfo.
     */
    public VdiskStimgInfoDetail20 retentionInfo(VdiskStimgRetentionInfo retentionInfo) {
        this.retentionInfo = retentionInfo;
        return this;
    }

    /**
     * Get retentionInfo
     *
     * @return retentionInfo
     **/
    @ApiModelProperty(value = "")
    public VdiskStimgRetentionInfo getRetentionInfo() {
        return retentionInfo;
    }

    public void setRetentionInfo(VdiskStimgRetentionInfo retentionInfo) {
        this.retentionInfo = retentionInfo;
    }

    public VdiskStimgInfoDetail20 tier(VdiskStimgTierLocation tier) {
        this.tier = tier;
        return this;
    }

    /**
     * Get tier
     *
     * @return tier
     **/
    @ApiModelProperty(value = "")
    public VdiskStimgTierLocation getTier() {
        return tier;
    }

    public void setTier(VdiskStimgTierLocation tier) {
        this.tier = tier;
    }

    public VdiskStimgInfoDetail20 recallStatus(VdiskStimgRecallStatus recallStatus) {
        this.recallStatus = recallStatus;
        return this;
    }

    /**
     * Get recallStatus
     *
     * @return recallStatus
     **/
    @ApiModelProperty(value = "")
    public VdiskStimgRecallStatus getRecallStatus() {
        return recallStatus;
    }

    public void setRecallStatus(VdiskStimgRecallStatus recallStatus) {
        this.recallStatus = recallStatus;
    }

    public VdiskStimgInfoDetail20 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Same lazy creation as addPropertyItem: the first call makes an ArrayList, and later calls
     * append in order.
     */
    public VdiskStimgInfoDetail20 addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
        }
        this.link.add(linkItem);
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison means a subclass instance is never equal to this class, keeping
        // equals symmetric in both directions.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskStimgInfoDetail20 vdiskStimgInfoDetail20 = (VdiskStimgInfoDetail20) o;
        // All sixteen fields must match through Objects.equals, where two nulls count as equal.
        // Lists compare in order, so a VdiskStimgInfoDetail20 with links [a, b] is not equal to
        // one with [b, a].
        return Objects.equals(this.id, vdiskStimgInfoDetail20.id) &&
                Objects.equals(this.guid, vdiskStimgInfoDetail20.guid) &&
                Objects.equals(this.name, vdiskStimgInfoDetail20.name) &&
                Objects.equals(this.deviceWwnn, vdiskStimgInfoDetail20.deviceWwnn) &&
                Objects.equals(this.deviceName, vdiskStimgInfoDetail20.deviceName) &&
                Objects.equals(this.devgrpGuid, vdiskStimgInfoDetail20.devgrpGuid) &&
                Objects.equals(this.devgrpName, vdiskStimgInfoDetail20.devgrpName) &&
                Objects.equals(this.poolGuid, vdiskStimgInfoDetail20.poolGuid) &&
                Objects.equals(this.poolName, vdiskStimgInfoDetail20.poolName) &&
                Objects.equals(this.capacityInBytes, vdiskStimgInfoDetail20.capacityInBytes) &&
                Objects.equals(this.geometry, vdiskStimgInfoDetail20.geometry) &&
                Objects.equals(this.property, vdiskStimgInfoDetail20.property) &&
                Objects.equals(this.retentionInfo, vdiskStimgInfoDetail20.retentionInfo) &&
                Objects.equals(this.tier, vdiskStimgInfoDetail20.tier) &&
                Objects.equals(this.recallStatus, vdiskStimgInfoDetail20.recallStatus) &&
                Objects.equals(this.link, vdiskStimgInfoDetail20.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields equals uses, so equal objects hash alike; mutating any of
        // them after using the object as a HashMap key or HashSet element strands it under its old
        // hash.
        return Objects.hash(id, guid, name, deviceWwnn, deviceName, devgrpGuid, devgrpName, poolGuid, poolName, capacityInBytes, geometry, property, retentionInfo, tier, recallStatus, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Writes a header line, then one "name: value" line per field indented four spaces, then a
        // closing brace at column zero.
        sb.append("class VdiskStimgInfoDetail20 {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    deviceWwnn: ").append(toIndentedString(deviceWwnn)).append("\n");
        sb.append("    deviceName: ").append(toIndentedString(deviceName)).append("\n");
        sb.append("    devgrpGuid: ").append(toIndentedString(devgrpGuid)).append("\n");
        sb.append("    devgrpName: ").append(toIndentedString(devgrpName)).append("\n");
        sb.append("    poolGuid: ").append(toIndentedString(poolGuid)).append("\n");
        sb.append("    poolName: ").append(toIndentedString(poolName)).append("\n");
        sb.append("    capacityInBytes: ").append(toIndentedString(capacityInBytes)).append("\n");
        sb.append("    geometry: ").append(toIndentedString(geometry)).append("\n");
        sb.append("    property: ").append(toIndentedString(property)).append("\n");
        // The nested retention, tier and recall objects go through toIndentedString, so any
        // multi-line toString output they produce stays indented under its label.
        sb.append("    retentionInfo: ").append(toIndentedString(retentionInfo)).append("\n");
        sb.append("    tier: ").append(toIndentedString(tier)).append("\n");
        sb.append("    recallStatus: ").append(toIndentedString(recallStatus)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Substitutes the text "null" so an unset field prints as a value instead of triggering a
        // NullPointerException from o.toString().
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after each newline, leaving the first line alone because it already
        // sits after the label; e.g. "x\ny\nz" becomes "x\n    y\n    z".
        return o.toString().replace("\n", "\n    ");
    }
}
