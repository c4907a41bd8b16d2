/*
 * Restores one backed-up disk into a new OpenNebula image and returns that image's id as a string.
 * The constructor resolves the disk record from the registry and the task's restore settings for
 * this backup file, matched by GUID. It fails early if there is no match or no storage id. A disk
 * whose backup format marks it as excluded gets only an empty image, sized from metadata, with its
 * metadata applied. Otherwise a temporary empty image is attached to the proxy VM, the restored
 * data is copied onto its device, a final image is made from that disk and given metadata, and the
 * temporaries are released in a finally block.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.exportstrategy;

import com.fasterxml.jackson.core.JsonProcessingException;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.OpenNebulaConnector;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaImage;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaAllocatedResources;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaAttachedDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaImportSettings;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaMetadataAdjuster;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaImageManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaResourceManagerFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaVmManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.UuidUtil;
import eu.jaldato.pelnovo.engine.util.XMLParserUtil;

import java.io.IOException;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiskImporter {

    private static final Logger log = LogManager.getLogger(DiskImporter.class);

    private final Task task;
    private final OpenNebulaConnector connector;
    private final OpenNebulaVmManager proxyVmManager;
    private final RestoredBackupFile restoredFile;
    private final FileSystemProgressMonitor progressMonitor;
    private final MetadataImporter metadataImporter;
    private final OpenNebulaImportSettings importSettings;
    private final OpenNebulaAllocatedResourceManager allocatedResourceManager;
    private final OpenNebulaMetadataAdjuster metadataAdjuster;
    private final VirtualMachineDisk vmDisk;
    private final TaskFiles taskFiles;

    /**
     * The field order matters: getDisk and getTaskFiles read restoredFile and task, so those must
     * be assigned first. Because getTaskFiles runs here, a missing or storage-less restore
     * configuration throws from the constructor rather than from restore.
     */
    public DiskImporter(Task task, OpenNebulaConnector connector, OpenNebulaVmManager proxyVmManager, RestoredBackupFile restoredFile, FileSystemProgressMonitor progressMonitor, MetadataImporter metadataImporter, OpenNebulaImportSettings importSettings, OpenNebulaAllocatedResourceManager allocatedResourceManager) {
        this.task = task;
        this.connector = connector;
        this.proxyVmManager = proxyVmManager;
        this.restoredFile = restoredFile;
        this.progressMonitor = progressMonitor;
        this.metadataImporter = metadataImporter;
        this.importSettings = importSettings;
        this.allocatedResourceManager = allocatedResourceManager;
        this.metadataAdjuster = new OpenNebulaMetadataAdjuster();
        this.vmDisk = getDisk();
        this.taskFiles = getTaskFiles();
    }

    public String restore() {
        try {
            if (isExcludedFromBackup()) {
                log.debug("Restoring excluded from backup disk ({})", vmDisk.getName());
                return Integer.toString(restoreEmptyDisk());
            }
            log.debug("Restoring disk ({})", vmDisk.getName());
            return Integer.toString(restoreDisk());
        } catch (Exception e) {
            // Every exception is wrapped, including OpenNebulaExceptions raised inside, so callers
            // always see the restore-disk error code and find the original failure as its cause.
            throw new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_RESTORE_DISK_ERROR, e);
        }
    }

    /**
     * Derived from the backed-up disk's UUID, not from the image that restore creates.
     */
    public String getDiskId() {
        return Integer.toString(OpenNebulaUtils.getResourceId(vmDisk.getUuid()));
    }

    public boolean isExcludedFromRestore() {
        return taskFiles.isExcludedFromRestore();
    }

    /**
     * This image is not recorded in any holder or resource manager, so it survives as the restore
     * result under its final name.
     */
    private int restoreEmptyDisk() throws JsonProcessingException {
        OpenNebulaImageManager imageManager = createEmptyImageForEmptyDisk();
        updateImageMetadata(imageManager);
        return imageManager.getImageId();
    }

    /**
     * The steps must run in order: the temporary image must exist before it can be attached, the
     * device must hold the data before the final image is taken from it, and cleanup runs last.
     */
    private int restoreDisk() throws IOException {
        OpenNebulaAllocatedResources allocatedResources = new OpenNebulaAllocatedResources();
        try {
            createEmptyImageForRestoredDisk(allocatedResources);
            attachDisk(allocatedResources);
            // Writes onto the block device of the temporary image attached to the proxy VM.
            FileUtil.copyDataIfRequired(vmDisk, restoredFile, allocatedResources.getAttachedDisk().getDevicePath(), progressMonitor);
            // The final image takes its permanent name from the import settings and is built from
            // the attached disk's id. Since it is not added to the holder, cleanup leaves it in
            // place.
            OpenNebulaImageManager restoredImage = proxyVmManager.createImageFromDisk(getImageName(false), allocatedResources.getAttachedDisk().getDiskId());
            updateImageMetadata(restoredImage);
            return restoredImage.getImageId();
        } finally {
            // Releases the temporary image and its attachment, whichever of them were recorded
            // before a possible failure.
            OpenNebulaUtils.cleanupResources(allocatedResourceManager, proxyVmManager, allocatedResources);
        }
    }

    /**
     * Unlike the restored-disk variant, this image uses the final name and is not registered for
     * cleanup.
     */
    private OpenNebulaImageManager createEmptyImageForEmptyDisk() throws JsonProcessingException {
        String imageName = getImageName(false);
        OpenNebulaImageManager imageManager = createEmptyImage(imageName);
        imageManager.waitForImageToBeReady();
        return imageManager;
    }

    private OpenNebulaImageManager createEmptyImageForRestoredDisk(OpenNebulaAllocatedResources allocatedResources) throws JsonProcessingException {
        String imageName = getImageName(true);
        OpenNebulaImageManager imageManager = createEmptyImage(imageName);
        // The image is registered before waiting for readiness, so if the wait fails, cleanup
        // still finds it.
        allocatedResourceManager.createResource(imageManager);
        allocatedResources.setImageManager(imageManager);
        imageManager.waitForImageToBeReady();
        return imageManager;
    }

    /**
     * Builds the create template from the backed-up image's metadata, the new name and the disk
     * size from metadata. It then serializes the template as XML under a TEMPLATE root and creates
     * the image in the configured image storage.
     */
    private OpenNebulaImageManager createEmptyImage(String imageName) throws JsonProcessingException {
        Map<String, Object> imageTemplate = metadataAdjuster.getImageTemplateForCreate(metadataImporter.getImageForDisk(vmDisk), imageName, metadataImporter.getDiskSize(vmDisk));
        String imageTemplateString = XMLParserUtil.toXmlString(imageTemplate, "TEMPLATE");
        log.debug("Empty image will be created with configuration: {}", imageTemplateString);
        int emptyImageId = connector.createImage(importSettings.getImageStorageId(), imageTemplateString);
        return new OpenNebulaResourceManagerFactory(connector).imageManager(emptyImageId);
    }

    /**
     * Applies the backed-up image's template after filterAppMetadata has filtered it, then sets
     * persistence according to the backed-up image.
     */
    private void updateImageMetadata(OpenNebulaImageManager imageManager) throws JsonProcessingException {
        OpenNebulaImage image = metadataImporter.getImageForDisk(vmDisk);
        Map<String, Object> imageTemplate = metadataAdjuster.filterAppMetadata(image.getTemplate());
        String imageTemplateString = XMLParserUtil.toXmlString(imageTemplate, "TEMPLATE");
        imageManager.update(imageTemplateString);
        imageManager.setPersistent(image);
    }

    private OpenNebulaAttachedDisk attachDisk(OpenNebulaAllocatedResources allocatedResources) {
        // Same pattern as in the exporter, but with false as the second argument. The attachment
        // is registered so that restoreDisk's finally block releases it.
        var attachedDisk = proxyVmManager.attachDiskUsingVirtio(allocatedResources.getImageManager().getImageId(), false);
        allocatedResourceManager.createResource(attachedDisk);
        allocatedResources.setAttachedDisk(attachedDisk);
        return attachedDisk;
    }

    /**
     * Temporary images get a fresh random UUID as their name, while final images are named by the
     * import settings.
     */
    private String getImageName(boolean isTemporaryImage) {
        if (isTemporaryImage) {
            return UuidUtil.generateNewUuid();
        }
        return importSettings.getNewImageName(vmDisk);
    }

    /**
     * Only the first task-files entry whose backup file GUID matches is used, so later duplicates
     * are ignored. A storage id that is null, empty or only whitespace is rejected.
     */
    private TaskFiles getTaskFiles() {
        var matchingTaskFiles = task.getTaskFiles()
                .stream()
                .filter(taskFiles -> restoredFile.getBackupFile().getGuid().equals(taskFiles.getBackupFile().getGuid()))
                .findFirst()
                .orElseThrow(() -> new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_FIND_DISK_RESTORE_CONFIG));
        if (StringUtils.isBlank(matchingTaskFiles.getStorageId())) {
            throw new OpenNebulaException(OpenNebulaErrorCode.STORAGE_NOT_SPECIFIED_FOR_RESTORE);
        }
        return matchingTaskFiles;
    }

    /**
     * Exclusion is read from the backup file's format, whereas isExcludedFromRestore comes from
     * the task files.
     */
    private boolean isExcludedFromBackup() {
        return restoredFile.getBackupFile().getFormat() == BackupFileFormat.EXCLUDED_DISK;
    }

    /**
     * Looks up the current disk record in the registry's repository by the GUID stored with the
     * backup file.
     */
    private VirtualMachineDisk getDisk() {
        String diskGuid = restoredFile.getBackupFile().getVmDisk().getGuid();
        return Registry.repo().virtualMachineDisk().get(diskGuid);
    }
}
