/*
 * Wraps the OpenNebula Java client so the engine can query and change one hypervisor manager's
 * hosts, clusters, datastores, networks, images, templates, disks and VMs. The constructor builds
 * a single authenticated Client that every method reuses. Each call runs the same way: invoke the
 * client, pass the OneResponse to checkForErrors, then return nothing, the raw message, a DTO
 * parsed from the XML message by parseResponse, or a new object's numeric id read from the
 * message. Failures in setup, URL building, invocation and parsing surface as OpenNebulaException
 * with a code naming that stage.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaCluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaClusterPool;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDatastore;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDatastorePool;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaExportedVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaHost;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaHostPool;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaImage;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaImagePool;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaImageType;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVmPool;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVnet;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVnetPool;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaUtils;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.XMLParserUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.opennebula.client.Client;
import org.opennebula.client.ClientConfigurationException;
import org.opennebula.client.OneResponse;
import org.opennebula.client.Pool;
import org.opennebula.client.cluster.ClusterPool;
import org.opennebula.client.datastore.DatastorePool;
import org.opennebula.client.host.HostPool;
import org.opennebula.client.image.Image;
import org.opennebula.client.image.ImagePool;
import org.opennebula.client.template.Template;
import org.opennebula.client.vm.VirtualMachine;
import org.opennebula.client.vm.VirtualMachinePool;
import org.opennebula.client.vnet.VirtualNetworkPool;

public class OpenNebulaConnector {
    private static final Logger log = LogManager.getLogger(OpenNebulaConnector.class);
    /**
     * Created once in the constructor and never replaced, so the credentials and endpoint stay
     * fixed for the connector's lifetime.
     */
    private final Client client;

    /**
     * Looks up the password in the repository by the manager's GUID and passes "user:password" as
     * the session secret, with the endpoint from getApiUrl. Only ClientConfigurationException is
     * caught and rethrown as CONNECTOR_CREATION_ERROR; an API_URL_ERROR from getApiUrl passes
     * through unchanged.
     */
    public OpenNebulaConnector(HypervisorManager hvManager) {
        try {
            String passwd = Registry.repo().hypervisorManager().getPassword(hvManager.getGuid());
            client = new Client(String.format("%s:%s", hvManager.getUser(), passwd), getApiUrl(hvManager));
        } catch (ClientConfigurationException e) {
            throw new OpenNebulaException(OpenNebulaErrorCode.CONNECTOR_CREATION_ERROR, e);
        }
    }

    /**
     * Rebuilds the endpoint from the configured URL's protocol, host and port, always with path
     * /RPC2, so any configured path or query is dropped. Example: protocol http, host h and no
     * port give protocol http, host h, the default port from OpenNebulaUtils and path /RPC2.
     */
    private String getApiUrl(HypervisorManager hvManager) {
        try {
            var url = hvManager.getUrl();

            String protocol = StringUtils.isBlank(url.getProtocol()) ? "https" : url.getProtocol();
            // -1 means the configured URL has no explicit port.
            int port = url.getPort() == -1 ? OpenNebulaUtils.getDefaultPort() : url.getPort();

            return new URL(protocol, url.getHost(), port, "/RPC2").toString();
        } catch (MalformedURLException e) {
            throw new OpenNebulaException(OpenNebulaErrorCode.API_URL_ERROR, e);
        }
    }

    /**
     * Returns the server's reply text as it is, without XML parsing.
     */
    public String getVersion() {
        var response = client.get_version();
        // The check comes before the message is used because an error reply does not hold the
        // expected payload; this way the caller gets API_INVOCATION_ERROR with the server's error
        // text instead of a parsing failure.
        checkForErrors(response);
        return response.getMessage();
    }

    /**
     * Parses the whole host pool reply and unwraps it to its list; clusters and datastores below
     * follow the same check-then-parse pattern.
     */
    public List<OpenNebulaHost> listHosts() {
        var response = HostPool.info(client);
        checkForErrors(response);
        return parseResponse(response, OpenNebulaHostPool.class).getHosts();
    }

    public List<OpenNebulaCluster> listClusters() {
        var response = ClusterPool.info(client);
        checkForErrors(response);
        return parseResponse(response, OpenNebulaClusterPool.class).getClusters();
    }

    public List<OpenNebulaDatastore> listDatastores() {
        var response = DatastorePool.info(client);
        checkForErrors(response);
        return parseResponse(response, OpenNebulaDatastorePool.class).getDatastores();
    }

    public List<OpenNebulaVnet> listNetworks() {
        // Pool.INFO_ALL asks for every network visible to the authenticated user, not only the
        // user's own; images and VMs use the same filter.
        var response = VirtualNetworkPool.info(client, Pool.INFO_ALL);
        checkForErrors(response);
        return parseResponse(response, OpenNebulaVnetPool.class).getVnets();
    }

    public List<OpenNebulaImage> listImages() {
        var response = ImagePool.info(client, Pool.INFO_ALL);
        checkForErrors(response);
        // Image results go through getImages so that unsupported types are filtered out.
        return getImages(response);
    }

    /**
     * Keeps every parsed image except those of type OTHER, logging a warning with name and id for
     * each skipped one. Example: a pool of three images where one is OTHER yields a list of two.
     */
    private List<OpenNebulaImage> getImages(OneResponse response) {
        var result = new ArrayList<OpenNebulaImage>();
        for(OpenNebulaImage image: parseResponse(response, OpenNebulaImagePool.class).getImages()) {
            if(image.getType() == OpenNebulaImageType.OTHER) {
                log.warn(String.format("Skipping image %s [%s] - Unsupported image type.", image.getName(), image.getId()));
            } else result.add(image);
        }
        return result;
    }

    public List<OpenNebulaVm> listVirtualMachines() {
        // The extended pool call is used here, while single-VM reads below use
        // VirtualMachine.info.
        var response = VirtualMachinePool.info_extended(client, Pool.INFO_ALL);
        checkForErrors(response);
        return parseResponse(response, OpenNebulaVmPool.class).getVms();
    }

    /**
     * Reads one VM into the typed OpenNebulaVm; getVirtualMachineMetadata issues the same request
     * but parses the reply into a different shape.
     */
    public OpenNebulaVm getVirtualMachine(int vmId) {
        var response = VirtualMachine.info(client, vmId);
        checkForErrors(response);
        return parseResponse(response, OpenNebulaVm.class);
    }

    /**
     * Same reply as getVirtualMachine, parsed into OpenNebulaExportedVmMetadata, which keeps
     * templates and permissions as raw trees.
     */
    public OpenNebulaExportedVmMetadata getVirtualMachineMetadata(int vmId) {
        var response = VirtualMachine.info(client, vmId);
        checkForErrors(response);
        return parseResponse(response, OpenNebulaExportedVmMetadata.class);
    }

    /**
     * Builds a handle around the id; the suspend request is the only server call. The VM actions
     * below use the same pattern.
     */
    public void suspendVirtualMachine(int vmId) {
        var response = new VirtualMachine(vmId, client).suspend();
        checkForErrors(response);
    }

    public void resumeVirtualMachine(int vmId) {
        var response = new VirtualMachine(vmId, client).resume();
        checkForErrors(response);
    }

    /**
     * Terminates the VM; force is passed straight to the client's terminate call.
     */
    public void deleteVirtualMachine(int vmId, boolean force) {
        var response = new VirtualMachine(vmId, client).terminate(force);
        checkForErrors(response);
    }

    /**
     * Returns the id of the new template by parsing the success message as an integer; a
     * non-numeric message throws NumberFormatException, which is not wrapped in
     * OpenNebulaException.
     */
    public int createTemplate(String template) {
        var response = Template.allocate(client, template);
        checkForErrors(response);
        return Integer.parseInt(response.getMessage());
    }

    public void deleteTemplate(int templateId, boolean force) {
        var response = Template.delete(client, templateId, force);
        checkForErrors(response);
    }

    /**
     * Instantiates with onHold false and persistent false, merging the given template text, and
     * returns the new VM's id parsed from the message.
     */
    public int instantiateTemplate(int templateId, String vmName, String template) {
        var response = Template.instantiate(client, templateId, vmName, false, template, false);
        checkForErrors(response);
        return Integer.parseInt(response.getMessage());
    }

    /**
     * diskId identifies the disk within the VM, as read from DISK_ID in OpenNebulaDisk.
     */
    public void createDiskSnapshot(int vmId, int diskId, String snapshotName) {
        var response = new VirtualMachine(vmId, client).diskSnapshotCreate(diskId, snapshotName);
        checkForErrors(response);
    }

    public void deleteDiskSnapshot(int vmId, int diskId, int snapshotId) {
        var response = new VirtualMachine(vmId, client).diskSnapshotDelete(diskId, snapshotId);
        checkForErrors(response);
    }

    public void revertDiskSnapshot(int vmId, int diskId, int snapshotId) {
        var response = new VirtualMachine(vmId, client).diskSnapshotRevert(diskId, snapshotId);
        checkForErrors(response);
    }

    public OpenNebulaImage getImage(int imageId) {
        var response = Image.info(client, imageId);
        checkForErrors(response);
        return parseResponse(response, OpenNebulaImage.class);
    }

    public int createImage(int datastoreId, String template) {
        // The client takes template before datastore id, the reverse of this method's parameter
        // order.
        var response = Image.allocate(client, template, datastoreId);
        checkForErrors(response);
        return Integer.parseInt(response.getMessage());
    }

    /**
     * Saves the given snapshot of a VM disk as a new image and returns that image's id.
     */
    public int createImageFromSnapshot(int vmId, int diskId, String imageName, int snapshotId) {
        var response = new VirtualMachine(vmId, client).diskSaveas(diskId, imageName, snapshotId);
        checkForErrors(response);
        return Integer.parseInt(response.getMessage());
    }

    /**
     * Same as createImageFromSnapshot but saves the disk's current state, with no snapshot id.
     */
    public int createImageFromDisk(int vmId, int diskId, String imageName) {
        var response = new VirtualMachine(vmId, client).diskSaveas(diskId, imageName);
        checkForErrors(response);
        return Integer.parseInt(response.getMessage());
    }

    public void updateImage(int imageId, String template) {
        // append is false, so the given template replaces the image's template instead of being
        // merged into it.
        var response = Image.update(client, imageId, template, false);
        checkForErrors(response);
    }

    public void setPersistent(int imageId, boolean persistent) {
        var response = Image.persistent(client, imageId, persistent);
        checkForErrors(response);
    }

    public void deleteImage(int imageId, boolean force) {
        var response = Image.delete(client, imageId, force);
        checkForErrors(response);
    }

    /**
     * The template text describes the disk to attach; no id is returned.
     */
    public void attachDisk(int vmId, String template) {
        var response = new VirtualMachine(vmId, client).diskAttach(template);
        checkForErrors(response);
    }

    public void detachDisk(int vmId, int diskId) {
        var response = new VirtualMachine(vmId, client).diskDetach(diskId);
        checkForErrors(response);
    }

    /**
     * Any exception from XML parsing, checked or runtime, is rethrown as
     * API_RESPONSE_PARSING_ERROR with the cause kept.
     */
    private <T> T parseResponse(OneResponse response, Class<T> responseClass) {
        try {
            return XMLParserUtil.parseXmlJackson(response.getMessage(), responseClass);
        } catch (Exception e) {
            throw new OpenNebulaException(OpenNebulaErrorCode.API_RESPONSE_PARSING_ERROR, e);
        }
    }

    /**
     * Turns a failed response into API_INVOCATION_ERROR carrying the server's error message; a
     * successful response passes silently.
     */
    private void checkForErrors(OneResponse response) {
        if (response.isError()) {
            throw new OpenNebulaException(OpenNebulaErrorCode.API_INVOCATION_ERROR, response.getErrorMessage());
        }
    }
}
