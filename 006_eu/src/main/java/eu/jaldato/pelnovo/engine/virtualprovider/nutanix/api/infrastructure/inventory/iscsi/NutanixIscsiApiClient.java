/*
 * Runs three volume-group iSCSI actions as POST calls through ApiExecutor: attaching an iSCSI
 * client, attaching disks and detaching an iSCSI client. Each method puts the volume group id into
 * a path template, tags the call with a new random UUID and posts the body with the shared
 * settings. It returns the NutanixTaskResponse only when that response reports itself valid. Any
 * exception on that path, including the invalid-response one, is rethrown as a NutanixApiException
 * that carries the method's error code and keeps the original as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachDisksToVolumeGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixAttachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.request.NutanixDetachIscsiClientRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_ATTACH_DISK_TO_VOLUME_GROUP;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_ATTACH_ISCSI_CLIENT;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.RESPONSE_IS_NOT_VALID;

@AllArgsConstructor
@Log4j2
public class NutanixIscsiApiClient implements NutanixIscsiClient {
    private ApiExecutor api;
    private final NutanixRequestSettings settings;
    /**
     * In these path templates only the literal $volumeGroupId token is replaced, and $actions
     * stays exactly as written; for the id vg-1 this gives
     * /volumes/v4.1/config/volume-groups/vg-1/$actions/attach-iscsi-client.
     */
    private static final String ATTACH_ISCSI_CLIENT = "/volumes/v4.1/config/volume-groups/$volumeGroupId/$actions/attach-iscsi-client";
    private static final String ATTACH_DISKS = "/volumes/v4.1/config/volume-groups/$volumeGroupId/disks";
    private static final String DETACH_ISCSI_CLIENT = "volumes/v4.1/config/volume-groups/$volumeGroupId/$actions/detach-iscsi-client";

    /**
     * Attach iscsi client to the given volume group
     *
     * @param volumeGroupExternalId external id of the volume group
     * @param request               {@link NutanixAttachIscsiClientRequest}
     * @return {@link NutanixTaskResponse}
     */
    @Override
    public NutanixTaskResponse attachIscsiClient(NutanixAttachIscsiClientRequest request, String volumeGroupExternalId) {
        try {
            // String.replace matches the token literally, so the $ needs no escaping; a null id
            // makes replace throw NullPointerException, which the catch below turns into a
            // COULD_NOT_ATTACH_ISCSI_CLIENT error.
            String url = ATTACH_ISCSI_CLIENT.replace("$volumeGroupId", volumeGroupExternalId);
            // withRequestUuid gets a fresh random UUID on every call, so two attaches with the
            // same body still carry different UUIDs.
            NutanixTaskResponse result = api.withRequestUuid(UUID.randomUUID().toString()).execPost(url, request, NutanixTaskResponse.class, COULD_NOT_ATTACH_ISCSI_CLIENT, settings);
            // A null result fails here with a NullPointerException, which is wrapped the same way
            // as an invalid one.
            if (!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            else
                return result;
        } catch (Exception e) {
            // The RESPONSE_IS_NOT_VALID exception is wrapped here as well, so callers find that
            // code only as the cause.
            throw new NutanixApiException(COULD_NOT_ATTACH_ISCSI_CLIENT, e);
        }
    }

    /**
     * Attach disks to the given volume group
     *
     * @param volumeGroupExternalId external id of the volume group
     * @param request               {@link NutanixAttachDisksToVolumeGroupRequest}
     * @return {@link NutanixTaskResponse}
     */
    @Override
    public NutanixTaskResponse attachDisksToVolumeGroup(NutanixAttachDisksToVolumeGroupRequest request, String volumeGroupExternalId) {
        try {
            // This follows the same flow as attachIscsiClient, but the disks path ends at /disks
            // and has no $actions segment.
            String url = ATTACH_DISKS.replace("$volumeGroupId", volumeGroupExternalId);
            NutanixTaskResponse result = api.withRequestUuid(UUID.randomUUID().toString()).execPost(url, request, NutanixTaskResponse.class, COULD_NOT_ATTACH_DISK_TO_VOLUME_GROUP, settings);
            if (!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            else
                return result;
        } catch (Exception e) {
            // Failures here carry COULD_NOT_ATTACH_DISK_TO_VOLUME_GROUP, the same code passed to
            // execPost above.
            throw new NutanixApiException(COULD_NOT_ATTACH_DISK_TO_VOLUME_GROUP, e);
        }
    }

    /**
     * detach iscsi client from volume group
     *
     * @param volumeGroupExternalId external id of the volume group
     * @param request               {@link NutanixDetachIscsiClientRequest}
     * @return {@link NutanixTaskResponse}
     */
    @Override
    public NutanixTaskResponse detachIscsiClient(NutanixDetachIscsiClientRequest request, String volumeGroupExternalId) {
        try {
            // The detach URL is built from DETACH_ISCSI_CLIENT in the same way, replacing only the
            // volume group token.
            String url = DETACH_ISCSI_CLIENT.replace("$volumeGroupId", volumeGroupExternalId);
            NutanixTaskResponse result = api.withRequestUuid(UUID.randomUUID().toString()).execPost(url, request, NutanixTaskResponse.class, COULD_NOT_ATTACH_DISK_TO_VOLUME_GROUP, settings);
            if (!result.isValid())
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            else
                return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_ATTACH_DISK_TO_VOLUME_GROUP, e);
        }
    }
}
