package eu.jaldato.pelnovo.api.node.state.monitor.dto;

/**
 * A node made itself heard (a request, a message on its channel).
 */
public record NodePingedEvent(String guid) {
}
