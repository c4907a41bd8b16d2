/*
 * Source of hypervisor storages for the linker, looked up either by hypervisor id or by hypervisor
 * manager id.
 */
package eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

import java.util.List;

public interface HvStorageSbrClient {

    List<HypervisorStorage> getHypervisorStoragesByHv(String hypervisorInternalId);

    List<HypervisorStorage> getHypervisorStoragesByHvm(String hypervisorManagerInternalId);

}
