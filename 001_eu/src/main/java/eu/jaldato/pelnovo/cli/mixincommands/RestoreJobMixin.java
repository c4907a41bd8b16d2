/*
 * Adds required restore job options to a picocli command and resolves them to a job guid. Picocli
 * fills the nested group from -jg or the space-split -jn words, and getName rebuilds the name.
 * getGuid fetches restore jobs from RestoreJobService and lets Finder match the group against a
 * copy of that list.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.RestoreJobCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.RestoreJobCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.cliservices.RestoreJobService;
import eu.jaldato.pelnovo.core.domain.RestoreJob;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class RestoreJobMixin implements SingleArgMixin {

    /**
     * Multiplicity 1 requires exactly one of -jg or -jn, so the group is set whenever parsing
     * succeeds.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public RestoreJobGuidOrName restoreJobGuidOrName;

    @Getter
    public static class RestoreJobGuidOrName implements GetGuidOrName{

        @Option(names = {"-jg", "--job-guid"}, description = "Restore job guid", completionCandidates = RestoreJobCandidates.class)
        public String hvGuid;

        @Option(names = {"-jn", "--job-name"}, split = " ", arity = "1..*", description = "Restore job name", completionCandidates = RestoreJobCandidatesByName.class)
        public List<String> hvName;

        public static void main(String[] args) {
            new CommandLine(new RestoreJobMixin()).execute(args);
        }

        @Override
        public String getName() {
            // The tokens are joined with single spaces. Tokens a and b give "a b".
            // Characters in the job name itself are kept as given.
            return hvName == null ? "" : StringUtils.join(hvName, " ");    //list to string joined by spaces
        }

        @Override
        public String getGuid() {
            return hvGuid;
        }
    }

    @Override
    public String getGuid() {
        List<RestoreJob> list = RestoreJobService.listRestoreJobs(false, true);
        // List.copyOf copies the RestoreJob list into an unmodifiable list and throws
        // NullPointerException on a null list or a null element.
        return Finder.findGuid(restoreJobGuidOrName, List.copyOf(list));
    }
}
