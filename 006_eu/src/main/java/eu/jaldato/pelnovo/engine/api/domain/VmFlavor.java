/*
 * Holds a VM flavor's sizing, sharing and placement data. Lombok generates the accessors,
 * field-wise equality and a builder, and keeps the all-args constructor package-private, so code
 * in other packages creates flavors through the builder.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.Set;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Setter
@EqualsAndHashCode
@Builder
public class VmFlavor implements IUuidable {

    private String guid;
    private String uuid;
    private String name;
    private Integer vcpus;
    private Long ram;
    private Long totalDiskSpace;
    private String configuration;
    private boolean shared;
    private boolean present;
    private NameAndGuid hvManager;
    private Set<NameAndGuid> hvClusters;
    private Set<NameAndGuid> projects;

    /**
     * Builds a new pair from the current guid and name on each call, so changing the returned
     * object does not change this flavor.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

}
