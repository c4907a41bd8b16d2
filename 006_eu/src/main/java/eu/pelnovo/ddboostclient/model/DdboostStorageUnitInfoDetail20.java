/*
 * Holds the detail record of one storage unit as it travels in JSON. Gson maps each snake_case key
 * named in @SerializedName to a field, and every field starts null, so a key missing from the
 * payload stays null after parsing. Callers fill an instance either through the plain setters or
 * through the fluent methods named after each field, which assign the value and return this so
 * calls chain. equals, hashCode and toString each walk the same sixteen fields in the same order,
 * so a new field has to be added to all three. toString nests the text of child objects by passing
 * it through toIndentedString.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail information of a storage unit
 */
@ApiModel(description = "Detail information of a storage unit")
public class DdboostStorageUnitInfoDetail20 {
    /**
     * The getter's annotation marks this required and describes it as the URL-encoded name, but
     * nothing in this class enforces that, so a payload without "id" still leaves it null.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * The getter's annotation documents 0 as not deleted and 1 as deleted. How those numbers map
     * onto DdboostStorageUnitDeleteStatus is up to that type.
     */
    @SerializedName("del_status")
    private DdboostStorageUnitDeleteStatus delStatus = null;

    /**
     * Documented values are full, partial and none, held in the DataAvailability type.
     */
    @SerializedName("data_availability")
    private DataAvailability dataAvailability = null;

    /**
     * Boxed Integer, so null means the key was absent, which is different from a reported count of
     * zero.
     */
    @SerializedName("num_affected_nodes")
    private Integer numAffectedNodes = null;

    @SerializedName("data_access_ip")
    private String dataAccessIp = null;

    /**
     * Boxed Boolean, so isQuotaEnabled can return null. Unboxing it straight into a boolean would
     * then throw NullPointerException.
     */
    @SerializedName("quota_enabled")
    private Boolean quotaEnabled = null;

    /**
     * Boxed Long; null and 0 are distinct states here, and the same holds for reportPhysicalSize.
     */
    @SerializedName("pre_comp")
    private Long preComp = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("report_physical_size")
    private Long reportPhysicalSize = null;

    @SerializedName("user")
    private String user = null;

    @SerializedName("tenant_unit")
    private String tenantUnit = null;

    @SerializedName("logical_capacity")
    private Capacity logicalCapacity = null;

    @SerializedName("quota_config")
    private QuotaConfig quotaConfig = null;

    @SerializedName("stream_limit_config")
    private StreamLimitConfig streamLimitConfig = null;

    /**
     * Starts null rather than empty, so getLink returns null unless the payload carried "link" or
     * a caller set or added items.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Each fluent method assigns exactly like its setter but returns this, so a chain such as new
     * DdboostStorageUnitInfoDetail20().id("a").name("b") builds one object.
     */
    public DdboostStorageUnitInfoDetail20 id(String id) {
        this.id = id;
        return this;
    }


