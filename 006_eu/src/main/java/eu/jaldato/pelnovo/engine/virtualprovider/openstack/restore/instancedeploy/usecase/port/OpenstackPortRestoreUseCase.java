/*
 * Contract for restoring one port from a command, giving an optional string result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port;

import java.util.Optional;

public interface OpenstackPortRestoreUseCase {

    Optional<String> restore(OpenstackPortRestoreCommand command);


    }
