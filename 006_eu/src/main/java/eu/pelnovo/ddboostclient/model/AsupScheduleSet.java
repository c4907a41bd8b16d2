/*
 * Holds two optional strings that Gson maps to set_summary_schedule and set_detailed_schedule.
 * Each string is passed through as given, and nothing here parses or validates its content. The
 * fluent methods return this for chaining, and equals, hashCode and toString use both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Asup schedule settings")
public class AsupScheduleSet {
  @SerializedName("set_summary_schedule")
  private String setSummarySchedule = null;

  @SerializedName("set_detailed_schedule")
  private String setDetailedSchedule = null;


  /**
   * This is the fluent setter for the setSummarySchedule field, and it returns this. The matching
   * void bean setter is setSetSummarySchedule.
   */
  public AsupScheduleSet setSummarySchedule(String setSummarySchedule) {
    this.setSummarySchedule = setSummarySchedule;
    return this;
  }

  /**
   * Get setSummarySchedule
   *
   * @return setSummarySchedule
   **/
  @ApiModelProperty("")
  public String getSetSummarySchedule() {
    return setSummarySchedule;
  }

  public void setSetSummarySchedule(String setSummarySchedule) {
    this.setSummarySchedule = setSummarySchedule;
  }

  /**
   * Fluent counterpart of setSetDetailedSchedule. It stores the string as given, including null or
   * empty, and returns this.
   */
  public AsupScheduleSet setDetailedSchedule(String setDetailedSchedule) {
    this.setDetailedSchedule = setDetailedSchedule;
    return this;
  }

  /**
   * Get setDetailedSchedule
   *
   * @return setDetailedSchedule
   **/
  @ApiModelProperty("")
  public String getSetDetailedSchedule() {
    return setDetailedSchedule;
  }

  public void setSetDetailedSchedule(String setDetailedSchedule) {
    this.setDetailedSchedule = setDetailedSchedule;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AsupScheduleSet asupScheduleSet = (AsupScheduleSet) o;
    // The strings are compared exactly, so schedules that differ only in case or spacing are
    // unequal.
    return Objects.equals(this.setSummarySchedule, asupScheduleSet.setSummarySchedule) &&
        Objects.equals(this.setDetailedSchedule, asupScheduleSet.setDetailedSchedule);
  }

  @Override
  public int hashCode() {
    // Hashes the same two strings that equals compares, so equal objects get equal hash codes.
    return Objects.hash(setSummarySchedule, setDetailedSchedule);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AsupScheduleSet {\n");

    sb.append("    setSummarySchedule: ").append(toIndentedString(setSummarySchedule)).append("\n");
    sb.append("    setDetailedSchedule: ").append(toIndentedString(setDetailedSchedule)).append("\n");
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
    // A string with embedded newlines gets four spaces after each newline, and a null field prints
    // as null.
    return o.toString().replace("\n", "\n    ");
  }

}
