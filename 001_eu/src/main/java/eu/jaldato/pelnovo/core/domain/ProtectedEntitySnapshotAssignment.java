/*
 * Records which snapshot of a protected entity belongs to which backup rule, each side held as a
 * name-and-guid pair, with Lombok supplying the accessors and both constructors.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ProtectedEntitySnapshotAssignment {

    private NameAndGuid protectedEntity;
    private NameAndGuid protectedEntitySnapshot;
    private NameAndGuid backupRule;

    @Override
    public String toString() {
        // Plain concatenation prints a null part as the text null instead of failing.
        return protectedEntity + " - snapshot: " + protectedEntitySnapshot + " - backup rule: " + backupRule;
    }
}
