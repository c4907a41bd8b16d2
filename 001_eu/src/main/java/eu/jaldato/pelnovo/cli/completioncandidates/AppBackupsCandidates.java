/*
 * Yields the GUIDs of every application backup returned by ApplicationService.listAllAppBackups(),
 * skipping entries whose GUID is null.
 */
package eu.jaldato.pelnovo.cli.completioncandidates;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class AppBackupsCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // The list is fetched again on every iterator() call, and the returned iterator walks a
        // newly collected list rather than the service's own list.
        return ApplicationService.listAllAppBackups()
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
