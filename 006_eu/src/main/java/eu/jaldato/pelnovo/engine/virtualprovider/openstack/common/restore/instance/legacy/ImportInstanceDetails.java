/*
 * Holds a booted server response and the storage devices imported for it, so one step can return
 * both together.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;

import java.util.List;

public class ImportInstanceDetails {
    private final ServerResponse server;
    private final List<OpenstackStorageDevice> importedStorageDevices;

    public ServerResponse getServer() {
        return server;
    }

    public List<OpenstackStorageDevice> getImportedStorageDevices() {
        return importedStorageDevices;
    }

    /**
     * The list is stored as passed, so later changes the caller makes to it stay visible through
     * the getter.
     */
    public ImportInstanceDetails(ServerResponse server, List<OpenstackStorageDevice> importedStorageDevices) {
        this.server = server;
        this.importedStorageDevices = importedStorageDevices;
    }
}
