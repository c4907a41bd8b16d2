/*
 * Contract for creating and removing the temporary working directory a conversion uses.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client;

import java.nio.file.Path;

public interface CrudDirectoryProvider {

    void createTemporaryDirectory(Path temporaryDirectory);

    void deleteTemporaryDirectory(Path temporaryDirectory);
}
