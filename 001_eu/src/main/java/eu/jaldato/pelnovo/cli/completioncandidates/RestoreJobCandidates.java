/*
 * Yields the GUIDs of restore jobs from RestoreJobService.listRestoreJobs(false, true), skipping
 * null GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.RestoreJobService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class RestoreJobCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Nothing is cached: each iterator() call queries the service again and returns an
        // iterator over a fresh list.
        return RestoreJobService.listRestoreJobs(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
