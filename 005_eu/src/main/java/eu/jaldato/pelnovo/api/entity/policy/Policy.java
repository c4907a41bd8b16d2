package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.OneToMany;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * A policy: which entities get which treatment, through its rules. Each kind of policy has a
 * table of its own.
 */
@Getter
@Setter
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class Policy extends AbstractEntity {

    String name;

    boolean active = true;

    /**
     * How often a failed backup of an entity is tried again.
     */
    int backupRetryCount;

    @OneToMany(mappedBy = "policy")
    Set<Rule> rules = new HashSet<>();

    @SuppressWarnings("unchecked")
    public <T extends Rule> Set<T> getRules() {
        return (Set<T>) rules;
    }

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
