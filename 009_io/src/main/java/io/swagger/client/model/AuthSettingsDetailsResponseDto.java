/*
 * Carries authentication settings as a mutable bean of nine LDAP fields and six Keycloak fields,
 * each bound by @JsonProperty to the JSON key of the same name so Jackson can read and write it.
 * All fields start null and stay null when their key is missing, so every value, including the
 * Boolean flags, has a third "absent" state. Boolean fields are read through is-prefixed getters
 * that return the boxed Boolean, and every field also has a void setter and a fluent setter
 * returning this. equals, hashCode and toString all cover the same fifteen fields in one order, so
 * a new field has to be added to each of them.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one is used and each field begins null
 * until a setter or a JSON key assigns it.
 */
public class AuthSettingsDetailsResponseDto   {
  
  
  
  /**
   * A boxed Boolean rather than boolean, so an absent key stays null instead of reading as false;
   * the other flags below work the same way.
   */
  @JsonProperty("authLdapEnabled")
  private Boolean authLdapEnabled = null;

  
  
  
  @JsonProperty("authLdapUrl")
  private String authLdapUrl = null;

  
  
  
  @JsonProperty("authLdapBaseDn")
  private String authLdapBaseDn = null;

  
  
  
  @JsonProperty("authLdapUserFilter")
  private String authLdapUserFilter = null;

  
  
  
  /**
   * authLdapUseTls and authLdapUseSsl are independent fields; nothing in this class stops both
   * being true, both false or both null.
   */
  @JsonProperty("authLdapUseTls")
  private Boolean authLdapUseTls = null;

  
  
  
  @JsonProperty("authLdapUseSsl")
  private Boolean authLdapUseSsl = null;

  
  
  
  @JsonProperty("authLdapAnonymousAccessAllowed")
  private Boolean authLdapAnonymousAccessAllowed = null;

  
  
  
  @JsonProperty("authLdapBindDn")
  private String authLdapBindDn = null;

  
  
  
  /**
   * Stored as sent; no field in this class depends on another, so enabling subtree search here
   * does not require or change any other LDAP setting.
   */
  @JsonProperty("authLdapSubtreeSearchEnabled")
  private Boolean authLdapSubtreeSearchEnabled = null;

  
  
  
  @JsonProperty("keycloakEnabled")
  private Boolean keycloakEnabled = null;

  
  
  
  @JsonProperty("keycloakServerUrl")
  private String keycloakServerUrl = null;

  
  
  
  @JsonProperty("keycloakRealm")
  private String keycloakRealm = null;

  
  
  
  @JsonProperty("keycloakResource")
  private String keycloakResource = null;

  
  
  
  @JsonProperty("keycloakSsoClientId")
  private String keycloakSsoClientId = null;

  
  
  
  /**
   * Held as a plain String with no parsing, trimming or validation, so whatever text arrives under
   * this key is returned unchanged by getKeycloakCert.
   */
  @JsonProperty("keycloakCert")
  private String keycloakCert = null;

  
  /**
   * 
   * @return authLdapEnabled
   **/
  @Schema(description = "")
  public Boolean isAuthLdapEnabled() {
    // Returns the boxed value, which may be null; writing if (dto.isAuthLdapEnabled()) unboxes it
    // and throws NullPointerException when the key was absent, whereas
    // Boolean.TRUE.equals(dto.isAuthLdapEnabled()) treats null as false.
    return authLdapEnabled;
  }

  /**
   * Accepts null, which clears the flag back to the absent state that equals and toString then
   * report as null.
   */
  public void setAuthLdapEnabled(Boolean authLdapEnabled) {
    this.authLdapEnabled = authLdapEnabled;
  }

  /**
   * Fluent variant: assigns and returns this so settings can be chained, e.g. new
   * AuthSettingsDetailsResponseDto().authLdapEnabled(true).authLdapUrl(u); every other field's
   * fluent setter has the same shape.
   */
  public AuthSettingsDetailsResponseDto authLdapEnabled(Boolean authLdapEnabled) {
    this.authLdapEnabled = authLdapEnabled;
    return this;
  }

  
  /**
   * 
   * @return authLdapUrl
   **/
  @Schema(description = "")
  public String getAuthLdapUrl() {
    return authLdapUrl;
  }

