/*
 * Enumerates proxy authentication methods, each with a capitalised display description from
 * Lombok's getDescription().
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.Getter;

@Getter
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
}
