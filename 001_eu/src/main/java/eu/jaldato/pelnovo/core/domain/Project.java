/*
 * Describes a project, with links to a manager, a quota and authentication domains, as a
 * builder-made bean compared by value across all seven fields.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Set;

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
public class Project implements ICLIPrintableEntity {
    private String guid;
    private String uuid;
    private String name;
    private boolean active;
    private NameAndGuid hvManager;
    private NameAndGuid quota;
    private Set<NameAndGuid> authenticationDomains;

    @Override
    public String toString() {
        // Leaves out the manager, quota and domains; name "p", guid "g", uuid "u" and active true
        // give "p (g)[u], active = true".
        return String.format("%s (%s)[%s], active = %s", name, guid, uuid, active);
    }
}
