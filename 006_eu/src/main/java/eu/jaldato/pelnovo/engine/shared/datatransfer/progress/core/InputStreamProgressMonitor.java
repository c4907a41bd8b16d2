package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passes a stream through and reports every byte read to the progress monitor, for the given
 * destination.
 */
public final class InputStreamProgressMonitor extends FilterInputStream {

    private final ProgressMonitor progressMonitor;
    private final DestinationName destinationName;

    private InputStreamProgressMonitor(InputStream in, ProgressMonitor progressMonitor, DestinationName destinationName) {
        super(in);
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }

    public static InputStream create(InputStream in, ProgressMonitor progressMonitor, DestinationName destinationName) {
        return new InputStreamProgressMonitor(in, progressMonitor, destinationName);
    }

    @Override
    public int read() throws IOException {
        int value = super.read();
        if (value >= 0) {
            progressMonitor.onBytesDone(destinationName, 1);
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = super.read(buffer, offset, length);
        if (count > 0) {
            progressMonitor.onBytesDone(destinationName, count);
        }
        return count;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        if (skipped > 0) {
            progressMonitor.onBytesDone(destinationName, skipped);
        }
        return skipped;
    }
}
