/*
 * Defines how feature toggle values are read and how a list of toggles is synchronized for a
 * component. The one implementation, Production, passes both calls straight to the static methods
 * of FeatureToggleController and keeps no state of its own. Callers reach it only through
 * internalServer(), because its constructor is private.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

import java.util.List;

public interface FeatureToggleRepository {
  FeatureValue getCurrentValue(FeatureId featureId, FeatureToggleComponent featureToggleComponent);

  void synchronize(List<FeatureToggle> featureToggles, FeatureToggleComponent featureToggleComponent);

  /**
   * Each call returns a new Production instance; because it holds no fields, any two instances
   * behave the same.
   */
  static FeatureToggleRepository internalServer() {
    return new Production();
  }

  final class Production implements FeatureToggleRepository {
    private Production() {}

    @Override
    public FeatureValue getCurrentValue(FeatureId featureId, FeatureToggleComponent featureToggleComponent) {
      return FeatureToggleController.getCurrentValue(featureId, featureToggleComponent);
    }

    @Override
    public void synchronize(List<FeatureToggle> featureToggles, FeatureToggleComponent featureToggleComponent) {
      FeatureToggleController.synchronize(featureToggles, featureToggleComponent);
    }
  }
}
