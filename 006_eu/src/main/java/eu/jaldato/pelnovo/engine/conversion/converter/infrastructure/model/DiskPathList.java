/*
 * Wraps a list of filesystem paths to disk images. The list is built either from paths directly or
 * by parsing each disk file's current path string, and null input of either kind yields the shared
 * empty DEFAULT.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model;

import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.DiskFile;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.DiskFileList;

import java.nio.file.Path;
import java.util.List;

public class DiskPathList {
    /**
     * Shared empty instance returned for null input; its list is immutable, so adding to getAll()
     * on it throws.
     */
    public static final DiskPathList DEFAULT = new DiskPathList(List.of());

    private List<Path> diskPaths;

    public static DiskPathList of(List<Path> diskPaths) {
        return diskPaths == null ? DEFAULT : new DiskPathList(diskPaths);
    }

    public static DiskPathList of(DiskFileList diskFileList) {
        return diskFileList == null ? DEFAULT : fromDiskFiles(diskFileList);
    }

    /**
     * Path.of may throw InvalidPathException on a malformed currentPath string.
     */
    private static DiskPathList fromDiskFiles(DiskFileList diskFileList) {
        return new DiskPathList(diskFileList.getAll()
                .stream()
                .map(DiskFile::currentPath)
                .map(Path::of)
                .toList());
    }

    public List<Path> getAll() {
        return diskPaths;
    }

    private DiskPathList(List<Path> diskPaths) {
        this.diskPaths = diskPaths;
    }
}
