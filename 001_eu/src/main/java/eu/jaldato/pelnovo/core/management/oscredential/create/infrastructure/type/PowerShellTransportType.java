/*
 * PowerShell transport kinds, each with a display description exposed by a Lombok getter;
 * fromString turns a constant name back into a value and returns null for null.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.type;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum PowerShellTransportType {
  BASIC("Basic"),
  PLAINTEXT("Plaintext"),
  CERTIFICATE("Certificate"),
  SSL("SSL"),
  KERBEROS("Kerberos"),
  NTLM("NTLM"),
  CREDSSP("CredSSP");


  @Getter
  private final String description;

  public static PowerShellTransportType fromString(String typeName) {
    if (typeName == null) {
      return null;
    }
    for (var type : PowerShellTransportType.values()) {
      // Matches the constant name, not the description, and case-sensitively: "CREDSSP" gives
      // CREDSSP, while "CredSSP" falls through and throws.
      if (type.name().equals(typeName)) {
        return type;
      }
    }

    throw new IllegalArgumentException("Cannot create power shell transport type enum from " + typeName);
  }
}
