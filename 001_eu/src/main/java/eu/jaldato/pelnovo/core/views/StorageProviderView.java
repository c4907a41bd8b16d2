/*
 * Renders a StorageProvider as an eight-column CLI row in getHeader order, with the guid column
 * shown. Host, user, the element host and element user read from the provider's AFS settings,
 * type, node and node config each fall back to "-" when null. The last cell is the storage count
 * as a string.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class StorageProviderView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Host", "User", "Element host", "Element user", "Type", "Node", "Node config", "Storages"
        );
    }

    @Override
    public List<String> getAttributes(final ICLIPrintableEntity p, final int number) {
        StorageProvider storageProvider = (StorageProvider) p;
        return Arrays.asList(
                Optional.ofNullable(storageProvider.getFullHostName()).orElse("-"),
                Optional.ofNullable(storageProvider.getUser()).orElse("-"),
                Optional.ofNullable(storageProvider.getAfsSettings().getAfsPrismElementHost()).orElse("-"),
                Optional.ofNullable(storageProvider.getAfsSettings().getAfsPrismElementUser()).orElse("-"),
                Optional.ofNullable(storageProvider.getType()).map(StorageProviderType::getDescription).orElse("-"),
                Optional.ofNullable(NameAndGuid.asName(storageProvider.getNode())).orElse("-"),
                Optional.ofNullable(storageProvider.getNodeConfig()).map(NameAndGuid::getName).orElse("-"),
                Optional.of(String.valueOf(storageProvider.getStorageCount())).orElse("-")
        );
    }
}
