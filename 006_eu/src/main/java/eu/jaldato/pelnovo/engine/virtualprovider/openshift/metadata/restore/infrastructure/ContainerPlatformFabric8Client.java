/*
 * Implements the platform client over a ResourceClient: existence checks for workloads and virtual
 * machines, fetching and updating virtual machines, creating Restore resources that map a source
 * namespace onto a temporary one, polling restore status, and creating and removing temporary
 * namespaces and resource-modifier config maps. Each method issues its own requests and keeps no
 * state beyond the wrapped client. The six-argument createRestore points at a ConfigMap named
 * after the restore itself, so createConfigMap must be called with that same name in the same
 * namespace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.restore.Restore;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.restore.RestoreSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.ConfigMapBuilder;
import io.fabric8.kubernetes.api.model.Namespace;
import io.fabric8.kubernetes.api.model.NamespaceBuilder;
import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.api.model.TypedLocalObjectReferenceBuilder;
import io.fabric8.kubernetes.client.dsl.Resource;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {
    private static final Logger log = LogManager.getLogger(ContainerPlatformFabric8Client.class);

    /**
     * The only state; set once through the static factory and used by every method.
     */
    private final ResourceClient client;

    @Override
    public boolean deploymentExists(String namespace, String name) {
        // A lookup yields null when the named resource is absent, so non-null means it exists; the
        // next four checks follow the same pattern.
        return client.deployments().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean deploymentConfigExists(String namespace, String name) {
        return client.deploymentConfigs().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean statefulSetExists(String namespace, String name) {
        return client.statefulSets().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean daemonSetExists(String namespace, String name) {
        return client.daemonSets().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean virtualMachineExists(String namespace, String name) {
        return client.virtualMachines().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public VirtualMachine getVirtualMachine(String namespace, String name) {
        return client.virtualMachines().inNamespace(namespace).withName(name).get();
    }

    @Override
    public void updateVirtualMachine(VirtualMachine vm) {
        // The namespace is read from the object's own metadata, so vm must carry one; the stored
        // resource is replaced with vm.
        client.virtualMachines().inNamespace(vm.getMetadata().getNamespace()).resource(vm).update();
    }

    @Override
    public void createRestore(String namespace, String externalName, String backupName, String sourceNamespace, String tempNamespace) {
        // Wildcard inclusion plus a single-entry mapping restores everything in the backup while
        // moving objects from sourceNamespace into tempNamespace, e.g. mapping app-a to temp-x
        // places app-a's objects in temp-x; Map.of rejects a null key or value with a
        // NullPointerException.
        var restore = Restore.builder()
                .withMetadata(new ObjectMetaBuilder()
                        .withNamespace(namespace)
                        .withName(externalName)
                        .build())
                .withSpec(RestoreSpec.builder()
                        .backupName(backupName)
                        .includedNamespaces(List.of("*"))
                        .namespaceMapping(Map.of(sourceNamespace, tempNamespace))
                        .build())
                .build();
        client.restores().inNamespace(namespace).resource(restore).create();
    }

    @Override
    public void createRestore(String namespace, String externalName, String backupName, String sourceNamespace, String tempNamespace, String resourceModifierName) {
        // Same spec as the five-argument form, plus a modifier reference whose name is
        // externalName, so the restore and its ConfigMap share one name.
        var restore = Restore.builder()
                .withMetadata(new ObjectMetaBuilder()
                        .withNamespace(namespace)
                        .withName(externalName)
                        .build())
                .withSpec(RestoreSpec.builder()
                        .backupName(backupName)
                        .includedNamespaces(List.of("*"))
                        .namespaceMapping(Map.of(sourceNamespace, tempNamespace))
                        .resourceModifier(new TypedLocalObjectReferenceBuilder()
                                .withName(externalName)
                                .withApiGroup("v1")
                                .withKind("ConfigMap")
                                .build())
                        .build())
                .build();
        client.restores().inNamespace(namespace).resource(restore).create();
    }

    @Override
    public boolean isRestoreCompleted(String namespace, String externalName) {
        // A missing restore is an error rather than "not done yet", so the restore must be created
        // before polling starts.
        var restore = client.restores().inNamespace(namespace).withName(externalName).get();

        if (restore == null) {
            throw new ContainerPlatformApiClientException("Restore not found");
        }

        // No status yet means the restore has not been picked up, so polling should continue.
        if (restore.getStatus() == null) {
            return false;
        }

        if ("Completed".equals(restore.getStatus().getPhase())) {
            return true;
        }

        // A partial failure still counts as completed so polling stops; only a warning is logged,
        // with the reason when one is set.
        if ("PartiallyFailed".equals(restore.getStatus().getPhase())) {
            if (StringUtils.isNotBlank(restore.getStatus().getFailureReason())) {
                log.warn("Partially failed restore. Reason: {}", restore.getStatus().getFailureReason());
            } else {
                log.warn("Partially failed restore");
            }
            return true;
        }

        // Failed and FailedValidation end polling by throwing; e.g. validation errors [a, b]
        // produce the message "Restore failed validation: {a, b}".
        if ("Failed".equals(restore.getStatus().getPhase())) {
            if (StringUtils.isNotBlank(restore.getStatus().getFailureReason())) {
                throw new ContainerPlatformApiClientException("Could not complete restore. Restore failed. Reason: " + restore.getStatus().getFailureReason());
            } else {
                throw new ContainerPlatformApiClientException("Could not complete restore. Restore failed");
            }
        }

        if ("FailedValidation".equals(restore.getStatus().getPhase())) {
            if (CollectionUtils.isNotEmpty(restore.getStatus().getValidationErrors())) {
                throw new ContainerPlatformApiClientException(String.format("Restore failed validation: {%s}", String.join(", ", restore.getStatus().getValidationErrors())));
            } else {
                throw new ContainerPlatformApiClientException("Restore failed validation");
            }
        }

        // Any other phase, including an in-progress one, means the caller should poll again.
        return false;
    }

    @Override
    public String createTempNamespace() {
        // "temp-" plus a random UUID gives a unique 41-character name, which is returned so it can
        // later be passed to deleteNamespace.
        String name = String.format("temp-%s", UUID.randomUUID());
        client.namespaces().resource(new NamespaceBuilder().withMetadata(new ObjectMetaBuilder().withName(name).build()).build()).create();
        return name;
    }

    @Override
    public void deleteNamespace(String namespace) {
        // Persistent volumes are cluster-scoped and outlive the namespace, so volumes bound to its
        // claims are deleted first, while the claims can still be listed; claims with no volume
        // name are skipped.
        client.persistentVolumeClaims().inNamespace(namespace).list().getItems().stream()
                .map(pvc -> pvc.getSpec().getVolumeName()).filter(Objects::nonNull)
                .forEach(volumeName -> client.persistentVolumes().withName(volumeName).delete());

        Resource<Namespace> namespaceResource = client.namespaces().withName(namespace);
        // Deletion is skipped when the namespace is already gone, so repeated calls do not issue a
        // second delete.
        if (namespaceResource.get() != null) {
            namespaceResource.delete();
        }
    }

    @Override
    public void createConfigMap(String namespace, String name, String resourceModifiers) {
        // The velero.io labels tag the map as resource-modifier plugin config, and the rules text
        // is stored under the single resource-modifiers key.
        var configMap = new ConfigMapBuilder()
                .withMetadata(new ObjectMetaBuilder()
                        .withNamespace(namespace)
                        .withName(name)
                        .withLabels(Map.of(
                                "velero.io/plugin-config", "",
                                "velero.io/resource-modifier", "RestoreItemAction"
                        ))
                        .build())
                .withData(Map.of("resource-modifiers", resourceModifiers))
                .build();
        // There is no inNamespace call here, so the target namespace comes only from the metadata
        // set above.
        client.configMaps().resource(configMap).create();
    }

    @Override
    public void deleteConfigMap(String namespace, String name) {
        client.configMaps().inNamespace(namespace).withName(name).delete();
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
