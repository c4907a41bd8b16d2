/*
 * Supplies quota names as completion candidates. QuotaService is listed afresh on each iterator
 * call and entries whose name is null are filtered out, so the candidates always match the current
 * quotas.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.QuotaService;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class QuotaCandidatesByName implements Iterable<String> {

    public Iterator<String> iterator() {

        var entities = QuotaService.list(false,true);
        List<String> names = entities.stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        return names.iterator();
    }
}
