/*
 * Immutable wrapper around a list of exported files, created through `of` or the EMPTY constant. A
 * null list maps to the shared EMPTY instance, so getItems never returns null. A non-null list is
 * stored as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.List;

import static lombok.AccessLevel.PRIVATE;

@RequiredArgsConstructor(access = PRIVATE)
public class BlockVolumeBackupFileList {
    public static final BlockVolumeBackupFileList EMPTY = new BlockVolumeBackupFileList(List.of());

    @Getter
    private final List<BlockVolumeBackupFile> items;

    public static BlockVolumeBackupFileList of(List<BlockVolumeBackupFile> items) {
        return items == null ? EMPTY : new BlockVolumeBackupFileList(items);
    }
}
