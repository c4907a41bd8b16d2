/*
 * Carries the fields a caller may send to change an existing storage unit, written to JSON by Gson
 * under the keys in @SerializedName. All six fields start as null. Under Gson's default settings
 * null fields are left out of the output, so a caller sets only what should change and leaves the
 * rest null. Each field has a chaining method returning this, a getter and a void setter that all
 * touch the same value. equals, hashCode and toString cover all six fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "DDBoost Storage Unit modification parameters")
public class DdboostStorageUnitModify {

    @SerializedName("user")
    private String user = null;

    /**
     * Per its property description the string "none" clears the tenant unit. That is different
     * from leaving this null, which under default Gson settings omits the key altogether.
     */
    @SerializedName("tenant_unit")
    private String tenantUnit = null;

    @SerializedName("quota_config")
    private QuotaConfig quotaConfig = null;

    /**
     * Boxed Long, so there are three cases: null leaves the key out, 0 is sent and per the
     * property description resets the reported size, and any other number is sent as the new size.
     */
    @SerializedName("report_physical_size")
    private Long reportPhysicalSize = null;

    @SerializedName("stream_limit_config")
    private StreamLimitConfig streamLimitConfig = null;

    /**
     * Boxed Boolean: null omits the key under default Gson settings, while false is written out
     * explicitly.
     */
    @SerializedName("undelete")
    private Boolean undelete = null;

    public DdboostStorageUnitModify user(String user) {
        this.user = user;
        return this;
    }

    @ApiModelProperty("Data Access user name")
    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public DdboostStorageUnitModify tenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
        return this;
    }

    @ApiModelProperty("Tenant unit name or \"none\" to reset the tenant unit.")
    public String getTenantUnit() {
        return tenantUnit;
    }

    public void setTenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
    }

    public DdboostStorageUnitModify quotaConfig(QuotaConfig quotaConfig) {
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

    public DdboostStorageUnitModify reportPhysicalSize(Long reportPhysicalSize) {
        this.reportPhysicalSize = reportPhysicalSize;
        return this;
    }

    @ApiModelProperty("Physical size to be reported to the DDBoost applications by the DD System. Set to 0 (zero) to reset.")
    public Long getReportPhysicalSize() {
        return reportPhysicalSize;
    }

    public void setReportPhysicalSize(Long reportPhysicalSize) {
        this.reportPhysicalSize = reportPhysicalSize;
    }

    public DdboostStorageUnitModify streamLimitConfig(StreamLimitConfig streamLimitConfig) {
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

    public DdboostStorageUnitModify undelete(Boolean undelete) {
        this.undelete = undelete;
        return this;
    }

    @ApiModelProperty("If true, undeletes a previously deleted Storage Unit in the delete state.  Default is false.")
    public Boolean isUndelete() {
        return undelete;
    }

    public void setUndelete(Boolean undelete) {
        this.undelete = undelete;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so only objects of exactly this class compare equal;
        // each of the six fields is then compared with Objects.equals, which treats two nulls as
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DdboostStorageUnitModify ddboostStorageUnitModify = (DdboostStorageUnitModify) o;
        return Objects.equals(this.user, ddboostStorageUnitModify.user) &&
                Objects.equals(this.tenantUnit, ddboostStorageUnitModify.tenantUnit) &&
                Objects.equals(this.quotaConfig, ddboostStorageUnitModify.quotaConfig) &&
                Objects.equals(this.reportPhysicalSize, ddboostStorageUnitModify.reportPhysicalSize) &&
                Objects.equals(this.streamLimitConfig, ddboostStorageUnitModify.streamLimitConfig) &&
                Objects.equals(this.undelete, ddboostStorageUnitModify.undelete);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, so equal requests always produce equal hash
        // codes.
        return Objects.hash(user, tenantUnit, quotaConfig, reportPhysicalSize, streamLimitConfig, undelete);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DdboostStorageUnitModify {\n");

        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
        sb.append("    reportPhysicalSize: ").append(toIndentedString(reportPhysicalSize)).append("\n");
        sb.append("    streamLimitConfig: ").append(toIndentedString(streamLimitConfig)).append("\n");
        sb.append("    undelete: ").append(toIndentedString(undelete)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Renders null as "null" and puts four spaces after every newline in a nested value's text, so
     * a multi-line QuotaConfig or StreamLimitConfig dump sits one level under its field name.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
