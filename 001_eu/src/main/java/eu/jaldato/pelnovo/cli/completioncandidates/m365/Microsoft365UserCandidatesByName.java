/*
 * Yields the user names from Microsoft365EntityService.listUsers(false, true), gathered anew on
 * each iterator() call; null names are skipped and toList() makes the list unmodifiable.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.m365;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import java.util.Iterator;
import java.util.Objects;

public class Microsoft365UserCandidatesByName implements Iterable<String>{
    @Override
    public Iterator<String> iterator() {
        return Microsoft365EntityService.listUsers(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .toList()
                .iterator();
    }
}
