/*
 * Holds the result of an instance import: the server response together with the storage devices
 * imported for it. Both are set once in the constructor and only read afterwards, and the list
 * reference passed in is kept as given.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;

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

    public ImportInstanceDetails(ServerResponse server, List<OpenstackStorageDevice> importedStorageDevices) {
        this.server = server;
        this.importedStorageDevices = importedStorageDevices;
    }
}
