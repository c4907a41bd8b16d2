/*
 * Fulfils the VM lookup by passing each id straight to the connector's getVirtualMachine and
 * returning its result unchanged, so OpenNebulaVmStatusChecker.of can wrap a plain connector.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.export;

import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.OpenNebulaConnector;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVm;

public class OpenNebulaVmClientAdaptor implements OpenNebulaVmClient {

    private OpenNebulaConnector connector;

    public OpenNebulaVm getOpenNebulaVm(int vmId) {
        return connector.getVirtualMachine(vmId);
    }

    public OpenNebulaVmClientAdaptor(OpenNebulaConnector connector) {
        this.connector = connector;
    }
}
