/*
 * A mutable Jackson-bound response holding an overall entity count and a map of per-key integer
 * counts. Values are set through fluent methods, plain setters or deserialization.
 * putEntityFileCountItem builds the map lazily, and equals, hashCode and toString work on both
 * fields by value.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BackupCleanupConfigurationSizeResponseDto {
  @JsonProperty("entityCount")
  private Integer entityCount = null;

  /**
   * Null until set; a null map and an empty map are treated as different values by equals.
   */
  @JsonProperty("entityFileCount")
  private Map<String, Integer> entityFileCount = null;

  public BackupCleanupConfigurationSizeResponseDto entityCount(Integer entityCount) {
    this.entityCount = entityCount;
    return this;
  }

   /**
   * Get entityCount
   * @return entityCount
  **/
  @Schema(description = "")
  public Integer getEntityCount() {
    return entityCount;
  }

  public void setEntityCount(Integer entityCount) {
    this.entityCount = entityCount;
  }

  public BackupCleanupConfigurationSizeResponseDto entityFileCount(Map<String, Integer> entityFileCount) {
    this.entityFileCount = entityFileCount;
    return this;
  }

  /**
   * Creates a HashMap on the first call, then puts the entry. A repeated key overwrites the
   * earlier count: putting ("k", 1) then ("k", 3) leaves {k=3}.
   */
  public BackupCleanupConfigurationSizeResponseDto putEntityFileCountItem(String key, Integer entityFileCountItem) {
    if (this.entityFileCount == null) {
      this.entityFileCount = new HashMap<>();
    }
    this.entityFileCount.put(key, entityFileCountItem);
    return this;
  }

   /**
   * Get entityFileCount
   * @return entityFileCount
  **/
  @Schema(description = "")
  public Map<String, Integer> getEntityFileCount() {
    return entityFileCount;
  }

  public void setEntityFileCount(Map<String, Integer> entityFileCount) {
    this.entityFileCount = entityFileCount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupCleanupConfigurationSizeResponseDto backupCleanupConfigurationSizeResponseDto = (BackupCleanupConfigurationSizeResponseDto) o;
    // Map equality ignores insertion order, so two maps with the same entries compare equal
    // however they were filled.
    return Objects.equals(this.entityCount, backupCleanupConfigurationSizeResponseDto.entityCount) &&
        Objects.equals(this.entityFileCount, backupCleanupConfigurationSizeResponseDto.entityFileCount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entityCount, entityFileCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupCleanupConfigurationSizeResponseDto {\n");
    
    sb.append("    entityCount: ").append(toIndentedString(entityCount)).append("\n");
    sb.append("    entityFileCount: ").append(toIndentedString(entityFileCount)).append("\n");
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
    // Indents every line after the first by four spaces, so a multi-line nested value lines up
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
