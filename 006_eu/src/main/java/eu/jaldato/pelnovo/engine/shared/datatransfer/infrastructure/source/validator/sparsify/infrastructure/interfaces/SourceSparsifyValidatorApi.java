/*
 * Contract for reading two sizes of a source path, logical and physical, that the sparsify
 * validation works with.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

public interface SourceSparsifyValidatorApi {

    long logicalSize(SourcePath sourcePath);

    long physicalSize(SourcePath sourcePath);
}
