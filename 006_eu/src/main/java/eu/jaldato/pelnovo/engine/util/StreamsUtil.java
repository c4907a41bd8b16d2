/*
 * Copies an input stream to an output stream or a DataWriter in 64 KiB chunks until the end of
 * input. One variant reports each chunk to a progress monitor. No method closes either stream.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class StreamsUtil {

    public static void save(AbstractProgressMonitor pm, InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[65536];
        int read;
        while ((read = is.read(buffer)) != -1) {
            os.write(buffer, 0, read);
            pm.updateByteCount(read);
        }
    }

    public static void save(InputStream is, DataWriter writer) throws IOException {
        long totalSize = 0L;
        byte[] buffer = new byte[65536];
        int read;
        // Stops on a read of 0 as well as -1. Each chunk is copied to its exact length, so the
        // writer gets a sized array rather than the reused buffer.
        while ((read = is.read(buffer)) > 0) {
            var restoredData = Arrays.copyOfRange(buffer, 0, read);
            writer.write(restoredData, read);
            totalSize += read;
        }
        // Input of 70000 bytes could arrive as 65536 and 4464, and then 70000 is passed here.
        writer.adjustFileLength(totalSize);
    }

    public static void save(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[65536];
        int read;
        while ((read = is.read(buffer)) != -1) {
            os.write(buffer, 0, read);
        }
    }

    private StreamsUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
