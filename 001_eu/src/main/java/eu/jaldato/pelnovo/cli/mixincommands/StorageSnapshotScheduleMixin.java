/*
 * Lets a command optionally refer to a storage snapshot schedule by GUID or by a multi-word name.
 * The exclusive group has no multiplicity, so it stays null when neither option is passed, and
 * getGuid then returns null. Otherwise getGuid lists STORAGE_SNAPSHOT schedules through
 * ScheduleService and resolves the group with Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleStorageSnapshotPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleStorageSnapshotPolicyCandidatesByName;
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
public class StorageSnapshotScheduleMixin implements SingleArgMixin {

    /**
     * The group itself is optional: leaving out both -sg and -sn still parses, while giving both
     * is rejected.
     */
    @picocli.CommandLine.ArgGroup(exclusive = true)
    public ScheduleGuidOrName scheduleGuidOrName;

    public static class ScheduleGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-sg", "--schedule-guid"}, required = true, description = "Storage snapshot schedule guid", completionCandidates = ScheduleStorageSnapshotPolicyCandidates.class)
        @Getter
        public String scheduleGuid;
        @picocli.CommandLine.Option(names = {"-sn", "--schedule-name"}, required = true, description = "Storage snapshot schedule name", completionCandidates = ScheduleStorageSnapshotPolicyCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        List<String> scheduleName;

        public static void main(String[] args) {
            new picocli.CommandLine(new StorageSnapshotScheduleMixin()).execute(args);
        }

        @Override
        public String getName() { return StringUtils.join(scheduleName, " "); }

        @Override
        public String getGuid() { return scheduleGuid; }
    }

    @Override
    public String getGuid() {
        // This null guard covers the case where neither option appeared, and it skips the
        // ScheduleService call.
        if (scheduleGuidOrName == null) return null;
        List<ICLIPrintableEntity> list = ScheduleService.listSchedules(ScheduleType.STORAGE_SNAPSHOT, false, true);
        return Finder.findGuid(scheduleGuidOrName, list);
    }
}
