/*
 * Holds three nullable counts (backups, backup history entries and restore jobs) as a
 * Jackson-mapped bean. Each count can be set through a chainable method or a plain setter and read
 * back through a getter. Instances compare, hash and print by all three fields together.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CloudServiceProviderStatisticsDetails {
  /**
   * Each field starts null, so a count absent from the JSON stays null rather than zero; callers
   * unboxing into a primitive long must check for null first.
   */
  @JsonProperty("backupCount")
  private Long backupCount = null;

  @JsonProperty("backupHistoryCount")
  private Long backupHistoryCount = null;

  @JsonProperty("restoreJobCount")
  private Long restoreJobCount = null;

  /**
   * Returns this so calls can chain, e.g. new
   * CloudServiceProviderStatisticsDetails().backupCount(3L).restoreJobCount(1L) sets two counts
   * and leaves backupHistoryCount null.
   */
  public CloudServiceProviderStatisticsDetails backupCount(Long backupCount) {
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

  public CloudServiceProviderStatisticsDetails backupHistoryCount(Long backupHistoryCount) {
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

  public CloudServiceProviderStatisticsDetails restoreJobCount(Long restoreJobCount) {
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
    // Comparing getClass rather than using instanceof keeps a subclass instance from equaling a
    // base instance, so equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudServiceProviderStatisticsDetails cloudServiceProviderStatisticsDetails = (CloudServiceProviderStatisticsDetails) o;
    return Objects.equals(this.backupCount, cloudServiceProviderStatisticsDetails.backupCount) &&
        Objects.equals(this.backupHistoryCount, cloudServiceProviderStatisticsDetails.backupHistoryCount) &&
        Objects.equals(this.restoreJobCount, cloudServiceProviderStatisticsDetails.restoreJobCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the three fields that equals compares, so equal objects give equal hashes;
    // null fields are accepted.
    return Objects.hash(backupCount, backupHistoryCount, restoreJobCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudServiceProviderStatisticsDetails {\n");
    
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
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a multi-line value nests under its
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
