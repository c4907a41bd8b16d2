/*
 * Contract for fetching an optional error message for a volume by id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import java.util.Optional;

public interface MessagesApi {
    Optional<String> getVolumeErrorMessage(String volumeId);
}
