/*
 * Holds twenty-nine optional lists of named entity references that Jackson maps to and from a JSON
 * object whose keys are the annotated names, such as a "nodes" array or a "schedules" array.
 * Twenty-seven of the lists hold NameAndGuid elements, and two, schedules and backupDestinations,
 * hold NameGuidAndType. Every list starts null. Each field gets the same four accessors: a
 * chaining setter that returns this, an add-item method that creates an ArrayList on first use, a
 * getter and a plain setter, and all four share the stored list reference rather than copying it.
 * equals, hashCode and toString read all twenty-nine fields in declaration order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are mutable and unsynchronized, and Jackson can create one through the implicit
 * no-argument constructor, which leaves every list null until properties are filled in.
 */
public class EntitiesWithNameListRecord {

    /**
     * Null means the key was absent from the input or the field was never set, and it stays
     * distinct from an empty list: equals and hashCode tell the two apart, and toString prints
     * "null" for one and "[]" for the other.
     */
    @JsonProperty("nodes")
    private List<NameAndGuid> nodes = null;

    /**
     * The JSON key is the annotation string, not the Java field name, so renaming this field alone
     * keeps the wire name, while editing the annotation changes it.
     */
    @JsonProperty("nodeConfigs")
    private List<NameAndGuid> nodeConfigs = null;

    @JsonProperty("virtualMachines")
    private List<NameAndGuid> virtualMachines = null;

    @JsonProperty("appCmdExecConfigs")
    private List<NameAndGuid> appCmdExecConfigs = null;

    @JsonProperty("applications")
    private List<NameAndGuid> applications = null;

    /**
     * One of the two fields typed List<NameGuidAndType>, so its accessors take and return that
     * element type instead of NameAndGuid.
     */
    @JsonProperty("schedules")
    private List<NameGuidAndType> schedules = null;

    /**
     * Second NameGuidAndType list, and the last field with that element type; every field after it
     * uses NameAndGuid again.
     */
    @JsonProperty("backupDestinations")
    private List<NameGuidAndType> backupDestinations = null;

    @JsonProperty("recoveryPlanRules")
    private List<NameAndGuid> recoveryPlanRules = null;

    @JsonProperty("appBackupPolicies")
    private List<NameAndGuid> appBackupPolicies = null;

    @JsonProperty("recoveryPlanPolicies")
    private List<NameAndGuid> recoveryPlanPolicies = null;

    @JsonProperty("vmSnapshotMgmtPolicies")
    private List<NameAndGuid> vmSnapshotMgmtPolicies = null;

    @JsonProperty("storageSnapshotMgmtPolicies")
    private List<NameAndGuid> storageSnapshotMgmtPolicies = null;

    @JsonProperty("vmBackupPolicies")
    private List<NameAndGuid> vmBackupPolicies = null;

    @JsonProperty("appUsers")
    private List<NameAndGuid> appUsers = null;

    @JsonProperty("hypervisorManagers")
    private List<NameAndGuid> hypervisorManagers = null;

    @JsonProperty("hypervisors")
    private List<NameAndGuid> hypervisors = null;

    @JsonProperty("storages")
    private List<NameAndGuid> storages = null;

    @JsonProperty("storageProviders")
    private List<NameAndGuid> storageProviders = null;

    @JsonProperty("storageBackupPolicies")
    private List<NameAndGuid> storageBackupPolicies = null;

    @JsonProperty("storageBackupRules")
    private List<NameAndGuid> storageBackupRules = null;

    @JsonProperty("cloudUsers")
    private List<NameAndGuid> cloudUsers = null;

    @JsonProperty("cloudSites")
    private List<NameAndGuid> cloudSites = null;

    @JsonProperty("cloudGroups")
    private List<NameAndGuid> cloudGroups = null;

    @JsonProperty("cloudServiceProviders")
    private List<NameAndGuid> cloudServiceProviders = null;

    @JsonProperty("cloudBackupPolicies")
    private List<NameAndGuid> cloudBackupPolicies = null;

    @JsonProperty("cloudBackupRules")
    private List<NameAndGuid> cloudBackupRules = null;

    @JsonProperty("osAgents")
    private List<NameAndGuid> osAgents = null;

    @JsonProperty("osBackupPolicies")
    private List<NameAndGuid> osBackupPolicies = null;

    /**
     * Last of the twenty-nine fields. equals, hashCode and toString each name every field
     * explicitly in this order, so a new field takes part in them only if it is added to all
     * three.
     */
    @JsonProperty("osBackupRules")
    private List<NameAndGuid> osBackupRules = null;

