/*
 * Holds one page of update-schedule statistics as a Gson-mapped model: a list of
 * UpdateScheduleStatsInfo2 entries plus a Paging object. Gson fills both fields from JSON, or
 * callers set them with the chainable methods, which return this, or with the plain setters. Both
 * fields start null and stay null when their JSON key is absent. equals, hashCode and toString all
 * read the same two fields, so a new field has to be added to all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Update Schedule Statistics.")

public class UpdateScheduleStatsInfos2   {
  /**
   * Gson matches the JSON key written in the annotation, not the Java field name. This key is
   * camelCase while the paging key below is snake_case, and changing either annotation value
   * changes which JSON key is read.
   */
  @SerializedName("scheduleStatsInfos")
  private List<UpdateScheduleStatsInfo2> scheduleStatsInfos = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  /**
   * Stores the caller's list reference itself, so later changes to that list show through this
   * object and through its equals and hashCode.
   */
  public UpdateScheduleStatsInfos2 scheduleStatsInfos(List<UpdateScheduleStatsInfo2> scheduleStatsInfos) {
    this.scheduleStatsInfos = scheduleStatsInfos;
    return this;
  }

  public UpdateScheduleStatsInfos2 addScheduleStatsInfosItem(UpdateScheduleStatsInfo2 scheduleStatsInfosItem) {
    // Creates the list on the first add, because a fresh object's list starts null; a list set
    // earlier is appended to in place.
    if (this.scheduleStatsInfos == null) {
      this.scheduleStatsInfos = new ArrayList<UpdateScheduleStatsInfo2>();
    }
    this.scheduleStatsInfos.add(scheduleStatsInfosItem);
    return this;
  }

   /**
   * Get scheduleStatsInfos
   * @return scheduleStatsInfos
  **/
  @ApiModelProperty(value = "")
  public List<UpdateScheduleStatsInfo2> getScheduleStatsInfos() {
    return scheduleStatsInfos;
  }

  public void setScheduleStatsInfos(List<UpdateScheduleStatsInfo2> scheduleStatsInfos) {
    this.scheduleStatsInfos = scheduleStatsInfos;
  }

  public UpdateScheduleStatsInfos2 pagingInfo(Paging pagingInfo) {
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
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateScheduleStatsInfos2 updateScheduleStatsInfos2 = (UpdateScheduleStatsInfos2) o;
    return Objects.equals(this.scheduleStatsInfos, updateScheduleStatsInfos2.scheduleStatsInfos) &&
        Objects.equals(this.pagingInfo, updateScheduleStatsInfos2.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(scheduleStatsInfos, pagingInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateScheduleStatsInfos2 {\n");
    
    sb.append("    scheduleStatsInfos: ").append(toIndentedString(scheduleStatsInfos)).append("\n");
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
    // Indents every line after the first so that a nested model's multi-line toString lines up
    // under its field name, for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
