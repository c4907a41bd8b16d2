/*
 * Jackson-mapped request body carrying four nullable Long space totals, a nested
 * BackupDestinationInitInfoDTO and a nullable initRequired flag. Each field has a fluent method
 * returning this for chaining, plus a getter and setter; the flag's getter is named
 * isInitRequired. equals, hashCode and toString read the same six fields, and the nested object
 * takes part through its own equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BackupDestinationStatusRequest {
  
  /**
   * All totals start null, so a request built without them keeps them distinct from zero.
   */
  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  @JsonProperty("totalDedupUsedSpace")
  private Long totalDedupUsedSpace = null;

  @JsonProperty("totalDedupAvailableSpace")
  private Long totalDedupAvailableSpace = null;

  /**
   * Holds the nested object by reference and is null until set; edits to that object after
   * assignment show through this request.
   */
  @JsonProperty("initInfo")
  private BackupDestinationInitInfoDTO initInfo = null;

  /**
   * The boxed Boolean gives three states: true, false, and null when never set or absent from the
   * JSON.
   */
  @JsonProperty("initRequired")
  private Boolean initRequired = null;

  /**
   * Fluent setter that returns this, e.g. new
   * BackupDestinationStatusRequest().totalUsedSpace(10L).initRequired(true).
   */
  public BackupDestinationStatusRequest totalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
    return this;
  }

   /**
   * Get totalAvailableSpace
   * @return totalAvailableSpace
  **/
  @Schema(description = "")
  public Long getTotalAvailableSpace() {
    return totalAvailableSpace;
  }

  public void setTotalAvailableSpace(Long totalAvailableSpace) {
    this.totalAvailableSpace = totalAvailableSpace;
  }

  public BackupDestinationStatusRequest totalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
    return this;
  }

   /**
   * Get totalUsedSpace
   * @return totalUsedSpace
  **/
  @Schema(description = "")
  public Long getTotalUsedSpace() {
    return totalUsedSpace;
  }

  public void setTotalUsedSpace(Long totalUsedSpace) {
    this.totalUsedSpace = totalUsedSpace;
  }

  public BackupDestinationStatusRequest totalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
    return this;
  }

   /**
   * Get totalDedupUsedSpace
   * @return totalDedupUsedSpace
  **/
  @Schema(description = "")
  public Long getTotalDedupUsedSpace() {
    return totalDedupUsedSpace;
  }

  public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
    this.totalDedupUsedSpace = totalDedupUsedSpace;
  }

  public BackupDestinationStatusRequest totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
    return this;
  }

   /**
   * Get totalDedupAvailableSpace
   * @return totalDedupAvailableSpace
  **/
  @Schema(description = "")
  public Long getTotalDedupAvailableSpace() {
    return totalDedupAvailableSpace;
  }

  public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
    this.totalDedupAvailableSpace = totalDedupAvailableSpace;
  }

  /**
   * Stores the given object without copying it, and returns this for chaining.
   */
  public BackupDestinationStatusRequest initInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
    return this;
  }

   /**
   * Get initInfo
   * @return initInfo
  **/
  @Schema(description = "")
  public BackupDestinationInitInfoDTO getInitInfo() {
    return initInfo;
  }

  public void setInitInfo(BackupDestinationInitInfoDTO initInfo) {
    this.initInfo = initInfo;
  }

  /**
   * Returns this so the flag can be set within a chain of other fluent calls.
   */
  public BackupDestinationStatusRequest initRequired(Boolean initRequired) {
    this.initRequired = initRequired;
    return this;
  }

   /**
   * Get initRequired
   * @return initRequired
  **/
  @Schema(description = "")
  public Boolean isInitRequired() {
    // Returns the boxed value, so assigning it to a primitive boolean throws NullPointerException
    // while it is null.
    return initRequired;
  }

  public void setInitRequired(Boolean initRequired) {
    this.initRequired = initRequired;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so subclasses never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupDestinationStatusRequest backupDestinationStatusRequest = (BackupDestinationStatusRequest) o;
    // The initInfo comparison delegates to the nested object's own equals, and nulls on both sides
    // count as equal.
    return Objects.equals(this.totalAvailableSpace, backupDestinationStatusRequest.totalAvailableSpace) &&
        Objects.equals(this.totalUsedSpace, backupDestinationStatusRequest.totalUsedSpace) &&
        Objects.equals(this.totalDedupUsedSpace, backupDestinationStatusRequest.totalDedupUsedSpace) &&
        Objects.equals(this.totalDedupAvailableSpace, backupDestinationStatusRequest.totalDedupAvailableSpace) &&
        Objects.equals(this.initInfo, backupDestinationStatusRequest.initInfo) &&
        Objects.equals(this.initRequired, backupDestinationStatusRequest.initRequired);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, including the nested object's hash.
    return Objects.hash(totalAvailableSpace, totalUsedSpace, totalDedupUsedSpace, totalDedupAvailableSpace, initInfo, initRequired);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupDestinationStatusRequest {\n");
    
    sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
    sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
    sb.append("    totalDedupUsedSpace: ").append(toIndentedString(totalDedupUsedSpace)).append("\n");
    sb.append("    totalDedupAvailableSpace: ").append(toIndentedString(totalDedupAvailableSpace)).append("\n");
    // The nested object's multi-line toString is shifted four spaces by toIndentedString so that
    // it sits under its label.
    sb.append("    initInfo: ").append(toIndentedString(initInfo)).append("\n");
    sb.append("    initRequired: ").append(toIndentedString(initRequired)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields, including the nested object and the flag, print as null.
    if (o == null) {
      return "null";
    }
    // Replaces each newline with a newline and four spaces, leaving the first line as is.
    return o.toString().replace("\n", "\n    ");
  }
}
