/*
 * Represents one record of aggregated data-transfer figures as a Jackson-bound bean: byte counts
 * and rates for incoming and outgoing data, a duration in seconds and a creation timestamp. Each
 * field has a getter, a plain setter and a fluent method that returns the instance for chaining.
 * No rate is computed from the byte counts or seconds; each value is stored exactly as set or
 * parsed. All fields start null, and equals, hashCode and toString cover the same six.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

public class AggregatedDataTransferRateListRecord {
  @JsonProperty("bytesIn")
  private Long bytesIn = null;

  /**
   * Stored as Float while the byte counts are Long. Float.equals makes NaN equal NaN but treats
   * 0.0f and -0.0f as different.
   */
  @JsonProperty("dataTransferRateIn")
  private Float dataTransferRateIn = null;

  @JsonProperty("bytesOut")
  private Long bytesOut = null;

  @JsonProperty("dataTransferRateOut")
  private Float dataTransferRateOut = null;

  @JsonProperty("seconds")
  private Double seconds = null;

  /**
   * OffsetDateTime equality compares both the local date-time and the offset. 12:00Z and
   * 13:00+01:00 are the same instant but make two records unequal.
   */
  @JsonProperty("creationTime")
  private OffsetDateTime creationTime = null;

  /**
   * Get bytesIn
   * @return bytesIn
  **/
  @Schema(description = "")
  public Long getBytesIn() {
    return bytesIn;
  }

  public void setBytesIn(Long bytesIn) {
    this.bytesIn = bytesIn;
  }

  public AggregatedDataTransferRateListRecord bytesIn(Long bytesIn) {
    this.bytesIn = bytesIn;
    return this;
  }

  /**
   * Get dataTransferRateIn
   * @return dataTransferRateIn
  **/
  @Schema(description = "")
  public Float getDataTransferRateIn() {
    return dataTransferRateIn;
  }

  public void setDataTransferRateIn(Float dataTransferRateIn) {
    this.dataTransferRateIn = dataTransferRateIn;
  }

  public AggregatedDataTransferRateListRecord dataTransferRateIn(Float dataTransferRateIn) {
    this.dataTransferRateIn = dataTransferRateIn;
    return this;
  }

  /**
   * Get bytesOut
   * @return bytesOut
  **/
  @Schema(description = "")
  public Long getBytesOut() {
    return bytesOut;
  }

  public void setBytesOut(Long bytesOut) {
    this.bytesOut = bytesOut;
  }

  public AggregatedDataTransferRateListRecord bytesOut(Long bytesOut) {
    this.bytesOut = bytesOut;
    return this;
  }

  /**
   * Get dataTransferRateOut
   * @return dataTransferRateOut
  **/
  @Schema(description = "")
  public Float getDataTransferRateOut() {
    return dataTransferRateOut;
  }

  public void setDataTransferRateOut(Float dataTransferRateOut) {
    this.dataTransferRateOut = dataTransferRateOut;
  }

  public AggregatedDataTransferRateListRecord dataTransferRateOut(Float dataTransferRateOut) {
    this.dataTransferRateOut = dataTransferRateOut;
    return this;
  }

  /**
   * Get seconds
   * @return seconds
  **/
  @Schema(description = "")
  public Double getSeconds() {
    return seconds;
  }

  public void setSeconds(Double seconds) {
    this.seconds = seconds;
  }

  public AggregatedDataTransferRateListRecord seconds(Double seconds) {
    this.seconds = seconds;
    return this;
  }

  /**
   * Get creationTime
   * @return creationTime
  **/
  @Schema(description = "")
  public OffsetDateTime getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
  }

  public AggregatedDataTransferRateListRecord creationTime(OffsetDateTime creationTime) {
    this.creationTime = creationTime;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AggregatedDataTransferRateListRecord aggregatedDataTransferRateListRecord = (AggregatedDataTransferRateListRecord) o;
    // Every field must match, with nulls equal only to nulls, so the Float, Double and
    // OffsetDateTime rules noted on the fields apply here.
    return Objects.equals(this.bytesIn, aggregatedDataTransferRateListRecord.bytesIn) &&
        Objects.equals(this.dataTransferRateIn, aggregatedDataTransferRateListRecord.dataTransferRateIn) &&
        Objects.equals(this.bytesOut, aggregatedDataTransferRateListRecord.bytesOut) &&
        Objects.equals(this.dataTransferRateOut, aggregatedDataTransferRateListRecord.dataTransferRateOut) &&
        Objects.equals(this.seconds, aggregatedDataTransferRateListRecord.seconds) &&
        Objects.equals(this.creationTime, aggregatedDataTransferRateListRecord.creationTime);
  }

  @Override
  public int hashCode() {
    // Built from the same six fields as equals, so records that compare equal also hash alike.
    return Objects.hash(bytesIn, dataTransferRateIn, bytesOut, dataTransferRateOut, seconds, creationTime);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AggregatedDataTransferRateListRecord {\n");
    
    // Prints one indented, labelled line per field, with null fields shown as the text null.
    sb.append("    bytesIn: ").append(toIndentedString(bytesIn)).append("\n");
    sb.append("    dataTransferRateIn: ").append(toIndentedString(dataTransferRateIn)).append("\n");
    sb.append("    bytesOut: ").append(toIndentedString(bytesOut)).append("\n");
    sb.append("    dataTransferRateOut: ").append(toIndentedString(dataTransferRateOut)).append("\n");
    sb.append("    seconds: ").append(toIndentedString(seconds)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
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
    // Shifts every line after the first by four spaces, so "a\nb" becomes "a\n    b" and nested
    // output stays aligned under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
