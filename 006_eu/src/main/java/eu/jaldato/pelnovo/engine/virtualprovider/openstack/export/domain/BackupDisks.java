/*
 * Holds an instance's disks for one export and works out which of them are attached, using Cinder
 * data. Disks are registered with addDisk. Then updateFromCinder matches the attached volume UUIDs
 * to them, stores Cinder details on each one and sets attachedDisks. Until that step has run,
 * attachedDisks, the size totals over it and the multi-attach checks all throw.
 * novaMicroversionUpgradeForMultiAttach combines those results with a feature flag and the
 * observed microversion to decide whether a Nova microversion upgrade is needed, and reports each
 * decision to the probe.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.Entity;
import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

@Entity
public final class BackupDisks {

    private static final NovaMicroversion MULTIATTACH_MIN_VERSION = NovaMicroversion.of("2.60");

    private final ExportFeatures features;
    private final OpenstackBackupProbe probe;
    private final ProjectReference sourceInstanceProject;
    private final NovaMicroversion novaMicroversion;
    private final StagingPath stagingPath;
    private final OpenstackBackupType backupType;
    private final List<Disk> disks = new ArrayList<>();
    /**
     * Null until updateFromCinder succeeds. It then holds only the registered disks whose UUIDs
     * Cinder reported, in Cinder's order.
     */
    private List<Disk> attachedDisks;

    BackupDisks(StagingPath stagingPath, OpenstackBackupType backupType,
                ExportFeatures features,
                ProjectReference sourceInstanceProject,
                OpenstackBackupProbe probe,
                NovaMicroversion novaMicroversion) {
        // Probe and microversion are mandatory; the other arguments are stored without checks.
        this.probe = Objects.requireNonNull(probe, "Backup probe is required");
        this.novaMicroversion = Objects.requireNonNull(novaMicroversion,
            "Nova microversion observation is required");
        this.features = features;
        this.sourceInstanceProject = sourceInstanceProject;
        this.stagingPath = stagingPath;
        this.backupType = backupType;
    }

    public void addDisk(String uuid, String guid, String name, long size, boolean present, boolean excludedFromBackup, boolean cinder, String volumeType) {
        disks.add(new Disk(uuid, guid, name, stagingPath, size, present, excludedFromBackup, cinder, backupType, volumeType));
    }

     /**
      * If the same uuid was added twice, the first match wins.
      */
     public Optional<Disk> disk(String uuid) {
        return disks.stream().filter(disk -> disk.uuid().equals(uuid)).findFirst();
    }

    public void updateFromCinder(BackupDisksData data) {
        var remoteVmDisks = data.attachedVolumeUuids();
        // UUIDs not registered through addDisk are dropped here, so the count check below detects
        // them.
        var vmDisks = remoteVmDisks.stream()
            .map(uuid -> disk(uuid).orElse(null))
            .filter(Objects::nonNull)
            .toList();

        if (remoteVmDisks.size() != vmDisks.size()) {
            var vmDisksUuids = vmDisks.stream().map(Disk::uuid).toList();
            // Each unknown uuid is reported and then looked up in the Cinder map. UUIDs absent
            // from the map get a separate report, and the others are reported with their volume
            // name. After that the method always throws.
            remoteVmDisks.stream()
                .filter(uuid -> !vmDisksUuids.contains(uuid))
                .peek(probe::remoteDiskMissingFromInventory)
                .map(uuid -> {
                    BackupDisksData.CinderVolume remoteDisk = data.cinderVolumes().get(uuid);
                    if (remoteDisk == null) {
                        probe.computeDiskMissingFromCinder(uuid);
                    }
                    return remoteDisk;
                })
                .filter(Objects::nonNull)
                .forEach(remoteDisk -> probe.missingRemoteDiskInfo(remoteDisk.name(), remoteDisk.uuid()));
            throw new IllegalStateException("Different number of remote disks and synced disks");
        }

        // Every lookup is checked before any disk is updated. A missing Cinder entry therefore
        // throws NullPointerException while no disk has changed and attachedDisks is still unset.
        remoteVmDisks.forEach(uuid -> Objects.requireNonNull(data.cinderVolumes().get(uuid), "Cinder volume not found: " + uuid));
        vmDisks.forEach(disk -> disk.updateFromCinder(data.cinderVolumes().get(disk.uuid())));

        attachedDisks = vmDisks;
    }

    /**
     * Checks run in order: feature flag off gives empty with no probe call; no multi-attach volume
     * gives empty; a version that isAtLeast MULTIATTACH_MIN_VERSION gives empty; otherwise an
     * upgrade to that version for the source instance's project is returned. updateFromCinder must
     * run first, because hasMultiattachVolumes reads attachedDisks.
     */
    public Optional<NovaMicroversionUpgrade> novaMicroversionUpgradeForMultiAttach() {
        if (!features.isEnabled(OpenstackExportFeature.NOVA_MICROVERSION_ORCHESTRATION_ROUTER)) return Optional.empty();

        if (!hasMultiattachVolumes()) {
            probe.noMultiattachVolumesDetected();
            return Optional.empty();
        }
        if (novaMicroversion.isAtLeast(MULTIATTACH_MIN_VERSION)) {
            probe.novaMicroversionAlreadySufficient(novaMicroversion);
            return Optional.empty();
        }
        probe.novaMicroversionUpgradeRequired(novaMicroversion, MULTIATTACH_MIN_VERSION);
        return Optional.of(new NovaMicroversionUpgrade(sourceInstanceProject, MULTIATTACH_MIN_VERSION));
    }

    @ValueObject
    public record NovaMicroversionUpgrade(ProjectReference project, NovaMicroversion targetVersion) {
    }

    public boolean shouldExportInParallel() {
        return features.isEnabled(OpenstackExportFeature.NEW_VOLUME_ATTACHER);
    }

    public List<Disk> attachedDisks() {
        return Objects.requireNonNull(attachedDisks, "Attached volumes have not been resolved");
    }

    /**
     * Same value as attachedVolumesSizeBytes: the sum of size over attached disks only.
     */
    public long exportProgressSizeBytes() {
        return attachedVolumesSizeBytes();
    }

    public long attachedVolumesSizeBytes() {
        return attachedDisks().stream().mapToLong(Disk::size).sum();
    }

    public boolean hasMultiattachVolumes() {
        return attachedDisks().stream().anyMatch(disk -> disk.isMultiattach());
    }

    /**
     * Unlike the attached totals, this spans every registered disk and does not need
     * updateFromCinder. Only present, non-excluded Cinder disks count: sizes 10 (qualifying), 20
     * (excluded) and 30 (non-Cinder) give 10.
     */
    public long expectedFullExportBytes() {
        return disks.stream().mapToLong(Disk::includedCinderSizeBytes).sum();
    }
}