  public void setAuthLdapUrl(String authLdapUrl) {
    this.authLdapUrl = authLdapUrl;
  }

  public AuthSettingsDetailsResponseDto authLdapUrl(String authLdapUrl) {
    this.authLdapUrl = authLdapUrl;
    return this;
  }

  
  /**
   * 
   * @return authLdapBaseDn
   **/
  @Schema(description = "")
  public String getAuthLdapBaseDn() {
    return authLdapBaseDn;
  }

  public void setAuthLdapBaseDn(String authLdapBaseDn) {
    this.authLdapBaseDn = authLdapBaseDn;
  }

  public AuthSettingsDetailsResponseDto authLdapBaseDn(String authLdapBaseDn) {
    this.authLdapBaseDn = authLdapBaseDn;
    return this;
  }

  
  /**
   * 
   * @return authLdapUserFilter
   **/
  @Schema(description = "")
  public String getAuthLdapUserFilter() {
    return authLdapUserFilter;
  }

  public void setAuthLdapUserFilter(String authLdapUserFilter) {
    this.authLdapUserFilter = authLdapUserFilter;
  }

  public AuthSettingsDetailsResponseDto authLdapUserFilter(String authLdapUserFilter) {
    this.authLdapUserFilter = authLdapUserFilter;
    return this;
  }

  
  /**
   * 
   * @return authLdapUseTls
   **/
  @Schema(description = "")
  public Boolean isAuthLdapUseTls() {
    // Same null rule as isAuthLdapEnabled: unboxing this result without a null check throws when
    // the key was missing.
    return authLdapUseTls;
  }

  public void setAuthLdapUseTls(Boolean authLdapUseTls) {
    this.authLdapUseTls = authLdapUseTls;
  }

  public AuthSettingsDetailsResponseDto authLdapUseTls(Boolean authLdapUseTls) {
    this.authLdapUseTls = authLdapUseTls;
    return this;
  }

  
  /**
   * 
   * @return authLdapUseSsl
   **/
  @Schema(description = "")
  public Boolean isAuthLdapUseSsl() {
    return authLdapUseSsl;
  }

  public void setAuthLdapUseSsl(Boolean authLdapUseSsl) {
    this.authLdapUseSsl = authLdapUseSsl;
  }

  public AuthSettingsDetailsResponseDto authLdapUseSsl(Boolean authLdapUseSsl) {
    this.authLdapUseSsl = authLdapUseSsl;
    return this;
  }

  
  /**
   * 
   * @return authLdapAnonymousAccessAllowed
   **/
  @Schema(description = "")
  public Boolean isAuthLdapAnonymousAccessAllowed() {
    return authLdapAnonymousAccessAllowed;
  }

  public void setAuthLdapAnonymousAccessAllowed(Boolean authLdapAnonymousAccessAllowed) {
    this.authLdapAnonymousAccessAllowed = authLdapAnonymousAccessAllowed;
  }

  public AuthSettingsDetailsResponseDto authLdapAnonymousAccessAllowed(Boolean authLdapAnonymousAccessAllowed) {
    this.authLdapAnonymousAccessAllowed = authLdapAnonymousAccessAllowed;
    return this;
  }

  
  /**
   * 
   * @return authLdapBindDn
   **/
  @Schema(description = "")
  public String getAuthLdapBindDn() {
    return authLdapBindDn;
  }

  public void setAuthLdapBindDn(String authLdapBindDn) {
    this.authLdapBindDn = authLdapBindDn;
  }

  public AuthSettingsDetailsResponseDto authLdapBindDn(String authLdapBindDn) {
    this.authLdapBindDn = authLdapBindDn;
    return this;
  }

  
  /**
   * 
   * @return authLdapSubtreeSearchEnabled
   **/
  @Schema(description = "")
  public Boolean isAuthLdapSubtreeSearchEnabled() {
    return authLdapSubtreeSearchEnabled;
  }

  public void setAuthLdapSubtreeSearchEnabled(Boolean authLdapSubtreeSearchEnabled) {
    this.authLdapSubtreeSearchEnabled = authLdapSubtreeSearchEnabled;
  }

