/*
 * Holds the five values of an auth settings request (server URL, realm, resource, secret and group
 * ids) as a mutable bean that Jackson maps under the name in each @JsonProperty. Callers fill it
 * by chaining the methods named after each field, which assign the value and return the same
 * instance, or through the void setters, and read it back through the getters. equals, hashCode
 * and toString all walk the same five fields in declaration order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KeycloakAuthSettingsRequestDto {
  @JsonProperty("keycloakServerUrl")
  private String keycloakServerUrl = null;

  @JsonProperty("keycloakRealm")
  private String keycloakRealm = null;

  @JsonProperty("keycloakResource")
  private String keycloakResource = null;

  @JsonProperty("keycloakSecret")
  private String keycloakSecret = null;

  @JsonProperty("groupIds")
  private List<String> groupIds = null;

  public KeycloakAuthSettingsRequestDto keycloakServerUrl(String keycloakServerUrl) {
    this.keycloakServerUrl = keycloakServerUrl;
    return this;
  }

   /**
   * Get keycloakServerUrl
   * @return keycloakServerUrl
  **/
  @Schema(required = true, description = "")
  public String getKeycloakServerUrl() {
    return keycloakServerUrl;
  }

  public void setKeycloakServerUrl(String keycloakServerUrl) {
    this.keycloakServerUrl = keycloakServerUrl;
  }

  public KeycloakAuthSettingsRequestDto keycloakRealm(String keycloakRealm) {
    this.keycloakRealm = keycloakRealm;
    return this;
  }

   /**
   * Get keycloakRealm
   * @return keycloakRealm
  **/
  @Schema(required = true, description = "")
  public String getKeycloakRealm() {
    return keycloakRealm;
  }

  public void setKeycloakRealm(String keycloakRealm) {
    this.keycloakRealm = keycloakRealm;
  }

  public KeycloakAuthSettingsRequestDto keycloakResource(String keycloakResource) {
    this.keycloakResource = keycloakResource;
    return this;
  }

   /**
   * Get keycloakResource
   * @return keycloakResource
  **/
  @Schema(required = true, description = "")
  public String getKeycloakResource() {
    return keycloakResource;
  }

  public void setKeycloakResource(String keycloakResource) {
    this.keycloakResource = keycloakResource;
  }

  public KeycloakAuthSettingsRequestDto keycloakSecret(String keycloakSecret) {
    this.keycloakSecret = keycloakSecret;
    return this;
  }

   /**
   * Get keycloakSecret
   * @return keycloakSecret
  **/
  @Schema(description = "")
  public String getKeycloakSecret() {
    return keycloakSecret;
  }

  public void setKeycloakSecret(String keycloakSecret) {
    this.keycloakSecret = keycloakSecret;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later changes to that list show up here
   * and in equals and hashCode.
   */
  public KeycloakAuthSettingsRequestDto groupIds(List<String> groupIds) {
    this.groupIds = groupIds;
    return this;
  }

  /**
   * Creates the list on first use, so adding "g1" to a fresh instance yields [g1]. If a list was
   * set earlier, the item goes into that list, and adding to an unmodifiable list throws
   * UnsupportedOperationException.
   */
  public KeycloakAuthSettingsRequestDto addGroupIdsItem(String groupIdsItem) {
    if (this.groupIds == null) {
      this.groupIds = new ArrayList<String>();
    }
    this.groupIds.add(groupIdsItem);
    return this;
  }

   /**
   * Get groupIds
   * @return groupIds
  **/
  @Schema(description = "")
  public List<String> getGroupIds() {
    return groupIds;
  }

  public void setGroupIds(List<String> groupIds) {
    this.groupIds = groupIds;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeycloakAuthSettingsRequestDto keycloakAuthSettingsRequestDto = (KeycloakAuthSettingsRequestDto) o;
    // Objects.equals treats two nulls as equal, and lists compare element by element in order, so
    // a null groupIds and an empty list are not equal.
    return Objects.equals(this.keycloakServerUrl, keycloakAuthSettingsRequestDto.keycloakServerUrl) &&
        Objects.equals(this.keycloakRealm, keycloakAuthSettingsRequestDto.keycloakRealm) &&
        Objects.equals(this.keycloakResource, keycloakAuthSettingsRequestDto.keycloakResource) &&
        Objects.equals(this.keycloakSecret, keycloakAuthSettingsRequestDto.keycloakSecret) &&
        Objects.equals(this.groupIds, keycloakAuthSettingsRequestDto.groupIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keycloakServerUrl, keycloakRealm, keycloakResource, keycloakSecret, groupIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeycloakAuthSettingsRequestDto {\n");
    
    sb.append("    keycloakServerUrl: ").append(toIndentedString(keycloakServerUrl)).append("\n");
    sb.append("    keycloakRealm: ").append(toIndentedString(keycloakRealm)).append("\n");
    sb.append("    keycloakResource: ").append(toIndentedString(keycloakResource)).append("\n");
    sb.append("    keycloakSecret: ").append(toIndentedString(keycloakSecret)).append("\n");
    sb.append("    groupIds: ").append(toIndentedString(groupIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Indents every line after the first by four spaces, so a nested value's multi-line toString
    // lines up under its field label; a null value prints as the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
