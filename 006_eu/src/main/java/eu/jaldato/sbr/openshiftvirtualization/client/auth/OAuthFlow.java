/*
 * Names four OAuth flow kinds; their declaration order fixes each constant's ordinal.
 */
package eu.jaldato.sbr.openshiftvirtualization.client.auth;

public enum OAuthFlow {
    accessCode, implicit, password, application
}
