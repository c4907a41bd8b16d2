/*
 * Authentication schemes available for a proxy connection, each with a capitalised display
 * description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum ProxyAuthenticationMethod {
    SPNEGO("Spnego"),
    KERBEROS("Kerberos"),
    NTLM("Ntlm"),
    DIGEST("Digest"),
    BASIC("Basic");

    private final String description;

    ProxyAuthenticationMethod(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
