/*
 * Supplies VM flavor names from VMFlavorService as completion candidates. The list is rebuilt on
 * each iterator call.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VMFlavorService;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class VMFlavorsCandidatesByName implements Iterable<String> {

    public Iterator<String> iterator() {

        var entities = VMFlavorService.list(false, true);
        // No null filter is applied, so each flavor contributes its name exactly as getName
        // returns it, and duplicates are kept.
        List<String> names = entities.stream()
                .map(ICLIPrintableEntity::getName)
                .collect(Collectors.toList());
        return names.iterator();
    }
}
