/*
 * Carries the pool name and destination path read for one backup destination.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.model;

import lombok.Builder;

@Builder
public record ZpoolCommandInfoRecord(String zpoolName,
                                     String backupDestinationPath) {
}
