/*
 * Talks to the Verge REST API for volumes and their NFS shares through a RestApiWrapper, turning
 * each call into a typed response or a boolean. Reads go through execGet, creation and volume
 * actions through execPost, NFS state changes through execPut, and removals through execDelete.
 * Wrapper failures are rethrown as the unchecked VergeApiException, carrying an error code for the
 * operation, and several read methods also reject replies that fail isValid. The wrapper is the
 * only instance state, and deleteVolume looks the volume up through getVolume before deleting it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeExportVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeNfsShare;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.parameters.VergeListNfsShareParameters;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.parameters.VergeListVolumeParameters;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request.VergeChangeNfsStateRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request.VergeChangeVolumeStateRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request.VergeCreateNfsShareRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request.VergeCreateVolumeRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeCreateNfsShareResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeCreateVolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeExportedVolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeNfsShareListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeNfsShareResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeVolumeListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeVolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;
import lombok.RequiredArgsConstructor;

import java.io.IOException;

import static eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode.*;

@RequiredArgsConstructor
public class VergeVolumeApiClient implements VergeVolumeClient {
    private static final String LIST_VOLUMES_PATH = "api/v4/volumes?fields=id%2Cname%2Cservice%2Cenabled%2Cmounted%2Cnfs_shares%5Bid%2Cname%2Cshare_path%2Cstatus%5Bstatus%5D%5D%2C%20fs_type%2Cread_only%2Cvolume%2Cpreferred_tier";
    /**
     * Query suffix appended after a volume id in getExportedVolume; for example, id "7" produces
     * "api/v4/volumes/7" followed by this string.
     */
    private static final String EXPORTED_VOLUME_FIELDS = "?fields=id%2Cname%2Cadditional_settings%5Bquiesced%2Cstatus%2Cstats%5Ball%5D%5D";
    private static final String LIST_NFS_SHARES_PATH = "api/v4/volume_nfs_shares?fields=%2Cid%2Cname%2Cvolume%2Cenabled%2Cshare_path%2Cdata_access%2Cstatus";
    private static final String NFS_SHARES_PATH = "api/v4/volume_nfs_shares";
    private static final String VOLUMES_PATH = "api/v4/volumes";
    /**
     * Shared endpoint for volume state changes: resetVolume and changeVolumeState both POST a
     * VergeChangeVolumeStateRequest here, naming the action and the volume id, rather than calling
     * the volume's own path.
     */
    private static final String VOLUME_ACTIONS = "api/v4/volume_actions";

    private final RestApiWrapper api;

    @Override
    public VergeVolumeListResponse listVolumes(VergeListVolumeParameters parameters) {
        try {
            VergeVolume[] volumes = api.execGet(LIST_VOLUMES_PATH,
                    VergeVolume[].class);
            VergeVolumeListResponse response = VergeVolumeListResponse.of(volumes);
            // The VergeApiException thrown here is unchecked, so it passes the IOException catch
            // untouched, and callers see VOLUME_LIST_CONTAINS_EMPTY_VALUES rather than
            // COULD_NOT_LIST_VOLUMES.
            if (!response.isValid()) {
                throw new VergeApiException(VOLUME_LIST_CONTAINS_EMPTY_VALUES);
            }
            return response;

        } catch (IOException e) {
            throw new VergeApiException(COULD_NOT_LIST_VOLUMES, e);
        }
    }

    @Override
    public VergeVolumeResponse getVolume(String id) {
        // The id is inserted as given, with no encoding; for example, id "42" yields
        // "api/v4/volumes/42?fields=list".
        String path = String.format("%s%s%s", "api/v4/volumes/", id, "?fields=list");
        try {
            // Unlike listVolumes, this wraps the reply without a validity check.
            VergeVolume volume = api.execGet(path, VergeVolume.class);
            return VergeVolumeResponse.of(volume);
        } catch (IOException e) {
            throw new VergeApiException(COULD_NOT_LIST_VOLUMES, e);
        }
    }

    @Override
    public VergeCreateVolumeResponse createVolume(VergeCreateVolumeRequest request) {
        try {
            // The deserialized reply is returned as is, with no validity check in this method.
            return api.execPost(VOLUMES_PATH, request, VergeCreateVolumeResponse.class);
        } catch (IOException e) {
            throw new VergeApiException(COULD_NOT_CREATE_VOLUME, e);
        }
    }

    @Override
    public VergeExportedVolumeResponse getExportedVolume(String volumeId) {
        try {
            VergeExportVolume exportedVolume = api.execGet(VOLUMES_PATH + "/" + volumeId + EXPORTED_VOLUME_FIELDS, VergeExportVolume.class);
            VergeExportedVolumeResponse response = VergeExportedVolumeResponse.of(exportedVolume);
            // A failed check reports VOLUME_LIST_CONTAINS_EMPTY_VALUES, while a transport failure
            // reports COULD_NOT_FIND_VOLUME.
            if (!response.isValid()) {
                throw new VergeApiException(VOLUME_LIST_CONTAINS_EMPTY_VALUES);
            }
            return response;

        } catch (IOException e) {
            throw new VergeApiException(COULD_NOT_FIND_VOLUME, e);
        }
    }

    @Override
    public boolean deleteVolume(String id) {
        // If the lookup fails, getVolume throws its own VergeApiException before any delete is
        // sent; a null result skips the delete and still reports success.
        VergeVolumeResponse volume = getVolume(id);
        if (volume == null) {
            return true;
        }
        try {
            // The reply body is read as a String and discarded, and any exception at all, checked
            // or unchecked, becomes COULD_NOT_DELETE_VOLUME.
            String response = api.execDelete(VOLUMES_PATH + "/" + id, String.class);
            return true;
        } catch (Exception e) {
            throw new VergeApiException(COULD_NOT_DELETE_VOLUME, e);
        }
    }

    @Override
    public boolean resetVolume(String id) {
        try {
            final String action = "reset";
            VergeChangeVolumeStateRequest request = new VergeChangeVolumeStateRequest(action, id);
            // The String reply is ignored; returning true only means the wrapper raised no
            // IOException.
            api.execPost(VOLUME_ACTIONS, request, String.class);
            return true;
        } catch (IOException e) {
            throw new VergeApiException(COULD_NOT_EDIT_VOLUME, e);
        }
    }

    @Override
    public boolean changeVolumeState(String id, boolean enable) {
        try {
            final String action = enable ? "enable" : "disable";
            VergeChangeVolumeStateRequest request = new VergeChangeVolumeStateRequest(action, id);
            api.execPost(VOLUME_ACTIONS, request, String.class);
            return true;
        } catch (Exception e) {
            // A failure whose message contains this text counts as success, so asking to disable a
            // volume that is not enabled returns true. Because Exception is caught, every other
            // failure, unchecked ones included, becomes COULD_NOT_EDIT_VOLUME.
            if(e.getMessage() != null && e.getMessage().contains("Volume must be enabled to disable")) {
                return true;
            }
            throw new VergeApiException(COULD_NOT_EDIT_VOLUME, e);
        }
    }

    @Override
    public VergeNfsShareResponse getNfsShare(String id) {
        try {
            VergeNfsShare nfsShare = api.execGet(NFS_SHARES_PATH + "/"+ id +"?fields=id%2Cname%2C%20volume%2Cstatus%5Bstatus%5D", VergeNfsShare.class);
            VergeNfsShareResponse response = VergeNfsShareResponse.of(nfsShare);
            // A reply failing isValid gets the same COULD_NOT_FIND_NFS_SHARE code as a transport
            // failure, so callers cannot tell the two apart by code.
            if (!response.isValid()) {
                throw new VergeApiException(COULD_NOT_FIND_NFS_SHARE);
            }
            return response;
        } catch (IOException e) {
            throw new VergeApiException(COULD_NOT_FIND_NFS_SHARE, e);
        }
    }

    @Override
    public VergeNfsShareListResponse listNfsShares(VergeListNfsShareParameters parameters) {
        try {
            VergeNfsShare[] shares = api.execGet(LIST_NFS_SHARES_PATH, VergeNfsShare[].class);
             VergeNfsShareListResponse response = VergeNfsShareListResponse.of(shares);

            // As in listVolumes, this unchecked exception escapes the IOException catch, so the
            // empty-values code reaches the caller unchanged.
            if (!response.isValid()) {
                throw new VergeApiException(NFS_SHARE_LIST_CONTAINS_EMPTY_VALUES);
            }
            return response;
        } catch (IOException e) {
            throw new VergeApiException(COULD_NOT_LIST_NFS_SHARES, e);
        }
    }

    @Override
    public VergeCreateNfsShareResponse createNfsShare(VergeCreateNfsShareRequest request) {
        try {
            return api.execPost(NFS_SHARES_PATH, request, VergeCreateNfsShareResponse.class);
        } catch (IOException e) {
            throw new VergeApiException(COULD_NOT_CREATE_NFS_SHARE, e);
        }
    }

    @Override
    public boolean changeNfsShareState(String id, boolean enable) {
        try {
            // Unlike volume actions, the NFS state change is a PUT to the share's own path, and
            // the body carries only the action; for example, id "5" with enable false sends
            // "disable" to "api/v4/volume_nfs_shares/5".
            final String action = enable ? "enable" : "disable";
            VergeChangeNfsStateRequest request = new VergeChangeNfsStateRequest(action);
            api.execPut(NFS_SHARES_PATH + "/"+id, request, String.class);
            return true;
        } catch (IOException e) {
            throw new VergeApiException(COULD_NOT_DISABLE_NFS_SHARE, e);
        }
    }

    @Override
    public boolean deleteNfsShare(String id) {
        try {
            // Unlike deleteVolume, no lookup comes before the delete; only an IOException from the
            // wrapper is caught, and it is wrapped as COULD_NOT_DELETE_NFS_SHARE.
            api.execDelete(NFS_SHARES_PATH + "/" + id, String.class);
            return true;
        } catch (IOException e) {
            throw new VergeApiException(COULD_NOT_DELETE_NFS_SHARE, e);
        }
    }
}
