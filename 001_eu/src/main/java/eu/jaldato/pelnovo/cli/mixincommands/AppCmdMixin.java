/*
 * Picocli mixin that lets a command pick one application execution configuration by guid or by
 * name. Picocli populates the nested holder while parsing. getGuid then loads the configuration
 * list from ApplicationCmdExecService and hands the holder and the list to Finder.findGuid, so it
 * must run after parsing.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.AppCmdCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.AppCmdCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ApplicationCmdExecService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class AppCmdMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1, so exactly one of -acg or -acn must appear on the command
     * line.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private ApplicationCmdGuidOrName applicationCmdGuidOrName;

    private static class ApplicationCmdGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-acg", "--app-conf-guid"}, required = true, description = "Application execution configuration guid", completionCandidates = AppCmdCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-acn", "--app-conf-name"}, required = true, description = "Application execution configuration name", completionCandidates = AppCmdCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new AppCmdMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Name words split on spaces are joined back with single spaces, so -acn nightly run
            // becomes "nightly run". If only -acg was given, the list is null and StringUtils.join
            // returns null.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return this.guid;
        }
    }

    @Override
    public String getGuid() {
        // Fetches a fresh list on every call, so each resolution reflects the service's current
        // entries.
        List<ICLIPrintableEntity> list = ApplicationCmdExecService.listAppCmd(false, true);
        return Finder.findGuid(applicationCmdGuidOrName, list);
    }

}
