/*
 * Yields restore job names from the same query that RestoreJobCandidates runs, with null names
 * dropped.
 */
package eu.jaldato.pelnovo.cli.completioncandidates;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.RestoreJobService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class RestoreJobCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Names are not deduplicated, so two jobs that share a name both appear, and the query
        // re-runs on each iterator() call.
        return RestoreJobService.listRestoreJobs(false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
