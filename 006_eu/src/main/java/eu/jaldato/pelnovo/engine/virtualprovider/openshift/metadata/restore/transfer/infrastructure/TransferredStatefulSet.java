/*
 * Wraps a fabric8 StatefulSet so that its references can be checked and then re-targeted. The uses
 * overloads, wasPvcCreatedFromTemplate and getDiskName read the pod template and claim templates
 * to see which config maps, secrets and claims belong to the set. changeMetadata and changeSpec
 * give it a new name, app label, selector and storage class. changeResources registers claim
 * renames in a shared TransferredResources and then rewrites each reference through that object's
 * lookups. Every change is made in place on the wrapped object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import io.fabric8.kubernetes.api.model.LabelSelectorBuilder;
import io.fabric8.kubernetes.api.model.Volume;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class TransferredStatefulSet {

    @Getter
    private final StatefulSet statefulSet;

    /**
     * True when any pod template volume mounts the config map by name, or when any container env
     * var takes its value from a key of it. Containers without env are skipped, and envFrom
     * sources are not examined.
     */
    public boolean uses(TransferredConfigMap configMap) {
        boolean isInVolumes = statefulSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .anyMatch(volume -> volume.getConfigMap() != null && configMap.getName().equals(volume.getConfigMap().getName()));
        boolean isInEnv = statefulSet.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .anyMatch(env -> env.getValueFrom() != null &&
                        env.getValueFrom().getConfigMapKeyRef() != null &&
                        configMap.getName().equals(env.getValueFrom().getConfigMapKeyRef().getName()));
        return isInVolumes || isInEnv;
    }

    /**
     * Mirrors the config map check: volumes are matched on secretName and env vars on secretKeyRef
     * name.
     */
    public boolean uses(TransferredSecret secret) {
        boolean isInVolumes = statefulSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .anyMatch(volume -> volume.getSecret() != null && secret.getName().equals(volume.getSecret().getSecretName()));
        boolean isInEnv = statefulSet.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .anyMatch(env -> env.getValueFrom() != null &&
                        env.getValueFrom().getSecretKeyRef() != null &&
                        secret.getName().equals(env.getValueFrom().getSecretKeyRef().getName()));
        return isInVolumes || isInEnv;
    }

    /**
     * Matches on the prefix "<template>-<app>-". With template "data" and app "db" the prefix is
     * "data-db-", so "data-db-0" matches while "data-dbx-0" does not.
     */
    public boolean wasPvcCreatedFromTemplate(TransferredPersistentVolumeClaim claim, String appName) {
        return statefulSet.getSpec().getVolumeClaimTemplates().stream()
                .anyMatch(template -> claim.getName().startsWith(String.format("%s-%s-", template.getMetadata().getName(), appName)));
    }

    /**
     * Returns the name of the first pod volume whose claimName equals the claim's name, or null
     * when no volume mounts it.
     */
    public String getDiskName(TransferredPersistentVolumeClaim persistentVolumeClaim) {
        return statefulSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null)
                .filter(volume -> persistentVolumeClaim.getName().equals(volume.getPersistentVolumeClaim().getClaimName()))
                .map(Volume::getName)
                .findFirst()
                .orElse(null);
    }

    /**
     * The metadata labels are replaced as a whole by one app label equal to the new name, so every
     * other label is dropped.
     */
    public void changeMetadata(String namespace,
                               String name) {
        statefulSet.getMetadata().setNamespace(namespace);
        statefulSet.getMetadata().setName(name);
        statefulSet.getMetadata().setLabels(Map.of("app", name));

        // Clear system fields (will be recreated by Kubernetes)
        statefulSet.getMetadata().setUid(null);
        statefulSet.getMetadata().setCreationTimestamp(null);
        statefulSet.getMetadata().setDeletionTimestamp(null);
        statefulSet.getMetadata().setGeneration(null);
        statefulSet.getMetadata().setManagedFields(List.of());
        statefulSet.getMetadata().setResourceVersion(null);
    }

    public void changeSpec(String newAppName, String newStorageClassName) {
        // The selector is reduced to the single match label app=newAppName. The template labels
        // are copied into a mutable map and app is overwritten there, so the pods keep their other
        // labels and still match the new selector.
        statefulSet.getSpec().setSelector(new LabelSelectorBuilder().addToMatchLabels("app", newAppName).build());
        Map<String, String> labels = statefulSet.getSpec().getTemplate().getMetadata().getLabels();
        Map<String, String> modifiedLabels = new HashMap<>(labels);
        modifiedLabels.put("app", newAppName);
        statefulSet.getSpec().getTemplate().getMetadata().setLabels(modifiedLabels);

        // Each claim template gets the new storage class, so the volumes created from these
        // templates come from that class.
        statefulSet.getSpec().getVolumeClaimTemplates()
                .forEach(template ->
                        template.getSpec().setStorageClassName(newStorageClassName));
    }

    /**
     * Template claim renames are added to transferredResources first, then the service name is
     * remapped, then the config map, claim and secret references are rewritten through its
     * getNew...Name lookups.
     */
    public void changeResources(TransferredResources transferredResources, String oldAppName, String newAppName) {
        addPvcMappingsForTemplates(transferredResources, oldAppName, newAppName);
        // A blank service name is left unchanged and is not looked up.
        if (StringUtils.isNotBlank(statefulSet.getSpec().getServiceName())) {
            statefulSet.getSpec()
                    .setServiceName(transferredResources.getNewServiceName(statefulSet.getSpec().getServiceName()));
        }
        updateConfigMaps(transferredResources);
        updatePersistentVolumeClaims(transferredResources);
        updateSecrets(transferredResources);
    }

    // Claims created from templates are named <template>-<app>-<ordinal>, one per replica.
    private void addPvcMappingsForTemplates(TransferredResources transferredResources, String oldAppName, String newAppName) {
        List<String> pvcTemplateNames = statefulSet.getSpec().getVolumeClaimTemplates().stream()
                .map(pvcTemplate -> pvcTemplate.getMetadata().getName())
                .toList();
        Integer replicas = statefulSet.getSpec().getReplicas();

        // Each template adds one mapping per replica ordinal. With template "data", 2 replicas,
        // old app "db" and new app "db2", this registers data-db-0→data-db2-0 and
        // data-db-1→data-db2-1.
        pvcTemplateNames.forEach(pvcTemplateName -> {
            for (int i = 0; i < replicas; ++i) {
                transferredResources.addVolumeClaim(
                        String.format("%s-%s-%d", pvcTemplateName, oldAppName, i),
                        String.format("%s-%s-%d", pvcTemplateName, newAppName, i)
                );
            }
        });
    }

    /**
     * Rewrites the same two kinds of reference that uses(TransferredConfigMap) checks: config map
     * volumes and env configMapKeyRef entries.
     */
    private void updateConfigMaps(TransferredResources transferredResources) {
        statefulSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getConfigMap() != null)
                .forEach(volume -> volume.getConfigMap()
                        .setName(transferredResources.getNewConfigMapName(volume.getConfigMap().getName())));

        statefulSet.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .filter(env -> env.getValueFrom() != null && env.getValueFrom().getConfigMapKeyRef() != null)
                .map(env -> env.getValueFrom().getConfigMapKeyRef())
                .forEach(configMapKeyRef ->
                        configMapKeyRef.setName(transferredResources.getNewConfigMapName(configMapKeyRef.getName())));
    }

    /**
     * Only the claimName of pod template volumes is rewritten here; the volume claim templates
     * themselves are not renamed.
     */
    private void updatePersistentVolumeClaims(TransferredResources transferredResources) {
        statefulSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null)
                .forEach(volume -> volume.getPersistentVolumeClaim()
                        .setClaimName(transferredResources.getNewVolumeClaimName(volume.getPersistentVolumeClaim().getClaimName())));
    }

    /**
     * Rewrites secret volumes and env secretKeyRef entries, the same references that
     * uses(TransferredSecret) checks.
     */
    private void updateSecrets(TransferredResources transferredResources) {
        statefulSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getSecret() != null)
                .forEach(volume -> volume.getSecret()
                        .setSecretName(transferredResources.getNewSecretName(volume.getSecret().getSecretName())));

        statefulSet.getSpec().getTemplate().getSpec().getContainers().stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .filter(env -> env.getValueFrom() != null && env.getValueFrom().getSecretKeyRef() != null)
                .map(env -> env.getValueFrom().getSecretKeyRef())
                .forEach(secretKeyRef ->
                        secretKeyRef.setName(transferredResources.getNewSecretName(secretKeyRef.getName())));
    }

    /**
     * The constructor is private, so this factory is the only way to create an instance.
     */
    public static TransferredStatefulSet of(StatefulSet statefulSet) {
        return new TransferredStatefulSet(statefulSet);
    }
}
