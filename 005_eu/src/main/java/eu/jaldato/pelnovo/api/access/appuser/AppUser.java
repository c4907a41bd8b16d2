package eu.jaldato.pelnovo.api.access.appuser;

import eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToMany;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * A user of the management server; its groups' roles give its privileges.
 */
@Getter
@Setter
@Entity
public class AppUser extends AbstractEntity {

    String login;

    String firstName;

    String lastName;

    boolean active = true;

    @ManyToMany(mappedBy = "users")
    Set<AppUserGroup> groups = new HashSet<>();

    @Override
    public String getAuditEntityName() {
        return login;
    }
}
