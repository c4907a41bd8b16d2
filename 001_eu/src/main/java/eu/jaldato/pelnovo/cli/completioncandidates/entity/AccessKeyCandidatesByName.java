/*
 * Fetches the access key list from AccessKeyService and yields each entry's name as a string, in
 * the order the service returns them.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.AccessKeyService;

import java.util.Iterator;
import java.util.stream.Collectors;

public class AccessKeyCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Nothing is cached, so every iteration triggers a new service query.
        return AccessKeyService.list(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .collect(Collectors.toList())
                .iterator();
    }
}
