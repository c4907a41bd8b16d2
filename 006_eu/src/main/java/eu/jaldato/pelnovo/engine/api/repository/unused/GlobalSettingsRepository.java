/*
 * Public access to the global settings: internalServer() returns a new Production, which forwards
 * get() to GlobalSettingsController and adds nothing of its own.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.GlobalSettings;

@Deprecated
public interface GlobalSettingsRepository {
    GlobalSettings get();

    static GlobalSettingsRepository internalServer() {
        return new Production();
    }

    final class Production implements GlobalSettingsRepository {
        private Production() {
        }

        @Override
        public GlobalSettings get() {
            return GlobalSettingsController.get();
        }
    }
}
