/*
 * Lists the GUIDs of the tape locations from the location list query, dropping any location
 * without a GUID.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.tape;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TapeLocationCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // The query is repeated for every iterator() call, and the resulting GUIDs are gathered
        // into a list first.
        return TapeInfrastructureService.getTapeLocationList(false, true).stream().map(ICLIPrintableEntity::getGuid).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
