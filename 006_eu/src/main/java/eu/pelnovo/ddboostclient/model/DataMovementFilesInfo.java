/*
 * Holds a list of per-file data movement entries alongside a Paging value, as a Gson-mapped bean
 * bound to the data_movement_file_info and paging_info JSON keys. The list can be replaced whole
 * through dataMovementFileInfo or setDataMovementFileInfo, or grown one item at a time through
 * addDataMovementFileInfoItem. equals, hashCode and toString all cover both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description="Data Movement file level information")
public class DataMovementFilesInfo {
  /**
   * Starts null rather than empty, so getDataMovementFileInfo returns null until a list is set or
   * an item is added; callers iterating it should check for null first.
   */
  @SerializedName("data_movement_file_info")
  private List<DataMovementFileInfo> dataMovementFileInfo = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  /**
   * Stores the caller's list reference itself, so later changes to that list and later
   * addDataMovementFileInfoItem calls show through on both sides.
   */
  public DataMovementFilesInfo dataMovementFileInfo(List<DataMovementFileInfo> dataMovementFileInfo) {
    this.dataMovementFileInfo = dataMovementFileInfo;
    return this;
  }

  public DataMovementFilesInfo addDataMovementFileInfoItem(DataMovementFileInfo dataMovementFileInfoItem) {
    // Creates an ArrayList only on the first add; if a list was set earlier, the item is appended
    // to that list, so an unmodifiable list passed in would throw UnsupportedOperationException
    // here.
    if (this.dataMovementFileInfo == null) {
      this.dataMovementFileInfo = new ArrayList<DataMovementFileInfo>();
    }
    this.dataMovementFileInfo.add(dataMovementFileInfoItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public List<DataMovementFileInfo> getDataMovementFileInfo() {
    return dataMovementFileInfo;
  }

  public void setDataMovementFileInfo(List<DataMovementFileInfo> dataMovementFileInfo) {
    this.dataMovementFileInfo = dataMovementFileInfo;
  }

  public DataMovementFilesInfo pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
    return this;
  }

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
    DataMovementFilesInfo dataMovementFilesInfo = (DataMovementFilesInfo) o;
    // Lists compare element by element in order, so the same entries in a different order make two
    // instances unequal, and a null list never equals an empty one.
    return Objects.equals(this.dataMovementFileInfo, dataMovementFilesInfo.dataMovementFileInfo) &&
        Objects.equals(this.pagingInfo, dataMovementFilesInfo.pagingInfo);
  }

  @Override
  public int hashCode() {
    // The hash includes the list's contents, so adding an item after the object is used as a hash
    // key changes its hash.
    return Objects.hash(dataMovementFileInfo, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementFilesInfo {\n");
    
    // The list's own toString gives "[e1, e2]", and toIndentedString pushes any line breaks inside
    // the elements four spaces right.
    sb.append("    dataMovementFileInfo: ").append(toIndentedString(dataMovementFileInfo)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Yields the text "null" for an unset field, since calling toString on null would throw.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
