/*
 * Produces a list of SourceFile entries, and prepare may throw any checked Exception.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.util.List;

public interface SourceFilePreparer {
    List<SourceFile> prepare() throws Exception;
}
