/*
 * Immutable holder of cluster, storage and target virtual provider identifiers, built through
 * Lombok.
 */
package eu.jaldato.pelnovo.engine.task.domain;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ImportTargetProperties {

    private final String clusterId;

    private final String storageId;

    private final String targetVirtualProvider;
}
