/*
 * Per-file hook given the source file and the destination file. Unlike the transfer-wide hooks,
 * perform is abstract and may throw checked exceptions.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.action;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public interface AfterTransferFileAction {

    void perform(SourceFile sourceFile, DestinationFile destinationFile) throws Exception;

    String actionName();
}
