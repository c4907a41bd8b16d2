/*
 * Gives the names of the tape managers from the manager list query, filtering out managers whose
 * name is null.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.tape;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TapeManagerCandidatesByName implements Iterable<String> {


    @Override
    public Iterator<String> iterator() {
        // The manager list is queried on each call; an entry with a null name is skipped rather
        // than passed on as null.
        return TapeInfrastructureService.getTapeManagerList(false, true).stream().map(ICLIPrintableEntity::getName).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
