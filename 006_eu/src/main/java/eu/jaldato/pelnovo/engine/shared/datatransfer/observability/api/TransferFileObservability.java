/*
 * Single hook that records which source file is being transferred and which DataTransferStrategy
 * transfers it.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.transfer.DataTransferStrategy;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

public interface TransferFileObservability {

    void recordTransferFile(SourceFile sourceFile, DataTransferStrategy data);

}
