/*
 * Wraps a list of MtreeRLFileModify requests under the JSON key rlfile. The list can be given
 * whole or built one item at a time with addRlfileItem. equals, hashCode and toString depend only
 * on that list.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of files for retention-lock modifications.")
public class MtreeRLFilesModify {
  /**
   * Starts null, and a null list does not equal an empty one.
   */
  @SerializedName("rlfile")
  private List<MtreeRLFileModify> rlfile = null;

  public MtreeRLFilesModify rlfile(List<MtreeRLFileModify> rlfile) {
    this.rlfile = rlfile;
    return this;
  }

  /**
   * Lazily creates an ArrayList on the first call, then appends. This call chains, e.g. new
   * MtreeRLFilesModify().addRlfileItem(a).addRlfileItem(b) yields [a, b].
   */
  public MtreeRLFilesModify addRlfileItem(MtreeRLFileModify rlfileItem) {
    if (this.rlfile == null) {
      this.rlfile = new ArrayList<>();
    }
    this.rlfile.add(rlfileItem);
    return this;
  }

  @ApiModelProperty("")
  public List<MtreeRLFileModify> getRlfile() {
    return rlfile;
  }

  /**
   * Stores the caller's list itself, so later edits to that list change this object.
   */
  public void setRlfile(List<MtreeRLFileModify> rlfile) {
    this.rlfile = rlfile;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeRLFilesModify mtreeRLFilesModify = (MtreeRLFilesModify) o;
    // Compares the lists in order, relying on MtreeRLFileModify.equals for each element.
    return Objects.equals(this.rlfile, mtreeRLFilesModify.rlfile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rlfile);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeRLFilesModify {\n");

    sb.append("    rlfile: ").append(toIndentedString(rlfile)).append("\n");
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
