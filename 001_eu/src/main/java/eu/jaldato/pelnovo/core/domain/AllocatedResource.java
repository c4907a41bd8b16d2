/*
 * Mutable holder linking a resource string to the protected entity it belongs to, together with a
 * guid and a count of removal attempts. The two-argument constructor leaves guid and
 * removalAttempts null.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.dto.NameGuidAndType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class AllocatedResource {
    private String guid;
    private String resource;
    private Integer removalAttempts;
    private NameGuidAndType protectedEntity;

    public AllocatedResource(String resource, NameGuidAndType protectedEntity) {
        this.resource = resource;
        this.protectedEntity = protectedEntity;
    }

    @Override
    public String toString() {
        // Prints guid, resource and protectedEntity only; removalAttempts does not appear in the
        // output.
        return "AllocatedResource{" +
                "guid='" + guid + '\'' +
                ", resource='" + resource + '\'' +
                ", protectedEntity=" + protectedEntity +
                '}';
    }
}
