/*
 * Jackson-mapped model pairing three nullable Long space totals with a list of
 * BackupDestinationListRecord entries. The list starts null. It is either replaced whole through
 * backupDestinations or setBackupDestinations, or grown one entry at a time through
 * addBackupDestinationsItem, which creates it on first use. equals, hashCode and toString cover
 * all four fields, and list equality is checked element by element in order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BackupDestinationStats {
  
  @JsonProperty("totalSpace")
  private Long totalSpace = null;

  @JsonProperty("totalUsedSpace")
  private Long totalUsedSpace = null;

  @JsonProperty("totalAvailableSpace")
  private Long totalAvailableSpace = null;

  /**
   * Stays null until it is set or until the first addBackupDestinationsItem call, so
   * getBackupDestinations can return null.
   */
  @JsonProperty("backupDestinations")
  private List<BackupDestinationListRecord> backupDestinations = null;

  public BackupDestinationStats totalSpace(Long totalSpace) {
    this.totalSpace = totalSpace;
    return this;
  }

   /**
   * Get totalSpace
   * @return totalSpace
  **/
  @Schema(description = "")
  public Long getTotalSpace() {
    return totalSpace;
  }

  public void setTotalSpace(Long totalSpace) {
    this.totalSpace = totalSpace;
  }

  public BackupDestinationStats totalUsedSpace(Long totalUsedSpace) {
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

  public BackupDestinationStats totalAvailableSpace(Long totalAvailableSpace) {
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

  /**
   * Stores the caller's list reference itself, so later changes to that list show through this
   * object. If items are added afterwards, this list must accept add.
   */
  public BackupDestinationStats backupDestinations(List<BackupDestinationListRecord> backupDestinations) {
    this.backupDestinations = backupDestinations;
    return this;
  }

  /**
   * Creates an ArrayList on the first call only, e.g. two calls on a fresh object leave a
   * two-element list in call order. A null item is appended as is.
   */
  public BackupDestinationStats addBackupDestinationsItem(BackupDestinationListRecord backupDestinationsItem) {
    if (this.backupDestinations == null) {
      this.backupDestinations = new ArrayList<BackupDestinationListRecord>();
    }
    this.backupDestinations.add(backupDestinationsItem);
    return this;
  }

   /**
   * Get backupDestinations
   * @return backupDestinations
  **/
  @Schema(description = "")
  public List<BackupDestinationListRecord> getBackupDestinations() {
    // Returns the stored list itself, so callers that modify it change this object's state.
    return backupDestinations;
  }

  public void setBackupDestinations(List<BackupDestinationListRecord> backupDestinations) {
    this.backupDestinations = backupDestinations;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupDestinationStats backupDestinationStats = (BackupDestinationStats) o;
    // List equality via Objects.equals needs the same size and pairwise-equal elements in the same
    // order; a null list equals only a null list, not an empty one.
    return Objects.equals(this.totalSpace, backupDestinationStats.totalSpace) &&
        Objects.equals(this.totalUsedSpace, backupDestinationStats.totalUsedSpace) &&
        Objects.equals(this.totalAvailableSpace, backupDestinationStats.totalAvailableSpace) &&
        Objects.equals(this.backupDestinations, backupDestinationStats.backupDestinations);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields as equals. The list's hash depends on its elements and their
    // order.
    return Objects.hash(totalSpace, totalUsedSpace, totalAvailableSpace, backupDestinations);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupDestinationStats {\n");
    
    sb.append("    totalSpace: ").append(toIndentedString(totalSpace)).append("\n");
    sb.append("    totalUsedSpace: ").append(toIndentedString(totalUsedSpace)).append("\n");
    sb.append("    totalAvailableSpace: ").append(toIndentedString(totalAvailableSpace)).append("\n");
    // The list prints through its own toString. toIndentedString then indents any newlines that
    // nested records produce.
    sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A never-set list prints as null, which tells it apart from an empty list that prints as [].
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces to nest multi-line values.
    return o.toString().replace("\n", "\n    ");
  }
}
