/*
 * Yields the GUIDs of the service providers from
 * Microsoft365ProviderService.serviceProvidersList(false, true), re-queried per iterator() call,
 * with null GUIDs filtered out before the values are collected.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.m365;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;

import java.util.Iterator;
import java.util.Objects;

public class Microsoft365ProviderCandidates implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        return Microsoft365ProviderService.serviceProvidersList(false, true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .toList()
                .iterator();
    }
}
