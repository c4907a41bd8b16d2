/*
 * Client contract for reading feature toggles. get returns an EnableDisableFeatureToggleResult for
 * a FeatureId, with or without a FeatureToggleComponent, and getValueContext returns the
 * FeatureValueContext for an id and a component. updateCurrentValues takes a list of toggles for
 * one component. isEnabled and isDisabled each answer per id as a boolean.
 */
package eu.jaldato.pelnovo.featuretoggle.client.usecase;

import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValueContext;

import java.util.List;

public interface ToggleClient {

    EnableDisableFeatureToggleResult get(FeatureId featureId, FeatureToggleComponent featureToggleComponent);

    EnableDisableFeatureToggleResult get(FeatureId featureId);

    void updateCurrentValues(List<FeatureToggle> featureToggles, FeatureToggleComponent component);
    FeatureValueContext getValueContext(FeatureId featureId, FeatureToggleComponent component);

    boolean isEnabled(FeatureId featureId);

    boolean isDisabled(FeatureId featureId);
}
