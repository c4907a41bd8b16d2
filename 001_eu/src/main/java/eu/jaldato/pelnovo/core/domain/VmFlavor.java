/*
 * Holds one VM flavor's settings: vCPU count, RAM, total disk space, configuration text, shared
 * and present flags, its hypervisor manager reference and the projects it is linked to.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Set;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Lombok adds a builder and setters; equals and hashCode compare every field.
 */
@Builder
@Setter
@EqualsAndHashCode
public class VmFlavor implements ICLIPrintableEntity, IUuidable {

    @Getter
    private String guid;
    @Getter
    private String uuid;

    @Getter
    private String name;

    @Getter
    private Integer vcpus;

    @Getter
    private Long ram;

    @Getter
    private Long totalDiskSpace;

    @Getter
    private String configuration;

    @Getter
    private boolean shared;

    @Getter
    private boolean present;

    @Getter
    private NameAndGuid hvManager;

    @Getter
    private Set<NameAndGuid> projects;

}
