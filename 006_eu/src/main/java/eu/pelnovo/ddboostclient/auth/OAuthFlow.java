/*
 * Four OAuth flow kinds; the constants are lowercase, so valueOf needs that exact spelling.
 */
package eu.pelnovo.ddboostclient.auth;

public enum OAuthFlow {
    accessCode, implicit, password, application
}
