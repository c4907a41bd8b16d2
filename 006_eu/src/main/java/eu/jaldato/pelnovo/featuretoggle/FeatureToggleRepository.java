/*
 * Joins the ToggleSource and FeatureToggleApi contracts into one interface that adds no members of
 * its own.
 */
package eu.jaldato.pelnovo.featuretoggle;

import eu.jaldato.pelnovo.featuretoggle.client.ports.ToggleSource;
import eu.jaldato.pelnovo.featuretoggle.synchronization.FeatureToggleApi;

public interface FeatureToggleRepository extends ToggleSource, FeatureToggleApi {}
