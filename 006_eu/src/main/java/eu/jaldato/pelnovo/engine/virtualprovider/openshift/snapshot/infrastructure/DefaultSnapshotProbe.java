/*
 * Reports snapshot events through log4j, at info for progress, warn for recoverable problems and
 * error when CSI snapshot retries run out. Two events, a missing QEMU guest agent and a failed VM
 * snapshot, also store their message as a warning on the backup through the backup repository. The
 * two reference-failure methods join the names of the blocking objects into one comma-separated
 * list for the log line.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.api.repository.BackupRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultSnapshotProbe implements SnapshotProbe {

    private static final Logger log = LogManager.getLogger(DefaultSnapshotProbe.class);

    /**
     * Resolved once when the class loads, from the shared registry, and used by every instance.
     */
    private static final BackupRepository backupRepository = Registry.repo().backup();

    @Override
    public void virtualMachineSnapshotCreated() {
        log.info("Virtual machine snapshot will be created");
    }

    @Override
    public void volumeSnapshotsCreated() {
        log.info("Volume snapshots will be created");
    }

    @Override
    public void quiesceBeforeSnapshotEnabled() {
        log.info("Quiesce before snapshot is enabled");
    }

    @Override
    public void qemuGuestAgentMissing(String backupId) {
        String warning = "Failed to quiesce before snapshot. QEMU guest agent is absent on the machine";
        log.warn(warning);
        // The same text goes to the log and to the backup record, so what the backup reports
        // matches the log.
        backupRepository.addWarning(backupId, warning);
    }

    @Override
    public void quiesceBeforeSnapshotNotSupported() {
        log.warn("Failed to quiesce before snapshot. This is not supported for containers");
    }

    @Override
    public void failedCreatingVmSnapshot(Exception e, String backupId) {
        String warning = "Failed to create VM snapshot. Volume snapshots will not be created instead";
        log.warn(warning, e);
        // The exception goes only to the log; the backup record stores just the message text.
        backupRepository.addWarning(backupId, warning);
    }

    @Override
    public void failedCreatingCsiSnapshots() {
        log.warn("Creating CSI snapshots failed. Retry will be attempted");
    }

    @Override
    public void exceededCreatingCsiSnapshotsRetry(Throwable e) {
        log.error("Creating CSI snapshots failed. Retry has been exceeded", e);
    }

    @Override
    public void failedRemovingVolumeSnapshot(String namespace, String name) {
        log.warn("Failed to remove volume snapshot {}/{}", namespace, name);
    }

    @Override
    public void failedRemovingVolumeSnapshotBecauseOfPvcs(String name, List<KubePersistentVolumeClaim> pvcs) {
        // For claims "a" and "b" this yields "a, b" in the message.
        String pvcList = pvcs.stream()
                .map(KubePersistentVolumeClaim::getName)
                .collect(Collectors.joining(", "));
        log.warn("Could not forcefully delete volume snapshot {}. " +
                "Other persistent volume claims reference this volume snapshot: {}", name, pvcList);
    }

    @Override
    public void failedRemovingVolumeSnapshotBecauseOfContents(String name, List<KubeVolumeSnapshotContent> contents) {
        String snapshotContentList = contents.stream()
                .map(KubeVolumeSnapshotContent::getName)
                .collect(Collectors.joining(", "));
        log.warn("Could not forcefully delete volume snapshot {}. " +
                "Other snapshot contents reference this volume snapshot: {}", name, snapshotContentList);
    }

    /**
     * Has no per-instance state; the logger and repository are static fields.
     */
    public static DefaultSnapshotProbe of() {
        return new DefaultSnapshotProbe();
    }

    private DefaultSnapshotProbe() {
    }
}
