/*
 * Picocli mixin that lets a command name one or more applications by guid, by name, or by both.
 * Picocli fills the nested holder during parsing. getGuid and getGuids each fetch the application
 * list from ApplicationService and pass it with the holder to Finder.findGuid or Finder.findGuids.
 * Because the list is fetched per call, calling both methods queries the service twice.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.ApplicationCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.ApplicationCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ApplicationService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class AppMixin implements SingleArgMixin, MultipleArgsMixin {

    /**
     * Non-exclusive group: neither option is marked required, so either or both may be given, and
     * the group itself must occur once.
     */
    @CommandLine.ArgGroup(exclusive = false, multiplicity = "1")
    public ApplicationGuidOrName applicationGuidOrName;

    public static class ApplicationGuidOrName implements GetGuidOrName {

        /**
         * Takes one or more guid values without splitting. Each value stays a separate list
         * element until getGuid joins them.
         */
        @CommandLine.Option(names = {"-ag", "--app-guid"}, description = "Application guid", completionCandidates = ApplicationCandidates.class, arity = "1..*")
        List<String> guid;

        @CommandLine.Option(names = {"-an", "--app-name"}, description = "Application name", completionCandidates = ApplicationCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new AppMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            // Joins all guids with single spaces, so -ag a1 b2 gives "a1 b2". It returns null if
            // -ag was absent.
            return StringUtils.join(guid, " ");
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = ApplicationService.listApp(false, true);
        return Finder.findGuid(applicationGuidOrName, list);
    }

    @Override
    public List<String> getGuids() {
        // Resolves the same parsed holder through Finder.findGuids to return a list of guids
        // instead of a single joined one.
        List<ICLIPrintableEntity> list = ApplicationService.listApp(false, true);
        return Finder.findGuids(applicationGuidOrName, list);
    }
}
