/*
 * Interface over the retention query; internalServer returns Production, which passes the versions
 * object straight to RetentionController and returns its reply.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import io.swagger.client.model.LegacyRemoteVersionsObject;

public interface RetentionRepository {

    LegacyRemoteVersionsObject getVersionsToRemove(LegacyRemoteVersionsObject remoteVersionsObject);

    static RetentionRepository internalServer() {
        return new Production();
    }

    final class Production implements RetentionRepository {

        /**
         * The private constructor keeps internalServer as the only source of instances.
         */
        private Production() {
        }

        @Override
        public LegacyRemoteVersionsObject getVersionsToRemove(LegacyRemoteVersionsObject remoteVersionsObject) {
            return RetentionController.getVersionsToRemove(remoteVersionsObject);
        }
    }
}
