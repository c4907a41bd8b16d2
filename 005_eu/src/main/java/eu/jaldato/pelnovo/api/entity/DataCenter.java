package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.network.Network;
import eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Generated;

import org.hibernate.collection.spi.PersistentCollection;

@Entity
public class DataCenter extends AbstractEntity {

    String name;
    String uuid;
    @ManyToOne
    HypervisorManager hvManager;
    @OneToMany(mappedBy = "dataCenter")
    Set<VirtualMachine> virtualMachines;
    @OneToMany(mappedBy = "dataCenter")
    Set<Hypervisor> hypervisors;
    @OneToMany(mappedBy = "dataCenter", cascade = CascadeType.ALL)
    Set<HypervisorCluster> hypervisorClusters;
    @OneToMany(mappedBy = "dataCenter")
    Set<RecoveryPlanRule> recoveryPlanRules;
    @OneToMany(mappedBy = "dataCenter")
    Set<Network> networks;

    @Override
    public String getAuditEntityName() {
        return getName();
    }

    public String getFullName() {
        return Stream.of(this.name, this.uuid)
                .filter(Objects::nonNull)
                .collect(Collectors.joining(", "));
    }

    public String getUniqueId() {
        return this.name + Objects.hash(this.name, this.uuid)
                + this.uuid;
    }

    @Override
    public String toString() {
        return String.format("%s: %s", getClass().getSimpleName(), this.getGuid());
    }

    @Generated
    public String getName() {
        return this.name;
    }

    @Generated
    public String getUuid() {
        return this.uuid;
    }

    @Generated
    public HypervisorManager getHvManager() {
        return this.hvManager;
    }

    @Generated
    public Set<VirtualMachine> getVirtualMachines() {
        return this.virtualMachines;
    }

    @Generated
    public Set<Hypervisor> getHypervisors() {
        return this.hypervisors;
    }

    @Generated
    public Set<HypervisorCluster> getHypervisorClusters() {
        return this.hypervisorClusters;
    }

    @Generated
    public Set<RecoveryPlanRule> getRecoveryPlanRules() {
        return this.recoveryPlanRules;
    }

    @Generated
    public Set<Network> getNetworks() {
        return this.networks;
    }

    @Generated
    public void setName(final String name) {
        this.name = name;
    }

    @Generated
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    @Generated
    public void setHvManager(final HypervisorManager hvManager) {
        this.hvManager = hvManager;
    }

    @Generated
    public void setVirtualMachines(final Set<VirtualMachine> virtualMachines) {
        this.virtualMachines = virtualMachines;
    }

    @Generated
    public void setHypervisors(final Set<Hypervisor> hypervisors) {
        this.hypervisors = hypervisors;
    }

    @Generated
    public void setHypervisorClusters(final Set<HypervisorCluster> hypervisorClusters) {
        this.hypervisorClusters = hypervisorClusters;
    }

    @Generated
    public void setRecoveryPlanRules(final Set<RecoveryPlanRule> recoveryPlanRules) {
        this.recoveryPlanRules = recoveryPlanRules;
    }

    @Generated
    public void setNetworks(final Set<Network> networks) {
        this.networks = networks;
    }

}
