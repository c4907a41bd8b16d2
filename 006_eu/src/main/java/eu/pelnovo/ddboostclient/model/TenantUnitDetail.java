/*
 * Describes one tenant unit as exchanged in JSON: identifying strings, a pre-compression byte
 * count, network settings, and three lists of mtrees, storage units and links, each mapped by Gson
 * to a snake_case key. Values arrive either through Gson filling the fields directly or through
 * the fluent and setter methods, and leave through the getters, which hand back the stored objects
 * themselves rather than copies. The list fields start null and are created on the first add.
 * equals, hashCode and toString each cover all twelve fields, so a new field must be added to all
 * three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail information of a Tenant Unit
 */
@ApiModel(description = "Detail information of a Tenant Unit")
public class TenantUnitDetail {

    /**
     * Url-encoded name
     */
    @SerializedName("id")
    private String id = null;

    /**
     * Marked required, like id and uuid, in the getter metadata; the class still stores whatever
     * it is given, including null.
     */
    @SerializedName("name")
    private String name = null;

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("tenant_name")
    private String tenantName = null;

    /**
     * A boxed Long, so an absent pre_comp_bytes stays null and can be told apart from a real count
     * of zero bytes.
     */
    @SerializedName("pre_comp_bytes")
    private Long preCompBytes = null;

    @SerializedName("hostname")
    private String hostname = null;

    /**
     * A nested SecurityMode value; it takes part in equals, hashCode and toString through that
     * type's own methods.
     */
    @SerializedName("security_mode")
    private SecurityMode securityMode = null;

    /**
     * dataIp is typed as DataIP while gatewayIp below is a plain String, so code that reads both
     * addresses must handle them through different types.
     */
    @SerializedName("data_ip")
    private DataIP dataIp = null;

    @SerializedName("gateway_ip")
    private String gatewayIp = null;

    /**
     * Starts null rather than empty, and JSON without an mtrees key leaves it null, so readers
     * must check for null before iterating.
     */
    @SerializedName("mtrees")
    private List<TenantUnitMTree> mtrees = null;

    @SerializedName("ddboost_storage_units")
    private List<TenantUnitStorageUnit> ddboostStorageUnits = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public TenantUnitDetail id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Url-encoded name
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Url-encoded name")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TenantUnitDetail name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty(required = true, value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TenantUnitDetail uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Get uuid
     *
     * @return uuid
     **/
    @ApiModelProperty(required = true, value = "")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public TenantUnitDetail tenantName(String tenantName) {
        this.tenantName = tenantName;
        return this;
    }

    /**
     * Get tenantName
     *
     * @return tenantName
     **/
    @ApiModelProperty(value = "")
    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public TenantUnitDetail preCompBytes(Long preCompBytes) {
        this.preCompBytes = preCompBytes;
        return this;
    }

    /**
     * Get preCompBytes
     *
     * @return preCompBytes
     **/
    @ApiModelProperty(value = "")
    public Long getPreCompBytes() {
        return preCompBytes;
    }

    public void setPreCompBytes(Long preCompBytes) {
        this.preCompBytes = preCompBytes;
    }

    public TenantUnitDetail hostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    /**
     * Get hostname
     *
     * @return hostname
     **/
    @ApiModelProperty(value = "")
    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public TenantUnitDetail securityMode(SecurityMode securityMode) {
        this.securityMode = securityMode;
        return this;
    }

    /**
     * Get securityMode
     *
     * @return securityMode
     **/
    @ApiModelProperty(value = "")
    public SecurityMode getSecurityMode() {
        return securityMode;
    }

    public void setSecurityMode(SecurityMode securityMode) {
        this.securityMode = securityMode;
    }

    public TenantUnitDetail dataIp(DataIP dataIp) {
        this.dataIp = dataIp;
        return this;
    }

    /**
     * Get dataIp
     *
     * @return dataIp
     **/
    @ApiModelProperty(value = "")
    public DataIP getDataIp() {
        return dataIp;
    }

    public void setDataIp(DataIP dataIp) {
        this.dataIp = dataIp;
    }

    public TenantUnitDetail gatewayIp(String gatewayIp) {
        this.gatewayIp = gatewayIp;
        return this;
    }

    /**
     * Get gatewayIp
     *
     * @return gatewayIp
     **/
    @ApiModelProperty(value = "")
    public String getGatewayIp() {
        return gatewayIp;
    }

    public void setGatewayIp(String gatewayIp) {
        this.gatewayIp = gatewayIp;
    }

    /**
     * Replaces the whole list with the caller's instance, discarding any items added earlier
     * through addMtreesItem.
     */
    public TenantUnitDetail mtrees(List<TenantUnitMTree> mtrees) {
        this.mtrees = mtrees;
        return this;
    }

