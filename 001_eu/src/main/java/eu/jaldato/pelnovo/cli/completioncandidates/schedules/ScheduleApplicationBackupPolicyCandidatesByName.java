package eu.jaldato.pelnovo.cli.completioncandidates.schedules;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Offers application backup schedule names as completion values. They are held in a static list,
 * filled on first use and emptied by clearCache once a command has resolved its schedule.
 */
public class ScheduleApplicationBackupPolicyCandidatesByName implements Iterable<String> {
    private static List<String> cache = new LinkedList<>();

    @Override
    public Iterator<String> iterator() {
        if (cache.isEmpty()) {
            cache = ScheduleService.listSchedules(ScheduleType.APP_BACKUP, false, true)
                    .stream()
                    .map(ICLIPrintableEntity::getName)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }
        return cache.iterator();
    }

    public static void clearCache() {
        cache.clear();
    }
}
