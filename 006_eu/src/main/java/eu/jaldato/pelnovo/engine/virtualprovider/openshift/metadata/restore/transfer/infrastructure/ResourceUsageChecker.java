/*
 * Static checks for whether a pod spec's volumes or containers reference a named config map or
 * secret. A reference counts if a volume mounts it, or if any container environment variable reads
 * a key from it through valueFrom. Only those two forms are checked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import io.fabric8.kubernetes.api.model.Container;
import io.fabric8.kubernetes.api.model.Volume;

import java.util.List;

class ResourceUsageChecker {

    private ResourceUsageChecker() {
    }

    /**
     * Both lists and configMapName must be non-null; containers with a null env list are skipped.
     */
    static boolean isConfigMapUsed(List<Volume> volumes, List<Container> containers, String configMapName) {
        boolean inVolumes = volumes.stream().anyMatch(volume -> volume.getConfigMap() != null
                && configMapName.equals(volume.getConfigMap().getName()));
        boolean inEnv = containers.stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .anyMatch(envVar -> envVar.getValueFrom() != null && envVar.getValueFrom().getConfigMapKeyRef() != null
                        && configMapName.equals(envVar.getValueFrom().getConfigMapKeyRef().getName()));
        return inVolumes || inEnv;
    }

    /**
     * Same rules as isConfigMapUsed. Here, secret volumes are matched by secretName, and
     * environment references by the key ref's name.
     */
    static boolean isSecretUsed(List<Volume> volumes, List<Container> containers, String secretName) {
        boolean inVolumes = volumes.stream().anyMatch(volume -> volume.getSecret() != null
                && secretName.equals(volume.getSecret().getSecretName()));
        boolean inEnv = containers.stream()
                .filter(container -> container.getEnv() != null)
                .flatMap(container -> container.getEnv().stream())
                .anyMatch(envVar -> envVar.getValueFrom() != null && envVar.getValueFrom().getSecretKeyRef() != null
                        && secretName.equals(envVar.getValueFrom().getSecretKeyRef().getName()));
        return inVolumes || inEnv;
    }
}
