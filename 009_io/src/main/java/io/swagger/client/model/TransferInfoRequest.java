/*
 * Holds two optional Long values, a start and an end, which Jackson reads and writes under the
 * JSON keys named in their @JsonProperty annotations. Each value has a chaining fluent method, a
 * void setter and a getter. equals, hashCode and toString cover both fields in the same order. The
 * @Schema annotations carry no required flag, and both fields start null.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TransferInfoRequest   {
  @JsonProperty("dataTransferTimestampStart")
  private Long dataTransferTimestampStart = null;

  @JsonProperty("dataTransferTimestampEnd")
  private Long dataTransferTimestampEnd = null;

  /**
   * Returns this, so new
   * TransferInfoRequest().dataTransferTimestampStart(100L).dataTransferTimestampEnd(200L) sets
   * both fields in one expression. Nothing compares start with end.
   */
  public TransferInfoRequest dataTransferTimestampStart(Long dataTransferTimestampStart) {
    this.dataTransferTimestampStart = dataTransferTimestampStart;
    return this;
  }

   /**
   * Get dataTransferTimestampStart
   * @return dataTransferTimestampStart
  **/
  @Schema(description = "")
  public Long getDataTransferTimestampStart() {
    return dataTransferTimestampStart;
  }

  public void setDataTransferTimestampStart(Long dataTransferTimestampStart) {
    this.dataTransferTimestampStart = dataTransferTimestampStart;
  }

  public TransferInfoRequest dataTransferTimestampEnd(Long dataTransferTimestampEnd) {
    this.dataTransferTimestampEnd = dataTransferTimestampEnd;
    return this;
  }

   /**
   * Get dataTransferTimestampEnd
   * @return dataTransferTimestampEnd
  **/
  @Schema(description = "")
  public Long getDataTransferTimestampEnd() {
    return dataTransferTimestampEnd;
  }

  public void setDataTransferTimestampEnd(Long dataTransferTimestampEnd) {
    this.dataTransferTimestampEnd = dataTransferTimestampEnd;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransferInfoRequest transferInfoRequest = (TransferInfoRequest) o;
    // Both fields must match, and two nulls count as equal.
    return Objects.equals(this.dataTransferTimestampStart, transferInfoRequest.dataTransferTimestampStart) &&
        Objects.equals(this.dataTransferTimestampEnd, transferInfoRequest.dataTransferTimestampEnd);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataTransferTimestampStart, dataTransferTimestampEnd);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransferInfoRequest {\n");
    
    sb.append("    dataTransferTimestampStart: ").append(toIndentedString(dataTransferTimestampStart)).append("\n");
    sb.append("    dataTransferTimestampEnd: ").append(toIndentedString(dataTransferTimestampEnd)).append("\n");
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
    // The Long values contain no newline, so they pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
