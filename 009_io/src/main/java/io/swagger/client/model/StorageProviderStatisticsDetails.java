/*
 * Carries four optional Long counters that Jackson reads and writes under the keys in their
 * @JsonProperty annotations. Each counter starts null, so a missing key stays null rather than
 * reading as zero, and unboxing that null into a long throws. Chained methods and void setters
 * write the same fields. equals, hashCode and toString all cover the four counters in the same
 * order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class StorageProviderStatisticsDetails {
  @JsonProperty("backupCount")
  private Long backupCount = null;

  @JsonProperty("backupHistoryCount")
  private Long backupHistoryCount = null;

  @JsonProperty("restoreJobCount")
  private Long restoreJobCount = null;

  @JsonProperty("storagePoolsCount")
  private Long storagePoolsCount = null;

  /**
   * Assigns and returns this so counters can be set in one chain, e.g. new
   * StorageProviderStatisticsDetails().backupCount(3L).restoreJobCount(0L).
   */
  public StorageProviderStatisticsDetails backupCount(Long backupCount) {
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

  public StorageProviderStatisticsDetails backupHistoryCount(Long backupHistoryCount) {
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

  public StorageProviderStatisticsDetails restoreJobCount(Long restoreJobCount) {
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

  public StorageProviderStatisticsDetails storagePoolsCount(Long storagePoolsCount) {
    this.storagePoolsCount = storagePoolsCount;
    return this;
  }

   /**
   * Get storagePoolsCount
   * @return storagePoolsCount
  **/
  @Schema(description = "")
  public Long getStoragePoolsCount() {
    return storagePoolsCount;
  }

  public void setStoragePoolsCount(Long storagePoolsCount) {
    this.storagePoolsCount = storagePoolsCount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps a subclass instance from ever equaling
    // this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageProviderStatisticsDetails storageProviderStatisticsDetails = (StorageProviderStatisticsDetails) o;
    // Objects.equals makes two null counters equal, but a null counter never equals 0L. So a
    // record with restoreJobCount unset differs from one where it is 0.
    return Objects.equals(this.backupCount, storageProviderStatisticsDetails.backupCount) &&
        Objects.equals(this.backupHistoryCount, storageProviderStatisticsDetails.backupHistoryCount) &&
        Objects.equals(this.restoreJobCount, storageProviderStatisticsDetails.restoreJobCount) &&
        Objects.equals(this.storagePoolsCount, storageProviderStatisticsDetails.storagePoolsCount);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects produce the same hash. Changing a
    // counter after storing the object in a hash-based collection leaves it under a stale hash.
    return Objects.hash(backupCount, backupHistoryCount, restoreJobCount, storagePoolsCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageProviderStatisticsDetails {\n");
    
    sb.append("    backupCount: ").append(toIndentedString(backupCount)).append("\n");
    sb.append("    backupHistoryCount: ").append(toIndentedString(backupHistoryCount)).append("\n");
    sb.append("    restoreJobCount: ").append(toIndentedString(restoreJobCount)).append("\n");
    sb.append("    storagePoolsCount: ").append(toIndentedString(storagePoolsCount)).append("\n");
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
    // Line breaks in a value's text get four extra spaces. Long values contain no line breaks, so
    // they print unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
