/*
 * Holds two optional Boolean flags that Gson maps to reset_summary_schedule and
 * reset_detailed_schedule. Each flag has three states: true, false and unset. With Gson's default
 * settings, an unset flag is omitted from the JSON. The fluent methods return this for chaining,
 * and equals, hashCode and toString use both flags.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Asup schedule settings")
public class AsupScheduleReset {
  /**
   * Null by default, and null is distinct from false. equals treats the two as different values.
   */
  @SerializedName("reset_summary_schedule")
  private Boolean resetSummarySchedule = null;

  @SerializedName("reset_detailed_schedule")
  private Boolean resetDetailedSchedule = null;


  public AsupScheduleReset resetSummarySchedule(Boolean resetSummarySchedule) {
    this.resetSummarySchedule = resetSummarySchedule;
    return this;
  }

  /**
   * Get resetSummarySchedule
   *
   * @return resetSummarySchedule
   **/
  @ApiModelProperty("")
  public Boolean isResetSummarySchedule() {
    // May return null, and unboxing that result into a boolean without a check throws a
    // NullPointerException.
    return resetSummarySchedule;
  }

  public void setResetSummarySchedule(Boolean resetSummarySchedule) {
    this.resetSummarySchedule = resetSummarySchedule;
  }

  public AsupScheduleReset resetDetailedSchedule(Boolean resetDetailedSchedule) {
    this.resetDetailedSchedule = resetDetailedSchedule;
    return this;
  }

  /**
   * Get resetDetailedSchedule
   *
   * @return resetDetailedSchedule
   **/
  @ApiModelProperty("")
  public Boolean isResetDetailedSchedule() {
    return resetDetailedSchedule;
  }

  public void setResetDetailedSchedule(Boolean resetDetailedSchedule) {
    this.resetDetailedSchedule = resetDetailedSchedule;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AsupScheduleReset asupScheduleReset = (AsupScheduleReset) o;
    // For example, {true, null} equals {true, null} but not {true, false}.
    return Objects.equals(this.resetSummarySchedule, asupScheduleReset.resetSummarySchedule) &&
        Objects.equals(this.resetDetailedSchedule, asupScheduleReset.resetDetailedSchedule);
  }

  @Override
  public int hashCode() {
    // Hashes the same two flags that equals compares, so equal objects get equal hash codes.
    return Objects.hash(resetSummarySchedule, resetDetailedSchedule);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AsupScheduleReset {\n");

    sb.append("    resetSummarySchedule: ").append(toIndentedString(resetSummarySchedule)).append("\n");
    sb.append("    resetDetailedSchedule: ").append(toIndentedString(resetDetailedSchedule)).append("\n");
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
    // Boolean values print on one line, so for this class the step only turns null into the text
    // null.
    return o.toString().replace("\n", "\n    ");
  }

}
