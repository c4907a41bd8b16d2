/*
 * Supplies VM flavor GUIDs from VMFlavorService as completion candidates. They are fetched anew on
 * every iterator call, with no caching.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VMFlavorService;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class VMFlavorsCandidates implements Iterable<String> {

    public VMFlavorsCandidates() {
    }

    public Iterator<String> iterator() {

        var entities = VMFlavorService.list(false, true);
        // Unlike most candidate classes here, there is no null filter, so every flavor's GUID is
        // passed through exactly as returned.
        List<String> guids = entities.stream()
                .map(ICLIPrintableEntity::getGuid)
                .collect(Collectors.toList());
        return guids.iterator();
    }
}
