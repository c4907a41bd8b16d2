/*
 * Holds the detail record for one VDisk static image as a Gson-mapped data object. Each private
 * field is bound by @SerializedName to a snake_case JSON key, so Gson reads and writes the fields
 * directly rather than going through the accessors. Every property has three access paths that
 * write the same field: a fluent method that returns this for chaining, a plain getter and a void
 * setter. The two list fields can also be grown one element at a time, with the list created on
 * first use. equals, hashCode and toString each walk all seventeen fields in the same order, so
 * adding a field means updating all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail information of a VDisk static image for v3.0
 */
@ApiModel(description = "Detail information of a VDisk static image for v3.0")
public class VdiskStimgInfoDetail30 {
    /**
     * The getter's API annotation marks this field required, yet it starts null like every other
     * field, and nothing in this class checks that it is set before serialization.
     */
    @SerializedName("id")
    private String id = null;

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
     * Boxed Long rather than long, so an absent capacity stays null instead of reading as 0;
     * unboxing it into a long when it was never set throws NullPointerException.
     */
    @SerializedName("capacity_in_bytes")
    private Long capacityInBytes = null;

    @SerializedName("geometry")
    private GeometryConfig geometry = null;

    /**
     * Starts null rather than empty, and addPropertyItem creates the list lazily, so equals and
     * hashCode treat a record with no property list differently from one holding an explicitly
     * empty list.
     */
    @SerializedName("property")
    private List<KeyValuePair> property = null;

    @SerializedName("retention_info")
    private VdiskStimgRetentionInfo retentionInfo = null;

    @SerializedName("tier")
    private VdiskStimgTierLocation tier = null;

    @SerializedName("recall_status")
    private VdiskStimgRecallStatus recallStatus = null;

    /**
     * Follows the same boxed-Long convention as capacityInBytes: null means the value was not
     * present.
     */
    @SerializedName("device_writes_in_bytes")
    private Long deviceWritesInBytes = null;

    /**
     * Like property, this stays null until it is set or until the first addLinkItem call.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Fluent form of setId: it stores the value and returns this so calls can be chained, e.g. new
     * VdiskStimgInfoDetail30().id(a).guid(b).name(c). The same pattern repeats for every field
     * below.
     */
    public VdiskStimgInfoDetail30 id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Urlencoded GUID
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Urlencoded GUID")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VdiskStimgInfoDetail30 guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * GUID of VDisk static image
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

    public VdiskStimgInfoDetail30 name(String name) {
        this.name = name;
        return this;
    }

    /**
     * VDisk static image name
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

    public VdiskStimgInfoDetail30 deviceWwnn(String deviceWwnn) {
        this.deviceWwnn = deviceWwnn;
        return this;
    }

    /**
     * WWNN of device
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

    public VdiskStimgInfoDetail30 deviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * Name of device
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

    public VdiskStimgInfoDetail30 devgrpGuid(String devgrpGuid) {
        this.devgrpGuid = devgrpGuid;
        return this;
    }

    /**
     * GUID of device group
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

    public VdiskStimgInfoDetail30 devgrpName(String devgrpName) {
        this.devgrpName = devgrpName;
        return this;
    }

    /**
     * Name of device group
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

    public VdiskStimgInfoDetail30 poolGuid(String poolGuid) {
        this.poolGuid = poolGuid;
        return this;
    }

    /**
     * GUID of pool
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

    public VdiskStimgInfoDetail30 poolName(String poolName) {
        this.poolName = poolName;
        return this;
    }

    /**
     * Name of pool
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

    public VdiskStimgInfoDetail30 capacityInBytes(Long capacityInBytes) {
        this.capacityInBytes = capacityInBytes;
        return this;
    }

    /**
     * Capacity in bytes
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

    public VdiskStimgInfoDetail30 geometry(GeometryConfig geometry) {
        this.geometry = geometry;
        return this;
    }

    /**
     * Geometry information of device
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
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show up in this object, and the reverse.
     */
    public VdiskStimgInfoDetail30 property(List<KeyValuePair> property) {
        this.property = property;
        return this;
    }

    /**
     * Creates an ArrayList only when property is still null, then appends. If a list was passed
     * earlier to property or setProperty, the item goes into that same caller-owned list, which
     * must accept add; a list from Arrays.asList or List.of would throw
     * UnsupportedOperationException here.
     */
    public VdiskStimgInfoDetail30 addPropertyItem(KeyValuePair propertyItem) {
        if (this.property == null) {
            this.property = new ArrayList<>();
        }
        this.property.add(propertyItem);
        return this;
    }

    /**
     * Property information of VDisk
     *
     * @return property
     **/
    @ApiModelProperty(value = "")
    public List<KeyValuePair> getProperty() {
        // Returns the live list, not a copy, and returns null when nothing was ever set or added.
        return property;
    }

