/*
 * Wraps one page of per-mtree data movement records together with its paging details, as carried
 * in JSON. The list can be supplied whole through the fluent method or setter, or built one item
 * at a time with the add method, which creates the list on first use. The Paging object travels
 * alongside the list; this class does not read it.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data Movement mtree level information
 */
@ApiModel(description = "Data Movement mtree level information")
public class DataMovementMtreesInfo   {
  /**
   * Null until set or first added to; a null list and an empty list are different values for
   * equals.
   */
  @SerializedName("data_movement_mtree_info")
  private List<DataMovementMtreeInfo> dataMovementMtreeInfo = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  public DataMovementMtreesInfo dataMovementMtreeInfo(List<DataMovementMtreeInfo> dataMovementMtreeInfo) {
    this.dataMovementMtreeInfo = dataMovementMtreeInfo;
    return this;
  }

  public DataMovementMtreesInfo addDataMovementMtreeInfoItem(DataMovementMtreeInfo dataMovementMtreeInfoItem) {
    // Lazy creation; without it the first add on a fresh instance would throw
    // NullPointerException.
    if (this.dataMovementMtreeInfo == null) {
      this.dataMovementMtreeInfo = new ArrayList<>();
    }
    // Adds to whatever list is held; if a caller set an unmodifiable list such as one from
    // List.of, this add throws UnsupportedOperationException.
    this.dataMovementMtreeInfo.add(dataMovementMtreeInfoItem);
    return this;
  }

   /**
   * Get dataMovementMtreeInfo
   * @return dataMovementMtreeInfo
  **/
  @ApiModelProperty(value = "")
  public List<DataMovementMtreeInfo> getDataMovementMtreeInfo() {
    // Returns the held list itself, so changes made through it alter this object.
    return dataMovementMtreeInfo;
  }

  public void setDataMovementMtreeInfo(List<DataMovementMtreeInfo> dataMovementMtreeInfo) {
    this.dataMovementMtreeInfo = dataMovementMtreeInfo;
  }

  public DataMovementMtreesInfo pagingInfo(Paging pagingInfo) {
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
    DataMovementMtreesInfo dataMovementMtreesInfo = (DataMovementMtreesInfo) o;
    // List equality goes element by element in order, so the same records in a different order are
    // not equal.
    return Objects.equals(this.dataMovementMtreeInfo, dataMovementMtreesInfo.dataMovementMtreeInfo) &&
        Objects.equals(this.pagingInfo, dataMovementMtreesInfo.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataMovementMtreeInfo, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementMtreesInfo {\n");
    
    sb.append("    dataMovementMtreeInfo: ").append(toIndentedString(dataMovementMtreeInfo)).append("\n");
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
