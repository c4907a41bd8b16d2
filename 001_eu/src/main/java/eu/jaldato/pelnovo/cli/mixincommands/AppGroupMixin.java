/*
 * Picocli mixin that lets a command pick one access group by guid or by name and turns that choice
 * into a guid. Picocli fills the nested holder during parsing. getGuid then fetches the group list
 * from AppUserGroupService and gives the holder and list to Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.AppUserGroupCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.AppUserGroupCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class AppGroupMixin implements SingleArgMixin {

    /**
     * Exclusive with multiplicity 1, so exactly one of -agg or -agn is accepted and one is
     * required.
     */
    @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    private ApplicationGuidOrName appGroupGuidOrName;

    /**
     * Lombok adds getAppGroupGuid and getAppGroupName alongside the interface methods, which
     * expose the same two fields.
     */
    @Getter
    private static class ApplicationGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-agg", "--app-group-guid"}, required = true, description = "Access Group guid", completionCandidates = AppUserGroupCandidates.class)
        public String appGroupGuid;

        @CommandLine.Option(names = {"-agn", "--app-group-name"}, required = true, description = "Access Group name", completionCandidates = AppUserGroupCandidatesByName.class, split = " ", arity = "1..*")
        List<String> appGroupName;

        public static void main(String[] args) {
            new CommandLine(new AppGroupMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Rejoins the space-split name: -agn ops team yields [ops, team] and then "ops team".
            // It returns null when -agn was not given.
            return StringUtils.join(appGroupName, " ");
        }

        @Override
        public String getGuid() {
            return this.appGroupGuid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = AppUserGroupService.list(false, true);
        return Finder.findGuid(appGroupGuidOrName, list);
    }
}