    /**
     * Creates an ArrayList on first use; if a list was set earlier, the item goes onto that list,
     * which must then support add or this call throws.
     */
    public TenantUnitDetail addMtreesItem(TenantUnitMTree mtreesItem) {
        if (this.mtrees == null) {
            this.mtrees = new ArrayList<>();
        }
        this.mtrees.add(mtreesItem);
        return this;
    }

    /**
     * Get mtrees
     *
     * @return mtrees
     **/
    @ApiModelProperty(value = "")
    public List<TenantUnitMTree> getMtrees() {
        return mtrees;
    }

    public void setMtrees(List<TenantUnitMTree> mtrees) {
        this.mtrees = mtrees;
    }

    public TenantUnitDetail ddboostStorageUnits(List<TenantUnitStorageUnit> ddboostStorageUnits) {
        this.ddboostStorageUnits = ddboostStorageUnits;
        return this;
    }

    /**
     * Follows the same lazy pattern as addMtreesItem: the first call creates the list, later calls
     * append, and the returned instance allows several adds in one chain.
     */
    public TenantUnitDetail addDdboostStorageUnitsItem(TenantUnitStorageUnit ddboostStorageUnitsItem) {
        if (this.ddboostStorageUnits == null) {
            this.ddboostStorageUnits = new ArrayList<>();
        }
        this.ddboostStorageUnits.add(ddboostStorageUnitsItem);
        return this;
    }

    /**
     * Get ddboostStorageUnits
     *
     * @return ddboostStorageUnits
     **/
    @ApiModelProperty(value = "")
    public List<TenantUnitStorageUnit> getDdboostStorageUnits() {
        // Returns the stored list itself, so adding to the result changes this object and its
        // hashCode.
        return ddboostStorageUnits;
    }

    public void setDdboostStorageUnits(List<TenantUnitStorageUnit> ddboostStorageUnits) {
        this.ddboostStorageUnits = ddboostStorageUnits;
    }

    public TenantUnitDetail link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Appends in call order, so links keep the order in which they were added, and that order also
     * decides equality and the hash.
     */
    public TenantUnitDetail addLinkItem(RestLinkRep linkItem) {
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
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // TenantUnitDetail, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TenantUnitDetail tenantUnitDetail = (TenantUnitDetail) o;
        // List fields compare element by element in order, so the same mtrees in a different order
        // make two details unequal.
        return Objects.equals(this.id, tenantUnitDetail.id) &&
                Objects.equals(this.name, tenantUnitDetail.name) &&
                Objects.equals(this.uuid, tenantUnitDetail.uuid) &&
                Objects.equals(this.tenantName, tenantUnitDetail.tenantName) &&
                Objects.equals(this.preCompBytes, tenantUnitDetail.preCompBytes) &&
                Objects.equals(this.hostname, tenantUnitDetail.hostname) &&
                Objects.equals(this.securityMode, tenantUnitDetail.securityMode) &&
                Objects.equals(this.dataIp, tenantUnitDetail.dataIp) &&
                Objects.equals(this.gatewayIp, tenantUnitDetail.gatewayIp) &&
                Objects.equals(this.mtrees, tenantUnitDetail.mtrees) &&
                Objects.equals(this.ddboostStorageUnits, tenantUnitDetail.ddboostStorageUnits) &&
                Objects.equals(this.link, tenantUnitDetail.link);
    }

    @Override
    public int hashCode() {
        // Uses the same twelve fields as equals so that equal objects hash alike; changing any
        // field after the object is put into a hash-based set or map breaks lookups.
        return Objects.hash(id, name, uuid, tenantName, preCompBytes, hostname, securityMode, dataIp, gatewayIp, mtrees, ddboostStorageUnits, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TenantUnitDetail {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    tenantName: ").append(toIndentedString(tenantName)).append("\n");
        sb.append("    preCompBytes: ").append(toIndentedString(preCompBytes)).append("\n");
        sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
        sb.append("    securityMode: ").append(toIndentedString(securityMode)).append("\n");
        sb.append("    dataIp: ").append(toIndentedString(dataIp)).append("\n");
        sb.append("    gatewayIp: ").append(toIndentedString(gatewayIp)).append("\n");
        // Lists print through their own toString, and the helper indents any multi-line element
        // text by four spaces so it nests under this field.
        sb.append("    mtrees: ").append(toIndentedString(mtrees)).append("\n");
        sb.append("    ddboostStorageUnits: ").append(toIndentedString(ddboostStorageUnits)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal word null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // For example, a nested value that prints three lines comes back with its second and third
        // lines each four spaces further right, while its first line stays next to the field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
