/*
 * Yields the GUIDs of the provider applications from
 * Microsoft365ProviderService.getCloudServiceProvidersApplicationList(false, true), fetched fresh
 * for each iterator() call, leaving out any application whose GUID is null.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.m365;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365ProviderService;

import java.util.Iterator;
import java.util.Objects;

public class Microsoft365ProviderApplicationCandidates implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        return Microsoft365ProviderService.getCloudServiceProvidersApplicationList(false, true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .toList()
                .iterator();
    }
}
