/*
 * Turns a network restore command into a list of strings used for server restore.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.network;

import java.util.List;

public interface OpenstackNetworkRestoreUseCase {
    List<String> getNetworkForServerRestore(OpenstackNetworkRestoreCommand command);
}
