/*
 * Picocli mixin that lets a command pick one access key by guid or by a possibly multi-word name,
 * and resolves that choice to a guid. Picocli fills the nested option holder during parsing.
 * getGuid is meaningful only after parsing, since it fetches the access key list from
 * AccessKeyService and passes both to Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.AccessKeyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.AccessKeyCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.AccessKeyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class AccessKeyMixin implements SingleArgMixin {

    /**
     * Picocli groups are exclusive by default, and with multiplicity 1 exactly one of -kg or -kn
     * must be given.
     */
    @CommandLine.ArgGroup(multiplicity = "1")
    AccessKeyGuidOrName accessKeyGuidOrName;

    static class AccessKeyGuidOrName implements GetGuidOrName {

        @CommandLine.Option(names = {"-kg", "--access-key-guid"}, required = true, description = "Access key guid", completionCandidates = AccessKeyCandidates.class)
        public String guid;

        @CommandLine.Option(names = {"-kn", "--access-key-name"}, required = true, description = "Access key name", completionCandidates = AccessKeyCandidatesByName.class, split = " ", arity = "1..*")
        public List<String> name;

        public static void main(String[] args) {
            new CommandLine(new AccessKeyMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Rejoins the space-split words: -kn "prod key" is parsed to [prod, key] and returned
            // as "prod key". If -kn is absent, StringUtils.join returns null.
            return StringUtils.join(name, " ");
        }

        @Override
        public String getGuid() {
            return this.guid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = AccessKeyService.list(false, true);
        return Finder.findGuid(accessKeyGuidOrName, list);
    }
}
