/*
 * Declares a single upload step that takes an import context and returns the context to continue
 * with.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.image.deploy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportContext;

public interface ImageDeploy {

    ImportContext upload(ImportContext importContext) throws InterruptedException;

}
