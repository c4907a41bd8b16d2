/*
 * Restores the image an OpenStack instance boots from, choosing between two sources.
 * importImageInstance first looks among the restored files for one whose disk has type
 * OPENSTACK_NOVA. If it finds one, it imports that file as an image and pairs the image with the
 * disk fetched by GUID. Failing that, it imports by the image ID saved in the backup metadata and
 * passes the user's image ref along. If neither source applies, it returns empty and logs when a
 * user-given image ref is dropped.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.imageinstanceimport.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.imageinstanceimport.infrastructure.VmDiskRESTClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.imageinstanceimport.usecase.VmDiskClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance.ImageImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.image.model.InstanceImporterConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.image.usecase.ImageInstanceImporterCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.image.usecase.ImageInstanceImporterUseCase;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.image.v2.Image;

public class NewImageInstanceImporter implements ImageInstanceImporterUseCase {
    private static final Logger log = LogManager.getLogger(NewImageInstanceImporter.class);

    /**
     * Performs the OpenStack image imports; it is supplied through of, create or the constructor.
     */
    private final ImageImporter imageImporter;
    /**
     * Resolves disk GUIDs to VirtualMachineDisk records. It is read once per restored file during
     * the search and once more for the chosen file.
     */
    private final VmDiskClient vmDiskClient;

    @Override
    public Optional<OpenstackStorageDevice> importImageInstance(ImageInstanceImporterCommand command) {
        // The nova-volume route is tried first, so a restored nova disk takes precedence over any
        // metadata image ID or user image ref.
        Optional<OpenstackStorageDevice> novaVolume = importImageAsNovaVolume(command.diskToRestore());

        if(novaVolume.isPresent()) {
            return novaVolume;
        } else if (!StringUtils.isBlank(command.imageIdFromMetadata())) {
            // Reached only when no nova volume was imported and the metadata image ID is not
            // blank; StringUtils.isBlank counts null, empty and whitespace-only as blank.
            return importInstanceImage(command);
        }else if(!StringUtils.isBlank(command.imageRefForRestore())) {
            // At this point the metadata holds no image ID, so a user image ref alone does not
            // drive an import and is only logged.
            log.warn("Image id [{}] provided by user via restore modal will be ignored due instance doesn't have image ref.",
                    command.imageRefForRestore());
        }

        return Optional.empty();
    }

    private Optional<OpenstackStorageDevice> importImageAsNovaVolume(List<RestoredBackupFile> restoredFiles) {
        Optional<RestoredBackupFile> novaVolumeRestoredBackupFile = findNovaVolumeRestoredBackupFile(restoredFiles);
        // When no restored file maps to a nova disk, including an empty list, the caller falls
        // back to the metadata image ID.
        if(novaVolumeRestoredBackupFile.isEmpty()) {
            return Optional.empty();
        }

        // An empty result from the importer also leads to that fallback rather than an error.
        Optional<Image> imageOptional = imageImporter.importNovaVolumeAsImage(novaVolumeRestoredBackupFile.get());
        if(imageOptional.isEmpty()) {
            return Optional.empty();
        }

        // The disk is fetched again by the GUID stored on the chosen file, giving the record that
        // is wrapped together with the new image.
        String vmDiskGuid = novaVolumeRestoredBackupFile.get().fetchVmDiskGuid();
        VirtualMachineDisk virtualMachineDisk = vmDiskClient.get(vmDiskGuid);

        return Optional.of(new OpenstackStorageDevice(virtualMachineDisk, imageOptional.get()));
    }

    private Optional<RestoredBackupFile> findNovaVolumeRestoredBackupFile(List<RestoredBackupFile> restoredFiles) {
        var rbfToVmDisk = toFileToVmDisk(restoredFiles);

        // If several files map to nova disks, the one chosen follows the map's iteration order,
        // not the order of the input list.
        return rbfToVmDisk.entrySet().stream()
                .filter(entry -> entry.getValue().getType().equals(VirtualMachineDiskType.OPENSTACK_NOVA))
                .map(Map.Entry::getKey)
                .findFirst();
    }

    private Optional<OpenstackStorageDevice> importInstanceImage(ImageInstanceImporterCommand command) {
        return imageImporter.importImageAsOpenstackStorageDevice(
                command.imageIdFromMetadata(),
                command.imageRefForRestore(),
                command.diskToRestore());
    }

    /**
     * distinct drops equal files first, because Collectors.toMap throws IllegalStateException on a
     * repeated key. Each remaining file costs one VmDiskClient call.
     */
    private Map<RestoredBackupFile, VirtualMachineDisk> toFileToVmDisk(List<RestoredBackupFile> diskFiles) {
        return diskFiles.stream()
                .distinct()
                .collect(Collectors.toMap(Function.identity(), this::getVmDisk));
    }

    private VirtualMachineDisk getVmDisk(RestoredBackupFile file) {
        // Follows the file to its BackupFile's disk reference and looks the disk up by that GUID.
        return vmDiskClient.get(file.getBackupFile().getVmDisk().getGuid());
    }

    public static NewImageInstanceImporter of(ImageImporter client, VmDiskClient adapter) {
        return new NewImageInstanceImporter(client, adapter);
    }

    /**
     * Wires the default parts: an OpenstackImageImporter built from the config's API factory and
     * progress monitor, and a REST-backed disk client.
     */
    public static NewImageInstanceImporter create(InstanceImporterConfig config) {
        return new NewImageInstanceImporter(
                new OpenstackImageImporter(config.apiFactory(), config.progressMonitor()),
                new VmDiskRESTClient());
    }

    public NewImageInstanceImporter(ImageImporter imageImporter,
                                    VmDiskClient vmDiskClient) {
        this.imageImporter = imageImporter;
        this.vmDiskClient = vmDiskClient;
    }
}
