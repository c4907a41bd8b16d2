/*
 * Holds the fixed configuration of one hypervisor manager: its guid, type, endpoint URL, SSH key
 * path, region, endpoint interface type and OpenStack settings. All fields are final and set once
 * in the constructor, and the only derived values are the name and the NameAndGuid wrapper.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;

import java.net.URL;

public class OpenstackHypervisorManagerConfig {

    private final String guid;
    private final HypervisorManagerType type;
    private final URL url;
    private final String sshKeyPath;
    private final String region;
    private final EndpointInterfaceType endpointInterfaceType;
    private final OpenstackSettings openStackSettings;

    /**
     * Builds a new NameAndGuid from the guid alone on every call.
     */
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid);
    }

    /**
     * The name is not stored; it is taken from the URL's host part, without scheme, port or path,
     * so a null url makes this throw NullPointerException.
     */
    public String getName () {
        return url.getHost();
    }

    public String getGuid() {
        return guid;
    }

    public HypervisorManagerType getType() {
        return type;
    }

    public URL getUrl() {
        return url;
    }

    public String getSshKeyPath() {
        return sshKeyPath;
    }

    public String getRegion() {
        return region;
    }

    public EndpointInterfaceType getEndpointInterfaceType() {
        return endpointInterfaceType;
    }

    public OpenstackSettings getOpenStackSettings() {
        return openStackSettings;
    }

    public OpenstackHypervisorManagerConfig(String guid, HypervisorManagerType type, URL url, String sshKeyPath,
                                            String region, EndpointInterfaceType endpointInterfaceType,
                                            OpenstackSettings openStackSettings) {
        this.guid = guid;
        this.type = type;
        this.url = url;
        this.sshKeyPath = sshKeyPath;
        this.region = region;
        this.endpointInterfaceType = endpointInterfaceType;
        this.openStackSettings = openStackSettings;
    }
}
