/*
 * Yields the GUIDs of backup locations of type VM from BackupLocationService, skipping null GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.BackupLocationService;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class VmBackupLocationsCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Runs the same query as StorageBackupLocationsCandidates, but with ProtectedEntityType.VM
        // and no cache, so each iterator() call fetches the list again.
        return BackupLocationService.list(false, true, ProtectedEntityType.VM)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
