/*
 * Resolves a Microsoft 365 schedule, given by a -msg guid or a -msn name, into a guid. getGuid
 * takes the cloud schedule list from ScheduleService and passes it, with the parsed options, to
 * findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.schedules.Microsoft365ScheduleBackupPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.schedules.Microsoft365ScheduleBackupPolicyCandidatesByName;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.cli.utils.Finder.findGuid;
import static org.apache.commons.lang3.StringUtils.join;

@Command
public class Microsoft365BackupScheduleMixin implements SingleArgMixin {

    /**
     * No multiplicity is set, so picocli's default of 0..1 applies. The group may be omitted,
     * which leaves this field null when getGuid hands it to findGuid, and because the group is
     * exclusive the two options may not both be given.
     */
    @ArgGroup(exclusive = true)
    private Microsoft365ScheduleBackupPolicyGuidOrName microsoft365ScheduleGuidOrName;

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = ScheduleService.listCloudSchedules(false, true);
        return findGuid(microsoft365ScheduleGuidOrName, list);
    }

    private static class Microsoft365ScheduleBackupPolicyGuidOrName implements GetGuidOrName {

        /**
         * required=true inside the exclusive group means that whenever the group is present,
         * exactly one of these options must be given.
         */
        @Option(names = {"-msg", "--m365-schedule-guid"}, required = true, description = "Microsoft 365 schedule guid",
                completionCandidates = Microsoft365ScheduleBackupPolicyCandidates.class)
        public String guid;

        /**
         * For example, -msn nightly run splits into [nightly, run], which getName rejoins as
         * nightly run.
         */
        @Option(names = {"-msn", "--m365-schedule-name"}, required = true, description = "Microsoft 365 schedule name",
                completionCandidates = Microsoft365ScheduleBackupPolicyCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new Microsoft365BackupScheduleMixin()).execute(args);
        }

        @Override
        public String getName() {
            return join(name, " ");
        }

        @Override
        public String getGuid() {
            return guid;
        }
    }
}
