/*
 * Mutable state carried through one import workflow. It holds the files to import, the volumes and
 * instance created so far, the VM identity, the target project, metadata and the instant-restore
 * flag. The of factory starts with empty volume and metadata collections, so steps can append to
 * them through the add methods. File lookups pick the first file of the requested type. Getters
 * hand out the live collections, not copies.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.image.RequestedImage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.ImportedInstance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class ImportContext {
    private List<ImportFile> importFiles;
    private List<ImportedVolume> importedVolumes;
    private NameGuidAndType vmNameGuidAndType;
    private ImportedInstance importedInstance;
    private NameGuidAndExternalId targetProject;
    private Map<String, String> metadata;
    private boolean isInstantRestore;

    /**
     * Fills importedVolumes and metadata with empty mutable collections and leaves
     * importedInstance null and isInstantRestore false. A context built directly through the
     * builder keeps importedVolumes null unless it is set there.
     */
    public static ImportContext of(List<ImportFile> restoredFiles,
                                   NameGuidAndType vmNameGuidAndType,
                                   NameGuidAndExternalId targetProject) {
        return ImportContext.builder()
                .importFiles(restoredFiles)
                .vmNameGuidAndType(vmNameGuidAndType)
                .importedVolumes(new ArrayList<>())
                .targetProject(targetProject)
                .metadata(new HashMap<String, String>())
                .build();
    }

    /**
     * Appends to the existing list, so it needs a non-null importedVolumes, as the of factory
     * provides.
     */
    public ImportContext addImportedVolumes(ArrayList<ImportedVolume> importedVolumes) {
        this.importedVolumes.addAll(importedVolumes);
        return this;
    }

    /**
     * Replaces any instance recorded earlier rather than keeping several.
     */
    public ImportContext addInstance(ImportedInstance instance) {
        this.importedInstance = instance;
        return this;
    }

    /**
     * Returns the first VM metadata file; with none present it throws the checked
     * NoSuchFieldException, which callers must handle.
     */
    public ImportFile getInstanceMetadataFile() throws NoSuchFieldException {
        Optional<ImportFile> metadataFile = importFiles.stream()
                .filter(file -> file.getFileType() == ImportFile.FileType.VM_METADATA)
                .findFirst();
        return metadataFile.orElseThrow(() -> new NoSuchFieldException("No instance metadata file found"));
    }

    /**
     * First NOVA_VOLUME_IMAGE file, or empty when the restore has none.
     */
    public Optional<ImportFile> getNovaVolumeFile() {
        return importFiles.stream()
                .filter(file -> file.getFileType() == ImportFile.FileType.NOVA_VOLUME_IMAGE)
                .findFirst();
    }

    /**
     * First INSTANCE_IMAGE file, or empty when the restore has none.
     */
    public Optional<ImportFile> getInstanceImageFile() {
        return importFiles.stream()
                .filter(file -> file.getFileType() == ImportFile.FileType.INSTANCE_IMAGE)
                .findFirst();
    }

    /**
     * Records a volume built from a Glance image request next to any volumes added by
     * addImportedVolumes.
     */
    public ImportContext addImportedVolume(RequestedImage requestedImage) {
        importedVolumes.add(ImportedVolume.createGlance(requestedImage));
        return this;
    }

    /**
     * Returns an empty string, not null, when no instance or server is recorded yet, so callers
     * get a string either way.
     */
    public String getInstanceExternalId() {
        if (importedInstance != null && importedInstance.getServer() != null) {
            return importedInstance.getServer().getExternalId();
        }
        return "";
    }


    public static ImportContextBuilder builder() {
        return new ImportContextBuilder();
    }

    /**
     * Returns the list the context holds, so changes by the caller are seen by later workflow
     * steps.
     */
    public List<ImportFile> getImportFiles() {
        return this.importFiles;
    }

    public List<ImportedVolume> getImportedVolumes() {
        return this.importedVolumes;
    }

    public NameGuidAndType getVmNameGuidAndType() {
        return this.vmNameGuidAndType;
    }

    public ImportedInstance getImportedInstance() {
        return this.importedInstance;
    }

    public NameGuidAndExternalId getTargetProject() {
        return this.targetProject;
    }

    public Map<String, String> getMetadata() {
        return this.metadata;
    }

    public boolean isInstantRestore() {
        return this.isInstantRestore;
    }

    /**
     * Stores each argument as given, without copying or null checks.
     */
    public ImportContext(List<ImportFile> importFiles, List<ImportedVolume> importedVolumes, NameGuidAndType vmNameGuidAndType, ImportedInstance importedInstance, NameGuidAndExternalId targetProject, Map<String, String> metadata, boolean isInstantRestore) {
        this.importFiles = importFiles;
        this.importedVolumes = importedVolumes;
        this.vmNameGuidAndType = vmNameGuidAndType;
        this.importedInstance = importedInstance;
        this.targetProject = targetProject;
        this.metadata = metadata;
        this.isInstantRestore = isInstantRestore;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public void setInstantRestore(boolean isInstantRestore) {
        this.isInstantRestore = isInstantRestore;
    }

    /**
     * Collects fields one by one for build; unset references stay null and isInstantRestore stays
     * false.
     */
    public static class ImportContextBuilder {
        private List<ImportFile> importFiles;
        private List<ImportedVolume> importedVolumes;
        private NameGuidAndType vmNameGuidAndType;
        private ImportedInstance importedInstance;
        private NameGuidAndExternalId targetProject;
        private Map<String, String> metadata;
        private boolean isInstantRestore;

        ImportContextBuilder() {
        }

        public ImportContextBuilder importFiles(List<ImportFile> importFiles) {
            this.importFiles = importFiles;
            return this;
        }

        public ImportContextBuilder importedVolumes(List<ImportedVolume> importedVolumes) {
            this.importedVolumes = importedVolumes;
            return this;
        }

        public ImportContextBuilder vmNameGuidAndType(NameGuidAndType vmNameGuidAndType) {
            this.vmNameGuidAndType = vmNameGuidAndType;
            return this;
        }

        public ImportContextBuilder importedInstance(ImportedInstance importedInstance) {
            this.importedInstance = importedInstance;
            return this;
        }

        public ImportContextBuilder targetProject(NameGuidAndExternalId targetProject) {
            this.targetProject = targetProject;
            return this;
        }

        public ImportContextBuilder metadata(Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        public ImportContextBuilder isInstantRestore(boolean isInstantRestore) {
            this.isInstantRestore = isInstantRestore;
            return this;
        }

        /**
         * Builds a new context from whatever was set; the builder can be reused after this call.
         */
        public ImportContext build() {
            return new ImportContext(this.importFiles, this.importedVolumes, this.vmNameGuidAndType, this.importedInstance, this.targetProject, this.metadata, this.isInstantRestore);
        }

        /**
         * Prints every field, including the full file and volume lists.
         */
        public String toString() {
            return "ImportContext.ImportContextBuilder(importFiles=" + this.importFiles + ", importedVolumes=" + this.importedVolumes + ", vmNameGuidAndType=" + this.vmNameGuidAndType + ", importedInstance=" + this.importedInstance + ", targetProject=" + this.targetProject + ", metadata=" + this.metadata + ", isInstantRestore=" + this.isInstantRestore + ")";
        }
    }
}
