/*
 * Holds a list of backup files and an optional set of paths, and turns them into storage
 * containers with paths for a given destination. A non-empty path set takes priority; otherwise
 * each file builds its own entry from the destination.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class BackupFileContainer
{
    private final List<BackupFile> files;
    private final Set<String> paths;

    public BackupFileContainer(List<BackupFile> files)
    {
        this.files = files;
        this.paths = null;
    }

    public BackupFileContainer(List<BackupFile> files, Set<String> paths)
    {
        this.files = files;
        this.paths = paths;
    }

    public Set<StorageContainerWithPath> getStorageContainerWithPath(BackupDestination bd)
    {
        // When paths is null (one-argument constructor) or empty, the code falls through to the
        // files. Duplicates collapse because the result is a set.
        if (CollectionUtils.isNotEmpty(paths))
            return paths.stream().map(path -> new StorageContainerWithPath(path, "")).collect(Collectors.toSet());

        return files.stream().map(bf -> bf.getStorageContainerWithPath(bd)).collect(Collectors.toSet());
    }

    public List<BackupFile> getFiles()
    {
        return files;
    }

    public Set<String> getPaths()
    {
        return paths;
    }
}
