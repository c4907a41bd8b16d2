/*
 * Renders a StoragePool as a CLI row of name, UUID and the owning storage provider's name,
 * matching the three getHeader titles in order, with the guid column shown.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.StoragePool;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Arrays;
import java.util.List;

public class StoragePoolView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Name", "UUID", "Storage Provider");
    }

    @Override
    public List<String> getAttributes(final ICLIPrintableEntity p, final int number) {
        // Passing any entity other than a StoragePool makes this cast fail.
        StoragePool pool = (StoragePool) p;

        return Arrays.asList(
                pool.getName(),
                pool.getUuid(),
                NameAndGuid.asName(pool.getStorageProvider())
        );
    }
}
