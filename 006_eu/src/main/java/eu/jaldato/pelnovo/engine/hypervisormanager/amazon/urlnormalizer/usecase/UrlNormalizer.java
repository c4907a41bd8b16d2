/*
 * Contract for rewriting an endpoint URI into a canonical form.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.urlnormalizer.usecase;

import java.net.URI;

public interface UrlNormalizer {

  URI normalize(URI uri);

}
