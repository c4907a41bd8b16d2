/*
 * Forwards writes and seeks to a RandomAccessFile and reports how many bytes each one covers to an
 * optional ProgressMonitor. close closes the wrapped file, so the writer owns it.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessFileWriter implements AutoCloseable {
    private final RandomAccessFile raf;
    private final ProgressMonitor progressMonitor;

    /**
     * The whole array length is reported, and only after the write returns.
     */
    public void write(byte[] bytes) throws IOException {
        raf.write(bytes);
        if (progressMonitor != null) {
            progressMonitor.updateByteCount(bytes.length);
        }
    }

    public void write(byte[] bytes, int off, int len) throws IOException {
        raf.write(bytes, off, len);
        if (progressMonitor != null) {
            progressMonitor.updateByteCount(len);
        }
    }

    /**
     * Reports the distance moved as progress. Skipping ahead from 100 to 400 reports 300, and
     * seeking back from 100 to 40 reports -60.
     */
    public void seek(long pos) throws IOException {
        long current = raf.getFilePointer();
        raf.seek(pos);
        if (progressMonitor != null) {
            progressMonitor.updateByteCount(pos - current);
        }
    }

    public long getFilePointer() throws IOException {
        return raf.getFilePointer();
    }

    /**
     * Length changes are not reported as progress.
     */
    public void setLength(long length) throws IOException {
        raf.setLength(length);
    }

    @Override
    public void close() throws IOException {
        if (raf != null) {
            raf.close();
        }
    }

    public RandomAccessFileWriter(RandomAccessFile raf, ProgressMonitor progressMonitor) {
        this.raf = raf;
        this.progressMonitor = progressMonitor;
    }
}
