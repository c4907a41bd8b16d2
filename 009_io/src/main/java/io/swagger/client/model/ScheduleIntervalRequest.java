/*
 * Carries five Long values for a schedule interval (start and end hours, a frequency, and local
 * start and end hours) as a mutable bean that Jackson maps. Each value is bound to its JSON key
 * and can be set by a plain setter or by a chainable fluent method. All five are marked required
 * in @Schema, which only documents the API schema; the class itself accepts null and any Long
 * value. equals, hashCode and toString read the same five fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ScheduleIntervalRequest {
  @JsonProperty("startHour")
  private Long startHour = null;

  @JsonProperty("endHour")
  private Long endHour = null;

  @JsonProperty("frequency")
  private Long frequency = null;

  @JsonProperty("localStartHour")
  private Long localStartHour = null;

  @JsonProperty("localEndHour")
  private Long localEndHour = null;

  /**
   * This fluent setter writes the field on this instance and returns it, so new
   * ScheduleIntervalRequest().startHour(1L).endHour(5L) fills one object. It does not check that
   * the start hour comes before the end hour.
   */
  public ScheduleIntervalRequest startHour(Long startHour) {
    this.startHour = startHour;
    return this;
  }

   /**
   * Get startHour
   * @return startHour
  **/
  @Schema(required = true, description = "")
  public Long getStartHour() {
    // Returns null until the field is set, despite required = true. Unboxing the result to long at
    // that point throws NullPointerException.
    return startHour;
  }

  public void setStartHour(Long startHour) {
    this.startHour = startHour;
  }

  public ScheduleIntervalRequest endHour(Long endHour) {
    this.endHour = endHour;
    return this;
  }

   /**
   * Get endHour
   * @return endHour
  **/
  @Schema(required = true, description = "")
  public Long getEndHour() {
    return endHour;
  }

  public void setEndHour(Long endHour) {
    this.endHour = endHour;
  }

  /**
   * The frequency is stored as given. Zero, negative or null values are not rejected here.
   */
  public ScheduleIntervalRequest frequency(Long frequency) {
    this.frequency = frequency;
    return this;
  }

   /**
   * Get frequency
   * @return frequency
  **/
  @Schema(required = true, description = "")
  public Long getFrequency() {
    return frequency;
  }

  public void setFrequency(Long frequency) {
    this.frequency = frequency;
  }

  public ScheduleIntervalRequest localStartHour(Long localStartHour) {
    this.localStartHour = localStartHour;
    return this;
  }

   /**
   * Get localStartHour
   * @return localStartHour
  **/
  @Schema(required = true, description = "")
  public Long getLocalStartHour() {
    return localStartHour;
  }

  public void setLocalStartHour(Long localStartHour) {
    this.localStartHour = localStartHour;
  }

  public ScheduleIntervalRequest localEndHour(Long localEndHour) {
    this.localEndHour = localEndHour;
    return this;
  }

   /**
   * Get localEndHour
   * @return localEndHour
  **/
  @Schema(required = true, description = "")
  public Long getLocalEndHour() {
    return localEndHour;
  }

  public void setLocalEndHour(Long localEndHour) {
    this.localEndHour = localEndHour;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass excludes subclasses, so only an exact ScheduleIntervalRequest can be
    // equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScheduleIntervalRequest scheduleIntervalRequest = (ScheduleIntervalRequest) o;
    // All five fields must match, and two nulls count as equal. An empty request therefore equals
    // any other empty request.
    return Objects.equals(this.startHour, scheduleIntervalRequest.startHour) &&
        Objects.equals(this.endHour, scheduleIntervalRequest.endHour) &&
        Objects.equals(this.frequency, scheduleIntervalRequest.frequency) &&
        Objects.equals(this.localStartHour, scheduleIntervalRequest.localStartHour) &&
        Objects.equals(this.localEndHour, scheduleIntervalRequest.localEndHour);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal requests hash alike. Mutating a
    // field after the object is stored in a hash-based collection makes that entry unreachable.
    return Objects.hash(startHour, endHour, frequency, localStartHour, localEndHour);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ScheduleIntervalRequest {\n");
    
    sb.append("    startHour: ").append(toIndentedString(startHour)).append("\n");
    sb.append("    endHour: ").append(toIndentedString(endHour)).append("\n");
    sb.append("    frequency: ").append(toIndentedString(frequency)).append("\n");
    sb.append("    localStartHour: ").append(toIndentedString(localStartHour)).append("\n");
    sb.append("    localEndHour: ").append(toIndentedString(localEndHour)).append("\n");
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
    // Shifts every line after the first four spaces to the right. With the Long fields here the
    // text has no newline, so a value such as 7 prints unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
