/*
 * Reports the total available and used space of a DDBoost storage unit through the session it is
 * given. Each method asks the session for fresh storage-unit info, so nothing is cached between
 * the two calls. Any failure closes the session's connection and is rethrown as a
 * DataTransferException that names the storage unit, so callers see one exception type. Instances
 * come only from create, which the factory calls.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.infrastructure;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.infrastructure.interfaces.DestinationSpaceProviderApi;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostStorageUnitInfo;

class DDBoostDestinationSpaceProviderApi implements DestinationSpaceProviderApi {

    /**
     * The session is shared with whoever created it, and a failure in either method closes its
     * connection.
     */
    private final DDBoostSession ddBoostSession;

    public static DDBoostDestinationSpaceProviderApi create(final DDBoostSession ddBoostSession) {
        return new DDBoostDestinationSpaceProviderApi(ddBoostSession);
    }

    @Override
    public long totalAvailableSpace() {
        try {
            // Each call is a separate storageUnitInfo request, so asking for available space and
            // then used space queries the session twice.
            final DDBoostStorageUnitInfo ddBoostStorageUnitInfo = ddBoostSession.storageUnitInfo();
            return ddBoostStorageUnitInfo.totalAvailableSpace();
        } catch (Exception e) {
            // The connection is closed before the exception is built, and the message then reads
            // storageUnit() from the same session.
            ddBoostSession.closeConnection();
            throw new DataTransferException("[DataTransfer][FileSystemDestinationSpaceProvider] -> " +
                    "Something went wrong while getting total available space information for destination: " + ddBoostSession.storageUnit(), e);
        }
    }

    @Override
    public long totalUsedSpace() {
        try {
            // Same flow as totalAvailableSpace: fresh info on every call, and a failure closes the
            // connection before rethrowing.
            final DDBoostStorageUnitInfo ddBoostStorageUnitInfo = ddBoostSession.storageUnitInfo();
            return ddBoostStorageUnitInfo.totalUsedSpace();
        } catch (Exception e) {
            ddBoostSession.closeConnection();
            throw new DataTransferException("[DataTransfer][FileSystemDestinationSpaceProvider] -> " +
                    "Something went wrong while getting total used space information for destination: " + ddBoostSession.storageUnit(), e);
        }
    }

    private DDBoostDestinationSpaceProviderApi(final DDBoostSession ddBoostSession) {
        this.ddBoostSession = ddBoostSession;
    }

}
