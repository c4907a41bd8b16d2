package eu.jaldato.pelnovo.api.node.register.core;

import java.util.Set;

/**
 * A node registered with the server, with its configuration and the backup destinations it can
 * reach.
 */
public record NodeRegisteredEvent(String guid, String name, String nodeConfig, Set<String> accessibleBackupDestinations) {
}
