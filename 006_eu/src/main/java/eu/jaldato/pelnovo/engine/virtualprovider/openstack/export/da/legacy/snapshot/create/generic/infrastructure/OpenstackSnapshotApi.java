/*
 * Provides the block storage, compute and identity endpoint URLs, plus the current project id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import java.net.MalformedURLException;
import java.net.URL;

public interface OpenstackSnapshotApi {
    URL getApiUrlForBlockStorageModule() throws MalformedURLException;

    URL getApiUrlForComputeModule() throws MalformedURLException;

    String getProjectExternalId();

    URL getApiUrlForKeystoneModule() throws MalformedURLException;
}
