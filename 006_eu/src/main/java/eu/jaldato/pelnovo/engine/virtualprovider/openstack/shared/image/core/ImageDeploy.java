/*
 * Deploys restore files as images, either for a whole import context or for a single file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.image.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.image.RequestedImage;

public interface ImageDeploy {
    /**
     * Returns the import context, updated with any image that was uploaded.
     */
    ImportContext upload(ImportContext importContext) throws InterruptedException;
    RequestedImage checkIsPresentThenUpload(ImportFile importFile) throws InterruptedException;
}
