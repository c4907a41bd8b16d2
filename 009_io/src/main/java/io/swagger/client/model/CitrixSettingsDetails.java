/*
 * Holds the same three Citrix settings as a mutable bean, two Long values and one Boolean, each
 * mapped by Jackson to the JSON key in its @JsonProperty. Every field starts null and can be set
 * in any order through a chained method returning this or a plain setter. equals, hashCode and
 * toString all read the same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CitrixSettingsDetails {
  @JsonProperty("citrixExportRefreshRate")
  private Long citrixExportRefreshRate = null;

  /**
   * Boxed so null can mean unset; unlike a primitive it can be absent after deserialization.
   */
  @JsonProperty("citrixEnableXvaCompression")
  private Boolean citrixEnableXvaCompression = null;

  /**
   * No range or unit is checked, so any Long, including zero or a negative value, is stored as
   * given.
   */
  @JsonProperty("citrixSnapshotRemovalTimeout")
  private Long citrixSnapshotRemovalTimeout = null;

  /**
   * Returns this so the settings can be filled in one chained expression.
   */
  public CitrixSettingsDetails citrixExportRefreshRate(Long citrixExportRefreshRate) {
    this.citrixExportRefreshRate = citrixExportRefreshRate;
    return this;
  }

  /**
   * Get citrixExportRefreshRate
   * @return citrixExportRefreshRate
   **/
  @Schema(description = "")
  public Long getCitrixExportRefreshRate() {
    return citrixExportRefreshRate;
  }

  public void setCitrixExportRefreshRate(Long citrixExportRefreshRate) {
    this.citrixExportRefreshRate = citrixExportRefreshRate;
  }

  public CitrixSettingsDetails citrixEnableXvaCompression(Boolean citrixEnableXvaCompression) {
    this.citrixEnableXvaCompression = citrixEnableXvaCompression;
    return this;
  }

  /**
   * Get citrixEnableXvaCompression
   * @return citrixEnableXvaCompression
   **/
  @Schema(description = "")
  public Boolean isCitrixEnableXvaCompression() {
    // May return null; unboxing it into a boolean throws NullPointerException.
    return citrixEnableXvaCompression;
  }

  /**
   * Passing null returns the flag to unset.
   */
  public void setCitrixEnableXvaCompression(Boolean citrixEnableXvaCompression) {
    this.citrixEnableXvaCompression = citrixEnableXvaCompression;
  }

  public CitrixSettingsDetails citrixSnapshotRemovalTimeout(Long citrixSnapshotRemovalTimeout) {
    this.citrixSnapshotRemovalTimeout = citrixSnapshotRemovalTimeout;
    return this;
  }

  /**
   * Get citrixSnapshotRemovalTimeout
   * @return citrixSnapshotRemovalTimeout
   **/
  @Schema(description = "")
  public Long getCitrixSnapshotRemovalTimeout() {
    return citrixSnapshotRemovalTimeout;
  }

  public void setCitrixSnapshotRemovalTimeout(Long citrixSnapshotRemovalTimeout) {
    this.citrixSnapshotRemovalTimeout = citrixSnapshotRemovalTimeout;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass check, an instance of CitrixSettings or CitrixSettingsRequest with
    // the same values is never equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CitrixSettingsDetails citrixSettingsDetails = (CitrixSettingsDetails) o;
    // Fields compare through Objects.equals, so two unset fields match but unset versus set does
    // not.
    return Objects.equals(this.citrixExportRefreshRate, citrixSettingsDetails.citrixExportRefreshRate) &&
        Objects.equals(this.citrixEnableXvaCompression, citrixSettingsDetails.citrixEnableXvaCompression) &&
        Objects.equals(this.citrixSnapshotRemovalTimeout, citrixSettingsDetails.citrixSnapshotRemovalTimeout);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, keeping the two consistent.
    return Objects.hash(citrixExportRefreshRate, citrixEnableXvaCompression, citrixSnapshotRemovalTimeout);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CitrixSettingsDetails {\n");

    // The field name leads each line, followed by its value or the text null.
    sb.append("    citrixExportRefreshRate: ").append(toIndentedString(citrixExportRefreshRate)).append("\n");
    sb.append("    citrixEnableXvaCompression: ").append(toIndentedString(citrixEnableXvaCompression)).append("\n");
    sb.append("    citrixSnapshotRemovalTimeout: ").append(toIndentedString(citrixSnapshotRemovalTimeout)).append("\n");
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
    // Continuation lines of multi-line values get four extra spaces so they nest under their field
    // name.
    return o.toString().replace("\n", "\n    ");
  }
}
