/*
 * Lists the proxy authentication methods, each with a display label, and converts a stored
 * constant name back into its value.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ProxyAuthenticationMethod {
    SPNEGO("Spnego"),
    KERBEROS("Kerberos"),
    NTLM("Ntlm"),
    DIGEST("Digest"),
    BASIC("Basic");

    private final String description;

    /**
     * The lookup compares case-sensitively against name(), so "BASIC" matches but the label
     * "Basic" does not; null also ends in the exception.
     */
    public static ProxyAuthenticationMethod fromString(String typeName) {
        for (ProxyAuthenticationMethod type : ProxyAuthenticationMethod.values()) {
            if (type.name().equals(typeName))
                return type;
        }
        throw new IllegalArgumentException("Cannot create proxy authentication method enum from " + typeName);
    }
}
