/*
 * Exposes file operations to the OpenStack module. Only getPath goes through the injected engine
 * FileSystem; the create, fetch and parent-directory methods call static FileUtil helpers directly
 * and do not use it.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

public final class OpenstackFileOperationsAdapter implements OpenstackFileOperations {
    private final FileSystem fileSystem;

    private OpenstackFileOperationsAdapter(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public static OpenstackFileOperations of(FileSystem fileSystem) {
        return new OpenstackFileOperationsAdapter(fileSystem);
    }

    @Override
    public Path getPath(String path) {
        // Path lookup is the only operation that follows the injected file system.
        return fileSystem.getPath(path);
    }

    @Override
    public void createDirectory(File directory) {
        FileUtil.createDirectory(directory);
    }

    @Override
    public File createEmptyFile(String name) throws IOException {
        // Any IOException from FileUtil propagates unchanged. The same holds for the other methods
        // that declare IOException.
        return FileUtil.createEmptyFile(name);
    }

    @Override
    public Path createEmptyFilePath(String name) throws IOException {
        return FileUtil.createEmptyFilePath(name);
    }

    @Override
    public File createReadableFile(String name) throws IOException {
        return FileUtil.createReadableFile(name);
    }

    @Override
    public Path createReadableFilePath(String name) throws IOException {
        return FileUtil.createReadableFilePath(name);
    }

    /**
     * This method declares no checked exception, so any failure from FileUtil reaches the caller
     * as an unchecked exception.
     */
    @Override
    public File fetchReadableFileOrThrow(String name) {
        return FileUtil.fetchReadableFileOrThrow(name);
    }

    @Override
    public void makeParentDirsIfNecessary(Path path) {
        // This and makeParentDirsIfNecessaryByPath call two separate FileUtil methods with the
        // same Path argument. Any difference between them lies in FileUtil.
        FileUtil.makeParentDirsIfNecessary(path);
    }

    @Override
    public void makeParentDirsIfNecessaryByPath(Path path) {
        FileUtil.makeParentDirsIfNecessaryByPath(path);
    }
}
