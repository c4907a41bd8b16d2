/*
 * Abstracts reads and writes of backup-file locations. Its Production implementation forwards each
 * call unchanged to BackupFileLocationController and is obtained through internalServer.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;

public interface BackupFileLocationRepository {

    BackupFileLocation get(String guid);

    BackupFileLocation update(BackupFileLocation backupFileLocation);

    BackupFileLocation create(BackupFileLocation backupFileLocation);

    static BackupFileLocationRepository internalServer() {
        return new Production();
    }

    /**
     * Final with a private constructor, so instances come only from internalServer, which makes a
     * new one on each call. It holds no fields.
     */
    final class Production implements BackupFileLocationRepository {

        private Production() {
        }

        @Override
        public BackupFileLocation get(String guid) {
            return BackupFileLocationController.get(guid);
        }

        @Override
        public BackupFileLocation update(BackupFileLocation backupFileLocation) {
            return BackupFileLocationController.update(backupFileLocation);
        }

        @Override
        public BackupFileLocation create(BackupFileLocation backupFileLocation) {
            return BackupFileLocationController.create(backupFileLocation);
        }
    }

}
