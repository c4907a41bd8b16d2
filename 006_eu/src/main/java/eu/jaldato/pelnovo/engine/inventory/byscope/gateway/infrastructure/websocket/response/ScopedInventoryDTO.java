/*
 * Mutable holder for one inventory result within a scope. It holds identifiers for the scope,
 * domain, current project and task, a hypervisor reference, a progress value and the step types
 * recorded so far. It also keeps one list per kind of inventory item, plus a single
 * security-groups object. Fields are filled either all at once through the full constructor or one
 * by one through setters. Getters hand back the stored references directly, so callers share the
 * same lists. Only stepTypes starts out as a collection, so addStepType works right after the
 * no-argument constructor, while every item list stays null until it is set.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;

import io.swagger.client.model.DetailedInventoryAccessKey;
import io.swagger.client.model.DetailedInventoryAuthenticationDomain;
import io.swagger.client.model.DetailedInventoryDataCenter;
import io.swagger.client.model.DetailedInventoryHypervisor;
import io.swagger.client.model.DetailedInventoryHypervisorCluster;
import io.swagger.client.model.DetailedInventoryHypervisorStorage;
import io.swagger.client.model.DetailedInventoryNetwork;
import io.swagger.client.model.DetailedInventoryNetworkInterfaceCard;
import io.swagger.client.model.DetailedInventoryProject;
import io.swagger.client.model.DetailedInventorySecurityGroups;
import io.swagger.client.model.DetailedInventoryVirtualMachine;
import io.swagger.client.model.DetailedInventoryVmDisk;
import io.swagger.client.model.DetailedInventoryVmFlavor;
import io.swagger.client.model.HvmDTO;

import java.util.ArrayList;
import java.util.List;

public class ScopedInventoryDTO {

    private String scope;

    private String domainId;

    private String domainInternalId;

    private String currentProjectExternalId;

    private HvmDTO hvm;

    /**
     * Starts as an empty ArrayList so addStepType can append immediately; setStepTypes or the full
     * constructor replace it, and a null given there makes addStepType throw NullPointerException.
     */
    private List<StepType> stepTypes = new ArrayList<>();

    /**
     * Plain int with no bounds check; it is 0 after the no-argument constructor.
     */
    private int progress;

    private String taskInternalId;

    /**
     * This and the item lists below start null, not empty, so consumers must check for null before
     * iterating unless a setter or the full constructor supplied them.
     */
    private List<DetailedInventoryAccessKey> accessKeys;

    private List<DetailedInventoryAuthenticationDomain> authenticationDomains;

    private List<DetailedInventoryHypervisorCluster> clusters;

    private List<DetailedInventoryDataCenter> dataCenters;

    private List<DetailedInventoryHypervisor> hypervisors;

    private List<DetailedInventoryHypervisorStorage> storages;

    private List<DetailedInventoryNetwork> networks;

    private List<DetailedInventoryNetworkInterfaceCard> networkInterfaceCards;

    private List<DetailedInventoryProject> projects;

    private List<DetailedInventoryVirtualMachine> virtualMachines;

    private List<DetailedInventoryVmDisk> vmDisks;

    private List<DetailedInventoryVmFlavor> vmFlavors;

    /**
     * A single object rather than a list, unlike the other item fields.
     */
    private DetailedInventorySecurityGroups securityGroups;

    /**
     * Appends to whatever list stepTypes currently holds and keeps duplicates; if an unmodifiable
     * list such as List.of was set, the add throws UnsupportedOperationException.
     */
    public void addStepType(StepType stepType) {
        stepTypes.add(stepType);
    }

    /**
     * Leaves stepTypes empty, progress at 0 and every other reference null.
     */
    public ScopedInventoryDTO() {
    }

    /**
     * Stores each argument by reference without copying or null checks, so later changes to a
     * passed-in list show through the getters, and a null stepTypes replaces the default empty
     * list.
     */
    public ScopedInventoryDTO(String scope, String domainId, String domainInternalId,
                              String currentProjectExternalId, HvmDTO hvm, List<StepType> stepTypes, int progress,
                              String taskInternalId, List<DetailedInventoryAccessKey> accessKeys, List<DetailedInventoryAuthenticationDomain> authenticationDomains,
                              List<DetailedInventoryHypervisorCluster> clusters, List<DetailedInventoryDataCenter> dataCenters,
                              List<DetailedInventoryHypervisor> hypervisors, List<DetailedInventoryHypervisorStorage> storages,
                              List<DetailedInventoryNetwork> networks, List<DetailedInventoryNetworkInterfaceCard> networkInterfaceCards,
                              List<DetailedInventoryProject> projects, List<DetailedInventoryVirtualMachine> virtualMachines,
                              List<DetailedInventoryVmDisk> vmDisks, List<DetailedInventoryVmFlavor> vmFlavors,
                              DetailedInventorySecurityGroups securityGroups) {
        this.scope = scope;
        this.domainId = domainId;
        this.domainInternalId = domainInternalId;
        this.currentProjectExternalId = currentProjectExternalId;
        this.hvm = hvm;
        this.stepTypes = stepTypes;
        this.progress = progress;
        this.taskInternalId = taskInternalId;
        this.accessKeys = accessKeys;
        this.authenticationDomains = authenticationDomains;
        this.clusters = clusters;
        this.dataCenters = dataCenters;
        this.hypervisors = hypervisors;
        this.storages = storages;
        this.networks = networks;
        this.networkInterfaceCards = networkInterfaceCards;
        this.projects = projects;
        this.virtualMachines = virtualMachines;
        this.vmDisks = vmDisks;
        this.vmFlavors = vmFlavors;
        this.securityGroups = securityGroups;
    }

    public String getScope() {
        return scope;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDomainInternalId() {
        return domainInternalId;
    }

    public String getCurrentProjectExternalId() {
        return currentProjectExternalId;
    }

    public HvmDTO getHvm() {
        return hvm;
    }

    /**
     * Returns the live list, so adding to it changes this object just as addStepType does.
     */
    public List<StepType> getStepTypes() {
        return stepTypes;
    }

    public int getProgress() {
        return progress;
    }

    public String getTaskInternalId() {
        return taskInternalId;
    }

    /**
     * Like the other item-list getters, this returns null unless the list was set.
     */
    public List<DetailedInventoryAccessKey> getAccessKeys() {
        return accessKeys;
    }

    public List<DetailedInventoryAuthenticationDomain> getAuthenticationDomains() {
        return authenticationDomains;
    }

    public List<DetailedInventoryHypervisorCluster> getClusters() {
        return clusters;
    }

    public List<DetailedInventoryDataCenter> getDataCenters() {
        return dataCenters;
    }

    public List<DetailedInventoryHypervisor> getHypervisors() {
        return hypervisors;
    }

    public List<DetailedInventoryHypervisorStorage> getStorages() {
        return storages;
    }

    public List<DetailedInventoryNetwork> getNetworks() {
        return networks;
    }

    public List<DetailedInventoryNetworkInterfaceCard> getNetworkInterfaceCards() {
        return networkInterfaceCards;
    }

    public List<DetailedInventoryProject> getProjects() {
        return projects;
    }

    public List<DetailedInventoryVirtualMachine> getVirtualMachines() {
        return virtualMachines;
    }

    public List<DetailedInventoryVmDisk> getVmDisks() {
        return vmDisks;
    }

    public List<DetailedInventoryVmFlavor> getVmFlavors() {
        return vmFlavors;
    }

    public DetailedInventorySecurityGroups getSecurityGroups() {
        return securityGroups;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDomainInternalId(String domainInternalId) {
        this.domainInternalId = domainInternalId;
    }

    public void setCurrentProjectExternalId(String currentProjectExternalId) {
        this.currentProjectExternalId = currentProjectExternalId;
    }

    public void setHvm(HvmDTO hvm) {
        this.hvm = hvm;
    }

    /**
     * Replacing the list drops any step types already added through addStepType.
     */
    public void setStepTypes(List<StepType> stepTypes) {
        this.stepTypes = stepTypes;
    }

    /**
     * Accepts any int, including negative values.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTaskInternalId(String taskInternalId) {
        this.taskInternalId = taskInternalId;
    }

    public void setAccessKeys(List<DetailedInventoryAccessKey> accessKeys) {
        this.accessKeys = accessKeys;
    }

    public void setAuthenticationDomains(List<DetailedInventoryAuthenticationDomain> authenticationDomains) {
        this.authenticationDomains = authenticationDomains;
    }

    public void setClusters(List<DetailedInventoryHypervisorCluster> clusters) {
        this.clusters = clusters;
    }

    public void setDataCenters(List<DetailedInventoryDataCenter> dataCenters) {
        this.dataCenters = dataCenters;
    }

    public void setHypervisors(List<DetailedInventoryHypervisor> hypervisors) {
        this.hypervisors = hypervisors;
    }

    public void setStorages(List<DetailedInventoryHypervisorStorage> storages) {
        this.storages = storages;
    }

    public void setNetworks(List<DetailedInventoryNetwork> networks) {
        this.networks = networks;
    }

    public void setNetworkInterfaceCards(List<DetailedInventoryNetworkInterfaceCard> networkInterfaceCards) {
        this.networkInterfaceCards = networkInterfaceCards;
    }

    public void setProjects(List<DetailedInventoryProject> projects) {
        this.projects = projects;
    }

    public void setVirtualMachines(List<DetailedInventoryVirtualMachine> virtualMachines) {
        this.virtualMachines = virtualMachines;
    }

    public void setVmDisks(List<DetailedInventoryVmDisk> vmDisks) {
        this.vmDisks = vmDisks;
    }

    public void setVmFlavors(List<DetailedInventoryVmFlavor> vmFlavors) {
        this.vmFlavors = vmFlavors;
    }

    public void setSecurityGroups(DetailedInventorySecurityGroups securityGroups) {
        this.securityGroups = securityGroups;
    }
}
