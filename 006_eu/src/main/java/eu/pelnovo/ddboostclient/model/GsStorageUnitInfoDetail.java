/*
 * Holds the detailed description of one storage unit as it comes back from the server, a mutable
 * bean of twenty-four fields that Gson fills from the JSON keys named in each @SerializedName.
 * Each field has a fluent method that returns this, a setter and a getter, with Boolean fields
 * read through isIsX getters; the two list fields also have an add method that creates the list on
 * first use. equals and hashCode both cover every field, so two details are equal only when all
 * values, including list contents in order, match. toString prints one field per line and indents
 * nested text through toIndentedString. No method checks or converts values; whatever was stored
 * is returned unchanged.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GsStorageUnitInfoDetail {

    /**
     * Boxed Long rather than long, so a key missing from the JSON leaves null here instead of
     * zero, and a caller that unboxes getId() without checking gets a NullPointerException.
     */
    @SerializedName("id")
    private Long id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Names and UUIDs of the system, pool and datacenter are separate string fields; this class
     * does not keep a name in step with its UUID.
     */
    @SerializedName("systemName")
    private String systemName = null;

    @SerializedName("systemUuid")
    private String systemUuid = null;

    @SerializedName("systemPoolName")
    private String systemPoolName = null;

    @SerializedName("systemPoolUuid")
    private String systemPoolUuid = null;

    @SerializedName("datacenter")
    private String datacenter = null;

    @SerializedName("datacenterUuid")
    private String datacenterUuid = null;

    /**
     * Boolean flags are boxed and therefore have three states, null, true and false; code such as
     * if (detail.isIsMobile()) throws NullPointerException when the value was never set.
     */
    @SerializedName("isMobile")
    private Boolean isMobile = null;

    @SerializedName("requiredCapabilities")
    private GsRequiredCapabilities requiredCapabilities = null;

    @SerializedName("user")
    private String user = null;

    /**
     * The user ids are boxed like the other numbers, so null means the value is absent rather than
     * zero.
     */
    @SerializedName("userUid")
    private Integer userUid = null;

    @SerializedName("userGid")
    private Integer userGid = null;

    /**
     * Both list fields start null, not empty; a caller iterating getDataAccessNetworkGroups() must
     * check for null first.
     */
    @SerializedName("dataAccessNetworkGroups")
    private List<DataAccessNetworkGroupDetail> dataAccessNetworkGroups = null;

    /**
     * preComp and reportPhysicalSize are stored as boxed Long values exactly as received; no unit
     * conversion or range check happens in this class.
     */
    @SerializedName("preComp")
    private Long preComp = null;

    @SerializedName("reportPhysicalSize")
    private Long reportPhysicalSize = null;

    /**
     * Kept as free text; this class does not restrict status to any fixed set of values.
     */
    @SerializedName("status")
    private String status = null;

    @SerializedName("isDeleted")
    private Boolean isDeleted = null;

    /**
     * tenantUnit is a plain string here, whereas the quota and stream limit settings arrive as
     * nested objects from the same JSON.
     */
    @SerializedName("tenantUnit")
    private String tenantUnit = null;

    @SerializedName("isQuotaEnabled")
    private Boolean isQuotaEnabled = null;

    @SerializedName("quotaConfig")
    private QuotaConfiguration quotaConfig = null;

    @SerializedName("streamLimitConfig")
    private DdboostStreamLimitsConfig streamLimitConfig = null;

    @SerializedName("logicalCapacity")
    private CapacityInBytes logicalCapacity = null;

    @SerializedName("links")
    private List<RestLinkRep> links = null;

    /**
     * Fluent form of setId: assigns and returns this, so a detail can be assembled in one chain,
     * e.g. new GsStorageUnitInfoDetail().id(7L).name("su1").isMobile(false).
     */
    public GsStorageUnitInfoDetail id(Long id) {
        this.id = id;
        return this;
    }


    @ApiModelProperty(value = "Global mtree id across DDMC")
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public GsStorageUnitInfoDetail name(String name) {
        this.name = name;
        return this;
    }


    @ApiModelProperty(value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GsStorageUnitInfoDetail systemName(String systemName) {
        this.systemName = systemName;
        return this;
    }


    @ApiModelProperty(value = "")
    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public GsStorageUnitInfoDetail systemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
        return this;
    }


    @ApiModelProperty(value = "")
    public String getSystemUuid() {
        return systemUuid;
    }

    public void setSystemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
    }

    public GsStorageUnitInfoDetail systemPoolName(String systemPoolName) {
        this.systemPoolName = systemPoolName;
        return this;
    }


    @ApiModelProperty(value = "")
    public String getSystemPoolName() {
        return systemPoolName;
    }

    public void setSystemPoolName(String systemPoolName) {
        this.systemPoolName = systemPoolName;
    }

    public GsStorageUnitInfoDetail systemPoolUuid(String systemPoolUuid) {
        this.systemPoolUuid = systemPoolUuid;
        return this;
    }


    @ApiModelProperty(value = "")
    public String getSystemPoolUuid() {
        return systemPoolUuid;
    }

    public void setSystemPoolUuid(String systemPoolUuid) {
        this.systemPoolUuid = systemPoolUuid;
    }

    public GsStorageUnitInfoDetail datacenter(String datacenter) {
        this.datacenter = datacenter;
        return this;
    }


    @ApiModelProperty(value = "")
    public String getDatacenter() {
        return datacenter;
    }

    public void setDatacenter(String datacenter) {
        this.datacenter = datacenter;
    }

    public GsStorageUnitInfoDetail datacenterUuid(String datacenterUuid) {
        this.datacenterUuid = datacenterUuid;
        return this;
    }


    @ApiModelProperty(value = "")
    public String getDatacenterUuid() {
        return datacenterUuid;
    }

    public void setDatacenterUuid(String datacenterUuid) {
        this.datacenterUuid = datacenterUuid;
    }

    public GsStorageUnitInfoDetail isMobile(Boolean isMobile) {
        this.isMobile = isMobile;
        return this;
    }


    /**
     * Returns the boxed flag as stored, which may be null; callers wanting a default must supply
     * it themselves, e.g. Boolean.TRUE.equals(detail.isIsMobile()).
     */
    @ApiModelProperty(value = "")
    public Boolean isIsMobile() {
        return isMobile;
    }

    public void setIsMobile(Boolean isMobile) {
        this.isMobile = isMobile;
    }

    public GsStorageUnitInfoDetail requiredCapabilities(GsRequiredCapabilities requiredCapabilities) {
        this.requiredCapabilities = requiredCapabilities;
        return this;
    }


    @ApiModelProperty(value = "")
    public GsRequiredCapabilities getRequiredCapabilities() {
        return requiredCapabilities;
    }

    public void setRequiredCapabilities(GsRequiredCapabilities requiredCapabilities) {
        this.requiredCapabilities = requiredCapabilities;
    }

    public GsStorageUnitInfoDetail user(String user) {
        this.user = user;
        return this;
    }


    @ApiModelProperty(value = "")
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public GsStorageUnitInfoDetail userUid(Integer userUid) {
        this.userUid = userUid;
        return this;
    }


    @ApiModelProperty(value = "")
    public Integer getUserUid() {
        return userUid;
    }

    public void setUserUid(Integer userUid) {
        this.userUid = userUid;
    }

    public GsStorageUnitInfoDetail userGid(Integer userGid) {
        this.userGid = userGid;
        return this;
    }


    @ApiModelProperty(value = "")
    public Integer getUserGid() {
        return userGid;
    }

    public void setUserGid(Integer userGid) {
        this.userGid = userGid;
    }

    /**
     * Stores the caller's list itself, not a copy; later addDataAccessNetworkGroupsItem calls
     * append to that same list, so passing an unmodifiable list such as List.of() makes them throw
     * UnsupportedOperationException.
     */
    public GsStorageUnitInfoDetail dataAccessNetworkGroups(List<DataAccessNetworkGroupDetail> dataAccessNetworkGroups) {
        this.dataAccessNetworkGroups = dataAccessNetworkGroups;
        return this;
    }

    /**
     * Creates an ArrayList on first use so items can be added without a prior setter call: on a
     * fresh object the first call leaves a one-element list, the second makes it two. Null items
     * are appended like any other, since ArrayList accepts them.
     */
    public GsStorageUnitInfoDetail addDataAccessNetworkGroupsItem(DataAccessNetworkGroupDetail dataAccessNetworkGroupsItem) {
        if (this.dataAccessNetworkGroups == null) {
            this.dataAccessNetworkGroups = new ArrayList<>();
        }
        this.dataAccessNetworkGroups.add(dataAccessNetworkGroupsItem);
        return this;
    }


    /**
     * Returns the live list, so adding to or removing from the result changes this object and
     * therefore its equals and hashCode.
     */
    @ApiModelProperty(value = "")
    public List<DataAccessNetworkGroupDetail> getDataAccessNetworkGroups() {
        return dataAccessNetworkGroups;
    }

    public void setDataAccessNetworkGroups(List<DataAccessNetworkGroupDetail> dataAccessNetworkGroups) {
        this.dataAccessNetworkGroups = dataAccessNetworkGroups;
    }

    public GsStorageUnitInfoDetail preComp(Long preComp) {
        this.preComp = preComp;
        return this;
    }


    @ApiModelProperty(value = "")
    public Long getPreComp() {
        return preComp;
    }

    public void setPreComp(Long preComp) {
        this.preComp = preComp;
    }

    public GsStorageUnitInfoDetail reportPhysicalSize(Long reportPhysicalSize) {
        this.reportPhysicalSize = reportPhysicalSize;
        return this;
    }


    @ApiModelProperty(value = "")
    public Long getReportPhysicalSize() {
        return reportPhysicalSize;
    }

    public void setReportPhysicalSize(Long reportPhysicalSize) {
        this.reportPhysicalSize = reportPhysicalSize;
    }

    public GsStorageUnitInfoDetail status(String status) {
        this.status = status;
        return this;
    }


    @ApiModelProperty(value = "")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GsStorageUnitInfoDetail isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }


    /**
     * Returns null when the flag was never set, which is distinct from false.
     */
    @ApiModelProperty(value = "Whether the storage unit is deleted")
    public Boolean isIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public GsStorageUnitInfoDetail tenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
        return this;
    }


    @ApiModelProperty(value = "")
    public String getTenantUnit() {
        return tenantUnit;
    }

    public void setTenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
    }

    public GsStorageUnitInfoDetail isQuotaEnabled(Boolean isQuotaEnabled) {
        this.isQuotaEnabled = isQuotaEnabled;
        return this;
    }


    /**
     * Like the other flags this may return null; a quotaConfig can be present whatever this flag
     * holds, as nothing here ties the two together.
     */
    @ApiModelProperty(value = "")
    public Boolean isIsQuotaEnabled() {
        return isQuotaEnabled;
    }

    public void setIsQuotaEnabled(Boolean isQuotaEnabled) {
        this.isQuotaEnabled = isQuotaEnabled;
    }

    /**
     * quotaConfig and streamLimitConfig use the same types as the create request, so a value read
     * here can be handed to one, by reference and without copying.
     */
    public GsStorageUnitInfoDetail quotaConfig(QuotaConfiguration quotaConfig) {
        this.quotaConfig = quotaConfig;
        return this;
    }


    @ApiModelProperty(value = "")
    public QuotaConfiguration getQuotaConfig() {
        return quotaConfig;
    }

    public void setQuotaConfig(QuotaConfiguration quotaConfig) {
        this.quotaConfig = quotaConfig;
    }

    public GsStorageUnitInfoDetail streamLimitConfig(DdboostStreamLimitsConfig streamLimitConfig) {
        this.streamLimitConfig = streamLimitConfig;
        return this;
    }


    @ApiModelProperty(value = "")
    public DdboostStreamLimitsConfig getStreamLimitConfig() {
        return streamLimitConfig;
    }

    public void setStreamLimitConfig(DdboostStreamLimitsConfig streamLimitConfig) {
        this.streamLimitConfig = streamLimitConfig;
    }

    /**
     * The capacity object is kept by reference like the other nested values, so changes to it
     * after assignment appear in this detail.
     */
    public GsStorageUnitInfoDetail logicalCapacity(CapacityInBytes logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
        return this;
    }


    @ApiModelProperty(value = "")
    public CapacityInBytes getLogicalCapacity() {
        return logicalCapacity;
    }

    public void setLogicalCapacity(CapacityInBytes logicalCapacity) {
        this.logicalCapacity = logicalCapacity;
    }

    /**
     * Same reference behaviour as dataAccessNetworkGroups: the given list is kept as is and later
     * addLinksItem calls modify it.
     */
    public GsStorageUnitInfoDetail links(List<RestLinkRep> links) {
        this.links = links;
        return this;
    }

    /**
     * Lazily creates the links list, then appends; e.g. two calls on a fresh object yield a
     * two-element list in call order.
     */
    public GsStorageUnitInfoDetail addLinksItem(RestLinkRep linksItem) {
        if (this.links == null) {
            this.links = new ArrayList<>();
        }
        this.links.add(linksItem);
        return this;
    }


    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLinks() {
        return links;
    }

    public void setLinks(List<RestLinkRep> links) {
        this.links = links;
    }


    /**
     * The getClass comparison means a subclass instance never equals this class, even with the
     * same field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsStorageUnitInfoDetail gsStorageUnitInfoDetail = (GsStorageUnitInfoDetail) o;
        // Lists compare with List.equals, element by element and in order, and Objects.equals
        // separates null from empty: a detail whose list was never set does not equal one holding
        // an empty ArrayList, and [a, b] does not equal [b, a].
        return Objects.equals(this.id, gsStorageUnitInfoDetail.id) &&
                Objects.equals(this.name, gsStorageUnitInfoDetail.name) &&
                Objects.equals(this.systemName, gsStorageUnitInfoDetail.systemName) &&
                Objects.equals(this.systemUuid, gsStorageUnitInfoDetail.systemUuid) &&
                Objects.equals(this.systemPoolName, gsStorageUnitInfoDetail.systemPoolName) &&
                Objects.equals(this.systemPoolUuid, gsStorageUnitInfoDetail.systemPoolUuid) &&
                Objects.equals(this.datacenter, gsStorageUnitInfoDetail.datacenter) &&
                Objects.equals(this.datacenterUuid, gsStorageUnitInfoDetail.datacenterUuid) &&
                Objects.equals(this.isMobile, gsStorageUnitInfoDetail.isMobile) &&
                Objects.equals(this.requiredCapabilities, gsStorageUnitInfoDetail.requiredCapabilities) &&
                Objects.equals(this.user, gsStorageUnitInfoDetail.user) &&
                Objects.equals(this.userUid, gsStorageUnitInfoDetail.userUid) &&
                Objects.equals(this.userGid, gsStorageUnitInfoDetail.userGid) &&
                Objects.equals(this.dataAccessNetworkGroups, gsStorageUnitInfoDetail.dataAccessNetworkGroups) &&
                Objects.equals(this.preComp, gsStorageUnitInfoDetail.preComp) &&
                Objects.equals(this.reportPhysicalSize, gsStorageUnitInfoDetail.reportPhysicalSize) &&
                Objects.equals(this.status, gsStorageUnitInfoDetail.status) &&
                Objects.equals(this.isDeleted, gsStorageUnitInfoDetail.isDeleted) &&
                Objects.equals(this.tenantUnit, gsStorageUnitInfoDetail.tenantUnit) &&
                Objects.equals(this.isQuotaEnabled, gsStorageUnitInfoDetail.isQuotaEnabled) &&
                Objects.equals(this.quotaConfig, gsStorageUnitInfoDetail.quotaConfig) &&
                Objects.equals(this.streamLimitConfig, gsStorageUnitInfoDetail.streamLimitConfig) &&
                Objects.equals(this.logicalCapacity, gsStorageUnitInfoDetail.logicalCapacity) &&
                Objects.equals(this.links, gsStorageUnitInfoDetail.links);
    }

    @Override
    public int hashCode() {
        // Hashes all twenty-four fields in the order equals checks them, so equal details hash
        // alike; a list's hash changes when its contents change, so a detail kept in a hash-based
        // collection must not have its lists or fields modified afterwards.
        return Objects.hash(id, name, systemName, systemUuid, systemPoolName, systemPoolUuid, datacenter, datacenterUuid, isMobile, requiredCapabilities, user, userUid, userGid, dataAccessNetworkGroups, preComp, reportPhysicalSize, status, isDeleted, tenantUnit, isQuotaEnabled, quotaConfig, streamLimitConfig, logicalCapacity, links);
    }

    @Override
    public String toString() {

        // Emits a header, then one name: value line per field, then a closing brace; lists print
        // in List.toString form such as [x, y], with any newlines inside them indented by
        // toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class GsStorageUnitInfoDetail {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
        sb.append("    systemUuid: ").append(toIndentedString(systemUuid)).append("\n");
        sb.append("    systemPoolName: ").append(toIndentedString(systemPoolName)).append("\n");
        sb.append("    systemPoolUuid: ").append(toIndentedString(systemPoolUuid)).append("\n");
        sb.append("    datacenter: ").append(toIndentedString(datacenter)).append("\n");
        sb.append("    datacenterUuid: ").append(toIndentedString(datacenterUuid)).append("\n");
        sb.append("    isMobile: ").append(toIndentedString(isMobile)).append("\n");
        sb.append("    requiredCapabilities: ").append(toIndentedString(requiredCapabilities)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    userUid: ").append(toIndentedString(userUid)).append("\n");
        sb.append("    userGid: ").append(toIndentedString(userGid)).append("\n");
        sb.append("    dataAccessNetworkGroups: ").append(toIndentedString(dataAccessNetworkGroups)).append("\n");
        sb.append("    preComp: ").append(toIndentedString(preComp)).append("\n");
        sb.append("    reportPhysicalSize: ").append(toIndentedString(reportPhysicalSize)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    isDeleted: ").append(toIndentedString(isDeleted)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    isQuotaEnabled: ").append(toIndentedString(isQuotaEnabled)).append("\n");
        sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
        sb.append("    streamLimitConfig: ").append(toIndentedString(streamLimitConfig)).append("\n");
        sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the literal text null so unset fields print rather than throw.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, e.g. the text "a\nb" becomes "a\n    b", so a
        // nested object's own lines line up beneath the field name that introduced them.
        return o.toString().replace("\n", "\n    ");
    }

}
