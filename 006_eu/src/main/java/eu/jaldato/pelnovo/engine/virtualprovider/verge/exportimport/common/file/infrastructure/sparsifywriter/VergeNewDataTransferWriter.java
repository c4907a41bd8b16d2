/*
 * Implements VergeSparsifyWriter with an empty sparsifyCopy, so a call changes neither file and
 * throws nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure.sparsifywriter;

import java.io.File;
import java.io.IOException;

public class VergeNewDataTransferWriter implements VergeSparsifyWriter {
    @Override
    public void sparsifyCopy(File sourceFile, File destinationFile) throws IOException {
    }
}
