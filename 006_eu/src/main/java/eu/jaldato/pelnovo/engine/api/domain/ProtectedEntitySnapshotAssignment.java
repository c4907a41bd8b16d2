/*
 * Links a protected entity, one of its snapshots and a backup rule as name-and-guid references,
 * with a readable string joining all three.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedEntitySnapshotAssignment {
    private NameAndGuid protectedEntity;
    private NameAndGuid protectedEntitySnapshot;
    private NameAndGuid backupRule;

    @Override
    public String toString() {
        // Any unset reference prints as "null" through string concatenation rather than throwing.
        return protectedEntity + " - snapshot: "+ protectedEntitySnapshot + " - backup rule: " + backupRule;
    }
}
