/*
 * Restores a port from a command, returning its external id and whether it was created, or empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port;

import java.util.Optional;

public interface OpenstackPortRestoreUseCase {
    Optional<PortRestoreResult> restore(OpenstackPortRestoreCommand command);
    record PortRestoreResult(String externalId, boolean created){

    }
}
