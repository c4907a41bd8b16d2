/*
 * Supplies schedule names as completion candidates. Each iterator call lists schedules through
 * ScheduleService with null as the first argument, drops null names, and keeps no state between
 * calls.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ScheduleCandidatesByName implements Iterable<String> {


    @Override
    public Iterator<String> iterator() {

        var entities = ScheduleService.listSchedules(null, false, true);
        List<String> names = entities.stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        return names.iterator();
    }
}
