/*
 * Holds authentication settings as a plain data object that Jackson binds to and from JSON through
 * the @JsonProperty keys: nine LDAP fields and five Keycloak fields, each a nullable Boolean or
 * String. Callers fill it either with chained fluent methods that return the same instance or with
 * ordinary setters, and read it back through getters, with is-prefixed getters for the Boolean
 * fields. equals, hashCode and toString all walk the same fourteen fields in declaration order.
 * The private toIndentedString helper keeps multi-line field values aligned in the toString
 * output.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AuthSettingsDetailsResponseDto {
  /**
   * Every field starts as null, so a key absent from the JSON leaves its field null rather than
   * false or empty, and callers must null-check before unboxing any of the Boolean fields.
   */
  @JsonProperty("authLdapEnabled")
  private Boolean authLdapEnabled = null;

  @JsonProperty("authLdapUrl")
  private String authLdapUrl = null;

  @JsonProperty("authLdapBaseDn")
  private String authLdapBaseDn = null;

  @JsonProperty("authLdapUserFilter")
  private String authLdapUserFilter = null;

  @JsonProperty("authLdapUseTls")
  private Boolean authLdapUseTls = null;

  @JsonProperty("authLdapUseSsl")
  private Boolean authLdapUseSsl = null;

  @JsonProperty("authLdapAnonymousAccessAllowed")
  private Boolean authLdapAnonymousAccessAllowed = null;

  @JsonProperty("authLdapBindDn")
  private String authLdapBindDn = null;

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

  @JsonProperty("keycloakCert")
  private String keycloakCert = null;

  /**
   * Fluent setters like this one assign the field and return this same instance so calls chain;
   * for example, new AuthSettingsDetailsResponseDto().authLdapEnabled(true).authLdapUrl(url) sets
   * two fields on one object. The matching setX method does the same assignment but returns
   * nothing.
   */
  public AuthSettingsDetailsResponseDto authLdapEnabled(Boolean authLdapEnabled) {
    this.authLdapEnabled = authLdapEnabled;
    return this;
  }

   /**
   * Get authLdapEnabled
   * @return authLdapEnabled
  **/
  @Schema(description = "")
  public Boolean isAuthLdapEnabled() {
    return authLdapEnabled;
  }

  public void setAuthLdapEnabled(Boolean authLdapEnabled) {
    this.authLdapEnabled = authLdapEnabled;
  }

  public AuthSettingsDetailsResponseDto authLdapUrl(String authLdapUrl) {
    this.authLdapUrl = authLdapUrl;
    return this;
  }

   /**
   * Get authLdapUrl
   * @return authLdapUrl
  **/
  @Schema(description = "")
  public String getAuthLdapUrl() {
    return authLdapUrl;
  }

  public void setAuthLdapUrl(String authLdapUrl) {
    this.authLdapUrl = authLdapUrl;
  }

  public AuthSettingsDetailsResponseDto authLdapBaseDn(String authLdapBaseDn) {
    this.authLdapBaseDn = authLdapBaseDn;
    return this;
  }

   /**
   * Get authLdapBaseDn
   * @return authLdapBaseDn
  **/
  @Schema(description = "")
  public String getAuthLdapBaseDn() {
    return authLdapBaseDn;
  }

  public void setAuthLdapBaseDn(String authLdapBaseDn) {
    this.authLdapBaseDn = authLdapBaseDn;
  }

  public AuthSettingsDetailsResponseDto authLdapUserFilter(String authLdapUserFilter) {
    this.authLdapUserFilter = authLdapUserFilter;
    return this;
  }

   /**
   * Get authLdapUserFilter
   * @return authLdapUserFilter
  **/
  @Schema(description = "")
  public String getAuthLdapUserFilter() {
    return authLdapUserFilter;
  }

  public void setAuthLdapUserFilter(String authLdapUserFilter) {
    this.authLdapUserFilter = authLdapUserFilter;
  }

  /**
   * Stored independently of authLdapUseSsl; nothing in this class relates the two flags, so both,
   * either or neither may be set.
   */
  public AuthSettingsDetailsResponseDto authLdapUseTls(Boolean authLdapUseTls) {
    this.authLdapUseTls = authLdapUseTls;
    return this;
  }

   /**
   * Get authLdapUseTls
   * @return authLdapUseTls
  **/
  @Schema(description = "")
  public Boolean isAuthLdapUseTls() {
    return authLdapUseTls;
  }

  public void setAuthLdapUseTls(Boolean authLdapUseTls) {
    this.authLdapUseTls = authLdapUseTls;
  }

  public AuthSettingsDetailsResponseDto authLdapUseSsl(Boolean authLdapUseSsl) {
    this.authLdapUseSsl = authLdapUseSsl;
    return this;
  }

   /**
   * Get authLdapUseSsl
   * @return authLdapUseSsl
  **/
  @Schema(description = "")
  public Boolean isAuthLdapUseSsl() {
    return authLdapUseSsl;
  }

  public void setAuthLdapUseSsl(Boolean authLdapUseSsl) {
    this.authLdapUseSsl = authLdapUseSsl;
  }

  public AuthSettingsDetailsResponseDto authLdapAnonymousAccessAllowed(Boolean authLdapAnonymousAccessAllowed) {
    this.authLdapAnonymousAccessAllowed = authLdapAnonymousAccessAllowed;
    return this;
  }

   /**
   * Get authLdapAnonymousAccessAllowed
   * @return authLdapAnonymousAccessAllowed
  **/
  @Schema(description = "")
  public Boolean isAuthLdapAnonymousAccessAllowed() {
    return authLdapAnonymousAccessAllowed;
  }

  public void setAuthLdapAnonymousAccessAllowed(Boolean authLdapAnonymousAccessAllowed) {
    this.authLdapAnonymousAccessAllowed = authLdapAnonymousAccessAllowed;
  }

  public AuthSettingsDetailsResponseDto authLdapBindDn(String authLdapBindDn) {
    this.authLdapBindDn = authLdapBindDn;
    return this;
  }

   /**
   * Get authLdapBindDn
   * @return authLdapBindDn
  **/
  @Schema(description = "")
  public String getAuthLdapBindDn() {
    return authLdapBindDn;
  }

  public void setAuthLdapBindDn(String authLdapBindDn) {
    this.authLdapBindDn = authLdapBindDn;
  }

  public AuthSettingsDetailsResponseDto authLdapSubtreeSearchEnabled(Boolean authLdapSubtreeSearchEnabled) {
    this.authLdapSubtreeSearchEnabled = authLdapSubtreeSearchEnabled;
    return this;
  }

   /**
   * Get authLdapSubtreeSearchEnabled
   * @return authLdapSubtreeSearchEnabled
  **/
  @Schema(description = "")
  public Boolean isAuthLdapSubtreeSearchEnabled() {
    return authLdapSubtreeSearchEnabled;
  }

  public void setAuthLdapSubtreeSearchEnabled(Boolean authLdapSubtreeSearchEnabled) {
    this.authLdapSubtreeSearchEnabled = authLdapSubtreeSearchEnabled;
  }

  /**
   * The Keycloak fields are independent of the LDAP fields here; this object accepts
   * keycloakEnabled and authLdapEnabled both being true, false or null together.
   */
  public AuthSettingsDetailsResponseDto keycloakEnabled(Boolean keycloakEnabled) {
    this.keycloakEnabled = keycloakEnabled;
    return this;
  }

   /**
   * Get keycloakEnabled
   * @return keycloakEnabled
  **/
  @Schema(description = "")
  public Boolean isKeycloakEnabled() {
    return keycloakEnabled;
  }

  public void setKeycloakEnabled(Boolean keycloakEnabled) {
    this.keycloakEnabled = keycloakEnabled;
  }

  public AuthSettingsDetailsResponseDto keycloakServerUrl(String keycloakServerUrl) {
    this.keycloakServerUrl = keycloakServerUrl;
    return this;
  }

   /**
   * Get keycloakServerUrl
   * @return keycloakServerUrl
  **/
  @Schema(description = "")
  public String getKeycloakServerUrl() {
    return keycloakServerUrl;
  }

  public void setKeycloakServerUrl(String keycloakServerUrl) {
    this.keycloakServerUrl = keycloakServerUrl;
  }

  public AuthSettingsDetailsResponseDto keycloakRealm(String keycloakRealm) {
    this.keycloakRealm = keycloakRealm;
    return this;
  }

   /**
   * Get keycloakRealm
   * @return keycloakRealm
  **/
  @Schema(description = "")
  public String getKeycloakRealm() {
    return keycloakRealm;
  }

  public void setKeycloakRealm(String keycloakRealm) {
    this.keycloakRealm = keycloakRealm;
  }

  public AuthSettingsDetailsResponseDto keycloakResource(String keycloakResource) {
    this.keycloakResource = keycloakResource;
    return this;
  }

   /**
   * Get keycloakResource
   * @return keycloakResource
  **/
  @Schema(description = "")
  public String getKeycloakResource() {
    return keycloakResource;
  }

  public void setKeycloakResource(String keycloakResource) {
    this.keycloakResource = keycloakResource;
  }

  public AuthSettingsDetailsResponseDto keycloakCert(String keycloakCert) {
    this.keycloakCert = keycloakCert;
    return this;
  }

   /**
   * Get keycloakCert
   * @return keycloakCert
  **/
  @Schema(description = "")
  public String getKeycloakCert() {
    return keycloakCert;
  }

  public void setKeycloakCert(String keycloakCert) {
    this.keycloakCert = keycloakCert;
  }


  /**
   * Compares with getClass() rather than instanceof, so an instance of a subclass never equals a
   * plain instance, which keeps equals symmetric.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthSettingsDetailsResponseDto authSettingsDetailsResponseDto = (AuthSettingsDetailsResponseDto) o;
    // Compares all fourteen fields with Objects.equals, which treats two nulls as equal but null
    // and false as different, so a flag left unset and one set to false make two objects unequal.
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
        Objects.equals(this.keycloakCert, authSettingsDetailsResponseDto.keycloakCert);
  }

  @Override
  public int hashCode() {
    // Must cover exactly the fields equals compares, so a field added to one needs adding to the
    // other. Objects.hash starts at 1 and folds 31 * h + fieldHash over the arguments in order,
    // with null adding 0; for a single null argument that gives 31 * 1 + 0 = 31.
    return Objects.hash(authLdapEnabled, authLdapUrl, authLdapBaseDn, authLdapUserFilter, authLdapUseTls, authLdapUseSsl, authLdapAnonymousAccessAllowed, authLdapBindDn, authLdapSubtreeSearchEnabled, keycloakEnabled, keycloakServerUrl, keycloakRealm, keycloakResource, keycloakCert);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a multi-line dump with one line per field, each indented four spaces, in
    // declaration order, and the word null for unset fields.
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
    sb.append("    keycloakCert: ").append(toIndentedString(keycloakCert)).append("\n");
    sb.append("}");
    return sb.toString();
  }


  /**
   * Re-indents nested values by inserting four spaces after every newline in the value's toString,
   * so a value "a\nb" prints as "a\n    b" and stays aligned under its field label. A null value
   * returns the literal text null, so toString is never called on null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
