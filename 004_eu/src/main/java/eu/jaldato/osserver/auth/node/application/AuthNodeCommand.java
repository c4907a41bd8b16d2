package eu.jaldato.osserver.auth.node.application;

/**
 * Carries the plain-text password; AuthenticateNode compares it against a bcrypt hash.
 */
public record AuthNodeCommand(String username, String password) {}
