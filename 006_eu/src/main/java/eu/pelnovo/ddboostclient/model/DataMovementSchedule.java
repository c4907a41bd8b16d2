/*
 * Carries a data-movement schedule as four values, days, time_hour, time_min and
 * repeat_every_n_weeks, each bound to its JSON key by Gson. Hour and minute are held as strings,
 * so no range or format check happens here and whatever the caller sets is stored as given. Fluent
 * setters return this so several values can be set in one chain. equals, hashCode and toString
 * cover all four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Data Movement schedule.")
public class DataMovementSchedule {

  /**
   * A free-form string. This class neither parses it nor checks it against any list of day names.
   */
  @SerializedName("days")
  private String days = null;

  /**
   * A String rather than a number, so "7" and "07" are both kept exactly as given, and equals
   * treats them as different schedules.
   */
  @SerializedName("time_hour")
  private String timeHour = null;

  @SerializedName("time_min")
  private String timeMin = null;

  /**
   * Boxed Integer, so it can be null when unset. Unboxing it into an int without a null check
   * throws NullPointerException.
   */
  @SerializedName("repeat_every_n_weeks")
  private Integer repeatEveryNWeeks = null;

  public DataMovementSchedule days(String days) {
    this.days = days;
    return this;
  }

  @ApiModelProperty("")
  public String getDays() {
    return days;
  }

  public void setDays(String days) {
    this.days = days;
  }

  public DataMovementSchedule timeHour(String timeHour) {
    this.timeHour = timeHour;
    return this;
  }

  @ApiModelProperty("")
  public String getTimeHour() {
    return timeHour;
  }

  public void setTimeHour(String timeHour) {
    this.timeHour = timeHour;
  }

  public DataMovementSchedule timeMin(String timeMin) {
    this.timeMin = timeMin;
    return this;
  }

  @ApiModelProperty("")
  public String getTimeMin() {
    return timeMin;
  }

  public void setTimeMin(String timeMin) {
    this.timeMin = timeMin;
  }

  public DataMovementSchedule repeatEveryNWeeks(Integer repeatEveryNWeeks) {
    this.repeatEveryNWeeks = repeatEveryNWeeks;
    return this;
  }

  @ApiModelProperty("")
  public Integer getRepeatEveryNWeeks() {
    return repeatEveryNWeeks;
  }

  public void setRepeatEveryNWeeks(Integer repeatEveryNWeeks) {
    this.repeatEveryNWeeks = repeatEveryNWeeks;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal, so a subclass never matches, and null
    // gives false instead of throwing.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataMovementSchedule dataMovementSchedule = (DataMovementSchedule) o;
    // Each field goes through Objects.equals, so two schedules with the same null fields are
    // equal. Strings compare by exact content and case.
    return Objects.equals(this.days, dataMovementSchedule.days) &&
        Objects.equals(this.timeHour, dataMovementSchedule.timeHour) &&
        Objects.equals(this.timeMin, dataMovementSchedule.timeMin) &&
        Objects.equals(this.repeatEveryNWeeks, dataMovementSchedule.repeatEveryNWeeks);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal schedules always get equal
    // hashes. A null field adds 0 to the hash.
    return Objects.hash(days, timeHour, timeMin, repeatEveryNWeeks);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementSchedule {\n");

    sb.append("    days: ").append(toIndentedString(days)).append("\n");
    sb.append("    timeHour: ").append(toIndentedString(timeHour)).append("\n");
    sb.append("    timeMin: ").append(toIndentedString(timeMin)).append("\n");
    // The Integer prints through its toString, so 2 gives "    repeatEveryNWeeks: 2", while an
    // unset value prints "null".
    sb.append("    repeatEveryNWeeks: ").append(toIndentedString(repeatEveryNWeeks)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Shifts any embedded line breaks four spaces right to keep nested output aligned, and turns
   * null into the text "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
