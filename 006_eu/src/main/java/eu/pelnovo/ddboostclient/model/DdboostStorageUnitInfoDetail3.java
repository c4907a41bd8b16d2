/*
 * Holds the detail record of one storage unit as a plain data object that Gson fills from, or
 * writes to, JSON. Gson uses the key named in each field's @SerializedName rather than the Java
 * field name. Every field starts as null, so a value missing from the JSON stays null and can be
 * told apart from zero or false. Each field can be written three ways: a chaining method that
 * returns this, a void setter, or, for the two lists, an add method. A getter reads it back.
 * equals, hashCode and toString all read the same seventeen fields, so a new field has to be added
 * to all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "V3 Model for detail information of a storage unit")
public class DdboostStorageUnitInfoDetail3 {

    /**
     * The property description calls this an urlencoded name; this class keeps the string exactly
     * as received and never decodes it.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("del_status")
    private DdboostStorageUnitDeleteStatus delStatus = null;

    @SerializedName("data_availability")
    private DataAvailability dataAvailability = null;

    @SerializedName("num_affected_nodes")
    private Integer numAffectedNodes = null;

    /**
     * Boxed rather than boolean so that an absent quota_enabled stays null instead of silently
     * becoming false; see isQuotaEnabled for what unboxing does then.
     */
    @SerializedName("quota_enabled")
    private Boolean quotaEnabled = null;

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

    @SerializedName("data_access_ips_availability")
    private DataAccessIPsAvailability dataAccessIpsAvailability = null;

    /**
     * Gson builds this list from the data_access_ips JSON array; when the key is absent the field
     * stays null rather than empty, so callers must check for null before iterating.
     */
    @SerializedName("data_access_ips")
    private List<DdboostDataAccessIPInfo> dataAccessIps = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Chaining form of setId: it writes the same field and returns this, e.g. new
     * DdboostStorageUnitInfoDetail3().id("a").name("b"). Every other single-argument method named
     * after a field below follows the same pattern.
     */
    public DdboostStorageUnitInfoDetail3 id(String id) {
        this.id = id;
        return this;
    }

    @ApiModelProperty(required = true, value = "Urlencoded Name")
    public String getId() {
        return id;
    }

    /**
     * Same effect as id(String) but returns nothing, matching the JavaBean setter shape.
     */
    public void setId(String id) {
        this.id = id;
    }

    public DdboostStorageUnitInfoDetail3 name(String name) {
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

    public DdboostStorageUnitInfoDetail3 delStatus(DdboostStorageUnitDeleteStatus delStatus) {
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

    public DdboostStorageUnitInfoDetail3 dataAvailability(DataAvailability dataAvailability) {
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

    public DdboostStorageUnitInfoDetail3 numAffectedNodes(Integer numAffectedNodes) {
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

    public DdboostStorageUnitInfoDetail3 quotaEnabled(Boolean quotaEnabled) {
        this.quotaEnabled = quotaEnabled;
        return this;
    }

    /**
     * Returns the boxed value as stored, which is null when quota_enabled was absent; writing if
     * (detail.isQuotaEnabled()) unboxes it and throws NullPointerException in that case, so use
     * Boolean.TRUE.equals(...) when null is possible.
     */
    @ApiModelProperty(required = true, value = "True: if quota is enabled")
    public Boolean isQuotaEnabled() {
        return quotaEnabled;
    }

    public void setQuotaEnabled(Boolean quotaEnabled) {
        this.quotaEnabled = quotaEnabled;
    }

    public DdboostStorageUnitInfoDetail3 preComp(Long preComp) {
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

    public DdboostStorageUnitInfoDetail3 status(String status) {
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

    public DdboostStorageUnitInfoDetail3 reportPhysicalSize(Long reportPhysicalSize) {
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

    public DdboostStorageUnitInfoDetail3 user(String user) {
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

    public DdboostStorageUnitInfoDetail3 tenantUnit(String tenantUnit) {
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

    public DdboostStorageUnitInfoDetail3 logicalCapacity(Capacity logicalCapacity) {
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

    public DdboostStorageUnitInfoDetail3 quotaConfig(QuotaConfig quotaConfig) {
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

    public DdboostStorageUnitInfoDetail3 streamLimitConfig(StreamLimitConfig streamLimitConfig) {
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

    public DdboostStorageUnitInfoDetail3 dataAccessIpsAvailability(DataAccessIPsAvailability dataAccessIpsAvailability) {
        this.dataAccessIpsAvailability = dataAccessIpsAvailability;
        return this;
    }

    @ApiModelProperty("Parameter to specify whether any Data Access Information details are skipped from adding into data_access_ips. Possible values: FULL, PARTIAL")
    public DataAccessIPsAvailability getDataAccessIpsAvailability() {
        return dataAccessIpsAvailability;
    }

    public void setDataAccessIpsAvailability(DataAccessIPsAvailability dataAccessIpsAvailability) {
        this.dataAccessIpsAvailability = dataAccessIpsAvailability;
    }

    /**
     * Stores the caller's list by reference without copying, so later changes the caller makes to
     * that list show up in this object, and the other way round.
     */
    public DdboostStorageUnitInfoDetail3 dataAccessIps(List<DdboostDataAccessIPInfo> dataAccessIps) {
        this.dataAccessIps = dataAccessIps;
        return this;
    }

    /**
     * Appends one entry, first creating an ArrayList when the field is null so the first add works
     * on an object built empty or read from JSON without data_access_ips. If a list was stored
     * earlier through dataAccessIps or setDataAccessIps, the item goes into that same list object,
     * which therefore has to accept add.
     */
    public DdboostStorageUnitInfoDetail3 addDataAccessIpsItem(DdboostDataAccessIPInfo dataAccessIpsItem) {
        if (this.dataAccessIps == null) {
            this.dataAccessIps = new ArrayList<DdboostDataAccessIPInfo>();
        }
        this.dataAccessIps.add(dataAccessIpsItem);
        return this;
    }

    @ApiModelProperty("")
    public List<DdboostDataAccessIPInfo> getDataAccessIps() {
        // Returns the stored list itself, not a copy, so modifying it changes this object and what
        // equals and hashCode see.
        return dataAccessIps;
    }

    public void setDataAccessIps(List<DdboostDataAccessIPInfo> dataAccessIps) {
        this.dataAccessIps = dataAccessIps;
    }

    public DdboostStorageUnitInfoDetail3 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Same create-on-first-use then append logic as addDataAccessIpsItem, applied to the link
     * list.
     */
    public DdboostStorageUnitInfoDetail3 addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
        }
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
     * Two instances are equal when all seventeen fields match by Objects.equals, which counts two
     * nulls as equal. Lists compare element by element in order, so [a, b] and [b, a] differ, and
     * a null list differs from an empty one.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means an instance of a subclass never equals an instance
        // of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DdboostStorageUnitInfoDetail3 ddboostStorageUnitInfoDetail3 = (DdboostStorageUnitInfoDetail3) o;
        return Objects.equals(this.id, ddboostStorageUnitInfoDetail3.id) &&
                Objects.equals(this.name, ddboostStorageUnitInfoDetail3.name) &&
                Objects.equals(this.delStatus, ddboostStorageUnitInfoDetail3.delStatus) &&
                Objects.equals(this.dataAvailability, ddboostStorageUnitInfoDetail3.dataAvailability) &&
                Objects.equals(this.numAffectedNodes, ddboostStorageUnitInfoDetail3.numAffectedNodes) &&
                Objects.equals(this.quotaEnabled, ddboostStorageUnitInfoDetail3.quotaEnabled) &&
                Objects.equals(this.preComp, ddboostStorageUnitInfoDetail3.preComp) &&
                Objects.equals(this.status, ddboostStorageUnitInfoDetail3.status) &&
                Objects.equals(this.reportPhysicalSize, ddboostStorageUnitInfoDetail3.reportPhysicalSize) &&
                Objects.equals(this.user, ddboostStorageUnitInfoDetail3.user) &&
                Objects.equals(this.tenantUnit, ddboostStorageUnitInfoDetail3.tenantUnit) &&
                Objects.equals(this.logicalCapacity, ddboostStorageUnitInfoDetail3.logicalCapacity) &&
                Objects.equals(this.quotaConfig, ddboostStorageUnitInfoDetail3.quotaConfig) &&
                Objects.equals(this.streamLimitConfig, ddboostStorageUnitInfoDetail3.streamLimitConfig) &&
                Objects.equals(this.dataAccessIpsAvailability, ddboostStorageUnitInfoDetail3.dataAccessIpsAvailability) &&
                Objects.equals(this.dataAccessIps, ddboostStorageUnitInfoDetail3.dataAccessIps) &&
                Objects.equals(this.link, ddboostStorageUnitInfoDetail3.link);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects give equal hash codes. Lists
        // are hashed by content, so changing a list after the object is used as a HashMap key or
        // HashSet member leaves it in the wrong bucket.
        return Objects.hash(id, name, delStatus, dataAvailability, numAffectedNodes, quotaEnabled, preComp, status, reportPhysicalSize, user, tenantUnit, logicalCapacity, quotaConfig, streamLimitConfig, dataAccessIpsAvailability, dataAccessIps, link);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump with one "    field: value" line per field in declaration
        // order; nested values go through toIndentedString so their own lines sit one level
        // deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class DdboostStorageUnitInfoDetail3 {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    delStatus: ").append(toIndentedString(delStatus)).append("\n");
        sb.append("    dataAvailability: ").append(toIndentedString(dataAvailability)).append("\n");
        sb.append("    numAffectedNodes: ").append(toIndentedString(numAffectedNodes)).append("\n");
        sb.append("    quotaEnabled: ").append(toIndentedString(quotaEnabled)).append("\n");
        sb.append("    preComp: ").append(toIndentedString(preComp)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    reportPhysicalSize: ").append(toIndentedString(reportPhysicalSize)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
        sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
        sb.append("    streamLimitConfig: ").append(toIndentedString(streamLimitConfig)).append("\n");
        sb.append("    dataAccessIpsAvailability: ").append(toIndentedString(dataAccessIpsAvailability)).append("\n");
        sb.append("    dataAccessIps: ").append(toIndentedString(dataAccessIps)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns a field into text for toString. Null becomes the literal "null", and every newline in
     * the value's own toString gets four spaces after it. For example a nested value printing
     * "class X {\n    a: 1\n}" comes out as "class X {\n        a: 1\n    }", one level under its
     * parent.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
