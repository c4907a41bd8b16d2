/*
 * Wraps an input stream so that bytes read through read(byte[]) are reported to a progress monitor
 * as they arrive; reads through the other overloads pass through uncounted.
 */
package eu.jaldato.pelnovo.engine.backupprovider.google.cloudstorage;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends FilterInputStream {

    /**
     * Receives every positive read count from the wrapped stream.
     */
    private final AbstractProgressMonitor pm;

    public ProgressInputStream(InputStream is, AbstractProgressMonitor pm) {
        super(is);
        this.pm = pm;
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        int read = super.read(bytes);
        // -1 signals end of stream and must not be counted as transferred bytes
        if (read > 0) {
            pm.updateByteCount(read);
        }
        return read;
    }

}
