/*
 * Packs a list of MtreeShowPerformance rows together with a Paging object as one Gson-mapped body.
 * The list can be set whole, or grown one row at a time through addMtreeShowPerfDetailItem, which
 * creates it on first use. equals, hashCode and toString cover both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * MTree show Peformance Parameters system_level
 */
@ApiModel(description = "MTree show Peformance Parameters system_level")
public class MtreeShowPerformanceDetails {
    @SerializedName("mtree_show_perf_detail")
    private List<MtreeShowPerformance> mtreeShowPerfDetail = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    /**
     * The caller's list reference itself is stored, so later changes the caller makes to that list
     * show up here, and changes made here show up in the caller's list.
     */
    public MtreeShowPerformanceDetails mtreeShowPerfDetail(List<MtreeShowPerformance> mtreeShowPerfDetail) {
        this.mtreeShowPerfDetail = mtreeShowPerfDetail;
        return this;
    }

    public MtreeShowPerformanceDetails addMtreeShowPerfDetailItem(MtreeShowPerformance mtreeShowPerfDetailItem) {
        // The list starts out null, so the first add creates an ArrayList; without this step the
        // first add would throw a NullPointerException. A list that was set earlier is appended to
        // in place, and List.add throws UnsupportedOperationException if that list is
        // unmodifiable.
        if (this.mtreeShowPerfDetail == null) {
            this.mtreeShowPerfDetail = new ArrayList<MtreeShowPerformance>();
        }
        this.mtreeShowPerfDetail.add(mtreeShowPerfDetailItem);
        return this;
    }

    /**
     * Get mtreeShowPerfDetail
     *
     * @return mtreeShowPerfDetail
     **/
    @ApiModelProperty("")
    public List<MtreeShowPerformance> getMtreeShowPerfDetail() {
        // Returns the stored list itself, which is still null if nothing was set or added, so
        // callers need a null check before iterating over it.
        return mtreeShowPerfDetail;
    }

    public void setMtreeShowPerfDetail(List<MtreeShowPerformance> mtreeShowPerfDetail) {
        this.mtreeShowPerfDetail = mtreeShowPerfDetail;
    }

    public MtreeShowPerformanceDetails pagingInfo(Paging pagingInfo) {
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


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MtreeShowPerformanceDetails mtreeShowPerformanceDetails = (MtreeShowPerformanceDetails) o;
        // The lists are compared with List.equals, so two objects match only when their rows are
        // equal element by element and in the same order.
        return Objects.equals(this.mtreeShowPerfDetail, mtreeShowPerformanceDetails.mtreeShowPerfDetail) &&
                Objects.equals(this.pagingInfo, mtreeShowPerformanceDetails.pagingInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mtreeShowPerfDetail, pagingInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MtreeShowPerformanceDetails {\n");

        // The list's own toString output goes through toIndentedString, so the multi-line dump of
        // each row is indented under this field.
        sb.append("    mtreeShowPerfDetail: ").append(toIndentedString(mtreeShowPerfDetail)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
