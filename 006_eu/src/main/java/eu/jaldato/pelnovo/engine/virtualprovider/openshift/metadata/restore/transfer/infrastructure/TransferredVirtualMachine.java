/*
 * Wraps a KubeVirt VirtualMachine resource with its source DataVolumes and PersistentVolumeClaims
 * and rewrites it in place so it can be created again in a target namespace under new names. The
 * uses and hasDirectConnectionToVolumeClaim checks report which config maps, secrets and claims
 * the VM template's volumes reference, matching by name only. changeMetadata resets the object's
 * identity. changeSpec builds new dataVolumeTemplates and records the old-to-new data volume and
 * claim names in the shared TransferredResources. changeResources then rewrites the volume
 * references through that same mapping, so the data volume and claim renames it applies are the
 * ones changeSpec registered.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolumeSpec;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolumeSpecPvc;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolumeSpecSource;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume.DataVolumeSpecStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecCloudInit;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecMultus;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.VolumeResourceRequirements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

/**
 * The constructor is private, so instances come only from the static factory of, which passes the
 * three collections through unchanged.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class TransferredVirtualMachine {

    /**
     * Exposes the same mutable object that every change method edits, so callers see all rewrites
     * made so far.
     */
    @Getter
    private final VirtualMachine virtualMachine;
    /**
     * Each source DataVolume becomes exactly one dataVolumeTemplate, whether or not a VM volume
     * references it.
     */
    private final List<DataVolume> dataVolumes;
    /**
     * Used to find claims owned by a DataVolume, and as the fallback source of templates when
     * there are no DataVolumes.
     */
    private final List<PersistentVolumeClaim> persistentVolumeClaims;

    public boolean uses(TransferredConfigMap configMap) {
        return virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .anyMatch(volume -> uses(volume, configMap));
    }

    /**
     * Matches a plain configMap volume or a sysprep volume's config map; namespaces are not
     * compared.
     */
    private boolean uses(VirtualMachineInstanceSpecVolume volume, TransferredConfigMap configMap) {
        if (volume.getConfigMap() != null && configMap.getName().equals(volume.getConfigMap().getName())) {
            return true;
        }
        return volume.getSysprep() != null && volume.getSysprep().getConfigMap() != null && configMap.getName().equals(volume.getSysprep().getConfigMap().getName());
    }

    public boolean uses(TransferredSecret secret) {
        return virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .anyMatch(volume -> uses(volume, secret));
    }

    /**
     * Checks, in order, a secret volume's secretName, both cloud-init variants, a container disk's
     * image pull secret and a sysprep secret; the first hit returns true.
     */
    private boolean uses(VirtualMachineInstanceSpecVolume volume, TransferredSecret secret) {
        if (volume.getSecret() != null && secret.getName().equals(volume.getSecret().getSecretName())) {
            return true;
        }
        if (uses(volume.getCloudInitConfigDrive(), secret) || uses(volume.getCloudInitNoCloud(), secret)) {
            return true;
        }
        if (volume.getContainerDisk() != null && secret.getName().equals(volume.getContainerDisk().getImagePullSecret())) {
            return true;
        }
        return volume.getSysprep() != null && volume.getSysprep().getSecret() != null && secret.getName().equals(volume.getSysprep().getSecret().getName());
    }

    /**
     * A null cloud-init section counts as no match; both the network data secret ref and the
     * secretRef are checked.
     */
    private boolean uses(VirtualMachineInstanceSpecCloudInit cloudInit, TransferredSecret secret) {
        if (cloudInit != null && cloudInit.getNetworkDataSecretRef() != null && secret.getName().equals(cloudInit.getNetworkDataSecretRef().getName())) {
            return true;
        }
        return cloudInit != null && cloudInit.getSecretRef() != null && secret.getName().equals(cloudInit.getSecretRef().getName());
    }

    /**
     * Only volumes with a persistentVolumeClaim source count; a volume that reaches the claim
     * through a dataVolume source does not.
     */
    public boolean hasDirectConnectionToVolumeClaim(TransferredPersistentVolumeClaim claim) {
        return virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null)
                .anyMatch(volume -> volume.getPersistentVolumeClaim().getClaimName().equals(claim.getName()));
    }

    /**
     * Returns the name of the first VM volume that mounts this claim directly, or null when no
     * volume does.
     */
    public String getDiskName(TransferredPersistentVolumeClaim claim) {
        return virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null)
                .filter(volume -> volume.getPersistentVolumeClaim().getClaimName().equals(claim.getName()))
                .map(VirtualMachineInstanceSpecVolume::getName)
                .findFirst()
                .orElse(null);
    }

    /**
     * Same lookup for dataVolume sources; the volume name found here is the key for
     * DatabaseDiskRecords.getSize, and null comes back when no volume references the name.
     */
    private String getDiskName(String dataVolumeName) {
        return virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getDataVolume() != null)
                .filter(volume -> volume.getDataVolume().getName().equals(dataVolumeName))
                .map(VirtualMachineInstanceSpecVolume::getName)
                .findFirst()
                .orElse(null);
    }

    public String getRunStrategy() {
        return virtualMachine.getSpec().getRunStrategy();
    }

    /**
     * Moves the VM to the target namespace and name, then clears the fields the API server sets on
     * stored objects so the resource can be submitted as a new one.
     */
    public void changeMetadata(String namespace, String name) {
        virtualMachine.getMetadata().setNamespace(namespace);
        virtualMachine.getMetadata().setName(name);
        // Map.of replaces every existing label with the single app label, and the resulting map
        // cannot be modified.
        virtualMachine.getMetadata().setLabels(Map.of("app", name));
        virtualMachine.getMetadata().setUid(null);
        virtualMachine.getMetadata().setCreationTimestamp(null);
        virtualMachine.getMetadata().setDeletionTimestamp(null);
        virtualMachine.getMetadata().setGeneration(null);
        // Managed fields are set to an empty list, not null.
        virtualMachine.getMetadata().setManagedFields(List.of());
        virtualMachine.getMetadata().setResourceVersion(null);
        removeAnnotations();
    }

    /**
     * Only the two Harvester annotations are dropped and all others are kept; a null annotation
     * map is left untouched.
     */
    private void removeAnnotations() {
        Map<String, String> annotations = virtualMachine.getMetadata().getAnnotations();
        if (annotations != null) {
            annotations.remove("harvesterhci.io/volumeClaimTemplates");
            annotations.remove("harvesterhci.io/mac-address");
            virtualMachine.getMetadata().setAnnotations(annotations);
        }
    }

    /**
     * Builds the new volume templates first, which also records the data volume and claim renames,
     * then adjusts networks, the domain label, the run settings and the instancetype revision.
     */
    public void changeSpec(TransferredResources transferredResources, String newAppName, String suffix, String storageClassName, List<RestoredNetwork> restoredNetworks, String targetNamespace, DatabaseDiskRecords diskRecords) {
        virtualMachine.getSpec().setDataVolumeTemplates(createVolumeTemplates(transferredResources, suffix, storageClassName, targetNamespace, diskRecords));
        changeNetworksInfo(restoredNetworks, targetNamespace);
        // The template's label map must already exist and accept put, because it is changed
        // directly.
        virtualMachine.getSpec().getTemplate().getMetadata().getLabels().put("kubevirt.io/domain", newAppName);
        // A VM without a runStrategy gets the running flag set to false; one with a runStrategy
        // gets Manual. Either way the restored VM is not started automatically.
        if (virtualMachine.getSpec().getRunStrategy() == null ) {
            virtualMachine.getSpec().setRunning(false);
        } else {
            virtualMachine.getSpec().setRunStrategy("Manual");
        }
        changeInstancetype();
    }

    /**
     * Templates built from DataVolumes take priority. Since that path yields one template per
     * DataVolume, the claim path runs only when the DataVolume list is empty. The ArrayList copy
     * is needed because toList returns an unmodifiable list that addAll would reject.
     */
    private List<DataVolume> createVolumeTemplates(TransferredResources transferredResources, String suffix, String storageClassName, String targetNamespace, DatabaseDiskRecords diskRecords) {
        ArrayList<DataVolume> dataVolumeTemplates = new ArrayList<>(createVolumeTemplatesFromDVs(transferredResources, suffix, storageClassName, targetNamespace, diskRecords));
        if (dataVolumeTemplates.isEmpty()) {
            dataVolumeTemplates.addAll(createVolumeTemplatesFromPVCs(transferredResources, suffix, storageClassName, targetNamespace, diskRecords));
        }
        return dataVolumeTemplates;
    }

    private List<DataVolume> createVolumeTemplatesFromDVs(TransferredResources transferredResources, String suffix, String storageClassName, String targetNamespace, DatabaseDiskRecords diskRecords) {
        return dataVolumes.stream()
                .map(dataVolume -> createVolumeTemplateFromDV(dataVolume, targetNamespace, storageClassName, suffix, transferredResources, diskRecords))
                .toList();
    }

    /**
     * Only claims whose name equals a dataVolume volume source become templates. For example, with
     * a dataVolume volume "rootdisk" and claims "rootdisk" and "scratch", only "rootdisk" is
     * converted; claims mounted through persistentVolumeClaim volumes are skipped.
     */
    private List<DataVolume> createVolumeTemplatesFromPVCs(TransferredResources transferredResources, String suffix, String storageClassName, String targetNamespace, DatabaseDiskRecords diskRecords) {
        List<String> dataVolumeNames = virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getDataVolume() != null)
                .map(volume -> volume.getDataVolume().getName())
                .toList();
        return persistentVolumeClaims.stream()
                .filter(pvc -> dataVolumeNames.contains(pvc.getMetadata().getName()))
                .map(pvc -> createVolumeTemplateFromPVC(pvc, targetNamespace, storageClassName, suffix, transferredResources, diskRecords))
                .toList();
    }

    /**
     * The new name is the old name plus the suffix, so "rootdisk" with "-r1" becomes
     * "rootdisk-r1". Every claim whose owner reference is a DataVolume with this DataVolume's uid
     * is registered as renamed the same way. Each claim's owner reference list must be non-null
     * for this filter. The new metadata carries only namespace and name, so the source labels and
     * annotations are not copied.
     */
    private DataVolume createVolumeTemplateFromDV(DataVolume dataVolume, String targetNamespace, String storageClassName, String suffix, TransferredResources transferredResources, DatabaseDiskRecords diskRecords) {
        String newDataVolumeName = dataVolume.getMetadata().getName() + suffix;
        transferredResources.addDataVolume(dataVolume.getMetadata().getName(), newDataVolumeName);
        persistentVolumeClaims.stream()
                .filter(pvc -> pvc.getMetadata().getOwnerReferences().stream()
                        .anyMatch(ownerReference -> ownerReference.getUid().equals(dataVolume.getMetadata().getUid()) && ownerReference.getKind().equals("DataVolume")))
                .forEach(pvc -> transferredResources.addVolumeClaim(pvc.getMetadata().getName(), pvc.getMetadata().getName() + suffix));
        // The recorded size is looked up by the name of the VM volume that uses this DataVolume;
        // if no volume uses it, the key passed is null.
        KubeVolumeSize volumeSize = diskRecords.getSize(getDiskName(dataVolume.getMetadata().getName()));
        return DataVolume.builder()
                .withMetadata(
                        new ObjectMetaBuilder()
                                .withNamespace(targetNamespace)
                                .withName(newDataVolumeName)
                                .build()
                )
                .withSpec(getDataVolumeTemplateSpec(dataVolume, storageClassName, volumeSize))
                .build();
    }

    /**
     * The data volume and the claim are both mapped to the same new name, so a reference to either
     * resolves to the one new DataVolume.
     */
    private DataVolume createVolumeTemplateFromPVC(PersistentVolumeClaim pvc, String targetNamespace, String storageClassName, String suffix, TransferredResources transferredResources, DatabaseDiskRecords diskRecords) {
        String newDataVolumeName = pvc.getMetadata().getName() + suffix;
        transferredResources.addDataVolume(pvc.getMetadata().getName(), newDataVolumeName);
        transferredResources.addVolumeClaim(pvc.getMetadata().getName(), newDataVolumeName);
        // Passing the claim name as a data volume name works because this path only receives
        // claims whose name matches a dataVolume volume source.
        KubeVolumeSize volumeSize = diskRecords.getSize(getDiskName(pvc.getMetadata().getName()));
        return DataVolume.builder()
                .withMetadata(
                        new ObjectMetaBuilder()
                                .withNamespace(targetNamespace)
                                .withName(newDataVolumeName)
                                .build()
                )
                .withSpec(getDataVolumeTemplateSpec(pvc, storageClassName, volumeSize))
                .build();
    }

    /**
     * Copies a few tuning fields and replaces the source with a blank one, so the template creates
     * an empty volume instead of importing from the original source. The pvc or storage object of
     * the source DataVolume is reused and edited in place, so the source object changes too. When
     * pvc is null, storage must be non-null.
     */
    private DataVolumeSpec getDataVolumeTemplateSpec(DataVolume dataVolume, String storageClassName, KubeVolumeSize volumeSize) {
        DataVolumeSpec dataVolumeSpec = DataVolumeSpec.builder()
                .checkpoints(dataVolume.getSpec().getCheckpoints())
                .contentType(dataVolume.getSpec().getContentType())
                .finalCheckpoint(dataVolume.getSpec().getFinalCheckpoint())
                .preallocation(dataVolume.getSpec().getPreallocation())
                .priorityClassName(dataVolume.getSpec().getPriorityClassName())
                .source(
                        DataVolumeSpecSource.builder()
                                .blank(Map.of())
                                .build()
                )
                .build();
        if (dataVolume.getSpec().getPvc() != null) {
            DataVolumeSpecPvc pvc = dataVolume.getSpec().getPvc();
            // Clearing volumeName keeps the new claim from being bound to the original
            // PersistentVolume.
            pvc.setVolumeName(null);
            pvc.setStorageClassName(storageClassName);
            updateVolumeSize(pvc.getResources(), volumeSize);
            dataVolumeSpec.setPvc(pvc);
        } else {
            DataVolumeSpecStorage storage = dataVolume.getSpec().getStorage();
            storage.setVolumeName(null);
            storage.setStorageClassName(storageClassName);
            updateVolumeSize(storage.getResources(), volumeSize);
            dataVolumeSpec.setStorage(storage);
        }
        return dataVolumeSpec;
    }

    /**
     * This runs from createVolumeTemplates before changeSpec replaces dataVolumeTemplates, so it
     * sees the VM's original templates. A template with the claim's name is reused through the
     * DataVolume overload, which keeps its pvc or storage settings.
     */
    private DataVolumeSpec getDataVolumeTemplateSpec(PersistentVolumeClaim pvc, String storageClassName, KubeVolumeSize volumeSize) {
        if (virtualMachine.getSpec().getDataVolumeTemplates() != null) {
            Optional<DataVolume> dataVolumeTemplateOptional = virtualMachine.getSpec().getDataVolumeTemplates().stream()
                    .filter(template -> pvc.getMetadata().getName().equals(template.getMetadata().getName()))
                    .findFirst();
            if (dataVolumeTemplateOptional.isPresent()) {
                return getDataVolumeTemplateSpec(dataVolumeTemplateOptional.get(), storageClassName, volumeSize);
            }
        }
        // Otherwise a blank-source pvc spec is built from the claim's access modes, volume mode
        // and resources, with the target storage class.
        DataVolumeSpec dataVolumeTemplateSpec = DataVolumeSpec.builder()
                .source(
                        DataVolumeSpecSource.builder()
                                .blank(Map.of())
                                .build()
                )
                .pvc(
                        DataVolumeSpecPvc.builder()
                                .accessModes(pvc.getSpec().getAccessModes())
                                .storageClassName(storageClassName)
                                .volumeMode(pvc.getSpec().getVolumeMode())
                                .resources(pvc.getSpec().getResources())
                                .build()
                )
                .build();
        updateVolumeSize(dataVolumeTemplateSpec.getPvc().getResources(), volumeSize);
        return dataVolumeTemplateSpec;
    }

    /**
     * Rewrites each kind of volume reference through the name mappings in TransferredResources;
     * the data volume and claim mappings come from changeSpec.
     */
    public void changeResources(TransferredResources transferredResources) {
        updateConfigMaps(transferredResources);
        updatePersistentVolumeClaims(transferredResources);
        updateSecrets(transferredResources);
        updateDataVolumes(transferredResources);
    }

    /**
     * Drops the status reported by the source cluster.
     */
    public void removeStatus() {
        virtualMachine.setStatus(null);
    }

    /**
     * Plain configMap volumes are always renamed, while sysprep config maps are renamed only when
     * their name is not blank.
     */
    private void updateConfigMaps(TransferredResources transferredResources) {
        virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getConfigMap() != null)
                .forEach(volume -> volume.getConfigMap().setName(transferredResources.getNewConfigMapName(volume.getConfigMap().getName())));
        virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getSysprep() != null && volume.getSysprep().getConfigMap() != null && StringUtils.isNotBlank(volume.getSysprep().getConfigMap().getName()))
                .forEach(volume -> volume.getSysprep().getConfigMap().setName(transferredResources.getNewConfigMapName(volume.getSysprep().getConfigMap().getName())));
    }

    /**
     * Renames directly mounted claims, including the DataVolume-owned and fallback-path claims
     * registered while the templates were built.
     */
    private void updatePersistentVolumeClaims(TransferredResources transferredResources) {
        virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getPersistentVolumeClaim() != null)
                .forEach(volume -> volume.getPersistentVolumeClaim().setClaimName(transferredResources.getNewVolumeClaimName(volume.getPersistentVolumeClaim().getClaimName())));
    }

    private void updateSecrets(TransferredResources transferredResources) {
        virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getSecret() != null)
                .forEach(volume -> volume.getSecret().setSecretName(transferredResources.getNewSecretName(volume.getSecret().getSecretName())));
        // Every volume is passed in because the helper ignores a null cloud-init section; config
        // drive and NoCloud are handled by separate passes.
        virtualMachine.getSpec().getTemplate().getSpec().getVolumes().forEach(volume -> updateCloudInitSecrets(transferredResources, volume.getCloudInitConfigDrive()));
        virtualMachine.getSpec().getTemplate().getSpec().getVolumes().forEach(volume -> updateCloudInitSecrets(transferredResources, volume.getCloudInitNoCloud()));
        virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getContainerDisk() != null && StringUtils.isNotBlank(volume.getContainerDisk().getImagePullSecret()))
                .forEach(volume -> volume.getContainerDisk().setImagePullSecret(transferredResources.getNewSecretName(volume.getContainerDisk().getImagePullSecret())));
        virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getSysprep() != null && volume.getSysprep().getSecret() != null && StringUtils.isNotBlank(volume.getSysprep().getSecret().getName()))
                .forEach(volume -> volume.getSysprep().getSecret().setName(transferredResources.getNewSecretName(volume.getSysprep().getSecret().getName())));
    }

    /**
     * The two secret refs are renamed independently, and a blank or missing name is left as it is.
     */
    private void updateCloudInitSecrets(TransferredResources transferredResources, VirtualMachineInstanceSpecCloudInit cloudInit) {
        if (cloudInit != null && cloudInit.getNetworkDataSecretRef() != null && StringUtils.isNotBlank(cloudInit.getNetworkDataSecretRef().getName())) {
            cloudInit.getNetworkDataSecretRef().setName(transferredResources.getNewSecretName(cloudInit.getNetworkDataSecretRef().getName()));
        }
        if (cloudInit != null && cloudInit.getSecretRef() != null && StringUtils.isNotBlank(cloudInit.getSecretRef().getName())) {
            cloudInit.getSecretRef().setName(transferredResources.getNewSecretName(cloudInit.getSecretRef().getName()));
        }
    }

    private void updateDataVolumes(TransferredResources transferredResources) {
        virtualMachine.getSpec().getTemplate().getSpec().getVolumes().stream()
                .filter(volume -> volume.getDataVolume() != null)
                .forEach(volume -> volume.getDataVolume().setName(transferredResources.getNewDataVolumeName(volume.getDataVolume().getName())));
    }

    /**
     * Only replaces an existing storage request, never adds one, and only when isGreaterThan
     * reports the recorded size as larger, so a volume never ends up below its current request.
     * Nothing happens when there is no record, no resources or no storage request.
     */
    private void updateVolumeSize(VolumeResourceRequirements resources, KubeVolumeSize volumeSize) {
        if (volumeSize != null && resources != null && resources.getRequests() != null && resources.getRequests().containsKey("storage")) {
            KubeVolumeSize currentVolumeSize = KubeVolumeSize.of(resources.getRequests().get("storage"));
            if (volumeSize.isGreaterThan(currentVolumeSize)) {
                resources.getRequests().put("storage", volumeSize.getQuantity());
            }
        }
    }

    private void changeNetworksInfo(List<RestoredNetwork> restoredNetworks, String targetNamespace) {
        // MAC addresses are cleared on every interface before the early return, so they are
        // removed even when no networks are remapped.
        virtualMachine.getSpec().getTemplate().getSpec().getDomain().getDevices().getInterfaces().forEach(nic -> nic.setMacAddress(null));
        if (restoredNetworks == null || virtualMachine.getSpec().getTemplate().getSpec().getNetworks() == null) {
            return;
        }
        // Each VM network is matched by name against the first restored entry with both a NIC and
        // a network whose NIC name is equal; without a match the network is left unchanged.
        virtualMachine.getSpec().getTemplate().getSpec().getNetworks().forEach(network -> {
            Optional<RestoredNetwork> restoredNetworkOptional = restoredNetworks.stream()
                    .filter(nic -> nic.getNetworkInterfaceCard() != null)
                    .filter(nic -> nic.getNetwork() != null)
                    .filter(nic -> network.getName().equals(nic.getNetworkInterfaceCard().getName()))
                    .findFirst();
            if (restoredNetworkOptional.isEmpty()) {
                return;
            }
            Network restoredNetwork = restoredNetworkOptional.get().getNetwork();
            // A network named "Pod networking" turns the entry into the pod network by clearing
            // multus and setting an empty pod map.
            if (restoredNetwork.getName().equals("Pod networking")) {
                network.setMultus(null);
                network.setPod(Map.of());
                return;
            }
            // A network from another project is referenced as project/name; for example, project
            // "team-a" with network "vlan10" and target "team-b" gives "team-a/vlan10". With no
            // project or the same project, the bare name is used.
            if (restoredNetwork.getSourceProject() != null && !restoredNetwork.getSourceProject().getName().equals(targetNamespace)) {
                String networkName = String.format("%s/%s", restoredNetwork.getSourceProject().getName(), restoredNetwork.getName());
                setMultusNetwork(network, networkName);
                return;
            }
            setMultusNetwork(network, restoredNetwork.getName());
        });
    }

    /**
     * Clears the pod network. An existing multus section is edited in place so its other fields
     * are kept; otherwise a new one holding only the name is built.
     */
    private void setMultusNetwork(VirtualMachineInstanceSpecNetwork network, String networkName) {
        network.setPod(null);
        if (network.getMultus() != null) {
            network.getMultus().setNetworkName(networkName);
        } else {
            network.setMultus(VirtualMachineInstanceSpecMultus.builder().networkName(networkName).build());
        }
    }

    /**
     * Clears only a non-blank revision name and leaves the instancetype reference itself.
     */
    private void changeInstancetype() {
        if (virtualMachine.getSpec().getInstancetype() != null && StringUtils.isNotBlank(virtualMachine.getSpec().getInstancetype().getRevisionName())) {
            virtualMachine.getSpec().getInstancetype().setRevisionName(null);
        }
    }

    public static TransferredVirtualMachine of(VirtualMachine virtualMachine, List<DataVolume> dataVolumes, List<PersistentVolumeClaim> persistentVolumeClaims) {
        return new TransferredVirtualMachine(virtualMachine, dataVolumes, persistentVolumeClaims);
    }
}
