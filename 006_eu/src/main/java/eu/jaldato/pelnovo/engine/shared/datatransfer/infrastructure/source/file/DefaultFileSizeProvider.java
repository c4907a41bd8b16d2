/*
 * Reports a local file's size in bytes by turning the path value object into a java.nio Path and
 * asking Files.size, which throws IOException when the file cannot be read.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.FileSize;

import java.io.IOException;
import java.nio.file.Files;

/**
 * This file size provider delegate to standard java {@link java.nio.file.Files#size(java.nio.file.Path)}.
 *
 */
public final class DefaultFileSizeProvider implements FileSize.FileSizeProvider {

    /**
     * Instances carry no state, and the private constructor leaves this method as the only way to
     * get one.
     */
    public static DefaultFileSizeProvider create() {
        return new DefaultFileSizeProvider();
    }

    @Override
    public long size(final PathValueObject sourcePath) throws IOException {
        return Files.size(sourcePath.toJavaPath());
    }

    private DefaultFileSizeProvider() {
    }
}