  public AuthSettingsDetailsResponseDto authLdapSubtreeSearchEnabled(Boolean authLdapSubtreeSearchEnabled) {
    this.authLdapSubtreeSearchEnabled = authLdapSubtreeSearchEnabled;
    return this;
  }

  
  /**
   * 
   * @return keycloakEnabled
   **/
  @Schema(description = "")
  public Boolean isKeycloakEnabled() {
    // The Keycloak flag is kept separate from authLdapEnabled; nothing here prevents both from
    // being true at once, so callers must decide what that combination means.
    return keycloakEnabled;
  }

  public void setKeycloakEnabled(Boolean keycloakEnabled) {
    this.keycloakEnabled = keycloakEnabled;
  }

  public AuthSettingsDetailsResponseDto keycloakEnabled(Boolean keycloakEnabled) {
    this.keycloakEnabled = keycloakEnabled;
    return this;
  }

  
  /**
   * 
   * @return keycloakServerUrl
   **/
  @Schema(description = "")
  public String getKeycloakServerUrl() {
    return keycloakServerUrl;
  }

  public void setKeycloakServerUrl(String keycloakServerUrl) {
    this.keycloakServerUrl = keycloakServerUrl;
  }

  public AuthSettingsDetailsResponseDto keycloakServerUrl(String keycloakServerUrl) {
    this.keycloakServerUrl = keycloakServerUrl;
    return this;
  }

  
  /**
   * 
   * @return keycloakRealm
   **/
  @Schema(description = "")
  public String getKeycloakRealm() {
    return keycloakRealm;
  }

  public void setKeycloakRealm(String keycloakRealm) {
    this.keycloakRealm = keycloakRealm;
  }

  public AuthSettingsDetailsResponseDto keycloakRealm(String keycloakRealm) {
    this.keycloakRealm = keycloakRealm;
    return this;
  }

  
  /**
   * 
   * @return keycloakResource
   **/
  @Schema(description = "")
  public String getKeycloakResource() {
    return keycloakResource;
  }

  public void setKeycloakResource(String keycloakResource) {
    this.keycloakResource = keycloakResource;
  }

  public AuthSettingsDetailsResponseDto keycloakResource(String keycloakResource) {
    this.keycloakResource = keycloakResource;
    return this;
  }

  
  /**
   * 
   * @return keycloakSsoClientId
   **/
  @Schema(description = "")
  public String getKeycloakSsoClientId() {
    return keycloakSsoClientId;
  }

  public void setKeycloakSsoClientId(String keycloakSsoClientId) {
    this.keycloakSsoClientId = keycloakSsoClientId;
  }

  public AuthSettingsDetailsResponseDto keycloakSsoClientId(String keycloakSsoClientId) {
    this.keycloakSsoClientId = keycloakSsoClientId;
    return this;
  }

  
  /**
   * 
   * @return keycloakCert
   **/
  @Schema(description = "")
  public String getKeycloakCert() {
    return keycloakCert;
  }

  public void setKeycloakCert(String keycloakCert) {
    this.keycloakCert = keycloakCert;
  }

