/*
 * Supplies virtualization provider GUIDs as completion candidates. VirtualizationProvidersService
 * is queried again on each iterator call and nothing is cached.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class VirtualizationProvidersCandidates implements Iterable<String> {

    public VirtualizationProvidersCandidates() {
    }

    public Iterator<String> iterator() {

        var entities = VirtualizationProvidersService.list(false,true);
        // Every provider's GUID is collected as returned, with no null filtering, so the candidate
        // count equals the provider count.
        List<String> guids = entities.stream()
                .map(ICLIPrintableEntity::getGuid)
                .collect(Collectors.toList());
        return guids.iterator();
    }
}
