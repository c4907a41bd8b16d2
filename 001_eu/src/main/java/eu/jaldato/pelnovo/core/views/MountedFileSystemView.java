/*
 * Renders a mounted file system as a six-cell CLI table row. Volume, label, type and size come
 * from the full FileSystem, fetched by guid through FileSystemController in getFileSystem. The
 * mounted backup guid and the mount path come from the mounted record itself.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.FileSystemController;
import eu.jaldato.pelnovo.core.domain.FileSystem;
import eu.jaldato.pelnovo.core.domain.MountedFileSystem;
import eu.jaldato.pelnovo.core.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MountedFileSystemView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"Mounted backup", "Volume", "Label", "Type", "Size", "Mount point"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        MountedFileSystem mfs = (MountedFileSystem)entity;
        // Shows the mounted backup's guid, not its name, or "-" when there is none.
        result.add(mfs.getMountedBackup() != null ? "" + mfs.getMountedBackup().getGuid() : "-");
        FileSystem fs = getFileSystem(mfs);
        // Each file-system text cell falls back to "-" when the lookup returned null or the field
        // itself is null.
        result.add(fs != null && fs.getVolume() != null ? fs.getVolume() : "-");
        result.add(fs != null && fs.getLabel() != null ? fs.getLabel() : "-");
        result.add(fs != null && fs.getType() != null ? fs.getType() : "-");
        // Size has no per-field null check; only a missing file system yields "-".
        result.add(fs != null ? NumberUtil.getReadableFileSize(fs.getSize()) : "-");
        result.add(mfs.getMountPath() != null ? mfs.getMountPath() : "-");
        return result;
    }

    private FileSystem getFileSystem(MountedFileSystem mountedFileSystem){
        // A null reference means no controller call and a null result.
        return mountedFileSystem.getFileSystem() != null ? FileSystemController.get(mountedFileSystem.getFileSystem().getGuid()) : null;
    }
}
