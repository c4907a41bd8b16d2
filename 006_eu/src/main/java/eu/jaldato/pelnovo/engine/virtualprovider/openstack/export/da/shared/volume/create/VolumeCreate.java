/*
 * Contract for creating a volume from the snapshot held in an export context, a call that may
 * block and so can be interrupted or time out.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.create;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportContext;

import java.util.concurrent.TimeoutException;

public interface VolumeCreate {
  ExportContext createVolumeFromSnapshot(ExportContext exportContext)
      throws InterruptedException, TimeoutException;
}
