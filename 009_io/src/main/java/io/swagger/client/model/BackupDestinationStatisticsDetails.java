/*
 * Jackson-mapped model carrying three nullable Long counts, each bound to its JSON key by
 * @JsonProperty. Values are set through fluent methods that return this for chaining or through
 * plain setters, and are read through getters. equals, hashCode and toString all cover the same
 * three fields, so they must be changed together when a field is added.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BackupDestinationStatisticsDetails {
  
  /**
   * Counts start null, so an absent key is not confused with a zero count.
   */
  @JsonProperty("backupCount")
  private Long backupCount = null;

  @JsonProperty("backupHistoryCount")
  private Long backupHistoryCount = null;

  @JsonProperty("restoreJobCount")
  private Long restoreJobCount = null;

  /**
   * Returns this so calls chain, e.g. backupCount(5L).restoreJobCount(2L) sets two counts and
   * leaves backupHistoryCount null.
   */
  public BackupDestinationStatisticsDetails backupCount(Long backupCount) {
    this.backupCount = backupCount;
    return this;
  }

   /**
   * Get backupCount
   * @return backupCount
  **/
  @Schema(description = "")
  public Long getBackupCount() {
    return backupCount;
  }

  public void setBackupCount(Long backupCount) {
    this.backupCount = backupCount;
  }

  public BackupDestinationStatisticsDetails backupHistoryCount(Long backupHistoryCount) {
    this.backupHistoryCount = backupHistoryCount;
    return this;
  }

   /**
   * Get backupHistoryCount
   * @return backupHistoryCount
  **/
  @Schema(description = "")
  public Long getBackupHistoryCount() {
    return backupHistoryCount;
  }

  public void setBackupHistoryCount(Long backupHistoryCount) {
    this.backupHistoryCount = backupHistoryCount;
  }

  public BackupDestinationStatisticsDetails restoreJobCount(Long restoreJobCount) {
    this.restoreJobCount = restoreJobCount;
    return this;
  }

   /**
   * Get restoreJobCount
   * @return restoreJobCount
  **/
  @Schema(description = "")
  public Long getRestoreJobCount() {
    return restoreJobCount;
  }

  public void setRestoreJobCount(Long restoreJobCount) {
    this.restoreJobCount = restoreJobCount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never compares equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupDestinationStatisticsDetails backupDestinationStatisticsDetails = (BackupDestinationStatisticsDetails) o;
    // Objects.equals counts null on both sides as equal and compares the Long values, not their
    // references.
    return Objects.equals(this.backupCount, backupDestinationStatisticsDetails.backupCount) &&
        Objects.equals(this.backupHistoryCount, backupDestinationStatisticsDetails.backupHistoryCount) &&
        Objects.equals(this.restoreJobCount, backupDestinationStatisticsDetails.restoreJobCount);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping hashes consistent for equal objects.
    return Objects.hash(backupCount, backupHistoryCount, restoreJobCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupDestinationStatisticsDetails {\n");
    
    sb.append("    backupCount: ").append(toIndentedString(backupCount)).append("\n");
    sb.append("    backupHistoryCount: ").append(toIndentedString(backupHistoryCount)).append("\n");
    sb.append("    restoreJobCount: ").append(toIndentedString(restoreJobCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null counts print as null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so that nested output lines up under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
