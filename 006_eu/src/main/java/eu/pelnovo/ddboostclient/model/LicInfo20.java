/*
 * Holds one license entry in a second layout, read and written by Gson under snake_case keys and
 * described for Swagger. Compared with LicInfo it splits the license into type and state, adds an
 * expiration epoch, and stores total capacity as a Double instead of a Long. Each property has a
 * chaining method, a getter and a setter that all write the same field. equals, hashCode and
 * toString read the same eight fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "License information version 2.0")
public class LicInfo20 {

    @SerializedName("id")
    private String id = null;

    @SerializedName("feature")
    private String feature = null;

    /**
     * Null until set; its values come from LicType.
     */
    @SerializedName("type")
    private LicType type = null;

    /**
     * Null until set; paired with timeLeftSecs, which the getter describes as time left in the
     * current state.
     */
    @SerializedName("state")
    private LicState state = null;

    /**
     * Boxed Long, so a license that carries no expiration can leave this null.
     */
    @SerializedName("expiration_epoch")
    private Long expirationEpoch = null;

    @SerializedName("time_left_secs")
    private Long timeLeftSecs = null;

    /**
     * Double, unlike the Long in LicInfo, so fractional values fit; copying between the two types
     * needs a conversion.
     */
    @SerializedName("total_capacity_byte")
    private Double totalCapacityByte = null;

    @SerializedName("link")
    private RestLinkRep link = null;

    /**
     * Chaining form of setId, e.g. new LicInfo20().id("f1").state(s).expirationEpoch(0L).
     */
    public LicInfo20 id(String id) {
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
     * Marked required only for Swagger; this setter still accepts null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public LicInfo20 feature(String feature) {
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

    public LicInfo20 type(LicType type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     *
     * @return type
     **/
    @ApiModelProperty(value = "")
    public LicType getType() {
        return type;
    }

    public void setType(LicType type) {
        this.type = type;
    }

    public LicInfo20 state(LicState state) {
        this.state = state;
        return this;
    }

    /**
     * Get state
     *
     * @return state
     **/
    @ApiModelProperty(value = "")
    public LicState getState() {
        return state;
    }

    public void setState(LicState state) {
        this.state = state;
    }

    public LicInfo20 expirationEpoch(Long expirationEpoch) {
        this.expirationEpoch = expirationEpoch;
        return this;
    }

    /**
     * License expiration epoch
     *
     * @return expirationEpoch
     **/
    @ApiModelProperty(value = "License expiration epoch")
    public Long getExpirationEpoch() {
        return expirationEpoch;
    }

    public void setExpirationEpoch(Long expirationEpoch) {
        this.expirationEpoch = expirationEpoch;
    }

    public LicInfo20 timeLeftSecs(Long timeLeftSecs) {
        this.timeLeftSecs = timeLeftSecs;
        return this;
    }

    /**
     * Time left seconds in the current state
     *
     * @return timeLeftSecs
     **/
    @ApiModelProperty(value = "Time left seconds in the current state")
    public Long getTimeLeftSecs() {
        return timeLeftSecs;
    }

    public void setTimeLeftSecs(Long timeLeftSecs) {
        this.timeLeftSecs = timeLeftSecs;
    }

    /**
     * Takes a boxed Double; passing a long literal such as 5L does not compile, while 5.0 or
     * (double) 5L does.
     */
    public LicInfo20 totalCapacityByte(Double totalCapacityByte) {
        this.totalCapacityByte = totalCapacityByte;
        return this;
    }

    /**
     * Get totalCapacityByte
     *
     * @return totalCapacityByte
     **/
    @ApiModelProperty(value = "")
    public Double getTotalCapacityByte() {
        return totalCapacityByte;
    }

    public void setTotalCapacityByte(Double totalCapacityByte) {
        this.totalCapacityByte = totalCapacityByte;
    }

    public LicInfo20 link(RestLinkRep link) {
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
        // Same instance is equal at once; getClass keeps subclass instances unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LicInfo20 licInfo20 = (LicInfo20) o;
        // Objects.equals lets two nulls match; for totalCapacityByte it uses Double.equals, so NaN
        // equals NaN while 0.0 and -0.0 differ.
        return Objects.equals(this.id, licInfo20.id) &&
                Objects.equals(this.feature, licInfo20.feature) &&
                Objects.equals(this.type, licInfo20.type) &&
                Objects.equals(this.state, licInfo20.state) &&
                Objects.equals(this.expirationEpoch, licInfo20.expirationEpoch) &&
                Objects.equals(this.timeLeftSecs, licInfo20.timeLeftSecs) &&
                Objects.equals(this.totalCapacityByte, licInfo20.totalCapacityByte) &&
                Objects.equals(this.link, licInfo20.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal objects give equal hash codes.
        return Objects.hash(id, feature, type, state, expirationEpoch, timeLeftSecs, totalCapacityByte, link);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // One line per field, each indented four spaces, with a closing brace on the last line.
        sb.append("class LicInfo20 {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    feature: ").append(toIndentedString(feature)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    expirationEpoch: ").append(toIndentedString(expirationEpoch)).append("\n");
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
        // Null prints as null; otherwise each line break gains four spaces, so "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }
}
