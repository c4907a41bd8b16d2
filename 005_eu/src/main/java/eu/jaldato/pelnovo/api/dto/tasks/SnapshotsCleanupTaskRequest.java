package eu.jaldato.pelnovo.api.dto.tasks;

import eu.jaldato.pelnovo.api.dto.NameAndGuid;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Which entities' leftover snapshots to remove (none named: every entity with snapshots), and
 * whether the periodic check asks.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SnapshotsCleanupTaskRequest {

    private Set<NameAndGuid> protectedEntities;

    private boolean periodic;
}
