/*
 * Yields the name of each entry from the tape list query, leaving out entries whose name is null.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.tape;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TapeCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // The service is queried anew on every call, and the list is built before iteration
        // starts, so later changes are not seen mid-walk.
        return TapeInfrastructureService.getTapeList(false, true).stream().map(ICLIPrintableEntity::getName).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
