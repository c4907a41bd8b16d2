/*
 * Minimal lookup of an OpenNebula VM by numeric id, used by the status checker.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.export;

import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVm;

public interface OpenNebulaVmClient {
    OpenNebulaVm getOpenNebulaVm(int vmId);
}
