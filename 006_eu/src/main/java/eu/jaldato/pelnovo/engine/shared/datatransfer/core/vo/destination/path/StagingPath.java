/*
 * Validated, immutable wrapper for a staging path string, offered as raw text, as a Java Path, or
 * through toString. Instances compare by the string.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import lombok.EqualsAndHashCode;

import java.nio.file.Path;

@EqualsAndHashCode
public final class StagingPath implements PathValueObject {

    private final String path;

    public static StagingPath create(String path) {
        // Null, empty and whitespace-only strings are rejected, so rawPath never returns blank
        // text.
        if (path == null || path.isBlank()) {
            throw new DataTransferException("Staging path cannot be null, empty or blank");
        }
        return new StagingPath(path);
    }

    @Override
    public String rawPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.path;
    }

    @Override
    public Path toJavaPath() {
        // Parsing is deferred to each call, so an invalid path string only fails when it is
        // converted here.
        return Path.of(path);
    }

    private StagingPath(String path) {
        this.path = path;
    }

}
