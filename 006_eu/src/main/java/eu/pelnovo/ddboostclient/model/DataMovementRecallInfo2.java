/*
 * Holds a page of recall entries and its paging data, with the same shape as
 * DataMovementRecallInfo, but its list holds DataMovementRecallFileInfo2 entries. Equality of two
 * pages therefore reaches down into each entry's twelve-field comparison. The list is created
 * lazily by addRecallFilesInfoItem, or replaced outright by the setter or builder method.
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
public class DataMovementRecallInfo2 {

  @SerializedName("recall_files_info")
  private List<DataMovementRecallFileInfo2> recallFilesInfo = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  public DataMovementRecallInfo2 recallFilesInfo(List<DataMovementRecallFileInfo2> recallFilesInfo) {
    this.recallFilesInfo = recallFilesInfo;
    return this;
  }

  /**
   * The list is created only on the first add. A null item is accepted and appended like any
   * other, and it later prints as null inside the list.
   */
  public DataMovementRecallInfo2 addRecallFilesInfoItem(DataMovementRecallFileInfo2 recallFilesInfoItem) {
    if (this.recallFilesInfo == null) {
      this.recallFilesInfo = new ArrayList<DataMovementRecallFileInfo2>();
    }
    this.recallFilesInfo.add(recallFilesInfoItem);
    return this;
  }

  /**
   * Get recallFilesInfo
   * @return recallFilesInfo
   **/
  @ApiModelProperty(value = "")
  public List<DataMovementRecallFileInfo2> getRecallFilesInfo() {
    // This is the same list object this page holds, so adding to or removing from it changes this
    // page and its equals and hashCode results.
    return recallFilesInfo;
  }

  /**
   * Replaces the whole list and drops anything added before. Passing null returns the field to its
   * empty state, after which addRecallFilesInfoItem starts a fresh list.
   */
  public void setRecallFilesInfo(List<DataMovementRecallFileInfo2> recallFilesInfo) {
    this.recallFilesInfo = recallFilesInfo;
  }

  public DataMovementRecallInfo2 pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
    return this;
  }

  /**
   * Get pagingInfo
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
    DataMovementRecallInfo2 dataMovementRecallInfo2 = (DataMovementRecallInfo2) o;
    // Two pages are equal only when their lists hold equal entries in the same order and their
    // paging values match. Each entry comparison uses DataMovementRecallFileInfo2.equals.
    return Objects.equals(this.recallFilesInfo, dataMovementRecallInfo2.recallFilesInfo) &&
        Objects.equals(this.pagingInfo, dataMovementRecallInfo2.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recallFilesInfo, pagingInfo);
  }

  @Override
  public java.lang.String toString()  {

    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementRecallInfo2 {\n");
    
    // A list prints through its own toString as one bracketed, comma-separated run, with each
    // entry's multi-line text inside it. toIndentedString pushes those inner lines four spaces
    // further right.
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
