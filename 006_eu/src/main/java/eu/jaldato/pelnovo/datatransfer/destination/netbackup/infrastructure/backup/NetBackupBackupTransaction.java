/*
 * Runs one XBSA backup session over the native API. start initializes the session with an owner
 * and environment, then opens a transaction. createObject, sendData and endData pass object calls
 * to the native API only while the transaction is active. commit votes COMMIT and then terminates
 * the session. Any failure goes through fail, which logs, votes ABORT if a transaction is open and
 * terminates once. The state enum and three flags record how far native setup got, so cleanup
 * undoes only the steps that succeeded.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.backup;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.NativeLongByReference;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NativeEnvironment;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error.NetBackupApiCallChecker;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.Vote;

import java.lang.ref.Reference;
import java.util.Objects;

/**
 * Manages BSA backup transaction that creates objects in a given backup.
 */
public final class NetBackupBackupTransaction {

    private final NetBackupXbsaApi api;
    /**
     * Each native status is passed here with the call name, and sometimes the handle; the catch
     * blocks expect a failed check to surface as NetBackupApiException.
     */
    private final NetBackupApiCallChecker callChecker;
    private final String clientName;
    private final String policy;
    private final String schedule;
    private final String keyword;

    /**
     * NEW moves to STARTING, ACTIVE, COMMITTING and then CLOSED, or to FAILED through fail; FAILED
     * and CLOSED are terminal, and fail and abort do nothing there.
     */
    private State state = State.NEW;
    /**
     * Kept as a field so the native memory behind environment.pointer() stays reachable while the
     * session uses it; commit and fail fence it.
     */
    private NativeEnvironment environment;
    /**
     * Zero until BSAInit succeeds; every later native call uses the value BSAInit returned.
     */
    private NativeLong handle = new NativeLong(0);

    /**
     * True from a successful BSAInit until a termination attempt, so a failed BSAInit is never
     * followed by BSATerminate.
     */
    private boolean initialized;
    private boolean transactionOpen;
    /**
     * Set before either terminate path calls BSATerminate, so the session is never terminated
     * twice even if that call throws.
     */
    private boolean terminationAttempted;

    private NetBackupBackupTransaction(NetBackupXbsaApi api,
                                       NetBackupApiCallChecker callChecker,
                                       String clientName,
                                       String policy,
                                       String schedule,
                                       String keyword) {
        this.api = api;
        this.callChecker = callChecker;
        this.clientName = clientName;
        this.policy = policy;
        this.schedule = schedule;
        this.keyword = keyword;
    }

    /**
     * Starts the BSA backup transaction.
     */
    public synchronized void start() {
        // A transaction starts only once; calling start again after a failure also throws
        // IllegalStateException.
        requireState(State.NEW, "NetBackup backup transaction has already been started");
        // STARTING is not terminal, so a failure during start still reaches fail's cleanup.
        state = State.STARTING;
        environment = NativeEnvironment.of(policy, schedule, keyword);
        NetBackupXbsaApi.NativeObjectOwner owner = createOwner();
        NativeLongByReference handleReference = new NativeLongByReference();
        try {
            callChecker.checkCall("BSAInit", api.BSAInit(handleReference, Pointer.NULL, owner, environment.pointer()));
            handle = handleReference.getValue();
            initialized = true;
            // If BSABeginTxn fails here, initialized is true and transactionOpen is false, so fail
            // terminates the session without an abort vote.
            callChecker.checkCall("BSABeginTxn", api.BSABeginTxn(handle), handle);
            transactionOpen = true;
            state = State.ACTIVE;
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while starting NetBackup transaction", exception);
            fail(wrapped.getMessage());
            throw wrapped;
        }
    }

    /**
     * Creates an object descriptor within the active transaction.
     *
     * @param descriptor descriptor to create
     * @param dataBlock data block for the created object
     */
    synchronized void createObject(NetBackupXbsaApi.NativeObjectDescriptor descriptor,
                                   NetBackupXbsaApi.NativeDataBlock dataBlock) {
        // After a failure the state is FAILED, so object calls throw IllegalStateException instead
        // of using a terminated handle.
        requireActive();
        callChecker.checkCall("BSACreateObject", api.BSACreateObject(handle, descriptor, dataBlock), handle);
    }

    /**
     * Sends a data record to the active object.
     *
     * @param dataBlock data block containing the native buffer
     */
    synchronized void sendData(NetBackupXbsaApi.NativeDataBlock dataBlock) {
        requireActive();
        callChecker.checkCall("BSASendData", api.BSASendData(handle, dataBlock), handle);
    }

    /**
     * Marks the end of data stream for the active object.
     */
    synchronized void endData() {
        requireActive();
        callChecker.checkCall("BSAEndData", api.BSAEndData(handle), handle);
    }

    /**
     * Commits the BSA transaction and terminates the backup session.
     */
    public synchronized void commit() {
        requireState(State.ACTIVE, "No active NetBackup backup transaction to commit");
        state = State.COMMITTING;
        try {
            int commitStatus = api.BSAEndTxn(handle, Vote.COMMIT);
            // If the commit check throws, transactionOpen is still true, so fail also sends an
            // ABORT vote before it terminates.
            callChecker.checkCall("BSAEndTxn(COMMIT)", commitStatus, handle);
            transactionOpen = false;
            // If BSATerminate fails, terminationAttempted is already set and transactionOpen is
            // cleared, so fail only logs to the system logger and marks FAILED.
            terminate();
            state = State.CLOSED;
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while committing NetBackup transaction", exception);
            fail(wrapped.getMessage());
            throw wrapped;
        } finally {
            // Keeps the environment's native memory alive until BSAEndTxn and BSATerminate have
            // returned.
            Reference.reachabilityFence(environment);
        }
    }

