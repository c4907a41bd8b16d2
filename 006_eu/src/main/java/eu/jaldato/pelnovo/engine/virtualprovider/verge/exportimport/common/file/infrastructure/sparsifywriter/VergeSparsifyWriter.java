package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure.sparsifywriter;

import java.io.File;
import java.io.IOException;

/**
 * Copies a disk image so that the copy is sparse.
 */
public interface VergeSparsifyWriter {

    void sparsifyCopy(File sourceFile, File destinationFile) throws IOException;
}
