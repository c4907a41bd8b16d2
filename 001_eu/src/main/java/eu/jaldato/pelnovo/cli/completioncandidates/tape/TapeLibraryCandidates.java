/*
 * Produces the GUIDs of the tape libraries returned by the library list query, with null GUIDs
 * removed.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.tape;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.TapeInfrastructureService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class TapeLibraryCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // The library list is fetched on every iterator() call and copied into a list, so each
        // iteration sees current data.
        return TapeInfrastructureService.getTapeLibraryList(false, true).stream().map(ICLIPrintableEntity::getGuid).filter(Objects::nonNull).collect(Collectors.toList()).iterator();
    }
}
