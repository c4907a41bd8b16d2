/*
 * Creates manager objects that all share one connector. The VM overloads chain from the string id
 * to the int id, then fetch the VM through the connector, then build the manager. The image
 * manager is created without any connector call.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager;

import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.OpenNebulaConnector;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVm;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class OpenNebulaResourceManagerFactory {
    private final OpenNebulaConnector connector;

    public OpenNebulaVmManager vmManager(String vmUuid) {
        // A non-numeric string throws NumberFormatException before the connector is called.
        return vmManager(Integer.parseInt(vmUuid));
    }

    public OpenNebulaVmManager vmManager(int vmId) {
        return vmManager(connector.getVirtualMachine(vmId));
    }

    public OpenNebulaVmManager vmManager(OpenNebulaVm vm) {
        return OpenNebulaVmManager.of(connector, vm);
    }

    public OpenNebulaImageManager imageManager(int imageId) {
        return new OpenNebulaImageManager(connector, imageId);
    }
}
