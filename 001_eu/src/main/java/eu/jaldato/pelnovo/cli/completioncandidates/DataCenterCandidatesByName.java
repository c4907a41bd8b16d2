/*
 * Yields the names of the data centers from the same query that DataCenterCandidates uses,
 * dropping null names.
 */
package eu.jaldato.pelnovo.cli.completioncandidates;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.DataCenterService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class DataCenterCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Each call re-runs the query, and duplicate names are kept because nothing here removes
        // them.
        return DataCenterService.listAllDataCenters(false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
