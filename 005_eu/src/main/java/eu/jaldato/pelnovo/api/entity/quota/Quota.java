package eu.jaldato.pelnovo.api.entity.quota;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import jakarta.persistence.OneToMany;

import java.util.HashSet;
import java.util.Set;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A storage quota shared by projects.
 */
@Getter
@Setter
@Entity
public class Quota extends AbstractEntity {

    String name;

    @OneToMany(mappedBy = "quota")
    Set<Project> projects = new HashSet<>();
}
