/*
 * Holds three Citrix-related settings, two Long values and one Boolean, as a mutable bean whose
 * fields Jackson maps to the JSON keys named in each @JsonProperty. Each field starts null and can
 * be set in any order through a chained method that returns this or through a plain setter.
 * equals, hashCode and toString all read the same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CitrixSettings {
  /**
   * Boxed Long so null can mean unset; no unit or range is checked here, so zero or negative
   * values pass unchanged.
   */
  @JsonProperty("citrixExportRefreshRate")
  private Long citrixExportRefreshRate = null;

  @JsonProperty("citrixEnableXvaCompression")
  private Boolean citrixEnableXvaCompression = null;

  @JsonProperty("citrixSnapshotRemovalTimeout")
  private Long citrixSnapshotRemovalTimeout = null;

  /**
   * Returns this so several settings can be set in one chained expression.
   */
  public CitrixSettings citrixExportRefreshRate(Long citrixExportRefreshRate) {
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

  public CitrixSettings citrixEnableXvaCompression(Boolean citrixEnableXvaCompression) {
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

  public void setCitrixEnableXvaCompression(Boolean citrixEnableXvaCompression) {
    this.citrixEnableXvaCompression = citrixEnableXvaCompression;
  }

  public CitrixSettings citrixSnapshotRemovalTimeout(Long citrixSnapshotRemovalTimeout) {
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
    // Comparing getClass means a CitrixSettingsDetails or CitrixSettingsRequest holding the same
    // three values is never equal to a CitrixSettings.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CitrixSettings citrixSettings = (CitrixSettings) o;
    // Two nulls compare equal, while a null and a set value do not.
    return Objects.equals(this.citrixExportRefreshRate, citrixSettings.citrixExportRefreshRate) &&
        Objects.equals(this.citrixEnableXvaCompression, citrixSettings.citrixEnableXvaCompression) &&
        Objects.equals(this.citrixSnapshotRemovalTimeout, citrixSettings.citrixSnapshotRemovalTimeout);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals so that equal objects hash alike.
    return Objects.hash(citrixExportRefreshRate, citrixEnableXvaCompression, citrixSnapshotRemovalTimeout);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CitrixSettings {\n");

    // Each field gets its own indented line, with null printed as the text null.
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
    // Indents continuation lines by four spaces so a multi-line value nests under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
