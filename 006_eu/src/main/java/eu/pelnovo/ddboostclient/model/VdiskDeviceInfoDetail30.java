/*
 * Holds the detail record for one vdisk device as exchanged in JSON: Gson fills each private field
 * from the key named in its @SerializedName, and the getters hand the values back. Every field
 * starts as null, so a key absent from the payload stays null. The numeric fields are boxed Long,
 * so an absent count can be told apart from zero. Each field has a plain setter and a fluent
 * setter that returns this, so a record can be built in one chained expression; the two list
 * fields also have add methods that create the list on first use. equals, hashCode and toString
 * all walk the same sixteen fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Detail information of a device")
public class VdiskDeviceInfoDetail30 {
    /**
     * Marked required only in the documentation annotation; neither the setters nor the fluent
     * methods reject null, so a caller reading the value must still be ready for null.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("guid")
    private String guid = null;

    @SerializedName("wwnn")
    private String wwnn = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Boxed Long: null means the key was missing, while 0 means a reported zero capacity; unboxing
     * a null into a primitive long throws NullPointerException.
     */
    @SerializedName("capacity_in_bytes")
    private Long capacityInBytes = null;

    /**
     * Gets or Sets state
     */
    @SerializedName("state")
    private String state = null;

    /**
     * Gson builds a GeometryConfig from the nested JSON object under this key, or leaves null when
     * the key is absent.
     */
    @SerializedName("geometry")
    private GeometryConfig geometry = null;

    @SerializedName("devgrp_name")
    private String devgrpName = null;

    @SerializedName("devgrp_guid")
    private String devgrpGuid = null;

    @SerializedName("pool_name")
    private String poolName = null;

    @SerializedName("pool_guid")
    private String poolGuid = null;

    /**
     * Stays null until JSON supplies a property array or addPropertyItem creates one, so readers
     * must handle null as well as an empty list.
     */
    @SerializedName("property")
    private List<KeyValuePair> property = null;

    @SerializedName("lock_info")
    private VdiskLockInfo lockInfo = null;

    /**
     * The same null-versus-zero rule as capacityInBytes applies to both byte counters.
     */
    @SerializedName("device_reads_in_bytes")
    private Long deviceReadsInBytes = null;

    @SerializedName("device_writes_in_bytes")
    private Long deviceWritesInBytes = null;

    /**
     * Like property, this list is null until JSON or addLinkItem fills it.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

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

    /**
     * Fluent form of setId: assigns the field and returns this same instance, so calls chain; e.g.
     * new VdiskDeviceInfoDetail30().id(a).guid(b) sets both fields on one object.
     */
    public VdiskDeviceInfoDetail30 id(String id) {
        this.id = id;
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

    public VdiskDeviceInfoDetail30 guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get wwnn
     *
     * @return wwnn
     **/
    @ApiModelProperty(required = true, value = "")
    public String getWwnn() {
        return wwnn;
    }

    public void setWwnn(String wwnn) {
        this.wwnn = wwnn;
    }

    public VdiskDeviceInfoDetail30 wwnn(String wwnn) {
        this.wwnn = wwnn;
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

    public VdiskDeviceInfoDetail30 name(String name) {
        this.name = name;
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

    public VdiskDeviceInfoDetail30 capacityInBytes(Long capacityInBytes) {
        this.capacityInBytes = capacityInBytes;
        return this;
    }

    /**
     * Get state
     *
     * @return state
     **/
    @ApiModelProperty(value = "")
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public VdiskDeviceInfoDetail30 state(String state) {
        this.state = state;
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

    public VdiskDeviceInfoDetail30 geometry(GeometryConfig geometry) {
        this.geometry = geometry;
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

    public VdiskDeviceInfoDetail30 devgrpName(String devgrpName) {
        this.devgrpName = devgrpName;
        return this;
    }

    /**
     * Urlencoded GUID
     *
     * @return devgrpGuid
     **/
    @ApiModelProperty(required = true, value = "Urlencoded GUID")
    public String getDevgrpGuid() {
        return devgrpGuid;
    }

    public void setDevgrpGuid(String devgrpGuid) {
        this.devgrpGuid = devgrpGuid;
    }

    public VdiskDeviceInfoDetail30 devgrpGuid(String devgrpGuid) {
        this.devgrpGuid = devgrpGuid;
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

    public VdiskDeviceInfoDetail30 poolName(String poolName) {
        this.poolName = poolName;
        return this;
    }

    /**
     * Urlencoded GUID
     *
     * @return poolGuid
     **/
    @ApiModelProperty(required = true, value = "Urlencoded GUID")
    public String getPoolGuid() {
        return poolGuid;
    }

    public void setPoolGuid(String poolGuid) {
        this.poolGuid = poolGuid;
    }

    public VdiskDeviceInfoDetail30 poolGuid(String poolGuid) {
        this.poolGuid = poolGuid;
        return this;
    }

    /**
     * Get property
     *
     * @return property
     **/
    @ApiModelProperty(value = "")
    public List<KeyValuePair> getProperty() {
        return property;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through this
     * object and through getProperty.
     */
    public void setProperty(List<KeyValuePair> property) {
        this.property = property;
    }

    public VdiskDeviceInfoDetail30 property(List<KeyValuePair> property) {
        this.property = property;
        return this;
    }

    /**
     * Creates an ArrayList on the first call while property is still null, then appends; two calls
     * on a fresh object leave a two-element list in call order. If a list was set earlier, items
     * go into that list, so that list must support add.
     */
    public VdiskDeviceInfoDetail30 addPropertyItem(KeyValuePair propertyItem) {
        if (this.property == null) {
            this.property = new ArrayList<>();
        }
        this.property.add(propertyItem);
        return this;
    }

    /**
     * Get lockInfo
     *
     * @return lockInfo
     **/
    @ApiModelProperty(value = "")
    public VdiskLockInfo getLockInfo() {
        return lockInfo;
    }

    public void setLockInfo(VdiskLockInfo lockInfo) {
        this.lockInfo = lockInfo;
    }

    public VdiskDeviceInfoDetail30 lockInfo(VdiskLockInfo lockInfo) {
        this.lockInfo = lockInfo;
        return this;
    }

    /**
     * Get deviceReadsInBytes
     *
     * @return deviceReadsInBytes
     **/
    @ApiModelProperty(value = "")
    public Long getDeviceReadsInBytes() {
        return deviceReadsInBytes;
    }

    public void setDeviceReadsInBytes(Long deviceReadsInBytes) {
        this.deviceReadsInBytes = deviceReadsInBytes;
    }

    public VdiskDeviceInfoDetail30 deviceReadsInBytes(Long deviceReadsInBytes) {
        this.deviceReadsInBytes = deviceReadsInBytes;
        return this;
    }

    /**
     * Get deviceWritesInBytes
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

    public VdiskDeviceInfoDetail30 deviceWritesInBytes(Long deviceWritesInBytes) {
        this.deviceWritesInBytes = deviceWritesInBytes;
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

    public VdiskDeviceInfoDetail30 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Follows the same lazy-creation rule as addPropertyItem, but for the link list.
     */
    public VdiskDeviceInfoDetail30 addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<>();
        }
        this.link.add(linkItem);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        // The same reference needs no field checks.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals one of
        // this class and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        VdiskDeviceInfoDetail30 vdiskDeviceInfoDetail30 = (VdiskDeviceInfoDetail30) o;
        // Compares field by field with Objects.equals, which treats two nulls as equal. Lists
        // match only with equal elements in the same order, and nested objects compare through
        // their own equals.
        return Objects.equals(this.id, vdiskDeviceInfoDetail30.id) &&
                Objects.equals(this.guid, vdiskDeviceInfoDetail30.guid) &&
                Objects.equals(this.wwnn, vdiskDeviceInfoDetail30.wwnn) &&
                Objects.equals(this.name, vdiskDeviceInfoDetail30.name) &&
                Objects.equals(this.capacityInBytes, vdiskDeviceInfoDetail30.capacityInBytes) &&
                Objects.equals(this.state, vdiskDeviceInfoDetail30.state) &&
                Objects.equals(this.geometry, vdiskDeviceInfoDetail30.geometry) &&
                Objects.equals(this.devgrpName, vdiskDeviceInfoDetail30.devgrpName) &&
                Objects.equals(this.devgrpGuid, vdiskDeviceInfoDetail30.devgrpGuid) &&
                Objects.equals(this.poolName, vdiskDeviceInfoDetail30.poolName) &&
                Objects.equals(this.poolGuid, vdiskDeviceInfoDetail30.poolGuid) &&
                Objects.equals(this.property, vdiskDeviceInfoDetail30.property) &&
                Objects.equals(this.lockInfo, vdiskDeviceInfoDetail30.lockInfo) &&
                Objects.equals(this.deviceReadsInBytes, vdiskDeviceInfoDetail30.deviceReadsInBytes) &&
                Objects.equals(this.deviceWritesInBytes, vdiskDeviceInfoDetail30.deviceWritesInBytes) &&
                Objects.equals(this.link, vdiskDeviceInfoDetail30.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal objects give equal hashes.
        // Changing a field after using the object as a HashMap key or HashSet element changes its
        // hash, and the entry can no longer be found there.
        return Objects.hash(id, guid, wwnn, name, capacityInBytes, state, geometry, devgrpName, devgrpGuid, poolName, poolGuid, property, lockInfo, deviceReadsInBytes, deviceWritesInBytes, link);
    }


    @Override
    public String toString() {
        // Builds one line per field under the class name; each value goes through toIndentedString
        // so that multi-line nested output stays aligned beneath its label.
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskDeviceInfoDetail30 {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    wwnn: ").append(toIndentedString(wwnn)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    capacityInBytes: ").append(toIndentedString(capacityInBytes)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    geometry: ").append(toIndentedString(geometry)).append("\n");
        sb.append("    devgrpName: ").append(toIndentedString(devgrpName)).append("\n");
        sb.append("    devgrpGuid: ").append(toIndentedString(devgrpGuid)).append("\n");
        sb.append("    poolName: ").append(toIndentedString(poolName)).append("\n");
        sb.append("    poolGuid: ").append(toIndentedString(poolGuid)).append("\n");
        sb.append("    property: ").append(toIndentedString(property)).append("\n");
        sb.append("    lockInfo: ").append(toIndentedString(lockInfo)).append("\n");
        sb.append("    deviceReadsInBytes: ").append(toIndentedString(deviceReadsInBytes)).append("\n");
        sb.append("    deviceWritesInBytes: ").append(toIndentedString(deviceWritesInBytes)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every newline, so a nested value printing class X {\n    a: 1\n}
        // shows as class X {\n        a: 1\n    } under its label. The first line gets no indent
        // because it follows the label on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
