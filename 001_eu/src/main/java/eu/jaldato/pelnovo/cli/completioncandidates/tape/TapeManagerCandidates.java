/*
 * Gives the GUIDs of the tape managers from the manager list query, filtering out null GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.tape;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TapeManagerCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Each iterator() call repeats the manager query and snapshots the non-null GUIDs, so no
        // state is held between calls.
        return TapeInfrastructureService.getTapeManagerList(false, true).stream().map(ICLIPrintableEntity::getGuid).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
