/*
 * Holds the LDAP and Keycloak authentication settings of an update request as a mutable object
 * whose fields map one-to-one to JSON keys. Each of the eighteen fields can be written in two
 * ways: a fluent method that returns the same object so calls chain, or a plain setter. Getters
 * return the stored values. The two group lists are created on demand by the add methods. The
 * equals, hashCode and toString methods all cover the same eighteen fields, and toString routes
 * every value through a helper that indents nested lines.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AuthSettingsUpdateRequestDto {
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

    /**
     * Starts as null, not as an empty list. The setter and getter pass the same list reference in
     * and out without copying, so changes a caller makes to that list show up in this object.
     */
    @JsonProperty("authLdapGroups")
    private List<NameAndGuid> authLdapGroups = null;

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
     * Stored as a plain String and, like every other field, printed as-is by toString and compared
     * by equals.
     */
    @JsonProperty("keycloakSecret")
    private String keycloakSecret = null;

    @JsonProperty("keycloakCert")
    private String keycloakCert = null;

    @JsonProperty("keycloakGroups")
    private List<NameAndGuid> keycloakGroups = null;


  /**
   * Assigns the field and returns this, so a request can be built in one expression, for example
   * new AuthSettingsUpdateRequestDto().authLdapEnabled(true).authLdapUrl(...).
   */
  public AuthSettingsUpdateRequestDto authLdapEnabled(Boolean authLdapEnabled) {
    this.authLdapEnabled = authLdapEnabled;
    return this;
  }

  
  /**
   * Returns the wrapper Boolean, which may be null. Unboxing it straight into a primitive boolean
   * while it is unset throws NullPointerException.
   */
  @Schema(description = "")
  public Boolean isAuthLdapEnabled() {
    return authLdapEnabled;
  }
  /**
   * Has the same effect as the fluent authLdapEnabled method but returns nothing, for callers that
   * expect bean-style setters.
   */
  public void setAuthLdapEnabled(Boolean authLdapEnabled) {
    this.authLdapEnabled = authLdapEnabled;
  }

  

  /**
   * Like the other fluent methods, it stores the argument unchanged, including null or an empty
   * string; no format check is applied to the value.
   */
  public AuthSettingsUpdateRequestDto authLdapUrl(String authLdapUrl) {
    this.authLdapUrl = authLdapUrl;
    return this;
  }

  
  @Schema(description = "")
  public String getAuthLdapUrl() {
    return authLdapUrl;
  }
  public void setAuthLdapUrl(String authLdapUrl) {
    this.authLdapUrl = authLdapUrl;
  }

  

  public AuthSettingsUpdateRequestDto authLdapBaseDn(String authLdapBaseDn) {
    this.authLdapBaseDn = authLdapBaseDn;
    return this;
  }

  
  @Schema(description = "")
  public String getAuthLdapBaseDn() {
    return authLdapBaseDn;
  }
  public void setAuthLdapBaseDn(String authLdapBaseDn) {
    this.authLdapBaseDn = authLdapBaseDn;
  }

  

  public AuthSettingsUpdateRequestDto authLdapUserFilter(String authLdapUserFilter) {
    this.authLdapUserFilter = authLdapUserFilter;
    return this;
  }

  
  @Schema(description = "")
  public String getAuthLdapUserFilter() {
    return authLdapUserFilter;
  }
  public void setAuthLdapUserFilter(String authLdapUserFilter) {
    this.authLdapUserFilter = authLdapUserFilter;
  }

  

  /**
   * Kept as a separate flag from authLdapUseSsl below, and nothing in this class stops both from
   * being true at the same time.
   */
  public AuthSettingsUpdateRequestDto authLdapUseTls(Boolean authLdapUseTls) {
    this.authLdapUseTls = authLdapUseTls;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isAuthLdapUseTls() {
    return authLdapUseTls;
  }
  public void setAuthLdapUseTls(Boolean authLdapUseTls) {
    this.authLdapUseTls = authLdapUseTls;
  }

  

  public AuthSettingsUpdateRequestDto authLdapUseSsl(Boolean authLdapUseSsl) {
    this.authLdapUseSsl = authLdapUseSsl;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isAuthLdapUseSsl() {
    return authLdapUseSsl;
  }
  public void setAuthLdapUseSsl(Boolean authLdapUseSsl) {
    this.authLdapUseSsl = authLdapUseSsl;
  }

  

  public AuthSettingsUpdateRequestDto authLdapAnonymousAccessAllowed(Boolean authLdapAnonymousAccessAllowed) {
    this.authLdapAnonymousAccessAllowed = authLdapAnonymousAccessAllowed;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isAuthLdapAnonymousAccessAllowed() {
    return authLdapAnonymousAccessAllowed;
  }
  public void setAuthLdapAnonymousAccessAllowed(Boolean authLdapAnonymousAccessAllowed) {
    this.authLdapAnonymousAccessAllowed = authLdapAnonymousAccessAllowed;
  }

  

  public AuthSettingsUpdateRequestDto authLdapBindDn(String authLdapBindDn) {
    this.authLdapBindDn = authLdapBindDn;
    return this;
  }

  
  @Schema(description = "")
  public String getAuthLdapBindDn() {
    return authLdapBindDn;
  }
  public void setAuthLdapBindDn(String authLdapBindDn) {
    this.authLdapBindDn = authLdapBindDn;
  }

  

  public AuthSettingsUpdateRequestDto authLdapSubtreeSearchEnabled(Boolean authLdapSubtreeSearchEnabled) {
    this.authLdapSubtreeSearchEnabled = authLdapSubtreeSearchEnabled;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isAuthLdapSubtreeSearchEnabled() {
    return authLdapSubtreeSearchEnabled;
  }
  public void setAuthLdapSubtreeSearchEnabled(Boolean authLdapSubtreeSearchEnabled) {
    this.authLdapSubtreeSearchEnabled = authLdapSubtreeSearchEnabled;
  }

  

  /**
   * Replaces the whole list reference, so passing null discards any items added earlier through
   * addAuthLdapGroupsItem.
   */
  public AuthSettingsUpdateRequestDto authLdapGroups(List<NameAndGuid> authLdapGroups) {
    this.authLdapGroups = authLdapGroups;
    return this;
  }

  
  @Schema(description = "")
  public List<NameAndGuid> getAuthLdapGroups() {
    return authLdapGroups;
  }
  public void setAuthLdapGroups(List<NameAndGuid> authLdapGroups) {
    this.authLdapGroups = authLdapGroups;
  }

  
  /**
   * Creates an ArrayList on the first call when the field is still null, then appends. On a fresh
   * object, two calls leave a list of size 2. If a list set earlier does not support add, such as
   * one from List.of, the append throws UnsupportedOperationException. A null item is appended
   * as-is.
   */
  public AuthSettingsUpdateRequestDto addAuthLdapGroupsItem(NameAndGuid authLdapGroupsItem) {
    if (this.authLdapGroups == null) {
      this.authLdapGroups = new ArrayList<>();
    }
    this.authLdapGroups.add(authLdapGroupsItem);
    return this;
  }

  

  /**
   * The Keycloak fields are independent of the LDAP ones, and this class does not check that both
   * are enabled or that either is.
   */
  public AuthSettingsUpdateRequestDto keycloakEnabled(Boolean keycloakEnabled) {
    this.keycloakEnabled = keycloakEnabled;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isKeycloakEnabled() {
    return keycloakEnabled;
  }
  public void setKeycloakEnabled(Boolean keycloakEnabled) {
    this.keycloakEnabled = keycloakEnabled;
  }

  

  public AuthSettingsUpdateRequestDto keycloakServerUrl(String keycloakServerUrl) {
    this.keycloakServerUrl = keycloakServerUrl;
    return this;
  }

  
  @Schema(description = "")
  public String getKeycloakServerUrl() {
    return keycloakServerUrl;
  }
  public void setKeycloakServerUrl(String keycloakServerUrl) {
    this.keycloakServerUrl = keycloakServerUrl;
  }

  

  public AuthSettingsUpdateRequestDto keycloakRealm(String keycloakRealm) {
    this.keycloakRealm = keycloakRealm;
    return this;
  }

  
  @Schema(description = "")
  public String getKeycloakRealm() {
    return keycloakRealm;
  }
  public void setKeycloakRealm(String keycloakRealm) {
    this.keycloakRealm = keycloakRealm;
  }

  

  public AuthSettingsUpdateRequestDto keycloakResource(String keycloakResource) {
    this.keycloakResource = keycloakResource;
    return this;
  }

  
  @Schema(description = "")
  public String getKeycloakResource() {
    return keycloakResource;
  }
  public void setKeycloakResource(String keycloakResource) {
    this.keycloakResource = keycloakResource;
  }

  

  public AuthSettingsUpdateRequestDto keycloakSsoClientId(String keycloakSsoClientId) {
    this.keycloakSsoClientId = keycloakSsoClientId;
    return this;
  }

  
  @Schema(description = "")
  public String getKeycloakSsoClientId() {
    return keycloakSsoClientId;
  }
  public void setKeycloakSsoClientId(String keycloakSsoClientId) {
    this.keycloakSsoClientId = keycloakSsoClientId;
  }

  

  public AuthSettingsUpdateRequestDto keycloakSecret(String keycloakSecret) {
    this.keycloakSecret = keycloakSecret;
    return this;
  }

  
  @Schema(description = "")
  public String getKeycloakSecret() {
    return keycloakSecret;
  }
  public void setKeycloakSecret(String keycloakSecret) {
    this.keycloakSecret = keycloakSecret;
  }

  

  public AuthSettingsUpdateRequestDto keycloakCert(String keycloakCert) {
    this.keycloakCert = keycloakCert;
    return this;
  }

  
  @Schema(description = "")
  public String getKeycloakCert() {
    return keycloakCert;
  }
  public void setKeycloakCert(String keycloakCert) {
    this.keycloakCert = keycloakCert;
  }

  

  /**
   * Like authLdapGroups, this replaces the whole reference, including with null. It is a separate
   * list from the LDAP groups.
   */
  public AuthSettingsUpdateRequestDto keycloakGroups(List<NameAndGuid> keycloakGroups) {
    this.keycloakGroups = keycloakGroups;
    return this;
  }

  
  @Schema(description = "")
  public List<NameAndGuid> getKeycloakGroups() {
    return keycloakGroups;
  }
  public void setKeycloakGroups(List<NameAndGuid> keycloakGroups) {
    this.keycloakGroups = keycloakGroups;
  }

  
  /**
   * Uses the same lazy creation as addAuthLdapGroupsItem but on keycloakGroups only, so adding
   * here never creates or changes the LDAP list.
   */
  public AuthSettingsUpdateRequestDto addKeycloakGroupsItem(NameAndGuid keycloakGroupsItem) {
    if (this.keycloakGroups == null) {
      this.keycloakGroups = new ArrayList<>();
    }
    this.keycloakGroups.add(keycloakGroupsItem);
    return this;
  }

  


  /**
   * The getClass comparison means an instance of a subclass is never equal to an instance of this
   * class, even when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
AuthSettingsUpdateRequestDto authSettingsUpdateRequestDto = (AuthSettingsUpdateRequestDto) o;
    // Objects.equals treats two nulls as equal, so two fresh objects compare equal. The lists are
    // compared with List.equals, element by element and in order, so the same groups in a
    // different order make the objects unequal.
    return Objects.equals(this.authLdapEnabled, authSettingsUpdateRequestDto.authLdapEnabled) &&
        Objects.equals(this.authLdapUrl, authSettingsUpdateRequestDto.authLdapUrl) &&
        Objects.equals(this.authLdapBaseDn, authSettingsUpdateRequestDto.authLdapBaseDn) &&
        Objects.equals(this.authLdapUserFilter, authSettingsUpdateRequestDto.authLdapUserFilter) &&
        Objects.equals(this.authLdapUseTls, authSettingsUpdateRequestDto.authLdapUseTls) &&
        Objects.equals(this.authLdapUseSsl, authSettingsUpdateRequestDto.authLdapUseSsl) &&
        Objects.equals(this.authLdapAnonymousAccessAllowed, authSettingsUpdateRequestDto.authLdapAnonymousAccessAllowed) &&
        Objects.equals(this.authLdapBindDn, authSettingsUpdateRequestDto.authLdapBindDn) &&
        Objects.equals(this.authLdapSubtreeSearchEnabled, authSettingsUpdateRequestDto.authLdapSubtreeSearchEnabled) &&
        Objects.equals(this.authLdapGroups, authSettingsUpdateRequestDto.authLdapGroups) &&
        Objects.equals(this.keycloakEnabled, authSettingsUpdateRequestDto.keycloakEnabled) &&
        Objects.equals(this.keycloakServerUrl, authSettingsUpdateRequestDto.keycloakServerUrl) &&
        Objects.equals(this.keycloakRealm, authSettingsUpdateRequestDto.keycloakRealm) &&
        Objects.equals(this.keycloakResource, authSettingsUpdateRequestDto.keycloakResource) &&
        Objects.equals(this.keycloakSsoClientId, authSettingsUpdateRequestDto.keycloakSsoClientId) &&
        Objects.equals(this.keycloakSecret, authSettingsUpdateRequestDto.keycloakSecret) &&
        Objects.equals(this.keycloakCert, authSettingsUpdateRequestDto.keycloakCert) &&
        Objects.equals(this.keycloakGroups, authSettingsUpdateRequestDto.keycloakGroups);
  }

  /**
   * Hashes the same eighteen fields that equals compares, so equal objects get equal hash codes.
   * Changing any field after the object is stored in a HashSet or used as a HashMap key changes
   * its hash, and the stored entry can no longer be found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(authLdapEnabled, authLdapUrl, authLdapBaseDn, authLdapUserFilter, authLdapUseTls, authLdapUseSsl, authLdapAnonymousAccessAllowed, authLdapBindDn, authLdapSubtreeSearchEnabled, authLdapGroups, keycloakEnabled, keycloakServerUrl, keycloakRealm, keycloakResource, keycloakSsoClientId, keycloakSecret, keycloakCert, keycloakGroups);
  }


  /**
   * Builds a multi-line text form with one labelled line per field, in declaration order, between
   * the class header and a closing brace.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthSettingsUpdateRequestDto {\n");
    
    // Each value goes through toIndentedString, so an unset field prints as null. A value whose
    // own toString spans several lines stays indented under its label instead of starting at
    // column zero.
    sb.append("    authLdapEnabled: ").append(toIndentedString(authLdapEnabled)).append("\n");
    sb.append("    authLdapUrl: ").append(toIndentedString(authLdapUrl)).append("\n");
    sb.append("    authLdapBaseDn: ").append(toIndentedString(authLdapBaseDn)).append("\n");
    sb.append("    authLdapUserFilter: ").append(toIndentedString(authLdapUserFilter)).append("\n");
    sb.append("    authLdapUseTls: ").append(toIndentedString(authLdapUseTls)).append("\n");
    sb.append("    authLdapUseSsl: ").append(toIndentedString(authLdapUseSsl)).append("\n");
    sb.append("    authLdapAnonymousAccessAllowed: ").append(toIndentedString(authLdapAnonymousAccessAllowed)).append("\n");
    sb.append("    authLdapBindDn: ").append(toIndentedString(authLdapBindDn)).append("\n");
    sb.append("    authLdapSubtreeSearchEnabled: ").append(toIndentedString(authLdapSubtreeSearchEnabled)).append("\n");
    sb.append("    authLdapGroups: ").append(toIndentedString(authLdapGroups)).append("\n");
    sb.append("    keycloakEnabled: ").append(toIndentedString(keycloakEnabled)).append("\n");
    sb.append("    keycloakServerUrl: ").append(toIndentedString(keycloakServerUrl)).append("\n");
    sb.append("    keycloakRealm: ").append(toIndentedString(keycloakRealm)).append("\n");
    sb.append("    keycloakResource: ").append(toIndentedString(keycloakResource)).append("\n");
    sb.append("    keycloakSsoClientId: ").append(toIndentedString(keycloakSsoClientId)).append("\n");
    sb.append("    keycloakSecret: ").append(toIndentedString(keycloakSecret)).append("\n");
    sb.append("    keycloakCert: ").append(toIndentedString(keycloakCert)).append("\n");
    sb.append("    keycloakGroups: ").append(toIndentedString(keycloakGroups)).append("\n");
    // The closing brace is appended without a trailing newline, so the result ends exactly at the
    // brace.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text null for a missing value rather than letting o.toString() throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline, leaving the first line as is. For example, "a\nb"
    // becomes "a\n    b", which lines up with the four-space indent toString puts before each
    // field label.
    return o.toString().replace("\n", "\n    ");
  }
}
