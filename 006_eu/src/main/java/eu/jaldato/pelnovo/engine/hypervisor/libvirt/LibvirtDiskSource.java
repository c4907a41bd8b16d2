/*
 * Mutable bean for a libvirt disk source: the network fields (protocol, name, host name and port)
 * plus the file and dev paths. Lombok adds accessors, a builder, and all-args and no-args
 * constructors. The four-argument constructor sets only the network fields and leaves file and dev
 * null, while the copy constructor copies all six.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LibvirtDiskSource {
    private String protocol;
    private String name;
    private String hostName;
    private String hostPort;
    private String file;
    private String dev;

    public LibvirtDiskSource(String protocol, String name, String hostName, String hostPort) {
        this.protocol = protocol;
        this.name = name;
        this.hostName = hostName;
        this.hostPort = hostPort;
    }

    /**
     * Copies field by field, so setters called on the copy do not affect the original.
     */
    public LibvirtDiskSource(LibvirtDiskSource libvirtDiskSource) {
        this.protocol = libvirtDiskSource.getProtocol();
        this.name = libvirtDiskSource.getName();
        this.hostName = libvirtDiskSource.getHostName();
        this.hostPort = libvirtDiskSource.getHostPort();
        this.file = libvirtDiskSource.getFile();
        this.dev = libvirtDiskSource.getDev();
    }
}
