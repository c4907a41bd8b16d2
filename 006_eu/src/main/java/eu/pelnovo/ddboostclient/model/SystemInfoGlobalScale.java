/*
 * Holds eleven values that describe one system's placement and its capacity thresholds, and binds
 * each to a JSON key with Gson's @SerializedName. Each value has three accessors: a fluent method
 * that assigns and returns this so calls can be chained, a getter, and a void setter. None of them
 * validates or copies its argument. Every field starts as null, so a value that was never set or
 * was absent from the JSON reads back as null, not as an empty string or zero. equals, hashCode
 * and toString all walk the same eleven fields, so adding or removing a field means updating all
 * three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Instances are mutable and no method is synchronized, so an object shared between threads while
 * setters run needs outside locking.
 */
public class SystemInfoGlobalScale {
    @SerializedName("systemUuid")
    private String systemUuid = null;

    @SerializedName("systemName")
    private String systemName = null;

    @SerializedName("serialNum")
    private String serialNum = null;

    @SerializedName("appliancePoolUuid")
    private String appliancePoolUuid = null;

    @SerializedName("appliancePoolName")
    private String appliancePoolName = null;

    @SerializedName("federationSiteUuid")
    private String federationSiteUuid = null;

    @SerializedName("federationSiteName")
    private String federationSiteName = null;

    @SerializedName("dataCenterUuid")
    private String dataCenterUuid = null;

    @SerializedName("dataCenterName")
    private String dataCenterName = null;

    /**
     * Both thresholds are boxed Integers so that null (never set) stays distinct from 0. Unboxing
     * a null threshold into an int throws NullPointerException, so callers must check for null
     * before doing arithmetic.
     */
    @SerializedName("capacityThresholdWarning")
    private Integer capacityThresholdWarning = null;

    @SerializedName("capacityThresholdCritical")
    private Integer capacityThresholdCritical = null;

