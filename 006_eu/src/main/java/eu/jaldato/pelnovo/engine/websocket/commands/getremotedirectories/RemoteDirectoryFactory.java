/*
 * Picks a remote-directory strategy from the hypervisor type: HYPERV gets a HypervRemoteDirectory
 * built from the given path, guid, certificate time and hidden flag, and any other type, null
 * included, throws ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getremotedirectories;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.time.OffsetDateTime;

public class RemoteDirectoryFactory {
    public static RemoteDirectoryStrategy get(HypervisorType hypervType, String path, String hypervGuid, OffsetDateTime hypervisorCertificateCreationTime, Boolean withHidden) {
        if (hypervType == HypervisorType.HYPERV)
            return new HypervRemoteDirectory(path, hypervGuid, hypervisorCertificateCreationTime, withHidden);
        else
            throw new ExternalAPIException("Could not create Remote Directory strategy.");
    }
}
