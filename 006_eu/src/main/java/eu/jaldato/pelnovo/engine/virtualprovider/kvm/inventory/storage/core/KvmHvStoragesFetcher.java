/*
 * Gathers the storages of one KVM hypervisor by combining two fetchers that share the same remote
 * connector and hypervisor guid. Logical-volume results come first and volume-group results
 * follow, concatenated into one list. Instances are built only through of, because the constructor
 * is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.lvs.KvmLvsFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.vgs.KvmVgsFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase.KvmFetchHvStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase.KvmHvStorage;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class KvmHvStoragesFetcher implements KvmFetchHvStoragesUseCase {
    private final KvmLvsFetcher lvsFetcher;
    private final KvmVgsFetcher vgsFetcher;

    @Override
    public List<KvmHvStorage> fetch() {
        // Stream.of evaluates both fetch calls before flattening, LVs first. An exception from
        // either call propagates, so the caller gets no partial list.
        return Stream.of(lvsFetcher.fetchLvs(), vgsFetcher.fetchVgs())
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    /**
     * Passes the hypervisor's guid to both fetchers as their internal hypervisor id.
     */
    public static KvmHvStoragesFetcher of(RemoteConnector remoteConnector, Hypervisor hypervisor) {
        return new KvmHvStoragesFetcher(KvmLvsFetcher.of(remoteConnector, hypervisor.getGuid()),
                KvmVgsFetcher.of(remoteConnector, hypervisor.getGuid()));
    }
}
