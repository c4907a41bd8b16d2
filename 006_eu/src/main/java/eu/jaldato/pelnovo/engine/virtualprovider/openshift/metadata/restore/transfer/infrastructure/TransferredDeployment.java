/*
 * Wraps a fabric8 Deployment so it can be created again under a new namespace and name, and reads
 * and rewrites the config map, secret and claim references in its pod template in place. The usage
 * checks pass the template's volumes and containers to ResourceUsageChecker. Metadata and selector
 * changes go through MetadataUtils. getDeployment returns the same modified instance that was
 * given to of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import io.fabric8.kubernetes.api.model.LabelSelectorBuilder;
import io.fabric8.kubernetes.api.model.PodSpec;
import io.fabric8.kubernetes.api.model.Volume;
import io.fabric8.kubernetes.api.model.apps.Deployment;

import java.util.Map;

public class TransferredDeployment {

    private final Deployment deployment;

    private TransferredDeployment(Deployment deployment) {
        this.deployment = deployment;
    }

    /**
     * Only the pod template's volumes, its containers and the config map's current name reach the
     * checker.
     */
    public boolean uses(TransferredConfigMap configMap) {
        PodSpec spec = deployment.getSpec().getTemplate().getSpec();

        return ResourceUsageChecker.isConfigMapUsed(spec.getVolumes(),
                spec.getContainers(),
                configMap.getName());
    }

    public boolean uses(TransferredSecret secret) {
        PodSpec spec = deployment.getSpec().getTemplate().getSpec();

        return ResourceUsageChecker.isSecretUsed(spec.getVolumes(),
                spec.getContainers(),
                secret.getName());
    }

    /**
     * Returns the name of the first pod volume whose claimName equals the claim's current name, or
     * null if there is none. The volume's name is returned, not the claim's.
     */
    public String getDiskName(TransferredPersistentVolumeClaim persistentVolumeClaim) {
        return deployment.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null
                        && persistentVolumeClaim.getName().equals(volume.getPersistentVolumeClaim().getClaimName()))
                .map(Volume::getName)
                .findFirst()
                .orElse(null);
    }

    /**
     * The new name is passed to cleanAndMergeMetadata twice, once in each of its two name
     * parameters.
     */
    public void changeMetadata(String namespace, String name, String backupLabel) {
        MetadataUtils.cleanAndMergeMetadata(deployment.getMetadata(), namespace, name, name, backupLabel);
    }

    /**
     * A missing selector reaches mergeSelector as null rather than being skipped. The returned map
     * replaces the whole matchLabels. The template labels go through the same merge with the same
     * appName, so both derive from one value. The template labels are left untouched when the
     * template or its metadata is absent.
     */
    public void changeSpec(String appName) {
        Map<String, String> currentMatchLabels = null;

        if (deployment.getSpec().getSelector() != null) {
            currentMatchLabels = deployment.getSpec().getSelector().getMatchLabels();
        }

        Map<String, String> newSelector = MetadataUtils.mergeSelector(currentMatchLabels, appName);

        deployment.getSpec().setSelector(new LabelSelectorBuilder().withMatchLabels(newSelector).build());

        if (deployment.getSpec().getTemplate() != null && deployment.getSpec().getTemplate().getMetadata() != null) {
            Map<String, String> currentLabels = deployment.getSpec().getTemplate().getMetadata().getLabels();
            Map<String, String> newLabels = MetadataUtils.mergeSelector(currentLabels, appName);

            deployment.getSpec().getTemplate().getMetadata().setLabels(newLabels);
        }
    }

    /**
     * The three updaters write disjoint fields, so their order does not matter. Names with no
     * mapping in transferredResources stay unchanged.
     */
    public void changeResources(TransferredResources transferredResources) {
        updateConfigMaps(transferredResources);
        updatePersistentVolumeClaims(transferredResources);
        updateSecrets(transferredResources);
    }

    private void updateConfigMaps(TransferredResources transferredResources) {
        this.deployment.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getConfigMap() != null)
                .forEach(volume -> volume.getConfigMap().setName(transferredResources.getNewConfigMapName(volume.getConfigMap().getName())));

        // Only env entries whose valueFrom holds a configMapKeyRef are rewritten. Containers
        // without env are skipped.
        this.deployment.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .filter(env -> env.getValueFrom() != null && env.getValueFrom().getConfigMapKeyRef() != null)
                .map(env -> env.getValueFrom().getConfigMapKeyRef())
                .forEach(configMapKeyRef -> configMapKeyRef.setName(transferredResources.getNewConfigMapName(configMapKeyRef.getName())));
    }

    private void updatePersistentVolumeClaims(TransferredResources transferredResources) {
        this.deployment.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null)
                .forEach(volume -> volume.getPersistentVolumeClaim()
                        .setClaimName(transferredResources.getNewVolumeClaimName(volume.getPersistentVolumeClaim().getClaimName())));
    }

    /**
     * A secret volume is matched through secretName, while env references use the key ref's name
     * field.
     */
    private void updateSecrets(TransferredResources transferredResources) {
        this.deployment.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getSecret() != null)
                .forEach(volume -> volume.getSecret().setSecretName(transferredResources.getNewSecretName(volume.getSecret().getSecretName())));

        this.deployment.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .filter(env -> env.getValueFrom() != null && env.getValueFrom().getSecretKeyRef() != null)
                .map(env -> env.getValueFrom().getSecretKeyRef())
                .forEach(secretKeyRef -> secretKeyRef.setName(transferredResources.getNewSecretName(secretKeyRef.getName())));
    }

    public static TransferredDeployment of(Deployment deployment) {
        return new TransferredDeployment(deployment);
    }

    public Deployment getDeployment() {
        return deployment;
    }
}
