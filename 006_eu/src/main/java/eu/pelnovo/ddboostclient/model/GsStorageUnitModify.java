/*
 * Carries the optional changes in one modify request for a storage unit, as eight nullable fields
 * that Gson maps through @SerializedName to JSON keys spelled like the fields. Callers fill it
 * either with the fluent methods, which assign and return this so calls chain, or with the plain
 * setters, and both write the same field. Every field starts null, so a freshly built object names
 * no change until something is set. equals, hashCode and toString all walk the same eight fields,
 * so a field that is added or removed must be changed in all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class GsStorageUnitModify {
    /**
     * The JSON key comes from the annotation, not from the Java field name, so renaming the field
     * keeps the wire format only while the annotation stays the same.
     */
    @SerializedName("name")
    private String name = null;

    @SerializedName("user")
    private String user = null;

    /**
     * This is a boxed Boolean, so it has three states: true, false, and null for not given.
     */
    @SerializedName("undelete")
    private Boolean undelete = null;

    @SerializedName("tenantUnit")
    private String tenantUnit = null;

    /**
     * This is a boxed Long so that null can mean not given, which a primitive long could not
     * express because it defaults to 0.
     */
    @SerializedName("reportPhysicalSize")
    private Long reportPhysicalSize = null;

    @SerializedName("quotaConfig")
    private QuotaConfiguration quotaConfig = null;

    @SerializedName("streamLimitConfig")
    private DdboostStreamLimitsConfig streamLimitConfig = null;

    @SerializedName("retentionLockConfig")
    private RetentionLockSet retentionLockConfig = null;

    
    /**
     * For example, new GsStorageUnitModify().name("su1").user("u1") sets two fields and leaves the
     * other six null.
     */
    public GsStorageUnitModify name(String name) {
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

    
    public GsStorageUnitModify user(String user) {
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

    
    public GsStorageUnitModify undelete(Boolean undelete) {
        this.undelete = undelete;
        return this;
    }

    
    /**
     * This returns the boxed value, so assigning it to a primitive boolean throws
     * NullPointerException while undelete is still null.
     */
    @ApiModelProperty("")
    public Boolean isUndelete() {
        return undelete;
    }
    public void setUndelete(Boolean undelete) {
        this.undelete = undelete;
    }

    
    public GsStorageUnitModify tenantUnit(String tenantUnit) {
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

    
    public GsStorageUnitModify reportPhysicalSize(Long reportPhysicalSize) {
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

    
    public GsStorageUnitModify quotaConfig(QuotaConfiguration quotaConfig) {
        this.quotaConfig = quotaConfig;
        return this;
    }

    
    @ApiModelProperty("")
    public QuotaConfiguration getQuotaConfig() {
        return quotaConfig;
    }
    public void setQuotaConfig(QuotaConfiguration quotaConfig) {
        this.quotaConfig = quotaConfig;
    }

    
    public GsStorageUnitModify streamLimitConfig(DdboostStreamLimitsConfig streamLimitConfig) {
        this.streamLimitConfig = streamLimitConfig;
        return this;
    }

    
    @ApiModelProperty("")
    public DdboostStreamLimitsConfig getStreamLimitConfig() {
        return streamLimitConfig;
    }
    public void setStreamLimitConfig(DdboostStreamLimitsConfig streamLimitConfig) {
        this.streamLimitConfig = streamLimitConfig;
    }

    
    public GsStorageUnitModify retentionLockConfig(RetentionLockSet retentionLockConfig) {
        this.retentionLockConfig = retentionLockConfig;
        return this;
    }

    
    @ApiModelProperty("")
    public RetentionLockSet getRetentionLockConfig() {
        return retentionLockConfig;
    }
    public void setRetentionLockConfig(RetentionLockSet retentionLockConfig) {
        this.retentionLockConfig = retentionLockConfig;
    }


    /**
     * It compares classes with getClass rather than instanceof, so an instance of a subclass never
     * equals a plain GsStorageUnitModify, even with the same field values.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsStorageUnitModify gsStorageUnitModify = (GsStorageUnitModify) o;
        // Objects.equals treats two nulls as equal, so two untouched objects compare equal, and
        // the nested config objects compare by their own equals.
        return Objects.equals(this.name, gsStorageUnitModify.name) &&
                Objects.equals(this.user, gsStorageUnitModify.user) &&
                Objects.equals(this.undelete, gsStorageUnitModify.undelete) &&
                Objects.equals(this.tenantUnit, gsStorageUnitModify.tenantUnit) &&
                Objects.equals(this.reportPhysicalSize, gsStorageUnitModify.reportPhysicalSize) &&
                Objects.equals(this.quotaConfig, gsStorageUnitModify.quotaConfig) &&
                Objects.equals(this.streamLimitConfig, gsStorageUnitModify.streamLimitConfig) &&
                Objects.equals(this.retentionLockConfig, gsStorageUnitModify.retentionLockConfig);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same eight fields as equals, which keeps equal objects at
        // equal hash codes, and a null field adds 0 to the hash.
        return Objects.hash(name, user, undelete, tenantUnit, reportPhysicalSize, quotaConfig, streamLimitConfig, retentionLockConfig);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GsStorageUnitModify {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    undelete: ").append(toIndentedString(undelete)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    reportPhysicalSize: ").append(toIndentedString(reportPhysicalSize)).append("\n");
        sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
        sb.append("    streamLimitConfig: ").append(toIndentedString(streamLimitConfig)).append("\n");
        sb.append("    retentionLockConfig: ").append(toIndentedString(retentionLockConfig)).append("\n");
        sb.append("}");
        return sb.toString();
    }

     
    /**
     * This puts four spaces after each newline so that a nested object's multi-line toString sits
     * one level deeper, turning "a\nb" into "a\n    b". A null field prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
