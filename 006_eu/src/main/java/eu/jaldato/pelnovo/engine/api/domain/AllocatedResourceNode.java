/*
 * Mutable pair of a node and its removal attempt count, used inside AllocatedResource;
 * removalAttempts may be null.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class AllocatedResourceNode
{
    private NameAndGuid node;
    private Integer removalAttempts;

    @Override
    public String toString() {
        return "AllocatedResourceNode{node=" + node + ", removalAttempts=" + removalAttempts + "}";
    }

}
