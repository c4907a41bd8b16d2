/*
 * Holds three Boolean flags about status reporting (general, log upload and backup info), mapped
 * by Jackson under the @JsonProperty names on the fields. Each flag has a chaining setter that
 * returns this, a bean setter, and an is getter that returns the wrapper. Each value is therefore
 * tri-state: null when never set or absent from the JSON, otherwise true or false. equals,
 * hashCode and toString cover all three flags.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class StatusReportingDetailsResponseDto   {
  
  /**
   * Null by default; the three flags are stored independently, and nothing here ties the log
   * upload or backup info flag to the general one.
   */
  @JsonProperty("statusReportingEnabled")
  private Boolean statusReportingEnabled = null;

  @JsonProperty("statusReportingLogUploadEnabled")
  private Boolean statusReportingLogUploadEnabled = null;

  @JsonProperty("statusReportingBackupInfoEnabled")
  private Boolean statusReportingBackupInfoEnabled = null;

  /**
   * Returns this so a response can be built in one expression, for example new
   * StatusReportingDetailsResponseDto().statusReportingEnabled(true).statusReportingLogUploadEnabled(false).
   */
  public StatusReportingDetailsResponseDto statusReportingEnabled(Boolean statusReportingEnabled) {
    this.statusReportingEnabled = statusReportingEnabled;
    return this;
  }

   /**
   * Get statusReportingEnabled
   * @return statusReportingEnabled
  **/
  @Schema(description = "")
  public Boolean isStatusReportingEnabled() {
    // Returns the wrapper, which may be null; Boolean.TRUE.equals on the result treats null as
    // false without throwing, while plain unboxing throws NullPointerException.
    return statusReportingEnabled;
  }

  public void setStatusReportingEnabled(Boolean statusReportingEnabled) {
    this.statusReportingEnabled = statusReportingEnabled;
  }

  public StatusReportingDetailsResponseDto statusReportingLogUploadEnabled(Boolean statusReportingLogUploadEnabled) {
    this.statusReportingLogUploadEnabled = statusReportingLogUploadEnabled;
    return this;
  }

   /**
   * Get statusReportingLogUploadEnabled
   * @return statusReportingLogUploadEnabled
  **/
  @Schema(description = "")
  public Boolean isStatusReportingLogUploadEnabled() {
    return statusReportingLogUploadEnabled;
  }

  public void setStatusReportingLogUploadEnabled(Boolean statusReportingLogUploadEnabled) {
    this.statusReportingLogUploadEnabled = statusReportingLogUploadEnabled;
  }

  public StatusReportingDetailsResponseDto statusReportingBackupInfoEnabled(Boolean statusReportingBackupInfoEnabled) {
    this.statusReportingBackupInfoEnabled = statusReportingBackupInfoEnabled;
    return this;
  }

   /**
   * Get statusReportingBackupInfoEnabled
   * @return statusReportingBackupInfoEnabled
  **/
  @Schema(description = "")
  public Boolean isStatusReportingBackupInfoEnabled() {
    return statusReportingBackupInfoEnabled;
  }

  public void setStatusReportingBackupInfoEnabled(Boolean statusReportingBackupInfoEnabled) {
    this.statusReportingBackupInfoEnabled = statusReportingBackupInfoEnabled;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Returns false for any object whose runtime class differs, subclasses included.
      return false;
    }
    StatusReportingDetailsResponseDto statusReportingDetailsResponseDto = (StatusReportingDetailsResponseDto) o;
    // Two instances are equal only when each flag matches, with null equal only to null, so an
    // unset flag and a false flag count as different.
    return Objects.equals(this.statusReportingEnabled, statusReportingDetailsResponseDto.statusReportingEnabled) &&
        Objects.equals(this.statusReportingLogUploadEnabled, statusReportingDetailsResponseDto.statusReportingLogUploadEnabled) &&
        Objects.equals(this.statusReportingBackupInfoEnabled, statusReportingDetailsResponseDto.statusReportingBackupInfoEnabled);
  }

  @Override
  public int hashCode() {
    // Hashes the three wrappers in the same order equals checks them, so equal objects give equal
    // hashes.
    return Objects.hash(statusReportingEnabled, statusReportingLogUploadEnabled, statusReportingBackupInfoEnabled);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatusReportingDetailsResponseDto {\n");
    
    // Each flag prints as true, false or the text null, so unset values stay visible in logs.
    sb.append("    statusReportingEnabled: ").append(toIndentedString(statusReportingEnabled)).append("\n");
    sb.append("    statusReportingLogUploadEnabled: ").append(toIndentedString(statusReportingLogUploadEnabled)).append("\n");
    sb.append("    statusReportingBackupInfoEnabled: ").append(toIndentedString(statusReportingBackupInfoEnabled)).append("\n");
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
    // Only multi-line values change here; a Boolean prints on one line, so it passes through as
    // is.
    return o.toString().replace("\n", "\n    ");
  }
}
