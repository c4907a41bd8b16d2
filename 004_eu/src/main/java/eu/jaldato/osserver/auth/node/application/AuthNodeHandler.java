package eu.jaldato.osserver.auth.node.application;

import eu.jaldato.osserver.auth.node.core.AuthenticatedNodeDetails;

/**
 * Returns a signed token or throws; it never returns null for a login that fails.
 */
public interface AuthNodeHandler {
    AuthenticatedNodeDetails handle(AuthNodeCommand command);
}
