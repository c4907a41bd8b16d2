/*
 * Holds three optional Boolean flags that Jackson maps to the JSON keys in their @JsonProperty
 * annotations. Each flag has three states: null when never set, true, or false. Flags are written
 * through void setters or through fluent methods that return this for chaining. equals, hashCode
 * and toString all cover the three flags, so null and false stay distinct in comparisons and in
 * printed output.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class OpenStackSettings {
  /**
   * The boxed Boolean type lets an absent key be told apart from an explicit false; the field
   * stays null until it is assigned.
   */
  @JsonProperty("openstackDownloadImageFromGlance")
  private Boolean openstackDownloadImageFromGlance = null;

  @JsonProperty("openstackScopeVmsToDomain")
  private Boolean openstackScopeVmsToDomain = null;

  @JsonProperty("openstackAutoScanAuthDomains")
  private Boolean openstackAutoScanAuthDomains = null;

  /**
   * Returns this, so new
   * OpenStackSettings().openstackDownloadImageFromGlance(true).openstackScopeVmsToDomain(false)
   * sets two flags and leaves the third null.
   */
  public OpenStackSettings openstackDownloadImageFromGlance(Boolean openstackDownloadImageFromGlance) {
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

  public OpenStackSettings openstackScopeVmsToDomain(Boolean openstackScopeVmsToDomain) {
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

  public OpenStackSettings openstackAutoScanAuthDomains(Boolean openstackAutoScanAuthDomains) {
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
    // Because the classes are compared, an OpenStackSettingsDetails with the same three flags is
    // never equal to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OpenStackSettings openStackSettings = (OpenStackSettings) o;
    // Two nulls compare equal, but null and false do not, so an object with a flag unset is
    // unequal to one with that flag set to false.
    return Objects.equals(this.openstackDownloadImageFromGlance, openStackSettings.openstackDownloadImageFromGlance) &&
        Objects.equals(this.openstackScopeVmsToDomain, openStackSettings.openstackScopeVmsToDomain) &&
        Objects.equals(this.openstackAutoScanAuthDomains, openStackSettings.openstackAutoScanAuthDomains);
  }

  @Override
  public int hashCode() {
    // Hashes the same three flags that equals compares, so the hash stays consistent with
    // equality.
    return Objects.hash(openstackDownloadImageFromGlance, openstackScopeVmsToDomain, openstackAutoScanAuthDomains);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OpenStackSettings {\n");
    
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
    if (o == null) {
      // null prints as the text "null", so an unset flag shows differently from "false" in the
      // dump.
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
