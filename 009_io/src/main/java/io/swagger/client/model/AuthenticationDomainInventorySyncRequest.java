package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AuthenticationDomainInventorySyncRequest
 */
public class AuthenticationDomainInventorySyncRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("domainId")
  private String domainId = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  public AuthenticationDomainInventorySyncRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public AuthenticationDomainInventorySyncRequest domainId(String domainId) {
    this.domainId = domainId;
    return this;
  }

   /**
   * Get domainId
   * @return domainId
  **/
  @Schema(description = "")
  public String getDomainId() {
    return domainId;
  }

  public void setDomainId(String domainId) {
    this.domainId = domainId;
  }

  public AuthenticationDomainInventorySyncRequest hvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public NameAndGuid getHvManager() {
    return hvManager;
  }

  public void setHvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthenticationDomainInventorySyncRequest authenticationDomainInventorySyncRequest = (AuthenticationDomainInventorySyncRequest) o;
    return Objects.equals(this.name, authenticationDomainInventorySyncRequest.name) &&
        Objects.equals(this.domainId, authenticationDomainInventorySyncRequest.domainId) &&
        Objects.equals(this.hvManager, authenticationDomainInventorySyncRequest.hvManager);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, domainId, hvManager);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthenticationDomainInventorySyncRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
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
