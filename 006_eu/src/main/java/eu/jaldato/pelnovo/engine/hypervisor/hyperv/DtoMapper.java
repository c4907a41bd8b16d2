/*
 * Converts between the engine's domain objects and the Hyper-V client DTOs. VM and disk DTOs
 * become domain records, network, interface card and name/GUID records become DTOs, and directory
 * tree DTOs become DirTreeNode trees. All methods are static and keep no state. The name/GUID,
 * network and card mappers return null for null input, and mapRestoredNetwork relies on that when
 * either of its parts is missing. The directory mapper recurses through child nodes.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.websocket.commands.getremotedirectories.DirTreeNode;
import eu.pelnovo.hypervclient.model.DirTreeNodeDTO;
import eu.pelnovo.hypervclient.model.NameAndGuidDTO;
import eu.pelnovo.hypervclient.model.NetworkDTO;
import eu.pelnovo.hypervclient.model.NetworkInterfaceCardDTO;
import eu.pelnovo.hypervclient.model.RestoredNetworkDTO;
import eu.pelnovo.hypervclient.model.VirtualMachineDTO;
import eu.pelnovo.hypervclient.model.VmDiskDTO;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class DtoMapper {

    /**
     * The DTO's Name becomes the VM uuid and its ElementName the display name. A cluster reference
     * is attached only when both cluster id and name are non-null, so a half-filled pair leaves
     * the cluster unset.
     */
    static VirtualMachine createVmRecord(VirtualMachineDTO hypervVm, Hypervisor hypervisor) {
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid(hypervVm.getName());
        vm.setHypervisor(hypervisor.getNameAndGuid());
        vm.setHvType(HypervisorType.HYPERV);
        vm.setName(hypervVm.getElementName());
        if (hypervVm.getClusterId() != null && hypervVm.getClusterName() != null)
            vm.setHvCluster(new NameAndGuid(hypervVm.getClusterId(), hypervVm.getClusterName()));
        return vm;
    }

    public static VirtualMachineDisk createDiskRecord(VmDiskDTO vmDiskDto, NameAndGuid vmNameAndGuid) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        // The disk path serves as both uuid and device path, and the disk is always marked
        // present. A null or empty slot becomes "0".
        vmDisk.setUuid(vmDiskDto.getPath());
        vmDisk.setDevicePath(vmDiskDto.getPath());
        vmDisk.setVirtualMachine(vmNameAndGuid);
        vmDisk.setName(vmDiskDto.getDiskName());
        vmDisk.setSize(vmDiskDto.getMaxInternalSize());
        vmDisk.setPresent(true);
        vmDisk.setSlot(StringUtils.isEmpty(vmDiskDto.getSlot()) ? "0" : vmDiskDto.getSlot());
        vmDisk.setControllerId(String.valueOf(vmDiskDto.getControllerId()));
        return vmDisk;
    }

    static NameAndGuidDTO mapNameGuidDTO(NameAndGuid input) {
        if (input != null) {
            NameAndGuidDTO result = new NameAndGuidDTO();
            result.setName(input.getName());
            result.setGuid(input.getGuid());
            return result;
        }
        return null;
    }

    static NetworkDTO mapNetwork(Network network) {
        if (network != null) {
            NetworkDTO resultDto = new NetworkDTO();
            resultDto.setPresent(network.isPresent());
            resultDto.setName(network.getName());
            resultDto.setUuid(network.getUuid());
            resultDto.setGuid(network.getGuid());
            resultDto.setHypervisor(mapNameGuidDTO(network.getHypervisor()));
            resultDto.setHypervisorManager(mapNameGuidDTO(network.getHypervisorManager()));

            // getNetworkInterfaceCards must be non-null here. When it is empty, the DTO's card
            // list is left unset rather than set to an empty list.
            if (!network.getNetworkInterfaceCards().isEmpty()) {
                List<NameAndGuidDTO> networkInterfaceCards = network.getNetworkInterfaceCards().stream()
                        .map(DtoMapper::mapNameGuidDTO)
                        .collect(Collectors.toList());
                resultDto.setNetworkInterfaceCards(networkInterfaceCards);
            }

            return resultDto;
        }

        return null;
    }

    static NetworkInterfaceCardDTO mapNetworkInterfaceCard(NetworkInterfaceCard networkInterfaceCard) {
        if (networkInterfaceCard != null) {
            NetworkInterfaceCardDTO resultDto = new NetworkInterfaceCardDTO();
            resultDto.setName(networkInterfaceCard.getName());
            resultDto.setGuid(networkInterfaceCard.getGuid());
            resultDto.setNetwork(mapNameGuidDTO(networkInterfaceCard.getNetwork()));
            resultDto.setUuid(networkInterfaceCard.getUuid());
            resultDto.setVirtualMachine(mapNameGuidDTO(networkInterfaceCard.getVirtualMachine()));

            return resultDto;
        }
       return null;
    }

    static RestoredNetworkDTO mapRestoredNetwork(RestoredNetwork restoredNetwork) {
        // restoredNetwork itself must be non-null. A missing network or card yields a null field
        // through the null-tolerant mappers.
        RestoredNetworkDTO resultDto = new RestoredNetworkDTO();
        resultDto.setNetwork(mapNetwork(restoredNetwork.getNetwork()));
        resultDto.setNetworkInterfaceCard(mapNetworkInterfaceCard(restoredNetwork.getNetworkInterfaceCard()));
        return resultDto;
    }

    /**
     * The private constructor keeps this a static-only helper.
     */
    private DtoMapper() {}


    public static DirTreeNode mapDirTreeNodeDTO(DirTreeNodeDTO dirTreeNodeDTO) {
        DirTreeNode result = new DirTreeNode();

        // A null DTO yields an empty node rather than null, so a null child in a list maps to an
        // empty entry.
        if (dirTreeNodeDTO == null) {
            return result;
        }

        DirTreeNodeDTO.TypeEnum type = dirTreeNodeDTO.getType();
        if (type != null) {
            // The enum is stored by its string value, and a null type leaves the node's type
            // unset.
            result.setType(type.getValue());
        }

        result.setFullName(dirTreeNodeDTO.getFullName());
        result.setName(dirTreeNodeDTO.getName());

        result.setHidden(dirTreeNodeDTO.isHidden());

        List<DirTreeNodeDTO> elementsDto = dirTreeNodeDTO.getElements();
        if (CollectionUtils.isEmpty(elementsDto)) {
            return result;
        }

        // Children are mapped recursively in order, so a directory with two subfolders yields a
        // two-element list in the same order. Recursion depth equals tree depth, and leaf nodes
        // keep elements unset.
        LinkedList<DirTreeNode> elements = new LinkedList<>();
        elementsDto.forEach((e) -> elements.add(mapDirTreeNodeDTO(e)));
        result.setElements(elements);

        return result;
    }
}
