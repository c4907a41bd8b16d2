/*
 * Enumerates four OAuth flow kinds; valueOf needs the exact lower camel case spelling.
 */
package eu.jaldato.osserver.client.auth;

public enum OAuthFlow {
    accessCode, implicit, password, application
}
