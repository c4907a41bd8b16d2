/*
 * Declares the two lookups export code needs: the current node's own info and one VM disk found by
 * volume id and VM id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.repository;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;

public interface ExportRepository {
  NodeSelfResponse getNodeSelfInfo();

  VirtualMachineDisk getDiskByUuidAndVm(String volumeExternalId, String vmInternalId);
}
