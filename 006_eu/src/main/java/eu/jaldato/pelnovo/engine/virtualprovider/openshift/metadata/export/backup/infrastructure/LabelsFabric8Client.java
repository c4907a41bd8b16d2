/*
 * Applies or removes one label on a named cluster object. Each public method switches on the
 * command's resource type, reads the object through the shared ResourceClient, changes its labels
 * in memory with a private helper, and then writes the whole object back with update. Adding needs
 * the object to exist and throws if it does not, while removing skips a missing object without
 * error. Pods and routes are only logged as unsupported. The helpers never edit the labels map
 * that was read; they set a newly built map in its place.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception.LabelsApiClientException;

import io.fabric8.kubernetes.api.model.ConfigMap;
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.Secret;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.apps.DaemonSet;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.openshift.api.model.DeploymentConfig;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The constructor is private, so instances come only from the static of factory, which sets the
 * single client field once.
 */
public class LabelsFabric8Client implements LabelsApiClient {
    /**
     * Used only for the pod and route warnings.
     */
    private static final Logger log = LogManager.getLogger(LabelsFabric8Client.class);

    /**
     * Source of every typed operation used here: each call chains inNamespace, then either
     * withName(...).get() to read or resource(...).update() to write.
     */
    private final ResourceClient client;

    /**
     * Every supported case runs the same three steps: get, add the label, update. The helper must
     * run before update because it is the step that rejects a null read result; without it, the
     * update line would fail on getMetadata of null instead of raising LabelsApiClientException. A
     * null command type makes the switch throw NullPointerException, and a type with no case does
     * nothing.
     */
    @Override
    public void addLabel(AddLabelCommand command) {
        switch (command.getType()) {
            case DEPLOYMENT -> {
                // Fabric8 get returns null when no deployment with that name exists in the
                // namespace, and the helper on the next line turns that into an exception.
                Deployment deployment = client.deployments().inNamespace(command.getNamespace()).withName(command.getName()).get();
                addLabel(deployment, command.getLabel());
                // The namespace for the write is taken from the metadata of the object that was
                // read, not from the command.
                client.deployments().inNamespace(deployment.getMetadata().getNamespace()).resource(deployment).update();
            }
            case DEPLOYMENT_CONFIG -> {
                DeploymentConfig deploymentConfig = client.deploymentConfigs().inNamespace(command.getNamespace()).withName(command.getName()).get();
                addLabel(deploymentConfig, command.getLabel());
                client.deploymentConfigs().inNamespace(deploymentConfig.getMetadata().getNamespace()).resource(deploymentConfig).update();
            }
            case STATEFUL_SET -> {
                StatefulSet statefulSet = client.statefulSets().inNamespace(command.getNamespace()).withName(command.getName()).get();
                addLabel(statefulSet, command.getLabel());
                client.statefulSets().inNamespace(statefulSet.getMetadata().getNamespace()).resource(statefulSet).update();
            }
            case DAEMON_SET -> {
                DaemonSet daemonSet = client.daemonSets().inNamespace(command.getNamespace()).withName(command.getName()).get();
                addLabel(daemonSet, command.getLabel());
                client.daemonSets().inNamespace(daemonSet.getMetadata().getNamespace()).resource(daemonSet).update();
            }
            case VIRTUAL_MACHINE -> {
                VirtualMachine virtualMachine = client.virtualMachines().inNamespace(command.getNamespace()).withName(command.getName()).get();
                addLabel(virtualMachine, command.getLabel());
                client.virtualMachines().inNamespace(virtualMachine.getMetadata().getNamespace()).resource(virtualMachine).update();
            }
            case DATA_VOLUME -> {
                DataVolume dataVolume = client.dataVolumes().inNamespace(command.getNamespace()).withName(command.getName()).get();
                addLabel(dataVolume, command.getLabel());
                client.dataVolumes().inNamespace(dataVolume.getMetadata().getNamespace()).resource(dataVolume).update();
            }
            case PERSISTENT_VOLUME_CLAIM -> {
                PersistentVolumeClaim persistentVolumeClaim = client.persistentVolumeClaims().inNamespace(command.getNamespace()).withName(command.getName()).get();
                addLabel(persistentVolumeClaim, command.getLabel());
                client.persistentVolumeClaims().inNamespace(persistentVolumeClaim.getMetadata().getNamespace()).resource(persistentVolumeClaim).update();
            }
            case CONFIG_MAP -> {
                ConfigMap configMap = client.configMaps().inNamespace(command.getNamespace()).withName(command.getName()).get();
                addLabel(configMap, command.getLabel());
                client.configMaps().inNamespace(configMap.getMetadata().getNamespace()).resource(configMap).update();
            }
            case SECRET -> {
                Secret secret = client.secrets().inNamespace(command.getNamespace()).withName(command.getName()).get();
                addLabel(secret, command.getLabel());
                client.secrets().inNamespace(secret.getMetadata().getNamespace()).resource(secret).update();
            }
            case SERVICE -> {
                Service service = client.services().inNamespace(command.getNamespace()).withName(command.getName()).get();
                addLabel(service, command.getLabel());
                client.services().inNamespace(service.getMetadata().getNamespace()).resource(service).update();
            }
            // Pods and routes are never edited; after the warning the call returns normally, so
            // callers get no error.
            case POD -> log.warn("Could not add label to pod {}/{}. Metadata export for pods is not supported", command.getNamespace(),
                    command.getName());
            case ROUTE -> log.warn("Could not add label to route {}/{}. Metadata export for routes is not supported", command.getNamespace(),
                    command.getName());
        }
    }

