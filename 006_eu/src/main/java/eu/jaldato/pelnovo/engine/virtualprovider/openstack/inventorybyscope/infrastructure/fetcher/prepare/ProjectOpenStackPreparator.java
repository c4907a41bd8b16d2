/*
 * Prepares a project-scope inventory by listing VMs through the connector's SDK call, stamping
 * each with the context's hvm type and collecting the union of their network names. Only the first
 * external id of the context is used, both in the log message and as the single project id of the
 * output. Key pair names are always left empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.prepare;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class ProjectOpenStackPreparator implements OpenstackPreparator {
  private static final Logger log = LogManager.getLogger(ProjectOpenStackPreparator.class);
  private final InventoryContext context;
  private final OpenstackConnectorProvider openstackConnector;

  @Override
  public PrepareStepOutput prepare() {
    List<OsVirtualMachine> osVirtualMachines = openstackConnector.server().listBySdk(Map.of());
    // Records are rebuilt via toBuilder to carry the context's hvm type; toList yields an
    // unmodifiable list.
    osVirtualMachines = osVirtualMachines.stream()
            .map(osvm -> osvm.toBuilder().hvmType(context.getHvm().getType()).build())
            .toList();
    
    if (osVirtualMachines.isEmpty()) {
      // An empty list is only logged, not rejected; get(0) needs at least one external id or it
      // throws.
      log.error("Received empty VMs list from project: " + context.getExternalIds().get(0));
    }
    
    HashSet<String> networks = new HashSet<>();
    osVirtualMachines.forEach(vm -> networks.addAll(vm.getNetworkNames()));
    
    return PrepareStepOutput.builder()
            .virtualMachines(osVirtualMachines)
            .vmsProjectsExternalIds(Set.of(context.getExternalIds().get(0)))
            .vmsKeyPairNames(Set.of())
            .networkNames(networks)
            .build();
  }
}
