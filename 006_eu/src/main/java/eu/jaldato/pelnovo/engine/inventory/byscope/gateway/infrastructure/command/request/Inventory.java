/*
 * Holds one batch of fetched infrastructure records, the steps that batch answers and the command
 * context that asked for it, and turns the batch into a ScopedInventoryDTO. Instances come only
 * from the Lombok builder, and toBuilder lets a caller copy one and change some fields. toRequest
 * copies the command's scope, hypervisor manager, domain, project and single task into the DTO,
 * then, for each listed step, maps the matching list through InventoryMapper and records that
 * step. getItemsCount reports the size of the list behind the first step.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.ScopedInventoryDTO;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HvStorageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VirtualMachineRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDiskDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import io.swagger.client.model.DetailedInventorySecurityGroups;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Singular;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.NotImplementedException;

/**
 * Both constructors are private, so instances come only from builder() or toBuilder(). The builder
 * does not use the field initializers below: apart from stepTypes, any field not set on it starts
 * as null, false or 0, and the initializers take effect only through the no-args constructor.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(toBuilder = true)
@Getter
public class Inventory {

    /**
     * Set through the builder; toRequest ignores it and relies on a DONE step instead.
     */
    private boolean isDone;
    @Singular
    private List<StepType> stepTypes = new ArrayList<>();

    /**
     * Copied into the DTO unchanged.
     */
    private int progress;
    /**
     * Supplies scope, hypervisor manager data, authentication domain, current project and task id;
     * toRequest dereferences it, so it must be set before that call.
     */
    private InventoryContext command;
    private List<VirtualMachineRecord> vms = new ArrayList<>();
    private List<DomainRecord> domains = new ArrayList<>();
    private List<FlavorResponse> flavors = new ArrayList<>();
    private List<KeyPairRecord> keypairs = new ArrayList<>();
    private List<ProjectRecord> projects = new ArrayList<>();
    private List<NetworkRecord> networks = new ArrayList<>();
    private List<NetworkInterfaceCardRecord> networkInterfaceCards = new ArrayList<>();
    private List<HvStorageRecord> hypervisorStorages = new ArrayList<>();
    /**
     * Passed to the DTO as is, unlike the lists, which go through InventoryMapper; getItemsCount
     * counts its getSecurityGroups() list.
     */
    private DetailedInventorySecurityGroups securityGroupRecords = new DetailedInventorySecurityGroups();
    private List<VmDiskDetails> vmDisks = new ArrayList<>();
    private List<HypervisorClusterRecord> hypervisorClusters = new ArrayList<>();
    private List<HypervisorRecord> hypervisors = new ArrayList<>();


    /**
     * Preconditions: stepTypes is non-empty and command has exactly one task. The header fields
     * are filled before the DONE check, so even a DONE request carries them.
     */
    public ScopedInventoryDTO toRequest() {
        if (CollectionUtils.isEmpty(stepTypes)) {
            throw new IllegalStateException("Step types cannot be empty");
        }
        ScopedInventoryDTO request = new ScopedInventoryDTO();
        // The scope is sent as its toString() text.
        request.setScope(command.getScope().toString());
        request.setHvm(InventoryMapper.mapToHvmDTO(command));
        request.setProgress(progress);
        request.setDomainId(command.getAuthenticationDomain().getDomainId());
        request.setDomainInternalId(command.getAuthenticationDomain().getInternalId());
        request.setCurrentProjectExternalId(command.getCurrentProjectExternalId());

        // Only one task is supported: more than one throws NotImplementedException, and an empty
        // task list fails at get(0) with IndexOutOfBoundsException.
        if (command.getTasks().size() > 1) {
            throw new NotImplementedException("Multiple tasks are not supported yet");
        }
        request.setTaskInternalId(command.getTasks().get(0));

        // DONE anywhere in the list wins: for [VMS, DONE] the request carries only the header
        // fields and the DONE step, with no VM payload.
        if (stepTypes.contains(StepType.DONE)) {
            request.addStepType(StepType.DONE);
            return request;
        }


        // Each remaining step writes its own list into the DTO and adds its type, in list order;
        // lists held for steps that are not listed are not sent.
        for (StepType step : stepTypes) {
            switch (step) {
                case DOMAINS:
                    request.setAuthenticationDomains(InventoryMapper.toDomainsRequest(domains, command));
                    request.addStepType(StepType.DOMAINS);
                    break;
                case HV_CLUSTERS:
                    request.setClusters(InventoryMapper.toClustersRequest(hypervisorClusters, command));
                    request.addStepType(StepType.HV_CLUSTERS);
                    break;
                case HYPERVISORS:
                    request.setHypervisors(InventoryMapper.toHypervisorsRequest(hypervisors, command));
                    request.addStepType(StepType.HYPERVISORS);
                    break;
                case HV_STORAGES:
                    request.setStorages(InventoryMapper.toHypervisorStoragesRequest(hypervisorStorages, command));
                    request.addStepType(StepType.HV_STORAGES);
                    break;
                case PROJECTS:
                    request.setProjects(InventoryMapper.toProjectRequest(projects, command));
                    request.addStepType(StepType.PROJECTS);
                    break;
                case FLAVORS:
                    request.setVmFlavors(InventoryMapper.toVmFlavorRequest(flavors, command));
                    request.addStepType(StepType.FLAVORS);
                    break;
                case KEYPAIRS:
                    request.setAccessKeys(InventoryMapper.toAccessKeyRequest(keypairs, command));
                    request.addStepType(StepType.KEYPAIRS);
                    break;
                case NETWORKS:
                    request.setNetworks(InventoryMapper.toNetworkRequest(networks, command));
                    request.addStepType(StepType.NETWORKS);
                    break;
                case NICS:
                    // The NIC and VM disk mappers take no command context, unlike the other
                    // mappers.
                    request.setNetworkInterfaceCards(InventoryMapper.toNicCardRequest(networkInterfaceCards));
                    request.addStepType(StepType.NICS);
                    break;
                case VMS:
                    request.setVirtualMachines(InventoryMapper.toVmsRequest(vms, command));
                    request.addStepType(StepType.VMS);
                    break;
                case VM_DISKS:
                    request.setVmDisks(InventoryMapper.toVmDisksRequest(vmDisks));
                    request.addStepType(StepType.VM_DISKS);
                    break;
                case SECURITY_GROUPS:
                    request.setSecurityGroups(securityGroupRecords);
                    request.addStepType(StepType.SECURITY_GROUPS);
                    break;
                // INITIALIZE and DOMAIN_PROJECTS_PRIVATE_ENTITIES carry no payload; only the step
                // marker is sent.
                case INITIALIZE:
                    request.addStepType(StepType.INITIALIZE);
                    break;
                // PREPARE adds neither payload nor step marker, so a request built from [PREPARE]
                // alone has no step types.
                case PREPARE:
                    break;
                case DOMAIN_PROJECTS_PRIVATE_ENTITIES:
                    request.addStepType(StepType.DOMAIN_PROJECTS_PRIVATE_ENTITIES);
                    break;
                // Reached by any StepType constant not handled above; DONE never gets here because
                // it returned earlier.
                default:
                    throw new IllegalArgumentException("Unsupported step type: " + step);
            }
        }


        return request;
    }

    @Override
    public String toString() {
        return "Inventory{isDone=" + isDone + "steps =" + getStepsTypes() + ", command=" + command + ", vms=" + vms
                + ", domains=" + domains + ", flavors=" + flavors + ", keypairs=" + keypairs + ", projects=" + projects
                + ", networks=" + networks + ", networkInterfaceCards=" + networkInterfaceCards
                + ", hypervisorStorages=" + hypervisorStorages + ", vmDisks=" + vmDisks + ", hypervisorClusters="
                + hypervisorClusters + ", hypervisors=" + hypervisors + ", security groups=" + securityGroupRecords
                + "}";
    }

    private String getStepsTypes() {

        return null;
    }

    /**
     * Counts only the list behind the first step: for [VMS, NICS] with 3 VMs and 5 NICs it returns
     * 3. Steps without a list, such as INITIALIZE, PREPARE or DONE, give 0, and an empty stepTypes
     * throws IndexOutOfBoundsException at get(0).
     */
    public int getItemsCount(){

        return switch (stepTypes.get(0)) {
            case DOMAINS -> sizeOf(domains);
            case HV_CLUSTERS -> sizeOf(hypervisorClusters);
            case HYPERVISORS -> sizeOf(hypervisors);
            case HV_STORAGES -> sizeOf(hypervisorStorages);
            case PROJECTS -> sizeOf(projects);
            case FLAVORS -> sizeOf(flavors);
            case KEYPAIRS -> sizeOf(keypairs);
            case NETWORKS -> sizeOf(networks);
            case NICS -> sizeOf(networkInterfaceCards);
            case VMS -> sizeOf(vms);
            case VM_DISKS -> sizeOf(vmDisks);
            case SECURITY_GROUPS -> sizeOf(securityGroupRecords.getSecurityGroups());
            default -> 0;
        };
    }

    /**
     * A null collection counts as zero, so a list the builder never set does not fail the count.
     */
    private int sizeOf(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
