/*
 * Functional interface resolving a path's SourceSize, which may be undefined; it may throw
 * IOException.
 */
package eu.jaldato.pelnovo.datatransfer.source;

import java.io.IOException;
import java.nio.file.Path;

@FunctionalInterface
public interface SourceSizeProvider {
    SourceSize size(Path source) throws IOException;
}
