/*
 * Looks up an optional error message for a volume, given its id.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api;

import java.util.Optional;

public interface MessagesApi {
    Optional<String> getVolumeErrorMessage(String volumeId);
}
