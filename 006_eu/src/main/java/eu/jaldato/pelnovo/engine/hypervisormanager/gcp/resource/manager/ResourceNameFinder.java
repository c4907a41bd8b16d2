/*
 * Lets ResourceNameGenerator ask a resource manager whether a name, either as given or generated
 * from an original URL, is free.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager;

import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.GcpResourceUrl;

public interface ResourceNameFinder<T extends GcpResourceUrl> {

    boolean isResourceNameAvailable(T resourceUrl);

    boolean isGeneratedResourceNameAvailable(T originalResourceUrl, String generatedName);

}
