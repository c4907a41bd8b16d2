/*
 * Provides shared helpers for classes that push feature toggles to the API: a connection check, a
 * filter for editable toggles, a test of whether a toggle's value differs from its default, and a
 * logged hand-off to the API client. Subclasses supply the logger and API client, and should call
 * isValid before synchronize.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValueContext;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces.FeatureToggleApi;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

import java.util.List;

import org.apache.logging.log4j.Logger;

abstract class CommonFeatureToggleSynch {

	protected final Logger logger;
	protected final FeatureToggleApi apiClient;

	protected CommonFeatureToggleSynch(final Logger logger, final FeatureToggleApi apiClient) {
		this.logger = logger;
		this.apiClient = apiClient;
	}

	/**
	 * Returns false and logs an info message while the API is unreachable, so callers can skip
	 * this round and retry later.
	 */
	protected boolean isValid() {
		if (!apiClient.isApiConnected()) {
			logger.info("Node is not connected to API. Waiting...");
			return false;
		}
		return true;
	}

	/**
	 * The comparison ignores case, so a default of "TRUE" and a raw value of "true" count as
	 * unchanged and this returns false.
	 */
	protected boolean isDefaultValueChanged(final FeatureToggle featureToggle, final FeatureValueContext valueContext) {
		return !featureToggle
				.availableOptions()
				.defaultValue()
				.value()
				.equalsIgnoreCase(valueContext.rawValue().value());
	}

	/**
	 * Returns a new list keeping only toggles whose isEditable is true; the input list is left as
	 * it is.
	 */
	protected List<FeatureToggle> getOnlyEditable(List<FeatureToggle> featureToggles) {
		return featureToggles.stream()
				.filter(FeatureSettings::isEditable)
				.toList();
	}

	protected void synchronize(List<FeatureToggle> featureToggles, FeatureToggleComponent featureToggleComponent) {
		// The toggle details are built on every call, even when trace logging is off.
		logger.trace("Feature toggle information: " + "\n" + featureToggles.stream().map(FeatureToggle::logFeatureToggleInfo).toList());
		apiClient.synchronize(featureToggles, featureToggleComponent);
	}
}
