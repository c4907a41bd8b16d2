package eu.jaldato.pelnovo.core.http.access;

/**
 * Kind of requester a session belongs to.
 */
public enum RequestSourceType {
    USER,
    NODE
}
