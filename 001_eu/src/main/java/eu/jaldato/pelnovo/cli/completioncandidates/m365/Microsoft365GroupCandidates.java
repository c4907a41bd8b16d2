/*
 * Yields the GUIDs of the groups from Microsoft365EntityService.listGroups(false, true), queried
 * again on each iterator() call; entries whose GUID is null are dropped, so every value yielded is
 * a real identifier.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.m365;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class Microsoft365GroupCandidates implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        return Microsoft365EntityService.listGroups(false,true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
