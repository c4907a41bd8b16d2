/*
 * Declares the two local metadata operations, with a Production implementation that forwards each
 * one unchanged to LocalMetadataController.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.LocalMetadata;

public interface LocalMetadataRepository {
    LocalMetadata getLocalMetadata(String backupDestinationGuid);

    void updateLocalMetadataStatus(LocalMetadata metadata);

    static LocalMetadataRepository internalServer() {
        return new Production();
    }

    /**
     * Final with a private constructor, so internalServer() is the only way to obtain an instance.
     */
    final class Production implements LocalMetadataRepository {

        private Production() {
        }

        @Override
        public LocalMetadata getLocalMetadata(String backupDestinationGuid) {
            return LocalMetadataController.getLocalMetadata(backupDestinationGuid);
        }

        @Override
        public void updateLocalMetadataStatus(LocalMetadata metadata) {
            LocalMetadataController.updateLocalMetadataStatus(metadata);
        }
    }
}
