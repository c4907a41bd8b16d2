/*
 * Collects zero or more storages, given as GUIDs or as the words of a name, for commands where the
 * storage is optional. getGuids returns an empty list when nothing was passed. Otherwise it lists
 * storages through StorageService and resolves them with Finder.findGuids. It then sets the option
 * group to null, so a second call without a fresh parse returns an empty list.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.StorageCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.StoragesCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@picocli.CommandLine.Command
public class StorageNotRequiredMixin implements MultipleArgsMixin {

    /**
     * With picocli's defaults this group is exclusive and optional: at most one of -stg and -stn,
     * and the field stays null when neither appears.
     */
    @picocli.CommandLine.ArgGroup
    StorageGuidOrName storageGuidOrName;

    static class StorageGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-stg", "--storage-guid"}, description = "Storage guid", completionCandidates = StorageCandidates.class, arity = "1..*")
        List<String> guid;
        @picocli.CommandLine.Option(names = {"-stn", "--storage-name"}, description = "Storage name", completionCandidates = StoragesCandidatesByName.class, split = " ", arity = "1..*")
        public List<String> name;

        public static void main(String[] args) {
            new picocli.CommandLine(new StorageNotRequiredMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Strips brackets, parentheses and braces after joining, so the list [(prod), disk]
            // becomes "(prod) disk" and then "prod disk"; a null list gives null instead of an
            // exception.
            return name == null ? null : StringUtils.join(name, " ").replaceAll("[\\[\\](){}]","");
        }

        @Override
        public String getGuid() {
            // StringUtils.join returns null for a null list, which lets getGuids tell that -stg
            // was absent; several GUIDs come back space-separated, such as "a b".
            return StringUtils.join(guid, " ");
        }
    }

    @Override
    public List<String> getGuids() {
        // An empty list comes back when neither a GUID nor a name was given.
        if (storageGuidOrName==null || (storageGuidOrName.getGuid() == null && storageGuidOrName.getName() == null)) return Collections.emptyList();
        List<ICLIPrintableEntity> list = StorageService.listStorages(false, true);
        List<String> ret = Finder.findGuids(storageGuidOrName, list);
        // Clearing the group makes each result valid for one parse only.
        storageGuidOrName = null;
        return ret;
    }
}
