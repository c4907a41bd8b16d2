/*
 * Mutable holder for a libvirt disk source: protocol, name, host name and port, plus a file or dev
 * path, built by builder, no-args, all-args, four-arg or copy constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder(builderClassName = "OpenStackLibvirtDiskSourceBuilder")
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
class OpenStackLibvirtDiskSource {
    private String protocol;
    private String name;
    private String hostName;
    private String hostPort;
    private String file;
    private String dev;

    /**
     * Leaves file and dev null, so the proxy's path lookup falls through to the config's own path
     * unless they are set later.
     */
    public OpenStackLibvirtDiskSource(String protocol, String name, String hostName, String hostPort) {
        this.protocol = protocol;
        this.name = name;
        this.hostName = hostName;
        this.hostPort = hostPort;
    }

    /**
     * Copies all six fields; as strings are immutable the copy shares no mutable state, and a null
     * argument throws NullPointerException.
     */
    public OpenStackLibvirtDiskSource(OpenStackLibvirtDiskSource libvirtDiskSource) {
        this.protocol = libvirtDiskSource.getProtocol();
        this.name = libvirtDiskSource.getName();
        this.hostName = libvirtDiskSource.getHostName();
        this.hostPort = libvirtDiskSource.getHostPort();
        this.file = libvirtDiskSource.getFile();
        this.dev = libvirtDiskSource.getDev();
    }
}
