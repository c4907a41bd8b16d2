/*
 * Holds a list of DataMovementFileInfo2 per-file entries alongside a Paging value, bound by Gson
 * to the data_movement_file_info and paging_info JSON keys. The list is either replaced whole
 * through dataMovementFileInfo or setDataMovementFileInfo, or grown item by item through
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
public class DataMovementFilesInfo2 {
  /**
   * Starts null rather than empty; getDataMovementFileInfo returns null until a list is set or an
   * item added, so iterating callers need a null check.
   */
  @SerializedName("data_movement_file_info")
  private List<DataMovementFileInfo2> dataMovementFileInfo = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  /**
   * Keeps the caller's list reference itself rather than copying it, so changes made through
   * either side are visible to the other.
   */
  public DataMovementFilesInfo2 dataMovementFileInfo(List<DataMovementFileInfo2> dataMovementFileInfo) {
    this.dataMovementFileInfo = dataMovementFileInfo;
    return this;
  }

  public DataMovementFilesInfo2 addDataMovementFileInfoItem(DataMovementFileInfo2 dataMovementFileInfoItem) {
    // Creates an ArrayList only on the first add; otherwise it appends to whatever list was set,
    // and an unmodifiable list passed in would throw UnsupportedOperationException.
    if (this.dataMovementFileInfo == null) {
      this.dataMovementFileInfo = new ArrayList<DataMovementFileInfo2>();
    }
    this.dataMovementFileInfo.add(dataMovementFileInfoItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public List<DataMovementFileInfo2> getDataMovementFileInfo() {
    return dataMovementFileInfo;
  }

  public void setDataMovementFileInfo(List<DataMovementFileInfo2> dataMovementFileInfo) {
    this.dataMovementFileInfo = dataMovementFileInfo;
  }

  public DataMovementFilesInfo2 pagingInfo(Paging pagingInfo) {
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
    DataMovementFilesInfo2 dataMovementFilesInfo2 = (DataMovementFilesInfo2) o;
    // List equality is element by element and order-sensitive; entries [a, b] and [b, a] make two
    // instances unequal, as do a null list and an empty one.
    return Objects.equals(this.dataMovementFileInfo, dataMovementFilesInfo2.dataMovementFileInfo) &&
        Objects.equals(this.pagingInfo, dataMovementFilesInfo2.pagingInfo);
  }

  @Override
  public int hashCode() {
    // Because the hash covers the list contents, adding an item after the object is stored as a
    // hash key changes its hash.
    return Objects.hash(dataMovementFileInfo, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementFilesInfo2 {\n");
    
    // A list prints as "[e1, e2]"; toIndentedString shifts any line breaks inside the elements
    // four spaces right so they nest under the label.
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
    // Produces "null" for an unset field, since calling toString on null would throw.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
