/*
 * Yields the GUID of each entry from the tape list query, dropping any entry whose GUID is null.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.tape;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TapeCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Each call re-runs the query and collects the results into a list, so every iterator
        // walks its own fresh snapshot.
        return TapeInfrastructureService.getTapeList(false, true).stream().map(ICLIPrintableEntity::getGuid).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
