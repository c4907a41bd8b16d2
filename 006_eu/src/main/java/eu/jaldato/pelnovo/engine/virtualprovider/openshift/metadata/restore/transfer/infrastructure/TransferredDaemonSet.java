/*
 * Wraps a fabric8 DaemonSet so it can be created again under a new namespace and name. The methods
 * report which config maps, secrets and claims its pod template references, and rewrite its
 * metadata, its selector and those references. Every change is made in place on the instance given
 * to of, and getDaemonSet returns that same instance. The lookups compare against the names
 * currently stored in the template, so they match source names only until changeResources renames
 * the references.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import io.fabric8.kubernetes.api.model.LabelSelectorBuilder;
import io.fabric8.kubernetes.api.model.Volume;
import io.fabric8.kubernetes.api.model.apps.DaemonSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferredDaemonSet {

    /**
     * The object is stored by reference and never copied, so callers holding the DaemonSet see
     * every change.
     */
    private final DaemonSet daemonSet;

    private TransferredDaemonSet(DaemonSet daemonSet) {
        this.daemonSet = daemonSet;
    }

    /**
     * Returns true when any pod volume mounts the config map, or when any container env var takes
     * its value from a key of that config map. Names are compared exactly, and containers with no
     * env list are skipped.
     */
    public boolean uses(TransferredConfigMap configMap) {
        boolean isInVolumes = daemonSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .anyMatch(volume -> volume.getConfigMap() != null && configMap.getName().equals(volume.getConfigMap().getName()));

        boolean isInEnv = daemonSet.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .anyMatch(env -> env.getValueFrom() != null && env.getValueFrom().getConfigMapKeyRef() != null &&
                        configMap.getName().equals(env.getValueFrom().getConfigMapKeyRef().getName()));

        return isInVolumes || isInEnv;
    }

    /**
     * Works like the config map check, but a volume matches on its secretName and an env var
     * matches on its secretKeyRef name.
     */
    public boolean uses(TransferredSecret secret) {
        boolean isInVolumes = daemonSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .anyMatch(volume -> volume.getSecret() != null && secret.getName().equals(volume.getSecret().getSecretName()));

        boolean isInEnv = daemonSet.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .anyMatch(env -> env.getValueFrom() != null && env.getValueFrom().getSecretKeyRef() != null &&
                        secret.getName().equals(env.getValueFrom().getSecretKeyRef().getName()));

        return isInVolumes || isInEnv;
    }

    /**
     * Returns the pod volume's own name, not the claim name. For example, a volume "data" with
     * claimName "pvc-a" gives "data" for a claim named "pvc-a". The result is null when no volume
     * references the claim, and only the first match counts.
     */
    public String getDiskName(TransferredPersistentVolumeClaim persistentVolumeClaim) {
        return daemonSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null && persistentVolumeClaim.getName().equals(volume.getPersistentVolumeClaim().getClaimName()))
                .map(Volume::getName)
                .findFirst()
                .orElse(null);
    }
    /**
     * The API server assigns uid, the timestamps, generation, managed fields and resourceVersion
     * on create, and it rejects a create that carries a resourceVersion, so these fields are
     * cleared. All earlier labels are replaced by a single app label.
     */
    public void changeMetadata(String namespace, String name) {
        daemonSet.getMetadata().setNamespace(namespace);
        daemonSet.getMetadata().setName(name);
        daemonSet.getMetadata().setLabels(Map.of("app", name));
        daemonSet.getMetadata().setUid(null);
        daemonSet.getMetadata().setCreationTimestamp(null);
        daemonSet.getMetadata().setDeletionTimestamp(null);
        daemonSet.getMetadata().setGeneration(null);
        daemonSet.getMetadata().setManagedFields(List.of());
        daemonSet.getMetadata().setResourceVersion(null);
    }

    /**
     * The selector becomes exactly app=newAppName. The template keeps its other labels and has app
     * overwritten, so the selector still matches the template's pods, which the API requires. For
     * example, template labels {app: old, tier: web} with "web2" give selector {app: web2} and
     * labels {app: web2, tier: web}.
     */
    public void changeSpec(String newAppName) {
        daemonSet.getSpec().setSelector(new LabelSelectorBuilder().addToMatchLabels("app", newAppName).build());
        Map<String, String> labels = daemonSet.getSpec().getTemplate().getMetadata().getLabels();
        HashMap<String, String> modifiedLabels = new HashMap<>(labels);
        modifiedLabels.put("app", newAppName);
        daemonSet.getSpec().getTemplate().getMetadata().setLabels(modifiedLabels);
    }

    /**
     * Each updater rewrites a different kind of reference, so the order of the three calls does
     * not change the result. Names with no registered mapping keep their old value.
     */
    public void changeResources(TransferredResources transferredResources) {
        updateConfigMaps(transferredResources);
        updatePersistentVolumeClaims(transferredResources);
        updateSecrets(transferredResources);
    }

    private void updateConfigMaps(TransferredResources transferredResources) {
        daemonSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getConfigMap() != null)
                .forEach(volume -> volume.getConfigMap().setName(transferredResources.getNewConfigMapName(volume.getConfigMap().getName())));

        daemonSet.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .filter(env -> env.getValueFrom() != null && env.getValueFrom().getConfigMapKeyRef() != null)
                .map(env -> env.getValueFrom().getConfigMapKeyRef())
                .forEach(configMapKeyRef -> configMapKeyRef.setName(transferredResources.getNewConfigMapName(configMapKeyRef.getName())));
    }

    private void updatePersistentVolumeClaims(TransferredResources transferredResources) {
        daemonSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null)
                .forEach(volume -> volume.getPersistentVolumeClaim()
                        .setClaimName(transferredResources.getNewVolumeClaimName(volume.getPersistentVolumeClaim().getClaimName())));
    }

    private void updateSecrets(TransferredResources transferredResources) {
        daemonSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getSecret() != null)
                .forEach(volume -> volume.getSecret().setSecretName(transferredResources.getNewSecretName(volume.getSecret().getSecretName())));

        daemonSet.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .filter(env -> env.getValueFrom() != null && env.getValueFrom().getSecretKeyRef() != null)
                .map(env -> env.getValueFrom().getSecretKeyRef())
                .forEach(secretKeyRef -> secretKeyRef.setName(transferredResources.getNewSecretName(secretKeyRef.getName())));
    }

    public static TransferredDaemonSet of(DaemonSet daemonSet) {
        return new TransferredDaemonSet(daemonSet);
    }

    public DaemonSet getDaemonSet() {
        return daemonSet;
    }
}
