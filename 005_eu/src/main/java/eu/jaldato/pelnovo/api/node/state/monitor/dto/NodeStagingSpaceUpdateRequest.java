package eu.jaldato.pelnovo.api.node.state.monitor.dto;

/**
 * A node reports the size and use of its staging space, in bytes; either may be missing.
 */
public record NodeStagingSpaceUpdateRequest(String guid, Number totalSpace, Number usedSpace) {
}
