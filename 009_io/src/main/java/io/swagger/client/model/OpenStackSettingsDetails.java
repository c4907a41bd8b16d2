/*
 * Holds the same three Boolean flags and JSON keys as OpenStackSettings, but as its own type. Each
 * flag is null until set and can be true, false or null. Values are written through void setters
 * or chained through fluent methods returning this. equals, hashCode and toString compare, hash
 * and print all three flags, with null kept distinct from false.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class OpenStackSettingsDetails {
  /**
   * Boxed so that null can mean "not provided", separate from an explicit false.
   */
  @JsonProperty("openstackDownloadImageFromGlance")
  private Boolean openstackDownloadImageFromGlance = null;

  @JsonProperty("openstackScopeVmsToDomain")
  private Boolean openstackScopeVmsToDomain = null;

  @JsonProperty("openstackAutoScanAuthDomains")
  private Boolean openstackAutoScanAuthDomains = null;

  /**
   * Returns this so several flags can be set in one chained expression; any flag not called stays
   * null.
   */
  public OpenStackSettingsDetails openstackDownloadImageFromGlance(Boolean openstackDownloadImageFromGlance) {
    this.openstackDownloadImageFromGlance = openstackDownloadImageFromGlance;
    return this;
  }

   /**
   * Get openstackDownloadImageFromGlance
   * @return openstackDownloadImageFromGlance
  **/
  @Schema(description = "")
  public Boolean isOpenstackDownloadImageFromGlance() {
    return openstackDownloadImageFromGlance;
  }

  public void setOpenstackDownloadImageFromGlance(Boolean openstackDownloadImageFromGlance) {
    this.openstackDownloadImageFromGlance = openstackDownloadImageFromGlance;
  }

  public OpenStackSettingsDetails openstackScopeVmsToDomain(Boolean openstackScopeVmsToDomain) {
    this.openstackScopeVmsToDomain = openstackScopeVmsToDomain;
    return this;
  }

   /**
   * Get openstackScopeVmsToDomain
   * @return openstackScopeVmsToDomain
  **/
  @Schema(description = "")
  public Boolean isOpenstackScopeVmsToDomain() {
    return openstackScopeVmsToDomain;
  }

  public void setOpenstackScopeVmsToDomain(Boolean openstackScopeVmsToDomain) {
    this.openstackScopeVmsToDomain = openstackScopeVmsToDomain;
  }

  public OpenStackSettingsDetails openstackAutoScanAuthDomains(Boolean openstackAutoScanAuthDomains) {
    this.openstackAutoScanAuthDomains = openstackAutoScanAuthDomains;
    return this;
  }

   /**
   * Get openstackAutoScanAuthDomains
   * @return openstackAutoScanAuthDomains
  **/
  @Schema(description = "")
  public Boolean isOpenstackAutoScanAuthDomains() {
    return openstackAutoScanAuthDomains;
  }

  public void setOpenstackAutoScanAuthDomains(Boolean openstackAutoScanAuthDomains) {
    this.openstackAutoScanAuthDomains = openstackAutoScanAuthDomains;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so an OpenStackSettings holding the same flags compares unequal
    // to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OpenStackSettingsDetails openStackSettingsDetails = (OpenStackSettingsDetails) o;
    // Each flag is compared with Objects.equals. For example, flags (true, null, false) equal
    // another (true, null, false), but not (true, false, false).
    return Objects.equals(this.openstackDownloadImageFromGlance, openStackSettingsDetails.openstackDownloadImageFromGlance) &&
        Objects.equals(this.openstackScopeVmsToDomain, openStackSettingsDetails.openstackScopeVmsToDomain) &&
        Objects.equals(this.openstackAutoScanAuthDomains, openStackSettingsDetails.openstackAutoScanAuthDomains);
  }

  @Override
  public int hashCode() {
    // Hashes the three flags that equals compares, so equal objects get matching hashes.
    return Objects.hash(openstackDownloadImageFromGlance, openstackScopeVmsToDomain, openstackAutoScanAuthDomains);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line names this class, so a printed object shows which of the two types with the
    // same fields it is.
    sb.append("class OpenStackSettingsDetails {\n");
    
    sb.append("    openstackDownloadImageFromGlance: ").append(toIndentedString(openstackDownloadImageFromGlance)).append("\n");
    sb.append("    openstackScopeVmsToDomain: ").append(toIndentedString(openstackScopeVmsToDomain)).append("\n");
    sb.append("    openstackAutoScanAuthDomains: ").append(toIndentedString(openstackAutoScanAuthDomains)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // An unset flag prints as "null", so the dump shows which flags were never assigned.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
