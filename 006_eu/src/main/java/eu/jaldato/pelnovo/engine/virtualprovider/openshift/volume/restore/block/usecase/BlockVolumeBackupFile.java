/*
 * Immutable pairing of a backup file path with its format, which decides whether the block restore
 * can upload it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
public class BlockVolumeBackupFile {
    private final String path;
    private final Format format;

    public enum Format {
        RAW, RAW_INC, CBT_DATABASE, CBT_DATABASE_INC, CBT_DISK_ATTACHMENT
    }
}
