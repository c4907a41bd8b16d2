/*
 * Yields the GUIDs of the data centers returned by DataCenterService.listAllDataCenters(false,
 * true), leaving out null GUIDs.
 */
package eu.jaldato.pelnovo.cli.completioncandidates;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.DataCenterService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class DataCenterCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Nothing is cached, so each iterator() call queries the service again; order follows the
        // service's list.
        return DataCenterService.listAllDataCenters(false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
