/*
 * Per-file hook given the source and destination. Its perform declares no checked exceptions,
 * unlike the after-transfer file hook.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.action;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public interface BeforeTransferFileAction {

    void perform(SourceFile sourceFile, DestinationFile destinationFile);

    String actionName();
}
