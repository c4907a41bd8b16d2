/*
 * Wraps one page of per-file recall entries together with the paging data that came with them, as
 * a Gson-mapped object. Both the list and the paging value are null until they are set or read
 * from JSON. Entries can also be added one at a time through addRecallFilesInfoItem, which creates
 * the list on first use.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Recall files information
 **/
@ApiModel(description = "Recall files information")
public class DataMovementRecallInfo {

    @SerializedName("recall_files_info")
    private List<DataMovementRecallFileInfo> recallFilesInfo = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    public DataMovementRecallInfo recallFilesInfo(List<DataMovementRecallFileInfo> recallFilesInfo) {
        this.recallFilesInfo = recallFilesInfo;
        return this;
    }

    /**
     * Creates an ArrayList only when no list is held yet, then appends. If a list was supplied
     * earlier through the setter or the builder method, the item goes into that caller's list,
     * which must therefore allow add.
     */
    public DataMovementRecallInfo addRecallFilesInfoItem(DataMovementRecallFileInfo recallFilesInfoItem) {
        if (this.recallFilesInfo == null) {
            this.recallFilesInfo = new ArrayList<>();
        }
        this.recallFilesInfo.add(recallFilesInfoItem);
        return this;
    }

    /**
     * Get recallFilesInfo
     *
     * @return recallFilesInfo
     **/
    @ApiModelProperty(value = "")
    public List<DataMovementRecallFileInfo> getRecallFilesInfo() {
        // Returns the held list itself, not a copy, and null when nothing was set, so callers
        // should check for null before iterating.
        return recallFilesInfo;
    }

    public void setRecallFilesInfo(List<DataMovementRecallFileInfo> recallFilesInfo) {
        this.recallFilesInfo = recallFilesInfo;
    }

    public DataMovementRecallInfo pagingInfo(Paging pagingInfo) {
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataMovementRecallInfo dataMovementRecallInfo = (DataMovementRecallInfo) o;
        // Lists compare element by element in order, so the same entries in a different order make
        // two objects unequal.
        return Objects.equals(this.recallFilesInfo, dataMovementRecallInfo.recallFilesInfo) &&
                Objects.equals(this.pagingInfo, dataMovementRecallInfo.pagingInfo);
    }

    @Override
    public int hashCode() {
        // With both fields null this gives 31 * (31 * 1 + 0) + 0 = 961, the same value as for any
        // other empty instance.
        return Objects.hash(recallFilesInfo, pagingInfo);
    }

    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DataMovementRecallInfo {\n");

        sb.append("    recallFilesInfo: ").append(toIndentedString(recallFilesInfo)).append("\n");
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
