/*
 * Wraps one page of MTree results: a list of MtreeInfo entries and a Paging value, which Gson
 * binds to the "mtree" and "paging_info" keys. Both fields stay null until assigned or
 * deserialized, and equals, hashCode and toString use just these two.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of Mtrees")
public class MtreeInfos   {
  @SerializedName("mtree")
  private List<MtreeInfo> mtree = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  public MtreeInfos mtree(List<MtreeInfo> mtree) {
    this.mtree = mtree;
    return this;
  }

  /**
   * Creates the ArrayList on first use and then appends, so addMtreeItem(a).addMtreeItem(b) on a
   * new object gives [a, b]; a list supplied earlier is appended to in place.
   */
  public MtreeInfos addMtreeItem(MtreeInfo mtreeItem) {
    if (this.mtree == null) {
      this.mtree = new ArrayList<>();
    }
    this.mtree.add(mtreeItem);
    return this;
  }

   /**
   * Get mtree
   * @return mtree
  **/
  @ApiModelProperty(value = "")
  public List<MtreeInfo> getMtree() {
    return mtree;
  }

  public void setMtree(List<MtreeInfo> mtree) {
    this.mtree = mtree;
  }

  public MtreeInfos pagingInfo(Paging pagingInfo) {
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
    MtreeInfos mtreeInfos = (MtreeInfos) o;
    // Two wrappers are equal only when both lists match element by element in order and their
    // Paging values are equal; a null list and an empty one differ.
    return Objects.equals(this.mtree, mtreeInfos.mtree) &&
        Objects.equals(this.pagingInfo, mtreeInfos.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mtree, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeInfos {\n");
    
    sb.append("    mtree: ").append(toIndentedString(mtree)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
