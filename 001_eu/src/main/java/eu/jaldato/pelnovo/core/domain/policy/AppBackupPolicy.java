/*
 * Holds an application backup policy: the applications it covers as name-and-GUID pairs and a set
 * of app backup rules. Both start empty rather than null.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AppBackupPolicy extends Policy<AppBackupRule> {

    private List<NameAndGuid> apps = new ArrayList<>();
    private Set<AppBackupRule> rules = new HashSet<>();

    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        return clazz.equals(Application.class);
    }

}
