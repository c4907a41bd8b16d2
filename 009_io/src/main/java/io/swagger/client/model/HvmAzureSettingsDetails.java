/*
 * Holds four strings (client id, client secret, subscription id, tenant id) in a mutable bean
 * whose fields Jackson maps to the JSON keys of their @JsonProperty annotations. Values come in
 * either through fluent methods, which return this so several can be set in one expression, or
 * through void setters; the two paths write the same field. Equality, hashing and the text form
 * are all derived from the four fields together.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * HvmAzureSettingsDetails
 */

public class HvmAzureSettingsDetails   {
  
  @JsonProperty("azureClientId")
  private String azureClientId = null;

  @JsonProperty("azureClientSecret")
  private String azureClientSecret = null;

  @JsonProperty("azureSubscriptionId")
  private String azureSubscriptionId = null;

  @JsonProperty("azureTenantId")
  private String azureTenantId = null;

  /**
   * Example chain: new HvmAzureSettingsDetails().azureClientId(c).azureTenantId(t) leaves the
   * other two fields null.
   */
  public HvmAzureSettingsDetails azureClientId(String azureClientId) {
    this.azureClientId = azureClientId;
    return this;
  }

 /**
   * Get azureClientId
   * @return azureClientId
  **/
  @Schema(description = "")
  public String getAzureClientId() {
    return azureClientId;
  }

  public void setAzureClientId(String azureClientId) {
    this.azureClientId = azureClientId;
  }

  public HvmAzureSettingsDetails azureClientSecret(String azureClientSecret) {
    this.azureClientSecret = azureClientSecret;
    return this;
  }

 /**
   * Get azureClientSecret
   * @return azureClientSecret
  **/
  @Schema(description = "")
  public String getAzureClientSecret() {
    return azureClientSecret;
  }

  public void setAzureClientSecret(String azureClientSecret) {
    this.azureClientSecret = azureClientSecret;
  }

  public HvmAzureSettingsDetails azureSubscriptionId(String azureSubscriptionId) {
    this.azureSubscriptionId = azureSubscriptionId;
    return this;
  }

 /**
   * Get azureSubscriptionId
   * @return azureSubscriptionId
  **/
  @Schema(description = "")
  public String getAzureSubscriptionId() {
    return azureSubscriptionId;
  }

  public void setAzureSubscriptionId(String azureSubscriptionId) {
    this.azureSubscriptionId = azureSubscriptionId;
  }

  public HvmAzureSettingsDetails azureTenantId(String azureTenantId) {
    this.azureTenantId = azureTenantId;
    return this;
  }

 /**
   * Get azureTenantId
   * @return azureTenantId
  **/
  @Schema(description = "")
  public String getAzureTenantId() {
    return azureTenantId;
  }

  public void setAzureTenantId(String azureTenantId) {
    this.azureTenantId = azureTenantId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Checking the exact class keeps equals symmetric: a subclass instance and a base instance
    // never compare equal either way.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HvmAzureSettingsDetails hvmAzureSettingsDetails = (HvmAzureSettingsDetails) o;
    return Objects.equals(this.azureClientId, hvmAzureSettingsDetails.azureClientId) &&
        Objects.equals(this.azureClientSecret, hvmAzureSettingsDetails.azureClientSecret) &&
        Objects.equals(this.azureSubscriptionId, hvmAzureSettingsDetails.azureSubscriptionId) &&
        Objects.equals(this.azureTenantId, hvmAzureSettingsDetails.azureTenantId);
  }

  @Override
  public int hashCode() {
    // Uses the fields equals compares, so two equal objects always produce the same hash.
    return Objects.hash(azureClientId, azureClientSecret, azureSubscriptionId, azureTenantId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HvmAzureSettingsDetails {\n");
    
    // Each field gets its own four-space-indented line, in declaration order.
    sb.append("    azureClientId: ").append(toIndentedString(azureClientId)).append("\n");
    sb.append("    azureClientSecret: ").append(toIndentedString(azureClientSecret)).append("\n");
    sb.append("    azureSubscriptionId: ").append(toIndentedString(azureSubscriptionId)).append("\n");
    sb.append("    azureTenantId: ").append(toIndentedString(azureTenantId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the word null instead of calling toString on a null field.
    if (o == null) {
      return "null";
    }
    // Shifts any embedded line breaks right by four spaces so the value stays inside the braces.
    return o.toString().replace("\n", "\n    ");
  }
  
}
