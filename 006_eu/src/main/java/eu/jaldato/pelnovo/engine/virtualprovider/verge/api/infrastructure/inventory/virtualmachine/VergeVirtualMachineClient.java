/*
 * Operations the engine needs against Verge virtual machines: listing, lookups by key or NAS name,
 * export, NFS, HA-group and power settings, and deletion. VergeVirtualMachineApiClient implements
 * them over REST.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeVirtualMachineResponse;

public interface VergeVirtualMachineClient {
    VergeVirtualMachineListResponse listVirtualMachines();
    VergeNasVirtualMachine getNasVirtualMachine(String nasName);
    boolean updateAllowExport(String vmKey, boolean allow);
    boolean updateNfs4(String vmKey, boolean enableNfs4);
    /**
     * powerOn chooses between starting and stopping; in the REST implementation, true also covers
     * a VM already in that state.
     */
    boolean changeVirtualMachineState(String vmKey, boolean powerOn);
    VergeVirtualMachineResponse getVirtualMachine(String key);
    VergeNasVirtualMachineV1 getNasVirtualMachineV1(String nasName);
    Boolean deleteVirtualMachine(String key);
    Boolean updateHAGroup(String vmKey, String haGroup);
}
