/*
 * Holds the JSON body of a settings request: a polling interval, a list of pool-to-repository
 * mapping entries and an optional clone type. Jackson binds each field to its JSON key. Values are
 * set through chained methods or plain setters and read through getters. Equality, hashing and
 * printing all use the same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OvmSettingsRequest {
  @JsonProperty("ovmJobStatusPollingInterval")
  private Long ovmJobStatusPollingInterval = null;

  /**
   * Starts as an empty list while the other two fields start as null, so
   * addOvmPoolToRepoMappingsItem can append without first creating a list.
   */
  @JsonProperty("ovmPoolToRepoMappings")
  private List<OvmPoolToRepoMappingDetails> ovmPoolToRepoMappings = new ArrayList<OvmPoolToRepoMappingDetails>();

  /**
   * Clone type to use when exporting an OVM VM.
   */
  public enum OvmExportCloneTypeOverrideEnum {
    /**
     * Each constant keeps the exact text used for it in JSON, which here matches the constant
     * name.
     */
    THIN_CLONE("THIN_CLONE"),
    SPARSE_COPY("SPARSE_COPY"),
    NON_SPARSE_COPY("NON_SPARSE_COPY");
    

    private String value;

    OvmExportCloneTypeOverrideEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the enum as this string rather than by its constant name.
     */
    @JsonValue
    public String getValue() {
      return value;
    }
    
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson reads the JSON string through this method. Matching is exact and case-sensitive, so
     * "THIN_CLONE" gives THIN_CLONE, while "thin_clone", an unknown value or null gives null
     * rather than an exception.
     */
    @JsonCreator
    public static OvmExportCloneTypeOverrideEnum fromValue(String text) {
      for (OvmExportCloneTypeOverrideEnum b : OvmExportCloneTypeOverrideEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("ovmExportCloneTypeOverride")
  private OvmExportCloneTypeOverrideEnum ovmExportCloneTypeOverride = null;

  /**
   * Stores the value and returns this object so calls chain, e.g. new
   * OvmSettingsRequest().ovmJobStatusPollingInterval(30L).addOvmPoolToRepoMappingsItem(m).
   */
  public OvmSettingsRequest ovmJobStatusPollingInterval(Long ovmJobStatusPollingInterval) {
    this.ovmJobStatusPollingInterval = ovmJobStatusPollingInterval;
    return this;
  }

   /**
   * Get ovmJobStatusPollingInterval
   * @return ovmJobStatusPollingInterval
  **/
  @Schema(required = true, description = "")
  public Long getOvmJobStatusPollingInterval() {
    return ovmJobStatusPollingInterval;
  }

  public void setOvmJobStatusPollingInterval(Long ovmJobStatusPollingInterval) {
    this.ovmJobStatusPollingInterval = ovmJobStatusPollingInterval;
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list show up here; passing
   * null makes a later addOvmPoolToRepoMappingsItem call throw NullPointerException.
   */
  public OvmSettingsRequest ovmPoolToRepoMappings(List<OvmPoolToRepoMappingDetails> ovmPoolToRepoMappings) {
    this.ovmPoolToRepoMappings = ovmPoolToRepoMappings;
    return this;
  }

  /**
   * Appends without a null check, so the list must be non-null; after null is stored by the setter
   * or fluent method this throws NullPointerException.
   */
  public OvmSettingsRequest addOvmPoolToRepoMappingsItem(OvmPoolToRepoMappingDetails ovmPoolToRepoMappingsItem) {
    this.ovmPoolToRepoMappings.add(ovmPoolToRepoMappingsItem);
    return this;
  }

   /**
   * Get ovmPoolToRepoMappings
   * @return ovmPoolToRepoMappings
  **/
  @Schema(required = true, description = "")
  public List<OvmPoolToRepoMappingDetails> getOvmPoolToRepoMappings() {
    // Returns the stored list itself, so changes made through it change this request.
    return ovmPoolToRepoMappings;
  }

  public void setOvmPoolToRepoMappings(List<OvmPoolToRepoMappingDetails> ovmPoolToRepoMappings) {
    this.ovmPoolToRepoMappings = ovmPoolToRepoMappings;
  }

  public OvmSettingsRequest ovmExportCloneTypeOverride(OvmExportCloneTypeOverrideEnum ovmExportCloneTypeOverride) {
    this.ovmExportCloneTypeOverride = ovmExportCloneTypeOverride;
    return this;
  }

   /**
   * Get ovmExportCloneTypeOverride
   * @return ovmExportCloneTypeOverride
  **/
  @Schema(description = "")
  public OvmExportCloneTypeOverrideEnum getOvmExportCloneTypeOverride() {
    return ovmExportCloneTypeOverride;
  }

  public void setOvmExportCloneTypeOverride(OvmExportCloneTypeOverrideEnum ovmExportCloneTypeOverride) {
    this.ovmExportCloneTypeOverride = ovmExportCloneTypeOverride;
  }

  /**
   * Equal only for exactly the same class with all three fields equal; the lists compare element
   * by element in order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OvmSettingsRequest ovmSettingsRequest = (OvmSettingsRequest) o;
    return Objects.equals(this.ovmJobStatusPollingInterval, ovmSettingsRequest.ovmJobStatusPollingInterval) &&
        Objects.equals(this.ovmPoolToRepoMappings, ovmSettingsRequest.ovmPoolToRepoMappings) &&
        Objects.equals(this.ovmExportCloneTypeOverride, ovmSettingsRequest.ovmExportCloneTypeOverride);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal requests get equal hash codes.
    return Objects.hash(ovmJobStatusPollingInterval, ovmPoolToRepoMappings, ovmExportCloneTypeOverride);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OvmSettingsRequest {\n");
    
    sb.append("    ovmJobStatusPollingInterval: ").append(toIndentedString(ovmJobStatusPollingInterval)).append("\n");
    sb.append("    ovmPoolToRepoMappings: ").append(toIndentedString(ovmPoolToRepoMappings)).append("\n");
    sb.append("    ovmExportCloneTypeOverride: ").append(toIndentedString(ovmExportCloneTypeOverride)).append("\n");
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
    // Indents every line after the first of a nested value's text by four spaces, so "a\nb"
    // becomes "a\n    b"; null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
