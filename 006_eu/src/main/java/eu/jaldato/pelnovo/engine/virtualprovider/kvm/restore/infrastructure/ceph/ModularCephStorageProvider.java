/*
 * Imports a disk file into a Ceph pool using Ceph use cases built from properties resolved for a
 * storage provider id. Before importing, it picks a volume name the pool does not already hold by
 * probing the base name and then suffixed variants. The chosen name is passed to the full-disk
 * importer, and "pool/volume" is returned. The environment setup runs once in `of`, and its
 * properties are shared by the storage checker and the disk importer.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core.CephStorageChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephCheckIfStorageExistsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephCheckIfStorageExistsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.core.CephFullDiskImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase.CephFullDiskImportUseCase;

import java.nio.file.Path;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class ModularCephStorageProvider implements CephStorageProvider {

    private final CephCheckIfStorageExistsUseCase checkIfStorageExistsUseCase;
    private final CephFullDiskImportUseCase diskImportUseCase;

    @Override
    public String importVolume(ImportCephVolumeCommand command) {
        String volumeId = generateVolumeId(command.getRestoreDiskName(), command.getDisk().getName(), command.getDestinationPool());
        diskImportUseCase.importDisk(command.getDestinationPool(), volumeId, command.getSourceFilePath());
        // The returned name is the one chosen here, since the import call returns nothing.
        return String.format("%s/%s", command.getDestinationPool(), volumeId);
    }

    /**
     * Suffixes are always appended to the initial name, not chained. If "disk.img" and
     * "disk.img_1" exist, the result is "disk.img_2". Each attempt costs one existence check, and
     * the loop has no upper bound.
     */
    private String generateVolumeId(String providedDiskName, String originalDiskName, String destinationPool) {
        String initialVolumeId = generateInitialVolumeId(providedDiskName, originalDiskName);
        String volumeId = initialVolumeId;
        int index = 0;
        while (checkIfStorageExists(destinationPool, volumeId)) {
            volumeId = String.format("%s_%d", initialVolumeId, ++index);
        }
        return volumeId;
    }

    private boolean checkIfStorageExists(String storagePoolName, String storageName) {
        CephCheckIfStorageExistsCommand command = CephCheckIfStorageExistsCommand.of(storagePoolName, storageName);
        return checkIfStorageExistsUseCase.checkIfStorageExists(command);
    }

    /**
     * Same precedence as the legacy provider: provided name, then original name, then a random
     * UUID. Only the last path segment is kept.
     */
    private String generateInitialVolumeId(String providedDiskName, String originalDiskName) {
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

    public static ModularCephStorageProvider of(String storageProviderId) {
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(storageProviderId);
        // Setup happens at construction, so any failure there surfaces from `of` before any import
        // is attempted.
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephStorageChecker storageChecker = CephStorageChecker.of(properties);
        CephFullDiskImporter diskImporter = CephFullDiskImporter.of(properties);
        return new ModularCephStorageProvider(storageChecker, diskImporter);
    }

    private ModularCephStorageProvider(CephCheckIfStorageExistsUseCase checkIfStorageExistsUseCase, CephFullDiskImportUseCase diskImportUseCase) {
        this.checkIfStorageExistsUseCase = checkIfStorageExistsUseCase;
        this.diskImportUseCase = diskImportUseCase;
    }

}
