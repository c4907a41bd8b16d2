package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * CloudServiceProviderApplicationDetailsWithoutSecret
 */
public class CloudServiceProviderApplicationDetailsWithoutSecret {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("clientId")
  private String clientId = null;

  public CloudServiceProviderApplicationDetailsWithoutSecret guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudServiceProviderApplicationDetailsWithoutSecret clientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

   /**
   * Get clientId
   * @return clientId
  **/
  @Schema(description = "")
  public String getClientId() {
    return clientId;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret = (CloudServiceProviderApplicationDetailsWithoutSecret) o;
    return Objects.equals(this.guid, cloudServiceProviderApplicationDetailsWithoutSecret.guid) &&
        Objects.equals(this.clientId, cloudServiceProviderApplicationDetailsWithoutSecret.clientId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, clientId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudServiceProviderApplicationDetailsWithoutSecret {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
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
