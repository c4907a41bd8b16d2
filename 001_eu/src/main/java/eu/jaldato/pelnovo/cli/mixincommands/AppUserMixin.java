/*
 * Picocli mixin that lets a command pick one user by guid or by name and resolves the choice to a
 * guid. Picocli populates the nested holder during parsing. getGuid then fetches the user list
 * from AppUserService and passes it with the holder to Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.AppUserCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.AppUserCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.AppUserService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class AppUserMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1, so exactly one of -ug or -un must be supplied.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private AppUserGuidOrName appUserGuidOrName;

    /**
     * Lombok generates getUserGuid and getUserName in addition to the interface methods.
     */
    @Getter
    private static class AppUserGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-ug", "--user-guid"}, required = true, description = "User guid", completionCandidates = AppUserCandidates.class)
        public String userGuid;

        @CommandLine.Option(names = {"-un", "--user-name"}, required = true, description = "User name", completionCandidates = AppUserCandidatesByName.class, split = " ", arity = "1..*")
        List<String> userName;

        public static void main(String[] args) {
            new CommandLine(new AppUserMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Joins the space-split user name, so -un jane doe becomes "jane doe". It returns null
            // if -un was not given.
            return StringUtils.join(userName, " ");
        }

        @Override
        public String getGuid() {
            return this.userGuid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = AppUserService.list(false, true);
        return Finder.findGuid(appUserGuidOrName, list);
    }
}
