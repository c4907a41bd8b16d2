/*
 * Finds a virtual machine through the shared ResourceClient and reports either its JSON form or
 * the names of the cluster resources it depends on. getResources fetches the machine once, then
 * each helper walks the volumes of its pod template spec, looking up data volumes, claims, secrets
 * and config maps in the machine's own namespace. Services come from a separate scan of every
 * service in that namespace. The helpers share no state beyond the client, so their order in
 * getResources does not matter, but each one can make its own API calls, one per volume or one
 * list per namespace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import com.google.gson.Gson;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecCloudInit;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecContainerDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecSysprep;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception.VirtualMachineApiClientException;

import io.fabric8.kubernetes.api.model.ConfigMapVolumeSource;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.SecretVolumeSource;
import io.fabric8.kubernetes.api.model.Service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds only the injected client, so one instance can be reused for any namespace and machine.
 */
public class VirtualMachineFabric8Client implements VirtualMachineApiClient {

    private final ResourceClient client;

    /**
     * Fails with VirtualMachineApiClientException when the machine is absent; otherwise every list
     * is built from the same fetched object.
     */
    @Override
    public UsedAppResources getResources(final String namespace, final String name) {
        final VirtualMachine virtualMachine = client.virtualMachines()
                .inNamespace(namespace)
                .withName(name)
                .get();
        // A null get is treated as "not found" here, before the helpers dereference the spec.
        if (virtualMachine == null) {
            throw new VirtualMachineApiClientException(String.format("Virtual machine %s/%s not found", namespace, name));
        }

        // A data volume volume can appear twice in the result: by its own name here and by its
        // backing claim's name in the claim list.
        final List<String> dataVolumeNames = listDataVolumeNames(virtualMachine);
        final List<String> persistentVolumeClaimNames = listPersistentVolumeClaimNames(virtualMachine);
        final List<String> secretNames = listSecretNames(virtualMachine);
        final List<String> configMapNames = listConfigMapNames(virtualMachine);
        final List<String> serviceNames = listServiceNames(virtualMachine);
        return UsedAppResources.of(dataVolumeNames, persistentVolumeClaimNames, secretNames, configMapNames, serviceNames);
    }

    /**
     * No not-found check here; the fetched object is handed straight to Gson.
     */
    @Override
    public String getMetadata(final String namespace, final String name) {
        final VirtualMachine virtualMachine = client.virtualMachines()
                .inNamespace(namespace)
                .withName(name)
                .get();
        // Uses Gson default settings, with a new Gson built on each call.
        return new Gson().toJson(virtualMachine);
    }

    /**
     * Keeps only data volumes that still exist, at one get per data volume volume; e.g. volumes
     * [dv root, dv gone, claim x] give [root] when gone is missing. Two volumes naming the same
     * data volume give two entries, since this is a list, not a set.
     */
    private List<String> listDataVolumeNames(final VirtualMachine virtualMachine) {
        return virtualMachine.getSpec()
                .getTemplate()
                .getSpec()
                .getVolumes()
                .stream()
                .filter(volume -> volume.getDataVolume() != null)
                .map(volume -> volume.getDataVolume().getName())
                .filter(dataVolumeName -> client.dataVolumes()
                        .inNamespace(virtualMachine.getMetadata().getNamespace())
                        .withName(dataVolumeName)
                        .get() != null)
                .toList();
    }

    /**
     * Reports the name from the fetched claim's metadata, not the name written in the volume;
     * volumes whose claim cannot be found are dropped, and duplicates are kept.
     */
    private List<String> listPersistentVolumeClaimNames(final VirtualMachine virtualMachine) {
        return virtualMachine.getSpec()
                .getTemplate()
                .getSpec()
                .getVolumes()
                .stream()
                .map(volume -> getPersistentVolumeClaim(virtualMachine, volume))
                .filter(Objects::nonNull)
                .map(pvc -> pvc.getMetadata().getName())
                .toList();
    }

    /**
     * A data volume reference wins when a volume sets both fields; volumes of any other kind yield
     * null and are filtered out by the caller.
     */
    private PersistentVolumeClaim getPersistentVolumeClaim(final VirtualMachine virtualMachine, final VirtualMachineInstanceSpecVolume volume) {
        if (volume.getDataVolume() != null) {
            return getPersistentVolumeClaimByDataVolume(virtualMachine, volume);
        } else if (volume.getPersistentVolumeClaim() != null) {
            return getPersistentVolumeClaimDirectly(virtualMachine.getMetadata().getNamespace(), volume);
        }
        return null;
    }

