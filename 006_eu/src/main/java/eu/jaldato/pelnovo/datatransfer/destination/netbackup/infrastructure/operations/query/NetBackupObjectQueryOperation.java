/*
 * Lists NetBackup backup objects through the native XBSA API, opening and closing one session for
 * each list() call. The calls run in a fixed order: BSAInit with the request's owner, BSABeginTxn,
 * BSAQueryObject, BSAGetNextQueryObject until no data remains, BSAEndTxn with COMMIT, then
 * BSATerminate. Three local flags record how far the session got. The catch blocks and finally use
 * them to abort, terminate or log only when that step is still outstanding. The api binding and
 * call checker are the only shared state.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.operations.query;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.NativeLongByReference;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NativeEnvironment;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error.NetBackupApiCallChecker;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ReturnCode;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.Vote;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Internal resource which executes object query-related actions.
 */
public class NetBackupObjectQueryOperation {
    private final NetBackupXbsaApi api;
    private final NetBackupApiCallChecker callChecker;

    private NetBackupObjectQueryOperation(
            NetBackupXbsaApi api,
            NetBackupApiCallChecker callChecker
    ) {
        this.api = api;
        this.callChecker = callChecker;
    }

    /**
     * Lists NetBackup objects matching the provided query request.
     *
     * @param request filters for object querying
     * @return immutable list of matching NetBackup objects
     */
    public List<NetBackupObjectInfo> list(NetBackupObjectQueryRequest request) {
        // The environment's pointer is passed to BSAInit. The reachabilityFence in finally keeps
        // this object from being collected while native code may still use that pointer.
        final NativeEnvironment environment = NativeEnvironment.of();
        final NativeLongByReference handleReference = new NativeLongByReference();
        final NetBackupXbsaApi.NativeObjectOwner owner = createOwner(request);

        // The handle starts at zero so the catch and finally blocks always have a value to pass.
        // They use it only once initialized is true.
        NativeLong handle = new NativeLong(0L);
        boolean initialized = false;
        boolean transactionOpen = false;
        boolean terminationAttempted = false;

        try {
            callChecker.checkCall(
                    "BSAInit",
                    api.BSAInit(
                            handleReference,
                            Pointer.NULL,
                            owner,
                            environment.pointer()
                    )
            );

            // The handle is read only after BSAInit has succeeded. initialized is set straight
            // after, so every later failure leads to a terminate call.
            handle = handleReference.getValue();
            initialized = true;

            callChecker.checkCall("BSABeginTxn", api.BSABeginTxn(handle));
            transactionOpen = true;

            final NetBackupXbsaApi.NativeQueryDescriptor queryDescriptor = createQueryDescriptor(request);
            final NetBackupXbsaApi.NativeObjectDescriptor objectDescriptor = new NetBackupXbsaApi.NativeObjectDescriptor();
            objectDescriptor.write();

            final List<NetBackupObjectInfo> objects = new ArrayList<>();
            final int queryStatus = api.BSAQueryObject(handle, queryDescriptor, objectDescriptor);

            // On a first success, that object is read and added, and the remaining ones come from
            // BSAGetNextQueryObject. BSA_RC_NO_MATCH is not treated as an error: it leaves the
            // list empty and the transaction still commits.
            if (queryStatus == ReturnCode.BSA_RC_SUCCESS.getCode()) {
                objectDescriptor.read();
                objects.add(NetBackupObjectInfo.of(objectDescriptor));
                readRemainingObjects(handle, objectDescriptor, objects);
            } else if (queryStatus != ReturnCode.BSA_RC_NO_MATCH.getCode()) {
                callChecker.checkCall("BSAQueryObject", queryStatus);
            }

            final int commitStatus = api.BSAEndTxn(handle, Vote.COMMIT);
            // The flag is cleared before the status is checked, so a failed commit is not followed
            // by an ABORT in finally. The session is still terminated there.
            transactionOpen = false;
            callChecker.checkCall("BSAEndTxn(COMMIT)", commitStatus);

            // The flag is set before the call, so a failing BSATerminate is neither retried in
            // finally nor followed by a log call on the ended session.
            terminationAttempted = true;
            callChecker.checkCall("BSATerminate", api.BSATerminate(handle));

            return List.copyOf(objects);
        } catch (NetBackupApiException exception) {
            // The failure is logged through the NetBackup session only while it is initialized and
            // not yet terminated. The original exception is then rethrown.
            logFailureQuietly(handle, initialized && !terminationAttempted, exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            final NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while listing NetBackup objects",
                    exception
            );

            logFailureQuietly(handle, initialized && !terminationAttempted, wrapped.getMessage());
            throw wrapped;
        } finally {
            // ABORT runs before terminate so the transaction is ended while its session still
            // exists. After a full success both guards are false, and nothing runs here.
            if (transactionOpen) {
                abortQuietly(handle);
            }
            if (initialized && !terminationAttempted) {
                terminateQuietly(handle);
            }

            Reference.reachabilityFence(environment);
        }
    }

