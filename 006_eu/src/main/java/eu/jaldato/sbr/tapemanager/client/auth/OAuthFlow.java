/*
 * Lists four OAuth flow kinds as enum constants named in lower case.
 */
package eu.jaldato.sbr.tapemanager.client.auth;

public enum OAuthFlow {
    accessCode, implicit, password, application
}