    /**
     * Aborts the BSA transaction, logs the failure, and terminates the backup session.
     *
     * @param cause failure that caused the abort
     */
    public synchronized void abort(Throwable cause) {
        // A null cause is rejected even when the transaction is already closed.
        Objects.requireNonNull(cause, "cause must not be null");
        if (state == State.CLOSED || state == State.FAILED) {
            return;
        }
        fail(message(cause));
    }

    /**
     * Package-private so a file transfer can route its own failures here; repeated calls after the
     * first are ignored.
     */
    synchronized void fail(String message) {
        if (state == State.CLOSED || state == State.FAILED) {
            return;
        }

        // Logging comes first so the native log call runs while the handle is still valid.
        logFailureQuietly(message);
        // The abort vote must precede termination, since it needs the open session.
        if (transactionOpen) {
            abortQuietly();
        }
        if (initialized && !terminationAttempted) {
            terminateQuietly();
        }
        // Reached even when cleanup calls failed, because the quiet helpers swallow their
        // exceptions.
        state = State.FAILED;
        Reference.reachabilityFence(environment);
    }

    private void terminate() {
        terminationAttempted = true;
        callChecker.checkCall("BSATerminate", api.BSATerminate(handle));
        // Cleared only on success; on failure terminationAttempted alone keeps fail from retrying.
        initialized = false;
    }

    private NetBackupXbsaApi.NativeObjectOwner createOwner() {
        NetBackupXbsaApi.NativeObjectOwner owner = new NetBackupXbsaApi.NativeObjectOwner();
        NetBackupMapping.writeCString(owner.bsaObjectOwner, clientName, "bsaObjectOwner");
        NetBackupMapping.writeCString(owner.appObjectOwner, "SBR Application", "appObjectOwner");
        // JNA Structure.write copies the Java fields into native memory before BSAInit reads them.
        owner.write();
        return owner;
    }

    private void logFailureQuietly(String message) {
        System.getLogger(getClass().getName()).log(System.Logger.Level.ERROR,
                "NetBackup backup transaction failed: policy=" + policy + ", client=" + clientName + ": " + message);
        // The native log call is skipped when there is no session, or termination was already
        // attempted, because the handle may no longer be valid.
        if (!initialized || terminationAttempted) {
            return;
        }
        try {
            // Exceptions from this call are swallowed so the message already written to the system
            // logger stays the reported failure.
            api.NBBSALogMsg(handle, 16, NetBackupMapping.toCString(message),
                    NetBackupMapping.toCString("Backup"));
        } catch (RuntimeException | LinkageError ignored) {
            // The original failure must remain visible.
        }
    }

    private void abortQuietly() {
        try {
            api.BSAEndTxn(handle, Vote.ABORT);
        } catch (RuntimeException | LinkageError ignored) {
            // Termination still releases the BSA session.
        } finally {
            // Cleared even if the native call throws, so fail never votes ABORT twice.
            transactionOpen = false;
        }
    }

    private void terminateQuietly() {
        terminationAttempted = true;
        try {
            api.BSATerminate(handle);
        } catch (RuntimeException | LinkageError ignored) {
            // The caller is already handling the primary failure.
        } finally {
            // The session counts as gone even if BSATerminate threw.
            initialized = false;
        }
    }

    private void requireActive() {
        requireState(State.ACTIVE, "NetBackup backup transaction is not active");
    }

    private void requireState(State expected, String message) {
        if (state != expected) {
            throw new IllegalStateException(message);
        }
    }

    private String message(Throwable cause) {
        // Falls back to the class name, e.g. a NullPointerException without a message is reported
        // as "java.lang.NullPointerException".
        return cause.getMessage() == null ? cause.getClass().getName() : cause.getMessage();
    }

    /**
     * Creates a backup transaction manager bound to the supplied backup API.
     *
     * @param api NetBackup XBSA interface
     * @param clientName client that owns the backup objects
     * @param policy backup policy
     * @param schedule backup schedule
     * @param keyword backup keyword
     * @return configured manager instance
     */
    public static NetBackupBackupTransaction of(NetBackupXbsaApi api, String clientName, String policy,
                                                String schedule, String keyword) {
        // Only api is null-checked; the client, policy, schedule and keyword strings are passed on
        // as given.
        NetBackupXbsaApi validatedApi = Objects.requireNonNull(api, "api must not be null");
        return new NetBackupBackupTransaction(validatedApi, NetBackupApiCallChecker.of(validatedApi),
                clientName, policy, schedule, keyword);
    }

    /**
     * Terminal states are FAILED and CLOSED; STARTING and COMMITTING mark a native step in
     * progress that fail can still clean up.
     */
    private enum State {
        NEW,
        STARTING,
        ACTIVE,
        COMMITTING,
        FAILED,
        CLOSED
    }
}
