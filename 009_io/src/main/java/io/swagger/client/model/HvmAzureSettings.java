/*
 * Carries four strings (client id, client secret, subscription id and tenant id) as a mutable bean
 * that Jackson binds to the JSON keys in the @JsonProperty annotations. Each field has a fluent
 * method returning this and a void setter writing the same field. equals, hashCode and toString
 * each cover all four fields in one fixed order, so objects that compare equal also hash and print
 * alike.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * HvmAzureSettings
 */

public class HvmAzureSettings   {
  
  /**
   * Every field starts null and stays null when the JSON omits its key, since nothing here
   * supplies a default.
   */
  @JsonProperty("azureClientId")
  private String azureClientId = null;

  @JsonProperty("azureClientSecret")
  private String azureClientSecret = null;

  @JsonProperty("azureSubscriptionId")
  private String azureSubscriptionId = null;

  @JsonProperty("azureTenantId")
  private String azureTenantId = null;

  public HvmAzureSettings azureClientId(String azureClientId) {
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

  /**
   * Stores the argument unchecked, so an empty string and null are both kept.
   */
  public void setAzureClientId(String azureClientId) {
    this.azureClientId = azureClientId;
  }

  public HvmAzureSettings azureClientSecret(String azureClientSecret) {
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

  public HvmAzureSettings azureSubscriptionId(String azureSubscriptionId) {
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

  public HvmAzureSettings azureTenantId(String azureTenantId) {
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
    // A null argument or one of another runtime class, subclasses included, is never equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HvmAzureSettings hvmAzureSettings = (HvmAzureSettings) o;
    // The && chain stops at the first differing field; Objects.equals treats two nulls as equal,
    // and a null never equals a non-null value.
    return Objects.equals(this.azureClientId, hvmAzureSettings.azureClientId) &&
        Objects.equals(this.azureClientSecret, hvmAzureSettings.azureClientSecret) &&
        Objects.equals(this.azureSubscriptionId, hvmAzureSettings.azureSubscriptionId) &&
        Objects.equals(this.azureTenantId, hvmAzureSettings.azureTenantId);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same four fields in the same order as equals; a null field contributes
    // 0 to the result.
    return Objects.hash(azureClientId, azureClientSecret, azureSubscriptionId, azureTenantId);
  }

  @Override
  public String toString() {
    // With only azureTenantId set to t, this yields class HvmAzureSettings { then one indented
    // line per field, three reading null and the last reading t, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class HvmAzureSettings {\n");
    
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
}
