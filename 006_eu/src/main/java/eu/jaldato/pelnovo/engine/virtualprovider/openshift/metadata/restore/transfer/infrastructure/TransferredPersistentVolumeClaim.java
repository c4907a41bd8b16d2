/*
 * Prepares a PersistentVolumeClaim taken from a backup so it can be created afresh. It renames and
 * relabels the claim, drops binding annotations, the snapshot-source finalizer and server-assigned
 * fields, and sets a chosen storage class and an optionally larger size. The claim is edited in
 * place. getName reads its current name, which the workload wrappers compare with their volumes'
 * claimNames.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.VolumeResourceRequirements;

import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TransferredPersistentVolumeClaim {

    private static final Logger log = LogManager.getLogger(TransferredPersistentVolumeClaim.class);

    private final PersistentVolumeClaim claim;

    private static final String APP_LABEL = "app";
    private static final String STORAGE_RESOURCE = "storage";
    private static final String BIND_COMPLETED_ANNOTATION = "pv.kubernetes.io/bind-completed";
    private static final String BOUND_BY_CONTROLLER_ANNOTATION = "pv.kubernetes.io/bound-by-controller";
    private static final String PVC_AS_SOURCE_PROTECTION_FINALIZER = "snapshot.storage.kubernetes.io/pvc-as-source-protection";

    private TransferredPersistentVolumeClaim(PersistentVolumeClaim claim) {
        this.claim = claim;
    }

    /**
     * Returns the new name once changeMetadata has run.
     */
    public String getName() {
        return claim.getMetadata().getName();
    }

    /**
     * An existing label map is edited in place: app is set, and the backupLabel key and the two
     * velero name labels are removed. When there are no labels, only app is set.
     */
    public void changeMetadata(String namespace, String name, String appName, String backupLabel) {
        claim.getMetadata().setNamespace(namespace);
        claim.getMetadata().setName(name);

        Map<String, String> labels = claim.getMetadata().getLabels();
        if (labels != null) {
            labels.put(APP_LABEL, appName);
            labels.remove(backupLabel);

            labels.remove("velero.io/backup-name");
            labels.remove("velero.io/restore-name");

            claim.getMetadata().setLabels(labels);
        } else {
            claim.getMetadata().setLabels(Map.of(APP_LABEL, appName));
        }

        // These annotations record that the claim is already bound. Removing them, together with
        // the volumeName cleared in updateSpec, leaves the new claim unbound.
        Map<String, String> annotations = claim.getMetadata().getAnnotations();
        if (annotations != null) {
            annotations.remove(BIND_COMPLETED_ANNOTATION);
            annotations.remove(BOUND_BY_CONTROLLER_ANNOTATION);
            claim.getMetadata().setAnnotations(annotations);
        }

        // A finalizer holds off deletion until it is removed, so the source claim's
        // snapshot-protection entry is not carried onto the copy.
        List<String> finalizers = claim.getMetadata().getFinalizers();
        if (finalizers != null) {
            finalizers.remove(PVC_AS_SOURCE_PROTECTION_FINALIZER);
            claim.getMetadata().setFinalizers(finalizers);
        }

        // Server-assigned fields are cleared so the claim can be submitted as a new object.
        claim.getMetadata().setUid(null);
        claim.getMetadata().setCreationTimestamp(null);
        claim.getMetadata().setDeletionTimestamp(null);
        claim.getMetadata().setGeneration(null);
        claim.getMetadata().setManagedFields(List.of());
        claim.getMetadata().setResourceVersion(null);
    }

    public void updateSpec(String storageClassName, KubeVolumeSize volumeSize) {

        claim.getSpec().setStorageClassName(storageClassName);
        // Clearing volumeName keeps the claim from being pinned to the source's persistent volume.
        claim.getSpec().setVolumeName(null);

        VolumeResourceRequirements resources = claim.getSpec().getResources();
        // Resizing is skipped when no size is given or when the claim has no storage request.
        if (volumeSize != null &&
                resources != null &&
                resources.getRequests() != null &&
                resources.getRequests().containsKey(STORAGE_RESOURCE)) {

            // only ever grow the requested storage, never shrink it
            KubeVolumeSize currentVolumeSize = KubeVolumeSize.of(resources.getRequests().get(STORAGE_RESOURCE));
            // For example, a current 10Gi with a requested 20Gi becomes 20Gi, while a requested
            // 5Gi leaves 10Gi.
            if (volumeSize.isGreaterThan(currentVolumeSize)) {
                resources.getRequests().put(STORAGE_RESOURCE, volumeSize.getQuantity());
            }
        }
    }

    public static TransferredPersistentVolumeClaim of(PersistentVolumeClaim claim) {
        return new TransferredPersistentVolumeClaim(claim);
    }

    public PersistentVolumeClaim getClaim() {
        return claim;
    }
}
