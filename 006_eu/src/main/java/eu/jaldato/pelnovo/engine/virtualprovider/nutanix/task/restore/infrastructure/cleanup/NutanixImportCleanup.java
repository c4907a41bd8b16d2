/*
 * Tears down the iSCSI and volume-group resources of a Nutanix import on a best-effort basis,
 * reading IDs from the shared import inventory at call time. Each operation runs through step,
 * which records a name in successes or a name-to-message entry in failures instead of throwing, so
 * a failing operation does not stop the next one. run performs logout, detach and volume-group
 * deletion in that order. It returns copies of everything recorded on this instance, including
 * operations called earlier through the public methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.cleanup;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.cleanup.NutanixExportCleanup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.NutanixImportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixVmImportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiService;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class NutanixImportCleanup {

    private static final Logger log = LogManager.getLogger(NutanixImportCleanup.class);

    private final NutanixImportInventory importInventory;
    private final NutanixVmImportClient client;
    private final IscsiService iscsiService;

    /**
     * Accumulate across every call on this instance, not just within run.
     */
    private final List<String> successes = new ArrayList<>();
    private final Map<String, String> failures = new LinkedHashMap<>();

    public static NutanixImportCleanup of(NutanixImportInventory exportInventory,
                                          NutanixVmImportClient client,
                                          IscsiService iscsiService) {

        return new NutanixImportCleanup(exportInventory, client, iscsiService);
    }

    public NutanixExportCleanup.CleanupReport run() {
        // Sessions are logged out before the client attachment is removed and the volume group
        // deleted.
        logoutIscsiTargets();
        detachIscsiClient();
        deleteVolumeGroup();
        // The copies make the returned report unaffected by later calls on this cleanup.
        return new NutanixExportCleanup.CleanupReport(List.copyOf(successes), Map.copyOf(failures));
    }

    public void logoutIscsiTargets() {
        String serviceIp = importInventory.getServiceIp();
        // A null target list is treated as empty, which leads to the skip below.
        List<String> targets = Optional.ofNullable(importInventory.getIscsiTargets()).orElseGet(List::of);

        if (isBlank(serviceIp) || targets.isEmpty()) {
            log.info("Skip logout iSCSI targets (no serviceIp or targets)");
            return;
        }

        step("Logout iSCSI targets", () -> iscsiService.disconnectTargets(serviceIp, targets));
    }

    public void detachIscsiClient() {
        String vgId = importInventory.getVolumeGroupId();
        String attachmentId = importInventory.getIscsiAttachmentId();

        // Both IDs are required. For example, if the volume group was created but the client
        // attachment was not, detach is skipped while the volume group is still deleted.
        if (isBlank(vgId) || isBlank(attachmentId)) {
            log.info("Skip detach iSCSI client (missing vgId/attachmentId)");
            return;
        }

        step("Detach iSCSI client " + attachmentId + " from VG " + vgId,
                () -> client.detachIscsiClient(vgId, attachmentId));
    }

    private void deleteVolumeGroup() {
        // A successfully imported volume group is the restore result and must be kept
        if (importInventory.getTargetType() == NutanixTargetType.VOLUME_GROUP && importInventory.isImportSucceeded()) {
            return;
        }

        // Any other case reaches here: a VM target, or a volume-group target whose import did not
        // succeed.
        String vgId = importInventory.getVolumeGroupId();

        if (isBlank(vgId)) {
            log.info("Skip delete VolumeGroup (no vgId)");
            return;
        }

        step("Delete VolumeGroup " + vgId, () -> client.deleteVolumeGroup(vgId));
    }

    /**
     * Catches every Exception, though not Errors, and records it instead of propagating it, so
     * each step finishes without throwing an Exception.
     */
    private void step(String name, ThrowingRunnable op) {
        try {
            op.run();
            successes.add(name);
            log.info("{} — OK", name);
        } catch (Exception e) {
            // A failure without a message is stored, for example, as "IOException: <no message>".
            failures.put(name, e.getClass().getSimpleName() + ": " + (e.getMessage() == null ? "<no message>" : e.getMessage()));
            log.error("{} — FAILED", name, e);
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    @FunctionalInterface
    private interface ThrowingRunnable {
        void run() throws Exception;
    }

    public record CleanupReport(List<String> successes, Map<String, String> failures) {
        /**
         * Also true when every operation was skipped for missing IDs, because skips are recorded
         * in neither list.
         */
        public boolean allOk() {
            return failures.isEmpty();
        }
    }
}
