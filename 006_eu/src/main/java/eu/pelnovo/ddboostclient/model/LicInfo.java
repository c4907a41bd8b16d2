/*
 * Holds one license entry as Gson maps it to and from JSON, with snake_case keys set by
 * @SerializedName and Swagger metadata on the getters. Each property has a chaining method that
 * returns this, a getter and a setter, all writing the same field. equals, hashCode and toString
 * cover the same six fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "License information")
public class LicInfo {

    @SerializedName("id")
    private String id = null;

    @SerializedName("feature")
    private String feature = null;

    /**
     * Null until set; the JSON key is license_mode, while the Java name differs.
     */
    @SerializedName("license_mode")
    private LicMode licenseMode = null;

    /**
     * Boxed so that a missing value stays null instead of reading as 0.
     */
    @SerializedName("time_left_secs")
    private Long timeLeftSecs = null;

    @SerializedName("total_capacity_byte")
    private Long totalCapacityByte = null;

    /**
     * A single link object, not a list, so unlike KeysInfo there is no add method for it.
     */
    @SerializedName("link")
    private RestLinkRep link = null;

    /**
     * Chaining form of setId, e.g. new LicInfo().id("f1").feature("f1").timeLeftSecs(60L).
     */
    public LicInfo id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Urlencoded feature
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Urlencoded feature")
    public String getId() {
        return id;
    }

    /**
     * The getter is marked required for Swagger, but this setter accepts null and nothing here
     * checks it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public LicInfo feature(String feature) {
        this.feature = feature;
        return this;
    }

    /**
     * Get feature
     *
     * @return feature
     **/
    @ApiModelProperty(required = true, value = "")
    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public LicInfo licenseMode(LicMode licenseMode) {
        this.licenseMode = licenseMode;
        return this;
    }

    /**
     * Get licenseMode
     *
     * @return licenseMode
     **/
    @ApiModelProperty(value = "")
    public LicMode getLicenseMode() {
        return licenseMode;
    }

    public void setLicenseMode(LicMode licenseMode) {
        this.licenseMode = licenseMode;
    }

    public LicInfo timeLeftSecs(Long timeLeftSecs) {
        this.timeLeftSecs = timeLeftSecs;
        return this;
    }

    /**
     * Get timeLeftSecs
     *
     * @return timeLeftSecs
     **/
    @ApiModelProperty(value = "")
    public Long getTimeLeftSecs() {
        return timeLeftSecs;
    }

    public void setTimeLeftSecs(Long timeLeftSecs) {
        this.timeLeftSecs = timeLeftSecs;
    }

    public LicInfo totalCapacityByte(Long totalCapacityByte) {
        this.totalCapacityByte = totalCapacityByte;
        return this;
    }

    /**
     * Get totalCapacityByte
     *
     * @return totalCapacityByte
     **/
    @ApiModelProperty(value = "")
    public Long getTotalCapacityByte() {
        return totalCapacityByte;
    }

    public void setTotalCapacityByte(Long totalCapacityByte) {
        this.totalCapacityByte = totalCapacityByte;
    }

    public LicInfo link(RestLinkRep link) {
        this.link = link;
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public RestLinkRep getLink() {
        return link;
    }

    public void setLink(RestLinkRep link) {
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance is equal at once; getClass makes instances of a subclass unequal to a
        // LicInfo.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LicInfo licInfo = (LicInfo) o;
        // Objects.equals lets two null fields match; the link comparison depends on
        // RestLinkRep.equals.
        return Objects.equals(this.id, licInfo.id) &&
                Objects.equals(this.feature, licInfo.feature) &&
                Objects.equals(this.licenseMode, licInfo.licenseMode) &&
                Objects.equals(this.timeLeftSecs, licInfo.timeLeftSecs) &&
                Objects.equals(this.totalCapacityByte, licInfo.totalCapacityByte) &&
                Objects.equals(this.link, licInfo.link);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal objects hash alike.
        return Objects.hash(id, feature, licenseMode, timeLeftSecs, totalCapacityByte, link);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LicInfo {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    feature: ").append(toIndentedString(feature)).append("\n");
        sb.append("    licenseMode: ").append(toIndentedString(licenseMode)).append("\n");
        sb.append("    timeLeftSecs: ").append(toIndentedString(timeLeftSecs)).append("\n");
        sb.append("    totalCapacityByte: ").append(toIndentedString(totalCapacityByte)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so a nested value "a\nb" prints as "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
