/*
 * Yields the name of each user group returned by AppUserGroupService, querying the service anew
 * for every iterator.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class AppUserGroupCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // The null filter runs after mapping, so groups without a name contribute nothing to the
        // result.
        return AppUserGroupService.list(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
