/*
 * Holds a list of MtreeRLFileInfo entries together with a Paging object, mapped to the JSON keys
 * rlfile and paging_info. The list starts null and is created only on the first addRlfileItem
 * call. rlfile replaces the list reference instead. equals, hashCode and toString cover both
 * fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of files for retention-lock modifications.")
public class MtreeRLFilesInfo {
  /**
   * Null until set or first added to; a null list and an empty list are not equal under equals.
   */
  @SerializedName("rlfile")
  private List<MtreeRLFileInfo> rlfile = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  public MtreeRLFilesInfo rlfile(List<MtreeRLFileInfo> rlfile) {
    this.rlfile = rlfile;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, then appends, so two calls on a fresh instance leave a
   * list of size 2. If a list passed in earlier through rlfile is unmodifiable, add throws.
   */
  public MtreeRLFilesInfo addRlfileItem(MtreeRLFileInfo rlfileItem) {
    if (this.rlfile == null) {
      this.rlfile = new ArrayList<>();
    }
    this.rlfile.add(rlfileItem);
    return this;
  }

  @ApiModelProperty("")
  public List<MtreeRLFileInfo> getRlfile() {
    return rlfile;
  }

  public void setRlfile(List<MtreeRLFileInfo> rlfile) {
    this.rlfile = rlfile;
  }

  public MtreeRLFilesInfo pagingInfo(Paging pagingInfo) {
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeRLFilesInfo mtreeRLFilesInfo = (MtreeRLFilesInfo) o;
    // List equality is element by element and in order, so the same entries in a different order
    // make the objects unequal.
    return Objects.equals(this.rlfile, mtreeRLFilesInfo.rlfile) &&
            Objects.equals(this.pagingInfo, mtreeRLFilesInfo.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rlfile, pagingInfo);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeRLFilesInfo {\n");

    sb.append("    rlfile: ").append(toIndentedString(rlfile)).append("\n");
    // The Paging object prints through its own toString.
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
