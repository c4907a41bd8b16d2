/*
 * Converts the V1 NAS VM model into the current one by copying the name and turning the guest
 * agent's network list into a map keyed by network name. Missing levels along the machine, status
 * and agent path are tolerated. The result always has machine, status and agent objects, and it
 * gets a network map only when V1 had a network list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachineV1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class VergeNasVirtualMachineMapper {

    public VergeNasVirtualMachine mapV1ToNew(VergeNasVirtualMachineV1 oldVm) {
        // A null input gives a null result.
        if (oldVm == null) return null;

        VergeNasVirtualMachine newVm = new VergeNasVirtualMachine();
        newVm.setName(oldVm.getName());

        VergeNasVirtualMachine.Machine machine = new VergeNasVirtualMachine.Machine();
        VergeNasVirtualMachine.Machine.Status status = new VergeNasVirtualMachine.Machine.Status();
        VergeNasVirtualMachine.Machine.AgentGuestInfo agent = new VergeNasVirtualMachine.Machine.AgentGuestInfo();

        // The chained checks stop at the first missing level, so any absent level leaves the
        // network map unset instead of failing.
        List<VergeNasVirtualMachineV1.Machine.Network> oldNetworks =
                oldVm.getMachine() == null ? null :
                        oldVm.getMachine().getStatus() == null ? null :
                                oldVm.getMachine().getStatus().getAgentGuestInfo() == null ? null :
                                        oldVm.getMachine().getStatus().getAgentGuestInfo().getNetwork();
        if (oldNetworks != null) {
            // A LinkedHashMap keeps the V1 list order in the map.
            LinkedHashMap<String, VergeNasVirtualMachine.Machine.Network> map = new LinkedHashMap<>();

            mapNetworks(oldNetworks, map);
            agent.setNetwork(map);
        }

        status.setAgentGuestInfo(agent);
        machine.setStatus(status);
        newVm.setMachine(machine);

        return newVm;
    }

    private void mapNetworks(List<VergeNasVirtualMachineV1.Machine.Network> oldNetworks, LinkedHashMap<String, VergeNasVirtualMachine.Machine.Network> map) {
        // The counter advances only for unnamed networks; for example, networks [no name, "lan",
        // blank] get the keys "0", "lan", "1".
        int i = 0;
        for (VergeNasVirtualMachineV1.Machine.Network oldNet : oldNetworks) {
            // Null entries are skipped and do not use up an index.
            if (oldNet == null) continue;

            VergeNasVirtualMachine.Machine.Network newNet = new VergeNasVirtualMachine.Machine.Network();
            newNet.setName(oldNet.getName());

            if (oldNet.getIpAddresses() != null) {
                // Null IP entries are dropped; toList() yields an unmodifiable list.
                List<VergeNasVirtualMachine.Machine.IpAddress> ips =
                        oldNet.getIpAddresses().stream()
                                .filter(Objects::nonNull)
                                .map(oldIp -> {
                                    VergeNasVirtualMachine.Machine.IpAddress ip = new VergeNasVirtualMachine.Machine.IpAddress();
                                    ip.setIpAddress(oldIp.getIpAddress());
                                    ip.setIpAddressType(oldIp.getIpAddressType());
                                    return ip;
                                })
                                .toList();
                newNet.setIpAddresses(ips);
            }

            // Unnamed networks are keyed by a running index
            String key = (newNet.getName() != null && !newNet.getName().isBlank())
                    ? newNet.getName()
                    : String.valueOf(i++);
            // With duplicate names, the later network replaces the earlier value but keeps the
            // first one's position in the map.
            map.put(key, newNet);
        }
    }
}
