/*
 * Describes one statistics resource, which Gson reads from and writes to JSON: its name, its
 * retention entries and a single link. Unlike the other fields, retentionInfo starts as an empty
 * ArrayList, so addRetentionInfoItem appends without creating a list first. equals, hashCode and
 * toString use the same three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Statistics resource
 */
@ApiModel(description = "Statistics resource")
public class StatsInfo {

    @SerializedName("resource_name")
    private String resourceName = null;

    /**
     * Starts as an empty list rather than null, so a freshly constructed object reports no
     * retention entries instead of a missing list.
     */
    @SerializedName("retention_info")
    private List<RetentionInfo> retentionInfo = new ArrayList<RetentionInfo>();

    @SerializedName("link")
    private RestLinkRep link = null;

    public StatsInfo resourceName(String resourceName) {
        this.resourceName = resourceName;
        return this;
    }

    /**
     * Possible resources: capacity, performance
     *
     * @return resourceName
     **/
    @ApiModelProperty(required = true, value = "Possible resources: capacity, performance")
    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * Replaces the stored list with the caller's one, which may be null; addRetentionInfoItem then
     * appends to whatever is stored here.
     */
    public StatsInfo retentionInfo(List<RetentionInfo> retentionInfo) {
        this.retentionInfo = retentionInfo;
        return this;
    }

    /**
     * Appends straight to the stored list with no null check, so it needs retentionInfo to be
     * non-null. That holds from construction until null is set through retentionInfo or
     * setRetentionInfo, after which this call throws NullPointerException.
     */
    public StatsInfo addRetentionInfoItem(RetentionInfo retentionInfoItem) {
        this.retentionInfo.add(retentionInfoItem);
        return this;
    }

    /**
     * How many days samples will be kept in the database
     *
     * @return retentionInfo
     **/
    @ApiModelProperty(required = true, value = "How many days samples will be kept in the database")
    public List<RetentionInfo> getRetentionInfo() {
        return retentionInfo;
    }

    public void setRetentionInfo(List<RetentionInfo> retentionInfo) {
        this.retentionInfo = retentionInfo;
    }

    public StatsInfo link(RestLinkRep link) {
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


    /**
     * Equal only to an object of exactly this class whose name, retention list and link all match
     * under Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatsInfo statsInfo = (StatsInfo) o;
        return Objects.equals(this.resourceName, statsInfo.resourceName) &&
                Objects.equals(this.retentionInfo, statsInfo.retentionInfo) &&
                Objects.equals(this.link, statsInfo.link);
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(resourceName, retentionInfo, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatsInfo {\n");

        sb.append("    resourceName: ").append(toIndentedString(resourceName)).append("\n");
        sb.append("    retentionInfo: ").append(toIndentedString(retentionInfo)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as null rather than failing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
