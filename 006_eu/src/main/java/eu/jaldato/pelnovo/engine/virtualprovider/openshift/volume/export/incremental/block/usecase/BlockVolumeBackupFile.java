/*
 * Immutable record of one exported file: its local path, the size returned by the download, the
 * disk's id and name, and which of the three formats the file holds.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor(staticName = "of")
public class BlockVolumeBackupFile {
    private final String path;
    private final long size;
    private final NameAndGuid disk;
    private final Format format;

    public enum Format {
        RAW_INC, CBT_DATABASE_INC, CBT_DISK_ATTACHMENT
    }
}
