/*
 * Immutable carrier of the fields for a credential request, with the transport held as the enum;
 * Lombok's @Builder adds named-field construction.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.model;

import eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.type.PowerShellTransportType;

import lombok.Builder;

@Builder
public record CredentialRequestRecord(
    String name,
    String user,
    String password,
    String sshKeyPath,
    String sshKey,
    PowerShellTransportType powerShellTransportType) {}
