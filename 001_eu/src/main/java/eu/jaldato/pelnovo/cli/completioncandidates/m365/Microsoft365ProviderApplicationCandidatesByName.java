/*
 * Yields the names of the provider applications from
 * getCloudServiceProvidersApplicationList(false, true), fetched fresh for each iterator() call;
 * null names are filtered out, and the returned iterator cannot remove elements.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.m365;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;

import java.util.Iterator;
import java.util.Objects;

public class Microsoft365ProviderApplicationCandidatesByName implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        return Microsoft365ProviderService.getCloudServiceProvidersApplicationList(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .toList()
                .iterator();
    }
}
