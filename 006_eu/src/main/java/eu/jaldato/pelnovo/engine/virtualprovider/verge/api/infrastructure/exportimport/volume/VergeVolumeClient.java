/*
 * Declares the volume and NFS share operations that callers run against Verge, implemented over
 * HTTP by VergeVolumeApiClient. Each method takes a Verge id or a request or parameter object and
 * returns either a typed response or a boolean success flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.parameters.VergeListNfsShareParameters;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.parameters.VergeListVolumeParameters;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request.VergeCreateNfsShareRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request.VergeCreateVolumeRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeCreateNfsShareResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeCreateVolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeExportedVolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeNfsShareListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeNfsShareResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeVolumeListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeVolumeResponse;

public interface VergeVolumeClient {
    VergeVolumeResponse getVolume(String id);

    VergeCreateVolumeResponse createVolume(VergeCreateVolumeRequest request);

    /**
     * In VergeVolumeApiClient this looks the volume up before deleting and returns true unless an
     * exception is thrown, so false is never returned there.
     */
    boolean deleteVolume(String id);

    VergeVolumeListResponse listVolumes(VergeListVolumeParameters parameters);

    VergeExportedVolumeResponse getExportedVolume(String volumeId);

    boolean resetVolume(String id);

    /**
     * In VergeVolumeApiClient, passing false for a volume the server reports as not enabled still
     * yields true instead of an error.
     */
    boolean changeVolumeState(String id, boolean enable);

    VergeNfsShareListResponse listNfsShares(VergeListNfsShareParameters parameters);

    VergeCreateNfsShareResponse createNfsShare(VergeCreateNfsShareRequest request);

    /**
     * VergeVolumeApiClient implements this as a PUT on the share itself, whereas changeVolumeState
     * posts to a shared volume actions endpoint.
     */
    boolean changeNfsShareState(String id, boolean enable);

    VergeNfsShareResponse getNfsShare(String id);

    boolean deleteNfsShare(String id);
}
