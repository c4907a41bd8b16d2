/*
 * Immutable wrapper around the files produced by a full block volume export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.List;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class BlockVolumeBackupFileList {

    /**
     * A shared empty instance, also returned for null input.
     */
    public static final BlockVolumeBackupFileList EMPTY = new BlockVolumeBackupFileList(List.of());

    private final List<BlockVolumeBackupFile> items;

    public static BlockVolumeBackupFileList of(List<BlockVolumeBackupFile> items) {
        // A null list maps to EMPTY, so callers never see null items. A non-null list is kept as
        // given.
        return items == null ? EMPTY : new BlockVolumeBackupFileList(items);
    }
}
