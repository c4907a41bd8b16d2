/*
 * Serializable pairing of one role with a list of privileges, each held as a name and description.
 */
package eu.jaldato.pelnovo.core.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class RoleWithPrivileges implements Serializable {
    private EnumNameAndDescription role;
    private List<EnumNameAndDescription> privileges;
}
