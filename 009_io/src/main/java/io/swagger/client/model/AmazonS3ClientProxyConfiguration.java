/*
 * Holds proxy settings (domain, host, username, password, workstation, protocol, port and a list
 * of authentication methods) as a bean that Jackson maps to and from JSON through the
 * @JsonProperty keys. Every field starts as null, which stands for "not set", and each has a
 * chaining setter, a getter and a plain setter. The nested enum turns the method names to and from
 * JSON strings through getValue and fromValue. equals, hashCode and toString all cover the same
 * eight fields, and toString indents nested multi-line values with toIndentedString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AmazonS3ClientProxyConfiguration
 */

public class AmazonS3ClientProxyConfiguration   {
  @JsonProperty("clientProxyDomain")
  private String clientProxyDomain = null;

  @JsonProperty("clientProxyHost")
  private String clientProxyHost = null;

  @JsonProperty("clientProxyUsername")
  private String clientProxyUsername = null;

  @JsonProperty("clientProxyPassword")
  private String clientProxyPassword = null;

  @JsonProperty("clientProxyWorkstation")
  private String clientProxyWorkstation = null;

  @JsonProperty("clientProxyProtocol")
  private String clientProxyProtocol = null;

  /**
   * Boxed Integer rather than int so that an absent port stays null instead of turning into 0.
   */
  @JsonProperty("clientProxyPort")
  private Integer clientProxyPort = null;

  /**
   * Gets or Sets clientProxyAuthenticationMethods
   */
  public enum ClientProxyAuthenticationMethodsEnum {
    /**
     * Each constant's wire string matches its name, but JSON uses the value field through
     * getValue, not name(), so the two could differ without breaking serialization.
     */
    SPNEGO("SPNEGO"),
    
    KERBEROS("KERBEROS"),
    
    NTLM("NTLM"),
    
    DIGEST("DIGEST"),
    
    BASIC("BASIC");

    private String value;

    ClientProxyAuthenticationMethodsEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this for each incoming string. The match is exact and case-sensitive, so
     * "ntlm", an unknown method or a null input falls through the loop and returns null rather
     * than throwing, and such entries become null elements in the list.
     */
    @JsonCreator
    public static ClientProxyAuthenticationMethodsEnum fromValue(String input) {
      for (ClientProxyAuthenticationMethodsEnum b : ClientProxyAuthenticationMethodsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }@JsonProperty("clientProxyAuthenticationMethods")
  private List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods = null;

  /**
   * Chaining setters return this so a configuration can be built in one expression, for example
   * new AmazonS3ClientProxyConfiguration().clientProxyHost("h").clientProxyPort(8080).
   */
  public AmazonS3ClientProxyConfiguration clientProxyDomain(String clientProxyDomain) {
    this.clientProxyDomain = clientProxyDomain;
    return this;
  }

  /**
   * Get clientProxyDomain
   * @return clientProxyDomain
   */
  @Schema(description = "")
  public String getClientProxyDomain() {
    return clientProxyDomain;
  }

  /**
   * Same assignment as the chaining form but returns nothing, which matches the usual bean setter
   * shape.
   */
  public void setClientProxyDomain(String clientProxyDomain) {
    this.clientProxyDomain = clientProxyDomain;
  }

  public AmazonS3ClientProxyConfiguration clientProxyHost(String clientProxyHost) {
    this.clientProxyHost = clientProxyHost;
    return this;
  }

  /**
   * Get clientProxyHost
   * @return clientProxyHost
   */
  @Schema(description = "")
  public String getClientProxyHost() {
    return clientProxyHost;
  }

  public void setClientProxyHost(String clientProxyHost) {
    this.clientProxyHost = clientProxyHost;
  }

  public AmazonS3ClientProxyConfiguration clientProxyUsername(String clientProxyUsername) {
    this.clientProxyUsername = clientProxyUsername;
    return this;
  }

  /**
   * Get clientProxyUsername
   * @return clientProxyUsername
   */
  @Schema(description = "")
  public String getClientProxyUsername() {
    return clientProxyUsername;
  }

  public void setClientProxyUsername(String clientProxyUsername) {
    this.clientProxyUsername = clientProxyUsername;
  }

  public AmazonS3ClientProxyConfiguration clientProxyPassword(String clientProxyPassword) {
    this.clientProxyPassword = clientProxyPassword;
    return this;
  }

  /**
   * Get clientProxyPassword
   * @return clientProxyPassword
   */
  @Schema(description = "")
  public String getClientProxyPassword() {
    return clientProxyPassword;
  }

  public void setClientProxyPassword(String clientProxyPassword) {
    this.clientProxyPassword = clientProxyPassword;
  }

  public AmazonS3ClientProxyConfiguration clientProxyWorkstation(String clientProxyWorkstation) {
    this.clientProxyWorkstation = clientProxyWorkstation;
    return this;
  }

  /**
   * Get clientProxyWorkstation
   * @return clientProxyWorkstation
   */
  @Schema(description = "")
  public String getClientProxyWorkstation() {
    return clientProxyWorkstation;
  }

  public void setClientProxyWorkstation(String clientProxyWorkstation) {
    this.clientProxyWorkstation = clientProxyWorkstation;
  }

  public AmazonS3ClientProxyConfiguration clientProxyProtocol(String clientProxyProtocol) {
    this.clientProxyProtocol = clientProxyProtocol;
    return this;
  }

  /**
   * Get clientProxyProtocol
   * @return clientProxyProtocol
   */
  @Schema(description = "")
  public String getClientProxyProtocol() {
    return clientProxyProtocol;
  }

  public void setClientProxyProtocol(String clientProxyProtocol) {
    this.clientProxyProtocol = clientProxyProtocol;
  }

  public AmazonS3ClientProxyConfiguration clientProxyPort(Integer clientProxyPort) {
    this.clientProxyPort = clientProxyPort;
    return this;
  }

  /**
   * Get clientProxyPort
   * @return clientProxyPort
   */
  @Schema(description = "")
  public Integer getClientProxyPort() {
    return clientProxyPort;
  }

  public void setClientProxyPort(Integer clientProxyPort) {
    this.clientProxyPort = clientProxyPort;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object and in equals and hashCode.
   */
  public AmazonS3ClientProxyConfiguration clientProxyAuthenticationMethods(List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods) {
    this.clientProxyAuthenticationMethods = clientProxyAuthenticationMethods;
    return this;
  }

  /**
   * Creates an ArrayList on the first add, so the field stays null until a method is added.
   * Duplicates and null items are appended as given. If the field holds a list set from outside
   * that does not support add, this call fails with that list's exception.
   */
  public AmazonS3ClientProxyConfiguration addClientProxyAuthenticationMethodsItem(ClientProxyAuthenticationMethodsEnum clientProxyAuthenticationMethodsItem) {
    if (this.clientProxyAuthenticationMethods == null) {
      this.clientProxyAuthenticationMethods = new ArrayList<ClientProxyAuthenticationMethodsEnum>();
    }
    this.clientProxyAuthenticationMethods.add(clientProxyAuthenticationMethodsItem);
    return this;
  }

  /**
   * Get clientProxyAuthenticationMethods
   * @return clientProxyAuthenticationMethods
   */
  @Schema(description = "")
  public List<ClientProxyAuthenticationMethodsEnum> getClientProxyAuthenticationMethods() {
    // Returns the stored list itself, or null if nothing was set or added, so callers need a null
    // check before iterating.
    return clientProxyAuthenticationMethods;
  }

  public void setClientProxyAuthenticationMethods(List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods) {
    this.clientProxyAuthenticationMethods = clientProxyAuthenticationMethods;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // A reference to the same object is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // base instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AmazonS3ClientProxyConfiguration amazonS3ClientProxyConfiguration = (AmazonS3ClientProxyConfiguration) o;
    // Objects.equals treats two nulls as equal. The list comparison follows List.equals, which
    // depends on order, so [BASIC, NTLM] and [NTLM, BASIC] are not equal.
    return Objects.equals(this.clientProxyDomain, amazonS3ClientProxyConfiguration.clientProxyDomain) &&
        Objects.equals(this.clientProxyHost, amazonS3ClientProxyConfiguration.clientProxyHost) &&
        Objects.equals(this.clientProxyUsername, amazonS3ClientProxyConfiguration.clientProxyUsername) &&
        Objects.equals(this.clientProxyPassword, amazonS3ClientProxyConfiguration.clientProxyPassword) &&
        Objects.equals(this.clientProxyWorkstation, amazonS3ClientProxyConfiguration.clientProxyWorkstation) &&
        Objects.equals(this.clientProxyProtocol, amazonS3ClientProxyConfiguration.clientProxyProtocol) &&
        Objects.equals(this.clientProxyPort, amazonS3ClientProxyConfiguration.clientProxyPort) &&
        Objects.equals(this.clientProxyAuthenticationMethods, amazonS3ClientProxyConfiguration.clientProxyAuthenticationMethods);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hashes. A
    // field added to one of the two must be added to the other.
    return Objects.hash(clientProxyDomain, clientProxyHost, clientProxyUsername, clientProxyPassword, clientProxyWorkstation, clientProxyProtocol, clientProxyPort, clientProxyAuthenticationMethods);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    // The output is a header line, then one "    name: value" line per field, then a closing
    // brace.
    sb.append("class AmazonS3ClientProxyConfiguration {\n");

    sb.append("    clientProxyDomain: ").append(toIndentedString(clientProxyDomain)).append("\n");
    sb.append("    clientProxyHost: ").append(toIndentedString(clientProxyHost)).append("\n");
    sb.append("    clientProxyUsername: ").append(toIndentedString(clientProxyUsername)).append("\n");
    sb.append("    clientProxyPassword: ").append(toIndentedString(clientProxyPassword)).append("\n");
    sb.append("    clientProxyWorkstation: ").append(toIndentedString(clientProxyWorkstation)).append("\n");
    sb.append("    clientProxyProtocol: ").append(toIndentedString(clientProxyProtocol)).append("\n");
    sb.append("    clientProxyPort: ").append(toIndentedString(clientProxyPort)).append("\n");
    sb.append("    clientProxyAuthenticationMethods: ").append(toIndentedString(clientProxyAuthenticationMethods)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text "null" instead of throwing on toString().
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so a multi-line nested value lines up under its key.
    // For example, "a\nb" becomes "a\n    b". The first line is left as is because it follows the
    // key on the same line.
    return o.toString().replace("\n", "\n    ");
  }
}
