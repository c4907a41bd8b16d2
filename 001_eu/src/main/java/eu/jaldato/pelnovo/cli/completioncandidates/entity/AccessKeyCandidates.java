/*
 * Fetches the access key list from AccessKeyService and yields each entry's guid as a string, in
 * the order the service returns them.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.AccessKeyService;

import java.util.Iterator;
import java.util.stream.Collectors;

public class AccessKeyCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // The service is queried again on every call, so each iteration reflects the current
        // access keys.
        return AccessKeyService.list(false, true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .collect(Collectors.toList())
                .iterator();
    }
}