  public AuthSettingsDetailsResponseDto keycloakCert(String keycloakCert) {
    this.keycloakCert = keycloakCert;
    return this;
  }

  
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut that returns true without comparing the fifteen fields.
    if (this == o) {
      return true;
    }
    // getClass() equality means a subclass instance is never equal to this type even with matching
    // fields; a null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthSettingsDetailsResponseDto authSettingsDetailsResponseDto = (AuthSettingsDetailsResponseDto) o;
    // Compares every field with Objects.equals, so two nulls match while null against false or an
    // empty string does not; for example, authLdapUseTls null and authLdapUseTls false make the
    // objects unequal.
    return Objects.equals(this.authLdapEnabled, authSettingsDetailsResponseDto.authLdapEnabled) &&
        Objects.equals(this.authLdapUrl, authSettingsDetailsResponseDto.authLdapUrl) &&
        Objects.equals(this.authLdapBaseDn, authSettingsDetailsResponseDto.authLdapBaseDn) &&
        Objects.equals(this.authLdapUserFilter, authSettingsDetailsResponseDto.authLdapUserFilter) &&
        Objects.equals(this.authLdapUseTls, authSettingsDetailsResponseDto.authLdapUseTls) &&
        Objects.equals(this.authLdapUseSsl, authSettingsDetailsResponseDto.authLdapUseSsl) &&
        Objects.equals(this.authLdapAnonymousAccessAllowed, authSettingsDetailsResponseDto.authLdapAnonymousAccessAllowed) &&
        Objects.equals(this.authLdapBindDn, authSettingsDetailsResponseDto.authLdapBindDn) &&
        Objects.equals(this.authLdapSubtreeSearchEnabled, authSettingsDetailsResponseDto.authLdapSubtreeSearchEnabled) &&
        Objects.equals(this.keycloakEnabled, authSettingsDetailsResponseDto.keycloakEnabled) &&
        Objects.equals(this.keycloakServerUrl, authSettingsDetailsResponseDto.keycloakServerUrl) &&
        Objects.equals(this.keycloakRealm, authSettingsDetailsResponseDto.keycloakRealm) &&
        Objects.equals(this.keycloakResource, authSettingsDetailsResponseDto.keycloakResource) &&
        Objects.equals(this.keycloakSsoClientId, authSettingsDetailsResponseDto.keycloakSsoClientId) &&
        Objects.equals(this.keycloakCert, authSettingsDetailsResponseDto.keycloakCert);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, keeping the equals/hashCode contract;
    // changing any field after the object is stored in a hash-based collection changes its hash
    // and can make it unfindable there.
    return Objects.hash(authLdapEnabled, authLdapUrl, authLdapBaseDn, authLdapUserFilter, authLdapUseTls, authLdapUseSsl, authLdapAnonymousAccessAllowed, authLdapBindDn, authLdapSubtreeSearchEnabled, keycloakEnabled, keycloakServerUrl, keycloakRealm, keycloakResource, keycloakSsoClientId, keycloakCert);
  }


  @Override
  public String toString()  {
    // Produces one line per field, four-space indented and labelled with its JSON name, wrapped in
    // a class header and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthSettingsDetailsResponseDto {\n");
    
    sb.append("    authLdapEnabled: ").append(toIndentedString(authLdapEnabled)).append("\n");
    sb.append("    authLdapUrl: ").append(toIndentedString(authLdapUrl)).append("\n");
    sb.append("    authLdapBaseDn: ").append(toIndentedString(authLdapBaseDn)).append("\n");
    sb.append("    authLdapUserFilter: ").append(toIndentedString(authLdapUserFilter)).append("\n");
    sb.append("    authLdapUseTls: ").append(toIndentedString(authLdapUseTls)).append("\n");
    sb.append("    authLdapUseSsl: ").append(toIndentedString(authLdapUseSsl)).append("\n");
    sb.append("    authLdapAnonymousAccessAllowed: ").append(toIndentedString(authLdapAnonymousAccessAllowed)).append("\n");
    sb.append("    authLdapBindDn: ").append(toIndentedString(authLdapBindDn)).append("\n");
    sb.append("    authLdapSubtreeSearchEnabled: ").append(toIndentedString(authLdapSubtreeSearchEnabled)).append("\n");
    sb.append("    keycloakEnabled: ").append(toIndentedString(keycloakEnabled)).append("\n");
    sb.append("    keycloakServerUrl: ").append(toIndentedString(keycloakServerUrl)).append("\n");
    sb.append("    keycloakRealm: ").append(toIndentedString(keycloakRealm)).append("\n");
    sb.append("    keycloakResource: ").append(toIndentedString(keycloakResource)).append("\n");
    sb.append("    keycloakSsoClientId: ").append(toIndentedString(keycloakSsoClientId)).append("\n");
    // keycloakCert is printed in full like every other field, and if its text holds line breaks,
    // toIndentedString indents each following line by four spaces, so "A\nB" prints as A with B on
    // the next line.
    sb.append("    keycloakCert: ").append(toIndentedString(keycloakCert)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, since the caller has already placed the
    // first line after its label; for example "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
