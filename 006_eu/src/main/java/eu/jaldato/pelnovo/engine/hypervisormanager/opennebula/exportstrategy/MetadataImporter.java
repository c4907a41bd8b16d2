/*
 * Recreates an OpenNebula VM from metadata files restored from a backup. The constructor reads the
 * VM metadata file and the disk metadata files from UTF-16 XML and keys the image metadata by disk
 * GUID, so construction fails if the VM file is missing or unreadable. Callers can then look up
 * image metadata and disk sizes per disk. They must supply the disk-id-to-restored-image-id
 * mapping before calling restore(), which builds a temporary template, instantiates it on the
 * configured host and datastore, and waits for the VM to run.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.exportstrategy;

import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.OpenNebulaConnector;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaExportedVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaImage;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVmTemplate;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaImportSettings;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaMetadataAdjuster;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaResourceManagerFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaVmManager;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.XMLParserUtil;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MetadataImporter {

    private static final Logger log = LogManager.getLogger(MetadataImporter.class);
    private static final Charset METADATA_CHARSET = StandardCharsets.UTF_16;

    private final OpenNebulaResourceManagerFactory resourceManagerFactory;
    private final OpenNebulaImportSettings importSettings;
    private final OpenNebulaConnector connector;
    private final OpenNebulaMetadataAdjuster metadataAdjuster;

    private final OpenNebulaExportedVmMetadata vmMetadata;
    /**
     * Image metadata keyed by the GUID of the disk each file belongs to; filled once in the
     * constructor.
     */
    private final Map<String, OpenNebulaImage> images;

    /**
     * Stays null until setDiskIdToRestoredImageIdMap is called; restore() hands it to the metadata
     * adjuster as is.
     */
    private Map<String, String> diskIdToRestoredImageIdMap;

    public MetadataImporter(OpenNebulaResourceManagerFactory resourceManagerFactory,
                            OpenNebulaImportSettings importSettings,
                            OpenNebulaConnector connector,
                            List<RestoredBackupFile> restoredFiles) {
        this.resourceManagerFactory = resourceManagerFactory;
        this.importSettings = importSettings;
        this.connector = connector;
        this.metadataAdjuster = new OpenNebulaMetadataAdjuster();

        this.vmMetadata = getVmMetadata(restoredFiles);
        this.images = getImageMetadata(restoredFiles);
    }

    private OpenNebulaExportedVmMetadata getVmMetadata(List<RestoredBackupFile> restoredFiles) {
        try {
            // Takes the first restored file flagged as metadata, so the list order decides which
            // file is used. The not-found exception is caught below and rewrapped, so callers see
            // COULD_NOT_READ_VM_METADATA_FILE_ERROR with the not-found error as its cause.
            RestoredBackupFile restoredFile = restoredFiles.stream()
                    .filter(restoredBackupFile -> restoredBackupFile.getBackupFile().isMetadata())
                    .findFirst()
                    .orElseThrow(() -> new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_FIND_VM_METADATA_FILE_ERROR));
            File metadataFile = new File(restoredFile.getRestorePath());
            String metadataString = FileUtils.readFileToString(metadataFile, METADATA_CHARSET);
            return XMLParserUtil.parseXmlJackson(metadataString, OpenNebulaExportedVmMetadata.class);
        } catch (Exception e) {
            throw new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_READ_VM_METADATA_FILE_ERROR, e);
        }
    }

    private Map<String, OpenNebulaImage> getImageMetadata(List<RestoredBackupFile> restoredFiles) {
        // Collectors.toMap throws IllegalStateException if two disk metadata files share a disk
        // GUID.
        return restoredFiles.stream()
                .filter(this::isDiskMetadataBackupFile)
                .collect(Collectors.toMap(this::getVmDiskGuid, this::restoreImageMetadata));
    }

    private String getVmDiskGuid(RestoredBackupFile restoredBackupFile) {
        return restoredBackupFile.getBackupFile().getVmDisk().getGuid();
    }

    private OpenNebulaImage restoreImageMetadata(RestoredBackupFile restoredBackupFile) {
        try {
            File metadataFile = new File(restoredBackupFile.getRestorePath());
            String metadataString = FileUtils.readFileToString(metadataFile, METADATA_CHARSET);
            return XMLParserUtil.parseXmlJackson(metadataString, OpenNebulaImage.class);
        } catch (Exception e) {
            throw new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_READ_IMAGE_METADATA_FILE_ERROR, e);
        }
    }

    public int restore() {
        int templateId = -1;
        try {
            // The template combines the backed-up VM metadata, the new VM name, the disk-to-image
            // mapping and the restored networks, and is serialized under a TEMPLATE root element.
            ObjectNode template = metadataAdjuster.getTemplate(vmMetadata, importSettings.getNewVirtualMachineName(), diskIdToRestoredImageIdMap, importSettings.getRestoredNetworks());
            String templateString = XMLParserUtil.toXmlString(template, "TEMPLATE");
            log.debug("Creating temporary template for restored VM with configuration: {}", templateString);
            templateId = connector.createTemplate(templateString);
            log.debug("Instantiation of temporary restore template");
            int restoredVmId = connector.instantiateTemplate(templateId, importSettings.getNewVirtualMachineName(), getInstantiateTemplate());
            OpenNebulaVmManager restoredVm = resourceManagerFactory.vmManager(restoredVmId);
            // Blocks until the VM is running. A failure here, like one in any earlier step, is
            // wrapped as COULD_NOT_IMPORT_VM_METADATA_ERROR.
            restoredVm.waitForVmToBeRunning();
            return restoredVmId;
        } catch (Exception e) {
            throw new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_IMPORT_VM_METADATA_ERROR, e);
        } finally {
            // The template only serves for instantiation, so it is removed whether the restore
            // succeeds or fails. -1 means createTemplate never returned an id.
            if (templateId != -1) {
                connector.deleteTemplate(templateId, true);
                log.debug("Temporary restore template was deleted");
            }
        }
    }

    public OpenNebulaImage getImageForDisk(VirtualMachineDisk disk) {
        // Disks without a restored metadata file, including those whose backup file had no VM
        // disk, raise COULD_NOT_FIND_IMAGE_METADATA_FILE_ERROR.
        if (images.containsKey(disk.getGuid())) {
            return images.get(disk.getGuid());
        }
        throw new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_FIND_IMAGE_METADATA_FILE_ERROR);
    }

    public int getDiskSize(VirtualMachineDisk vmDisk) {
        try {
            // The stored template is serialized back to XML and parsed again as the typed
            // OpenNebulaVmTemplate to reach its disk list.
            String vmTemplateString = XMLParserUtil.toXmlString(vmMetadata.getTemplate());
            OpenNebulaVmTemplate vmTemplate = XMLParserUtil.parseXmlJackson(vmTemplateString, OpenNebulaVmTemplate.class);
            return vmTemplate.getDisks().stream()
                    .filter(disk -> vmDisk.getUuid().equals(String.format("%s/%s", vmMetadata.getId(), disk.getDiskId())))
                    .map(disk -> Optional.ofNullable(disk.getSize()).orElse(disk.getOriginalSize()))
                    .filter(Objects::nonNull)
                    .findFirst()
                    .orElse(getDiskSizeFromVmDisk(vmDisk));
        } catch (Exception e) {
            // Any error, including overflow in the fallback, is reported as
            // COULD_NOT_RETRIEVE_DISK_SIZE without the original cause.
            throw new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_RETRIEVE_DISK_SIZE);
        }
    }

    // Disk size in bytes converted to MiB
    private int getDiskSizeFromVmDisk(VirtualMachineDisk disk) {
        // Integer division truncates, e.g. 10737418240 bytes gives 10240 and 1572864 bytes gives
        // 1; toIntExact throws if the result exceeds an int.
        return Math.toIntExact(disk.getSize() / (1024L * 1024L));
    }

    // Scheduler requirements pinning the new VM to the selected datastore and host
    private String getInstantiateTemplate() {
        // With storage 100 and host 5 this yields two lines, SCHED_DS_REQUIREMENTS = "ID=\"100\""
        // and SCHED_REQUIREMENTS = "ID=\"5\"", with the inner quotes escaped inside the template
        // value.
        return String.format("SCHED_DS_REQUIREMENTS = \"ID=\\\"%s\\\"\"\nSCHED_REQUIREMENTS = \"ID=\\\"%s\\\"\"", importSettings.getStorageId(), importSettings.getHostId());
    }

    private boolean isDiskMetadataBackupFile(RestoredBackupFile restoredBackupFile) {
        BackupFile backupFile = restoredBackupFile.getBackupFile();
        // A VM disk reference is required because getVmDiskGuid keys the image map by it; disk
        // metadata files without one are left out.
        return (backupFile.getFormat() == BackupFileFormat.DISK_META_OPENNEBULA || backupFile.getFormat() == BackupFileFormat.DISK_META_OPENNEBULA_INC)
                && backupFile.getVmDisk() != null;
    }

    public OpenNebulaExportedVmMetadata getVmMetadata() {
        return vmMetadata;
    }

    /**
     * Must be called before restore(), which passes this map to the template builder.
     */
    public void setDiskIdToRestoredImageIdMap(Map<String, String> diskIdToRestoredImageIdMap) {
        this.diskIdToRestoredImageIdMap = diskIdToRestoredImageIdMap;
    }
}