    /**
     * The loop reuses one descriptor for every object, calling read() after each success. It ends
     * on BSA_RC_NO_MORE_DATA, and any other status is handed to the call checker.
     */
    private void readRemainingObjects(
            NativeLong handle,
            NetBackupXbsaApi.NativeObjectDescriptor descriptor,
            List<NetBackupObjectInfo> objects
    ) {
        boolean finished = false;

        while (!finished) {
            final int status = api.BSAGetNextQueryObject(handle, descriptor);

            if (status == ReturnCode.BSA_RC_SUCCESS.getCode()) {
                descriptor.read();
                objects.add(NetBackupObjectInfo.of(descriptor));
            } else if (status == ReturnCode.BSA_RC_NO_MORE_DATA.getCode()) {
                finished = true;
            } else {
                callChecker.checkCall("BSAGetNextQueryObject", status);
            }
        }
    }

    /**
     * Builds the owner for BSAInit from the request's two owner names. write() copies them to
     * native memory before the call.
     */
    private NetBackupXbsaApi.NativeObjectOwner createOwner(NetBackupObjectQueryRequest request) {
        final NetBackupXbsaApi.NativeObjectOwner owner = new NetBackupXbsaApi.NativeObjectOwner();

        NetBackupMapping.writeCString(owner.bsaObjectOwner, request.getBsaObjectOwner(), "bsaObjectOwner");
        NetBackupMapping.writeCString(owner.appObjectOwner, request.getAppObjectOwner(), "appObjectOwner");
        owner.write();

        return owner;
    }

    /**
     * Builds the filter for BSAQueryObject from the request's copy type, object type, status,
     * owners and path. The object space name is written as an empty string.
     */
    private NetBackupXbsaApi.NativeQueryDescriptor createQueryDescriptor(NetBackupObjectQueryRequest request) {
        final NetBackupXbsaApi.NativeQueryDescriptor descriptor = new NetBackupXbsaApi.NativeQueryDescriptor();

        descriptor.copyType = request.getCopyType();
        descriptor.objectType = request.getObjectType();
        descriptor.objectStatus = request.getObjectStatus();

        NetBackupMapping.writeCString(descriptor.objectOwner.bsaObjectOwner, request.getBsaObjectOwner(), "bsaObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectOwner.appObjectOwner, request.getAppObjectOwner(), "appObjectOwner");
        NetBackupMapping.writeCString(descriptor.objectName.objectSpaceName, "", "objectSpaceName");
        NetBackupMapping.writeCString(descriptor.objectName.pathName, request.getObjectPath(), "objectPath");

        descriptor.write();

        return descriptor;
    }

    /**
     * Sends the message to the NetBackup log with the fixed arguments 16 and the tag "Query".
     * Errors are swallowed so that the caller's exception is the one that propagates.
     */
    private void logFailureQuietly(NativeLong handle, boolean sessionAvailable, String message) {
        if (!sessionAvailable) {
            return;
        }

        try {
            api.NBBSALogMsg(
                    handle,
                    16,
                    NetBackupMapping.toCString(message),
                    NetBackupMapping.toCString("Query")
            );
        } catch (RuntimeException e) {
            // best effort diagnostics only
        } catch (LinkageError e) {
            // best effort diagnostics only
        }
    }

    /**
     * Ends the transaction with ABORT, ignoring both the return code and any runtime or linkage
     * error, so cleanup never masks the failure already in flight.
     */
    private void abortQuietly(NativeLong handle) {
        try {
            api.BSAEndTxn(handle, Vote.ABORT);
        } catch (RuntimeException e) {
            // best effort cleanup only
        } catch (LinkageError e) {
            // best effort cleanup only
        }
    }

    /**
     * Ends the session without checking its status, for the same reason as the ABORT above.
     */
    private void terminateQuietly(NativeLong handle) {
        try {
            api.BSATerminate(handle);
        } catch (RuntimeException e) {
            // best effort cleanup only
        } catch (LinkageError e) {
            // best effort cleanup only
        }
    }

    public static NetBackupObjectQueryOperation of(NetBackupXbsaApi api) {
        final NetBackupApiCallChecker callChecker = NetBackupApiCallChecker.of(api);

        return new NetBackupObjectQueryOperation(
                Objects.requireNonNull(api, "api must not be null"),
                Objects.requireNonNull(callChecker, "callChecker must not be null")
        );
    }
}