    /**
     * The required flag is annotation metadata only; the getter returns whatever is stored, null
     * included.
     */
    @ApiModelProperty(required = true, value = "Urlencoded Name")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DdboostStorageUnitInfoDetail20 name(String name) {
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

    public DdboostStorageUnitInfoDetail20 delStatus(DdboostStorageUnitDeleteStatus delStatus) {
        this.delStatus = delStatus;
        return this;
    }


    @ApiModelProperty("0: not deleted; 1: deleted")
    public DdboostStorageUnitDeleteStatus getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(DdboostStorageUnitDeleteStatus delStatus) {
        this.delStatus = delStatus;
    }

    public DdboostStorageUnitInfoDetail20 dataAvailability(DataAvailability dataAvailability) {
        this.dataAvailability = dataAvailability;
        return this;
    }


    @ApiModelProperty("Possible values: full, partial, none")
    public DataAvailability getDataAvailability() {
        return dataAvailability;
    }

    public void setDataAvailability(DataAvailability dataAvailability) {
        this.dataAvailability = dataAvailability;
    }

    public DdboostStorageUnitInfoDetail20 numAffectedNodes(Integer numAffectedNodes) {
        this.numAffectedNodes = numAffectedNodes;
        return this;
    }


    @ApiModelProperty("Number of nodes affected")
    public Integer getNumAffectedNodes() {
        return numAffectedNodes;
    }

    public void setNumAffectedNodes(Integer numAffectedNodes) {
        this.numAffectedNodes = numAffectedNodes;
    }

    public DdboostStorageUnitInfoDetail20 dataAccessIp(String dataAccessIp) {
        this.dataAccessIp = dataAccessIp;
        return this;
    }


    @ApiModelProperty("Data access IP address")
    public String getDataAccessIp() {
        return dataAccessIp;
    }

    public void setDataAccessIp(String dataAccessIp) {
        this.dataAccessIp = dataAccessIp;
    }

    public DdboostStorageUnitInfoDetail20 quotaEnabled(Boolean quotaEnabled) {
        this.quotaEnabled = quotaEnabled;
        return this;
    }


    /**
     * Uses the is-prefix even though the type is the boxed Boolean, so it can hand back null as
     * well as true or false.
     */
    @ApiModelProperty(required = true, value = "True: if quota is enabled")
    public Boolean isQuotaEnabled() {
        return quotaEnabled;
    }

    public void setQuotaEnabled(Boolean quotaEnabled) {
        this.quotaEnabled = quotaEnabled;
    }

    public DdboostStorageUnitInfoDetail20 preComp(Long preComp) {
        this.preComp = preComp;
        return this;
    }


    @ApiModelProperty("")
    public Long getPreComp() {
        return preComp;
    }

    public void setPreComp(Long preComp) {
        this.preComp = preComp;
    }

    public DdboostStorageUnitInfoDetail20 status(String status) {
        this.status = status;
        return this;
    }


    @ApiModelProperty("")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DdboostStorageUnitInfoDetail20 reportPhysicalSize(Long reportPhysicalSize) {
        this.reportPhysicalSize = reportPhysicalSize;
        return this;
    }


    @ApiModelProperty("")
    public Long getReportPhysicalSize() {
        return reportPhysicalSize;
    }

    public void setReportPhysicalSize(Long reportPhysicalSize) {
        this.reportPhysicalSize = reportPhysicalSize;
    }

    public DdboostStorageUnitInfoDetail20 user(String user) {
        this.user = user;
        return this;
    }


    @ApiModelProperty("")
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public DdboostStorageUnitInfoDetail20 tenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
        return this;
    }


    @ApiModelProperty("")
    public String getTenantUnit() {
        return tenantUnit;
    }

