/*
 * Saves a file to NetWorker by running the external save command and waiting for it. save builds
 * the arguments from the server, client and optional pool, starts the process with error output
 * merged into standard output, and drains that output on a separate thread so the process does not
 * stall on a full pipe. It then waits up to MAX_WAIT_TIME, kills the process on timeout and turns
 * a non-zero exit status into an IOException carrying the output.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public final class DefaultNetworkerWriterApi implements NetworkerWriterApi {

    /**
     * 36,000,000 ms is 10 hours, the longest a single save may run before it is killed.
     */
    private static final long MAX_WAIT_TIME = 36000000L;

    private final String poolName;
    private final String serverName;
    private final String clientName;

    public static NetworkerWriterApi create(String poolName, String serverName, String clientName) {
        return new DefaultNetworkerWriterApi(poolName, serverName, clientName);
    }

    @Override
    public void save(DestinationFile file) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(Arrays.asList("save", "-L", "-s", serverName, "-c", clientName, file.path().rawPath()));
        // StringUtils.isNotEmpty is false for null and for "", so either leaves out the -b pool
        // option.
        if (StringUtils.isNotEmpty(poolName)) {
            cmd.addAll(Arrays.asList("-b", poolName));
        }

        ProcessBuilder pb = new ProcessBuilder(cmd);
        // With the two streams merged, the single reader thread drains everything the command
        // prints.
        pb.redirectErrorStream(true);
        Process p = pb.start();
        StringBuilder output = new StringBuilder();
        Thread outputReader = new Thread(() -> {
            try {
                output.append(collectOutputFromStream(p.getInputStream()));
            } catch (IOException e) {
                // The stream is closed once the process is stopped; its output is then not needed.
            }
        });
        outputReader.start();

        try {
            // If the wait times out, the process is stopped and the method throws.
            boolean timeout = !p.waitFor(MAX_WAIT_TIME, TimeUnit.MILLISECONDS);
            if (timeout) {
                p.destroyForcibly();
                throw new IOException("Timeout while storing [" + file.path().rawPath() + "] file");
            }

            int result = p.exitValue();

            // Any non-zero exit status is a failure. The message includes the process's combined
            // output, read while it runs.
            if (result != 0) {
                // join makes the reader finish first, so the message holds the full output rather
                // than part of it.
                outputReader.join();
                String msg = output.toString();
                throw new IOException("File [" + file.path().rawPath() + "] failed to store [" + msg + "]");
            }
        } finally {
            // Runs on every exit path, including timeout and non-zero status, so the pipes to the
            // process are released.
            p.getOutputStream().close();
            p.getInputStream().close();
            p.getErrorStream().close();
        }
    }

    /**
     * Reads one byte at a time until read returns -1 at end of stream, turning each byte into one
     * char, so byte 65 becomes 'A'.
     */
    private static String collectOutputFromStream(InputStream is) throws IOException {
        StringBuilder result = new StringBuilder();
        int readByte = is.read();

        while (readByte != -1) {
            result.append((char) readByte);
            readByte = is.read();
        }

        return result.toString();
    }

    private DefaultNetworkerWriterApi(String poolName, String serverName, String clientName) {
        this.poolName = poolName;
        this.serverName = serverName;
        this.clientName = clientName;
    }
}
