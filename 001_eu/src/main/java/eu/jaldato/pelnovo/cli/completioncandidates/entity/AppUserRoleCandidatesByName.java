/*
 * Yields the name of each user role returned by AppUserRoleService, re-reading the list for every
 * iterator.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class AppUserRoleCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Roles whose name is null are removed by the filter that follows the mapping.
        return AppUserRoleService.list(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
