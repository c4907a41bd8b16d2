/*
 * Supplies virtualization provider names as completion candidates. VirtualizationProvidersService
 * is queried anew on each iterator call and no state is kept between calls.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VirtualizationProvidersService;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class VirtualizationProvidersCandidatesByName implements Iterable<String> {

    public VirtualizationProvidersCandidatesByName() {
    }

    public Iterator<String> iterator() {

        var entities = VirtualizationProvidersService.list(false, true);
        // No null filter is applied, so each provider yields exactly one entry; duplicate names
        // appear once per provider.
        List<String> names = entities.stream()
                .map(ICLIPrintableEntity::getName)
                .collect(Collectors.toList());
        return names.iterator();
    }
}
