/*
 * Loads the backed-up VM or volume group description from the restored metadata.json and stores it
 * in NutanixImportInventory for later steps. readMetadata picks the reader from the inventory's
 * target type. VM metadata saved in the V3 format is mapped to the V4 model, so later code handles
 * a single shape. Every read failure ends in NutanixImportException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.step;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachineV3;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model.NutanixVolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.NutanixImportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.exception.NutanixImportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.exception.NutanixImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.mapper.NutanixVirtualMachineV3ToV4Mapper;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReadMetadataStep {

    private static final Logger log = LogManager.getLogger(ReadMetadataStep.class);

    private final NutanixImportInventory importInventory;
    /**
     * The VM readers share this mapper, while readVolumeGroup creates a local one that shadows it.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    public static ReadMetadataStep of(NutanixImportInventory importInventory) {
        return new ReadMetadataStep(importInventory);
    }

    public void readMetadata(List<RestoredBackupFile> restoredFiles) {
        switch (importInventory.getTargetType()) {
            case VM: {
                NutanixVirtualMachine virtualMachine = readVm(restoredFiles);
                importInventory.setNutanixVirtualMachine(virtualMachine);
                break;
            }
            case VOLUME_GROUP: {
                NutanixVolumeGroup volumeGroup = readVolumeGroup(restoredFiles);
                importInventory.setNutanixVolumeGroup(volumeGroup);
                break;
            }
            // Target types other than VM and VOLUME_GROUP leave the inventory untouched.
            default:
                break;
        }
    }

    public NutanixVirtualMachine readVm(List<RestoredBackupFile> restoredFiles) {
        // The format is decided from all restored files, not only the metadata file. If any file
        // carries VM_META_NUTANIX_V4 or VM_META_NUTANIX_V4_INC, the metadata is read as V4;
        // otherwise it is read as V3.
        boolean isV4Metadata = restoredFiles.stream()
                .anyMatch(file -> List.of(BackupFileFormat.VM_META_NUTANIX_V4, BackupFileFormat.VM_META_NUTANIX_V4_INC)
                         .contains(file.getBackupFile().getFormat()));

        // Picks the first restored file whose restore path contains "metadata.json" as a
        // substring, so list order decides between several matches. If none is found,
        // MISSING_VM_METADATA_FILE is thrown.
        RestoredBackupFile metadataFile = restoredFiles.stream()
                .filter(file -> file.getRestorePath().contains("metadata.json"))
                .findFirst()
                .orElseThrow(() -> new NutanixImportException(NutanixImportErrorCode.MISSING_VM_METADATA_FILE));

        if (isV4Metadata) {
            log.info("V4 metadata file found");
            return readV4Vm(metadataFile);
        } else {
            log.info("V3 metadata file found");
            return readV3Vm(metadataFile);
        }
    }

    public NutanixVirtualMachine readV4Vm(RestoredBackupFile metadataFile) {
        File file = new File(metadataFile.getRestorePath());
        try {
            return mapper.readValue(file, NutanixVirtualMachine.class);
        } catch (IOException e) {
            // Any IOException, such as a missing file or JSON that does not fit
            // NutanixVirtualMachine, becomes a NutanixImportException with
            // COULD_NOT_READ_VM_METADATA.
            throw new NutanixImportException(NutanixImportErrorCode.COULD_NOT_READ_VM_METADATA);
        }
    }

    public NutanixVirtualMachine readV3Vm(RestoredBackupFile metadataFile) {
        File file = new File(metadataFile.getRestorePath());
        try {
            NutanixVirtualMachineV3 virtualMachineV3 = mapper.readValue(file, NutanixVirtualMachineV3.class);
            // The V3 document is first parsed into its own model and then converted, so readVm
            // always returns the V4 type.
            return NutanixVirtualMachineV3ToV4Mapper.of().toV4(virtualMachineV3);
        } catch (IOException e) {
            throw new NutanixImportException(NutanixImportErrorCode.COULD_NOT_READ_VM_METADATA);
        }
    }

    public NutanixVolumeGroup readVolumeGroup(List<RestoredBackupFile> restoredFiles) {
        ObjectMapper mapper = new ObjectMapper();

        // Uses the same file-name lookup as readVm, and a missing file likewise raises
        // MISSING_VM_METADATA_FILE, even for a volume group.
        RestoredBackupFile metadataFile = restoredFiles.stream()
                .filter(file -> file.getRestorePath().contains("metadata.json"))
                .findFirst()
                .orElseThrow(() -> new NutanixImportException(NutanixImportErrorCode.MISSING_VM_METADATA_FILE));

        File file = new File(metadataFile.getRestorePath());
        try {
            return mapper.readValue(file, NutanixVolumeGroup.class);
        } catch (IOException e) {
            // Parse errors here get their own code, COULD_NOT_READ_VOLUME_GROUP_METADATA.
            throw new NutanixImportException(NutanixImportErrorCode.COULD_NOT_READ_VOLUME_GROUP_METADATA);
        }
    }

    public ReadMetadataStep(NutanixImportInventory importInventory) {
        this.importInventory = importInventory;
    }
}
