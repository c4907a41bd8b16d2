/*
 * Finds which cluster objects a stateful set depends on. getResources reads the stateful set once,
 * and each lister then inspects its pod template. Volume sources and container env references give
 * claim, secret and config map names, and services are found by matching their selectors against
 * the template labels. Each optional secret or config map reference costs one extra lookup, and
 * every call goes through the single ResourceClient. The data volume list is always empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception.StatefulSetApiClientException;

import io.fabric8.kubernetes.api.model.ConfigMapKeySelector;
import io.fabric8.kubernetes.api.model.ConfigMapVolumeSource;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimVolumeSource;
import io.fabric8.kubernetes.api.model.SecretKeySelector;
import io.fabric8.kubernetes.api.model.SecretVolumeSource;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.Volume;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class StatefulSetFabric8Client implements StatefulSetApiClient {
    private final ResourceClient client;

    @Override
    public UsedAppResources getResources(String namespace, String name) {
        // A missing stateful set is treated as an error here rather than as an empty result.
        StatefulSet statefulSet = client.statefulSets().inNamespace(namespace).withName(name).get();
        if (statefulSet == null) {
            throw new StatefulSetApiClientException(String.format("Stateful set %s/%s not found", namespace, name));
        }
        List<String> persistentVolumeClaimNames = listPersistentVolumeClaimNames(statefulSet);
        List<String> secretNames = listSecretNames(statefulSet);
        List<String> configMapNames = listConfigMapNames(statefulSet);
        List<String> serviceNames = listServiceNames(statefulSet);
        // The four lists do not depend on one another; only the data volume slot is fixed to an
        // immutable empty list.
        return UsedAppResources.of(List.of(), persistentVolumeClaimNames, secretNames, configMapNames, serviceNames);
    }

    /**
     * Keeps only volumes backed by a claim and returns their claimName values in volume order;
     * Stream.toList makes the result unmodifiable.
     */
    private List<String> listPersistentVolumeClaimNames(StatefulSet statefulSet) {
        return statefulSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .map(Volume::getPersistentVolumeClaim)
                .filter(Objects::nonNull)
                .map(PersistentVolumeClaimVolumeSource::getClaimName)
                .toList();
    }

    /**
     * Collects names from two sources in order: first the template volumes, then env entries in
     * the regular containers whose valueFrom has a secretKeyRef. Duplicates are kept, so a secret
     * that is both mounted and read into an env variable appears twice.
     */
    private List<String> listSecretNames(StatefulSet statefulSet) {
        ArrayList<String> secretNames = new ArrayList<>();
        secretNames.addAll(statefulSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .map(Volume::getSecret)
                .filter(Objects::nonNull)
                .filter(secret -> shouldAddSecret(statefulSet.getMetadata().getNamespace(), secret.getSecretName(), secret.getOptional()))
                .map(SecretVolumeSource::getSecretName)
                .toList()
        );
        secretNames.addAll(statefulSet.getSpec().getTemplate().getSpec().getContainers().stream()
            .filter(container -> container.getEnv() != null)
            .flatMap(container -> container.getEnv().stream())
            .filter(env -> env.getValueFrom() != null && env.getValueFrom().getSecretKeyRef() != null)
            .map(env -> env.getValueFrom().getSecretKeyRef())
            .filter(secret -> shouldAddSecret(statefulSet.getMetadata().getNamespace(), secret.getName(), secret.getOptional()))
            .map(SecretKeySelector::getName)
            .toList()
        );
        return secretNames;
    }

    /**
     * A mandatory reference (optional is null or false) is kept without a lookup. Only an optional
     * reference triggers a get, and it is kept only if the secret exists: with optional set to
     * true and no such secret, the name is dropped.
     */
    private boolean shouldAddSecret(String namespace, String secretName, Boolean optional) {
        return optional == null || !optional || client.secrets().inNamespace(namespace).withName(secretName).get() != null;
    }

    /**
     * Works like listSecretNames but for config maps, with the same order, duplicate handling and
     * optional-reference filter.
     */
    private List<String> listConfigMapNames(StatefulSet statefulSet) {
        ArrayList<String> configMapNames = new ArrayList<>();
        configMapNames.addAll(statefulSet.getSpec().getTemplate().getSpec().getVolumes().stream()
                .map(Volume::getConfigMap)
                .filter(Objects::nonNull)
                .filter(configMap -> shouldAddConfigMap(statefulSet.getMetadata().getNamespace(), configMap.getName(), configMap.getOptional()))
                .map(ConfigMapVolumeSource::getName)
                .toList()
        );
        configMapNames.addAll(statefulSet.getSpec().getTemplate().getSpec().getContainers().stream()
            .filter(container -> container.getEnv() != null)
            .flatMap(container -> container.getEnv().stream())
            .filter(env -> env.getValueFrom() != null && env.getValueFrom().getConfigMapKeyRef() != null)
            .map(env -> env.getValueFrom().getConfigMapKeyRef())
            .filter(configMap -> shouldAddConfigMap(statefulSet.getMetadata().getNamespace(), configMap.getName(), configMap.getOptional()))
            .map(ConfigMapKeySelector::getName)
            .toList()
        );
        return configMapNames;
    }

    /**
     * Applies the same rule as shouldAddSecret, but to config maps.
     */
    private boolean shouldAddConfigMap(String namespace, String configMapName, Boolean optional) {
        return optional == null || !optional || client.configMaps().inNamespace(namespace).withName(configMapName).get() != null;
    }

    /**
     * Lists every service in the namespace and matches each selector against the pod template
     * labels, not the stateful set's own labels.
     */
    private List<String> listServiceNames(StatefulSet statefulSet) {
        // Makes one list call per getResources, and the template labels are read again for each
        // service tested.
        return client.services().inNamespace(statefulSet.getMetadata().getNamespace()).list().getItems().stream()
                .filter(service -> doesServiceSelectLabels(service, statefulSet.getSpec().getTemplate().getMetadata().getLabels()))
                .map(service -> service.getMetadata().getName())
                .toList();
    }

    /**
     * Every selector entry must equal a label: selector {app: db, tier: x} does not match
     * labels {app: db}. A null or empty selector, or null labels, never matches.
     */
    private boolean doesServiceSelectLabels(Service service, Map<String, String> labels) {
        if (service.getSpec().getSelector() == null || labels == null) {
            return false;
        }
        // The empty check runs first because allMatch is true for an empty stream, so an empty
        // selector would otherwise match any labels.
        return !service.getSpec().getSelector().isEmpty() && service.getSpec().getSelector().entrySet().stream()
                .allMatch(entry -> labels.containsKey(entry.getKey()) && labels.get(entry.getKey()).equals(entry.getValue()));
    }

    /**
     * This is the only way to build an instance, and the client is stored as given.
     */
    public static StatefulSetFabric8Client of(ResourceClient client) {
        return new StatefulSetFabric8Client(client);
    }

    private StatefulSetFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
