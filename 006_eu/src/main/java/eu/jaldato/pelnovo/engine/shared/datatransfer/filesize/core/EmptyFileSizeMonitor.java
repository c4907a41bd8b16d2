/*
 * Every method has an empty body, so start stores nothing and spawns no thread, and stop or close
 * has no effect.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.usecase.FileSizeMonitor;

import java.util.List;

/**
 * Placeholder file size monitor that does nothing, returned when
 * file size monitoring is disabled.
 */
class EmptyFileSizeMonitor implements FileSizeMonitor, Runnable {
    @Override
    public void start(List<DestinationFile> fileProvider, TotalSize totalSize) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void close() throws Exception {

    }

    /**
     * Also empty, so a Thread given this instance ends at once.
     */
    @Override
    public void run() {

    }
}
