package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * A cluster of hypervisors, as the hypervisor manager reports it.
 */
@Getter
@Setter
@Entity
public class HypervisorCluster extends AbstractEntity {

    String uuid;

    String name;

    boolean present = true;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorManager hvManager;

    @ManyToOne(fetch = FetchType.LAZY)
    DataCenter dataCenter;

    @ManyToMany
    @JoinTable(name = "HYPERVISORCLUSTER_PROJECT", joinColumns = @JoinColumn(name = "HYPERVISORCLUSTER_GUID"),
            inverseJoinColumns = @JoinColumn(name = "PROJECT_GUID"))
    Set<Project> projects = new HashSet<>();

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
