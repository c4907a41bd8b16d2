/*
 * Declares the operations a Verge hypervisor client offers: connecting and reconnecting, reading
 * inventory (clusters, nodes, storages, virtual machines, disks, network interfaces, networks,
 * tenants, files), managing volumes, NFS shares and NAS services, and running VM exports and
 * imports. Two default helpers wrap any call in a Failsafe retry policy obtained from
 * VergeApiRetryPolicy for a given error code. They attach a listener to that policy so that
 * reconnect runs whenever the policy delivers an attempt event. Each helper builds a fresh policy
 * per call, so no retry state carries over from one call to the next.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;
import dev.failsafe.event.EventListener;
import dev.failsafe.event.ExecutionAttemptedEvent;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeApiRetryPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.file.VergeFileListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.request.VergeCreateNasServiceRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.response.VergeCreateNasServiceResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.response.VergeNasServiceListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.request.VergeExportRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeExportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeVolumeVmExportListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.response.VergeVolumeVmExportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.VergeCreateImportRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response.VergeCreateImportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response.VergeGetImportResponse;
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
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster.VergeClusterListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.hypervisor.VergeNodeListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkIpAddressListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVmNetworkInterfaceListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVmNetworkInterfaceResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.storage.VergeStorageListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.tenant.VergeTenantListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachineV1;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeVirtualMachineListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.vmdisk.VergeDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;

import java.util.function.Supplier;

/**
 * Only the two executeWithRetry overloads have bodies; every other method, including connect and
 * reconnect, is left to implementations. Results come back as the imported response types, or as a
 * String or boolean for the rest.
 */
public interface VergeClient {

    /**
     * Connect to Hypervisor
     */
    void connect();


    /**
     * Invoked from the listener in both executeWithRetry helpers, so during one retried call it
     * may run several times, right after an attempt has failed; implementations must tolerate
     * being called repeatedly in that state.
     */
    void reconnect();

    String fetchVersion();

    VergeClusterListResponse listClusters();

    VergeNodeListResponse listNodes();

    VergeStorageListResponse listStorages();

    VergeVirtualMachineListResponse listVirtualMachines();

    VergeVirtualMachineResponse getVirtualMachine(String uuid);

    boolean deleteVirtualMachine(String vmUuid);

    VergeNasVirtualMachine getNasVirtualMachine(String uuid);

    VergeNasVirtualMachineV1 getNasVirtualMachineV1(String uuid);

    VergeNasVirtualMachine getNasVirtualMachineWithoutRetries(String uuid);

    boolean updateAllowExport(String vmId, boolean status);

    boolean changeVirtualMachineState(String uuid, boolean enable);

    boolean updateHAGroup(String vmId, String haGroup);

    boolean updateNfs4(String vmId, boolean status);

    VergeDiskListResponse listDisks();

    VergeVmNetworkInterfaceListResponse listNetworkInterfaces();

    VergeVmNetworkInterfaceResponse getVmNetworkInterfaces(String vmId);

    boolean updateNetworkInterfaceVnet(String uuid, String vnetUuid);

    VergeNetworkListResponse listNetworks();

    VergeNetworkResponse getNetworkByName(String networkName);

    VergeNetworkResponse getNetworkById(String id);

    VergeNetworkListResponse listVmNetworks(String selector);

    VergeTenantListResponse listTenants();

    VergeVolumeListResponse listVolumes(VergeListVolumeParameters volumeParams);

    VergeVolumeResponse getVolume(String uuid);

    VergeNetworkIpAddressListResponse getUsedIpAddresses(String vnetUuid);

    VergeCreateVolumeResponse createVolume(VergeCreateVolumeRequest request);

    VergeExportedVolumeResponse getExportedVolume(String uuid);

    boolean resetVolume(String uuid);

    boolean deleteVolume(String uuid);

    boolean changeVolumeState(String volumeUuid, boolean enable);

    VergeExportResponse runExport(VergeExportRequest request);

    VergeExportResponse cleanExport(VergeExportRequest request);

    VergeVolumeVmExportResponse getVolumeVmExport(String uuid);

    VergeVolumeVmExportListResponse getVolumeVmExports();

    VergeNfsShareListResponse listNfsShares(VergeListNfsShareParameters nfsShareParams);

    VergeCreateNfsShareResponse createNfsShare(VergeCreateNfsShareRequest request);

    VergeNfsShareResponse getNfsShare(String uuid);

    boolean deleteNfsShare(String uuid);

    boolean changeNfsShareState(String volumeUuid, boolean enable);

    VergeNasServiceListResponse listNasServices();

    boolean isNasServiceRunning(String uuid);

    VergeCreateNasServiceResponse createNasService(VergeCreateNasServiceRequest nasServiceRequest);

    boolean disableNasServiceAntivirus(String nasServiceUuid);

    VergeCreateImportResponse runImport(VergeCreateImportRequest request);

    VergeGetImportResponse getImport(String importUuid);

    VergeGetImportResponse getChildImport(String importUuid);

    VergeFileListResponse listFiles();

    /**
     * Runs supplier under a retry policy built from errorCode and a reconnect listener; which
     * failures are retried, the delay and the attempt limit all come from VergeApiRetryPolicy, not
     * from here. Returns the supplier's value once an attempt succeeds; if the policy gives up,
     * the final failure propagates out of Failsafe's get to the caller.
     */
    default <T> T executeWithRetry(Supplier<T> supplier, VergeApiErrorCode errorCode) {
        // The event itself is ignored: each event the policy sends to this listener just triggers
        // reconnect on this same client, so the supplier should go through this instance for the
        // reconnect to affect the next attempt.
        EventListener<ExecutionAttemptedEvent<T>> eventListener = (e) -> reconnect();
        // Define the retry policy
        RetryPolicy<T> retryPolicy = VergeApiRetryPolicy.getRetryPolicyWithCustomListener(errorCode, eventListener).build();
        // supplier::get adapts the java.util.function.Supplier to Failsafe's own supplier type;
        // every retry calls it again, so the supplier must be safe to repeat, since for example a
        // create request may otherwise be sent more than once.
        return Failsafe.with(retryPolicy).get(supplier::get);
    }

    /**
     * Same flow as the overload above, but delayInMillis and attepts are passed through to
     * VergeApiRetryPolicy.getRetryPolicy together with errorCode, so a caller sets the pacing for
     * this one call instead of taking the custom-listener variant's settings.
     */
    default <T> T executeWithRetry(Supplier<T> supplier, VergeApiErrorCode errorCode, long delayInMillis, int attepts) {
        EventListener<ExecutionAttemptedEvent<T>> eventListener = (e) -> reconnect();
        // Define the retry policy
        RetryPolicy<T> retryPolicy = VergeApiRetryPolicy.getRetryPolicy(delayInMillis, attepts, errorCode, eventListener).build();
        // A new policy is built on every call, so the delay and attepts given here affect only
        // this invocation.
        return Failsafe.with(retryPolicy).get(supplier::get);
    }

}
