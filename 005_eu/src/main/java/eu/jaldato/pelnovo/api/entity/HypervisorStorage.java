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
 * A storage (datastore, volume pool) of a hypervisor manager.
 */
@Getter
@Setter
@Entity
public class HypervisorStorage extends AbstractEntity {

    String uuid;

    String name;

    boolean present = true;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorManager hvManager;

    @ManyToMany
    @JoinTable(name = "HYPERVISORSTORAGE_PROJECT", joinColumns = @JoinColumn(name = "HYPERVISORSTORAGE_GUID"),
            inverseJoinColumns = @JoinColumn(name = "PROJECT_GUID"))
    Set<Project> projects = new HashSet<>();

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
