/*
 * Single hook that records one pending source file per call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

public interface SourceFilesObservability {

    void recordPendingFile(PendingFile pendingFile);
}
