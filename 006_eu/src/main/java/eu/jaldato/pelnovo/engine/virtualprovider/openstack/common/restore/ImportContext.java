/*
 * Carries the state of importing a restored VM into an OpenStack project. It holds the restored
 * files, the volumes created so far, the VM's identity, the imported instance, the target project,
 * metadata and the instant restore flag. of() starts a context with an empty volume list and
 * metadata map. The add methods then collect volumes and set the instance, each returning the same
 * context for chaining. File lookups filter by type and take the first match.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.RequestedImage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.ImportedInstance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * List of imported files.
 * List of imported volumes.
 * Instance name.
 * Imported instance.
 * Target project.
 * Metadata.
 * Instant restore flag.
 */
@AllArgsConstructor
@Builder
@Getter
public class ImportContext {

    private List<ImportFile> importFiles;
    private List<ImportedVolume> importedVolumes;
    private NameGuidAndType vmNameGuidAndType;
    private ImportedInstance importedInstance;
    private NameGuidAndExternalId targetProject;
    @Setter
    private Map<String, String> metadata;
    @Setter
    private boolean isInstantRestore;

    /**
     * importedInstance stays null and isInstantRestore stays false until they are set. The volume
     * list and metadata map are new mutable collections, so later add calls and callers holding
     * the map can change them.
     */
    public static ImportContext of(List<ImportFile> restoredFiles,
                                   NameGuidAndType vmNameGuidAndType,
                                   NameGuidAndExternalId targetProject) {
        return ImportContext.builder()
                .importFiles(restoredFiles)
                .vmNameGuidAndType(vmNameGuidAndType)
                .importedVolumes(new ArrayList<>())
                .targetProject(targetProject)
                .metadata(new HashMap<>())
                .build();
    }

    /**
     * Appends rather than replaces, so volumes added earlier stay in the list.
     */
    public ImportContext addImportedVolumes(ArrayList<ImportedVolume> importedVolumes) {
        this.importedVolumes.addAll(importedVolumes);
        return this;
    }

    /**
     * Replaces any instance set before.
     */
    public ImportContext addInstance(ImportedInstance instance) {
        this.importedInstance = instance;
        return this;
    }

    /**
     * Throws the checked NoSuchFieldException when no file has type VM_METADATA. When several
     * files match, the first in list order is returned.
     */
    public ImportFile getInstanceMetadataFile() throws NoSuchFieldException {
        Optional<ImportFile> metadataFile = importFiles.stream().filter(file -> file.getFileType() == ImportFile.FileType.VM_METADATA).findFirst();
        return metadataFile.orElseThrow(() -> new NoSuchFieldException("No instance metadata file found"));
    }

    /**
     * Returns an empty Optional when no NOVA_VOLUME_IMAGE file exists, whereas
     * getInstanceMetadataFile throws in that case.
     */
    public Optional<ImportFile> getNovaVolumeFile() {
        return importFiles.stream()
                .filter(file -> file.getFileType() == ImportFile.FileType.NOVA_VOLUME_IMAGE)
                .findFirst();
    }

    /**
     * Wraps the requested image with ImportedVolume.createGlance and appends it after any existing
     * volumes.
     */
    public ImportContext addImportedVolume(RequestedImage requestedImage) {
        importedVolumes.add(ImportedVolume.createGlance(requestedImage));
        return this;
    }

    /**
     * Returns an empty string, not null, when either the instance or its server has not been set
     * yet.
     */
    public String getInstanceExternalId() {
        if (importedInstance != null && importedInstance.getServer() != null) {
            return importedInstance.getServer().getExternalId();
        }
        return "";
    }
}
