/*
 * Models a proxy setup sent in a request, with the same eight Jackson-mapped fields as the details
 * model: domain, host, user name, password, workstation, protocol, port and a list of
 * authentication methods. Values arrive through chaining methods that return this, plain setters,
 * or Jackson using each field's JSON key, and all begin as null. Its nested enum is a separate
 * type from the one in ClientProxyConfigurationDetails, so a list of one cannot be assigned to the
 * other without converting each element, for instance through getValue and fromValue. equals,
 * hashCode and toString all read the full field set.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClientProxyConfigurationRequest {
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
   * Integer rather than int, so null marks a port that was never given; callers must check before
   * unboxing.
   */
  @JsonProperty("clientProxyPort")
  private Integer clientProxyPort = null;

  /**
   * Authentication methods for the proxy server.
   */
  public enum ClientProxyAuthenticationMethodsEnum {
    /**
     * Wire text equals each constant name; Jackson uses the constructor argument, not name(), when
     * reading and writing.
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
     * Serializes each constant as its plain string, e.g. "KERBEROS".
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
     * Registered as Jackson's factory for this enum; it scans the five constants in declaration
     * order and returns the first exact match.
     */
    @JsonCreator
    public static ClientProxyAuthenticationMethodsEnum fromValue(String input) {
      for (ClientProxyAuthenticationMethodsEnum b : ClientProxyAuthenticationMethodsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Both a null input and text matching no constant end here, so an unrecognized method
      // becomes a null list element rather than a parse error.
      return null;
    }
  }

  /**
   * Null unless filled; the setter and the chaining method store the passed list without copying
   * it.
   */
  @JsonProperty("clientProxyAuthenticationMethods")
  private List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods = null;

  public ClientProxyConfigurationRequest clientProxyDomain(String clientProxyDomain) {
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

  public ClientProxyConfigurationRequest clientProxyHost(String clientProxyHost) {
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

  public ClientProxyConfigurationRequest clientProxyUsername(String clientProxyUsername) {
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

  public ClientProxyConfigurationRequest clientProxyPassword(String clientProxyPassword) {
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

  public ClientProxyConfigurationRequest clientProxyWorkstation(String clientProxyWorkstation) {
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

  public ClientProxyConfigurationRequest clientProxyProtocol(String clientProxyProtocol) {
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

  public ClientProxyConfigurationRequest clientProxyPort(Integer clientProxyPort) {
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

  public ClientProxyConfigurationRequest clientProxyAuthenticationMethods(List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods) {
    this.clientProxyAuthenticationMethods = clientProxyAuthenticationMethods;
    return this;
  }

  /**
   * Lazily creates the list so that chained adds on a new object work; with a list already set the
   * item is appended to that same list, and duplicates are kept.
   */
  public ClientProxyConfigurationRequest addClientProxyAuthenticationMethodsItem(ClientProxyAuthenticationMethodsEnum clientProxyAuthenticationMethodsItem) {
    if (this.clientProxyAuthenticationMethods == null) {
      this.clientProxyAuthenticationMethods = new ArrayList<>();
    }
    this.clientProxyAuthenticationMethods.add(clientProxyAuthenticationMethodsItem);
    return this;
  }

  @Schema(description = "")
  public List<ClientProxyAuthenticationMethodsEnum> getClientProxyAuthenticationMethods() {
    // Hands back the live list or null, never a copy.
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
    // The exact class check means equality needs the same concrete type, not just the same field
    // values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClientProxyConfigurationRequest clientProxyConfigurationRequest = (ClientProxyConfigurationRequest) o;
    // All eight fields must match; the list comparison depends on order and duplicates.
    return Objects.equals(this.clientProxyDomain, clientProxyConfigurationRequest.clientProxyDomain) &&
        Objects.equals(this.clientProxyHost, clientProxyConfigurationRequest.clientProxyHost) &&
        Objects.equals(this.clientProxyUsername, clientProxyConfigurationRequest.clientProxyUsername) &&
        Objects.equals(this.clientProxyPassword, clientProxyConfigurationRequest.clientProxyPassword) &&
        Objects.equals(this.clientProxyWorkstation, clientProxyConfigurationRequest.clientProxyWorkstation) &&
        Objects.equals(this.clientProxyProtocol, clientProxyConfigurationRequest.clientProxyProtocol) &&
        Objects.equals(this.clientProxyPort, clientProxyConfigurationRequest.clientProxyPort) &&
        Objects.equals(this.clientProxyAuthenticationMethods, clientProxyConfigurationRequest.clientProxyAuthenticationMethods);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping equal requests on equal hash codes; a request
    // mutated while held in a hash-based collection can no longer be found there.
    return Objects.hash(clientProxyDomain, clientProxyHost, clientProxyUsername, clientProxyPassword, clientProxyWorkstation, clientProxyProtocol, clientProxyPort, clientProxyAuthenticationMethods);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a block with one "    name: value" line per field between the header and "}".
    sb.append("class ClientProxyConfigurationRequest {\n");
    
    sb.append("    clientProxyDomain: ").append(toIndentedString(clientProxyDomain)).append("\n");
    sb.append("    clientProxyHost: ").append(toIndentedString(clientProxyHost)).append("\n");
    sb.append("    clientProxyUsername: ").append(toIndentedString(clientProxyUsername)).append("\n");
    sb.append("    clientProxyPassword: ").append(toIndentedString(clientProxyPassword)).append("\n");
    sb.append("    clientProxyWorkstation: ").append(toIndentedString(clientProxyWorkstation)).append("\n");
    sb.append("    clientProxyProtocol: ").append(toIndentedString(clientProxyProtocol)).append("\n");
    sb.append("    clientProxyPort: ").append(toIndentedString(clientProxyPort)).append("\n");
    // Prints the list's own text, e.g. [SPNEGO], or "null" when unset.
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
    // Pushes continuation lines four spaces right so that nested multi-line values line up under
    // their label.
    return o.toString().replace("\n", "\n    ");
  }

}
