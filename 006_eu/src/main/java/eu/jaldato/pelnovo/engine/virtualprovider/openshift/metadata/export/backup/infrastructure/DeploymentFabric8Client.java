/*
 * Finds the persistent volume claims, secrets, config maps and services that a Kubernetes
 * deployment's pod template uses, returning their names. getResources fetches the deployment
 * through the ResourceClient and throws if it is missing. Separate helpers then scan template
 * volumes and container env vars, and match every service in the namespace against the template
 * labels. An optional secret or config map reference survives only when a lookup finds the object,
 * while required references are listed without checking. Names keep discovery order, and repeated
 * references produce repeated names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception.DeploymentApiClientException;

import io.fabric8.kubernetes.api.model.ConfigMapKeySelector;
import io.fabric8.kubernetes.api.model.ConfigMapVolumeSource;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimVolumeSource;
import io.fabric8.kubernetes.api.model.SecretKeySelector;
import io.fabric8.kubernetes.api.model.SecretVolumeSource;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.Volume;
import io.fabric8.kubernetes.api.model.apps.Deployment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeploymentFabric8Client implements DeploymentApiClient {

    /**
     * Holds the API client behind every cluster read in this class; it is set once by of().
     */
    private final ResourceClient client;

    @Override
    public UsedAppResources getResources(String namespace, String name) {
        // The fabric8 get() returns null for a deployment that does not exist, which the next
        // check turns into an exception.
        Deployment deployment = client.deployments().inNamespace(namespace).withName(name).get();

        if (deployment == null) {
            // Thrown before any scan runs; for ops/web the message is "Deployment ops/web not
            // found".
            throw new DeploymentApiClientException(String.format("Deployment %s/%s not found", namespace, name));
        }

        // The secret and config map helpers may each call the API once per optional reference; the
        // service helper makes one list call.
        List<String> persistentVolumeClaimNames = listPersistentVolumeClaimNames(deployment);
        List<String> secretNames = listSecretNames(deployment);
        List<String> configMapNames = listConfigMapNames(deployment);
        List<String> serviceNames = listServiceNames(deployment);

        // An empty list fills the first slot; the four collected lists follow in this order.
        return UsedAppResources.of(List.of(), persistentVolumeClaimNames, secretNames, configMapNames, serviceNames);
    }

    private List<String> listPersistentVolumeClaimNames(Deployment deployment) {
        // Keeps only volumes with a claim source; two volumes on one claim list its name twice.
        return deployment.getSpec().getTemplate().getSpec().getVolumes().stream()
            .map(Volume::getPersistentVolumeClaim)
            .filter(Objects::nonNull)
            .map(PersistentVolumeClaimVolumeSource::getClaimName)
            .toList();
    }

    private List<String> listSecretNames(Deployment deployment) {
        // A mutable list joins two unmodifiable toList results: volume secrets first, then env var
        // secret key refs.
        ArrayList<String> secretNames = new ArrayList<>();
        secretNames.addAll(deployment.getSpec().getTemplate().getSpec().getVolumes().stream()
            .map(Volume::getSecret)
            .filter(Objects::nonNull)
            .filter(secret -> shouldAddSecret(deployment.getMetadata().getNamespace(), secret.getSecretName(),
                secret.getOptional()))
            .map(SecretVolumeSource::getSecretName)
            .toList());
        // Skips containers whose env list is null and env vars without a secretKeyRef, so literal
        // values and config map refs are ignored. Init containers are not scanned.
        secretNames.addAll(deployment.getSpec().getTemplate().getSpec().getContainers().stream()
            .filter(container -> container.getEnv() != null)
            .flatMap(container -> container.getEnv().stream())
            .filter(env -> env.getValueFrom() != null && env.getValueFrom().getSecretKeyRef() != null)
            .map(env -> env.getValueFrom().getSecretKeyRef())
            .filter(secret -> shouldAddSecret(deployment.getMetadata().getNamespace(), secret.getName(),
                secret.getOptional()))
            .map(SecretKeySelector::getName)
            .toList());

        return secretNames;
    }

    private boolean shouldAddSecret(String namespace, String name, Boolean optional) {
        // Required references (optional null or false) pass immediately. optional=true fetches the
        // secret and passes only if it exists, so a missing optional secret is omitted while a
        // missing required one is still listed.
        return optional == null || !optional || client.secrets().inNamespace(namespace).withName(name).get() != null;
    }

    private List<String> listConfigMapNames(Deployment deployment) {
        // Same two-stage scan as for secrets: config map volumes, then configMapKeyRef env vars,
        // each through shouldAddConfigMap.
        ArrayList<String> configMapNames = new ArrayList<>();
        configMapNames.addAll(deployment.getSpec().getTemplate().getSpec().getVolumes().stream()
            .map(Volume::getConfigMap)
            .filter(Objects::nonNull)
            .filter(configMap -> shouldAddConfigMap(deployment.getMetadata().getNamespace(), configMap.getName(),
                configMap.getOptional()))
            .map(ConfigMapVolumeSource::getName)
            .toList());
        configMapNames.addAll(deployment.getSpec().getTemplate().getSpec().getContainers().stream()
            .filter(container -> container.getEnv() != null)
            .flatMap(container -> container.getEnv().stream())
            .filter(env -> env.getValueFrom() != null && env.getValueFrom().getConfigMapKeyRef() != null)
            .map(env -> env.getValueFrom().getConfigMapKeyRef())
            .filter(configMap -> shouldAddConfigMap(deployment.getMetadata().getNamespace(), configMap.getName(),
                configMap.getOptional()))
            .map(ConfigMapKeySelector::getName)
            .toList());

        return configMapNames;
    }

    private boolean shouldAddConfigMap(String namespace, String name, Boolean optional) {
        // Only optional=true references cost a lookup, and a missing optional config map is left
        // out.
        return optional == null || !optional || client.configMaps().inNamespace(namespace).withName(name).get() != null;
    }

    /**
     * Reads every service in the namespace. Selectors are compared with the pod template labels,
     * not the deployment's own labels.
     */
    private List<String> listServiceNames(Deployment deployment) {
        // A service is kept when every selector pair appears in the template labels; for example,
        // {app=web} matches {app=web, track=stable}.
        return client.services().inNamespace(deployment.getMetadata().getNamespace()).list().getItems().stream()
            .filter(service -> doesServiceSelectLabels(service,
                deployment.getSpec().getTemplate().getMetadata().getLabels()))
            .map(service -> service.getMetadata().getName())
            .toList();
    }

    /**
     * A service without a selector never matches. Every key/value pair must match: selector
     * {app=web, tier=db} does not match labels {app=web}.
     */
    private boolean doesServiceSelectLabels(Service service, Map<String, String> labels) {
        if (service.getSpec().getSelector() == null || service.getSpec().getSelector().isEmpty()) {
            return false;
        }

        // The key is tested with containsKey before get, so an absent key returns false instead of
        // calling equals on null.
        return service.getSpec().getSelector().entrySet().stream()
            .allMatch(entry -> labels.containsKey(entry.getKey()) && labels.get(entry.getKey())
                .equals(entry.getValue()));
    }

    /**
     * The only entry point for construction, since the constructor is private.
     */
    public static DeploymentFabric8Client of(ResourceClient client) {
        return new DeploymentFabric8Client(client);
    }

    private DeploymentFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
