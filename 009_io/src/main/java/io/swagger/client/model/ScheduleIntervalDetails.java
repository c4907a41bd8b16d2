package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * ScheduleIntervalDetails
 */
public class ScheduleIntervalDetails {
  @JsonProperty("startHour")
  private Long startHour = null;

  @JsonProperty("endHour")
  private Long endHour = null;

  @JsonProperty("frequency")
  private Long frequency = null;

  public ScheduleIntervalDetails startHour(Long startHour) {
    this.startHour = startHour;
    return this;
  }

   /**
   * Get startHour
   * @return startHour
  **/
  @Schema(description = "")
  public Long getStartHour() {
    return startHour;
  }

  public void setStartHour(Long startHour) {
    this.startHour = startHour;
  }

  public ScheduleIntervalDetails endHour(Long endHour) {
    this.endHour = endHour;
    return this;
  }

   /**
   * Get endHour
   * @return endHour
  **/
  @Schema(description = "")
  public Long getEndHour() {
    return endHour;
  }

  public void setEndHour(Long endHour) {
    this.endHour = endHour;
  }

  public ScheduleIntervalDetails frequency(Long frequency) {
    this.frequency = frequency;
    return this;
  }

   /**
   * Get frequency
   * @return frequency
  **/
  @Schema(description = "")
  public Long getFrequency() {
    return frequency;
  }

  public void setFrequency(Long frequency) {
    this.frequency = frequency;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScheduleIntervalDetails scheduleIntervalDetails = (ScheduleIntervalDetails) o;
    return Objects.equals(this.startHour, scheduleIntervalDetails.startHour) &&
        Objects.equals(this.endHour, scheduleIntervalDetails.endHour) &&
        Objects.equals(this.frequency, scheduleIntervalDetails.frequency);
  }

  @Override
  public int hashCode() {
    return Objects.hash(startHour, endHour, frequency);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScheduleIntervalDetails {\n");
    
    sb.append("    startHour: ").append(toIndentedString(startHour)).append("\n");
    sb.append("    endHour: ").append(toIndentedString(endHour)).append("\n");
    sb.append("    frequency: ").append(toIndentedString(frequency)).append("\n");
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