    public void setProperty(List<KeyValuePair> property) {
        this.property = property;
    }

    public VdiskStimgInfoDetail30 retentionInfo(VdiskStimgRetentionInfo retentionInfo) {
        this.retentionInfo = retentionInfo;
        return this;
    }

    /**
     * Retention settings information of VDisk static image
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

    public VdiskStimgInfoDetail30 tier(VdiskStimgTierLocation tier) {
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

    public VdiskStimgInfoDetail30 recallStatus(VdiskStimgRecallStatus recallStatus) {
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

    public VdiskStimgInfoDetail30 deviceWritesInBytes(Long deviceWritesInBytes) {
        this.deviceWritesInBytes = deviceWritesInBytes;
        return this;
    }

    /**
     * Bytes written to the device
     *
     * @return deviceWritesInBytes
     **/
    @ApiModelProperty(value = "")
    public Long getDeviceWritesInBytes() {
        return deviceWritesInBytes;
    }

    public void setDeviceWritesInBytes(Long deviceWritesInBytes) {
        this.deviceWritesInBytes = deviceWritesInBytes;
    }

    public VdiskStimgInfoDetail30 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Uses the same lazy creation as addPropertyItem: the first call on a null link makes a
     * one-element ArrayList, and later calls append in order.
     */
    public VdiskStimgInfoDetail30 addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<>();
        }
        this.link.add(linkItem);
        return this;
    }

    /**
     * Related links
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

    /**
     * Value equality over all seventeen fields, each compared with Objects.equals, so two nulls
     * match and a null never matches a value.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, even when every field is identical.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskStimgInfoDetail30 vdiskStimgInfoDetail30 = (VdiskStimgInfoDetail30) o;
        // Lists compare element by element in order, so [a, b] and [b, a] differ, and a null list
        // differs from an empty one; nested model objects are compared by their own equals.
        return Objects.equals(this.id, vdiskStimgInfoDetail30.id) &&
                Objects.equals(this.guid, vdiskStimgInfoDetail30.guid) &&
                Objects.equals(this.name, vdiskStimgInfoDetail30.name) &&
                Objects.equals(this.deviceWwnn, vdiskStimgInfoDetail30.deviceWwnn) &&
                Objects.equals(this.deviceName, vdiskStimgInfoDetail30.deviceName) &&
                Objects.equals(this.devgrpGuid, vdiskStimgInfoDetail30.devgrpGuid) &&
                Objects.equals(this.devgrpName, vdiskStimgInfoDetail30.devgrpName) &&
                Objects.equals(this.poolGuid, vdiskStimgInfoDetail30.poolGuid) &&
                Objects.equals(this.poolName, vdiskStimgInfoDetail30.poolName) &&
                Objects.equals(this.capacityInBytes, vdiskStimgInfoDetail30.capacityInBytes) &&
                Objects.equals(this.geometry, vdiskStimgInfoDetail30.geometry) &&
                Objects.equals(this.property, vdiskStimgInfoDetail30.property) &&
                Objects.equals(this.retentionInfo, vdiskStimgInfoDetail30.retentionInfo) &&
                Objects.equals(this.tier, vdiskStimgInfoDetail30.tier) &&
                Objects.equals(this.recallStatus, vdiskStimgInfoDetail30.recallStatus) &&
                Objects.equals(this.deviceWritesInBytes, vdiskStimgInfoDetail30.deviceWritesInBytes) &&
                Objects.equals(this.link, vdiskStimgInfoDetail30.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal objects get equal hash
        // codes. An object used as a HashMap key or kept in a HashSet must not be changed
        // afterwards, since every setter changes the hash.
        return Objects.hash(id, guid, name, deviceWwnn, deviceName, devgrpGuid, devgrpName, poolGuid, poolName, capacityInBytes, geometry, property, retentionInfo, tier, recallStatus, deviceWritesInBytes, link);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump with one "name: value" line per field, indented four spaces
        // between a class header and a closing brace. Nested values pass through toIndentedString
        // so their own lines stay aligned under this object.
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskStimgInfoDetail30 {\n");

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
        sb.append("    retentionInfo: ").append(toIndentedString(retentionInfo)).append("\n");
        sb.append("    tier: ").append(toIndentedString(tier)).append("\n");
        sb.append("    recallStatus: ").append(toIndentedString(recallStatus)).append("\n");
        sb.append("    deviceWritesInBytes: ").append(toIndentedString(deviceWritesInBytes)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of causing a toString call on null.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by inserting four spaces after each newline. A nested
        // value printing as "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }",
        // which lines up with this object's four-space field labels.
        return o.toString().replace("\n", "\n    ");
    }

}
