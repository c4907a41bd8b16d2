package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A key pair of a cloud platform that virtual machines are created with.
 */
@Getter
@Setter
@Entity
public class AccessKey extends AbstractEntity {

    String uuid;

    String name;

    boolean present = true;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorManager hvManager;

    @ManyToMany
    @JoinTable(name = "ACCESSKEY_PROJECT", joinColumns = @JoinColumn(name = "ACCESSKEY_GUID"),
            inverseJoinColumns = @JoinColumn(name = "PROJECT_GUID"))
    List<Project> projects = new ArrayList<>();

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
