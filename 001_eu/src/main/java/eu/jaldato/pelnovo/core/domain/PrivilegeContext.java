/*
 * Describes a privilege bound to one instance, equal by value across all five fields, and
 * printable for the command line under a name built from its type.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.enums.InstancePrivilegeType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@Builder
public class PrivilegeContext implements ICLIPrintableEntity {
    private String guid;
    private InstancePrivilegeType type;
    private String instanceGuid;
    private String instanceUuid;
    private String instanceName;

    @Override
    public String getName() {
        // A null type makes this throw NullPointerException; for a type whose description is "X"
        // the result is "X Privilege Context".
        return String.format("%s Privilege Context", type.getDescription());
    }
}
