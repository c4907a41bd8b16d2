/*
 * Wraps one XBSA backup session of the native NetBackup API in a small state machine. start opens
 * the session with BSAInit and a transaction with BSABeginTxn; createObject, sendData and endData
 * stream data only while ACTIVE; commit votes COMMIT and terminates the session. Any failure goes
 * through fail, which logs, votes ABORT if a transaction is open, terminates the session at most
 * once, and leaves the instance FAILED. The methods that touch state or make native calls are
 * synchronized on the instance, so one transaction can be shared by several callers.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.NativeLongByReference;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NativeEnvironment;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiCallChecker;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.Vote;

import java.lang.ref.Reference;
import java.util.Objects;

public final class NetBackupBackupTransaction {

    private final NetBackupXbsaApi api;
    private final NetBackupApiCallChecker callChecker;
    private final String clientName;
    private final String appObjectOwner;
    private final String policy;
    private final String schedule;
    private final String keyword;
    /**
     * Moves NEW, STARTING, ACTIVE, COMMITTING, then CLOSED on success, or FAILED through fail.
     * CLOSED and FAILED are final: fail and abort return early there, and every other entry point
     * requires an earlier state.
     */
    private State state = State.NEW;
    /**
     * Kept as a field so the reachabilityFence calls in commit and fail keep its native memory
     * reachable for the whole session, not only until BSAInit returns.
     */
    private NativeEnvironment environment;
    private NativeLong handle = new NativeLong(0L);
    /**
     * These flags record which native steps have happened, so cleanup undoes only those:
     * initialized after BSAInit, transactionOpen after BSABeginTxn. terminationAttempted is set
     * once BSATerminate has been tried, which stops a second terminate even when the first one
     * failed.
     */
    private boolean initialized;
    private boolean transactionOpen;
    private boolean terminationAttempted;

    private NetBackupBackupTransaction(NetBackupXbsaApi api, NetBackupApiCallChecker callChecker, String clientName,
            String appObjectOwner, String policy, String schedule, String keyword) {
        this.api = api;
        this.callChecker = callChecker;
        this.clientName = clientName;
        this.appObjectOwner = appObjectOwner;
        this.policy = policy;
        this.schedule = schedule;
        this.keyword = keyword;
    }

    /**
     * The state becomes STARTING before any native call, so a failed start ends in FAILED and
     * cannot be retried. If BSAInit fails, nothing is terminated. If BSABeginTxn fails, the
     * session is terminated but no ABORT is sent. Unexpected runtime or linkage errors are wrapped
     * in NetBackupApiException.
     */
    public synchronized void start() {
        requireState(State.NEW, "NetBackup backup transaction has already been started");
        state = State.STARTING;
        environment = NativeEnvironment.of(policy, schedule, keyword);
        NativeLongByReference handleReference = new NativeLongByReference();
        try {
            callChecker.checkCall("BSAInit", api.BSAInit(handleReference, Pointer.NULL, createOwner(), environment.pointer()));
            handle = handleReference.getValue();
            initialized = true;
            callChecker.checkCall("BSABeginTxn", api.BSABeginTxn(handle), handle);
            transactionOpen = true;
            state = State.ACTIVE;
        } catch (NetBackupApiException exception) {
            fail(exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException("Unexpected failure while starting NetBackup transaction", exception);
            fail(wrapped.getMessage());
            throw wrapped;
        }
    }

    /**
     * Compares the request's BSA object owner with clientName, and the application owner, policy,
     * schedule and keyword with this transaction's values. A mismatch aborts the whole
     * transaction, so every later use of this instance fails with IllegalStateException.
     */
    synchronized void validateRequest(NetBackupFileBackupRequest request) {
        requireActive();
        NetBackupFileBackupRequest validatedRequest = Objects.requireNonNull(request, "request must not be null");
        if (!Objects.equals(clientName, validatedRequest.getBsaObjectOwner())
                || !Objects.equals(appObjectOwner, validatedRequest.getAppObjectOwner())
                || !Objects.equals(policy, validatedRequest.getPolicy())
                || !Objects.equals(schedule, validatedRequest.getSchedule())
                || !Objects.equals(keyword, validatedRequest.getKeyword())) {
            IllegalArgumentException failure = new IllegalArgumentException(
                    "Backup request configuration does not match the active NetBackup transaction");
            abort(failure);
            throw failure;
        }
    }

    /**
     * A rejected native call does not change the state; whatever the checker throws propagates,
     * and the caller is expected to abort.
     */
    synchronized void createObject(NetBackupXbsaApi.NativeObjectDescriptor descriptor, NetBackupXbsaApi.NativeDataBlock dataBlock) {
        requireActive();
        callChecker.checkCall("BSACreateObject", api.BSACreateObject(handle, descriptor, dataBlock), handle);
    }

    synchronized void sendData(NetBackupXbsaApi.NativeDataBlock dataBlock) {
        requireActive();
        callChecker.checkCall("BSASendData", api.BSASendData(handle, dataBlock), handle);
    }

    synchronized void endData() {
        requireActive();
        callChecker.checkCall("BSAEndData", api.BSAEndData(handle), handle);
    }

    /**
     * transactionOpen is cleared as soon as the COMMIT vote is accepted. If BSATerminate then
     * fails, fail sends no ABORT for the committed transaction, and because terminate already set
     * terminationAttempted, it does not terminate again. The state becomes CLOSED only after both
     * steps succeed.
     */
    public synchronized void commit() {
        requireState(State.ACTIVE, "No active NetBackup backup transaction to commit");
        state = State.COMMITTING;
        try {
            int commitStatus = api.BSAEndTxn(handle, Vote.COMMIT);
            callChecker.checkCall("BSAEndTxn(COMMIT)", commitStatus, handle);
            transactionOpen = false;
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
            Reference.reachabilityFence(environment);
        }
    }

    /**
     * Does nothing once CLOSED or FAILED, so callers can abort in every catch block even after
     * start or commit has already failed. Otherwise the cause's message, or its class name when
     * the message is null, becomes the failure message.
     */
    public synchronized void abort(Throwable cause) {
        Objects.requireNonNull(cause, "cause must not be null");
        if (state == State.CLOSED || state == State.FAILED) {
            return;
        }
        fail(message(cause));
    }

    /**
     * Logs first, while the handle can still be used for NBBSALogMsg, then aborts the transaction,
     * then terminates the session. Each native step swallows runtime and linkage errors, so later
     * steps still run and the state always reaches FAILED.
     */
    synchronized void fail(String message) {
        if (state == State.CLOSED || state == State.FAILED) {
            return;
        }
        logFailureQuietly(message);
        if (transactionOpen) {
            abortQuietly();
        }
        if (initialized && !terminationAttempted) {
            terminateQuietly();
        }
        state = State.FAILED;
        Reference.reachabilityFence(environment);
    }

    String getAppObjectOwner() {
        return appObjectOwner;
    }

    /**
     * Unlike terminateQuietly, a rejected BSATerminate propagates to commit, and initialized stays
     * true in that case.
     */
    private void terminate() {
        terminationAttempted = true;
        callChecker.checkCall("BSATerminate", api.BSATerminate(handle));
        initialized = false;
    }

    /**
     * Copies both owner names into the struct's character fields, then writes the struct to native
     * memory so BSAInit sees them.
     */
    private NetBackupXbsaApi.NativeObjectOwner createOwner() {
        NetBackupXbsaApi.NativeObjectOwner owner = new NetBackupXbsaApi.NativeObjectOwner();
        NetBackupMapping.writeCString(owner.bsaObjectOwner, clientName, "bsaObjectOwner");
        NetBackupMapping.writeCString(owner.appObjectOwner, appObjectOwner, "appObjectOwner");
        owner.write();
        return owner;
    }

    /**
     * Always logs through System.Logger. The message also goes to the native log, but only while
     * the session is initialized and not yet terminated, and any error from that call is ignored.
     */
    private void logFailureQuietly(String message) {
        System.getLogger(getClass().getName()).log(System.Logger.Level.ERROR,
                "NetBackup backup transaction failed: policy=" + policy + ", client=" + clientName + ": " + message);
        if (!initialized || terminationAttempted) {
            return;
        }
        try {
            api.NBBSALogMsg(handle, 16, NetBackupMapping.toCString(message), NetBackupMapping.toCString("Backup"));
        } catch (RuntimeException | LinkageError ignored) {
        }
    }

    /**
     * transactionOpen is cleared even if the ABORT call throws, so the abort is never tried twice.
     */
    private void abortQuietly() {
        try {
            api.BSAEndTxn(handle, Vote.ABORT);
        } catch (RuntimeException | LinkageError ignored) {
        } finally {
            transactionOpen = false;
        }
    }

    private void terminateQuietly() {
        terminationAttempted = true;
        try {
            api.BSATerminate(handle);
        } catch (RuntimeException | LinkageError ignored) {
        } finally {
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
        return cause.getMessage() == null ? cause.getClass().getName() : cause.getMessage();
    }

    public static NetBackupBackupTransaction of(NetBackupXbsaApi api, String clientName, String policy, String schedule, String keyword) {
        return of(api, clientName, "SBR Application", policy, schedule, keyword);
    }

    public static NetBackupBackupTransaction of(NetBackupXbsaApi api, String clientName, String appObjectOwner, String policy,
            String schedule, String keyword) {
        NetBackupXbsaApi validatedApi = Objects.requireNonNull(api, "api must not be null");
        return new NetBackupBackupTransaction(validatedApi, NetBackupApiCallChecker.of(validatedApi), clientName, appObjectOwner, policy, schedule, keyword);
    }

    public String getClientName() {
        return clientName;
    }

    private enum State {
        NEW,
        STARTING,
        ACTIVE,
        COMMITTING,
        FAILED,
        CLOSED
    }
}
