/*
 * Combines a list of SystemPerfInfo3 entries under the JSON key statsPerformance with a Paging
 * object under paging_info; the two keys use different naming styles. Both fields start null. The
 * list is filled by statsPerformance, setStatsPerformance or addStatsPerformanceItem. equals,
 * hashCode and toString use only these two fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "System Performance Stats")
public class SystemPerformance {
    @SerializedName("statsPerformance")
    private List<SystemPerfInfo3> statsPerformance = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    /**
     * The list is kept by reference, so addStatsPerformanceItem later appends to the caller's own
     * list.
     */
    public SystemPerformance statsPerformance(List<SystemPerfInfo3> statsPerformance) {
        this.statsPerformance = statsPerformance;
        return this;
    }

    /**
     * The list is created on the first call, so two calls on a fresh object give a list of two
     * entries in call order. A stored list that does not support add makes this method throw.
     */
    public SystemPerformance addStatsPerformanceItem(SystemPerfInfo3 statsPerformanceItem) {
        if (this.statsPerformance == null) {
            this.statsPerformance = new ArrayList<SystemPerfInfo3>();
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
    public List<SystemPerfInfo3> getStatsPerformance() {
        return statsPerformance;
    }

    public void setStatsPerformance(List<SystemPerfInfo3> statsPerformance) {
        this.statsPerformance = statsPerformance;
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

    public SystemPerformance pagingInfo(final Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SystemPerformance systemPerformance = (SystemPerformance) o;
        // The lists match only when they hold equal entries in the same order, and two null fields
        // count as equal.
        return Objects.equals(this.statsPerformance, systemPerformance.statsPerformance) &&
                Objects.equals(this.pagingInfo, systemPerformance.pagingInfo);
    }

    @Override
    public int hashCode() {
        // This hashes the same two fields that equals compares.
        return Objects.hash(statsPerformance, pagingInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemPerformance {\n");

        // List.toString joins its entries inside brackets. toIndentedString then shifts every line
        // of each multi-line entry right by four spaces under the statsPerformance label.
        sb.append("    statsPerformance: ").append(toIndentedString(statsPerformance)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
