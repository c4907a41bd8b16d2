package eu.jaldato.pelnovo.api.node.state.monitor.dto;

import java.util.Set;

/**
 * What the monitor keeps of a newly known node.
 */
public record NodeMetadataRequest(String guid, String nodeConfig, Set<String> accessibleBackupDestinations,
                                  long totalSpace, long usedSpace) {
}
