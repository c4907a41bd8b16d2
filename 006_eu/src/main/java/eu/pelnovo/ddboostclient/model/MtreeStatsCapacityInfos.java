/*
 * Carries MTree capacity statistics as a Gson-mapped bean. The fields are a data view string, a
 * list of StatsCapacityInfo entries, the requested and returned StatsIntervalQuery values, paging
 * info and a list of RestLinkRep links. Each of the two lists can be replaced whole or grown item
 * by item, and each is created lazily on its first add. equals, hashCode and toString each cover
 * all six fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List of Mtree capacity statistics
 */
@ApiModel(description = "List of Mtree capacity statistics")
public class MtreeStatsCapacityInfos {
    /**
     * dataView is a free string, and this class does not check it against any fixed set of values.
     */
    @SerializedName("data_view")
    private String dataView = null;

    @SerializedName("stats_capacity")
    private List<StatsCapacityInfo> statsCapacity = null;

    /**
     * The requested and returned intervals share the StatsIntervalQuery type but are stored
     * separately, so they can hold different values and are compared separately in equals.
     */
    @SerializedName("requested_data_interval")
    private StatsIntervalQuery requestedDataInterval = null;

    @SerializedName("returned_data_interval")
    private StatsIntervalQuery returnedDataInterval = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    /**
     * The JSON key is the singular "link" even though it holds a list, and the field name follows
     * that key.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public MtreeStatsCapacityInfos dataView(String dataView) {
        this.dataView = dataView;
        return this;
    }

    /**
     * Get dataView
     *
     * @return dataView
     **/
    @ApiModelProperty("")
    public String getDataView() {
        return dataView;
    }

    public void setDataView(String dataView) {
        this.dataView = dataView;
    }

    /**
     * Replaces the whole list with the caller's reference, so any items added earlier are no
     * longer held by this object.
     */
    public MtreeStatsCapacityInfos statsCapacity(List<StatsCapacityInfo> statsCapacity) {
        this.statsCapacity = statsCapacity;
        return this;
    }

    /**
     * Creates the ArrayList on first use, so adding to a fresh object works without a prior
     * setStatsCapacity call. For example, two calls on a new object leave a two-element list in
     * call order.
     */
    public MtreeStatsCapacityInfos addStatsCapacityItem(StatsCapacityInfo statsCapacityItem) {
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
    @ApiModelProperty("")
    public List<StatsCapacityInfo> getStatsCapacity() {
        return statsCapacity;
    }

    public void setStatsCapacity(List<StatsCapacityInfo> statsCapacity) {
        this.statsCapacity = statsCapacity;
    }

    public MtreeStatsCapacityInfos requestedDataInterval(StatsIntervalQuery requestedDataInterval) {
        this.requestedDataInterval = requestedDataInterval;
        return this;
    }

    /**
     * Get requestedDataInterval
     *
     * @return requestedDataInterval
     **/
    @ApiModelProperty("")
    public StatsIntervalQuery getRequestedDataInterval() {
        return requestedDataInterval;
    }

    public void setRequestedDataInterval(StatsIntervalQuery requestedDataInterval) {
        this.requestedDataInterval = requestedDataInterval;
    }

    public MtreeStatsCapacityInfos returnedDataInterval(StatsIntervalQuery returnedDataInterval) {
        this.returnedDataInterval = returnedDataInterval;
        return this;
    }

    /**
     * Get returnedDataInterval
     *
     * @return returnedDataInterval
     **/
    @ApiModelProperty("")
    public StatsIntervalQuery getReturnedDataInterval() {
        return returnedDataInterval;
    }

    public void setReturnedDataInterval(StatsIntervalQuery returnedDataInterval) {
        this.returnedDataInterval = returnedDataInterval;
    }

    public MtreeStatsCapacityInfos pagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }

    /**
     * Get pagingInfo
     *
     * @return pagingInfo
     **/
    @ApiModelProperty("")
    public Paging getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public MtreeStatsCapacityInfos link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Uses the same lazy creation as addStatsCapacityItem, but for the link list. The two lists
     * are independent, so adding a link never creates statsCapacity.
     */
    public MtreeStatsCapacityInfos addLinkItem(RestLinkRep linkItem) {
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
    @ApiModelProperty("")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MtreeStatsCapacityInfos mtreeStatsCapacityInfos = (MtreeStatsCapacityInfos) o;
        // All six fields must match. The lists compare element by element in order, so the same
        // entries in a different order make two objects unequal.
        return Objects.equals(this.dataView, mtreeStatsCapacityInfos.dataView) &&
                Objects.equals(this.statsCapacity, mtreeStatsCapacityInfos.statsCapacity) &&
                Objects.equals(this.requestedDataInterval, mtreeStatsCapacityInfos.requestedDataInterval) &&
                Objects.equals(this.returnedDataInterval, mtreeStatsCapacityInfos.returnedDataInterval) &&
                Objects.equals(this.pagingInfo, mtreeStatsCapacityInfos.pagingInfo) &&
                Objects.equals(this.link, mtreeStatsCapacityInfos.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects hash alike. A null
        // list adds 0, while an empty list hashes to 1 under the List contract, so null and empty
        // lists give different hashes.
        return Objects.hash(dataView, statsCapacity, requestedDataInterval, returnedDataInterval, pagingInfo, link);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MtreeStatsCapacityInfos {\n");

        // Each field gets one line. The lists print through their own toString, and
        // toIndentedString shifts any nested line breaks four spaces to the right.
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
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, and a null value prints as null.
        return o.toString().replace("\n", "\n    ");
    }
}
