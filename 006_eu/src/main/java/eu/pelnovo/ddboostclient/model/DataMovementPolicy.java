/*
 * Holds the summary of one data movement policy as it is read from or written to JSON, with Gson
 * mapping each snake_case key such as mtree_name onto a camelCase field. Each of the four fields
 * starts as null and can be set through a chainable method that returns this object, or through a
 * plain setter, and read back through a getter. equals, hashCode and toString all cover the same
 * four fields, so objects with matching values compare and hash alike.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Data Movement Policy information
 */
@ApiModel(description = "Data Movement Policy information")

public class DataMovementPolicy {
    @SerializedName("id")
    private String id = null;

    @SerializedName("mtree_name")
    private String mtreeName = null;

    @SerializedName("cloud_unit_name")
    private String cloudUnitName = null;

    @SerializedName("link")
    private RestLinkRep link = null;

    /**
     * Chainable setter that stores the value and returns this same object, e.g. new
     * DataMovementPolicy().id("p1").mtreeName("m1") sets two fields in one expression.
     */
    public DataMovementPolicy id(String id) {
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

    public DataMovementPolicy mtreeName(String mtreeName) {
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

    public DataMovementPolicy cloudUnitName(String cloudUnitName) {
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

    public DataMovementPolicy link(RestLinkRep link) {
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
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a DataMovementPolicy, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataMovementPolicy dataMovementPolicy = (DataMovementPolicy) o;
        return Objects.equals(this.id, dataMovementPolicy.id) &&
                Objects.equals(this.mtreeName, dataMovementPolicy.mtreeName) &&
                Objects.equals(this.cloudUnitName, dataMovementPolicy.cloudUnitName) &&
                Objects.equals(this.link, dataMovementPolicy.link);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always give equal hash
        // codes; null fields are allowed.
        return Objects.hash(id, mtreeName, cloudUnitName, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DataMovementPolicy {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    mtreeName: ").append(toIndentedString(mtreeName)).append("\n");
        sb.append("    cloudUnitName: ").append(toIndentedString(cloudUnitName)).append("\n");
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
        // Each newline inside the nested text gains four spaces, so a two-line value "a\nb" prints
        // as "a" then "    b", lined up under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
