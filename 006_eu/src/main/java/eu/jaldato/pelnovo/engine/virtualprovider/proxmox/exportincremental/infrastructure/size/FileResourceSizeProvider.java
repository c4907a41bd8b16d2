/*
 * Size provider that reports the byte length of the local file named by the query path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.infrastructure.size;

import java.nio.file.Path;

import org.apache.commons.io.FileUtils;

public class FileResourceSizeProvider implements ResourceSizeProvider {

    private FileResourceSizeProvider() {
    }

    @Override
    public long getSize(ResourceSizeQuery query) {
        // For a directory, FileUtils.sizeOf returns the recursive total of its contents.
        return FileUtils.sizeOf(Path.of(query.path()).toFile());
    }

    public static FileResourceSizeProvider toProd() {
        return new FileResourceSizeProvider();
    }
}
