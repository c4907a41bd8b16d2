/*
 * Lists four OAuth2 flow kinds as plain constants; no behaviour is attached to them.
 */
package eu.jaldato.cloudserver.client.auth;

/**
 * Available Oauth2 Flow's
 */
public enum OAuthFlow {
    @SuppressWarnings("unused")
    accessCode,
    @SuppressWarnings("unused")
    implicit,
    @SuppressWarnings("unused")
    password,
    @SuppressWarnings("unused")
    application
}
