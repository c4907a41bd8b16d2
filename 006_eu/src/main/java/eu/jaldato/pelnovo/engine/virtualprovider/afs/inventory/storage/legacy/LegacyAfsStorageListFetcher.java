/*
 * Lists the mount targets of the task's storage provider through an AFS connector and turns each
 * one into an AfsStorage. connectToAfs builds the connector lazily on first use. It reloads the
 * provider, reads its passwords by GUID and checks that a Prism Element host is set. getStorages
 * then requests pages of mount targets until a page reports fewer than the page size, mapping each
 * mount target to a Storage. Both getStorages and extractEntitiesFromResponse read connector and
 * storageProvider, so connectToAfs must have run before them, as listStorages ensures.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.mapper.StorageMapper;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsApiSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsConnector;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsMountTargetList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.exception.NoPrismElementHostException;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.pathparser.AfsPathParser;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase.AfsStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase.AfsStorageList;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase.AfsStorageListUseCase;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;
import org.mapstruct.factory.Mappers;

@RequiredArgsConstructor
public class LegacyAfsStorageListFetcher implements AfsStorageListUseCase {

    /**
     * Looked up from the Registry once, when the class loads, and shared by every instance along
     * with the mapper below.
     */
    private static final StorageProviderRepository storageProviderRepository = Registry.repo().storageProvider();
    private static final StorageMapper storageMapper = Mappers.getMapper(StorageMapper.class);
    /**
     * Page size sent with each mount target request; it is also the count a page must report for
     * another page to be requested.
     */
    private static final int MAX_RESPONSE_LENGTH = 20;

    private final Task task;
    /**
     * Both this and storageProvider stay null until connectToAfs runs; after that they are reused
     * for the life of the instance.
     */
    private AfsConnector connector;
    private StorageProvider storageProvider;

    private void connectToAfs() {
        // An existing connector means the provider was already loaded, so repeated listStorages
        // calls skip the repository reads.
        if (connector != null) return;
        // The provider is fetched fresh by the task's provider GUID; the passwords are not on it
        // and come from separate repository calls.
        this.storageProvider = storageProviderRepository.get(task.getStorageProvider().getGuid());
        String host = storageProvider.getFullHost();
        String user = storageProvider.getUser();
        String password = storageProviderRepository.getPassword(storageProvider.getGuid());
        String prismElementHost = storageProvider.getAfsSettings().getAfsPrismElementHost();
        String prismElementUser = storageProvider.getAfsSettings().getAfsPrismElementUser();
        String prismElementPassword = storageProviderRepository.getAfsPrismElementPassword(storageProvider.getGuid());

        // Blank covers null, empty and whitespace-only hosts; throwing here means no connector is
        // built and connector stays null.
        if (StringUtils.isBlank(prismElementHost)) {
            throw new NoPrismElementHostException(
                    String.format("Prism element host is required, please enter it in Nutanix Files storage provider (%s) settings.",
                            host));
        }

        var apiSettings = AfsApiSettings.builder()
                .baseUrl(host)
                .prismElementHost(prismElementHost)
                .prismElementUser(prismElementUser)
                .prismElementPassword(prismElementPassword)
                .userName(user)
                .password(password)
                .build();
        var pathParser = AfsPathParser.create(task);
        this.connector = new AfsConnector(apiSettings, pathParser, storageProvider, task);
    }

    @Override
    public AfsStorageList listStorages() {
        connectToAfs();
        // The mount target UUID becomes externalId, and the provider GUID is stored as the
        // internal provider id of every entry.
        List<AfsStorage> storageList = getStorages().stream()
                .map(s -> new AfsStorage(s.getUuid(),
                        s.getName(),
                        storageProvider.getGuid(),
                        s.getPath(),
                        s.isPresent(),
                        s.isSnapshotable()))
                .toList();
        return new AfsStorageList(storageList);
    }

    /**
     * Requires connector to be set by connectToAfs. SneakyThrows lets checked exceptions from the
     * connector pass up without being declared.
     */
    @SneakyThrows
    public List<Storage> getStorages() {
        List<Storage> storages = new ArrayList<>();
        int page = 0;
        AfsMountTargetList response;
        // a full page means more results may follow
        do {
            response = connector.getMountTargetList(page, MAX_RESPONSE_LENGTH);
            page++;
            storages.addAll(extractEntitiesFromResponse(response));
        } while (response.getCount() == MAX_RESPONSE_LENGTH);
        return storages;
    }

    /**
     * Each mount target is mapped together with the current storageProvider, which connectToAfs
     * must already have loaded.
     */
    private List<Storage> extractEntitiesFromResponse(AfsMountTargetList mountTargets) {
        return mountTargets.getItems().stream()
                .map(mountTarget -> storageMapper.mountTargetToStorage(mountTarget, storageProvider))
                .toList();
    }
}
