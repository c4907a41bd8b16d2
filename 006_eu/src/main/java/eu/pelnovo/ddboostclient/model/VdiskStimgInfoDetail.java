/*
 * Holds one VDisk static image record as Gson reads it from, or writes it to, JSON. Each
 * @SerializedName maps a snake_case JSON key to a camelCase field. Every field starts null and
 * stays null until a fluent method, a setter or deserialization fills it. Fluent methods return
 * this so calls can chain, setters return nothing, and getters hand back the stored reference
 * itself. equals, hashCode and toString all cover the same thirteen fields, and toString indents
 * nested values through toIndentedString.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail information of a VDisk static image
 */
@ApiModel(
        description = "Detail information of a VDisk static image")
public class VdiskStimgInfoDetail {
    /**
     * The getter's ApiModelProperty marks id as required, but the class never checks it, so a
     * payload without "id" leaves this field null.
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
     * Boxed Long rather than long, so a missing "capacity_in_bytes" stays null instead of turning
     * into 0; unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("capacity_in_bytes")
    private Long capacityInBytes = null;

    @SerializedName("geometry")
    private GeometryConfig geometry = null;

    /**
     * There is no default empty list: the field is null until property(), setProperty() or the
     * first addPropertyItem() fills it, so readers must expect null as well as an empty list.
     */
    @SerializedName("property")
    private List<KeyValuePair> property = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Assigns and returns this so calls chain, e.g. new VdiskStimgInfoDetail().id("a").guid("b")
     * sets both fields and yields the same instance.
     */
    public VdiskStimgInfoDetail id(String id) {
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

    public VdiskStimgInfoDetail guid(String guid) {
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

    public VdiskStimgInfoDetail name(String name) {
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

    public VdiskStimgInfoDetail deviceWwnn(String deviceWwnn) {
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

    public VdiskStimgInfoDetail deviceName(String deviceName) {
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

    public VdiskStimgInfoDetail devgrpGuid(String devgrpGuid) {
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

    public VdiskStimgInfoDetail devgrpName(String devgrpName) {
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

    public VdiskStimgInfoDetail poolGuid(String poolGuid) {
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

    public VdiskStimgInfoDetail poolName(String poolName) {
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

    public VdiskStimgInfoDetail capacityInBytes(Long capacityInBytes) {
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

    public VdiskStimgInfoDetail geometry(GeometryConfig geometry) {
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
     * Keeps the caller's list reference rather than a copy, so later changes to that list also
     * show up here and change equals and hashCode.
     */
    public VdiskStimgInfoDetail property(List<KeyValuePair> property) {
        this.property = property;
        return this;
    }

    /**
     * Creates an ArrayList on the first call, then appends in call order; duplicates and null
     * items are kept. If property() earlier stored a list that rejects add, such as an
     * unmodifiable one, this call throws UnsupportedOperationException.
     */
    public VdiskStimgInfoDetail addPropertyItem(KeyValuePair propertyItem) {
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
        // Returns the live list (or null), so a caller who adds to it changes this object
        // directly.
        return property;
    }

    public void setProperty(List<KeyValuePair> property) {
        this.property = property;
    }

    public VdiskStimgInfoDetail link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Works like addPropertyItem: a lazy ArrayList on the first call, then appends in order,
     * keeping duplicates.
     */
    public VdiskStimgInfoDetail addLinkItem(RestLinkRep linkItem) {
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
        // Uses getClass instead of instanceof, so a subclass instance never equals a
        // VdiskStimgInfoDetail, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskStimgInfoDetail vdiskStimgInfoDetail = (VdiskStimgInfoDetail) o;
        // Objects.equals treats two nulls as equal. The list fields compare element by element in
        // order, so the same links in a different order make the objects unequal.
        return Objects.equals(this.id, vdiskStimgInfoDetail.id) &&
                Objects.equals(this.guid, vdiskStimgInfoDetail.guid) &&
                Objects.equals(this.name, vdiskStimgInfoDetail.name) &&
                Objects.equals(this.deviceWwnn, vdiskStimgInfoDetail.deviceWwnn) &&
                Objects.equals(this.deviceName, vdiskStimgInfoDetail.deviceName) &&
                Objects.equals(this.devgrpGuid, vdiskStimgInfoDetail.devgrpGuid) &&
                Objects.equals(this.devgrpName, vdiskStimgInfoDetail.devgrpName) &&
                Objects.equals(this.poolGuid, vdiskStimgInfoDetail.poolGuid) &&
                Objects.equals(this.poolName, vdiskStimgInfoDetail.poolName) &&
                Objects.equals(this.capacityInBytes, vdiskStimgInfoDetail.capacityInBytes) &&
                Objects.equals(this.geometry, vdiskStimgInfoDetail.geometry) &&
                Objects.equals(this.property, vdiskStimgInfoDetail.property) &&
                Objects.equals(this.link, vdiskStimgInfoDetail.link);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes; changing a
        // field while the object sits in a HashSet or HashMap key leaves it filed under its old
        // hash.
        return Objects.hash(id, guid, name, deviceWwnn, deviceName, devgrpGuid, devgrpName, poolGuid, poolName, capacityInBytes, geometry, property, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field goes on its own line, four spaces in, under a header line, and a closing
        // brace follows at column zero.
        sb.append("class VdiskStimgInfoDetail {\n");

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
        // Nested values such as geometry go through toIndentedString, so their extra lines line up
        // under this field instead of starting at column zero.
        sb.append("    geometry: ").append(toIndentedString(geometry)).append("\n");
        sb.append("    property: ").append(toIndentedString(property)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the text "null" for a missing value instead of calling toString on null, which
        // would throw NullPointerException.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every newline but not before the first line, which already
        // follows the "name: " label; e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
