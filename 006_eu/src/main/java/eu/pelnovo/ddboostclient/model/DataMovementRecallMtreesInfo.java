/*
 * Holds one page of mtree-level recall information: a list of per-mtree entries plus paging data,
 * each bound to a JSON key through Gson's SerializedName annotation. Values can be set with fluent
 * methods that return this for chaining, or with plain setters. Getters hand back the stored
 * references, so a change to a returned list also changes this object. equals, hashCode and
 * toString all cover both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Data Movement Recall mtree level information")
public class DataMovementRecallMtreesInfo {

  @SerializedName("dataMovementRecallMtreeInfo")
  private List<DataMovementRecallMtreeInfo> dataMovementRecallMtreeInfo = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  public DataMovementRecallMtreesInfo dataMovementRecallMtreeInfo(
      List<DataMovementRecallMtreeInfo> dataMovementRecallMtreeInfo) {
    // Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
    // show up here.
    this.dataMovementRecallMtreeInfo = dataMovementRecallMtreeInfo;
    return this;
  }

  public DataMovementRecallMtreesInfo addDataMovementRecallMtreeInfoItem(
      DataMovementRecallMtreeInfo dataMovementRecallMtreeInfoItem) {
    // Creates an ArrayList only when the field is null, so the first add works. If a list was
    // passed in earlier, the item is appended to that list, which throws
    // UnsupportedOperationException if it is unmodifiable, such as one from List.of.
    if (this.dataMovementRecallMtreeInfo == null) {
      this.dataMovementRecallMtreeInfo = new ArrayList<>();
    }
    this.dataMovementRecallMtreeInfo.add(dataMovementRecallMtreeInfoItem);
    return this;
  }

  @ApiModelProperty("")
  public List<DataMovementRecallMtreeInfo> getDataMovementRecallMtreeInfo() {
    return dataMovementRecallMtreeInfo;
  }

  public void setDataMovementRecallMtreeInfo(
      List<DataMovementRecallMtreeInfo> dataMovementRecallMtreeInfo) {
    this.dataMovementRecallMtreeInfo = dataMovementRecallMtreeInfo;
  }

  public DataMovementRecallMtreesInfo pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
    return this;
  }

  @ApiModelProperty("")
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
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataMovementRecallMtreesInfo dataMovementRecallMtreesInfo = (DataMovementRecallMtreesInfo) o;
    // Objects.equals treats two null fields as equal. Lists compare element by element and in
    // order, using the element type's equals.
    return Objects.equals(this.dataMovementRecallMtreeInfo,
        dataMovementRecallMtreesInfo.dataMovementRecallMtreeInfo) &&
        Objects.equals(this.pagingInfo, dataMovementRecallMtreesInfo.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataMovementRecallMtreeInfo, pagingInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementRecallMtreesInfo {\n");

    sb.append("    dataMovementRecallMtreeInfo: ")
        .append(toIndentedString(dataMovementRecallMtreeInfo)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents each line after the first by four spaces, so a nested object's multi-line toString
   * lines up under its field label; for example "a\nb" becomes "a\n    b". A null prints as the
   * text "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
