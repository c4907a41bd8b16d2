/*
 * PowerShell remoting transport and authentication options with display descriptions, parsed from
 * text by fromString.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum PowerShellTransportType {

    BASIC("Basic"),
    PLAINTEXT("Plaintext"),
    CERTIFICATE("Certificate"),
    SSL("SSL"),
    KERBEROS("Kerberos"),
    NTLM("NTLM"),
    CREDSSP("CredSSP");

    private final String description;

    /**
     * Matches the exact, case-sensitive constant name, not the description. "NTLM" resolves, while
     * "ntlm" or "CredSSP" throws IllegalArgumentException, and null returns null.
     */
    public static PowerShellTransportType fromString(String typeName) {
        if(typeName == null)  return null;

        for(PowerShellTransportType type : PowerShellTransportType.values())
            if(type.name().equals(typeName))
                return type;

        throw new IllegalArgumentException("Cannot create power shell transport type enum from " + typeName);
    }
}