    /**
     * Stores the caller's list object itself and returns this so calls can chain. For example, new
     * EntitiesWithNameListRecord().nodes(a).addNodesItem(x) leaves x appended to a itself. Passing
     * null returns the field to its absent state.
     */
    public EntitiesWithNameListRecord nodes(List<NameAndGuid> nodes) {
        this.nodes = nodes;
        return this;
    }

    /**
     * Builds an ArrayList only when the field is null, so the first call on a fresh record yields
     * a one-element list. After nodes(list), it appends into that caller list, which must accept
     * add; a fixed-size or unmodifiable list throws UnsupportedOperationException. Null items and
     * duplicates are appended as given.
     */
    public EntitiesWithNameListRecord addNodesItem(NameAndGuid nodesItem) {
        if (this.nodes == null) {
            this.nodes = new ArrayList<NameAndGuid>();
        }
        this.nodes.add(nodesItem);
        return this;
    }

    /**
     * Returns the live reference, or null when nothing was set. Mutating the returned list changes
     * this record and with it the results of equals and hashCode.
     */
    @Schema(description = "")
    public List<NameAndGuid> getNodes() {
        return nodes;
    }

    /**
     * Does the same assignment as nodes(...) but returns nothing, giving the conventional get/set
     * pair next to the chaining form.
     */
    public void setNodes(List<NameAndGuid> nodes) {
        this.nodes = nodes;
    }

