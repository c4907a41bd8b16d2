/*
 * Holds one Nova instance backup. The constructor validates the inputs and builds the source
 * instance record and its disk set. Later steps then fill in state the aggregate holds: Cinder
 * snapshots, the proxy instance, transfer support and Glance images. The constructors chain down
 * to the fullest one, filling defaults along the way: no destination, all features off, no probe,
 * an unknown Nova microversion and auth-domain autoscan on. The builder uses the same defaults.
 * Images are keyed by UUID in insertion order, and the metadata paths and formats depend on
 * whether the backup type is incremental.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.AggregateRoot;
import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainBuilder;
import eu.jaldato.pelnovo.architecture.ddd.annotation.Identity;
import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageDataFromGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageInventoryData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

@AggregateRoot
public final class InstanceBackup {

    private final InstanceNova sourceInstance;
    /**
     * Stays null until resolveProxyInstance is called. proxyInstance() throws before that point.
     */
    private ProxyInstance proxyInstance;
    private final @Identity String backupGuid;
    private final String hypervisorManagerGuid;
    private final OpenstackBackupType backupType;
    private final StagingPath stagingPath;
    private final boolean downloadImageFromGlance;
    private final VmExportImportMode exportMode;
    private final ExportTransferDecision transferDecision;
    private final BackupDestination destination;
    private final ExportFeatures features;
    private final boolean autoScanAuthDomains;
    private final OpenstackBackupProbe probe;
    /**
     * Starts as a placeholder with all values null and is replaced by resolveSnapshots.
     */
    private CinderSnapshots snapshots = new CinderSnapshots(null, null, null);
    /**
     * Keyed by image UUID. LinkedHashMap keeps the order in which images were added, and both list
     * methods return images in that order.
     */
    private final Map<String, ImageGlance> images = new LinkedHashMap<>();
    private final BackupDisks disks;

    /**
     * Replaces the snapshots completely each time it is called, so the last call wins. The choice
     * depends on the validated backup type and the strategy.
     */
    public void resolveSnapshots(OpenstackSnapshotStrategy strategy, String previousSnapshotUuid,
            String currentSnapshotUuid) {
        snapshots = CinderSnapshots.forBackup(backupType, strategy, previousSnapshotUuid, currentSnapshotUuid);
    }

    public CinderSnapshots snapshots() {
        return snapshots;
    }

    public BackupDisks disks() {
        return disks;
    }

    /**
     * This is the shortest overload. Each overload below takes more parameters and passes defaults
     * for the rest, down to the last constructor, which does all the validation.
     */
    public InstanceBackup(InstanceId instanceId, String backupGuid, BackupType backupType, StagingPath stagingPath,
            boolean downloadImageFromGlance, VmExportImportMode exportMode, String hypervisorManagerGuid,
            ExportTransferDecision transferDecision) {
        this(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode, hypervisorManagerGuid, transferDecision,
                new BackupDestination(null));
    }

    public InstanceBackup(InstanceId instanceId, String backupGuid, BackupType backupType, StagingPath stagingPath,
            boolean downloadImageFromGlance, VmExportImportMode exportMode, String hypervisorManagerGuid,
            ExportTransferDecision transferDecision, BackupDestination destination) {
        this(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode, hypervisorManagerGuid, transferDecision,
                destination, null, null);
    }

    public InstanceBackup(InstanceId instanceId, String backupGuid, BackupType backupType, StagingPath stagingPath,
            boolean downloadImageFromGlance, VmExportImportMode exportMode, String hypervisorManagerGuid,
            ExportTransferDecision transferDecision, BackupDestination destination, String projectGuid, String projectName) {
        this(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode, hypervisorManagerGuid, transferDecision,
                destination, projectGuid, projectName, ExportFeatures.none());
    }

    public InstanceBackup(InstanceId instanceId, String backupGuid, BackupType backupType, StagingPath stagingPath,
            boolean downloadImageFromGlance, VmExportImportMode exportMode, String hypervisorManagerGuid,
            ExportTransferDecision transferDecision, BackupDestination destination, String projectGuid, String projectName,
            ExportFeatures features) {
        this(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode, hypervisorManagerGuid, transferDecision,
                destination, projectGuid, projectName, features, OpenstackBackupProbe.NONE);
    }

    public InstanceBackup(InstanceId instanceId, String backupGuid, BackupType backupType, StagingPath stagingPath,
            boolean downloadImageFromGlance, VmExportImportMode exportMode, String hypervisorManagerGuid,
            ExportTransferDecision transferDecision, BackupDestination destination, String projectGuid, String projectName,
            ExportFeatures features, OpenstackBackupProbe probe) {
        // Passes an unknown microversion, built from null, and turns auth-domain autoscan on.
        this(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode, hypervisorManagerGuid, transferDecision,
                destination, projectGuid, projectName, features, probe, NovaMicroversion.of(null), true);
    }

    public InstanceBackup(InstanceId instanceId, String backupGuid, BackupType backupType, StagingPath stagingPath,
            boolean downloadImageFromGlance, VmExportImportMode exportMode, String hypervisorManagerGuid,
            ExportTransferDecision transferDecision, BackupDestination destination, String projectGuid, String projectName,
            ExportFeatures features, OpenstackBackupProbe probe, NovaMicroversion novaMicroversion,
            boolean autoScanAuthDomains) {
        // The required inputs are checked before any part of the aggregate is built.
        Objects.requireNonNull(instanceId, "Instance is required");
        Objects.requireNonNull(backupType, "Backup type is required");
        Objects.requireNonNull(stagingPath, "Staging path is required");
        if (backupGuid == null || backupGuid.isBlank()) {
            throw new IllegalArgumentException("Backup GUID is required");
        }
        // The raw type is wrapped once, so the source instance, the disks and every image share
        // the same value.
        OpenstackBackupType validatedType = new OpenstackBackupType(backupType);
        this.sourceInstance = new InstanceNova(instanceId, validatedType, stagingPath, new ProjectReference(projectGuid, projectName));
        this.backupGuid = backupGuid;
        this.backupType = validatedType;
        this.stagingPath = stagingPath;
        // The probe is checked here, before the disk set built on the next line receives it.
        this.probe = Objects.requireNonNull(probe, "Backup probe is required");
        this.disks = new BackupDisks(stagingPath, validatedType, features, sourceInstance.project(), this.probe, novaMicroversion);
        this.downloadImageFromGlance = downloadImageFromGlance;
        this.autoScanAuthDomains = autoScanAuthDomains;
        this.exportMode = exportMode;
        this.destination = Objects.requireNonNull(destination, "Backup destination is required");
        this.features = Objects.requireNonNull(features, "Export features are required");
        this.hypervisorManagerGuid = hypervisorManagerGuid;
        this.transferDecision = Objects.requireNonNull(transferDecision, "Transfer decision is required");
    }

    public ExportFeatures features() {
        return features;
    }

    public BackupDestination destination() {
        return destination;
    }

    /**
     * True only when the direct-transfer feature is enabled and the destination also uses that
     * transfer.
     */
    public boolean usesNetBackupDirectSave() {
        return features.isEnabled(OpenstackExportFeature.DIRECT_TRANSFER_TO_NETBACKUP) && destination.usesNetBackupTransfer();
    }

    public InstanceNova sourceInstance() {
        return sourceInstance;
    }

    public void resolveProxyInstance(ProxyInstance proxyInstance) {
        this.proxyInstance = Objects.requireNonNull(proxyInstance, "Proxy instance is required");
    }

    public ProxyInstance proxyInstance() {
        return Objects.requireNonNull(proxyInstance, "Proxy instance has not been resolved");
    }

    /**
     * The conditions short-circuit, so the proxy is read only when the feature is on and autoscan
     * is off. In that case an unresolved proxy makes proxyInstance() throw. The result is true
     * only when the two instances are in different projects.
     */
    public boolean requiresCrossProjectVolumeTransfer() {
        return features.isEnabled(OpenstackExportFeature.AUTH_DOMAIN_AUTOSCAN)
                && !autoScanAuthDomains
                && sourceInstance.isInDifferentProjectThan(proxyInstance());
    }

    public InstanceId instanceId() {
        return sourceInstance.id();
    }

    public String backupGuid() {
        return backupGuid;
    }

    public String hypervisorManagerGuid() {
        return hypervisorManagerGuid;
    }

    public boolean isFullExport() {
        return backupType.isFull();
    }

    /**
     * Combines the backup type with the transfer mode. For example, a full backup whose capability
     * support resolved to SUPPORTED gives FULL_DIRECT. isDirect throws while support is still
     * UNDEFINED for a capability reason, so support must be resolved before this call.
     */
    public VolumeExportKind volumeExportKind() {
        boolean full = isFullExport();
        boolean direct = transferDecision.isDirect();
        if (full) {
            return direct ? VolumeExportKind.FULL_DIRECT : VolumeExportKind.FULL_STAGING;
        }
        return direct ? VolumeExportKind.INCREMENTAL_DIRECT : VolumeExportKind.INCREMENTAL_STAGING;
    }

    public BackupType backupType() {
        return backupType.value();
    }

    public VmExportImportMode exportMode() {
        return exportMode;
    }

    /**
     * Both disk-attachment modes count. A null export mode gives false.
     */
    public boolean isDiskAttachmentExport() {
        return exportMode == VmExportImportMode.DISK_ATTACHMENT
                || exportMode == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
    }

    /**
     * Has an effect only for a SUPPORTED_CAPABILITY decision that is not already UNSUPPORTED.
     */
    public void resolveTransferSupport(boolean supported) {
        transferDecision.resolveTransferSupport(supported);
    }

    public ExportTransferDecision transferDecision() {
        return transferDecision;
    }

    public StagingPath stagingPath() {
        return stagingPath;
    }

    /**
     * Returns a copy, so callers cannot add or remove entries. The ImageGlance objects in it are
     * the same ones the aggregate holds.
     */
    public List<ImageGlance> images() {
        return List.copyOf(images.values());
    }

    public List<ImageGlance> listImagesPresentInGlance() {
        return images.values().stream()
                .filter(ImageGlance::presentInGlance)
                .toList();
    }

    /**
     * Empty when no image with that UUID has been added.
     */
    public Optional<ImageGlance> image(String uuid) {
        return Optional.ofNullable(images.get(uuid));
    }

    /**
     * Entries are added one at a time. A null entry throws after the entries before it have
     * already been added.
     */
    public void addImages(List<ImageInventoryData> images) {
        Objects.requireNonNull(images, "Images are required");
        for (ImageInventoryData image : images) {
            Objects.requireNonNull(image, "Image is required");
            addImage(image.id(), image.presentInGlance(), image.excludedFromBackup());
        }
    }

    /**
     * When the same ImageId is added again, the call is ignored and the first flags are kept. A
     * different ImageId that shares a UUID already in use throws.
     */
    public void addImage(ImageId imageId, boolean presentInGlance, boolean excludedFromBackup) {
        Objects.requireNonNull(imageId, "Image ID is required");
        ImageGlance previous = images.get(imageId.uuid());
        if (previous != null) {
            if (!previous.id().equals(imageId)) {
                throw new IllegalArgumentException("Conflicting image identity for UUID " + imageId.uuid());
            }
            return;
        }
        images.put(imageId.uuid(), createImage(imageId, presentInGlance, excludedFromBackup));
    }

    /**
     * The image must have been added first through addImage or addImages. Otherwise the call
     * throws IllegalArgumentException.
     */
    public void updateImage(ImageDataFromGlance data) {
        Objects.requireNonNull(data, "Glance image data is required");
        ImageGlance imageToUpdate = image(data.id().uuid())
                .orElseThrow(() -> new IllegalArgumentException("Image is not registered: " + data.id().uuid()));
        imageToUpdate.update(data);
    }

    /**
     * Each image inherits the backup's type, staging path and Glance download flag.
     */
    private ImageGlance createImage(ImageId imageId, boolean presentInGlance, boolean excludedFromBackup) {
        return new ImageGlance(imageId, backupType(), stagingPath, presentInGlance, excludedFromBackup, downloadImageFromGlance);
    }

    private BackupFileFormat diskMetadataFormat() {
        return backupType.isIncremental() ? BackupFileFormat.DISK_META_JSON_INC : BackupFileFormat.DISK_META_JSON;
    }

    /**
     * Volumes and images share one naming scheme, so a volume and an image with the same ID
     * resolve to the same metadata file.
     */
    public BackupArtifact volumeMetadataArtifact(String volumeId) {
        return diskMetadataArtifact(volumeId);
    }

    public BackupArtifact imageMetadataArtifact(String imageId) {
        return diskMetadataArtifact(imageId);
    }

    /**
     * Builds a file artifact with the metadata path and format. When the disk set knows the
     * resource, the artifact is also tagged with the disk's GUID and name. For example, an
     * incremental backup of "vol1" gives stagingPath.filePath("vol1.json.inc") with
     * DISK_META_JSON_INC.
     */
    private BackupArtifact diskMetadataArtifact(String resourceId) {
        BackupArtifact artifact = BackupArtifact.file(metadataPathForBackupType(resourceId),
                diskMetadataFormat(), null, false);
        return disks.disk(resourceId)
                .map(disk -> artifact.withDisk(disk.guid(), disk.name()))
                .orElse(artifact);
    }

    private String metadataPathForBackupType(String resourceId) {
        String extension = backupType.isIncremental() ? ".json.inc" : ".json";
        return stagingPath.filePath(resourceId + extension);
    }

    public static InstanceBackupBuilder builder() {
        return new InstanceBackupBuilder();
    }

    /**
     * Collects the fields without checking them. All validation runs in the constructor when build
     * is called. The defaults match the ones the constructor overloads pass.
     */
    @DomainBuilder
    public static class InstanceBackupBuilder {
        private InstanceId instanceId;
        private String backupGuid;
        private BackupType backupType;
        private StagingPath stagingPath;
        private boolean downloadImageFromGlance;
        private VmExportImportMode exportMode;
        private String hypervisorManagerGuid;
        private ExportTransferDecision transferDecision;
        private String projectGuid;
        private String projectName;
        private BackupDestination destination = new BackupDestination(null);
        private ExportFeatures features = ExportFeatures.none();
        private OpenstackBackupProbe probe = OpenstackBackupProbe.NONE;
        private NovaMicroversion novaMicroversion = NovaMicroversion.of(null);
        /**
         * Autoscan is on by default, which makes requiresCrossProjectVolumeTransfer false unless
         * the builder turns it off.
         */
        private boolean autoScanAuthDomains = true;

        InstanceBackupBuilder() {
        }

        public InstanceBackupBuilder instanceId(InstanceId instanceId) {
            this.instanceId = instanceId;
            return this;
        }

        public InstanceBackupBuilder backupGuid(String backupGuid) {
            this.backupGuid = backupGuid;
            return this;
        }

        public InstanceBackupBuilder backupType(BackupType backupType) {
            this.backupType = backupType;
            return this;
        }

        public InstanceBackupBuilder stagingPath(StagingPath stagingPath) {
            this.stagingPath = stagingPath;
            return this;
        }

        public InstanceBackupBuilder downloadImageFromGlance(boolean downloadImageFromGlance) {
            this.downloadImageFromGlance = downloadImageFromGlance;
            return this;
        }

        public InstanceBackupBuilder exportMode(VmExportImportMode exportMode) {
            this.exportMode = exportMode;
            return this;
        }

        public InstanceBackupBuilder hypervisorManagerGuid(String hypervisorManagerGuid) {
            this.hypervisorManagerGuid = hypervisorManagerGuid;
            return this;
        }

        public InstanceBackupBuilder transferDecision(ExportTransferDecision transferDecision) {
            this.transferDecision = transferDecision;
            return this;
        }

        public InstanceBackupBuilder destination(BackupDestination destination) {
            this.destination = destination;
            return this;
        }

        public InstanceBackupBuilder projectGuid(String projectGuid) {
            this.projectGuid = projectGuid;
            return this;
        }

        public InstanceBackupBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public InstanceBackupBuilder features(ExportFeatures features) {
            this.features = features;
            return this;
        }

        public InstanceBackupBuilder probe(OpenstackBackupProbe probe) {
            this.probe = probe;
            return this;
        }

        public InstanceBackupBuilder novaMicroversion(NovaMicroversion novaMicroversion) {
            this.novaMicroversion = novaMicroversion;
            return this;
        }

        public InstanceBackupBuilder autoScanAuthDomains(boolean autoScanAuthDomains) {
            this.autoScanAuthDomains = autoScanAuthDomains;
            return this;
        }

        /**
         * Passes every field to the fullest constructor, so missing required fields cause the same
         * exceptions as direct construction.
         */
        public InstanceBackup build() {
            return new InstanceBackup(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode,
                    hypervisorManagerGuid, transferDecision, destination, projectGuid, projectName, features, probe,
                    novaMicroversion, autoScanAuthDomains);
        }

        @Override
        public String toString() {
            return "InstanceBackup.InstanceBackupBuilder(instanceId=" + instanceId + ", backupGuid=" + backupGuid
                    + ", backupType=" + backupType + ", stagingPath=" + stagingPath + ", downloadImageFromGlance="
                    + downloadImageFromGlance + ", exportMode=" + exportMode + ", hypervisorManagerGuid="
                    + hypervisorManagerGuid + ", transferDecision=" + transferDecision + ", destination=" + destination
                    + ", projectGuid=" + projectGuid + ", projectName=" + projectName + ", features=" + features
                    + ", probe=" + probe + ", novaMicroversion=" + novaMicroversion + ", autoScanAuthDomains="
                    + autoScanAuthDomains + ")";
        }
    }
}
