package eu.jaldato.osserver.auth.node.core;

/**
 * expiresInMinutes is in minutes, for example 30.
 */
public record AuthenticatedNodeDetails(String token, int expiresInMinutes) {}
