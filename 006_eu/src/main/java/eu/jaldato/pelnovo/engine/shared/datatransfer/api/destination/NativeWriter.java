/*
 * Declares a writer that handles a whole source file and its destination file in one call, not
 * block by block.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public interface NativeWriter extends Writer {
    void write(SourceFile sourceFile, DestinationFile destinationFile) throws Exception;
}
