package eu.jaldato.pelnovo.engine.conversion.converter.usecase.model;

import java.util.List;

/**
 * The disk files of one conversion, in slot order as given.
 */
public final class DiskFileList {

    private final List<DiskFile> diskFiles;

    private DiskFileList(List<DiskFile> diskFiles) {
        this.diskFiles = diskFiles;
    }

    public static DiskFileList of(List<DiskFile> diskFiles) {
        return new DiskFileList(List.copyOf(diskFiles));
    }

    public List<DiskFile> getAll() {
        return diskFiles;
    }
}
