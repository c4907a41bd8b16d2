package eu.jaldato.pelnovo.api.node.state.monitor.dto.update;

/**
 * New staging space figures of a node, in bytes.
 */
public record NodeSpaceUpdateRequest(String guid, long totalSpace, long usedSpace) {
}
