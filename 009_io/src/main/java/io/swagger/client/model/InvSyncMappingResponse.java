/*
 * Wraps a single string-to-string map bound to the JSON key "uuidGuidMapping", filled either by
 * replacing the whole map or by putting entries one at a time. equals, hashCode and toString
 * depend only on that map.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class InvSyncMappingResponse   {
  @JsonProperty("uuidGuidMapping")
  private Map<String, String> uuidGuidMapping = null;

  public InvSyncMappingResponse uuidGuidMapping(Map<String, String> uuidGuidMapping) {
    this.uuidGuidMapping = uuidGuidMapping;
    return this;
  }

  /**
   * Creates a HashMap on first use, then puts the entry; reusing a key replaces its earlier value,
   * and HashMap accepts a null key and null values.
   */
  public InvSyncMappingResponse putUuidGuidMappingItem(String key, String uuidGuidMappingItem) {
    if (this.uuidGuidMapping == null) {
      this.uuidGuidMapping = new HashMap<>();
    }
    this.uuidGuidMapping.put(key, uuidGuidMappingItem);
    return this;
  }

   /**
   * Get uuidGuidMapping
   * @return uuidGuidMapping
  **/
  @Schema(description = "")
  public Map<String, String> getUuidGuidMapping() {
    return uuidGuidMapping;
  }

  public void setUuidGuidMapping(Map<String, String> uuidGuidMapping) {
    this.uuidGuidMapping = uuidGuidMapping;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InvSyncMappingResponse invSyncMappingResponse = (InvSyncMappingResponse) o;
    // Map equality ignores order, so equal entry sets compare equal; a null map and an empty map
    // do not.
    return Objects.equals(this.uuidGuidMapping, invSyncMappingResponse.uuidGuidMapping);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuidGuidMapping);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InvSyncMappingResponse {\n");
    
    sb.append("    uuidGuidMapping: ").append(toIndentedString(uuidGuidMapping)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