    /**
     * Returns null when no claim with that name exists, which the caller drops.
     */
    private PersistentVolumeClaim getPersistentVolumeClaimDirectly(final String namespace, final VirtualMachineInstanceSpecVolume volume) {
        final String claimName = volume.getPersistentVolumeClaim().getClaimName();
        return client.persistentVolumeClaims()
                .inNamespace(namespace)
                .withName(claimName)
                .get();
    }

    /**
     * When the DataVolume exists, every claim in the namespace is listed for each such volume, and
     * findFirst takes the first owned claim in list order.
     */
    private PersistentVolumeClaim getPersistentVolumeClaimByDataVolume(final VirtualMachine virtualMachine, final VirtualMachineInstanceSpecVolume volume) {
        final String dataVolumeName = volume.getDataVolume().getName();
        final DataVolume dataVolume = client.dataVolumes()
                .inNamespace(virtualMachine.getMetadata().getNamespace())
                .withName(dataVolumeName)
                .get();
        if (dataVolume != null) {
            // The claim backing an existing DataVolume is the one owned by it
            return client.persistentVolumeClaims()
                    .inNamespace(virtualMachine.getMetadata().getNamespace())
                    .list()
                    .getItems()
                    .stream()
                    .filter(pvc -> isPersistentVolumeClaimMatchingWithDataVolume(pvc, dataVolume.getMetadata().getUid()))
                    .findFirst()
                    .orElse(null);
        } else {
            // Without the DataVolume, fall back to a claim with the same name
            return client.persistentVolumeClaims()
                    .inNamespace(virtualMachine.getMetadata().getNamespace())
                    .withName(dataVolumeName)
                    .get();
        }
    }

    /**
     * Both the uid and the kind must match; e.g. an owner reference {kind DataVolume, uid u1}
     * matches uid u1, but the same uid with another kind does not.
     */
    private boolean isPersistentVolumeClaimMatchingWithDataVolume(final PersistentVolumeClaim pvc, final String dataVolumeUid) {
        return pvc.getMetadata().getOwnerReferences()
                .stream()
                .anyMatch(ownerReference -> ownerReference.getUid().equals(dataVolumeUid) &&
                        ownerReference.getKind().equals("DataVolume"));
    }

    /**
     * A HashSet removes names repeated across volumes and sources, so the returned list has no
     * duplicates and no set order.
     */
    private List<String> listSecretNames(final VirtualMachine virtualMachine) {
        final HashSet<String> secretNames = new HashSet<>();
        final List<VirtualMachineInstanceSpecVolume> volumes = virtualMachine.getSpec()
                .getTemplate()
                .getSpec()
                .getVolumes();

        volumes.stream()
                .map(VirtualMachineInstanceSpecVolume::getSecret)
                .filter(Objects::nonNull)
                .filter(secret -> shouldAddSecret(virtualMachine.getMetadata().getNamespace(), secret.getSecretName(), secret.getOptional()))
                .map(SecretVolumeSource::getSecretName)
                .forEach(secretNames::add);
        // Config drive and no-cloud sources share one type, so both go through the cloud-init
        // overload.
        volumes.forEach(volume -> addSecrets(secretNames, volume.getCloudInitConfigDrive()));
        volumes.forEach(volume -> addSecrets(secretNames, volume.getCloudInitNoCloud()));
        volumes.forEach(volume -> addSecrets(secretNames, volume.getContainerDisk()));
        volumes.forEach(volume -> addSecrets(secretNames, volume.getSysprep()));

        return new ArrayList<>(secretNames);
    }

