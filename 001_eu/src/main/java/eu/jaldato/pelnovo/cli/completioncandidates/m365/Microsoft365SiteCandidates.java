/*
 * Yields the GUIDs of the sites from Microsoft365EntityService.listSites(false, true), asking the
 * service again on every iterator() call and omitting any site whose GUID is null.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.m365;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365EntityService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class Microsoft365SiteCandidates implements Iterable<String>{
    @Override
    public Iterator<String> iterator() {
        return Microsoft365EntityService.listSites(false, true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
