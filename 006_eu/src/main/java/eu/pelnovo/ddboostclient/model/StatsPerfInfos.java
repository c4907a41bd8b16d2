/*
 * Carries a page of performance-statistics results: a list of StatsPerfInfo samples, a data-view
 * string, two interval values keyed requested_data_interval and returned_data_interval, paging
 * details and a list of REST links, each bound by Gson to the JSON key in its annotation. Every
 * property has a void setter and a chaining method that returns this; the two lists can also be
 * grown one item at a time. Its item type is StatsPerfInfo, not the StatsPerfInfo20 held by the
 * other container below. equals, hashCode and toString cover the same six fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of performance statistics")
public class StatsPerfInfos {

    /**
     * Kept as a raw string; no set of allowed values is checked here.
     */
    @SerializedName("data_view")
    private String dataView = null;

    @SerializedName("stats_performance")
    private List<StatsPerfInfo> statsPerformance = null;

    /**
     * Both interval fields share the StatsIntervalQuery type but are stored independently, and
     * neither is filled in from the other.
     */
    @SerializedName("requested_data_interval")
    private StatsIntervalQuery requestedDataInterval = null;

    @SerializedName("returned_data_interval")
    private StatsIntervalQuery returnedDataInterval = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    /**
     * Second list field; like statsPerformance it stays null until it is set or its first item is
     * added.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;


    public StatsPerfInfos dataView(String dataView) {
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
     * Keeps the caller's list reference, so changes the caller makes to that list afterwards show
     * through this object.
     */
    public StatsPerfInfos statsPerformance(List<StatsPerfInfo> statsPerformance) {
        this.statsPerformance = statsPerformance;
        return this;
    }

    public StatsPerfInfos addStatsPerformanceItem(StatsPerfInfo statsPerformanceItem) {
        // Lazily creates an ArrayList when nothing was set, so the first call produces a
        // one-element list; a null item is still appended, since nothing rejects it.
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
    public List<StatsPerfInfo> getStatsPerformance() {
        // The returned reference is the live field, so adding to it alters this object without
        // going through addStatsPerformanceItem.
        return statsPerformance;
    }

    public void setStatsPerformance(List<StatsPerfInfo> statsPerformance) {
        this.statsPerformance = statsPerformance;
    }

    public StatsPerfInfos requestedDataInterval(StatsIntervalQuery requestedDataInterval) {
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

    public StatsPerfInfos returnedDataInterval(StatsIntervalQuery returnedDataInterval) {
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

    public StatsPerfInfos pagingInfo(Paging pagingInfo) {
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

    public StatsPerfInfos link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    public StatsPerfInfos addLinkItem(RestLinkRep linkItem) {
        // Follows the same lazy-creation pattern as the samples list, appending to whatever list
        // is already stored, which must therefore accept additions.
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
        // A subclass instance is treated as unequal because the exact runtime classes must match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatsPerfInfos statsPerfInfos = (StatsPerfInfos) o;
        // Equality needs all six fields to agree under Objects.equals; the lists are compared
        // element by element in order, and a null list differs from an empty one.
        return Objects.equals(this.dataView, statsPerfInfos.dataView) &&
                Objects.equals(this.statsPerformance, statsPerfInfos.statsPerformance) &&
                Objects.equals(this.requestedDataInterval, statsPerfInfos.requestedDataInterval) &&
                Objects.equals(this.returnedDataInterval, statsPerfInfos.returnedDataInterval) &&
                Objects.equals(this.pagingInfo, statsPerfInfos.pagingInfo) &&
                Objects.equals(this.link, statsPerfInfos.link);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals so equal objects hash alike; mutating a list held
        // here changes the hash code.
        return Objects.hash(dataView, statsPerformance, requestedDataInterval, returnedDataInterval, pagingInfo, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatsPerfInfos {\n");

        // A list field prints through its own toString, and any line breaks inside its elements
        // are indented by toIndentedString.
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
        // Null prints as the word null; otherwise each line after the first gains four leading
        // spaces, so "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
