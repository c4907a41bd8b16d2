/*
 * Yields the GUIDs of the backups returned by StorageService.listAllAppBackups(), leaving out null
 * GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class StorageBackupsCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Unlike StorageBackupLocationsCandidates, nothing is cached here, and the service is
        // queried on each iterator() call.
        return StorageService.listAllAppBackups()
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
