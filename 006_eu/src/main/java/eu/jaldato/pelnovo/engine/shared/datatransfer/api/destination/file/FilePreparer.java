/*
 * Declares a step that turns a source file into a destination file; name defaults to the
 * implementing class's simple name.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public interface FilePreparer {
    DestinationFile prepare(SourceFile sourceFile) throws Exception;

    default String name() {
        return this.getClass().getSimpleName();
    }
}
