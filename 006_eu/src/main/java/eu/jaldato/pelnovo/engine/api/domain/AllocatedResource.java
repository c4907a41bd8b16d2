/*
 * Mutable record of a resource allocated for a protected entity, with the nodes it is allocated on
 * and removal attempt counts. Lombok generates getters, setters and a no-argument constructor.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;

import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class AllocatedResource
{
    private String guid;
    private String resource;
    private Integer removalAttempts;
    private NameGuidAndType protectedEntity;
    private Set<AllocatedResourceNode> allocatedResourceNodes;

    /**
     * Leaves guid, removalAttempts and allocatedResourceNodes null until set.
     */
    public AllocatedResource(String resource, NameGuidAndType protectedEntity) {
        this.resource = resource;
        this.protectedEntity = protectedEntity;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so each AllocatedResourceNode appears in
        // its readable form.
        return "AllocatedResource{guid='" + guid + "', resource='" + resource + "', removalAttempts=" + removalAttempts
                + ", protectedEntity=" + protectedEntity + ", allocatedResourceNodes=" + allocatedResourceNodes + "}";
    }

}