    /**
     * Uses the same get, edit and update flow as addLabel but accepts a missing object: the helper
     * returns early on null and the null check skips the write. An object that exists but has no
     * labels still passes that check, so it is written back unchanged.
     */
    @Override
    public void removeLabel(RemoveLabelCommand command) {
        switch (command.getType()) {
            case DEPLOYMENT -> {
                Deployment deployment = client.deployments().inNamespace(command.getNamespace()).withName(command.getName()).get();
                removeLabel(deployment, command.getLabel());
                // This check is needed because the helper does not throw on null; without it the
                // update would dereference a null object.
                if (deployment != null) {
                    client.deployments().inNamespace(deployment.getMetadata().getNamespace()).resource(deployment).update();
                }
            }
            case DEPLOYMENT_CONFIG -> {
                DeploymentConfig deploymentConfig = client.deploymentConfigs().inNamespace(command.getNamespace()).withName(command.getName()).get();
                removeLabel(deploymentConfig, command.getLabel());
                if (deploymentConfig != null) {
                    client.deploymentConfigs().inNamespace(deploymentConfig.getMetadata().getNamespace()).resource(deploymentConfig).update();
                }
            }
            case STATEFUL_SET -> {
                StatefulSet statefulSet = client.statefulSets().inNamespace(command.getNamespace()).withName(command.getName()).get();
                removeLabel(statefulSet, command.getLabel());
                if (statefulSet != null) {
                    client.statefulSets().inNamespace(statefulSet.getMetadata().getNamespace()).resource(statefulSet).update();
                }
            }
            case DAEMON_SET -> {
                DaemonSet daemonSet = client.daemonSets().inNamespace(command.getNamespace()).withName(command.getName()).get();
                removeLabel(daemonSet, command.getLabel());
                if (daemonSet != null) {
                    client.daemonSets().inNamespace(daemonSet.getMetadata().getNamespace()).resource(daemonSet).update();
                }
            }
            case VIRTUAL_MACHINE -> {
                VirtualMachine virtualMachine = client.virtualMachines().inNamespace(command.getNamespace()).withName(command.getName()).get();
                removeLabel(virtualMachine, command.getLabel());
                if (virtualMachine != null) {
                    client.virtualMachines().inNamespace(virtualMachine.getMetadata().getNamespace()).resource(virtualMachine).update();
                }
            }
            case DATA_VOLUME -> {
                DataVolume dataVolume = client.dataVolumes().inNamespace(command.getNamespace()).withName(command.getName()).get();
                removeLabel(dataVolume, command.getLabel());
                if (dataVolume != null) {
                    client.dataVolumes().inNamespace(dataVolume.getMetadata().getNamespace()).resource(dataVolume).update();
                }
            }
            case PERSISTENT_VOLUME_CLAIM -> {
                PersistentVolumeClaim persistentVolumeClaim = client.persistentVolumeClaims().inNamespace(command.getNamespace()).withName(command.getName()).get();
                removeLabel(persistentVolumeClaim, command.getLabel());
                if (persistentVolumeClaim != null) {
                    client.persistentVolumeClaims().inNamespace(persistentVolumeClaim.getMetadata().getNamespace()).resource(persistentVolumeClaim).update();
                }
            }
            case CONFIG_MAP -> {
                ConfigMap configMap = client.configMaps().inNamespace(command.getNamespace()).withName(command.getName()).get();
                removeLabel(configMap, command.getLabel());
                if (configMap != null) {
                    client.configMaps().inNamespace(configMap.getMetadata().getNamespace()).resource(configMap).update();
                }
            }
            case SECRET -> {
                Secret secret = client.secrets().inNamespace(command.getNamespace()).withName(command.getName()).get();
                removeLabel(secret, command.getLabel());
                if (secret != null) {
                    client.secrets().inNamespace(secret.getMetadata().getNamespace()).resource(secret).update();
                }
            }
            case SERVICE -> {
                Service service = client.services().inNamespace(command.getNamespace()).withName(command.getName()).get();
                removeLabel(service, command.getLabel());
                if (service != null) {
                    client.services().inNamespace(service.getMetadata().getNamespace()).resource(service).update();
                }
            }
            // As when adding, unsupported kinds only log and return.
            case POD -> log.warn("Could not remove label from pod {}/{}. Metadata export for pods is not supported",
                    command.getNamespace(), command.getName());
            case ROUTE -> log.warn("Could not remove label from route {}/{}. Metadata export for routes is not supported",
                    command.getNamespace(), command.getName());
        }
    }

