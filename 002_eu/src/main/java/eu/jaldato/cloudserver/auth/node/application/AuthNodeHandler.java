/*
 * Contract that turns node login credentials into an issued token.
 */
package eu.jaldato.cloudserver.auth.node.application;

import eu.jaldato.cloudserver.auth.node.core.AuthenticatedNodeDetails;

public interface AuthNodeHandler {
    AuthenticatedNodeDetails handle(AuthNodeCommand command);
}
