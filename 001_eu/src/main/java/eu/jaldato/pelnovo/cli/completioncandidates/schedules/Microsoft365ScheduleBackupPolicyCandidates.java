package eu.jaldato.pelnovo.cli.completioncandidates.schedules;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Offers Microsoft 365 backup schedule GUIDs as completion values, listed anew on each iteration.
 */
public class Microsoft365ScheduleBackupPolicyCandidates implements Iterable<String> {

    @Override
    public Iterator<String> iterator() {
        return ScheduleService.listSchedules(ScheduleType.CLOUD_BACKUP, false, true)
                .stream()
                .map(ICLIPrintableEntity::getGuid)
                .filter(Objects::nonNull)
                .collect(Collectors.toList())
                .iterator();
    }
}
