/*
 * Lists every storage visible through a StorageClient by paging through mount targets and turning
 * each one into an AfsStorage. listStorages collects all pages via getAllMountTargets, flattens
 * them and maps each target with the shared AfsProperties, which carries the storage provider's
 * guid. toProd wires a REST client built from the task and provider. The public constructor
 * accepts any StorageClient, so a different client can be supplied.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.core;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure.ListMountTargetsQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure.MountTargetList;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure.StorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure.StorageRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase.AfsStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase.AfsStorageList;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase.AfsStorageListUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AfsStorageListFetcher implements AfsStorageListUseCase {

    private StorageClient storageClient;
    private AfsProperties properties;

    @Override
    public AfsStorageList listStorages() {
        List<AfsStorage> storages = getAllMountTargets().stream()
                .flatMap(r -> getAfsStorageList(r).stream())
                .toList();
        return new AfsStorageList(storages);
    }

    // Pages through the mount targets until a page shorter than the page size is returned
    private List<MountTargetList> getAllMountTargets() {
        int offset = 0;
        ArrayList<MountTargetList> allResponses = new ArrayList<>();
        MountTargetList response;
        // Example with page size 100 and 237 targets: offsets 0, 100 and 200 return 100, 100 and
        // 37 entries, and the short page ends the loop. With exactly 200 targets an empty third
        // page is fetched and kept, adding nothing.
        do {
            response = storageClient.listMountTargets(new ListMountTargetsQuery(offset));
            allResponses.add(response);
            offset += storageClient.getMaxElementNumber();
        } while (response.mountTargets().size() == storageClient.getMaxElementNumber());
        return allResponses;
    }

    private List<AfsStorage> getAfsStorageList(MountTargetList responseList) {
        // Null entries within a page are dropped before each target is mapped to an AfsStorage.
        return responseList.mountTargets()
                .stream()
                .filter(Objects::nonNull)
                .map(t -> t.createAfsStorage(properties))
                .toList();
    }

    public static AfsStorageListFetcher toProd(Task task,
                                               StorageProvider storageProvider) {

        // The provider's guid becomes the internal id stamped on every listed storage.
        return new AfsStorageListFetcher(StorageRestClient.createFrom(task, storageProvider), new AfsProperties(storageProvider.getGuid()));
    }

    public AfsStorageListFetcher(StorageClient storageClient, AfsProperties properties) {
        this.storageClient = storageClient;
        this.properties = properties;
    }
}
