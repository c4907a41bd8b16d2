/*
 * Immutable destination path held as a string. It compares by value and converts to a java.nio
 * Path. The create factory checks its input; transform builds a new instance directly.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

import java.nio.file.Path;
import java.util.function.Function;

@EqualsAndHashCode
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class DestinationPath implements PathValueObject {

    private final String path;

    public static DestinationPath create(String path) {
        // isBlank also rejects whitespace-only input such as three spaces, not just the empty
        // string.
        if (path == null || path.isBlank()) {
            throw new DataTransferException("[DataTransfer] -> Destination path cannot be null, empty or blank");
        }
        return new DestinationPath(path);
    }

    @Override
    public String rawPath() {
        return path;
    }

    @Override
    public String toString() {
        return path;
    }

    @Override
    public Path toJavaPath() {
        // Path.of may throw InvalidPathException if the string is not valid for the default file
        // system.
        return Path.of(path);
    }

    public DestinationPath transform(Function<String, String> transformation) {
        // The result skips the check in create, so whatever the function returns is wrapped as it
        // is, including a blank string or null.
        return new DestinationPath(transformation.apply(path));
    }
}
