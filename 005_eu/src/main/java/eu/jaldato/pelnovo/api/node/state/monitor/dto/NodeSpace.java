package eu.jaldato.pelnovo.api.node.state.monitor.dto;

/**
 * Staging space of a node, in bytes.
 */
public record NodeSpace(long totalSpace, long usedSpace) {

    public static final NodeSpace NONE = new NodeSpace(0L, 0L);
}
