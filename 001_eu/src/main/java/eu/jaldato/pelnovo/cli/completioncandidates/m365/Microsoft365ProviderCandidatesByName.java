/*
 * Yields the names of the service providers from
 * Microsoft365ProviderService.serviceProvidersList(false, true), re-queried per iterator() call;
 * null names are dropped and the unmodifiable list rejects removal.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.m365;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;

import java.util.Iterator;
import java.util.Objects;

public class Microsoft365ProviderCandidatesByName implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        return Microsoft365ProviderService.serviceProvidersList(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .toList()
                .iterator();
    }
}
