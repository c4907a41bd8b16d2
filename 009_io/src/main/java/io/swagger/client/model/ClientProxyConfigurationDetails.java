/*
 * Holds one proxy setup as a mutable Jackson-mapped bean: seven scalar values (domain, host, user
 * name, password, workstation, protocol, port) plus a list of authentication methods taken from
 * the nested enum. Each value can be set by a chaining method that returns this, by a plain
 * setter, or by Jackson through the JSON key named in its annotation. Every field starts as null,
 * so a JSON key that is missing leaves null rather than a default. Equality, hashing and the
 * multi-line text form are all built from the same eight fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClientProxyConfigurationDetails {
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
   * Boxed so an absent port stays null; unboxing it into an int without a null check throws
   * NullPointerException.
   */
  @JsonProperty("clientProxyPort")
  private Integer clientProxyPort = null;

  /**
   * Authentication methods for the proxy server.
   */
  public enum ClientProxyAuthenticationMethodsEnum {
    /**
     * The string passed to each constant, not the constant's name, is the text written to and read
     * from JSON; here the two happen to match.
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

    /**
     * Makes Jackson write a constant as this bare string rather than as an object.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this for each list element it reads; the lookup is a linear pass over values()
     * using exact equals.
     */
    @JsonCreator
    public static ClientProxyAuthenticationMethodsEnum fromValue(String input) {
      for (ClientProxyAuthenticationMethodsEnum b : ClientProxyAuthenticationMethodsEnum.values()) {
        // A null input matches nothing because b.value is never null, and the comparison is case
        // sensitive, so "basic" does not match BASIC.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown text gives null instead of an exception, so a JSON array ["BASIC","FOO"] reads as
      // a list of BASIC and null.
      return null;
    }
  }

  /**
   * Stays null until a setter, the chaining method or the first add call fills it; the setter and
   * chaining method keep the caller's list itself, so later changes to that list show up here.
   */
  @JsonProperty("clientProxyAuthenticationMethods")
  private List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods = null;

  public ClientProxyConfigurationDetails clientProxyDomain(String clientProxyDomain) {
    this.clientProxyDomain = clientProxyDomain;
    return this;
  }

  @Schema(description = "")
  public String getClientProxyDomain() {
    return clientProxyDomain;
  }

  public void setClientProxyDomain(String clientProxyDomain) {
    this.clientProxyDomain = clientProxyDomain;
  }

  public ClientProxyConfigurationDetails clientProxyHost(String clientProxyHost) {
    this.clientProxyHost = clientProxyHost;
    return this;
  }

  @Schema(description = "")
  public String getClientProxyHost() {
    return clientProxyHost;
  }

  public void setClientProxyHost(String clientProxyHost) {
    this.clientProxyHost = clientProxyHost;
  }

  public ClientProxyConfigurationDetails clientProxyUsername(String clientProxyUsername) {
    this.clientProxyUsername = clientProxyUsername;
    return this;
  }

  @Schema(description = "")
  public String getClientProxyUsername() {
    return clientProxyUsername;
  }

  public void setClientProxyUsername(String clientProxyUsername) {
    this.clientProxyUsername = clientProxyUsername;
  }

  public ClientProxyConfigurationDetails clientProxyPassword(String clientProxyPassword) {
    this.clientProxyPassword = clientProxyPassword;
    return this;
  }

  @Schema(description = "")
  public String getClientProxyPassword() {
    return clientProxyPassword;
  }

  public void setClientProxyPassword(String clientProxyPassword) {
    this.clientProxyPassword = clientProxyPassword;
  }

  public ClientProxyConfigurationDetails clientProxyWorkstation(String clientProxyWorkstation) {
    this.clientProxyWorkstation = clientProxyWorkstation;
    return this;
  }

  @Schema(description = "")
  public String getClientProxyWorkstation() {
    return clientProxyWorkstation;
  }

  public void setClientProxyWorkstation(String clientProxyWorkstation) {
    this.clientProxyWorkstation = clientProxyWorkstation;
  }

  public ClientProxyConfigurationDetails clientProxyProtocol(String clientProxyProtocol) {
    this.clientProxyProtocol = clientProxyProtocol;
    return this;
  }

  @Schema(description = "")
  public String getClientProxyProtocol() {
    return clientProxyProtocol;
  }

  public void setClientProxyProtocol(String clientProxyProtocol) {
    this.clientProxyProtocol = clientProxyProtocol;
  }

  public ClientProxyConfigurationDetails clientProxyPort(Integer clientProxyPort) {
    this.clientProxyPort = clientProxyPort;
    return this;
  }

  @Schema(description = "")
  public Integer getClientProxyPort() {
    return clientProxyPort;
  }

  public void setClientProxyPort(Integer clientProxyPort) {
    this.clientProxyPort = clientProxyPort;
  }

  public ClientProxyConfigurationDetails clientProxyAuthenticationMethods(List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods) {
    this.clientProxyAuthenticationMethods = clientProxyAuthenticationMethods;
    return this;
  }

  /**
   * Creates an ArrayList on first use so adds work on a fresh object; e.g.
   * addClientProxyAuthenticationMethodsItem(BASIC) then (NTLM) yields [BASIC, NTLM]. After a
   * setter call the item goes into the caller's list instead, which must accept add.
   */
  public ClientProxyConfigurationDetails addClientProxyAuthenticationMethodsItem(ClientProxyAuthenticationMethodsEnum clientProxyAuthenticationMethodsItem) {
    if (this.clientProxyAuthenticationMethods == null) {
      this.clientProxyAuthenticationMethods = new ArrayList<>();
    }
    this.clientProxyAuthenticationMethods.add(clientProxyAuthenticationMethodsItem);
    return this;
  }

  @Schema(description = "")
  public List<ClientProxyAuthenticationMethodsEnum> getClientProxyAuthenticationMethods() {
    // Returns the stored list itself, so callers may get null and any edit they make changes this
    // object.
    return clientProxyAuthenticationMethods;
  }

  public void setClientProxyAuthenticationMethods(List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods) {
    this.clientProxyAuthenticationMethods = clientProxyAuthenticationMethods;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes rather than using instanceof means a subclass instance never equals a base
    // one, and a ClientProxyConfigurationRequest with the same values never equals this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClientProxyConfigurationDetails clientProxyConfigurationDetails = (ClientProxyConfigurationDetails) o;
    // Lists compare element by element in order, so [BASIC, NTLM] differs from [NTLM, BASIC]; two
    // null fields count as equal.
    return Objects.equals(this.clientProxyDomain, clientProxyConfigurationDetails.clientProxyDomain) &&
        Objects.equals(this.clientProxyHost, clientProxyConfigurationDetails.clientProxyHost) &&
        Objects.equals(this.clientProxyUsername, clientProxyConfigurationDetails.clientProxyUsername) &&
        Objects.equals(this.clientProxyPassword, clientProxyConfigurationDetails.clientProxyPassword) &&
        Objects.equals(this.clientProxyWorkstation, clientProxyConfigurationDetails.clientProxyWorkstation) &&
        Objects.equals(this.clientProxyProtocol, clientProxyConfigurationDetails.clientProxyProtocol) &&
        Objects.equals(this.clientProxyPort, clientProxyConfigurationDetails.clientProxyPort) &&
        Objects.equals(this.clientProxyAuthenticationMethods, clientProxyConfigurationDetails.clientProxyAuthenticationMethods);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hashes; changing a
    // field after using the object as a HashMap key or HashSet member leaves it under a stale
    // hash.
    return Objects.hash(clientProxyDomain, clientProxyHost, clientProxyUsername, clientProxyPassword, clientProxyWorkstation, clientProxyProtocol, clientProxyPort, clientProxyAuthenticationMethods);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output is this header, one indented "name: value" line per field such as "
    // clientProxyPort: 8080", then a closing brace.
    sb.append("class ClientProxyConfigurationDetails {\n");
    
    sb.append("    clientProxyDomain: ").append(toIndentedString(clientProxyDomain)).append("\n");
    sb.append("    clientProxyHost: ").append(toIndentedString(clientProxyHost)).append("\n");
    sb.append("    clientProxyUsername: ").append(toIndentedString(clientProxyUsername)).append("\n");
    sb.append("    clientProxyPassword: ").append(toIndentedString(clientProxyPassword)).append("\n");
    sb.append("    clientProxyWorkstation: ").append(toIndentedString(clientProxyWorkstation)).append("\n");
    sb.append("    clientProxyProtocol: ").append(toIndentedString(clientProxyProtocol)).append("\n");
    sb.append("    clientProxyPort: ").append(toIndentedString(clientProxyPort)).append("\n");
    // The list prints through its own toString, e.g. [BASIC, NTLM], because each constant's
    // toString is its wire text.
    sb.append("    clientProxyAuthenticationMethods: ").append(toIndentedString(clientProxyAuthenticationMethods)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces after it so a multi-line value stays under its label: "a\nb"
    // becomes "a\n    b". Text without newlines comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