    /**
     * Optional null or false keeps the name with no API call, even if the secret is missing; only
     * optional true costs one get, and the name is kept only if it is found.
     */
    private boolean shouldAddSecret(final String namespace, final String name, final Boolean optional) {
        return optional == null || !optional || client.secrets()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    /**
     * Adds both the user data and the network data secret references; unlike the other overloads,
     * these names are not checked for blanks.
     */
    private void addSecrets(final Set<String> secretNames, final VirtualMachineInstanceSpecCloudInit cloudInit) {
        if (cloudInit != null && cloudInit.getSecretRef() != null) {
            secretNames.add(cloudInit.getSecretRef().getName());
        }
        if (cloudInit != null && cloudInit.getNetworkDataSecretRef() != null) {
            secretNames.add(cloudInit.getNetworkDataSecretRef().getName());
        }
    }

    /**
     * A blank image pull secret name is skipped.
     */
    private void addSecrets(final Set<String> secretNames, final VirtualMachineInstanceSpecContainerDisk containerDisk) {
        if (containerDisk != null && StringUtils.isNotBlank(containerDisk.getImagePullSecret())) {
            secretNames.add(containerDisk.getImagePullSecret());
        }
    }

    /**
     * The reference and its name must both be present and the name non-blank.
     */
    private void addSecrets(final Set<String> secretNames, final VirtualMachineInstanceSpecSysprep sysprep) {
        if (sysprep != null && sysprep.getSecret() != null && StringUtils.isNotBlank(sysprep.getSecret().getName())) {
            secretNames.add(sysprep.getSecret().getName());
        }
    }

    /**
     * Same pattern as listSecretNames: config map volumes pass the optional check, sysprep config
     * maps are added unchecked, and a HashSet removes duplicates.
     */
    private List<String> listConfigMapNames(final VirtualMachine virtualMachine) {
        final HashSet<String> configMapNames = new HashSet<>();
        final List<VirtualMachineInstanceSpecVolume> volumes = virtualMachine.getSpec()
                .getTemplate()
                .getSpec()
                .getVolumes();

        volumes.stream()
                .map(VirtualMachineInstanceSpecVolume::getConfigMap)
                .filter(Objects::nonNull)
                .filter(configMap -> shouldAddConfigMap(virtualMachine.getMetadata().getNamespace(), configMap.getName(), configMap.getOptional()))
                .map(ConfigMapVolumeSource::getName)
                .forEach(configMapNames::add);
        volumes.forEach(volume -> addConfigMaps(configMapNames, volume.getSysprep()));

        return new ArrayList<>(configMapNames);
    }

    /**
     * Same rule as shouldAddSecret: only optional true triggers a get, and the name is kept only
     * if it is found.
     */
    private boolean shouldAddConfigMap(final String namespace, final String name, final Boolean optional) {
        return optional == null || !optional || client.configMaps()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    /**
     * The reference and its name must both be present and the name non-blank.
     */
    private void addConfigMaps(final Set<String> configMapNames, final VirtualMachineInstanceSpecSysprep sysprep) {
        if (sysprep != null && sysprep.getConfigMap() != null && StringUtils.isNotBlank(sysprep.getConfigMap().getName())) {
            configMapNames.add(sysprep.getConfigMap().getName());
        }
    }

    /**
     * Keeps services whose selector matches the template's labels, which the machine's pods carry,
     * not the machine's own metadata labels.
     */
    private List<String> listServiceNames(final VirtualMachine virtualMachine) {
        // One list call for the whole namespace, then every service is matched in memory against
        // the same template label map.
        return client.services()
                .inNamespace(virtualMachine.getMetadata().getNamespace())
                .list()
                .getItems()
                .stream()
                .filter(service -> doesServiceSelectLabels(service, virtualMachine.getSpec().getTemplate().getMetadata().getLabels()))
                .map(service -> service.getMetadata().getName())
                .toList();
    }

    /**
     * A service with no selector never matches, and neither does an empty selector. Every
     * key/value pair must match, e.g. selector {app: db, tier: x} does not match labels {app: db}.
     */
    private boolean doesServiceSelectLabels(final Service service, final Map<String, String> labels) {
        if (service.getSpec().getSelector() == null || service.getSpec().getSelector().isEmpty()) {
            return false;
        }
        return service.getSpec().getSelector().entrySet()
                .stream()
                .allMatch(entry -> labels.containsKey(entry.getKey()) && labels.get(entry.getKey()).equals(entry.getValue()));
    }

    /**
     * The constructor is private, so this factory is the only way to build an instance.
     */
    public static VirtualMachineFabric8Client of(final ResourceClient client) {
        return new VirtualMachineFabric8Client(client);
    }

    private VirtualMachineFabric8Client(final ResourceClient client) {
        this.client = client;
    }
}
