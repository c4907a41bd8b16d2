/*
 * Wraps a libvirt disk config to expose its serial unchanged and to pick one destination path for
 * the disk from its source and its own path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.StringUtils;

@Log4j2
public class OpenStackLibvirtDiskConfigProxy {
    private final OpenStackLibvirtDiskConfig diskConfig;

    public OpenStackLibvirtDiskConfigProxy(OpenStackLibvirtDiskConfig diskConfig) {
        this.diskConfig = diskConfig;
    }

    public String getSerial() {
        return diskConfig.getSerial();
    }

    /**
     * Checks source dev, then source file, then the config's path, and returns the first that is
     * not null, empty or whitespace, so a disk with both dev and file set yields dev; the source
     * must be non-null, and if none qualify it logs the source and throws OpenStackException.
     */
    public String getDestinationPath() {
        OpenStackLibvirtDiskSource source = diskConfig.getSource();
        if (StringUtils.isNotBlank(source.getDev()))
            return source.getDev();
        if (StringUtils.isNotBlank(source.getFile()))
            return source.getFile();
        if (StringUtils.isNotBlank(diskConfig.getPath()))
            return diskConfig.getPath();
        log.error("Cannot find disk source - {}", source);
        throw new OpenStackException("Cannot find disk source");
    }
}
