package eu.jaldato.pelnovo.api.entity;


import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A hypervisor manager (vCenter, OpenStack, ...) whose inventory the nodes read.
 */
@Getter
@Setter
@Entity
public class HypervisorManager extends AbstractEntity {

    String name;

    String url;

    String type;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
