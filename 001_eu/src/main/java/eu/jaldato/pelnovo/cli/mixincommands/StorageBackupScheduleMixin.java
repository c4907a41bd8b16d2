/*
 * Lets a command optionally name a storage backup schedule by GUID or by a multi-word name. The
 * option group is exclusive but has no multiplicity, so picocli leaves it null when neither option
 * is passed. getGuid checks for that first; otherwise it lists STORAGE_BACKUP schedules through
 * ScheduleService and resolves the group with Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleStorageBackupPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleStorageBackupPolicyCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@picocli.CommandLine.Command
public class StorageBackupScheduleMixin implements SingleArgMixin {

    /**
     * With no multiplicity the group is optional: zero or one of -sg and -sn may appear, never
     * both.
     */
    @picocli.CommandLine.ArgGroup(exclusive = true)
    public ScheduleGuidOrName scheduleGuidOrName;

    public static class ScheduleGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-sg", "--schedule-guid"}, required = false, description = "Storage backup schedule guid", completionCandidates = ScheduleStorageBackupPolicyCandidates.class)
        @Getter
        public String scheduleGuid;
        /**
         * Words are split on spaces and later rejoined by getName, so -sn nightly run yields
         * "nightly run".
         */
        @picocli.CommandLine.Option(names = {"-sn", "--schedule-name"}, required = false, description = "Storage backup schedule name", completionCandidates = ScheduleStorageBackupPolicyCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        List<String> scheduleName;

        public static void main(String[] args) {
            new picocli.CommandLine(new StorageBackupScheduleMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(scheduleName, " ");
        }

        @Override
        public String getGuid() {
            return scheduleGuid;
        }
    }

    /**
     * Returns null when no schedule option was given and skips the service call entirely, so
     * callers must accept a null GUID.
     */
    @Override
    public String getGuid() {
        if (scheduleGuidOrName == null) return null;
        List<ICLIPrintableEntity> list = ScheduleService.listSchedules(ScheduleType.STORAGE_BACKUP, false, true);
        return Finder.findGuid(scheduleGuidOrName, list);
    }
}
