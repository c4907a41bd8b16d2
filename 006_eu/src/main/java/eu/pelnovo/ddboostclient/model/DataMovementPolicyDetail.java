/*
 * Holds the full detail of one data movement policy as exchanged in JSON, adding to the summary
 * fields a policy type, three optional day counts and a list of links. Gson fills fields by their
 * @SerializedName keys, and callers set values with chainable methods or plain setters and read
 * them with getters. The link list starts as null and is created only when a caller supplies one
 * or when addLinkItem first adds an item. equals, hashCode and toString all cover the same eight
 * fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data Movement Policy detail
 */
@ApiModel(description = "Data Movement Policy detail")

public class DataMovementPolicyDetail {
    @SerializedName("id")
    private String id = null;

    @SerializedName("mtree_name")
    private String mtreeName = null;

    @SerializedName("cloud_unit_name")
    private String cloudUnitName = null;

    /**
     * The policy type is another model type that Gson reads from the data_movement_policy_type
     * key; it is null until set or read from JSON.
     */
    @SerializedName("data_movement_policy_type")
    private PolicyType dataMovementPolicyType = null;

    /**
     * The three day counts are boxed Integer, so a key missing from the JSON stays null rather
     * than becoming 0; unboxing a null value into an int throws NullPointerException, so callers
     * must check first.
     */
    @SerializedName("age_threshold_days")
    private Integer ageThresholdDays = null;

    @SerializedName("min_age_days")
    private Integer minAgeDays = null;

    @SerializedName("max_age_days")
    private Integer maxAgeDays = null;

    /**
     * Holds a list of links, unlike the single link in DataMovementPolicy; it stays null until
     * link, setLink or addLinkItem supplies a list.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public DataMovementPolicyDetail id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Data Movement Policy id
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Data Movement Policy id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DataMovementPolicyDetail mtreeName(String mtreeName) {
        this.mtreeName = mtreeName;
        return this;
    }

    /**
     * Get mtreeName
     *
     * @return mtreeName
     **/
    @ApiModelProperty(required = true, value = "")
    public String getMtreeName() {
        return mtreeName;
    }

    public void setMtreeName(String mtreeName) {
        this.mtreeName = mtreeName;
    }

    public DataMovementPolicyDetail cloudUnitName(String cloudUnitName) {
        this.cloudUnitName = cloudUnitName;
        return this;
    }

    /**
     * Get cloudUnitName
     *
     * @return cloudUnitName
     **/
    @ApiModelProperty(required = true, value = "")
    public String getCloudUnitName() {
        return cloudUnitName;
    }

    public void setCloudUnitName(String cloudUnitName) {
        this.cloudUnitName = cloudUnitName;
    }

    public DataMovementPolicyDetail dataMovementPolicyType(PolicyType dataMovementPolicyType) {
        this.dataMovementPolicyType = dataMovementPolicyType;
        return this;
    }

    /**
     * Get dataMovementPolicyType
     *
     * @return dataMovementPolicyType
     **/
    @ApiModelProperty(required = true, value = "")
    public PolicyType getDataMovementPolicyType() {
        return dataMovementPolicyType;
    }

    public void setDataMovementPolicyType(PolicyType dataMovementPolicyType) {
        this.dataMovementPolicyType = dataMovementPolicyType;
    }

    public DataMovementPolicyDetail ageThresholdDays(Integer ageThresholdDays) {
        this.ageThresholdDays = ageThresholdDays;
        return this;
    }

    /**
     * Get ageThresholdDays
     *
     * @return ageThresholdDays
     **/
    @ApiModelProperty(value = "")
    public Integer getAgeThresholdDays() {
        return ageThresholdDays;
    }

    public void setAgeThresholdDays(Integer ageThresholdDays) {
        this.ageThresholdDays = ageThresholdDays;
    }

    public DataMovementPolicyDetail minAgeDays(Integer minAgeDays) {
        this.minAgeDays = minAgeDays;
        return this;
    }

    /**
     * Get minAgeDays
     *
     * @return minAgeDays
     **/
    @ApiModelProperty(value = "")
    public Integer getMinAgeDays() {
        return minAgeDays;
    }

    public void setMinAgeDays(Integer minAgeDays) {
        this.minAgeDays = minAgeDays;
    }

    public DataMovementPolicyDetail maxAgeDays(Integer maxAgeDays) {
        this.maxAgeDays = maxAgeDays;
        return this;
    }

    /**
     * Get maxAgeDays
     *
     * @return maxAgeDays
     **/
    @ApiModelProperty(value = "")
    public Integer getMaxAgeDays() {
        return maxAgeDays;
    }

    public void setMaxAgeDays(Integer maxAgeDays) {
        this.maxAgeDays = maxAgeDays;
    }

    /**
     * Stores the given list object itself, not a copy, so later changes the caller makes to that
     * list show up here and addLinkItem appends to it; if that list is immutable, a later
     * addLinkItem throws UnsupportedOperationException.
     */
    public DataMovementPolicyDetail link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    public DataMovementPolicyDetail addLinkItem(RestLinkRep linkItem) {
        // Creates the list on first use, so addLinkItem works on a fresh object without setting
        // link first; two calls on a new object leave a list of size 2.
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
        }
        // No check is made for duplicates or null items, so each call appends exactly one entry.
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
        // Requiring the exact same class means a subclass instance is never equal to a
        // DataMovementPolicyDetail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataMovementPolicyDetail dataMovementPolicyDetail = (DataMovementPolicyDetail) o;
        // List equality is element by element in order, so the same links in a different order
        // make two details unequal, while a null list and an empty list also differ.
        return Objects.equals(this.id, dataMovementPolicyDetail.id) &&
                Objects.equals(this.mtreeName, dataMovementPolicyDetail.mtreeName) &&
                Objects.equals(this.cloudUnitName, dataMovementPolicyDetail.cloudUnitName) &&
                Objects.equals(this.dataMovementPolicyType, dataMovementPolicyDetail.dataMovementPolicyType) &&
                Objects.equals(this.ageThresholdDays, dataMovementPolicyDetail.ageThresholdDays) &&
                Objects.equals(this.minAgeDays, dataMovementPolicyDetail.minAgeDays) &&
                Objects.equals(this.maxAgeDays, dataMovementPolicyDetail.maxAgeDays) &&
                Objects.equals(this.link, dataMovementPolicyDetail.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects give equal hash
        // codes; the list's hash depends on its order.
        return Objects.hash(id, mtreeName, cloudUnitName, dataMovementPolicyType, ageThresholdDays, minAgeDays, maxAgeDays, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataMovementPolicyDetail {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    mtreeName: ").append(toIndentedString(mtreeName)).append("\n");
        sb.append("    cloudUnitName: ").append(toIndentedString(cloudUnitName)).append("\n");
        sb.append("    dataMovementPolicyType: ").append(toIndentedString(dataMovementPolicyType)).append("\n");
        sb.append("    ageThresholdDays: ").append(toIndentedString(ageThresholdDays)).append("\n");
        sb.append("    minAgeDays: ").append(toIndentedString(minAgeDays)).append("\n");
        sb.append("    maxAgeDays: ").append(toIndentedString(maxAgeDays)).append("\n");
        // The list prints through its own toString, e.g. "[a, b]" for two links, with any newlines
        // inside the elements indented by toIndentedString.
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Each newline in the nested text is followed by four spaces, so multi-line values stay
        // indented under their label.
        return o.toString().replace("\n", "\n    ");
    }
}
