/*
 * Yields the name of each hypervisor storage entry from HypervisorStorageService, fetching a fresh
 * list for every iterator.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.HypervisorStorageService;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

public class HypervisorStorageCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        // Entries whose name is null are skipped by the filter placed after the mapping.
        return HypervisorStorageService.list(false, true).stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
