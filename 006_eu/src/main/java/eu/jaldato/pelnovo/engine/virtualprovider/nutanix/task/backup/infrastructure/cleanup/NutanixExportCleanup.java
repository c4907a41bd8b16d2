/*
 * Tears down what an export left behind by running three steps in a fixed order: logging out of
 * iSCSI targets, detaching the iSCSI client from the volume group, and deleting the volume group.
 * Each step reads its identifiers from the inventory and is skipped with a log line when they are
 * blank. Every step that runs goes through step, which records a success or a failure instead of
 * throwing. run then copies both records into a CleanupReport.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.cleanup;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client.NutanixExportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Orchestrates post-export cleanup (iSCSI logout, iSCSI client detach, volume group deletion).
 * Each step is executed independently: a failure in one step does not prevent
 * subsequent steps from running. Steps are skipped when required identifiers
 * are not present in {@link NutanixExportInventory}.
 */
public class NutanixExportCleanup {

    private static final Logger log = LogManager.getLogger(NutanixExportCleanup.class);

    private final NutanixExportInventory exportInventory;
    private final NutanixExportClient client;
    private final IscsiService iscsiService;

    /**
     * Step names in the order they succeeded. Neither collection is ever cleared, so calling run
     * twice on one instance reports the first run's entries again.
     */
    private final List<String> successes = new ArrayList<>();
    /**
     * Maps a failed step's name to a reason string; a repeated step name overwrites the earlier
     * entry.
     */
    private final Map<String, String> failures = new LinkedHashMap<>();

    public static NutanixExportCleanup of(NutanixExportInventory exportInventory,
                                          NutanixExportClient client,
                                          IscsiService iscsiService) {
        return new NutanixExportCleanup(exportInventory, client, iscsiService);
    }

    public NutanixExportCleanup(NutanixExportInventory exportInventory,
                                NutanixExportClient client,
                                IscsiService iscsiService) {
        this.exportInventory = exportInventory;
        this.client = client;
        this.iscsiService = iscsiService;
    }

    /**
     * Every step runs even after an earlier one fails, because step catches the exception. The
     * copies handed to the report are unmodifiable and do not change if this instance is used
     * again.
     */
    public CleanupReport run() {
        logoutIscsiTargets();
        detachIscsiClient();
        deleteVolumeGroup();

        return new CleanupReport(List.copyOf(successes), Map.copyOf(failures));
    }

    private void logoutIscsiTargets() {
        String serviceIp = exportInventory.getServiceIp();
        // A null target list is treated like an empty one, so it takes the skip branch instead of
        // causing a NullPointerException.
        List<String> targets = Optional.ofNullable(exportInventory.getIscsiTargets()).orElseGet(List::of);
        if (isBlank(serviceIp) || targets.isEmpty()) {
            log.info("Skip logout iSCSI targets (no serviceIp or targets)");
            return;
        }
        step("Logout iSCSI targets",
                () -> iscsiService.disconnectTargets(serviceIp, targets));
    }

    private void detachIscsiClient() {
        String vgId = exportInventory.getVolumeGroupId();
        String attachmentId = exportInventory.getIscsiAttachmentId();
        // The detach call needs both ids. A vgId on its own does not trigger it, but
        // deleteVolumeGroup still runs with that vgId.
        if (isBlank(vgId) || isBlank(attachmentId)) {
            log.info("Skip detach iSCSI client (missing vgId/attachmentId)");
            return;
        }
        step("Detach iSCSI client " + attachmentId + " from VG " + vgId,
                () -> client.detachIscsiClient(vgId, attachmentId));
    }

    private void deleteVolumeGroup() {
        String vgId = exportInventory.getVolumeGroupId();
        if (isBlank(vgId)) {
            log.info("Skip delete VolumeGroup (no vgId)");
            return;
        }
        step("Delete VolumeGroup " + vgId,
                () -> client.deleteVolumeGroup(vgId));
    }

    /** Deletes the recovery point recorded in the inventory; not part of {@link #run()}. */
    private void deleteRecoveryPoint() {
        String rpId = exportInventory.getRecoveryPointToRemove();
        if (isBlank(rpId)) {
            log.info("Skip delete RecoveryPoint (no rpId)");
            return;
        }
        step("Delete RecoveryPoint " + rpId,
                () -> client.deleteRecoveryPoint(rpId));
    }

    /**
     * Catches Exception but not Error, so an Error thrown by an operation escapes and stops run.
     * The reason joins the class simple name and the message; for example, an
     * IllegalStateException with no message becomes "IllegalStateException: <no message>".
     */
    private void step(String name, ThrowingRunnable op) {
        try {
            op.run();
            successes.add(name);
            log.info("{} — OK", name);
        } catch (Exception e) {
            String reason = e.getClass().getSimpleName() + ": "
                    + (e.getMessage() == null ? "<no message>" : e.getMessage());
            failures.put(name, reason);
            log.error("{} — FAILED", name, e);
        }
    }

    /**
     * True for null, empty or whitespace-only strings, so "  " counts as a missing id.
     */
    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    @FunctionalInterface
    private interface ThrowingRunnable {
        void run() throws Exception;
    }

    /** Aggregated outcome of a cleanup run. */
    public record CleanupReport(List<String> successes, Map<String, String> failures) {
        /**
         * Also true when every step was skipped, since a skip adds nothing to either collection.
         */
        public boolean allOk() {
            return failures.isEmpty();
        }
    }
}