    public void setTenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
    }

    public DdboostStorageUnitInfoDetail20 logicalCapacity(Capacity logicalCapacity) {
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

    public DdboostStorageUnitInfoDetail20 quotaConfig(QuotaConfig quotaConfig) {
        this.quotaConfig = quotaConfig;
        return this;
    }


    @ApiModelProperty("")
    public QuotaConfig getQuotaConfig() {
        return quotaConfig;
    }

    public void setQuotaConfig(QuotaConfig quotaConfig) {
        this.quotaConfig = quotaConfig;
    }

    public DdboostStorageUnitInfoDetail20 streamLimitConfig(StreamLimitConfig streamLimitConfig) {
        this.streamLimitConfig = streamLimitConfig;
        return this;
    }


    @ApiModelProperty("")
    public StreamLimitConfig getStreamLimitConfig() {
        return streamLimitConfig;
    }

    public void setStreamLimitConfig(StreamLimitConfig streamLimitConfig) {
        this.streamLimitConfig = streamLimitConfig;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through here. setLink below behaves the same way.
     */
    public DdboostStorageUnitInfoDetail20 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Works from either starting state: the first call on a null list creates the ArrayList, and
     * later calls append to it. If link holds a list that does not support add, the call throws
     * UnsupportedOperationException.
     */
    public DdboostStorageUnitInfoDetail20 addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<>();
        }
        // ArrayList accepts null and duplicate items, so neither is filtered here.
        this.link.add(linkItem);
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
     * Two instances are equal only when every one of the sixteen fields matches, so two freshly
     * built objects with all fields null are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison rather than instanceof means a subclass instance never equals a
        // base-class instance, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DdboostStorageUnitInfoDetail20 ddboostStorageUnitInfoDetail20 = (DdboostStorageUnitInfoDetail20) o;
        // Objects.equals treats two nulls as equal and calls equals on the nested objects, so
        // those types decide their own equality. The link lists compare element by element in
        // order, and a null list is not equal to an empty one.
        return Objects.equals(this.id, ddboostStorageUnitInfoDetail20.id)
                && Objects.equals(this.name, ddboostStorageUnitInfoDetail20.name)
                && Objects.equals(this.delStatus, ddboostStorageUnitInfoDetail20.delStatus)
                && Objects.equals(this.dataAvailability, ddboostStorageUnitInfoDetail20.dataAvailability)
                && Objects.equals(this.numAffectedNodes, ddboostStorageUnitInfoDetail20.numAffectedNodes)
                && Objects.equals(this.dataAccessIp, ddboostStorageUnitInfoDetail20.dataAccessIp)
                && Objects.equals(this.quotaEnabled, ddboostStorageUnitInfoDetail20.quotaEnabled)
                && Objects.equals(this.preComp, ddboostStorageUnitInfoDetail20.preComp)
                && Objects.equals(this.status, ddboostStorageUnitInfoDetail20.status)
                && Objects.equals(this.reportPhysicalSize, ddboostStorageUnitInfoDetail20.reportPhysicalSize)
                && Objects.equals(this.user, ddboostStorageUnitInfoDetail20.user)
                && Objects.equals(this.tenantUnit, ddboostStorageUnitInfoDetail20.tenantUnit)
                && Objects.equals(this.logicalCapacity, ddboostStorageUnitInfoDetail20.logicalCapacity)
                && Objects.equals(this.quotaConfig, ddboostStorageUnitInfoDetail20.quotaConfig)
                && Objects.equals(this.streamLimitConfig, ddboostStorageUnitInfoDetail20.streamLimitConfig)
                && Objects.equals(this.link, ddboostStorageUnitInfoDetail20.link);
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects get equal hash codes. Changing a
     * field after storing the object in a hash-based collection changes its hash and can make it
     * unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, delStatus, dataAvailability, numAffectedNodes, dataAccessIp, quotaEnabled, preComp, status, reportPhysicalSize, user, tenantUnit, logicalCapacity, quotaConfig, streamLimitConfig, link);
    }


    @Override
    public java.lang.String toString() {
        // Builds one line per field in declaration order, wrapped in "class
        // DdboostStorageUnitInfoDetail20 {" and "}".
        StringBuilder sb = new StringBuilder();
        sb.append("class DdboostStorageUnitInfoDetail20 {\n");

        // Each value goes through toIndentedString, so a null field prints as "null" instead of
        // causing an exception.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    delStatus: ").append(toIndentedString(delStatus)).append("\n");
        sb.append("    dataAvailability: ").append(toIndentedString(dataAvailability)).append("\n");
        sb.append("    numAffectedNodes: ").append(toIndentedString(numAffectedNodes)).append("\n");
        sb.append("    dataAccessIp: ").append(toIndentedString(dataAccessIp)).append("\n");
        sb.append("    quotaEnabled: ").append(toIndentedString(quotaEnabled)).append("\n");
        sb.append("    preComp: ").append(toIndentedString(preComp)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    reportPhysicalSize: ").append(toIndentedString(reportPhysicalSize)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
        sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
        sb.append("    streamLimitConfig: ").append(toIndentedString(streamLimitConfig)).append("\n");
        // For the list, the text comes from the list's own toString, with its line breaks
        // re-indented like any other value.
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null is the one input turned into a literal string here; every other value relies on its
        // own toString.
        if (o == null) {
            return "null";
        }
        // Every newline in the child's text gains four spaces after it, so nested blocks line up
        // under their field. For example, "a\nb" becomes "a\n    b", while the first line is left
        // unshifted because it already follows the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
