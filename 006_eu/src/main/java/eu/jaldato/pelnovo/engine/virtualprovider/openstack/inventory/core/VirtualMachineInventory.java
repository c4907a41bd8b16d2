/*
 * Converts the instances reported by an OpenStack client into core inventory virtual machine
 * records, one per instance, each marked present and typed as an OPENSTACK hypervisor manager. The
 * key pair and host of an instance are resolved through the access key and hypervisor inventories
 * given at construction. Project, cluster and flavor ids are built from instance fields plus the
 * OpenStack internal id. Create it through of and call toInventory; the object holds no state that
 * changes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.VirtualMachineCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.VirtualMachineListCoreInv;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core.exception.OpenstackDaInvSyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.InstanceListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.InstanceOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.InstanceTagListOpenstack;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

class VirtualMachineInventory {

    private final InstanceListOpenstack instanceListOpenstack;
    /**
     * Id of the OpenStack hypervisor manager, copied into every record and folded into the cluster
     * and flavor external ids; it is not null-checked.
     */
    private final String openstackInternalId;
    private final AccessKeyInventory accessKeyInventory;
    private final HypervisorInventory hypervisorInventory;

    VirtualMachineInventory(InstanceListOpenstack instanceListOpenstack, String openstackInternalId,
                            AccessKeyInventory accessKeyInventory, HypervisorInventory hypervisor) {
        // Only the instance list is checked here; a null access key or hypervisor inventory is
        // stored and fails only when toDto first looks up a key pair or host.
        if (instanceListOpenstack == null) {
            throw OpenstackDaInvSyncException.internal("Instance list in openstack client cannot be null - client illegal implementation");
        }
        this.openstackInternalId = openstackInternalId;
        this.instanceListOpenstack = instanceListOpenstack;
        this.accessKeyInventory = accessKeyInventory;
        this.hypervisorInventory = hypervisor;
    }

    static VirtualMachineInventory of(InstanceListOpenstack instanceListOpenstack, String openstackInternalId,
                                      AccessKeyInventory accessKeyInventory, HypervisorInventory hypervisor) {
        return new VirtualMachineInventory(instanceListOpenstack, openstackInternalId, accessKeyInventory, hypervisor);
    }

    VirtualMachineListCoreInv toInventory() {
        // Each instance gives exactly one record, in list order, so an empty instance list yields
        // an empty inventory list.
        List<VirtualMachineCoreInv> virtualMachineDTOList = instanceListOpenstack.list().stream()
                .map(this::toDto)
                .collect(Collectors.toList());

        return VirtualMachineListCoreInv.of(virtualMachineDTOList);
    }

    private VirtualMachineCoreInv toDto(InstanceOpenstack instanceOpenstack) {
        return VirtualMachineCoreInv.builder()
                .externalId(instanceOpenstack.getId())
                .name(instanceOpenstack.getName())
                .present(true)
                .projectExternalId(ProjectExternalId.of(instanceOpenstack.getProjectId()).toExternalId())
                .hypervisorClusterExternalId(getExternalId(instanceOpenstack.getAvailabilityZoneName()))
                .hypervisorManagerInternalId(openstackInternalId)
                .hvmType(HypervisorManagerType.OPENSTACK)
                .tags(getTags(instanceOpenstack.getTags()))
                .accessKeyExternalId(getAccessKeyExternalId(instanceOpenstack))
                .hypervisorExternalId(getHypervisorExternalId(instanceOpenstack.getHostname(), instanceOpenstack.getHost()))
                .vmFlavorExternalId(getVmFlavorExternalId(instanceOpenstack.getFlavorId()))
                .build();
    }

    private List<String> getTags(InstanceTagListOpenstack tags) {
        // A missing tag list becomes an empty list, so every record gets a tag list rather than
        // null; otherwise whatever getTagList returns is used.
        if (tags == null) {
            return List.of();
        }
        return tags.getTagList();
    }

    private String getHypervisorExternalId(String hostname, String host) {
        // The hostname is preferred, and host is used only when the hostname is null, empty or
        // whitespace; for example hostname " " with host "cmp-01" looks up "cmp-01". If neither
        // value finds a hypervisor, the record's hypervisor id is null.
        String findHypervisorBy = hostname;
        if (StringUtils.isBlank(hostname)) {
            findHypervisorBy = host;
        }
        return hypervisorInventory.getExternalIdByHostName(findHypervisorBy).orElse(null);
    }

    private String getAccessKeyExternalId(InstanceOpenstack instanceOpenstack) {
        // The key pair name is passed even when null, and an unmatched name leaves the access key
        // id null instead of failing.
        return accessKeyInventory.getExternalIdByName(instanceOpenstack.getKeyPairName()).orElse(null);
    }

    private String getVmFlavorExternalId(String flavorId) {
        // A blank flavor id gives null. Otherwise the id is built with
        // VMFlavorExternalId.of(flavorId, openstackInternalId), which is the same call
        // VmFlavorInventory makes, so a VM points at the id its flavor record receives.
        if (StringUtils.isBlank(flavorId)) {
            return null;
        }
        return VMFlavorExternalId.of(flavorId, openstackInternalId).toVmFlavorExternalId();
    }

    private String getExternalId(String availabilityZoneName) {
        // The availability zone stands for the hypervisor cluster, and a blank zone leaves the
        // cluster unset. Note that the argument order here puts the internal id first, unlike
        // VMFlavorExternalId.of.
        if (StringUtils.isBlank(availabilityZoneName)) {
            return null;
        }
        return HypervisorClusterExternalId.of(openstackInternalId, availabilityZoneName).toExternalId();
    }

}
