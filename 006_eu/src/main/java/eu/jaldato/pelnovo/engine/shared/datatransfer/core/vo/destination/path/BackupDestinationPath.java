/*
 * Validated, immutable wrapper for a destination path string, offered as raw text, as a Java Path,
 * or through toString. Instances compare by the string.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import lombok.EqualsAndHashCode;

import java.nio.file.Path;

@EqualsAndHashCode
public final class BackupDestinationPath implements PathValueObject {

    private final String path;

    public static BackupDestinationPath create(String path) {
        // Rejects null and any string that is empty or only whitespace, so every instance holds at
        // least one non-blank character.
        if (path == null || path.isBlank()) {
            throw new DataTransferException("Staging path cannot be null, empty or blank");
        }
        return new BackupDestinationPath(path);
    }

    @Override
    public String rawPath() {
        return this.path;
    }

    @Override
    public Path toJavaPath() {
        // Path.of parses the string on each call, so a string that is not a valid path on this
        // platform fails here and not at creation.
        return Path.of(path);
    }

    @Override
    public String toString() {
        return this.path;
    }

    private BackupDestinationPath(String path) {
        this.path = path;
    }
}
