package eu.jaldato.pelnovo.cli.completioncandidates.schedules;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Offers recovery plan schedule names as completion values, listed anew on each iteration.
 */
public class ScheduleRecoveryPlanPolicyCandidatesByName implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        return ScheduleService.listSchedules(ScheduleType.VM_RESTORE, false, true)
                .stream()
                .map(ICLIPrintableEntity::getName)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
