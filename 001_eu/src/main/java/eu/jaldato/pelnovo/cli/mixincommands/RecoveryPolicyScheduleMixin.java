/*
 * Adds schedule options to a picocli command and resolves them to a VM restore schedule guid,
 * using the same options and lookup as RecoveryPlanScheduleMixin. The group field and its class
 * are private; picocli sets them reflectively, and only getGuid exposes the result. getGuid
 * fetches VM_RESTORE schedules from ScheduleService and lets Finder match the group against them.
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

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class RecoveryPolicyScheduleMixin implements SingleArgMixin {

    /**
     * Without a multiplicity the group is optional, so the field is null if neither -sg nor -sn is
     * given.
     */
    @ArgGroup(exclusive = true)
    private RecoveryPolicyScheduleGuidOrName recoveryPolicyScheduleGuidOrName;

    private static class RecoveryPolicyScheduleGuidOrName implements GetGuidOrName {

        @Option(names = {"-sg", "--schedule-guid"}, required = true, description = "Recovery plan schedule guid", completionCandidates = ScheduleRecoveryPlanPolicyCandidates.class)
        public String guid;

        @Option(names = {"-sn", "--schedule-name"}, required = true, split = " ", arity = "1..*", description = "Recovery plan schedule name", completionCandidates = ScheduleRecoveryPlanPolicyCandidatesByName.class)
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new RecoveryPolicyScheduleMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Joins the split tokens with spaces, so -sn night run gives "night run". With no name
            // given, the result is null.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = ScheduleService.listSchedules(ScheduleType.VM_RESTORE, false, true);
        return Finder.findGuid(recoveryPolicyScheduleGuidOrName, list);
    }
}
