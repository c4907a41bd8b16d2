/*
 * Holds three optional nested settings sections and maps each one to the JSON key of the same name
 * through Jackson. Each section can be written with a chaining method that returns this or with a
 * void setter, and read back with its getter. Every field starts as null, so a section nobody sets
 * stays null. equals, hashCode and toString all walk the same three fields in the same order,
 * which keeps equal objects hashing alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * OpenStackRestoreSettingsResponse
 */
public class OpenStackRestoreSettingsResponse {
  /**
   * Starts as null and stays null until one of the two setters runs or Jackson fills it from the
   * networkSection key.
   */
  @JsonProperty("networkSection")
  private NetworkSection networkSection = null;

  @JsonProperty("storageSection")
  private StorageSection storageSection = null;

  @JsonProperty("advancedSection")
  private AdvancedSection advancedSection = null;

  /**
   * Returns this so that calls chain; new
   * OpenStackRestoreSettingsResponse().networkSection(n).storageSection(s) sets two sections and
   * leaves advancedSection null.
   */
  public OpenStackRestoreSettingsResponse networkSection(NetworkSection networkSection) {
    this.networkSection = networkSection;
    return this;
  }

  /**
   * Get networkSection
   * @return networkSection
  **/
  @Schema(description = "")
  public NetworkSection getNetworkSection() {
    return networkSection;
  }

  public void setNetworkSection(NetworkSection networkSection) {
    this.networkSection = networkSection;
  }

  public OpenStackRestoreSettingsResponse storageSection(StorageSection storageSection) {
    this.storageSection = storageSection;
    return this;
  }

  /**
   * Get storageSection
   * @return storageSection
  **/
  @Schema(description = "")
  public StorageSection getStorageSection() {
    return storageSection;
  }

  public void setStorageSection(StorageSection storageSection) {
    this.storageSection = storageSection;
  }

  public OpenStackRestoreSettingsResponse advancedSection(AdvancedSection advancedSection) {
    this.advancedSection = advancedSection;
    return this;
  }

  /**
   * Get advancedSection
   * @return advancedSection
  **/
  @Schema(description = "")
  public AdvancedSection getAdvancedSection() {
    return advancedSection;
  }

  public void setAdvancedSection(AdvancedSection advancedSection) {
    this.advancedSection = advancedSection;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so a subclass instance never equals an instance of
    // this class, even when all three sections match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OpenStackRestoreSettingsResponse openStackRestoreSettingsResponse = (OpenStackRestoreSettingsResponse) o;
    // Objects.equals counts two null sections as equal, so two freshly built objects compare
    // equal.
    return Objects.equals(this.networkSection, openStackRestoreSettingsResponse.networkSection) &&
        Objects.equals(this.storageSection, openStackRestoreSettingsResponse.storageSection) &&
        Objects.equals(this.advancedSection, openStackRestoreSettingsResponse.advancedSection);
  }

  @Override
  public int hashCode() {
    return Objects.hash(networkSection, storageSection, advancedSection);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OpenStackRestoreSettingsResponse {\n");
    
    sb.append("    networkSection: ").append(toIndentedString(networkSection)).append("\n");
    sb.append("    storageSection: ").append(toIndentedString(storageSection)).append("\n");
    sb.append("    advancedSection: ").append(toIndentedString(advancedSection)).append("\n");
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
