/*
 * Holds the same response shape as StatsPerfInfos, except that its sample list contains
 * StatsPerfInfo20 objects, the type that bundles collection epoch, CPU, network, file-system,
 * backup and replication figures. Gson binds each field to the JSON key in its annotation, and
 * every field begins as null. Callers fill it through void setters, chaining methods that return
 * this, or per-item adders that create a list on first use. equals, hashCode and toString read the
 * same six fields, so changing one field list means updating all three methods.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Performance statistics")
public class StatsPerfInfos20 {

    /**
     * Plain string with no checking; any value read from JSON is stored as is.
     */
    @SerializedName("data_view")
    private String dataView = null;

    /**
     * Element type is StatsPerfInfo20, so this list cannot be assigned to or from the
     * StatsPerfInfo list in StatsPerfInfos.
     */
    @SerializedName("stats_performance")
    private List<StatsPerfInfo20> statsPerformance = null;

    /**
     * Both interval fields have the same type and are filled separately; nothing here relates one
     * to the other.
     */
    @SerializedName("requested_data_interval")
    private StatsIntervalQuery requestedDataInterval = null;

    @SerializedName("returned_data_interval")
    private StatsIntervalQuery returnedDataInterval = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;


    public StatsPerfInfos20 dataView(String dataView) {
        this.dataView = dataView;
        return this;
    }

    /**
     * Get dataView
     *
     * @return dataView
     **/
    @ApiModelProperty(value = "")
    public String getDataView() {
        return dataView;
    }

    public void setDataView(String dataView) {
        this.dataView = dataView;
    }

    /**
     * Stores the given list by reference, replacing any list built up by earlier
     * addStatsPerformanceItem calls.
     */
    public StatsPerfInfos20 statsPerformance(List<StatsPerfInfo20> statsPerformance) {
        this.statsPerformance = statsPerformance;
        return this;
    }

    public StatsPerfInfos20 addStatsPerformanceItem(StatsPerfInfo20 statsPerformanceItem) {
        // Only a null field triggers a new ArrayList; otherwise the item goes onto the existing
        // list, so a list passed in earlier must allow add.
        if (this.statsPerformance == null) {
            this.statsPerformance = new ArrayList<>();
        }
        this.statsPerformance.add(statsPerformanceItem);
        return this;
    }

    /**
     * Get statsPerformance
     *
     * @return statsPerformance
     **/
    @ApiModelProperty(value = "")
    public List<StatsPerfInfo20> getStatsPerformance() {
        // Hands out the stored list itself, so modifications through it affect this object's
        // state, equals and hashCode.
        return statsPerformance;
    }

    public void setStatsPerformance(List<StatsPerfInfo20> statsPerformance) {
        this.statsPerformance = statsPerformance;
    }

    public StatsPerfInfos20 requestedDataInterval(StatsIntervalQuery requestedDataInterval) {
        this.requestedDataInterval = requestedDataInterval;
        return this;
    }

    /**
     * Get requestedDataInterval
     *
     * @return requestedDataInterval
     **/
    @ApiModelProperty(value = "")
    public StatsIntervalQuery getRequestedDataInterval() {
        return requestedDataInterval;
    }

    public void setRequestedDataInterval(StatsIntervalQuery requestedDataInterval) {
        this.requestedDataInterval = requestedDataInterval;
    }

    public StatsPerfInfos20 returnedDataInterval(StatsIntervalQuery returnedDataInterval) {
        this.returnedDataInterval = returnedDataInterval;
        return this;
    }

    /**
     * Get returnedDataInterval
     *
     * @return returnedDataInterval
     **/
    @ApiModelProperty(value = "")
    public StatsIntervalQuery getReturnedDataInterval() {
        return returnedDataInterval;
    }

    public void setReturnedDataInterval(StatsIntervalQuery returnedDataInterval) {
        this.returnedDataInterval = returnedDataInterval;
    }

    public StatsPerfInfos20 pagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }

    /**
     * Get pagingInfo
     *
     * @return pagingInfo
     **/
    @ApiModelProperty(value = "")
    public Paging getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    /**
     * Replaces the whole link list, discarding any entries gathered through addLinkItem.
     */
    public StatsPerfInfos20 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    public StatsPerfInfos20 addLinkItem(RestLinkRep linkItem) {
        // Starts an empty ArrayList on the first add, so two calls on a fresh object leave a
        // two-element list in insertion order.
        if (this.link == null) {
            this.link = new ArrayList<>();
        }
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
        // Requires the exact same runtime class, so a subclass object compares as unequal even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatsPerfInfos20 statsPerfInfos20 = (StatsPerfInfos20) o;
        // Returns true only if all six fields are pairwise equal under Objects.equals; null
        // matches only null, and the lists must hold equal items in the same order.
        return Objects.equals(this.dataView, statsPerfInfos20.dataView) &&
                Objects.equals(this.statsPerformance, statsPerfInfos20.statsPerformance) &&
                Objects.equals(this.requestedDataInterval, statsPerfInfos20.requestedDataInterval) &&
                Objects.equals(this.returnedDataInterval, statsPerfInfos20.returnedDataInterval) &&
                Objects.equals(this.pagingInfo, statsPerfInfos20.pagingInfo) &&
                Objects.equals(this.link, statsPerfInfos20.link);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields that equals compares, keeping equal objects at equal hash
        // codes; avoid using an instance as a hash key while its lists change.
        return Objects.hash(dataView, statsPerformance, requestedDataInterval, returnedDataInterval, pagingInfo, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatsPerfInfos20 {\n");

        // Each field is wrapped by toIndentedString so a nested object's several-line output stays
        // aligned under its label.
        sb.append("    dataView: ").append(toIndentedString(dataView)).append("\n");
        sb.append("    statsPerformance: ").append(toIndentedString(statsPerformance)).append("\n");
        sb.append("    requestedDataInterval: ").append(toIndentedString(requestedDataInterval)).append("\n");
        sb.append("    returnedDataInterval: ").append(toIndentedString(returnedDataInterval)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
        // Shifts each line after the first four spaces to the right; for example "Y {\n}" becomes
        // "Y {\n    }", matching the indentation of this object's labels.
        return o.toString().replace("\n", "\n    ");
    }
}
