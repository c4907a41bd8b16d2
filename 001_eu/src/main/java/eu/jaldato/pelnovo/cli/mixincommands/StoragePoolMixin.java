/*
 * Resolves one storage pool from either its GUID or its name for a picocli command. After parsing,
 * getGuid loads pools with StorageService.listStoragesPool and asks Finder.findGuid for the match.
 * It then clears the caches of both pool completion-candidate classes before returning.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.StoragePoolCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.StoragePoolCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@picocli.CommandLine.Command
public class StoragePoolMixin implements SingleArgMixin {

    /**
     * The group is exclusive with multiplicity one, so exactly one of -spg and -spn is present
     * after a successful parse.
     */
    @picocli.CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
    public StorageProviderGuidOrName storagePoolGuidOrName;

    public static class StorageProviderGuidOrName implements GetGuidOrName {
        @picocli.CommandLine.Option(names = {"-spg", "--storage-pool-guid"}, required = true, description = "Storage pool guid", completionCandidates = StoragePoolCandidates.class)
        @Getter
        public String storagePoolGuid;

        /**
         * The name splits on a comma followed by a space, not on a bare space: the argument "pool
         * a, pool b" gives [pool a, pool b], which getName joins into "pool a pool b".
         */
        @picocli.CommandLine.Option(names = {"-spn", "--storage-pool-name"}, required = true, description = "Storage pool name", completionCandidates = StoragePoolCandidatesByName.class, split = ", ", arity = "1..*")
        @Getter
        public List<String> storagePoolName;

        public static void main(String[] args) {
            new picocli.CommandLine(new StoragePoolMixin()).execute(args);
        }

        @Override
        public String getName() {
            return StringUtils.join(storagePoolName, " ");
        }

        @Override
        public String getGuid() {
            return storagePoolGuid;
        }
    }

    @Override
    public String getGuid() {
        List<ICLIPrintableEntity> list = StorageService.listStoragesPool();
        // The result is held first; if findGuid throws, the cache clearing below is skipped.
        String ret = Finder.findGuid(storagePoolGuidOrName, list);
        StoragePoolCandidates.clearCache();
        StoragePoolCandidatesByName.clearCache();
        return ret;
    }
}
