/*
 * Holds one Openstack setting query, whether images download from Glance; calling it throws
 * NotImplementedException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import org.apache.commons.lang3.NotImplementedException;

public class OpenstackSettings {
    public boolean isOpenstackDownloadImageFromGlance() {
        throw new NotImplementedException("Not implemented");
    }
}
