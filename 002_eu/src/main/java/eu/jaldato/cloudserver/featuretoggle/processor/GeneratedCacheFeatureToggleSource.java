/*
 * Holds feature toggles in a static map keyed by FeatureId, which is filled once when the class
 * loads with a single entry, cloud-ews-disable, set to DISABLED and marked UI-editable. Lookups
 * throw FeatureToggleNotFoundException for unknown ids, listing copies the values out, and updates
 * only replace entries already present. Because the map is static, every instance reads and writes
 * the same toggles.
 */
package eu.jaldato.cloudserver.featuretoggle.processor;

import eu.jaldato.cloudserver.featuretoggle.manager.core.EnableDisableFeatureToggle;
import eu.jaldato.cloudserver.featuretoggle.manager.core.FeatureToggleFactory;
import eu.jaldato.cloudserver.featuretoggle.manager.core.exception.FeatureToggleNotFoundException;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureDescription;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureName;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureSettings;
import eu.jaldato.cloudserver.featuretoggle.manager.infrastructure.CacheFeatureToggleSource;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class GeneratedCacheFeatureToggleSource implements CacheFeatureToggleSource {
   /**
    * Built from the same id string as the key stored in the static block.
    */
   public static final FeatureId CLOUD_EWS_DISABLE = FeatureId.create("cloud-ews-disable");
   private static final Map<FeatureId, FeatureToggle> CACHE_MAP;

   public GeneratedCacheFeatureToggleSource() {
   }

   public FeatureToggle toggle( final FeatureId _featureId) {
      // For an unknown id, Map.get gives null, which ofNullable turns into the not-found exception
      // carrying _featureId.id().
      return Optional.ofNullable(CACHE_MAP.get(_featureId)).orElseThrow(() -> {
         return new FeatureToggleNotFoundException(_featureId.id());
      });
   }

   public List<FeatureToggle> getFeatureToggles() {
      // Stream.toList returns an unmodifiable list, and its order follows HashMap iteration rather
      // than insertion.
      return CACHE_MAP.values().stream().toList();
   }

   public void update( final FeatureId _featureId,  final FeatureToggle _newFeatureToggleValue) {
      // replace does nothing for an id that is not already a key, so this method can change
      // toggles but never add one.
      CACHE_MAP.replace(_featureId, _newFeatureToggleValue);
   }

   static {
      // Runs once at class initialisation, before any instance method can reach the map.
      CACHE_MAP = new HashMap<>();
      CACHE_MAP.put(FeatureId.create("cloud-ews-disable"), FeatureToggleFactory.enableDisableBuilder().value(EnableDisableFeatureToggle.Types.DISABLED).featureDescription(FeatureDescription.of("Disable EWS")).featureName(FeatureName.of("Disable EWS")).settings(FeatureSettings.uiEditable()).featureId(FeatureId.create("cloud-ews-disable")).build());
   }
}
