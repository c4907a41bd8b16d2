/*
 * Holds two string-keyed maps of Long values, one under backupSizeStatsResponses and one under
 * restoreSizeStatsResponses, which Jackson reads and writes through the @JsonProperty names on the
 * fields. Each map can be set whole, through a chaining method or a setter, or filled one entry at
 * a time through a put method that creates a HashMap on first use. The getters return the stored
 * map itself, so a caller's edits show up in this object and in equals and hashCode.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SizeStatsResponse   {
  
  /**
   * Starts null rather than empty, so the getter returns null until a map is assigned or an entry
   * is put.
   */
  @JsonProperty("backupSizeStatsResponses")
  private Map<String, Long> backupSizeStatsResponses = null;

  @JsonProperty("restoreSizeStatsResponses")
  private Map<String, Long> restoreSizeStatsResponses = null;

  public SizeStatsResponse backupSizeStatsResponses(Map<String, Long> backupSizeStatsResponses) {
    this.backupSizeStatsResponses = backupSizeStatsResponses;
    return this;
  }

  /**
   * Adds one entry, creating a HashMap first if the field is null; a repeated key replaces the
   * earlier value, and if a caller's map was assigned earlier, the entry goes into that same map.
   */
  public SizeStatsResponse putBackupSizeStatsResponsesItem(String key, Long backupSizeStatsResponsesItem) {
    if (this.backupSizeStatsResponses == null) {
      this.backupSizeStatsResponses = new HashMap<String, Long>();
    }
    this.backupSizeStatsResponses.put(key, backupSizeStatsResponsesItem);
    return this;
  }

   /**
   * Get backupSizeStatsResponses
   * @return backupSizeStatsResponses
  **/
  @Schema(description = "")
  public Map<String, Long> getBackupSizeStatsResponses() {
    return backupSizeStatsResponses;
  }

  public void setBackupSizeStatsResponses(Map<String, Long> backupSizeStatsResponses) {
    this.backupSizeStatsResponses = backupSizeStatsResponses;
  }

  public SizeStatsResponse restoreSizeStatsResponses(Map<String, Long> restoreSizeStatsResponses) {
    this.restoreSizeStatsResponses = restoreSizeStatsResponses;
    return this;
  }

  /**
   * Same lazy creation and replace-on-duplicate behaviour as putBackupSizeStatsResponsesItem,
   * applied to the restore map.
   */
  public SizeStatsResponse putRestoreSizeStatsResponsesItem(String key, Long restoreSizeStatsResponsesItem) {
    if (this.restoreSizeStatsResponses == null) {
      this.restoreSizeStatsResponses = new HashMap<String, Long>();
    }
    this.restoreSizeStatsResponses.put(key, restoreSizeStatsResponsesItem);
    return this;
  }

   /**
   * Get restoreSizeStatsResponses
   * @return restoreSizeStatsResponses
  **/
  @Schema(description = "")
  public Map<String, Long> getRestoreSizeStatsResponses() {
    return restoreSizeStatsResponses;
  }

  public void setRestoreSizeStatsResponses(Map<String, Long> restoreSizeStatsResponses) {
    this.restoreSizeStatsResponses = restoreSizeStatsResponses;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so this method returns false for an instance of any
    // other class, subclasses included.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SizeStatsResponse sizeStatsResponse = (SizeStatsResponse) o;
    return Objects.equals(this.backupSizeStatsResponses, sizeStatsResponse.backupSizeStatsResponses) &&
        Objects.equals(this.restoreSizeStatsResponses, sizeStatsResponse.restoreSizeStatsResponses);
  }

  @Override
  public int hashCode() {
    // Hashes the map contents, so changing either map while this object sits in a hash-based
    // collection leaves it under a stale hash.
    return Objects.hash(backupSizeStatsResponses, restoreSizeStatsResponses);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SizeStatsResponse {\n");
    
    sb.append("    backupSizeStatsResponses: ").append(toIndentedString(backupSizeStatsResponses)).append("\n");
    sb.append("    restoreSizeStatsResponses: ").append(toIndentedString(restoreSizeStatsResponses)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line nested value stays under
    // its field label; a null value prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
