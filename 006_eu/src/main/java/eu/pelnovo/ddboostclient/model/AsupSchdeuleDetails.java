/*
 * Pairs two ScheduleTime values, which Gson maps to alerts_summary_schedule and
 * asup_detailed_schedule. Both start null and stay null until set. equals, hashCode and toString
 * read both fields and hand each one to ScheduleTime's own methods, so the results are only as
 * deep as that type makes them.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Asup schedule settings")
public class AsupSchdeuleDetails {
  @SerializedName("alerts_summary_schedule")
  private ScheduleTime alertsSummarySchedule = null;

  @SerializedName("asup_detailed_schedule")
  private ScheduleTime asupDetailedSchedule = null;


  /**
   * Keeps the given reference, not a copy, so later changes made through it are visible here.
   * Returns this for chaining.
   */
  public AsupSchdeuleDetails alertsSummarySchedule(ScheduleTime alertsSummarySchedule) {
    this.alertsSummarySchedule = alertsSummarySchedule;
    return this;
  }

  /**
   * Get alertsSummarySchedule
   *
   * @return alertsSummarySchedule
   **/
  @ApiModelProperty("")
  public ScheduleTime getAlertsSummarySchedule() {
    return alertsSummarySchedule;
  }

  public void setAlertsSummarySchedule(ScheduleTime alertsSummarySchedule) {
    this.alertsSummarySchedule = alertsSummarySchedule;
  }

  public AsupSchdeuleDetails asupDetailedSchedule(ScheduleTime asupDetailedSchedule) {
    this.asupDetailedSchedule = asupDetailedSchedule;
    return this;
  }

  /**
   * Get asupDetailedSchedule
   *
   * @return asupDetailedSchedule
   **/
  @ApiModelProperty("")
  public ScheduleTime getAsupDetailedSchedule() {
    return asupDetailedSchedule;
  }

  public void setAsupDetailedSchedule(ScheduleTime asupDetailedSchedule) {
    this.asupDetailedSchedule = asupDetailedSchedule;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AsupSchdeuleDetails asupSchdeuleDetails = (AsupSchdeuleDetails) o;
    // Objects.equals counts two nulls as equal and otherwise calls ScheduleTime.equals on the
    // pair.
    return Objects.equals(this.alertsSummarySchedule, asupSchdeuleDetails.alertsSummarySchedule) &&
        Objects.equals(this.asupDetailedSchedule, asupSchdeuleDetails.asupDetailedSchedule);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(alertsSummarySchedule, asupDetailedSchedule);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AsupSchdeuleDetails {\n");

    // If a ScheduleTime prints over several lines, toIndentedString shifts those lines so they sit
    // under this label.
    sb.append("    alertsSummarySchedule: ").append(toIndentedString(alertsSummarySchedule)).append("\n");
    sb.append("    asupDetailedSchedule: ").append(toIndentedString(asupDetailedSchedule)).append("\n");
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
    // For example, "x", newline, "y" comes out as "x", newline, four spaces, "y". A null field
    // prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
