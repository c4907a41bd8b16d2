/*
 * Defines the application operations callers use, including backup listing and paged or unpaged
 * listing for backup cleanup, and supplies Production, obtained through internalServer. Production
 * keeps no state and passes each argument straight to the same-named static method of
 * ApplicationController. As a result, failures surface as APIErrorException, and the class-level
 * lock on updates applies to calls made through this interface.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;

import java.util.List;

public interface ApplicationRepository {

    Application get(String guid);

    List<Application> list();

    List<Application> listDetailed();

    Application create(Application arg);

    Application update(Application arg);

    void delete(String guid);

    List<Backup> listBackups(String guid);

    List<Application> listForBackupCleanup(String backupDestinationGuid);

    /**
     * Paged variant; page and size are passed through unchanged, and passing null for both gives
     * the same call as the one-argument overload.
     */
    List<Application> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size);

    static ApplicationRepository internalServer() {
        return new Production();
    }

    final class Production implements ApplicationRepository {

        /**
         * Private, so instances come only from internalServer.
         */
        private Production() {
        } // fabric method only

        @Override
        public Application get(String guid) {
            return ApplicationController.get(guid);
        }

        @Override
        public List<Application> list() {
            return ApplicationController.list();
        }

        @Override
        public List<Application> listDetailed() {
            return ApplicationController.listDetailed();
        }

        @Override
        public Application create(Application arg) {
            return ApplicationController.create(arg);
        }

        @Override
        public Application update(Application arg) {
            // Takes ApplicationController's class-level lock, so concurrent updates through any
            // Production instance run one after another.
            return ApplicationController.update(arg);
        }

        @Override
        public void delete(String guid) {
            ApplicationController.delete(guid);
        }

        @Override
        public List<Backup> listBackups(String guid) {
            return ApplicationController.listBackups(guid);
        }

        @Override
        public List<Application> listForBackupCleanup(String backupDestinationGuid) {
            return ApplicationController.listForBackupCleanup(backupDestinationGuid);
        }

        @Override
        public List<Application> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
            return ApplicationController.listForBackupCleanup(backupDestinationGuid, page, size);
        }
    }
}
