/*
 * A printable project entity with guid, uuid, name, an active flag, and name-and-guid references
 * to an hvManager and a quota. Lombok generates its accessors, builder and constructors.
 */
package eu.jaldato.pelnovo.core;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Project implements ICLIPrintableEntity {

    private String guid;
    private String uuid;
    private String name;
    private boolean active;
    private NameAndGuid hvManager;
    private NameAndGuid quota;

    @Override
    public String toString() {
        return String.format("%s (%s)[%s], active = %s", name, guid, uuid, active);
    }
}
