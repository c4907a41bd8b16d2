/*
 * Contract for detaching a volume, given by its external id, from the proxy VM named in an export
 * context.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.detach;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportContext;

public interface VolumeDetach {
    void detachDisk(String diskExternalId,
                    ExportContext exportData);
}
