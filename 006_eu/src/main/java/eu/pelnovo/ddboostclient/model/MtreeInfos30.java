/*
 * Wraps one page of MTree results like MtreeInfos, but its list holds MtreeInfoDetail30 records,
 * so each entry carries the full set of detail fields. Gson binds the same "mtree" and
 * "paging_info" keys, so the same JSON body can be read into either class depending on the type
 * the caller requests.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of Mtrees")
public class MtreeInfos30   {
  @SerializedName("mtree")
  private List<MtreeInfoDetail30> mtree = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  public MtreeInfos30 mtree(List<MtreeInfoDetail30> mtree) {
    this.mtree = mtree;
    return this;
  }

  /**
   * Lazily creates the list and then appends; a null item is stored as-is, and toString later
   * prints it as "null".
   */
  public MtreeInfos30 addMtreeItem(MtreeInfoDetail30 mtreeItem) {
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
  public List<MtreeInfoDetail30> getMtree() {
    // Returns the live list, not a copy, so callers that sort or filter it change this object.
    return mtree;
  }

  public void setMtree(List<MtreeInfoDetail30> mtree) {
    this.mtree = mtree;
  }

  public MtreeInfos30 pagingInfo(Paging pagingInfo) {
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
    MtreeInfos30 mtreeInfos30 = (MtreeInfos30) o;
    // Equality compares the lists through each MtreeInfoDetail30's own equals, which checks all of
    // its fields, and also compares the Paging values.
    return Objects.equals(this.mtree, mtreeInfos30.mtree) &&
        Objects.equals(this.pagingInfo, mtreeInfos30.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mtree, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeInfos30 {\n");
    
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
