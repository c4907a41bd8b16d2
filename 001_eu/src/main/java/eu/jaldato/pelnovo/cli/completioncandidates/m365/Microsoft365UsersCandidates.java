/*
 * Yields the same values as Microsoft365UserCandidates: the non-null GUIDs of the users from
 * listUsers(false, true), read from the service again each time iterator() is called.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.m365;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class Microsoft365UsersCandidates implements Iterable<String>{
    @Override
    public Iterator<String> iterator() {
        return Microsoft365EntityService.listUsers(false, true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
