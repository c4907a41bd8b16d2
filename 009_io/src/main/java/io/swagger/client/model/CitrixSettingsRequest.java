/*
 * Carries the three Citrix settings to be applied, two Long values and one Boolean, as a mutable
 * bean mapped by Jackson to the JSON keys in each @JsonProperty. Its schema annotations mark the
 * export refresh rate and the snapshot removal timeout as required, while the compression flag is
 * optional. Every field still starts null and can be set in any order through chained methods or
 * setters, and equals, hashCode and toString all read the same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CitrixSettingsRequest {
  /**
   * Starts null even though the schema marks it required, so a caller has to set it before the
   * request is complete.
   */
  @JsonProperty("citrixExportRefreshRate")
  private Long citrixExportRefreshRate = null;

  @JsonProperty("citrixEnableXvaCompression")
  private Boolean citrixEnableXvaCompression = null;

  @JsonProperty("citrixSnapshotRemovalTimeout")
  private Long citrixSnapshotRemovalTimeout = null;

  /**
   * Returns this so both required values and the flag can be set in one chained expression.
   */
  public CitrixSettingsRequest citrixExportRefreshRate(Long citrixExportRefreshRate) {
    this.citrixExportRefreshRate = citrixExportRefreshRate;
    return this;
  }

  /**
   * Get citrixExportRefreshRate
   * @return citrixExportRefreshRate
   **/
  @Schema(required = true, description = "")
  public Long getCitrixExportRefreshRate() {
    // The required mark is schema metadata only: nothing in this class enforces it, so this may
    // still return null.
    return citrixExportRefreshRate;
  }

  public void setCitrixExportRefreshRate(Long citrixExportRefreshRate) {
    this.citrixExportRefreshRate = citrixExportRefreshRate;
  }

  public CitrixSettingsRequest citrixEnableXvaCompression(Boolean citrixEnableXvaCompression) {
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

  public CitrixSettingsRequest citrixSnapshotRemovalTimeout(Long citrixSnapshotRemovalTimeout) {
    this.citrixSnapshotRemovalTimeout = citrixSnapshotRemovalTimeout;
    return this;
  }

  /**
   * Get citrixSnapshotRemovalTimeout
   * @return citrixSnapshotRemovalTimeout
   **/
  @Schema(required = true, description = "")
  public Long getCitrixSnapshotRemovalTimeout() {
    // Also schema-required but not enforced here; setters accept null.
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
    // The getClass check means a CitrixSettings or CitrixSettingsDetails holding the same values
    // is never equal to a request.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CitrixSettingsRequest citrixSettingsRequest = (CitrixSettingsRequest) o;
    // Two nulls compare equal, so two requests that both lack the required values still count as
    // equal.
    return Objects.equals(this.citrixExportRefreshRate, citrixSettingsRequest.citrixExportRefreshRate) &&
        Objects.equals(this.citrixEnableXvaCompression, citrixSettingsRequest.citrixEnableXvaCompression) &&
        Objects.equals(this.citrixSnapshotRemovalTimeout, citrixSettingsRequest.citrixSnapshotRemovalTimeout);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, keeping the two in step.
    return Objects.hash(citrixExportRefreshRate, citrixEnableXvaCompression, citrixSnapshotRemovalTimeout);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CitrixSettingsRequest {\n");

    // Prints one indented line per field, showing null for any value not yet set.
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
    // Adds four spaces after each newline so a multi-line value nests under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
