/*
 * Holds Keycloak authentication settings sent in a request: server URL, realm, resource, SSO
 * client id, secret and a list of group ids, mapped to JSON by Jackson through the property
 * annotations. Each field can be set by a chaining method that returns this or by a plain setter,
 * and the group list can also be grown one item at a time. equals, hashCode and toString all read
 * all six fields. Three fields are marked required in their Schema annotations, but the class
 * accepts null for every one.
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

  @JsonProperty("keycloakSsoClientId")
  private String keycloakSsoClientId = null;

  @JsonProperty("keycloakSecret")
  private String keycloakSecret = null;

  /**
   * Null means no list was given, which stays distinct from an empty list in equals.
   */
  @JsonProperty("groupIds")
  private List<String> groupIds = null;

  /**
   * This is the chaining form. For example, new
   * KeycloakAuthSettingsRequestDto().keycloakServerUrl(u).keycloakRealm(r) sets two fields in one
   * expression.
   */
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

  public KeycloakAuthSettingsRequestDto keycloakSsoClientId(String keycloakSsoClientId) {
    this.keycloakSsoClientId = keycloakSsoClientId;
    return this;
  }

   /**
   * Get keycloakSsoClientId
   * @return keycloakSsoClientId
  **/
  @Schema(description = "")
  public String getKeycloakSsoClientId() {
    return keycloakSsoClientId;
  }

  public void setKeycloakSsoClientId(String keycloakSsoClientId) {
    this.keycloakSsoClientId = keycloakSsoClientId;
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
   * Stores the caller's list reference itself, so later changes to that list show up here, and
   * addGroupIdsItem adds into that same list.
   */
  public KeycloakAuthSettingsRequestDto groupIds(List<String> groupIds) {
    this.groupIds = groupIds;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be added without calling setGroupIds first.
   * For example, addGroupIdsItem("a").addGroupIdsItem("b") on a fresh object yields ["a", "b"].
   */
  public KeycloakAuthSettingsRequestDto addGroupIdsItem(String groupIdsItem) {
    // Only a null list is replaced. If groupIds holds an unmodifiable list such as one from
    // List.of, the add below throws UnsupportedOperationException.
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
    // Requires an exact class match, so a subclass instance never compares equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeycloakAuthSettingsRequestDto keycloakAuthSettingsRequestDto = (KeycloakAuthSettingsRequestDto) o;
    // The lists are compared element by element in order, so ["a","b"] and ["b","a"] are not
    // equal.
    return Objects.equals(this.keycloakServerUrl, keycloakAuthSettingsRequestDto.keycloakServerUrl) &&
        Objects.equals(this.keycloakRealm, keycloakAuthSettingsRequestDto.keycloakRealm) &&
        Objects.equals(this.keycloakResource, keycloakAuthSettingsRequestDto.keycloakResource) &&
        Objects.equals(this.keycloakSsoClientId, keycloakAuthSettingsRequestDto.keycloakSsoClientId) &&
        Objects.equals(this.keycloakSecret, keycloakAuthSettingsRequestDto.keycloakSecret) &&
        Objects.equals(this.groupIds, keycloakAuthSettingsRequestDto.groupIds);
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals. The list's hash depends on its elements, so adding to
    // the list after storing this object in a hash-based collection changes its hash.
    return Objects.hash(keycloakServerUrl, keycloakRealm, keycloakResource, keycloakSsoClientId, keycloakSecret, groupIds);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeycloakAuthSettingsRequestDto {\n");
    
    sb.append("    keycloakServerUrl: ").append(toIndentedString(keycloakServerUrl)).append("\n");
    sb.append("    keycloakRealm: ").append(toIndentedString(keycloakRealm)).append("\n");
    sb.append("    keycloakResource: ").append(toIndentedString(keycloakResource)).append("\n");
    sb.append("    keycloakSsoClientId: ").append(toIndentedString(keycloakSsoClientId)).append("\n");
    sb.append("    keycloakSecret: ").append(toIndentedString(keycloakSecret)).append("\n");
    // The list prints through its own toString, for example [a, b] for an ArrayList, and
    // toIndentedString re-indents any newlines in it.
    sb.append("    groupIds: ").append(toIndentedString(groupIds)).append("\n");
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
    // Replacing each newline with a newline plus four spaces keeps multi-line values inside the
    // field's indent. A null field prints the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
