/*
 * Declares a lookup that picks the file preparer for a given source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public interface FilePreparerApi {
    FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception;
}
