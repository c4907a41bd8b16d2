/*
 * Exposes reading one tape drive or all of them as an interface; its Production implementation,
 * obtained from internalServer(), forwards both calls to TapeDriveController.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;

import java.util.List;

public interface TapeDriveRepository {

    TapeDrive get(String guid);

    List<TapeDrive> list();

    static TapeDriveRepository internalServer() {
        return new Production();
    }

    final class Production implements TapeDriveRepository {

        private Production() {
        }

        @Override
        public TapeDrive get(String guid) {
            return TapeDriveController.get(guid);
        }

        @Override
        public List<TapeDrive> list() {
            return TapeDriveController.list();
        }
    }
}
