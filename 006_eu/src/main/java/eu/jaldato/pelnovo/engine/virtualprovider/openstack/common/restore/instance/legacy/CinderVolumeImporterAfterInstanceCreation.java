/*
 * Declares a single callback that receives the storage devices of a restored instance together
 * with that instance's server response, for importing its volumes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;

import java.util.List;

public interface CinderVolumeImporterAfterInstanceCreation {
    void importCinderVolumes(List<OpenstackStorageDevice> openstackStorageDevices, ServerResponse server);
}
