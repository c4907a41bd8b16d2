/*
 * Declares a single lookup that lists hypervisor storages for a map of hypervisor clusters keyed
 * by string.
 */
package eu.jaldato.pelnovo.engine.task.interfaces;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

import java.util.List;
import java.util.Map;

public interface IHvStorageListSource {
    List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> productsToRegister);
}
