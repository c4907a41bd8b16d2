/*
 * Port that yields the KVM version; KvmVersionFetcher implements it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.usecase.model.KvmVersion;

public interface KvmVersionFetcherUseCase {
    KvmVersion fetch();
}
