/*
 * Holds a proxy configuration (domain, host, user name, password, workstation, protocol, port and
 * a list of authentication methods) as a plain mutable model that Jackson maps to and from JSON
 * through the field-level property names. Each property has three entry points that write or read
 * the same field: a fluent method that returns this for chaining, a getter and a void setter. The
 * nested enum turns wire strings into constants and back. equals, hashCode and toString all walk
 * the same eight fields, and none of the methods checks or normalises a value.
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
 * Has only the implicit no-argument constructor, so every field starts null and a property stays
 * null until a fluent method, a setter or JSON binding fills it.
 */
public class ImpossibleCloudClientProxyConfiguration {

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
     * Boxed so that null can mean unset; no range is checked, so 0, negative numbers or values
     * above 65535 are stored as given.
     */
    @JsonProperty("clientProxyPort")
    private Integer clientProxyPort = null;

    /**
     * Gets or Sets clientProxyAuthenticationMethods
     */
    public enum ClientProxyAuthenticationMethodsEnum {
        /**
         * Each constant carries its own name as its wire string, and fromValue matches on that
         * string, so renaming a constant without its string keeps the JSON unchanged.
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
         * Marked with JsonValue, so Jackson writes this string, not the constant name, when
         * serialising.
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
         * Scans all constants in declaration order and compares exactly and case-sensitively, so
         * "BASIC" gives BASIC but "basic" gives null; a null input also gives null, because
         * value.equals(null) is false.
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
    }

    /**
     * Stays null until the fluent method, the setter or the first
     * addClientProxyAuthenticationMethodsItem call; elements may themselves be null when fromValue
     * found no match.
     */
    @JsonProperty("clientProxyAuthenticationMethods")
    private List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods = null;

    /**
     * Returns the same instance so that calls chain, e.g. new
     * ImpossibleCloudClientProxyConfiguration().clientProxyHost("h").clientProxyPort(8080) sets
     * both fields on one object.
     */
    public ImpossibleCloudClientProxyConfiguration clientProxyDomain(String clientProxyDomain) {
        this.clientProxyDomain = clientProxyDomain;
        return this;
    }

    /**
     * Get clientProxyDomain
     *
     * @return clientProxyDomain
     **/
    @Schema(description = "")
    public String getClientProxyDomain() {
        return clientProxyDomain;
    }

    public void setClientProxyDomain(String clientProxyDomain) {
        this.clientProxyDomain = clientProxyDomain;
    }

    public ImpossibleCloudClientProxyConfiguration clientProxyHost(String clientProxyHost) {
        this.clientProxyHost = clientProxyHost;
        return this;
    }

    /**
     * Get clientProxyHost
     *
     * @return clientProxyHost
     **/
    @Schema(description = "")
    public String getClientProxyHost() {
        return clientProxyHost;
    }

    public void setClientProxyHost(String clientProxyHost) {
        this.clientProxyHost = clientProxyHost;
    }

    public ImpossibleCloudClientProxyConfiguration clientProxyUsername(String clientProxyUsername) {
        this.clientProxyUsername = clientProxyUsername;
        return this;
    }

    /**
     * Get clientProxyUsername
     *
     * @return clientProxyUsername
     **/
    @Schema(description = "")
    public String getClientProxyUsername() {
        return clientProxyUsername;
    }

    public void setClientProxyUsername(String clientProxyUsername) {
        this.clientProxyUsername = clientProxyUsername;
    }

    public ImpossibleCloudClientProxyConfiguration clientProxyPassword(String clientProxyPassword) {
        this.clientProxyPassword = clientProxyPassword;
        return this;
    }

    /**
     * Get clientProxyPassword
     *
     * @return clientProxyPassword
     **/
    @Schema(description = "")
    public String getClientProxyPassword() {
        return clientProxyPassword;
    }

    public void setClientProxyPassword(String clientProxyPassword) {
        this.clientProxyPassword = clientProxyPassword;
    }

    public ImpossibleCloudClientProxyConfiguration clientProxyWorkstation(String clientProxyWorkstation) {
        this.clientProxyWorkstation = clientProxyWorkstation;
        return this;
    }

    /**
     * Get clientProxyWorkstation
     *
     * @return clientProxyWorkstation
     **/
    @Schema(description = "")
    public String getClientProxyWorkstation() {
        return clientProxyWorkstation;
    }

    public void setClientProxyWorkstation(String clientProxyWorkstation) {
        this.clientProxyWorkstation = clientProxyWorkstation;
    }

