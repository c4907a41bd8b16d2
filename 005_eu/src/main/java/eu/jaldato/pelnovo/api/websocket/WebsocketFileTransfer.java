/*
 * Receives one file as numbered binary segments and writes them to a temporary file while another
 * thread waits. writeSegment checks each segment's header, writes its payload at its offset and
 * moves the state from WAITING_FOR_DATA through RECEIVING to COMPLETED. fail, cancel,
 * connectionClosed, finish or a timeout can end it early instead. awaitFile blocks on a one-shot
 * latch, rechecking timeouts at least every second, then returns the file or throws the recorded
 * failure. The mutable state is read and written under the object's monitor.
 */
package eu.jaldato.pelnovo.api.websocket;

import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.file.handler.usecase.FileHandlerCreationPolicy;
import eu.jaldato.pelnovo.api.kernel.file.handler.usecase.FileHandlerManager;

import jakarta.websocket.Session;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.BitSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.LongSupplier;

public class WebsocketFileTransfer {
    /**
     * Header is three ints: segment number, total segment count and payload length.
     */
    private static final int HEADER_SIZE = 12;
    /**
     * Caps one wait in awaitFile, so timeouts are rechecked at least every second even when no
     * segment arrives.
     */
    private static final long CHECK_INTERVAL_NANOS = TimeUnit.SECONDS.toNanos(1);

    /**
     * The last four states are terminal; once terminate or completion reaches one, the state never
     * changes again.
     */
    enum State {WAITING_FOR_DATA, RECEIVING, COMPLETED, FAILED, TIMED_OUT, CANCELLED}

    private final String commandId;
    private final String nodeGuid;
    private final File tmpFile;
    private final long segmentSize;
    private final FileTransferTimeouts timeouts;
    private final LongSupplier ticker;
    private final long startedAt;

    private final CountDownLatch finished = new CountDownLatch(1);
    private final BitSet segments = new BitSet();
    private State state = State.WAITING_FOR_DATA;
    private RuntimeException failure;
    /**
     * Ticker time of the last written segment, starting at construction; the inactivity timeout is
     * measured from here.
     */
    private long lastProgress;
    private long downloadedBytes;
    /**
     * Stays -1 until the first valid segment fixes the total; every later segment must carry the
     * same total.
     */
    private int expectedSegments = -1;
    private int downloadedSegments;
    private Session session;

    public WebsocketFileTransfer(FileHandlerManager fileHandlerManager, String commandId, String nodeGuid, long segmentSizeMB, FileTransferTimeouts timeouts) {
        this(Path.of("/tmp/pelnovo/websocket/", commandId), commandId, nodeGuid, segmentSizeMB, timeouts, System::nanoTime);
        // Runs after the delegated constructor because tmpFile is only set there.
        fileHandlerManager.createDirectory(tmpFile.toPath().getParent(), FileHandlerCreationPolicy.MUTED);
    }

    WebsocketFileTransfer(Path tmpFile, String commandId, String nodeGuid, long segmentSizeMB, FileTransferTimeouts timeouts, LongSupplier ticker) {
        this.tmpFile = tmpFile.toFile();
        this.commandId = commandId;
        this.nodeGuid = nodeGuid;
        // multiplyExact throws on overflow. For example, 2047 MB gives 2146435072 bytes, which is
        // accepted, while 2048 MB exceeds Integer.MAX_VALUE minus the header and is rejected.
        this.segmentSize = Math.multiplyExact(segmentSizeMB, 1024L * 1024L);
        if (segmentSize <= 0 || segmentSize > Integer.MAX_VALUE - HEADER_SIZE)
            throw new IllegalArgumentException("Invalid file transfer segment size");
        this.timeouts = timeouts;
        this.ticker = ticker;
        startedAt = ticker.getAsLong();
        lastProgress = startedAt;
    }

    String nodeGuid() {
        return nodeGuid;
    }

    synchronized boolean attach(Session newSession) {
        // Only one session may attach, and none once the transfer has ended.
        if (terminal() || session != null) return false;
        session = newSession;
        return true;
    }

    public synchronized boolean writeSegment(ByteBuffer input) {
        // A late segment after completion still reports success; after any other ending it reports
        // failure.
        if (terminal()) return state == State.COMPLETED;
        checkTimeout();
        if (terminal()) return false;

        // Reads from a duplicate, in its default big-endian order, so the caller's buffer position
        // stays unchanged.
        ByteBuffer segment = input.duplicate();
        if (segment.remaining() < HEADER_SIZE) {
            fail("INVALID_SEGMENT: incomplete header");
            return false;
        }

        int segmentNumber = segment.getInt();
        int totalSegments = segment.getInt();
        int segmentLength = segment.getInt();
        // With a 1 MB segment size and a total of 3, segments 0 and 1 must carry exactly 1048576
        // bytes and segment 2 any length from 1 to 1048576. The payload must also fit in what
        // remains after the header.
        if (totalSegments <= 0 || segmentNumber < 0 || segmentNumber >= totalSegments || segmentLength <= 0 || segmentLength > segmentSize || segmentLength > segment.remaining() || segmentNumber < totalSegments - 1 && segmentLength != segmentSize || expectedSegments != -1 && expectedSegments != totalSegments) {
            fail("INVALID_SEGMENT: inconsistent segment metadata");
            return false;
        }
        // A repeated segment is ignored without failing the transfer.
        if (segments.get(segmentNumber)) return false;
        // Segments must arrive strictly in order, since the next one accepted is always number
        // downloadedSegments.
        if (segmentNumber != downloadedSegments) {
            fail("INVALID_SEGMENT: unexpected segment number " + segmentNumber);
            return false;
        }

        try (RandomAccessFile file = new RandomAccessFile(tmpFile, "rw")) {
            // The long cast keeps the offset from overflowing; segment 3000 at 1 MB lies past 3
            // GB.
            file.seek((long) segmentNumber * segmentSize);
            byte[] data = new byte[segmentLength];
            segment.get(data);
            file.write(data);
        } catch (IOException | RuntimeException e) {
            fail("WRITE_FAILED: " + e.getMessage(), e);
            return false;
        }

        // Counters change only after a successful write, so a failed write leaves them as they
        // were.
        expectedSegments = totalSegments;
        segments.set(segmentNumber);
        downloadedSegments++;
        downloadedBytes += segmentLength;
        lastProgress = ticker.getAsLong();
        state = State.RECEIVING;
        // Progress was just recorded, so only the total timeout can fire here.
        checkTimeout();
        if (terminal()) return false;
        if (downloadedSegments == expectedSegments) {
            state = State.COMPLETED;
            finished.countDown();
        }
        return state == State.COMPLETED;
    }

