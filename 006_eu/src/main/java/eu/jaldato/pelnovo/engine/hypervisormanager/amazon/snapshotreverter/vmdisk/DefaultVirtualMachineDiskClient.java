/*
 * Serves disk lookups by passing each call unchanged to a repository taken once from the shared
 * registry.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.vmdisk;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class DefaultVirtualMachineDiskClient implements VirtualMachineDiskClient {

  /**
   * Resolved when the class is initialised, so the registry must be ready before first use, and
   * every instance shares this one repository.
   */
  private static final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();

  @Override
  public VirtualMachineDisk getByUuid(String uuid) {
    return virtualMachineDiskRepository.getByUuid(uuid);
  }

  @Override
  public List<VirtualMachineDisk> list(String guid) {
    return virtualMachineDiskRepository.list(guid);
  }

  @Override
  public VirtualMachineDisk getByUuidAndVm(String uuid, String vmGuid) {
    return virtualMachineDiskRepository.getByUuidAndVm(uuid, vmGuid);
  }

  /**
   * The only way to build a client, since the constructor is private; each call returns a new
   * instance.
   */
  public static DefaultVirtualMachineDiskClient of() {
    return new DefaultVirtualMachineDiskClient();
  }

  private DefaultVirtualMachineDiskClient() {
  }

}
