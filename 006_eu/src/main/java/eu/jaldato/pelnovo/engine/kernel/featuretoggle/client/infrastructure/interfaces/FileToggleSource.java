/*
 * A toggle source that reads a value by feature id from a resource path.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces;

import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;

public interface FileToggleSource extends ToggleSource {

	FeatureValue read(final FeatureId featureId, final String path);
}
