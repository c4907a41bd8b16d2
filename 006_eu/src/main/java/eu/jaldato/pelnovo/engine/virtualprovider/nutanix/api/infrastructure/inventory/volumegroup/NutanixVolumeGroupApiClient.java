/*
 * Wraps volume group operations of the Nutanix v4.1 volumes REST API on top of a shared
 * ApiExecutor and request settings fixed at construction: create, delete, update, read one, list
 * all, list disks and revert to a recovery point. Each single-call method builds its path, runs
 * one request and checks the typed reply with isValid. It then rewraps every failure as a
 * NutanixApiException carrying that operation's error code. Listing all groups is handed to a
 * paged fetcher. Reverting first reads the group, and that read must finish before the revert POST
 * is sent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_CREATE_VOLUME_GROUP;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_DELETE_VOLUME_GROUP;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_GET_VOLUME_GROUP;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_GET_VOLUME_GROUP_DISKS;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_LIST_VOLUME_GROUPS;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_REVERT_RECOVERY_POINT;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_UPDATE_VOLUME_GROUP;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.RESPONSE_IS_NOT_VALID;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixRevertVolumeGroupRecoveryPointRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateTemporaryVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixCreateVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.request.NutanixUpdateVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixPagedFetcher;

import java.util.UUID;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class NutanixVolumeGroupApiClient implements NutanixVolumeGroupClient {
    private ApiExecutor api;
    private final NutanixRequestSettings settings;
    /**
     * "$volumeGroupId" is a literal placeholder swapped in with String.replace, which gives "$" no
     * special meaning.
     */
    private static final String VOLUME_GROUP_DISKS = "/volumes/v4.1/config/volume-groups/$volumeGroupId/disks";
    /**
     * Only "$volumeGroupId" is replaced, so "$actions" stays in the path as literal text.
     */
    private static final String REVERT_RECOVERY_POINT = "volumes/v4.1/config/volume-groups/$volumeGroupId/$actions/revert";
    private static final String VOLUME_GROUP ="/volumes/v4.1/config/volume-groups";
    /**
     * Passed as the limit argument to the paged fetcher in getVolumeGroups.
     */
    private static final int LIMIT_VOLUME_GROUPS = 50;

    /**
     * Differs from createVolumeGroup only in its request type: both POST to the collection path
     * and return the task reply.
     */
    public NutanixTaskResponse createTemporaryVolumeGroup(NutanixCreateTemporaryVolumeGroupRequest request) {
        try {
            // Each call draws a new random UUID, so no two method calls share one.
            NutanixTaskResponse result = api.withRequestUuid(UUID.randomUUID().toString()).execPost(VOLUME_GROUP, request, NutanixTaskResponse.class, COULD_NOT_CREATE_VOLUME_GROUP, settings);
            // This exception is thrown inside the try, so the catch below wraps it too. Callers
            // see COULD_NOT_CREATE_VOLUME_GROUP with RESPONSE_IS_NOT_VALID as the cause, and a
            // null result arrives the same way as a NullPointerException.
            if(!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_CREATE_VOLUME_GROUP, e);
        }
    }

    public NutanixTaskResponse createVolumeGroup(NutanixCreateVolumeGroupRequest request) {
        try {
            NutanixTaskResponse result = api.withRequestUuid(UUID.randomUUID().toString()).execPost(VOLUME_GROUP, request, NutanixTaskResponse.class, COULD_NOT_CREATE_VOLUME_GROUP, settings);
            if(!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_CREATE_VOLUME_GROUP, e);
        }
    }

    public NutanixTaskResponse deleteVolumeGroup(String volumeGroupId) {
        try {
            // For example, "vg1" gives "/volumes/v4.1/config/volume-groups/vg1". A null id yields
            // ".../null" rather than failing here.
            String url = String.format("%s/%s", VOLUME_GROUP, volumeGroupId);
            NutanixTaskResponse result = api.withRequestUuid(UUID.randomUUID().toString()).execDelete(url, NutanixTaskResponse.class, COULD_NOT_DELETE_VOLUME_GROUP, settings);
            if(!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_DELETE_VOLUME_GROUP, e);
        }
    }

    public NutanixTaskResponse updateVolumeGroup(String volumeGroupId, NutanixUpdateVolumeGroupRequest request) {
        try {
            String url = String.format("%s/%s", VOLUME_GROUP, volumeGroupId);
            // Sends a PATCH with the update body to the same per-group path that delete uses.
            NutanixTaskResponse result = api.withRequestUuid(UUID.randomUUID().toString()).execPatch(url, request, NutanixTaskResponse.class, COULD_NOT_UPDATE_VOLUME_GROUP, settings);
            if(!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_UPDATE_VOLUME_GROUP, e);
        }
    }

    public NutanixVolumeGroupDiskListResponse getVolumeGroupDisks(String volumeGroupExternalId) {
        try {
            // For example, "vg1" gives "/volumes/v4.1/config/volume-groups/vg1/disks". A null id
            // makes replace throw a NullPointerException, which the catch turns into
            // COULD_NOT_GET_VOLUME_GROUP_DISKS.
            String url = VOLUME_GROUP_DISKS.replace("$volumeGroupId", volumeGroupExternalId);
            // Unlike the other single calls, this GET is sent without withRequestUuid.
            NutanixVolumeGroupDiskListResponse result = api.execGet(url, NutanixVolumeGroupDiskListResponse.class, COULD_NOT_GET_VOLUME_GROUP_DISKS, settings);
            if(!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_GET_VOLUME_GROUP_DISKS, e);
        }
    }

    public NutanixVolumeGroupListResponse getVolumeGroups() {
        // Builds a new fetcher on each call with this client's executor and settings. There is no
        // try/catch here, so anything the fetcher throws reaches the caller unchanged.
        return new NutanixPagedFetcher(api, settings).fetchAll(
                VOLUME_GROUP,
                NutanixVolumeGroupListResponse.class,
                COULD_NOT_LIST_VOLUME_GROUPS,
                LIMIT_VOLUME_GROUPS
        );
    }

    /**
     * Public but not declared in NutanixVolumeGroupClient; revertRecoveryPoint also reaches it
     * through updateETag.
     */
    public NutanixVolumeGroupResponse getVolumeGroup(String volumeGroupExtId) {
        try {
            // Builds the same path shape as delete and update, using concatenation instead of
            // format.
            String url = VOLUME_GROUP + "/" + volumeGroupExtId;
            NutanixVolumeGroupResponse result = api.withRequestUuid(UUID.randomUUID().toString()).execGet(url, NutanixVolumeGroupResponse.class, COULD_NOT_GET_VOLUME_GROUP, settings);
            if(!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_GET_VOLUME_GROUP, e);
        }
    }

    public NutanixTaskResponse revertRecoveryPoint(NutanixRevertVolumeGroupRecoveryPointRequest request, String volumeGroupExtId) {
        // Runs before the try, so a failed read surfaces as COULD_NOT_GET_VOLUME_GROUP and the
        // revert POST is never sent.
        updateETag(volumeGroupExtId);
        // Also sits outside the try, so a NullPointerException from a null id here is not wrapped
        // as COULD_NOT_REVERT_RECOVERY_POINT.
        String url = REVERT_RECOVERY_POINT.replace("$volumeGroupId", volumeGroupExtId);
        try {
            // Only this call passes the additional trailing false argument to execPost.
            NutanixTaskResponse result = api.withRequestUuid(UUID.randomUUID().toString()).execPost(url, request, NutanixTaskResponse.class, COULD_NOT_REVERT_RECOVERY_POINT, settings, false);
            if(!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_REVERT_RECOVERY_POINT, e);
        }
    }

    /**
     * Discards the returned response; any failure from the read propagates to revertRecoveryPoint.
     */
    private void updateETag(String externalId) {
        // fetching the volume group refreshes its ETag before the revert call
        getVolumeGroup(externalId);
    }
}
