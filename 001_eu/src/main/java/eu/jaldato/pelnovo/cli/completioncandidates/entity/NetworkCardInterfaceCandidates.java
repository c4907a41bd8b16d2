/*
 * Yields the guid of each network interface card listed by NetworkInterfaceCardService, with a new
 * query for every iterator.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.NetworkInterfaceCardService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class NetworkCardInterfaceCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Null guids are removed after mapping, so each returned value is non-null.
        return NetworkInterfaceCardService.list(false, true).stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
