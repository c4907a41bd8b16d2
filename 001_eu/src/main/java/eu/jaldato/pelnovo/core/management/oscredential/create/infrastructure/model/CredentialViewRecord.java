/*
 * Credential view record with no password or key content; the transport is kept as a String.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.model;

import lombok.Builder;

@Builder
public record CredentialViewRecord(
    String internalId,
    String name,
    String user,
    String sshKeyPath,
    String powerShellTransportType) {

}
