package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A security group of a cloud project.
 */
@Getter
@Setter
@Entity
public class SecurityGroup extends AbstractEntity {

    String externalId;

    String name;

    String projectExternalId;

    boolean present = true;

    @ManyToOne(fetch = FetchType.LAZY)
    HypervisorManager hvManager;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
