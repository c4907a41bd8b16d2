/*
 * Wraps an input stream and reports each successful read's byte count to a progress monitor. A
 * null monitor makes it pass data through unchanged.
 */
package eu.jaldato.pelnovo.engine.httpapi.progressmonitor;

import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends InputStream
{

    private final InputStream is;
    private final AbstractProgressMonitor progressMonitor;

    @Override
    public int read() throws IOException
    {
        int read = is.read();
        // -1 marks end of stream, so only a real byte counts as one.
        if (progressMonitor != null && read != -1)
        {
            progressMonitor.updateByteCount(1);
        }
        return read;
    }

    @Override
    public int read(byte[] bytes) throws IOException
    {
        int read = is.read(bytes);
        // Bulk reads return -1 at end of stream and may return 0, so only positive counts are
        // reported.
        if (progressMonitor != null && read > 0)
        {
            progressMonitor.updateByteCount(read);
        }
        return read;
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException
    {
        int read = is.read(bytes, off, len);
        if (progressMonitor != null && read > 0)
        {
            progressMonitor.updateByteCount(read);
        }
        return read;
    }

    @Override
    public void close() throws IOException
    {
        // InputStream.close itself does nothing; the wrapped stream is what actually gets closed.
        super.close();
        if (is != null)
        {
            is.close();
        }
    }

    public ProgressInputStream(InputStream is, AbstractProgressMonitor progressMonitor)
    {
        this.is = is;
        this.progressMonitor = progressMonitor;
    }
}
