/*
 * Streams diffs between two remote paths over an SSH session. On the first pollNext it uploads a
 * local diff-tool binary by SFTP, then runs it through an exec channel with line-buffered output;
 * a single background thread parses each stdout line as JSON into DiffWithStatus and puts it on a
 * queue, stopping after the entry marked last. pollNext takes items off that queue with a timeout,
 * rethrows queued exceptions as DiffIteratorException, and sets done once the last entry is
 * consumed. close runs when the reader thread finishes and when callers invoke it, stopping the
 * thread and disconnecting the channel and the session this provider owns.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff.exceptions.DiffIteratorException;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SshDiffProvider implements DiffProvider {

    private static final Logger log = LogManager.getLogger(SshDiffProvider.class);

    /**
     * Resolved once when the class loads; the binary to upload must exist under this directory.
     */
    private static final String LOCAL_BINARY_PATH = NewNodePathRouter.createProd().createByToggle() + "/util/diff-tool";
    private static final String REMOTE_BINARY_PATH = "/tmp/diff-tool";

    private final String firstPath;
    private final String secondPath;

    private final Session session;
    private final long timeoutMillis;

    /**
     * Shared by the reader thread and pollNext; it holds DiffWithStatus items or an Exception,
     * which pollNext turns into a thrown DiffIteratorException.
     */
    private final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    /**
     * A single thread reads stdout, so items are queued in the order the remote tool prints them.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ObjectMapper objectMapper = new ObjectMapper();
    private ChannelExec channel;

    /**
     * started makes upload and launch happen once, stopped makes close tear down once, and done
     * turns true only when the consumer takes the last entry; all are volatile because the reader
     * thread also calls close.
     */
    private volatile boolean started = false;
    private volatile boolean stopped = false;
    private volatile boolean done;

    private static final Object END = new Object();

    public SshDiffProvider(
            Session session,
            long timeoutMillis,
            String firstPath,
            String secondPath
    ) {
        this.session = session;
        this.timeoutMillis = timeoutMillis;
        this.firstPath = firstPath;
        this.secondPath = secondPath;
    }

    private String getRemoteCommand() {
        // Both paths are quoted so spaces or shell characters in them still reach the tool as
        // exactly two arguments.
        return String.format("%s %s %s", REMOTE_BINARY_PATH, shellQuote(firstPath), shellQuote(secondPath));
    }

    // Wraps an argument in single quotes so the remote shell takes it literally
    private static String shellQuote(String argument) {
        // For it's the result is 'it'\''s': the quote closes, an escaped quote follows, and
        // quoting resumes; a null argument becomes 'null' through String.valueOf.
        return "'" + String.valueOf(argument).replace("'", "'\\''") + "'";
    }

    private void sendBinary() {
        // startIfNeeded sets started only after this returns, so the upload runs once, before the
        // first launch.
        if (started) {
            log.debug("Already started - not sending binary");
            return;
        }
        log.debug("Trying to upload binary from {} to {}", LOCAL_BINARY_PATH, REMOTE_BINARY_PATH);
        try {
            // The SFTP channel is disconnected in the finally block whether or not the upload
            // succeeds.
            final var sftp = (ChannelSftp) session.openChannel("sftp");
            sftp.connect();
            try {
                try {
                    // A copy left by an earlier run has no write bit, so it is removed first.
                    sftp.rm(REMOTE_BINARY_PATH);
                } catch (SftpException ignored) {
                    // Nothing to remove.
                }
                sftp.put(LOCAL_BINARY_PATH, REMOTE_BINARY_PATH);
                // 0550 is octal: read and execute for owner and group, nothing for others.
                sftp.chmod(0550, REMOTE_BINARY_PATH);
                log.debug("Binary uploaded successfully");
            } finally {
                sftp.disconnect();
            }
            return;
        } catch (Exception e) {
            log.trace("Error while trying to upload binary", e);
            // The parent of the remote path is /tmp, the directory whose free space is checked.
            final var targetParentDir = Path.of(REMOTE_BINARY_PATH).getParent().toString();
            final var availableSpace = getRemoteDirAvailableSpace(targetParentDir);
            final var fileSize = getBinarySize();
            // The message is chosen by remote free space: with 2,048,000 bytes free and a
            // 1,500,000-byte binary, space suffices, so the error points at directory privileges
            // and keeps the cause; otherwise, including when free space reads as -1, the
            // not-enough-space message is thrown without the cause.
            if (availableSpace >= 0 && availableSpace >= fileSize) {
                var msg = String.format(
                        "Failed to upload diff-tool executable. Check privileges of directory %s on remote host and make sure the file system has at least %d bytes of available space",
                        targetParentDir,
                        fileSize
                );
                throw new DiffIteratorException(msg, e);
            } else {
                var msg = String.format(
                        "Failed to upload diff-tool executable - not enough space on the target file system.\n" +
                                "Target directory: %s\n" +
                                "Required space: %d bytes\n" +
                                "Available space: %d bytes\n",
                        targetParentDir,
                        fileSize,
                        availableSpace
                );
                throw new DiffIteratorException(msg);
            }
        }
    }

    /**
     * Returns -1 when the local binary cannot be read, so callers must treat a negative size as
     * unknown.
     */
    private long getBinarySize() {
        try {
            return Files.size(Path.of(LOCAL_BINARY_PATH));
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * The comparison is strict: 1000 bytes available for a 1000-byte binary gives false.
     */
    private boolean isEnoughSpaceOnRemoteDirectory(long availableSpace) {
        final var fileSize = getBinarySize();
        return availableSpace > fileSize;
    }

    private long getRemoteDirAvailableSpace(String targetParentDir) {
        ChannelExec channel = null;
        try {
            channel = (ChannelExec) session.openChannel("exec");
            // df -k reports in 1024-byte blocks; tail keeps the final line and awk prints its
            // fourth field.
            channel.setCommand("df -k " + targetParentDir + " | tail -1 | awk '{print $4}'");
            // Nothing is sent to the remote stdin, and remote stderr is copied to the local
            // System.err.
            channel.setInputStream(null);
            channel.setErrStream(System.err);

            InputStream in = channel.getInputStream();
            channel.connect();

            final var line = getLineFromStream(in);
            return Long.parseLong(line) * 1024L; // Output here is in 1024-byte blocks, converted to bytes
        } catch (Exception e) {
            log.trace("Error while trying to get available space on remote directory {}", targetParentDir, e);
            // -1 signals unknown; any failure ends here, including output that does not parse as a
            // number.
            return -1;
        } finally {
            if (channel != null) {
                channel.disconnect();
            }
        }
    }

    /**
     * Reads to the end of the stream, logging each line, and returns only the last one trimmed;
     * with no output it returns an empty string, which Long.parseLong rejects with
     * NumberFormatException.
     */
    private static String getLineFromStream(final InputStream in) throws IOException {
        final var reader = new BufferedReader(new InputStreamReader(in));
        String line;
        var content = "";
        while ((line = reader.readLine()) != null) {
            log.trace(line);
            content = line.trim();
        }
        return content;
    }

    /**
     * Polls every 50 ms until the channel closes; with a 1000 ms limit about twenty polls pass
     * before elapsed exceeds it, and the call disconnects and throws. A normal finish with a
     * non-zero exit status also throws, and the finally block disconnects in every case.
     */
    private void runRemoteCommandWithTimeout(
            final String command,
            final long timeoutMillis
    ) throws Exception {
        final var execChannel = (ChannelExec) session.openChannel("exec");
        execChannel.setCommand(command);
        execChannel.connect();

        long startTime = System.currentTimeMillis();

        try {
            while (!execChannel.isClosed()) {
                Thread.sleep(50);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > timeoutMillis) {
                    execChannel.disconnect();
                    throw new DiffIteratorException("Remote command timed out: " + command);
                }
            }

            final int exitStatus = execChannel.getExitStatus();
            if (exitStatus != 0) {
                throw new DiffIteratorException("Remote command failed with exit code " + exitStatus);
            }

        } finally {
            execChannel.disconnect();
        }
    }

    /**
     * sendBinary is called before the started check but returns early once started is true, so
     * upload and launch both happen only on the first call. started is set before the channel
     * opens, so a failure here surfaces as DiffIteratorException and later calls do not attempt
     * the launch again.
     */
    private void startIfNeeded() {
        sendBinary();
        if (started) {
            return;
        }
        started = true;
        log.debug("Starting diff iterator");
        try {
            channel = (ChannelExec) session.openChannel("exec");
            channel.setPty(true);
            // stdbuf -oL makes the tool's stdout line-buffered, so each JSON line reaches the
            // reader as it is written rather than in blocks.
            channel.setCommand("stdbuf -oL " + getRemoteCommand());
            InputStream stdout = channel.getInputStream();
            channel.connect();

            // From here on, stdout is read only by the background thread.
            executor.submit(() -> {
                produce(stdout);
            });
        } catch (Exception e) {
            throw new DiffIteratorException("Failed to start remote command", e);
        }
    }

    /**
     * Each line must be one JSON object matching DiffWithStatus, and the entry marked last is
     * queued before reading stops. If the stream ends first, an exception is queued instead, so
     * the consumer learns the run was incomplete. The finally block closes the provider once
     * reading ends, disconnecting the channel and session.
     */
    private void produce(InputStream stdout) {
        log.debug("Trying to read lines");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stdout, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                log.debug("Received line");
                var diffWithStatus = objectMapper.readValue(line, DiffWithStatus.class);
                log.debug("Diff status: {}", diffWithStatus.toShortString());
                if (diffWithStatus.last()) {
                    log.debug("Received last entry");
                    queue.put(diffWithStatus);
                    return;
                }
                queue.put(diffWithStatus);
            }
            queue.put(new DiffIteratorException("Remote diff tool output ended before the last entry"));
        } catch (Exception e) {
            // offer never blocks or throws InterruptedException on this unbounded queue, so the
            // error is queued even if this thread was interrupted.
            queue.offer(e);
        } finally {
            this.close();
        }
    }

    private Diff pollNextOrThrowException() {
        final var next = pollNextOffQueue();
        // null means nothing arrived within timeoutMillis, and it is passed back to the caller as
        // null.
        if (next == null) {
            return null;
        }
        if (next instanceof Exception) {
            throw new DiffIteratorException((Exception) next);
        }
        final var nextDiffWithStatus = (DiffWithStatus) next;
        log.debug("Next diff item {}", nextDiffWithStatus.toShortString());
        if (nextDiffWithStatus.last()) {
            // done is set when the caller consumes the last entry, not when the reader sees it, so
            // isDone turns true only after the last Diff has been handed out.
            done = true;
        }
        return nextDiffWithStatus.toDiff();
    }

    @Override
    public Diff pollNext() {
        startIfNeeded();

        return pollNextOrThrowException();
    }

    private Object pollNextOffQueue() {
        try {
            log.debug("Polling next item");
            // Waits at most timeoutMillis and yields null on timeout.
            return queue.poll(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the interruption is converted to an unchecked
            // exception.
            Thread.currentThread().interrupt();
            throw new DiffIteratorException(e);
        }
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public void close() {
        log.debug("Checking if SSH diff iterator needs to be closed");
        if (!stopped) {
            log.debug("Closing SSH diff provider");
            stopped = true;
            executor.shutdownNow(); // interrupt the thread if blocked
            if (channel != null && channel.isConnected()) {
                channel.disconnect();
            }
            if (session != null && session.isConnected()) {
                session.disconnect();
            }
        } else {
            log.debug("SSH diff provider already closed");
        }
    }
}
