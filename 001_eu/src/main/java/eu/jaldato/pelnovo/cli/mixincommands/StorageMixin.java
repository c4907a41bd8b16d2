/*
 * Identifies one storage by GUID or by a multi-word name for a picocli command. getGuid lists
 * storages through StorageService and resolves the parsed group with Finder.findGuid. Only once
 * that result is held does it call clearCache on both completion-candidate classes that supply -sg
 * and -sn suggestions.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.StorageCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.StoragesCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@picocli.CommandLine.Command
public class StorageMixin implements SingleArgMixin {

    /**
     * Exactly one of -sg or -sn is required; picocli reports an error if both or neither appear.
     */
    @picocli.CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    public StorageGuidOrName storageGuidOrName;

    public static class StorageGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-sg", "--storage-guid"}, required = true, description = "Storage guid", completionCandidates = StorageCandidates.class)
        @Getter
        private String storageGuid;
        @picocli.CommandLine.Option(names = {"-sn", "--storage-name"}, required = true, description = "Storage name", completionCandidates = StoragesCandidatesByName.class, split = " ", arity = "1..*")
        @Getter
        private List<String> storageName;

        public static void main(String[] args) {
            new picocli.CommandLine(new StorageMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(storageName, " ");
        }

        @Override
        public String getGuid() {
            return storageGuid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = StorageService.listStorages(false, true);
        // The result is stored before the two clearCache calls, so they run after every lookup
        // that returns normally; if findGuid throws, neither cache is cleared.
        String ret = Finder.findGuid(storageGuidOrName, list);
        StorageCandidates.clearCache();
        StoragesCandidatesByName.clearCache();
        return ret;
    }
}
