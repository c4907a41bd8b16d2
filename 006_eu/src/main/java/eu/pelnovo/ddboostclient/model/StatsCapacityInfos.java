/*
 * Models a page of capacity statistics read from or written to JSON through Gson. It holds a list
 * of StatsCapacityInfo samples together with the data view, the requested and returned intervals,
 * paging details and links. Every field starts null, so any of them may be absent after parsing.
 * The two lists grow through add methods that create an ArrayList on first use, and the other
 * fields are set through chaining methods or void setters. equals, hashCode and toString all cover
 * the same six fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List of capacity statistics
 */
@ApiModel(description = "List of capacity statistics")
public class StatsCapacityInfos {

    /**
     * Free text, and no allowed values are checked here; null means the data_view key was absent.
     */
    @SerializedName("data_view")
    private String dataView = null;

    /**
     * Null until set or first added to; an empty JSON array yields an empty list instead, and
     * equals tells the two apart.
     */
    @SerializedName("stats_capacity")
    private List<StatsCapacityInfo> statsCapacity = null;

    /**
     * Stored apart from returnedDataInterval; both hold a StatsIntervalQuery, and equals compares
     * each one on its own.
     */
    @SerializedName("requested_data_interval")
    private StatsIntervalQuery requestedDataInterval = null;

    @SerializedName("returned_data_interval")
    private StatsIntervalQuery returnedDataInterval = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public StatsCapacityInfos dataView(String dataView) {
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
     * Keeps the caller's list itself, so a later addStatsCapacityItem appends to that same list.
     */
    public StatsCapacityInfos statsCapacity(List<StatsCapacityInfo> statsCapacity) {
        this.statsCapacity = statsCapacity;
        return this;
    }

    /**
     * Lazily creates the list when it is null, then appends; starting from null, adding two
     * samples gives a list of size two in insertion order.
     */
    public StatsCapacityInfos addStatsCapacityItem(StatsCapacityInfo statsCapacityItem) {
        if (this.statsCapacity == null) {
            this.statsCapacity = new ArrayList<StatsCapacityInfo>();
        }
        this.statsCapacity.add(statsCapacityItem);
        return this;
    }

    /**
     * Get statsCapacity
     *
     * @return statsCapacity
     **/
    @ApiModelProperty(value = "")
    public List<StatsCapacityInfo> getStatsCapacity() {
        return statsCapacity;
    }

    public void setStatsCapacity(List<StatsCapacityInfo> statsCapacity) {
        this.statsCapacity = statsCapacity;
    }

    public StatsCapacityInfos requestedDataInterval(StatsIntervalQuery requestedDataInterval) {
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

    public StatsCapacityInfos returnedDataInterval(StatsIntervalQuery returnedDataInterval) {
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

    public StatsCapacityInfos pagingInfo(Paging pagingInfo) {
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

    public StatsCapacityInfos link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Same lazy creation for the link list; a list set through link or setLink is appended to in
     * place.
     */
    public StatsCapacityInfos addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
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


    /**
     * Matches only objects of exactly this class whose six fields are all equal under
     * Objects.equals. The sample lists compare element by element through List.equals, so the same
     * samples in another order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatsCapacityInfos statsCapacityInfos = (StatsCapacityInfos) o;
        return Objects.equals(this.dataView, statsCapacityInfos.dataView) &&
                Objects.equals(this.statsCapacity, statsCapacityInfos.statsCapacity) &&
                Objects.equals(this.requestedDataInterval, statsCapacityInfos.requestedDataInterval) &&
                Objects.equals(this.returnedDataInterval, statsCapacityInfos.returnedDataInterval) &&
                Objects.equals(this.pagingInfo, statsCapacityInfos.pagingInfo) &&
                Objects.equals(this.link, statsCapacityInfos.link);
    }

    /**
     * Combines the same six fields as equals, so two equal pages hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dataView, statsCapacity, requestedDataInterval, returnedDataInterval, pagingInfo, link);
    }


    /**
     * Nested samples print through toIndentedString, so each sample's block appears indented under
     * statsCapacity.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatsCapacityInfos {\n");

        sb.append("    dataView: ").append(toIndentedString(dataView)).append("\n");
        sb.append("    statsCapacity: ").append(toIndentedString(statsCapacity)).append("\n");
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
    private String toIndentedString(Object o) {
        // Absent fields print as the text null.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, which indents every line of the nested value except
        // the first.
        return o.toString().replace("\n", "\n    ");
    }
}
