/*
 * Keeps the branding check and the file-system probe apart, so each can be answered on its own,
 * for example by an injected API.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;

import java.io.IOException;

public interface DestinationSparsifyPossibleValidatorApi {
    boolean isBrandingSupportSparsify();

    boolean isSparsifyPossibleOnFileSystem(DestinationPath path) throws IOException;
}
