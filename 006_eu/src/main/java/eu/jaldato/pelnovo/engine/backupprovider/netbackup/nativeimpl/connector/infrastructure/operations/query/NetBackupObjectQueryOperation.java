/*
 * Lists the NetBackup backup objects matching a request, using a native session that lives only
 * for one list call. The session is initialized with the request's owners, a transaction is
 * opened, and the query's first match and every following match are mapped into a list. The
 * transaction is then committed and the session terminated. Flags record how far setup got, so
 * that on failure the error is logged, an open transaction is aborted and an initialized session
 * is terminated, with each cleanup call swallowing runtime and linkage errors.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.query;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.NativeLongByReference;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NativeEnvironment;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common.NetBackupMapping;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiCallChecker;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error.NetBackupApiException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ReturnCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.Vote;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Lists NetBackup backup objects with a dedicated BSA session. */
public class NetBackupObjectQueryOperation {
    private final NetBackupXbsaApi api;
    private final NetBackupApiCallChecker callChecker;

    public List<NetBackupObjectInfo> list(NetBackupObjectQueryRequest request) {
        NativeEnvironment environment = NativeEnvironment.of();
        NativeLongByReference handleReference = new NativeLongByReference();
        NetBackupXbsaApi.NativeObjectOwner owner = createOwner(request);
        // Stays 0 if BSAInit fails, in which case initialized is false and no native call uses it.
        NativeLong handle = new NativeLong(0);
        // These three flags tell the catch and finally blocks which native cleanup steps are still
        // owed.
        boolean initialized = false;
        boolean transactionOpen = false;
        boolean terminationAttempted = false;

        try {
            callChecker.checkCall("BSAInit", api.BSAInit(handleReference, Pointer.NULL, owner, environment.pointer()));
            handle = handleReference.getValue();
            initialized = true;

            callChecker.checkCall("BSABeginTxn", api.BSABeginTxn(handle), handle);
            transactionOpen = true;

            NetBackupXbsaApi.NativeQueryDescriptor queryDescriptor = createQueryDescriptor(request);
            NetBackupXbsaApi.NativeObjectDescriptor objectDescriptor = new NetBackupXbsaApi.NativeObjectDescriptor();
            objectDescriptor.write();

            List<NetBackupObjectInfo> objects = new ArrayList<>();
            // The query fills objectDescriptor with the first match. BSA_RC_NO_MATCH is not an
            // error and yields an empty list, while any other non-success status goes to
            // checkCall.
            int queryStatus = api.BSAQueryObject(handle, queryDescriptor, objectDescriptor);

            if (queryStatus == ReturnCode.BSA_RC_SUCCESS.getCode()) {
                objectDescriptor.read();
                objects.add(NetBackupObjectInfo.of(objectDescriptor));
                readRemainingObjects(handle, objectDescriptor, objects);
            } else if (queryStatus != ReturnCode.BSA_RC_NO_MATCH.getCode()) {
                callChecker.checkCall("BSAQueryObject", queryStatus, handle);
            }

            // transactionOpen is cleared before the commit status is checked, so a failed commit
            // is not followed by an abort in finally. Likewise terminationAttempted is set before
            // BSATerminate, so a failing terminate is neither repeated nor followed by native
            // logging.
            int commitStatus = api.BSAEndTxn(handle, Vote.COMMIT);
            transactionOpen = false;
            callChecker.checkCall("BSAEndTxn(COMMIT)", commitStatus, handle);
            terminationAttempted = true;
            callChecker.checkCall("BSATerminate", api.BSATerminate(handle));
            // Returns an unmodifiable copy of the list.
            return List.copyOf(objects);
        } catch (NetBackupApiException exception) {
            // Catch blocks run before finally, so the native log message is written while the
            // session and transaction are still open.
            logFailureQuietly(handle, initialized && !terminationAttempted, exception.getMessage());
            throw exception;
        } catch (RuntimeException | LinkageError exception) {
            NetBackupApiException wrapped = new NetBackupApiException(
                    "Unexpected failure while listing NetBackup objects", exception);
            logFailureQuietly(handle, initialized && !terminationAttempted, wrapped.getMessage());
            throw wrapped;
        } finally {
            if (transactionOpen) {
                abortQuietly(handle);
            }
            if (initialized && !terminationAttempted) {
                terminateQuietly(handle);
            }
            // BSAInit received only the environment's pointer, so the fence keeps the environment
            // object reachable until every native call here has finished.
            Reference.reachabilityFence(environment);
        }
    }