    /**
     * Like every chaining setter here, it replaces the whole list. Items added earlier with
     * addNodeConfigsItem leave this record, though they remain in the old list object.
     */
    public EntitiesWithNameListRecord nodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
        return this;
    }

    /**
     * Because creation is lazy, getNodeConfigs() stays null until this method or a setter runs, so
     * code counting entries must handle null before calling size().
     */
    public EntitiesWithNameListRecord addNodeConfigsItem(NameAndGuid nodeConfigsItem) {
        if (this.nodeConfigs == null) {
            this.nodeConfigs = new ArrayList<NameAndGuid>();
        }
        this.nodeConfigs.add(nodeConfigsItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getNodeConfigs() {
        return nodeConfigs;
    }

    public void setNodeConfigs(List<NameAndGuid> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
    }

    /**
     * Call order matters within one field. virtualMachines(list) after addVirtualMachinesItem(v)
     * discards v, while the reverse order appends v to list.
     */
    public EntitiesWithNameListRecord virtualMachines(List<NameAndGuid> virtualMachines) {
        this.virtualMachines = virtualMachines;
        return this;
    }

    /**
     * Two calls with vm1 then vm2 on a fresh record give [vm1, vm2] in call order, and that order
     * counts in equals because List equality compares element by element.
     */
    public EntitiesWithNameListRecord addVirtualMachinesItem(NameAndGuid virtualMachinesItem) {
        if (this.virtualMachines == null) {
            this.virtualMachines = new ArrayList<NameAndGuid>();
        }
        this.virtualMachines.add(virtualMachinesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getVirtualMachines() {
        return virtualMachines;
    }

    public void setVirtualMachines(List<NameAndGuid> virtualMachines) {
        this.virtualMachines = virtualMachines;
    }

    /**
     * Passing the same list to two records makes an add through one visible in the other, since
     * both fields point at one object.
     */
    public EntitiesWithNameListRecord appCmdExecConfigs(List<NameAndGuid> appCmdExecConfigs) {
        this.appCmdExecConfigs = appCmdExecConfigs;
        return this;
    }

    /**
     * Returns this record rather than the list, so several items can be added in one expression,
     * such as addAppCmdExecConfigsItem(a).addAppCmdExecConfigsItem(b).
     */
    public EntitiesWithNameListRecord addAppCmdExecConfigsItem(NameAndGuid appCmdExecConfigsItem) {
        if (this.appCmdExecConfigs == null) {
            this.appCmdExecConfigs = new ArrayList<NameAndGuid>();
        }
        this.appCmdExecConfigs.add(appCmdExecConfigsItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getAppCmdExecConfigs() {
        return appCmdExecConfigs;
    }

    public void setAppCmdExecConfigs(List<NameAndGuid> appCmdExecConfigs) {
        this.appCmdExecConfigs = appCmdExecConfigs;
    }

    public EntitiesWithNameListRecord applications(List<NameAndGuid> applications) {
        this.applications = applications;
        return this;
    }

    public EntitiesWithNameListRecord addApplicationsItem(NameAndGuid applicationsItem) {
        if (this.applications == null) {
            this.applications = new ArrayList<NameAndGuid>();
        }
        this.applications.add(applicationsItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getApplications() {
        return applications;
    }

    public void setApplications(List<NameAndGuid> applications) {
        this.applications = applications;
    }

    /**
     * Takes NameGuidAndType elements, unlike the NameAndGuid lists around it; its chaining, lazy
     * creation and reference sharing are otherwise the same.
     */
    public EntitiesWithNameListRecord schedules(List<NameGuidAndType> schedules) {
        this.schedules = schedules;
        return this;
    }

    /**
     * On first use it builds an ArrayList<NameGuidAndType>. The element type is fixed at compile
     * time, so NameAndGuid items cannot go into this list.
     */
    public EntitiesWithNameListRecord addSchedulesItem(NameGuidAndType schedulesItem) {
        if (this.schedules == null) {
            this.schedules = new ArrayList<NameGuidAndType>();
        }
        this.schedules.add(schedulesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameGuidAndType> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<NameGuidAndType> schedules) {
        this.schedules = schedules;
    }

    /**
     * Passing an empty list records an explicit empty value that equals treats as different from
     * null.
     */
    public EntitiesWithNameListRecord backupDestinations(List<NameGuidAndType> backupDestinations) {
        this.backupDestinations = backupDestinations;
        return this;
    }

    /**
     * Adding after backupDestinations(null) starts a fresh ArrayList, so setting null is a way to
     * detach the earlier list before building a new one.
     */
    public EntitiesWithNameListRecord addBackupDestinationsItem(NameGuidAndType backupDestinationsItem) {
        if (this.backupDestinations == null) {
            this.backupDestinations = new ArrayList<NameGuidAndType>();
        }
        this.backupDestinations.add(backupDestinationsItem);
        return this;
    }

    @Schema(description = "")
    public List<NameGuidAndType> getBackupDestinations() {
        return backupDestinations;
    }

    public void setBackupDestinations(List<NameGuidAndType> backupDestinations) {
        this.backupDestinations = backupDestinations;
    }

    public EntitiesWithNameListRecord recoveryPlanRules(List<NameAndGuid> recoveryPlanRules) {
        this.recoveryPlanRules = recoveryPlanRules;
        return this;
    }

    /**
     * Appends at the end. The earlier contents of the list are kept, and nothing is sorted or
     * merged.
     */
    public EntitiesWithNameListRecord addRecoveryPlanRulesItem(NameAndGuid recoveryPlanRulesItem) {
        if (this.recoveryPlanRules == null) {
            this.recoveryPlanRules = new ArrayList<NameAndGuid>();
        }
        this.recoveryPlanRules.add(recoveryPlanRulesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getRecoveryPlanRules() {
        return recoveryPlanRules;
    }

    public void setRecoveryPlanRules(List<NameAndGuid> recoveryPlanRules) {
        this.recoveryPlanRules = recoveryPlanRules;
    }

    public EntitiesWithNameListRecord appBackupPolicies(List<NameAndGuid> appBackupPolicies) {
        this.appBackupPolicies = appBackupPolicies;
        return this;
    }

    public EntitiesWithNameListRecord addAppBackupPoliciesItem(NameAndGuid appBackupPoliciesItem) {
        if (this.appBackupPolicies == null) {
            this.appBackupPolicies = new ArrayList<NameAndGuid>();
        }
        this.appBackupPolicies.add(appBackupPoliciesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getAppBackupPolicies() {
        return appBackupPolicies;
    }

    public void setAppBackupPolicies(List<NameAndGuid> appBackupPolicies) {
        this.appBackupPolicies = appBackupPolicies;
    }

    public EntitiesWithNameListRecord recoveryPlanPolicies(List<NameAndGuid> recoveryPlanPolicies) {
        this.recoveryPlanPolicies = recoveryPlanPolicies;
        return this;
    }

    /**
     * A duplicate item is kept alongside the earlier one, because nothing here checks items for
     * uniqueness.
     */
    public EntitiesWithNameListRecord addRecoveryPlanPoliciesItem(NameAndGuid recoveryPlanPoliciesItem) {
        if (this.recoveryPlanPolicies == null) {
            this.recoveryPlanPolicies = new ArrayList<NameAndGuid>();
        }
        this.recoveryPlanPolicies.add(recoveryPlanPoliciesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getRecoveryPlanPolicies() {
        return recoveryPlanPolicies;
    }

    public void setRecoveryPlanPolicies(List<NameAndGuid> recoveryPlanPolicies) {
        this.recoveryPlanPolicies = recoveryPlanPolicies;
    }

    /**
     * Setting null and setting an empty list give records that are unequal and also hash
     * differently, since Objects.hash counts null as 0 and an empty list as 1.
     */
    public EntitiesWithNameListRecord vmSnapshotMgmtPolicies(List<NameAndGuid> vmSnapshotMgmtPolicies) {
        this.vmSnapshotMgmtPolicies = vmSnapshotMgmtPolicies;
        return this;
    }

    public EntitiesWithNameListRecord addVmSnapshotMgmtPoliciesItem(NameAndGuid vmSnapshotMgmtPoliciesItem) {
        if (this.vmSnapshotMgmtPolicies == null) {
            this.vmSnapshotMgmtPolicies = new ArrayList<NameAndGuid>();
        }
        this.vmSnapshotMgmtPolicies.add(vmSnapshotMgmtPoliciesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getVmSnapshotMgmtPolicies() {
        return vmSnapshotMgmtPolicies;
    }

    public void setVmSnapshotMgmtPolicies(List<NameAndGuid> vmSnapshotMgmtPolicies) {
        this.vmSnapshotMgmtPolicies = vmSnapshotMgmtPolicies;
    }

    /**
     * Chaining setters can stand in for a builder. For example, new
     * EntitiesWithNameListRecord().storageSnapshotMgmtPolicies(a).vmBackupPolicies(b) sets two
     * fields in one expression and leaves the other twenty-seven null.
     */
    public EntitiesWithNameListRecord storageSnapshotMgmtPolicies(List<NameAndGuid> storageSnapshotMgmtPolicies) {
        this.storageSnapshotMgmtPolicies = storageSnapshotMgmtPolicies;
        return this;
    }

    public EntitiesWithNameListRecord addStorageSnapshotMgmtPoliciesItem(NameAndGuid storageSnapshotMgmtPoliciesItem) {
        if (this.storageSnapshotMgmtPolicies == null) {
            this.storageSnapshotMgmtPolicies = new ArrayList<NameAndGuid>();
        }
        this.storageSnapshotMgmtPolicies.add(storageSnapshotMgmtPoliciesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getStorageSnapshotMgmtPolicies() {
        return storageSnapshotMgmtPolicies;
    }

    public void setStorageSnapshotMgmtPolicies(List<NameAndGuid> storageSnapshotMgmtPolicies) {
        this.storageSnapshotMgmtPolicies = storageSnapshotMgmtPolicies;
    }

    public EntitiesWithNameListRecord vmBackupPolicies(List<NameAndGuid> vmBackupPolicies) {
        this.vmBackupPolicies = vmBackupPolicies;
        return this;
    }

    public EntitiesWithNameListRecord addVmBackupPoliciesItem(NameAndGuid vmBackupPoliciesItem) {
        if (this.vmBackupPolicies == null) {
            this.vmBackupPolicies = new ArrayList<NameAndGuid>();
        }
        this.vmBackupPolicies.add(vmBackupPoliciesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getVmBackupPolicies() {
        return vmBackupPolicies;
    }

    public void setVmBackupPolicies(List<NameAndGuid> vmBackupPolicies) {
        this.vmBackupPolicies = vmBackupPolicies;
    }

    /**
     * A list that already holds items can be passed here and extended later through
     * addAppUsersItem, because the record keeps that same object.
     */
    public EntitiesWithNameListRecord appUsers(List<NameAndGuid> appUsers) {
        this.appUsers = appUsers;
        return this;
    }

    public EntitiesWithNameListRecord addAppUsersItem(NameAndGuid appUsersItem) {
        if (this.appUsers == null) {
            this.appUsers = new ArrayList<NameAndGuid>();
        }
        this.appUsers.add(appUsersItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getAppUsers() {
        return appUsers;
    }

    public void setAppUsers(List<NameAndGuid> appUsers) {
        this.appUsers = appUsers;
    }

    public EntitiesWithNameListRecord hypervisorManagers(List<NameAndGuid> hypervisorManagers) {
        this.hypervisorManagers = hypervisorManagers;
        return this;
    }

    /**
     * Items are stored by reference, so changing an item object later changes what this record
     * holds, compares and prints.
     */
    public EntitiesWithNameListRecord addHypervisorManagersItem(NameAndGuid hypervisorManagersItem) {
        if (this.hypervisorManagers == null) {
            this.hypervisorManagers = new ArrayList<NameAndGuid>();
        }
        this.hypervisorManagers.add(hypervisorManagersItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getHypervisorManagers() {
        return hypervisorManagers;
    }

    public void setHypervisorManagers(List<NameAndGuid> hypervisorManagers) {
        this.hypervisorManagers = hypervisorManagers;
    }

    public EntitiesWithNameListRecord hypervisors(List<NameAndGuid> hypervisors) {
        this.hypervisors = hypervisors;
        return this;
    }

    public EntitiesWithNameListRecord addHypervisorsItem(NameAndGuid hypervisorsItem) {
        if (this.hypervisors == null) {
            this.hypervisors = new ArrayList<NameAndGuid>();
        }
        this.hypervisors.add(hypervisorsItem);
        return this;
    }

    /**
     * Returns null, not an empty list, when the field was never set or was absent from the JSON,
     * so loops over it need a null check first.
     */
    @Schema(description = "")
    public List<NameAndGuid> getHypervisors() {
        return hypervisors;
    }

    public void setHypervisors(List<NameAndGuid> hypervisors) {
        this.hypervisors = hypervisors;
    }

    public EntitiesWithNameListRecord storages(List<NameAndGuid> storages) {
        this.storages = storages;
        return this;
    }

    /**
     * A list created by this method is an ArrayList, which also allows remove and set calls
     * through the getter.
     */
    public EntitiesWithNameListRecord addStoragesItem(NameAndGuid storagesItem) {
        if (this.storages == null) {
            this.storages = new ArrayList<NameAndGuid>();
        }
        this.storages.add(storagesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getStorages() {
        return storages;
    }

    public void setStorages(List<NameAndGuid> storages) {
        this.storages = storages;
    }

    public EntitiesWithNameListRecord storageProviders(List<NameAndGuid> storageProviders) {
        this.storageProviders = storageProviders;
        return this;
    }

    public EntitiesWithNameListRecord addStorageProvidersItem(NameAndGuid storageProvidersItem) {
        if (this.storageProviders == null) {
            this.storageProviders = new ArrayList<NameAndGuid>();
        }
        this.storageProviders.add(storageProvidersItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getStorageProviders() {
        return storageProviders;
    }

    public void setStorageProviders(List<NameAndGuid> storageProviders) {
        this.storageProviders = storageProviders;
    }

    /**
     * Replaces the reference only. Any list held before is left unchanged and may still be
     * referenced elsewhere.
     */
    public EntitiesWithNameListRecord storageBackupPolicies(List<NameAndGuid> storageBackupPolicies) {
        this.storageBackupPolicies = storageBackupPolicies;
        return this;
    }

    public EntitiesWithNameListRecord addStorageBackupPoliciesItem(NameAndGuid storageBackupPoliciesItem) {
        if (this.storageBackupPolicies == null) {
            this.storageBackupPolicies = new ArrayList<NameAndGuid>();
        }
        this.storageBackupPolicies.add(storageBackupPoliciesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getStorageBackupPolicies() {
        return storageBackupPolicies;
    }

    public void setStorageBackupPolicies(List<NameAndGuid> storageBackupPolicies) {
        this.storageBackupPolicies = storageBackupPolicies;
    }

    public EntitiesWithNameListRecord storageBackupRules(List<NameAndGuid> storageBackupRules) {
        this.storageBackupRules = storageBackupRules;
        return this;
    }

    public EntitiesWithNameListRecord addStorageBackupRulesItem(NameAndGuid storageBackupRulesItem) {
        if (this.storageBackupRules == null) {
            this.storageBackupRules = new ArrayList<NameAndGuid>();
        }
        this.storageBackupRules.add(storageBackupRulesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getStorageBackupRules() {
        return storageBackupRules;
    }

    public void setStorageBackupRules(List<NameAndGuid> storageBackupRules) {
        this.storageBackupRules = storageBackupRules;
    }

    public EntitiesWithNameListRecord cloudUsers(List<NameAndGuid> cloudUsers) {
        this.cloudUsers = cloudUsers;
        return this;
    }

    /**
     * The field keeps the same list once it is non-null, so an add also shows through any
     * reference the getter returned earlier.
     */
    public EntitiesWithNameListRecord addCloudUsersItem(NameAndGuid cloudUsersItem) {
        if (this.cloudUsers == null) {
            this.cloudUsers = new ArrayList<NameAndGuid>();
        }
        this.cloudUsers.add(cloudUsersItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getCloudUsers() {
        return cloudUsers;
    }

    public void setCloudUsers(List<NameAndGuid> cloudUsers) {
        this.cloudUsers = cloudUsers;
    }

    public EntitiesWithNameListRecord cloudSites(List<NameAndGuid> cloudSites) {
        this.cloudSites = cloudSites;
        return this;
    }

    public EntitiesWithNameListRecord addCloudSitesItem(NameAndGuid cloudSitesItem) {
        if (this.cloudSites == null) {
            this.cloudSites = new ArrayList<NameAndGuid>();
        }
        this.cloudSites.add(cloudSitesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getCloudSites() {
        return cloudSites;
    }

    public void setCloudSites(List<NameAndGuid> cloudSites) {
        this.cloudSites = cloudSites;
    }

    public EntitiesWithNameListRecord cloudGroups(List<NameAndGuid> cloudGroups) {
        this.cloudGroups = cloudGroups;
        return this;
    }

    /**
     * Null items are accepted, and toString later prints them as null inside the brackets, for
     * example [null].
     */
    public EntitiesWithNameListRecord addCloudGroupsItem(NameAndGuid cloudGroupsItem) {
        if (this.cloudGroups == null) {
            this.cloudGroups = new ArrayList<NameAndGuid>();
        }
        this.cloudGroups.add(cloudGroupsItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getCloudGroups() {
        return cloudGroups;
    }

    public void setCloudGroups(List<NameAndGuid> cloudGroups) {
        this.cloudGroups = cloudGroups;
    }

    public EntitiesWithNameListRecord cloudServiceProviders(List<NameAndGuid> cloudServiceProviders) {
        this.cloudServiceProviders = cloudServiceProviders;
        return this;
    }

    public EntitiesWithNameListRecord addCloudServiceProvidersItem(NameAndGuid cloudServiceProvidersItem) {
        if (this.cloudServiceProviders == null) {
            this.cloudServiceProviders = new ArrayList<NameAndGuid>();
        }
        this.cloudServiceProviders.add(cloudServiceProvidersItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getCloudServiceProviders() {
        return cloudServiceProviders;
    }

    public void setCloudServiceProviders(List<NameAndGuid> cloudServiceProviders) {
        this.cloudServiceProviders = cloudServiceProviders;
    }

    public EntitiesWithNameListRecord cloudBackupPolicies(List<NameAndGuid> cloudBackupPolicies) {
        this.cloudBackupPolicies = cloudBackupPolicies;
        return this;
    }

    public EntitiesWithNameListRecord addCloudBackupPoliciesItem(NameAndGuid cloudBackupPoliciesItem) {
        if (this.cloudBackupPolicies == null) {
            this.cloudBackupPolicies = new ArrayList<NameAndGuid>();
        }
        this.cloudBackupPolicies.add(cloudBackupPoliciesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getCloudBackupPolicies() {
        return cloudBackupPolicies;
    }

    public void setCloudBackupPolicies(List<NameAndGuid> cloudBackupPolicies) {
        this.cloudBackupPolicies = cloudBackupPolicies;
    }

    public EntitiesWithNameListRecord cloudBackupRules(List<NameAndGuid> cloudBackupRules) {
        this.cloudBackupRules = cloudBackupRules;
        return this;
    }

    public EntitiesWithNameListRecord addCloudBackupRulesItem(NameAndGuid cloudBackupRulesItem) {
        if (this.cloudBackupRules == null) {
            this.cloudBackupRules = new ArrayList<NameAndGuid>();
        }
        this.cloudBackupRules.add(cloudBackupRulesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getCloudBackupRules() {
        return cloudBackupRules;
    }

    public void setCloudBackupRules(List<NameAndGuid> cloudBackupRules) {
        this.cloudBackupRules = cloudBackupRules;
    }

    /**
     * Accepts any List implementation, and equals, hashCode and toString on this field then run
     * through that implementation's own methods.
     */
    public EntitiesWithNameListRecord osAgents(List<NameAndGuid> osAgents) {
        this.osAgents = osAgents;
        return this;
    }

    public EntitiesWithNameListRecord addOsAgentsItem(NameAndGuid osAgentsItem) {
        if (this.osAgents == null) {
            this.osAgents = new ArrayList<NameAndGuid>();
        }
        this.osAgents.add(osAgentsItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getOsAgents() {
        return osAgents;
    }

    public void setOsAgents(List<NameAndGuid> osAgents) {
        this.osAgents = osAgents;
    }

    public EntitiesWithNameListRecord osBackupPolicies(List<NameAndGuid> osBackupPolicies) {
        this.osBackupPolicies = osBackupPolicies;
        return this;
    }

    public EntitiesWithNameListRecord addOsBackupPoliciesItem(NameAndGuid osBackupPoliciesItem) {
        if (this.osBackupPolicies == null) {
            this.osBackupPolicies = new ArrayList<NameAndGuid>();
        }
        this.osBackupPolicies.add(osBackupPoliciesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getOsBackupPolicies() {
        return osBackupPolicies;
    }

    public void setOsBackupPolicies(List<NameAndGuid> osBackupPolicies) {
        this.osBackupPolicies = osBackupPolicies;
    }

    /**
     * Last chaining setter. Like the others, it returns this only after the assignment, so the
     * value is in place for the next chained call.
     */
    public EntitiesWithNameListRecord osBackupRules(List<NameAndGuid> osBackupRules) {
        this.osBackupRules = osBackupRules;
        return this;
    }

    /**
     * On a fresh record, the first call creates the list, and every later call appends to the same
     * list.
     */
    public EntitiesWithNameListRecord addOsBackupRulesItem(NameAndGuid osBackupRulesItem) {
        if (this.osBackupRules == null) {
            this.osBackupRules = new ArrayList<NameAndGuid>();
        }
        this.osBackupRules.add(osBackupRulesItem);
        return this;
    }

    @Schema(description = "")
    public List<NameAndGuid> getOsBackupRules() {
        return osBackupRules;
    }

    /**
     * A null argument makes the record print "osBackupRules: null" and compare equal only to
     * records whose osBackupRules is also null.
     */
    public void setOsBackupRules(List<NameAndGuid> osBackupRules) {
        this.osBackupRules = osBackupRules;
    }


    /**
     * Identity returns true at once. Otherwise the other object must have exactly this runtime
     * class, so a subclass instance never equals a plain record, even with identical lists.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EntitiesWithNameListRecord entitiesWithNameListRecord = (EntitiesWithNameListRecord) o;
        // Compares the twenty-nine lists pairwise with Objects.equals. That is true for two nulls
        // and false for null against any list; otherwise List.equals requires the same size and
        // equal elements in the same order. For example, nodes [a, b] against [b, a] fails, and so
        // does null against []. The && chain stops at the first mismatch, in declaration order.
        return Objects.equals(this.nodes, entitiesWithNameListRecord.nodes) &&
                Objects.equals(this.nodeConfigs, entitiesWithNameListRecord.nodeConfigs) &&
                Objects.equals(this.virtualMachines, entitiesWithNameListRecord.virtualMachines) &&
                Objects.equals(this.appCmdExecConfigs, entitiesWithNameListRecord.appCmdExecConfigs) &&
                Objects.equals(this.applications, entitiesWithNameListRecord.applications) &&
                Objects.equals(this.schedules, entitiesWithNameListRecord.schedules) &&
                Objects.equals(this.backupDestinations, entitiesWithNameListRecord.backupDestinations) &&
                Objects.equals(this.recoveryPlanRules, entitiesWithNameListRecord.recoveryPlanRules) &&
                Objects.equals(this.appBackupPolicies, entitiesWithNameListRecord.appBackupPolicies) &&
                Objects.equals(this.recoveryPlanPolicies, entitiesWithNameListRecord.recoveryPlanPolicies) &&
                Objects.equals(this.vmSnapshotMgmtPolicies, entitiesWithNameListRecord.vmSnapshotMgmtPolicies) &&
                Objects.equals(this.storageSnapshotMgmtPolicies, entitiesWithNameListRecord.storageSnapshotMgmtPolicies) &&
                Objects.equals(this.vmBackupPolicies, entitiesWithNameListRecord.vmBackupPolicies) &&
                Objects.equals(this.appUsers, entitiesWithNameListRecord.appUsers) &&
                Objects.equals(this.hypervisorManagers, entitiesWithNameListRecord.hypervisorManagers) &&
                Objects.equals(this.hypervisors, entitiesWithNameListRecord.hypervisors) &&
                Objects.equals(this.storages, entitiesWithNameListRecord.storages) &&
                Objects.equals(this.storageProviders, entitiesWithNameListRecord.storageProviders) &&
                Objects.equals(this.storageBackupPolicies, entitiesWithNameListRecord.storageBackupPolicies) &&
                Objects.equals(this.storageBackupRules, entitiesWithNameListRecord.storageBackupRules) &&
                Objects.equals(this.cloudUsers, entitiesWithNameListRecord.cloudUsers) &&
                Objects.equals(this.cloudSites, entitiesWithNameListRecord.cloudSites) &&
                Objects.equals(this.cloudGroups, entitiesWithNameListRecord.cloudGroups) &&
                Objects.equals(this.cloudServiceProviders, entitiesWithNameListRecord.cloudServiceProviders) &&
                Objects.equals(this.cloudBackupPolicies, entitiesWithNameListRecord.cloudBackupPolicies) &&
                Objects.equals(this.cloudBackupRules, entitiesWithNameListRecord.cloudBackupRules) &&
                Objects.equals(this.osAgents, entitiesWithNameListRecord.osAgents) &&
                Objects.equals(this.osBackupPolicies, entitiesWithNameListRecord.osBackupPolicies) &&
                Objects.equals(this.osBackupRules, entitiesWithNameListRecord.osBackupRules);
    }

    @Override
    public int hashCode() {
        // Objects.hash passes the same fields, in the same order as equals, to Arrays.hashCode.
        // That starts at 1 and computes 31 * result + h for each field, with null giving h = 0, so
        // equal records hash alike. For two fields x then y the result is 31 * (31 * 1 + hx) + hy.
        // Because the value follows list contents, changing a list after the record becomes a
        // HashSet element or HashMap key leaves it in a stale bucket.
        return Objects.hash(nodes, nodeConfigs, virtualMachines, appCmdExecConfigs, applications, schedules, backupDestinations, recoveryPlanRules, appBackupPolicies, recoveryPlanPolicies, vmSnapshotMgmtPolicies, storageSnapshotMgmtPolicies, vmBackupPolicies, appUsers, hypervisorManagers, hypervisors, storages, storageProviders, storageBackupPolicies, storageBackupRules, cloudUsers, cloudSites, cloudGroups, cloudServiceProviders, cloudBackupPolicies, cloudBackupRules, osAgents, osBackupPolicies, osBackupRules);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump: a header line, one indented "name: value" line per field in
        // declaration order, and a closing brace with no trailing newline.
        StringBuilder sb = new StringBuilder();
        sb.append("class EntitiesWithNameListRecord {\n");

        // Each list prints through List.toString as [e1, e2] using its elements' own toString, as
        // "[]" when empty and as "null" when unset. toIndentedString shifts any newline inside
        // that text four spaces right, so nested output lines up under the field.
        sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
        sb.append("    nodeConfigs: ").append(toIndentedString(nodeConfigs)).append("\n");
        sb.append("    virtualMachines: ").append(toIndentedString(virtualMachines)).append("\n");
        sb.append("    appCmdExecConfigs: ").append(toIndentedString(appCmdExecConfigs)).append("\n");
        sb.append("    applications: ").append(toIndentedString(applications)).append("\n");
        sb.append("    schedules: ").append(toIndentedString(schedules)).append("\n");
        sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
        sb.append("    recoveryPlanRules: ").append(toIndentedString(recoveryPlanRules)).append("\n");
        sb.append("    appBackupPolicies: ").append(toIndentedString(appBackupPolicies)).append("\n");
        sb.append("    recoveryPlanPolicies: ").append(toIndentedString(recoveryPlanPolicies)).append("\n");
        sb.append("    vmSnapshotMgmtPolicies: ").append(toIndentedString(vmSnapshotMgmtPolicies)).append("\n");
        sb.append("    storageSnapshotMgmtPolicies: ").append(toIndentedString(storageSnapshotMgmtPolicies)).append("\n");
        sb.append("    vmBackupPolicies: ").append(toIndentedString(vmBackupPolicies)).append("\n");
        sb.append("    appUsers: ").append(toIndentedString(appUsers)).append("\n");
        sb.append("    hypervisorManagers: ").append(toIndentedString(hypervisorManagers)).append("\n");
        sb.append("    hypervisors: ").append(toIndentedString(hypervisors)).append("\n");
        sb.append("    storages: ").append(toIndentedString(storages)).append("\n");
        sb.append("    storageProviders: ").append(toIndentedString(storageProviders)).append("\n");
        sb.append("    storageBackupPolicies: ").append(toIndentedString(storageBackupPolicies)).append("\n");
        sb.append("    storageBackupRules: ").append(toIndentedString(storageBackupRules)).append("\n");
        sb.append("    cloudUsers: ").append(toIndentedString(cloudUsers)).append("\n");
        sb.append("    cloudSites: ").append(toIndentedString(cloudSites)).append("\n");
        sb.append("    cloudGroups: ").append(toIndentedString(cloudGroups)).append("\n");
        sb.append("    cloudServiceProviders: ").append(toIndentedString(cloudServiceProviders)).append("\n");
        sb.append("    cloudBackupPolicies: ").append(toIndentedString(cloudBackupPolicies)).append("\n");
        sb.append("    cloudBackupRules: ").append(toIndentedString(cloudBackupRules)).append("\n");
        sb.append("    osAgents: ").append(toIndentedString(osAgents)).append("\n");
        sb.append("    osBackupPolicies: ").append(toIndentedString(osBackupPolicies)).append("\n");
        sb.append("    osBackupRules: ").append(toIndentedString(osBackupRules)).append("\n");
        // Every field line ends in a newline, so the closing brace sits alone at column zero.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null maps to the literal text "null" rather than calling toString, which would throw
        // NullPointerException.
        if (o == null) {
            return "null";
        }
        // Every newline becomes a newline plus four spaces, so each line after the first is
        // shifted. For example, "a\nb\n}" comes back as "a\n    b\n    }". The first line gets no
        // indent because the caller has already written the field label in front of it.
        return o.toString().replace("\n", "\n    ");
    }

}
