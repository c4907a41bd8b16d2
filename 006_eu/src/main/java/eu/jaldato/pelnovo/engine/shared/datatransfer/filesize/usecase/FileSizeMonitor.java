/*
 * Size monitor lifecycle: start watches destination files against an expected total, stop ends
 * watching; AutoCloseable allows try-with-resources.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.usecase;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;

import java.util.List;

public interface FileSizeMonitor extends AutoCloseable {
    void start(List<DestinationFile> fileProvider, TotalSize totalSize);
    void stop();

}
