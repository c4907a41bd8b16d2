/*
 * Contract that turns a network restore command into a list of strings for a server restore.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.network;

import java.util.List;

public interface OpenstackNetworkRestoreUseCase {
    List<String> getNetworkForServerRestore(OpenstackNetworkRestoreCommand command);

}
