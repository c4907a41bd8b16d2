/*
 * Carries a privilege type with its target instance's guid, uuid and name; Lombok adds accessors
 * only.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.enums.InstancePrivilegeType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrivilegeContextDetails {
    private InstancePrivilegeType type;
    private String instanceGuid;
    private String instanceUuid;
    private String instanceName;
}
