/*
 * Declares how callers read a feature toggle by its FeatureId: as a result object, with or without
 * a FeatureToggleComponent, as a value context for a component, or as a plain enabled or disabled
 * boolean.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.usecase;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.FeatureToggleComponent;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureValueContext;

public interface ToggleClient {

    EnableDisableFeatureToggleResult get(FeatureId field, FeatureToggleComponent component);

    EnableDisableFeatureToggleResult get(FeatureId field);

    FeatureValueContext getValueContext(FeatureId field, FeatureToggleComponent component);

    boolean isEnabled(FeatureId field);

    boolean isDisabled(FeatureId field);
}
