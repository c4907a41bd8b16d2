/*
 * Holds one page of MTree file retention records together with the paging information that
 * accompanies it, both bound to JSON keys for Gson. If the record list is unset, adding the first
 * item creates it. equals, hashCode and toString cover the list and the paging object together.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of Mtree files retention information")
public class MtreeFilesRetentionInfo {
  @SerializedName("rlfile")
  private List<MtreeFileRetentionInfo> rlfile = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  /**
   * Keeps the given list reference without copying, so changes made through either reference are
   * shared.
   */
  public MtreeFilesRetentionInfo rlfile(List<MtreeFileRetentionInfo> rlfile) {
    this.rlfile = rlfile;
    return this;
  }

  public MtreeFilesRetentionInfo addRlfileItem(MtreeFileRetentionInfo rlfileItem) {
    // Creates an ArrayList only when the first item arrives; a list supplied earlier receives the
    // item directly.
    if (this.rlfile == null) {
      this.rlfile = new ArrayList<>();
    }
    this.rlfile.add(rlfileItem);
    return this;
  }

   /**
   * Get rlfile
   * @return rlfile
  **/
  @ApiModelProperty(value = "")
  public List<MtreeFileRetentionInfo> getRlfile() {
    return rlfile;
  }

  public void setRlfile(List<MtreeFileRetentionInfo> rlfile) {
    this.rlfile = rlfile;
  }

  public MtreeFilesRetentionInfo pagingInfo(Paging pagingInfo) {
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
    MtreeFilesRetentionInfo mtreeFilesRetentionInfo = (MtreeFilesRetentionInfo) o;
    // Two pages are equal only when both the ordered record list and the paging object match; a
    // null list differs from an empty one.
    return Objects.equals(this.rlfile, mtreeFilesRetentionInfo.rlfile) &&
        Objects.equals(this.pagingInfo, mtreeFilesRetentionInfo.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rlfile, pagingInfo);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeFilesRetentionInfo {\n");
    
    // The list and paging text are re-indented so their nested lines sit under the labels.
    sb.append("    rlfile: ").append(toIndentedString(rlfile)).append("\n");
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
