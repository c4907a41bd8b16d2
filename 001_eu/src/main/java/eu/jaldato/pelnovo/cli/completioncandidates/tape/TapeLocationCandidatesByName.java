/*
 * Lists the names of the tape locations from the location list query, dropping any location whose
 * name is null.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.tape;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TapeLocationCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Every call fetches the locations again; duplicates are kept, so two locations with one
        // name give that name twice.
        return TapeInfrastructureService.getTapeLocationList(false, true).stream().map(ICLIPrintableEntity::getName).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
