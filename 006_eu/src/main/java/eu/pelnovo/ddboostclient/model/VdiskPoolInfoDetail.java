/*
 * Describes one VDisk pool in detail: two identifiers, name, assigned user and tenant unit, quota
 * configuration, logical capacity, device and device group counts, a property list and a list of
 * links. Gson fills the eleven fields from the JSON keys in their SerializedName annotations, and
 * every field can be null when the JSON leaves it out. Chained setters and add methods also let
 * code build an instance directly. Equality, hashing and toString all cover the same eleven fields
 * in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail information of a VDisk Pool
 */
@ApiModel(description = "Detail information of a VDisk Pool")
public class VdiskPoolInfoDetail {

    /**
     * Kept apart from guid; per its getter, id is the URL-encoded form, and this class stores both
     * strings as received without deriving one from the other.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("guid")
    private String guid = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("user")
    private String user = null;

    @SerializedName("tenant_unit")
    private String tenantUnit = null;

    /**
     * Same QuotaConfig type as in the create and modify models, so a quota read here can be passed
     * into a later modify request.
     */
    @SerializedName("quota_config")
    private QuotaConfig quotaConfig = null;

    /**
     * Capacity is a nested object rather than a number; this class neither reads nor sums its
     * contents.
     */
    @SerializedName("logical_capacity")
    private Capacity logicalCapacity = null;

    /**
     * Integer wrapper rather than int, so a count missing from the JSON stays null instead of
     * reading as 0.
     */
    @SerializedName("device_count")
    private Integer deviceCount = null;

    @SerializedName("devgrp_count")
    private Integer devgrpCount = null;

    /**
     * Uses KeyValuePair, the plain form also taken by VdiskPoolCreate, not the KeyValuePairModify
     * form used in modify requests.
     */
    @SerializedName("property")
    private List<KeyValuePair> property = null;

    /**
     * Holds RestLinkRep entries; it is null when the JSON has no link key, which makes a
     * difference in equals compared with an empty list.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public VdiskPoolInfoDetail id(String id) {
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
        // Returns the stored string as is, with no decoding applied.
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VdiskPoolInfoDetail guid(String guid) {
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

    public VdiskPoolInfoDetail name(String name) {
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

    public VdiskPoolInfoDetail user(String user) {
        this.user = user;
        return this;
    }

   /**
     * Assigned user of this pool
     *
     * @return user
     **/
    @ApiModelProperty(value = "Assigned user of this pool")
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public VdiskPoolInfoDetail tenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
        return this;
    }

   /**
     * Get tenantUnit
     *
     * @return tenantUnit
     **/
    @ApiModelProperty(value = "")
    public String getTenantUnit() {
        return tenantUnit;
    }

    public void setTenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
    }

    public VdiskPoolInfoDetail quotaConfig(QuotaConfig quotaConfig) {
        this.quotaConfig = quotaConfig;
        return this;
    }

   /**
     * Get quotaConfig
     *
     * @return quotaConfig
     **/
    @ApiModelProperty(value = "")
    public QuotaConfig getQuotaConfig() {
        return quotaConfig;
    }

    public void setQuotaConfig(QuotaConfig quotaConfig) {
        this.quotaConfig = quotaConfig;
    }

    public VdiskPoolInfoDetail logicalCapacity(Capacity logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
        return this;
    }

   /**
     * Get logicalCapacity
     *
     * @return logicalCapacity
     **/
    @ApiModelProperty(value = "")
    public Capacity getLogicalCapacity() {
        return logicalCapacity;
    }

    public void setLogicalCapacity(Capacity logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
    }

    public VdiskPoolInfoDetail deviceCount(Integer deviceCount) {
        this.deviceCount = deviceCount;
        return this;
    }

   /**
     * Get deviceCount
     *
     * @return deviceCount
     **/
    @ApiModelProperty(value = "")
    public Integer getDeviceCount() {
        // Callers that unbox this into an int must first check for null, which is what an omitted
        // device_count leaves here.
        return deviceCount;
    }

    public void setDeviceCount(Integer deviceCount) {
        this.deviceCount = deviceCount;
    }

    public VdiskPoolInfoDetail devgrpCount(Integer devgrpCount) {
        this.devgrpCount = devgrpCount;
        return this;
    }

   /**
     * Device gourp count
     *
     * @return devgrpCount
     **/
    @ApiModelProperty(value = "Device gourp count")
    public Integer getDevgrpCount() {
        return devgrpCount;
    }

    public void setDevgrpCount(Integer devgrpCount) {
        this.devgrpCount = devgrpCount;
    }

    public VdiskPoolInfoDetail property(List<KeyValuePair> property) {
        this.property = property;
        return this;
    }

    /**
     * Creates the list on first add, so a fresh instance can collect properties one by one without
     * calling property first.
     */
    public VdiskPoolInfoDetail addPropertyItem(KeyValuePair propertyItem) {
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
        return property;
    }

    public void setProperty(List<KeyValuePair> property) {
        this.property = property;
    }

    public VdiskPoolInfoDetail link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Same lazy creation as addPropertyItem: adding one RestLinkRep to a fresh instance leaves
     * link as a one-element ArrayList.
     */
    public VdiskPoolInfoDetail addLinkItem(RestLinkRep linkItem) {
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
        // Returns the held list itself, so adding to the result changes this object, its equality
        // and its hashCode.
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskPoolInfoDetail vdiskPoolInfoDetail = (VdiskPoolInfoDetail) o;
        // All eleven fields must match; with equal ids but deviceCount 3 on one side and null on
        // the other, the result is false.
        return Objects.equals(this.id, vdiskPoolInfoDetail.id) &&
            Objects.equals(this.guid, vdiskPoolInfoDetail.guid) &&
            Objects.equals(this.name, vdiskPoolInfoDetail.name) &&
            Objects.equals(this.user, vdiskPoolInfoDetail.user) &&
            Objects.equals(this.tenantUnit, vdiskPoolInfoDetail.tenantUnit) &&
            Objects.equals(this.quotaConfig, vdiskPoolInfoDetail.quotaConfig) &&
            Objects.equals(this.logicalCapacity, vdiskPoolInfoDetail.logicalCapacity) &&
            Objects.equals(this.deviceCount, vdiskPoolInfoDetail.deviceCount) &&
            Objects.equals(this.devgrpCount, vdiskPoolInfoDetail.devgrpCount) &&
            Objects.equals(this.property, vdiskPoolInfoDetail.property) &&
            Objects.equals(this.link, vdiskPoolInfoDetail.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields as equals, so instances that are equal always share a
        // hash.
        return Objects.hash(id, guid, name, user, tenantUnit, quotaConfig, logicalCapacity, deviceCount, devgrpCount, property, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskPoolInfoDetail {\n");

        // Fields print in declaration order, each through toIndentedString, so null ones show as
        // the word null.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
        sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
        sb.append("    deviceCount: ").append(toIndentedString(deviceCount)).append("\n");
        sb.append("    devgrpCount: ").append(toIndentedString(devgrpCount)).append("\n");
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
        if (o == null) {
            return "null";
        }
        // Nested objects such as quotaConfig, and multi-line elements inside the lists, get four
        // extra spaces after each of their line breaks, so their lines sit under this object's
        // field label.
        return o.toString().replace("\n", "\n    ");
    }
}
