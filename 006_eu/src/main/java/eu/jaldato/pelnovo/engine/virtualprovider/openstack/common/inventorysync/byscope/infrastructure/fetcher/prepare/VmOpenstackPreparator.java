/*
 * Prepares a VM-scoped sync. With no external ids, it lists every server for the hypervisor
 * manager type and collects their project ids and key pair names. With ids, it fetches each VM in
 * detail, skips any that OpenStack reports as missing, and also gathers network names. The result
 * feeds the later fetch steps through PrepareStepOutput.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.prepare;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmOpenstackPreparator implements OpenstackPreparator {

    private static final Logger log = LogManager.getLogger(VmOpenstackPreparator.class);

    private final List<String> externalIds;
    private final OpenstackConnectorProvider openstackConnector;
    private final HypervisorManagerType hypervisorManagerType;

    @Override
    public PrepareStepOutput prepare() {
        // isEmpty is true for both null and an empty list, so either one selects the list-all
        // branch.
        if (CollectionUtils.isEmpty(externalIds)) {
            final List<OsVirtualMachine> vms = openstackConnector.server().list(hypervisorManagerType);
            Set<String> projects = vms.stream().map(OsVirtualMachine::getProjectExternalId).collect(Collectors.toSet());
            Set<String> keyPairs = vms.stream().map(OsVirtualMachine::getKeyPairName).collect(Collectors.toSet());
            return PrepareStepOutput.builder()
                .virtualMachines(vms)
                .vmsProjectsExternalIds(projects)
                .vmsKeyPairNames(keyPairs)
                .networkNames(Set.of())
                .build();
        } else {
            ArrayList<OsVirtualMachine> vms = new ArrayList<>();
            HashSet<String> projects = new HashSet<>();
            HashSet<String> keyPairs = new HashSet<>();
            HashSet<String> networks = new HashSet<>();
            // Ids are fetched one at a time in list order. A duplicate id adds the same VM twice
            // to vms, while the sets collapse it. Example: with ids [a, b] where b returns 404,
            // the output holds only VM a, and b is only logged.
            for (String externalId : externalIds) {
                OsVirtualMachine osVirtualMachine = getVirtualMachine(externalId);
                if (osVirtualMachine == null) {
                    log.warn("Skipping VM with external id: {} during scoped inventory synchronization: VM not found in OpenStack", externalId);
                    continue;
                }
                vms.add(osVirtualMachine);
                projects.add(osVirtualMachine.getProjectExternalId());
                keyPairs.add(osVirtualMachine.getKeyPairName());
                networks.addAll(osVirtualMachine.getNetworkNames());
            }
            return PrepareStepOutput.builder()
                    .virtualMachines(vms)
                    .vmsProjectsExternalIds(projects)
                    .vmsKeyPairNames(keyPairs)
                    .networkNames(networks)
                    .build();
        }
    }

    /**
     * Returns null only when the thrown RuntimeException directly wraps an ExternalAPIException
     * with code 404. Any other failure, including a 404 nested deeper, is rethrown and aborts the
     * whole prepare call.
     */
    private OsVirtualMachine getVirtualMachine(String externalId) {
        try {
            return openstackConnector.server().getDetailed(externalId, hypervisorManagerType);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof ExternalAPIException apiException && Integer.valueOf(404).equals(apiException.getCode())) {
                return null;
            }
            throw e;
        }
    }

    public VmOpenstackPreparator(List<String> externalIds, OpenstackConnectorProvider openstackConnector, HypervisorManagerType hypervisorManagerType) {
        this.externalIds = externalIds;
        this.openstackConnector = openstackConnector;
        this.hypervisorManagerType = hypervisorManagerType;
    }
}