    public ImpossibleCloudClientProxyConfiguration clientProxyProtocol(String clientProxyProtocol) {
        this.clientProxyProtocol = clientProxyProtocol;
        return this;
    }

    /**
     * Get clientProxyProtocol
     *
     * @return clientProxyProtocol
     **/
    @Schema(description = "")
    public String getClientProxyProtocol() {
        return clientProxyProtocol;
    }

    public void setClientProxyProtocol(String clientProxyProtocol) {
        this.clientProxyProtocol = clientProxyProtocol;
    }

    public ImpossibleCloudClientProxyConfiguration clientProxyPort(Integer clientProxyPort) {
        this.clientProxyPort = clientProxyPort;
        return this;
    }

    /**
     * Get clientProxyPort
     *
     * @return clientProxyPort
     **/
    @Schema(description = "")
    public Integer getClientProxyPort() {
        return clientProxyPort;
    }

    public void setClientProxyPort(Integer clientProxyPort) {
        this.clientProxyPort = clientProxyPort;
    }

    /**
     * Keeps the given list reference as it is, so later changes the caller makes to that list show
     * up in this object, and null clears the property.
     */
    public ImpossibleCloudClientProxyConfiguration clientProxyAuthenticationMethods(List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods) {
        this.clientProxyAuthenticationMethods = clientProxyAuthenticationMethods;
        return this;
    }

    /**
     * Creates an ArrayList on the first call while the field is null, then appends; duplicates and
     * null items are kept in call order. If a list was set earlier, the item goes into that same
     * list object.
     */
    public ImpossibleCloudClientProxyConfiguration addClientProxyAuthenticationMethodsItem(ClientProxyAuthenticationMethodsEnum clientProxyAuthenticationMethodsItem) {
        if (this.clientProxyAuthenticationMethods == null) {
            this.clientProxyAuthenticationMethods = new ArrayList<ClientProxyAuthenticationMethodsEnum>();
        }
        this.clientProxyAuthenticationMethods.add(clientProxyAuthenticationMethodsItem);
        return this;
    }

    /**
     * Get clientProxyAuthenticationMethods
     *
     * @return clientProxyAuthenticationMethods
     **/
    @Schema(description = "")
    public List<ClientProxyAuthenticationMethodsEnum> getClientProxyAuthenticationMethods() {
        return clientProxyAuthenticationMethods;
    }

    public void setClientProxyAuthenticationMethods(List<ClientProxyAuthenticationMethodsEnum> clientProxyAuthenticationMethods) {
        this.clientProxyAuthenticationMethods = clientProxyAuthenticationMethods;
    }

    /**
     * The getClass comparison means an instance of a subclass never equals an instance of this
     * class. Fields are compared null-safely through Objects.equals, and the method lists are
     * compared with List.equals, so the same methods in a different order are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ImpossibleCloudClientProxyConfiguration impossibleCloudClientProxyConfiguration = (ImpossibleCloudClientProxyConfiguration) o;
        return Objects.equals(this.clientProxyDomain, impossibleCloudClientProxyConfiguration.clientProxyDomain) &&
                Objects.equals(this.clientProxyHost, impossibleCloudClientProxyConfiguration.clientProxyHost) &&
                Objects.equals(this.clientProxyUsername, impossibleCloudClientProxyConfiguration.clientProxyUsername) &&
                Objects.equals(this.clientProxyPassword, impossibleCloudClientProxyConfiguration.clientProxyPassword) &&
                Objects.equals(this.clientProxyWorkstation, impossibleCloudClientProxyConfiguration.clientProxyWorkstation) &&
                Objects.equals(this.clientProxyProtocol, impossibleCloudClientProxyConfiguration.clientProxyProtocol) &&
                Objects.equals(this.clientProxyPort, impossibleCloudClientProxyConfiguration.clientProxyPort) &&
                Objects.equals(this.clientProxyAuthenticationMethods, impossibleCloudClientProxyConfiguration.clientProxyAuthenticationMethods);
    }

    /**
     * Hashes the same eight fields that equals compares, which keeps equal objects at equal hash
     * codes; a field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(clientProxyDomain, clientProxyHost, clientProxyUsername, clientProxyPassword, clientProxyWorkstation, clientProxyProtocol, clientProxyPort, clientProxyAuthenticationMethods);
    }

    /**
     * Emits a header line, one line per field in declaration order, then a closing brace; each
     * field value passes through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ImpossibleCloudClientProxyConfiguration {\n");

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
    private String toIndentedString(Object o) {
        // A null field prints as the word null rather than raising an error.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after each line break, so a nested value printing "a\nb" becomes "a\n
        // b" and lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
