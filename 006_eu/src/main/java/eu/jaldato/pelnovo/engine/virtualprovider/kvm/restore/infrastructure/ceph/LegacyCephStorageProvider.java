/*
 * Imports a disk into Ceph through the generic storage-provider layer. It fetches the hypervisor's
 * storage provider record through ServerClient and maps it to the one disk being restored. It then
 * asks the factory for a CEPH provider bound to the task and imports the source file under a
 * derived volume id. Unlike the modular provider, it does not check whether the name is already
 * taken in the pool.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.underlyingstorage.IVmStorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.IVmStorageProviderFactory;
import eu.jaldato.pelnovo.engine.underlyingstorage.ImportStorageResult;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.server.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.server.ServerClient;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class LegacyCephStorageProvider implements CephStorageProvider {

    private final ServerClient serverClient;
    private final String storageProviderId;

    @Override
    public String importVolume(ImportCephVolumeCommand command) {
        Map<StorageProvider, List<VirtualMachineDisk>> storageProviders = getStorageProviders(command);
        IVmStorageProvider storageProvider = IVmStorageProviderFactory.create(StorageType.CEPH, storageProviders, command.getTask());
        String volumeId = generateVolumeId(command.getRestoreDiskName(), command.getDisk().getName());
        ImportStorageResult importResult = storageProvider.importDisk(command.getSourceFilePath(), command.getDisk(), volumeId, command.getDestinationPool());
        // Uses the volume id reported by the import result, not the requested one, in the returned
        // "pool/volume" string.
        return String.format("%s/%s", command.getDestinationPool(), importResult.volumeId());
    }

    private Map<StorageProvider, List<VirtualMachineDisk>> getStorageProviders(ImportCephVolumeCommand command) {
        // A null id is rejected before any lookup. An empty id passes through to the client.
        if (storageProviderId == null) {
            throw new IllegalArgumentException("Storage Provider is not set for Hypervisor");
        }
        StorageProvider storageProvider = serverClient.getStorageProvider(storageProviderId);
        return Map.of(storageProvider, List.of(command.getDisk()));
    }

    /**
     * Precedence is provided name, then original disk name, then a random UUID. For example,
     * "images/vm-disk.img" yields "vm-disk.img".
     */
    private String generateVolumeId(String providedDiskName, String originalDiskName) {
        if (StringUtils.isNotBlank(providedDiskName)) {
            return extractVolumeId(providedDiskName);
        } else if (StringUtils.isNotBlank(originalDiskName)) {
            return extractVolumeId(originalDiskName);
        }
        return UUID.randomUUID().toString();
    }

    private String extractVolumeId(String diskName) {
        return Path.of(diskName).getFileName().toString();
    }

    public static LegacyCephStorageProvider of(String storageProviderId) {
        // Uses the default server client. The second factory lets callers supply their own.
        return new LegacyCephStorageProvider(DefaultServerClient.of(), storageProviderId);
    }

    public static LegacyCephStorageProvider of(ServerClient serverClient, String storageProviderId) {
        return new LegacyCephStorageProvider(serverClient, storageProviderId);
    }

    private LegacyCephStorageProvider(ServerClient serverClient, String storageProviderId) {
        this.serverClient = serverClient;
        this.storageProviderId = storageProviderId;
    }

}
