/*
 * Adds schedule options to a picocli command and resolves them to the guid of a VM restore
 * schedule. Picocli fills the nested group from -sg or the space-split -sn words, and getName
 * joins them. getGuid fetches VM_RESTORE schedules from ScheduleService and lets Finder match the
 * group against them.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleRecoveryPlanPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleRecoveryPlanPolicyCandidatesByName;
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
public class RecoveryPlanScheduleMixin implements SingleArgMixin {

    /**
     * Multiplicity defaults to 0..1, so this field can be null when neither option is given, and
     * that null is passed to Finder as is.
     */
    @ArgGroup(exclusive = true)
    public ScheduleGuidOrName scheduleGuidOrName;

    @Getter
    public static class ScheduleGuidOrName implements GetGuidOrName {

        /**
         * RecoveryPolicyScheduleMixin declares the same -sg and -sn names, so picocli rejects a
         * command that mixes in both.
         */
        @Option(names = {"-sg", "--schedule-guid"}, required = true, description = "Recovery plan schedule guid", completionCandidates = ScheduleRecoveryPlanPolicyCandidates.class)
        public String scheduleGuid;

        @Option(names = {"-sn", "--schedule-name"}, required = true, split = " ", arity = "1..*", description = "Recovery plan schedule name", completionCandidates = ScheduleRecoveryPlanPolicyCandidatesByName.class)
        List<String> scheduleName;

        public static void main(String[] args) {
            new CommandLine(new RecoveryPlanScheduleMixin()).execute(args);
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
        List<ICLIPrintableEntity> list = ScheduleService.listSchedules(ScheduleType.VM_RESTORE, false, true);
        return Finder.findGuid(scheduleGuidOrName, list);
    }
}
