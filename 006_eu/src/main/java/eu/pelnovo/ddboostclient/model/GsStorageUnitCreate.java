/*
 * Carries the parameters of a request to create a storage unit as a mutable bean whose fields Gson
 * maps to and from the JSON keys named in each @SerializedName, while the Swagger annotations
 * describe the model for API documentation. Every field starts null and can be set through a
 * fluent method that returns this, so calls chain, or through a plain setter; getters hand back
 * the stored reference. equals and hashCode both use all ten fields, and toString prints each one
 * on its own line, indenting nested objects through toIndentedString. Nothing here validates
 * input: the required flags and conditions in the annotations are documentation only.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Storage Unit creation parameters")
public class GsStorageUnitCreate {

    /**
     * Each field starts null, so a freshly built instance carries no values until a fluent method,
     * setter or Gson fills it in.
     */
    @SerializedName("name")
    private String name = null;

    @SerializedName("user")
    private String user = null;

    @SerializedName("systemUuid")
    private String systemUuid = null;

    @SerializedName("systemPoolUuid")
    private String systemPoolUuid = null;

    @SerializedName("tenantUnit")
    private String tenantUnit = null;

    @SerializedName("quotaConfig")
    private QuotaConfiguration quotaConfig = null;

    @SerializedName("streamLimitConfig")
    private DdboostStreamLimitsConfig streamLimitConfig = null;

    @SerializedName("networkGroupList")
    private NetworkGroupList networkGroupList = null;

    @SerializedName("requiredCapabilities")
    private GsRequiredCapabilities requiredCapabilities = null;

    @SerializedName("retentionLockConfig")
    private RetentionLockSet retentionLockConfig = null;

    /**
     * Fluent form of setName: stores the value and returns this object, so a request can be built
     * in one expression, e.g. new GsStorageUnitCreate().name("su1").user("u1").systemUuid("s1").
     */
    public GsStorageUnitCreate name(String name) {
        this.name = name;
        return this;
    }


    /**
     * The required flag only feeds the API description; no code in this class rejects a null or
     * empty name.
     */
    @ApiModelProperty(required = true, value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GsStorageUnitCreate user(String user) {
        this.user = user;
        return this;
    }

    /**
     * Must be a federation ddboost user if to create a federation storage unit
     *
     * @return user
     **/
    @ApiModelProperty(required = true, value = "Must be a federation ddboost user if to create a federation storage unit")
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Neither this field nor systemPoolUuid is checked against the other here, so both, one or
     * neither may be set when the request is sent.
     */
    public GsStorageUnitCreate systemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
        return this;
    }

    /**
     * Required if to create a non federation storage unit
     *
     * @return systemUuid
     **/
    @ApiModelProperty(value = "Required if to create a non federation storage unit")
    public String getSystemUuid() {
        return systemUuid;
    }

    public void setSystemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
    }

    public GsStorageUnitCreate systemPoolUuid(String systemPoolUuid) {
        this.systemPoolUuid = systemPoolUuid;
        return this;
    }

    /**
     * Required if to create a federation storage unit
     *
     * @return systemPoolUuid
     **/
    @ApiModelProperty(value = "Required if to create a federation storage unit")
    public String getSystemPoolUuid() {
        return systemPoolUuid;
    }

    public void setSystemPoolUuid(String systemPoolUuid) {
        this.systemPoolUuid = systemPoolUuid;
    }

    public GsStorageUnitCreate tenantUnit(String tenantUnit) {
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

    /**
     * Nested configuration objects are kept by reference, not copied, so later changes the caller
     * makes to the passed object show up in this request and in its equals, hashCode and toString.
     */
    public GsStorageUnitCreate quotaConfig(QuotaConfiguration quotaConfig) {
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

    public GsStorageUnitCreate streamLimitConfig(DdboostStreamLimitsConfig streamLimitConfig) {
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

    public GsStorageUnitCreate networkGroupList(NetworkGroupList networkGroupList) {
        this.networkGroupList = networkGroupList;
        return this;
    }


    @ApiModelProperty(value = "")
    public NetworkGroupList getNetworkGroupList() {
        return networkGroupList;
    }

    public void setNetworkGroupList(NetworkGroupList networkGroupList) {
        this.networkGroupList = networkGroupList;
    }

    public GsStorageUnitCreate requiredCapabilities(GsRequiredCapabilities requiredCapabilities) {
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

    public GsStorageUnitCreate retentionLockConfig(RetentionLockSet retentionLockConfig) {
        this.retentionLockConfig = retentionLockConfig;
        return this;
    }


    @ApiModelProperty(value = "")
    public RetentionLockSet getRetentionLockConfig() {
        return retentionLockConfig;
    }

    public void setRetentionLockConfig(RetentionLockSet retentionLockConfig) {
        this.retentionLockConfig = retentionLockConfig;
    }


    /**
     * Because the class test uses getClass rather than instanceof, an instance of a subclass never
     * equals a plain GsStorageUnitCreate even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsStorageUnitCreate gsStorageUnitCreate = (GsStorageUnitCreate) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed requests compare
        // equal, while a null field and a set field do not.
        return Objects.equals(this.name, gsStorageUnitCreate.name) &&
                Objects.equals(this.user, gsStorageUnitCreate.user) &&
                Objects.equals(this.systemUuid, gsStorageUnitCreate.systemUuid) &&
                Objects.equals(this.systemPoolUuid, gsStorageUnitCreate.systemPoolUuid) &&
                Objects.equals(this.tenantUnit, gsStorageUnitCreate.tenantUnit) &&
                Objects.equals(this.quotaConfig, gsStorageUnitCreate.quotaConfig) &&
                Objects.equals(this.streamLimitConfig, gsStorageUnitCreate.streamLimitConfig) &&
                Objects.equals(this.networkGroupList, gsStorageUnitCreate.networkGroupList) &&
                Objects.equals(this.requiredCapabilities, gsStorageUnitCreate.requiredCapabilities) &&
                Objects.equals(this.retentionLockConfig, gsStorageUnitCreate.retentionLockConfig);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, keeping equal objects on equal hashes;
        // since fields are mutable, changing one after the object is put in a HashSet or used as a
        // HashMap key leaves it filed under its old hash.
        return Objects.hash(name, user, systemUuid, systemPoolUuid, tenantUnit, quotaConfig, streamLimitConfig, networkGroupList, requiredCapabilities, retentionLockConfig);
    }

    @Override
    public String toString() {

        // Builds one line per field between the header and the closing brace, e.g. a request with
        // only name set prints name: su1 and the text null for the other nine fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class GsStorageUnitCreate {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    systemUuid: ").append(toIndentedString(systemUuid)).append("\n");
        sb.append("    systemPoolUuid: ").append(toIndentedString(systemPoolUuid)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
        sb.append("    streamLimitConfig: ").append(toIndentedString(streamLimitConfig)).append("\n");
        sb.append("    networkGroupList: ").append(toIndentedString(networkGroupList)).append("\n");
        sb.append("    requiredCapabilities: ").append(toIndentedString(requiredCapabilities)).append("\n");
        sb.append("    retentionLockConfig: ").append(toIndentedString(retentionLockConfig)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null becomes the literal text null instead of throwing, which lets toString print unset
        // fields.
        if (o == null) {
            return "null";
        }
        // Every newline in a nested value's text is followed by four spaces, so the text "a\nb"
        // becomes "a\n    b" and continuation lines sit under the field they belong to.
        return o.toString().replace("\n", "\n    ");
    }

}
