package eu.jaldato.pelnovo.api.node.state.monitor.dto;

/**
 * A node logged in to the server.
 */
public record NodeLoggedInEvent(String guid) {
}
