/*
 * Immutable record of one exported file: where it was written, its size, and its disk.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(staticName = "of")
@Getter
public class BlockVolumeBackupFile {

    private final String path;

    private final long size;

    private final NameAndGuid disk;

    /**
     * True for the CBT database file, false for the raw image.
     */
    private final boolean database;
}
