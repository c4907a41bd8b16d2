/*
 * Yields the same values as Microsoft365UserCandidatesByName: the non-null user names from
 * listUsers(false, true), read from the service again each time iterator() is called.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.m365;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import java.util.Iterator;
import java.util.Objects;

public class Microsoft365UsersCandidatesByName implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        return Microsoft365EntityService.listUsers(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .toList()
                .iterator();
    }
}
