/*
 * Implements ExportRepository by forwarding each call unchanged to the node or
 * virtual-machine-disk repository taken from the injected RepositoryRegistry, adding no logic of
 * its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.repository;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;

public class ExportApiRepository implements ExportRepository {
  private final RepositoryRegistry repository;

  @Override
  public NodeSelfResponse getNodeSelfInfo() {
    return repository.node().getSelfInfo();
  }

  @Override
  public VirtualMachineDisk getDiskByUuidAndVm(String volumeExternalId, String vmInternalId) {
    // Both ids pass through in the same order, volume external id first.
    return repository.virtualMachineDisk().getByUuidAndVm(volumeExternalId, vmInternalId);
  }

  public ExportApiRepository(RepositoryRegistry repository) {
    this.repository = repository;
  }
}