    synchronized long checkTimeout() {
        // Returns 0 when the transfer has ended, or has just timed out. Otherwise it returns the
        // nanoseconds to wait, capped at one second.
        if (terminal()) return 0;
        long elapsed = ticker.getAsLong() - startedAt;
        long idle = state == State.WAITING_FOR_DATA ? elapsed : ticker.getAsLong() - lastProgress;
        long remaining = (state == State.WAITING_FOR_DATA ? timeouts.firstSegment() : timeouts.inactivity()).toNanos() - idle;
        // The total check comes first, so when both limits have passed, the reason is
        // TOTAL_TIMEOUT. Example: 10 minutes into waiting, with a 15-minute first-segment limit
        // and a 30-minute total, the first-segment limit leaves 5 minutes, smaller than the 20
        // left overall, and one second is returned.
        if (!timeouts.total().isZero()) {
            long totalRemaining = timeouts.total().toNanos() - elapsed;
            if (totalRemaining <= 0) {
                terminate(State.TIMED_OUT, "TOTAL_TIMEOUT", null);
                return 0;
            }
            remaining = Math.min(remaining, totalRemaining);
        }
        if (remaining <= 0) {
            terminate(State.TIMED_OUT, state == State.WAITING_FOR_DATA ? "FIRST_SEGMENT_TIMEOUT" : "INACTIVITY_TIMEOUT", null);
            return 0;
        }
        return Math.min(remaining, CHECK_INTERVAL_NANOS);
    }

    File awaitFile() throws InterruptedException {
        long remaining;
        // Ends when the latch is released or checkTimeout reports 0; a false return from await
        // means only that this slice of waiting ran out.
        do remaining = checkTimeout(); while (remaining != 0 && !finished.await(remaining, TimeUnit.NANOSECONDS));
        return result();
    }

    private synchronized File result() {
        if (failure != null) throw failure;
        if (state != State.COMPLETED) throw new IllegalStateException("Transfer has not completed");
        return tmpFile;
    }

    synchronized void fail(String message) {
        fail(message, null);
    }

    synchronized void fail(String message, Throwable cause) {
        terminate(State.FAILED, message, cause);
    }

    synchronized void cancel() {
        terminate(State.CANCELLED, "CANCELLED", null);
    }

    synchronized void connectionClosed(String reason) {
        fail("CONNECTION_CLOSED: " + reason);
    }

    private void terminate(State target, String reason, Throwable cause) {
        // The first terminal state wins; later fail, cancel or timeout calls change nothing.
        if (terminal()) return;
        State previous = state;
        state = target;
        // diagnostics runs after the state change, so it shows the new state, while phase shows
        // the one before.
        String message = reason + " [phase=" + previous + ", " + diagnostics() + "]";
        failure = target == State.CANCELLED
                ? new CancellationException(message)
                : new ApiException(message);
        // The cause is attached as suppressed, not as the exception's cause.
        if (cause != null) failure.addSuppressed(cause);
        finished.countDown();
    }

    private boolean terminal() {
        return state != State.WAITING_FOR_DATA && state != State.RECEIVING;
    }

    synchronized String diagnostics() {
        // Before the first valid segment, the count shows as 0/-1.
        return "node=%s, commandId=%s, state=%s, segments=%d/%d, bytes=%d, elapsedMs=%d, idleMs=%d"
                .formatted(nodeGuid, commandId, state, downloadedSegments, expectedSegments,
                        downloadedBytes, Duration.ofNanos(ticker.getAsLong() - startedAt).toMillis(),
                        Duration.ofNanos(ticker.getAsLong() - lastProgress).toMillis());
    }

    synchronized Session finish() {
        // Ends a still-running transfer, then returns the attached session, which may be null, to
        // the caller.
        if (!terminal()) fail("TRANSFER_ABORTED");
        return session;
    }

    synchronized boolean completed() {
        return state == State.COMPLETED;
    }

    synchronized void cleanup(boolean returnedFile) throws IOException {
        // Keeps the file only if the caller says it was handed out.
        if (!returnedFile) Files.deleteIfExists(tmpFile.toPath());
    }
}
