/*
 * Contract for returning a hypervisor's storages as KvmHvStorage values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase;

import java.util.List;

public interface KvmFetchHvStoragesUseCase {

    List<KvmHvStorage> fetch();
}
