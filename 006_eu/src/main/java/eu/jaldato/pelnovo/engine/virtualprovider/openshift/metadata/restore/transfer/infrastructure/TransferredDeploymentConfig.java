/*
 * Wraps an OpenShift DeploymentConfig so it can be created again under a new namespace and name.
 * It reads and rewrites the config map, secret and claim references in its pod template, and
 * replaces its metadata and selector. The usage checks delegate to ResourceUsageChecker and the
 * metadata work to MetadataUtils. All changes apply to the same instance given to of, which
 * getDeploymentConfig returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.api.model.PodSpec;
import io.fabric8.kubernetes.api.model.Volume;
import io.fabric8.openshift.api.model.DeploymentConfig;

import java.util.HashMap;
import java.util.Map;

public class TransferredDeploymentConfig {

    private final DeploymentConfig deploymentConfig;

    private TransferredDeploymentConfig(DeploymentConfig deploymentConfig) {
        this.deploymentConfig = deploymentConfig;
    }

    /**
     * Only the template's volumes, its containers and the config map's name are handed to the
     * checker.
     */
    public boolean uses(TransferredConfigMap configMap) {
        PodSpec spec = deploymentConfig.getSpec().getTemplate().getSpec();

        return ResourceUsageChecker.isConfigMapUsed(spec.getVolumes(),
                spec.getContainers(),
                configMap.getName());
    }

    public boolean uses(TransferredSecret secret) {
        PodSpec spec = deploymentConfig.getSpec().getTemplate().getSpec();

        return ResourceUsageChecker.isSecretUsed(spec.getVolumes(),
                spec.getContainers(),
                secret.getName());
    }

    /**
     * Returns the first pod volume name backed by the claim, or null. The match compares the
     * volume's claimName with the claim's current name.
     */
    public String getDiskName(TransferredPersistentVolumeClaim persistentVolumeClaim) {
        return deploymentConfig.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null
                        && persistentVolumeClaim.getName().equals(volume.getPersistentVolumeClaim().getClaimName()))
                .map(Volume::getName)
                .findFirst()
                .orElse(null);
    }

    /**
     * The new name fills both name parameters of cleanAndMergeMetadata.
     */
    public void changeMetadata(String namespace, String name, String backupLabel) {
        MetadataUtils.cleanAndMergeMetadata(deploymentConfig.getMetadata(), namespace, name, name, backupLabel);
    }

    /**
     * The DeploymentConfig selector is a plain label map, so the merged map is set on it directly
     * without a LabelSelector.
     */
    public void changeSpec(String newAppName) {
        Map<String, String> currentSelector = deploymentConfig.getSpec().getSelector();
        Map<String, String> newSelector = MetadataUtils.mergeSelector(currentSelector, newAppName);

        deploymentConfig.getSpec().setSelector(newSelector);

        ObjectMeta templateMetadata = deploymentConfig.getSpec().getTemplate().getMetadata();
        // The template labels are copied, or started empty when absent, and every selector entry
        // is then put over them. The template thus carries all selector labels and keeps its
        // unrelated ones. For example, if mergeSelector returns {app: b}, template labels {app: a,
        // role: db} become {app: b, role: db}.
        Map<String, String> newTemplateLabels = templateMetadata.getLabels() != null ?
                new HashMap<>(templateMetadata.getLabels()) : new HashMap<>();
        newTemplateLabels.putAll(newSelector);
        templateMetadata.setLabels(newTemplateLabels);
    }

    /**
     * The updaters touch disjoint fields, so their order does not matter. Unmapped names keep
     * their old value.
     */
    public void changeResources(TransferredResources transferredResources) {
        updateConfigMaps(transferredResources);
        updatePersistentVolumeClaims(transferredResources);
        updateSecrets(transferredResources);
    }

    private void updateConfigMaps(TransferredResources transferredResources) {
        this.deploymentConfig.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getConfigMap() != null)
                .forEach(volume -> volume.getConfigMap().setName(transferredResources.getNewConfigMapName(volume.getConfigMap().getName())));

        // Only env values taken from a configMapKeyRef are renamed. Containers with no env list
        // are skipped.
        this.deploymentConfig.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .filter(env -> env.getValueFrom() != null && env.getValueFrom().getConfigMapKeyRef() != null)
                .map(env -> env.getValueFrom().getConfigMapKeyRef())
                .forEach(configMapKeyRef -> configMapKeyRef.setName(transferredResources.getNewConfigMapName(configMapKeyRef.getName())));
    }

    private void updatePersistentVolumeClaims(TransferredResources transferredResources) {
        this.deploymentConfig.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null)
                .forEach(volume -> volume.getPersistentVolumeClaim()
                        .setClaimName(transferredResources.getNewVolumeClaimName(volume.getPersistentVolumeClaim().getClaimName())));
    }

    private void updateSecrets(TransferredResources transferredResources) {
        this.deploymentConfig.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getSecret() != null)
                .forEach(volume -> volume.getSecret().setSecretName(transferredResources.getNewSecretName(volume.getSecret().getSecretName())));

        this.deploymentConfig.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .filter(env -> env.getValueFrom() != null && env.getValueFrom().getSecretKeyRef() != null)
                .map(env -> env.getValueFrom().getSecretKeyRef())
                .forEach(secretKeyRef -> secretKeyRef.setName(transferredResources.getNewSecretName(secretKeyRef.getName())));
    }

    public static TransferredDeploymentConfig of(DeploymentConfig deploymentConfig) {
        return new TransferredDeploymentConfig(deploymentConfig);
    }

    public DeploymentConfig getDeploymentConfig() {
        return deploymentConfig;
    }
}
