/*
 * Tracks the lifecycle of a filesystem destination session. Its states run from NEW to OPENING,
 * then to OPEN or OPEN_FAILED, and from OPEN to CLOSED. open checks that the root is usable by
 * writing a temporary control file, reading it back and deleting it. requireOpen lets other code
 * in the package refuse work unless open succeeded and close has not run. State changes and checks
 * are synchronized on the instance, and each session can be opened at most once.
 */
package eu.jaldato.pelnovo.datatransfer.destination.nio;

import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSession;
import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSessionContext;
import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSessionOutcome;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Objects;

final class NioDestinationSession implements DestinationSession {

    /**
     * These fixed bytes are written to the control file and must come back unchanged when it is
     * read.
     */
    private static final byte[] CONTROL_VALUE = "pelnovo-connectivity".getBytes(StandardCharsets.UTF_8);
    private static final String FILE_PREFIX = ".pelnovo-connectivity-";
    private static final String FILE_SUFFIX = ".tmp";

    private final Path rootPath;
    private final NioDestinationPathResolver pathResolver;
    /**
     * The state is read and written only inside synchronized methods.
     */
    private State state = State.NEW;

    NioDestinationSession(Path rootPath) {
        this.rootPath = Objects.requireNonNull(rootPath, "rootPath cannot be null");
        this.pathResolver = new NioDestinationPathResolver(rootPath);
    }

    @Override
    public synchronized void open(DestinationSessionContext context) {
        Objects.requireNonNull(context, "context cannot be null");
        requireState(State.NEW, "open");
        // Because requireState accepts only NEW, any second call to open fails, whether the first
        // call is still probing, has failed or has finished.
        state = State.OPENING;
        try {
            probeFilesystem();
            state = State.OPEN;
        } catch (RuntimeException | Error failure) {
            state = State.OPEN_FAILED;
            throw failure;
        }
    }

    @Override
    public synchronized void close(DestinationSessionOutcome ownOutcome) {
        Objects.requireNonNull(ownOutcome, "ownOutcome cannot be null");
        // close is allowed only after a successful open. ownOutcome is null-checked but not
        // otherwise used here.
        requireState(State.OPEN, "close");
        state = State.CLOSED;
    }

    synchronized void requireOpen() {
        if (state != State.OPEN) {
            throw new IllegalStateException("NIO destination session must be open before an artifact");
        }
    }

    // Writes, reads back and deletes a temporary control file to check that the root is usable.
    private void probeFilesystem() {
        Path controlFile = null;
        IllegalStateException failure = null;
        try {
            // Failures while preparing the root are wrapped exactly like failures of the probe
            // itself.
            Path trustedRoot = pathResolver.prepareRoot();
            // createTempFile picks a unique name inside the root, so probes running at the same
            // time do not overwrite each other's control file.
            controlFile = Files.createTempFile(trustedRoot, FILE_PREFIX, FILE_SUFFIX);
            Files.write(controlFile, CONTROL_VALUE);
            if (!Arrays.equals(CONTROL_VALUE, Files.readAllBytes(controlFile))) {
                throw new IOException("NIO destination connectivity control value differs after read");
            }
        } catch (IOException | RuntimeException probeFailure) {
            failure = filesystemFailure(probeFailure);
        } finally {
            // Deletion runs only if the file was created. If the probe had already failed, a
            // delete error is added as suppressed; otherwise the delete error becomes the failure.
            if (controlFile != null) {
                try {
                    Files.delete(controlFile);
                } catch (IOException | RuntimeException cleanupFailure) {
                    if (failure == null) {
                        failure = filesystemFailure(cleanupFailure);
                    } else {
                        failure.addSuppressed(cleanupFailure);
                    }
                }
            }
        }
        // The failure is thrown only after the finally block, so cleanup always runs before open
        // reports it.
        if (failure != null) {
            throw failure;
        }
    }

    private IllegalStateException filesystemFailure(Exception cause) {
        return new IllegalStateException("NIO destination is unavailable for root path: " + rootPath, cause);
    }

    private void requireState(State expected, String operation) {
        if (state != expected) {
            throw new IllegalStateException(operation + " is not allowed when NIO session is " + state);
        }
    }

    private enum State {
        NEW,
        OPENING,
        OPEN,
        OPEN_FAILED,
        CLOSED
    }
}