    /**
     * The fluent form assigns the field and returns the same instance, not a copy. For example,
     * new SystemInfoGlobalScale().systemUuid(u).systemName(n) fills two fields on one object.
     */
    public SystemInfoGlobalScale systemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
        return this;
    }

   /**
     * Get systemUuid
     * @return systemUuid
    **/
    @ApiModelProperty(value = "")
    public String getSystemUuid() {
        return systemUuid;
    }

    public void setSystemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
    }

    public SystemInfoGlobalScale systemName(String systemName) {
        this.systemName = systemName;
        return this;
    }

   /**
     * Get systemName
     * @return systemName
    **/
    @ApiModelProperty(value = "")
    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public SystemInfoGlobalScale serialNum(String serialNum) {
        this.serialNum = serialNum;
        return this;
    }

   /**
     * Get serialNum
     * @return serialNum
    **/
    @ApiModelProperty(value = "")
    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public SystemInfoGlobalScale appliancePoolUuid(String appliancePoolUuid) {
        this.appliancePoolUuid = appliancePoolUuid;
        return this;
    }

    /**
     * Get appliancePoolUuid
     * @return appliancePoolUuid
     **/
    @ApiModelProperty(value = "")
    public String getAppliancePoolUuid() {
        return appliancePoolUuid;
    }

    public void setAppliancePoolUuid(String appliancePoolUuid) {
        this.appliancePoolUuid = appliancePoolUuid;
    }

    public SystemInfoGlobalScale appliancePoolName(String appliancePoolName) {
        this.appliancePoolName = appliancePoolName;
        return this;
    }

    /**
     * Get appliancePoolName
     * @return appliancePoolName
     **/
    @ApiModelProperty(value = "")
    public String getAppliancePoolName() {
        return appliancePoolName;
    }

    public void setAppliancePoolName(String appliancePoolName) {
        this.appliancePoolName = appliancePoolName;
    }

    public SystemInfoGlobalScale federationSiteUuid(String federationSiteUuid) {
        this.federationSiteUuid = federationSiteUuid;
        return this;
    }

    /**
     * Get federationSiteUuid
     * @return federationSiteUuid
     **/
    @ApiModelProperty(value = "")
    public String getFederationSiteUuid() {
        return federationSiteUuid;
    }

    public void setFederationSiteUuid(String federationSiteUuid) {
        this.federationSiteUuid = federationSiteUuid;
    }

    public SystemInfoGlobalScale federationSiteName(String federationSiteName) {
        this.federationSiteName = federationSiteName;
        return this;
    }

    /**
     * Get federationSiteName
     * @return federationSiteName
     **/
    @ApiModelProperty(value = "")
    public String getFederationSiteName() {
        return federationSiteName;
    }

    public void setFederationSiteName(String federationSiteName) {
        this.federationSiteName = federationSiteName;
    }

    public SystemInfoGlobalScale dataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
        return this;
    }

    /**
     * Get dataCenterUuid
     * @return dataCenterUuid
     **/
    @ApiModelProperty(value = "")
    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public SystemInfoGlobalScale dataCenterName(String dataCenterName) {
        this.dataCenterName = dataCenterName;
        return this;
    }

    /**
     * Get dataCenterName
     * @return dataCenterName
     **/
    @ApiModelProperty(value = "")
    public String getDataCenterName() {
        return dataCenterName;
    }

    public void setDataCenterName(String dataCenterName) {
        this.dataCenterName = dataCenterName;
    }

    /**
     * Accepts null, which clears the threshold back to its initial unset state. No range or
     * ordering against the critical threshold is checked here.
     */
    public SystemInfoGlobalScale capacityThresholdWarning(Integer capacityThresholdWarning) {
        this.capacityThresholdWarning = capacityThresholdWarning;
        return this;
    }

   /**
     * Get capacityThresholdWarning
     * @return capacityThresholdWarning
    **/
    @ApiModelProperty(value = "")
    public Integer getCapacityThresholdWarning() {
        return capacityThresholdWarning;
    }

    public void setCapacityThresholdWarning(Integer capacityThresholdWarning) {
        this.capacityThresholdWarning = capacityThresholdWarning;
    }

    public SystemInfoGlobalScale capacityThresholdCritical(Integer capacityThresholdCritical) {
        this.capacityThresholdCritical = capacityThresholdCritical;
        return this;
    }

   /**
     * Get capacityThresholdCritical
     * @return capacityThresholdCritical
    **/
    @ApiModelProperty(value = "")
    public Integer getCapacityThresholdCritical() {
        return capacityThresholdCritical;
    }

    public void setCapacityThresholdCritical(Integer capacityThresholdCritical) {
        this.capacityThresholdCritical = capacityThresholdCritical;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // The identity check comes first, so comparing an object with itself returns true without
        // walking any fields.
        if (this == o) {
            return true;
        }
        // Uses an exact getClass match rather than instanceof, so an instance of a subclass never
        // equals a plain SystemInfoGlobalScale, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SystemInfoGlobalScale systemInfoGlobalScale = (SystemInfoGlobalScale) o;
        // Objects.equals treats two nulls as equal, so two freshly built instances with nothing
        // set compare equal. The && chain stops at the first field that differs.
        return Objects.equals(this.systemUuid, systemInfoGlobalScale.systemUuid) &&
                Objects.equals(this.systemName, systemInfoGlobalScale.systemName) &&
                Objects.equals(this.serialNum, systemInfoGlobalScale.serialNum) &&
                Objects.equals(this.appliancePoolUuid, systemInfoGlobalScale.appliancePoolUuid) &&
                Objects.equals(this.appliancePoolName, systemInfoGlobalScale.appliancePoolName) &&
                Objects.equals(this.federationSiteUuid, systemInfoGlobalScale.federationSiteUuid) &&
                Objects.equals(this.federationSiteName, systemInfoGlobalScale.federationSiteName) &&
                Objects.equals(this.dataCenterUuid, systemInfoGlobalScale.dataCenterUuid) &&
                Objects.equals(this.dataCenterName, systemInfoGlobalScale.dataCenterName) &&
                Objects.equals(this.capacityThresholdWarning, systemInfoGlobalScale.capacityThresholdWarning) &&
                Objects.equals(this.capacityThresholdCritical, systemInfoGlobalScale.capacityThresholdCritical);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
        // Because the fields are mutable, changing one after the object is placed in a HashSet or
        // used as a HashMap key leaves it filed under its old hash.
        return Objects.hash(systemUuid, systemName, serialNum, appliancePoolUuid, appliancePoolName, federationSiteUuid,
                federationSiteName, dataCenterUuid, dataCenterName, capacityThresholdWarning,
                capacityThresholdCritical);
    }


    @Override
    public String toString() {
        // Builds a brace-delimited block with one "name: value" line per field, in declaration
        // order. For example, a systemName of "dd01" yields the line "    systemName: dd01".
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemInfoGlobalScale {\n");
        
        sb.append("    systemUuid: ").append(toIndentedString(systemUuid)).append("\n");
        sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
        sb.append("    serialNum: ").append(toIndentedString(serialNum)).append("\n");
        sb.append("    appliancePoolUuid: ").append(toIndentedString(appliancePoolUuid)).append("\n");
        sb.append("    appliancePoolName: ").append(toIndentedString(appliancePoolName)).append("\n");
        sb.append("    federationSiteUuid: ").append(toIndentedString(federationSiteUuid)).append("\n");
        sb.append("    federationSiteName: ").append(toIndentedString(federationSiteName)).append("\n");
        sb.append("    dataCenterUuid: ").append(toIndentedString(dataCenterUuid)).append("\n");
        sb.append("    dataCenterName: ").append(toIndentedString(dataCenterName)).append("\n");
        sb.append("    capacityThresholdWarning: ").append(toIndentedString(capacityThresholdWarning)).append("\n");
        sb.append("    capacityThresholdCritical: ").append(toIndentedString(capacityThresholdCritical)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal text null, so an unset value is visible in the output
        // instead of being skipped.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a multi-line value nests under its
        // label. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
