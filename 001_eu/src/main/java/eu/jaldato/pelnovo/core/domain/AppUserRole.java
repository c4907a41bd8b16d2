package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.enums.Privilege;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A role of the management server's access control: its privileges and the instances (contexts)
 * they are limited to. The field rootAccess gets the accessors isRootAccess and setRootAccess.
 */
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class AppUserRole implements ICLIPrintableEntity {

    private String guid;
    private String name;
    private String description;
    private boolean deletable;
    private boolean rootAccess;
    private List<Privilege> privileges;
    private List<PrivilegeContext> privilegeContexts;
}
