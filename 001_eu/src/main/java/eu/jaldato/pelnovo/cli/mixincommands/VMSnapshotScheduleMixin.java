/*
 * Lets a command identify one VM snapshot schedule, either by guid or by a name of one or more
 * words, and turns that choice into a guid. Picocli fills the nested group from the options.
 * getGuid then fetches the VM snapshot schedules through ScheduleService and hands the group and
 * that list to Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleVMSnapshotCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleVmSnapshotCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class VMSnapshotScheduleMixin implements SingleArgMixin {

    /**
     * The group is exclusive, so -sg and -sn cannot be given together. No multiplicity is set, so
     * picocli's default of 0..1 applies and the field stays null when neither option is given.
     */
    @ArgGroup(exclusive = true)
    public ScheduleGuidOrName scheduleGuidOrName;

    public static class ScheduleGuidOrName implements GetGuidOrName {

        @Getter
        @Option(names = {"-sg", "--schedule-guid"}, required = true, description = "VM snapshot schedule guid",
                completionCandidates = ScheduleVMSnapshotCandidates.class)
        public String scheduleGuid;

        /**
         * The name words are split on spaces into a list. For example, `-sn nightly vm` yields
         * [nightly, vm], and getName joins them back into "nightly vm".
         */
        @Getter
        @Option(names = {"-sn", "--schedule-name"}, required = true, description = "VM snapshot schedule name",
                completionCandidates = ScheduleVmSnapshotCandidatesByName.class, split = " ", arity = "1..*")
        List<String> scheduleName;

        public static void main(String[] args) {
            new CommandLine(new VMSnapshotScheduleMixin()).execute(args);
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

    @Override
    public String getGuid() {
        // Only schedules of type VM_SNAPSHOT are fetched, so a schedule of any other type is not
        // among the candidates handed to Finder.
        List<ICLIPrintableEntity> list = ScheduleService.listSchedules(ScheduleType.VM_SNAPSHOT, false, true);
        return Finder.findGuid(scheduleGuidOrName, list);
    }
}
