/*
 * Creates and recursively deletes a temporary conversion directory on the local file system,
 * turning any IOException into ConversionTaskException. Both operations check existence first, so
 * creating an existing directory or deleting a missing one does nothing.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.implementation;

import eu.jaldato.pelnovo.engine.conversion.converter.core.exception.ConversionTaskException;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.CrudDirectoryProvider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

public class DefaultCrudDirectory implements CrudDirectoryProvider {

    private static final String CREATING_TEMPORARY_DIRECTORY_FAILED = "Error due creating temporary directory for v2v conversion: ";
    private static final String REMOVING_TEMPORARY_DIRECTORY_FAILED = "Error due removing temporary directory after v2v conversion: ";

    @Override
    public void createTemporaryDirectory(Path temporaryDirectory) {
        if (!Files.exists(temporaryDirectory)) {
            try {
                // createDirectories also makes any missing parent directories.
                Files.createDirectories(temporaryDirectory);
            } catch (IOException exception) {
                throw new ConversionTaskException(CREATING_TEMPORARY_DIRECTORY_FAILED + temporaryDirectory);
            }
        }
    }

    @Override
    public void deleteTemporaryDirectory(Path temporaryDirectory) {
        if (Files.exists(temporaryDirectory)) {
            try (Stream<Path> paths = Files.walk(temporaryDirectory)) {
                // Reverse path order puts every child before its parent, for example /t/a/b, then
                // /t/a, then /t, so each directory is already empty when it is deleted; a failure
                // in delete stops the walk and reports the path that failed.
                paths.sorted(Comparator.reverseOrder()).forEach(this::delete);
            } catch (IOException exception) {
                throw new ConversionTaskException(REMOVING_TEMPORARY_DIRECTORY_FAILED + temporaryDirectory);
            }
        }
    }

    private void delete(Path path) {
        try {
            Files.deleteIfExists(path);
        } catch (IOException exception) {
            throw new ConversionTaskException(REMOVING_TEMPORARY_DIRECTORY_FAILED + path);
        }
    }

    /**
     * Only way to get an instance; the class holds no state.
     */
    public static DefaultCrudDirectory of() {
        return new DefaultCrudDirectory();
    }

    private DefaultCrudDirectory() { }

}
