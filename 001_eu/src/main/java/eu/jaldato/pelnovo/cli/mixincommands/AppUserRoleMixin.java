/*
 * Picocli mixin that lets a command pick one application role by guid or by name and resolves it
 * to a guid. Picocli fills the nested holder while parsing. getGuid then fetches the role list
 * from AppUserRoleService and passes the holder and list to Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.AppUserRoleCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.AppUserRoleCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class AppUserRoleMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1, so exactly one of -arg or -arn must appear.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private AppRoleGuidOrName appRoleGuidOrName;

    private static class AppRoleGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-arg", "--app-role-guid"}, required = true, description = "Application role guid", completionCandidates = AppUserRoleCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-arn", "--app-role-name"}, required = true, description = "Application role name", completionCandidates = AppUserRoleCandidatesByName.class, split = " ", arity = "1..*")
        List<String> name;

        public static void main(String[] args) {
            new CommandLine(new AppUserRoleMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Joins the space-split role name words with single spaces, so -arn read only gives
            // "read only". The result is null when -arn was absent.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return this.guid;
        }
    }

    @Override
    public String getGuid() {
        // Loads the role list on each call before handing it to Finder.findGuid, so it must run
        // after parsing has filled the holder.
        List<ICLIPrintableEntity> list = AppUserRoleService.list(false, true);
        return Finder.findGuid(appRoleGuidOrName, list);

    }

}
