/*
 * Destination internal id plus the deduplicated available space to store for it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model;

import lombok.Builder;

@Builder
public record ZpoolSaveSpaceRecord(String internalId,
                                   Long totalDeduplicatedAvailableSpace) {
}
