/*
 * Declares server calls in three result shapes: the openstack4j Server, the domain
 * OsVirtualMachine, and ServerResponse. The calls cover lookups, filtered and hypervisor-scoped
 * listings, volume attachment, lifecycle changes with blocking waits, locking, and updates to
 * tags, metadata and description. Results of remove, start and stop use the domain ActionResponse,
 * while detachVolume returns the imported SDK one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StatusType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;
import org.openstack4j.model.compute.VolumeAttachment;

public interface ServerOperations {

    Server getDetails(String serverId);
    OsVirtualMachine get(String vmUuid);
    boolean exists(String vmUuid);
    OsVirtualMachine getDetailed(String vmUuid, HypervisorManagerType hypervisorManagerType);

    ServerResponse getResponse(String serverId);
    ServerResponse getResponseWithNewNovaVersion(String serverId);

    List<ServerResponse> listResponses(Map<String, String> filters);
    List<OsVirtualMachine> listAll();

    List<OsVirtualMachine> list(HypervisorManagerType hypervisorManagerType);

    /**
     * Has the same filter map and result type as listBySdk below, so callers choose between the
     * two by name alone.
     */
    List<OsVirtualMachine> listByHttpClient(Map<String, String> filters);
    List<OsVirtualMachine> listBySdk(Map<String, String> filters);

    List<String> tags(String serverUuid);

    List<String> getVolumeIds(String vmUuid);

    ActionResponse detachVolume(String vmUuid, String volumeId);

    VolumeAttachment attachVolume(String vmUuid, String volumeId, String deviceName);

    /**
     * Fully qualified because the simple name ActionResponse is already bound to the openstack4j
     * type returned by detachVolume; start and stop do the same.
     */
    eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse remove(String vmUuid);

    /**
     * The timeout is a bare int with no unit argument, unlike waitForStatus, which takes an
     * explicit TimeUnit.
     */
    ServerResponse bootAndWaitActive(ServerCreate serverCreate, int timeout);

    eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse start(String serverId);

    eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse stop(String serverId);

    /**
     * Despite its name, active is simply the StatusType to wait for; the int timeout is paired
     * with the TimeUnit that follows.
     */
    ServerResponse waitForStatus(String vmUuid, StatusType active, int statusCheckTimeout, TimeUnit secondsTimeUnit);

    /**
     * Like bootAndWaitActive, takes its timeout as a bare int with no unit.
     */
    ServerResponse stopAndWaitShutoff(String vmUuid, int statusCheckTimeout);

  VirtualMachineDetailsResponse httpGet(String vmUuid);

    void lock(String vmUuid);

    /**
     * Overload of lock that also carries a reason string.
     */
    void lock(String vmUuid, String reason);

    void updateTags(String vmUuid, List<String> tags);

    void updateMetadata(String vmUuid, Map<String, String> metadata);

    void updateDescription(String vmUuid, String description);

    /**
     * Has the same signature shape as tags above: a server id in, a list of tag strings out.
     */
    List<String> getTags(String vmUuid);
}
