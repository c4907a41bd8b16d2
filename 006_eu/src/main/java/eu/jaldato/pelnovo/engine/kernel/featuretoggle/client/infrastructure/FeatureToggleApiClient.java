/*
 * Connects the feature toggle code to the engine's repository registry as a single shared
 * instance. Synchronizing toggles and checking the API connection both go to repositories from
 * that registry.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.FeatureToggleComponent;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces.FeatureToggleApi;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Objects;

public class FeatureToggleApiClient implements FeatureToggleApi {

	/**
	 * Taken from the registry once, when the single instance is created, and reused for every call
	 * after that.
	 */
	private final RepositoryRegistry repository = Registry.repo();
	private static FeatureToggleApiClient instance;

	private FeatureToggleApiClient() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call; no
	 * locking is used.
	 */
	public static FeatureToggleApiClient getInstance() {
		if (Objects.isNull(instance)) {
			instance = new FeatureToggleApiClient();
		}
		return instance;
	}

	@Override
	public void synchronize(final List<FeatureToggle> featureToggles, final FeatureToggleComponent featureToggleComponent) {
		repository.featureToggle().synchronize(featureToggles, featureToggleComponent);
	}

	@Override
	public boolean isApiConnected() {
		return repository.session().isApiConnected();
	}
}
