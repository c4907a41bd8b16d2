/*
 * Wraps an output stream and reports byte counts to any transfer ProgressMonitor once each write
 * returns. skip lets callers advance progress without writing.
 */
package eu.jaldato.pelnovo.engine.httpapi.progressmonitor;

import java.io.IOException;
import java.io.OutputStream;

public class ProgressOutputStream extends OutputStream
{
    private final OutputStream os;
    private final eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor progressMonitor;

    @Override
    public void write(int i) throws IOException
    {
        // Counting follows the write, so a write that throws is not reported.
        os.write(i);
        if (progressMonitor != null)
        {
            progressMonitor.updateByteCount(1);
        }
    }

    @Override
    public void write(byte[] bytes) throws IOException
    {
        os.write(bytes);
        if (progressMonitor != null)
        {
            // Counts the whole array, since this overload writes all of it.
            progressMonitor.updateByteCount(bytes.length);
        }
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException
    {
        os.write(bytes, off, len);
        if (progressMonitor != null)
        {
            progressMonitor.updateByteCount(len);
        }
    }

    /**
     * Counts length bytes as done though nothing reaches the wrapped stream, so progress can still
     * reach the total when part of the data is not written.
     */
    public void skip(long length){
        if (progressMonitor != null)
        {
            progressMonitor.updateByteCount(length);
        }
    }

    @Override
    public void flush() throws IOException
    {
        if (os != null)
        {
            os.flush();
        }
    }

    @Override
    public void close() throws IOException
    {
        // OutputStream.close does nothing itself; closing is delegated to the wrapped stream.
        super.close();
        if (os != null)
        {
            os.close();
        }
    }

    public ProgressOutputStream(OutputStream os, eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor progressMonitor)
    {
        this.os = os;
        this.progressMonitor = progressMonitor;
    }
}