    /**
     * Rejects a null resource with LabelsApiClientException, then sets a newly built labels map,
     * so the map first returned by getLabels is never modified.
     */
    private void addLabel(HasMetadata resource, ResourceLabel label) {
        if (resource == null) {
            throw new LabelsApiClientException("Resource must not be null");
        }
        resource.getMetadata().setLabels(getNewLabels(resource.getMetadata().getLabels(), label));
    }

    /**
     * Returns a copy of the old labels with the new entry put in, so an existing key is
     * overwritten: {app: db} plus (app, web) gives {app: web}, while {app: db} plus (tier, x)
     * gives {app: db, tier: x}.
     */
    private Map<String, String> getNewLabels(Map<String, String> oldLabels, ResourceLabel label) {
        if (oldLabels == null) {
            // When the object has no labels yet, the result is an immutable map with one entry;
            // Map.of throws NullPointerException for a null key or value.
            return Map.of(label.getKey(), label.getValue());
        }
        HashMap<String, String> newLabels = new HashMap<>(oldLabels);
        newLabels.put(label.getKey(), label.getValue());
        return newLabels;
    }

    /**
     * A missing resource or one without labels is left alone, and a missing one is not written
     * back. Removing a key that is absent still writes back an unchanged copy.
     */
    private void removeLabel(HasMetadata resource, ResourceLabel label) {
        if (resource == null || resource.getMetadata().getLabels() == null) {
            return;
        }
        // The key is removed from a copy, so the original map is untouched, and the copy then
        // replaces it.
        HashMap<String, String> labels = new HashMap<>(resource.getMetadata().getLabels());
        labels.remove(label.getKey());
        resource.getMetadata().setLabels(labels);
    }

    /**
     * This is the only way to build an instance, and the client is stored as given.
     */
    public static LabelsFabric8Client of(ResourceClient client) {
        return new LabelsFabric8Client(client);
    }

    private LabelsFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
