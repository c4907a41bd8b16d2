/*
 * Resolves an optional application backup schedule, given by guid or by a multi-word name, to its
 * guid. The group has no multiplicity, so picocli leaves the field null when neither option is
 * given, and getGuid then returns null without querying. Otherwise getGuid lists the APP_BACKUP
 * schedules, lets Finder.findGuid pick the guid, and clears the caches of both completion
 * candidate classes.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleApplicationBackupPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.schedules.ScheduleApplicationBackupPolicyCandidatesByName;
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
public class ApplicationPolicyScheduleMixin implements SingleArgMixin {
    /**
     * No multiplicity is set, so the group is optional and the field stays null when neither
     * option appears. exclusive = true still rejects giving both -sg and -sn.
     */
    @ArgGroup(exclusive = true)
    private ApplicationPolicyScheduleGuidOrName applicationPolicyScheduleGuidOrName;

    private static class ApplicationPolicyScheduleGuidOrName implements GetGuidOrName {

        @Option(names = {"-sg", "--schedule-guid"}, required = false, description = "Application schedule guid", completionCandidates = ScheduleApplicationBackupPolicyCandidates.class)
        public String guid;
        /**
         * Tokens after -sn are collected until the next option, so -sn nightly apps gives
         * [nightly, apps], and getName returns "nightly apps".
         */
        @Option(names = {"-sn", "--schedule-name"}, required = false, description = "Application schedule name", completionCandidates = ScheduleApplicationBackupPolicyCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new ApplicationPolicyScheduleMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(name, " ");
        }
        public String getGuid() { return guid; }
    }
    public String getGuid() {
        if (applicationPolicyScheduleGuidOrName == null) {
            return null;
        }
        // Only schedules of type APP_BACKUP are listed, so a guid or name that belongs to another
        // schedule type is matched against this narrower list.
        List<ICLIPrintableEntity> list = ScheduleService.listSchedules(ScheduleType.APP_BACKUP, false, true);
        String guid = Finder.findGuid(applicationPolicyScheduleGuidOrName, list);
        // The caches are cleared only on the non-null path; when no option was given, the early
        // return leaves both caches as they were.
        ScheduleApplicationBackupPolicyCandidates.clearCache();
        ScheduleApplicationBackupPolicyCandidatesByName.clearCache();
        return guid;
    }
}
