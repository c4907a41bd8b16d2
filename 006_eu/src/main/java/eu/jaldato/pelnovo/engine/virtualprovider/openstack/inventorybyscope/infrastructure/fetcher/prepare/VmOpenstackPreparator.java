/*
 * Prepares a VM-scope inventory from the context's external ids, choosing between two modes. With
 * no ids, it lists all VMs for the context's hvm type and collects their project ids and key pair
 * names, leaving network names empty. With ids, it fetches each VM in detail and also gathers the
 * network names of those VMs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.prepare;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class VmOpenstackPreparator implements OpenstackPreparator {
  private static final Logger log = LogManager.getLogger(VmOpenstackPreparator.class);
  private final InventoryContext context;
  
  private final OpenstackConnectorProvider openstackConnector;
  
  @Override
  public PrepareStepOutput prepare() {
    // CollectionUtils.isEmpty treats a null list like an empty one, so both take the list-all
    // branch.
    if (CollectionUtils.isEmpty(context.getExternalIds())) {
      List<OsVirtualMachine> vms = openstackConnector.listVms(context.getHvm().getType());
      // Sets collapse VMs that share a project or key pair into one entry.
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
      // Example: ids [a, a, b] where b returns null give two VMs (a twice) but sets holding a's
      // project and key pair only once, since sets drop duplicates.
      for (String externalId : context.getExternalIds()) {
        OsVirtualMachine osVirtualMachine = openstackConnector.getDetailedVm(externalId, context.getHvm().getType());
        if (osVirtualMachine == null) {
          // A VM that cannot be fetched is logged and skipped, so the output may hold fewer VMs
          // than ids, even none.
          log.error("Failed to fetch VM with external id: {}", externalId);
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
}
