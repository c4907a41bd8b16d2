/*
 * Carries three counts under the JSON keys noSchedule, notProtected and protectedNo, and is the
 * value type held in each slot of ProtectionResponse. Values are set through chained or void
 * setters and read through getters. They take part in equality, hashing and the text form in that
 * same fixed order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ProtectionStats {
  /**
   * A boxed Long keeps a missing or JSON-null count as null, which is distinct from 0 in equals
   * and prints as null.
   */
  @JsonProperty("noSchedule")
  private Long noSchedule = null;

  @JsonProperty("notProtected")
  private Long notProtected = null;

  @JsonProperty("protectedNo")
  private Long protectedNo = null;

  /**
   * Returns this for chaining, e.g. new ProtectionStats().noSchedule(2L).protectedNo(5L) leaves
   * notProtected null.
   */
  public ProtectionStats noSchedule(Long noSchedule) {
    this.noSchedule = noSchedule;
    return this;
  }

   /**
   * Get noSchedule
   * @return noSchedule
  **/
  @Schema(description = "")
  public Long getNoSchedule() {
    return noSchedule;
  }

  public void setNoSchedule(Long noSchedule) {
    this.noSchedule = noSchedule;
  }

  public ProtectionStats notProtected(Long notProtected) {
    this.notProtected = notProtected;
    return this;
  }

   /**
   * Get notProtected
   * @return notProtected
  **/
  @Schema(description = "")
  public Long getNotProtected() {
    return notProtected;
  }

  public void setNotProtected(Long notProtected) {
    this.notProtected = notProtected;
  }

  public ProtectionStats protectedNo(Long protectedNo) {
    this.protectedNo = protectedNo;
    return this;
  }

   /**
   * Get protectedNo
   * @return protectedNo
  **/
  @Schema(description = "")
  public Long getProtectedNo() {
    return protectedNo;
  }

  public void setProtectedNo(Long protectedNo) {
    this.protectedNo = protectedNo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectionStats protectionStats = (ProtectionStats) o;
    // Objects.equals compares the Long values, not their identity, so two instances both holding
    // 1000L are equal even when the Long objects differ.
    return Objects.equals(this.noSchedule, protectionStats.noSchedule) &&
        Objects.equals(this.notProtected, protectionStats.notProtected) &&
        Objects.equals(this.protectedNo, protectionStats.protectedNo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(noSchedule, notProtected, protectedNo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectionStats {\n");
    
    sb.append("    noSchedule: ").append(toIndentedString(noSchedule)).append("\n");
    sb.append("    notProtected: ").append(toIndentedString(notProtected)).append("\n");
    sb.append("    protectedNo: ").append(toIndentedString(protectedNo)).append("\n");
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
    // A Long's text has no newline, so this returns the plain number, e.g. 42 prints as 42; the
    // deeper indent seen when nested comes from the enclosing ProtectionResponse helper.
    return o.toString().replace("\n", "\n    ");
  }

}
