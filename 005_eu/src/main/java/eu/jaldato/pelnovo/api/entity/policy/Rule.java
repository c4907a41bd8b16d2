package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.Hibernate;

/**
 * A rule of a policy; schedules start the rules they name.
 */
@Getter
@Setter
@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class Rule extends AbstractEntity {

    String name;

    @ManyToOne(fetch = FetchType.LAZY)
    Policy policy;

    /**
     * The policy itself, not a lazy stand-in, so callers can test and cast its kind.
     */
    public Policy getPolicy() {
        return (Policy) Hibernate.unproxy(policy);
    }

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