    /**
     * One descriptor is reused for every match and read back after each successful call, before it
     * is mapped. The loop exits only on BSA_RC_NO_MORE_DATA or when checkCall throws for some
     * other status.
     */
    private void readRemainingObjects(NativeLong handle,
                                      NetBackupXbsaApi.NativeObjectDescriptor descriptor,
                                      List<NetBackupObjectInfo> objects) {
        boolean finished = false;
        while (!finished) {
            int status = api.BSAGetNextQueryObject(handle, descriptor);
            if (status == ReturnCode.BSA_RC_SUCCESS.getCode()) {
                descriptor.read();
                objects.add(NetBackupObjectInfo.of(descriptor));
            } else if (status == ReturnCode.BSA_RC_NO_MORE_DATA.getCode()) {
                finished = true;
            } else {
                callChecker.checkCall("BSAGetNextQueryObject", status, handle);
            }
        }
    }

    /**
     * The same owner strings from the request are also written into the query descriptor.
     */
    private NetBackupXbsaApi.NativeObjectOwner createOwner(NetBackupObjectQueryRequest request) {
        NetBackupXbsaApi.NativeObjectOwner owner = new NetBackupXbsaApi.NativeObjectOwner();
        NetBackupMapping.writeCString(owner.bsaObjectOwner, request.getBsaObjectOwner(), "bsaObjectOwner");
        NetBackupMapping.writeCString(owner.appObjectOwner, request.getAppObjectOwner(), "appObjectOwner");
        owner.write();
        return owner;
    }

    /**
     * The filters are copied from the request unchanged, and the object space name is left empty.
     */
    private NetBackupXbsaApi.NativeQueryDescriptor createQueryDescriptor(NetBackupObjectQueryRequest request) {
        NetBackupXbsaApi.NativeQueryDescriptor descriptor = new NetBackupXbsaApi.NativeQueryDescriptor();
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
     * Always logs through System.Logger, but writes to the native log only while a session is open
     * and not yet terminated. Errors from the native log are swallowed so they cannot replace the
     * original failure.
     */
    private void logFailureQuietly(NativeLong handle, boolean sessionAvailable, String message) {
        System.getLogger(getClass().getName()).log(System.Logger.Level.ERROR, message);
        if (!sessionAvailable) {
            return;
        }
        try {
            api.NBBSALogMsg(handle, 16, NetBackupMapping.toCString(message), NetBackupMapping.toCString("Query"));
        } catch (RuntimeException | LinkageError ignored) {
        }
    }

    /**
     * The returned status is ignored; this is best-effort cleanup on a failure path.
     */
    private void abortQuietly(NativeLong handle) {
        try {
            api.BSAEndTxn(handle, Vote.ABORT);
        } catch (RuntimeException | LinkageError ignored) {
        }
    }

    /**
     * The returned status is ignored, so cleanup never throws over the original failure.
     */
    private void terminateQuietly(NativeLong handle) {
        try {
            api.BSATerminate(handle);
        } catch (RuntimeException | LinkageError ignored) {
        }
    }

    public static NetBackupObjectQueryOperation of(NetBackupXbsaApi api) {
        // The call checker is built from the same api it will check.
        NetBackupApiCallChecker callChecker = NetBackupApiCallChecker.of(api);
        return new NetBackupObjectQueryOperation(
                Objects.requireNonNull(api, "api must not be null"),
                Objects.requireNonNull(callChecker, "callChecker must not be null"));
    }

    private NetBackupObjectQueryOperation(NetBackupXbsaApi api, NetBackupApiCallChecker callChecker) {
        this.api = api;
        this.callChecker = callChecker;
    }
}
