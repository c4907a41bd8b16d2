/*
 * Pairs one role with the list of privileges it grants.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also needs the role, the list and its elements to be serializable. No
 * serialVersionUID is declared, so the default computed one applies.
 */
public class RoleWithPrivileges implements Serializable {

    private EnumNameAndDescription role;

    private List<EnumNameAndDescription> privileges;

    public EnumNameAndDescription getRole() {
        return role;
    }

    public List<EnumNameAndDescription> getPrivileges() {
        return privileges;
    }

    public void setRole(EnumNameAndDescription role) {
        this.role = role;
    }

    public void setPrivileges(List<EnumNameAndDescription> privileges) {
        this.privileges = privileges;
    }
}
