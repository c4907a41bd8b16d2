package eu.jaldato.osserver.featuretoggle.manager.core;

import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.manager.usecase.UpdateFeatureToggleCommand;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.NotFoundException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jboss.logging.Logger;

/**
 * The server's feature toggles, kept in memory. The node reads them at start, registers them with
 * the management server and sets the values chosen there.
 */
public class CachedFeatureToggleManager implements FeatureToggleManager {

    public static final FeatureId OS_AGENT_SECONDARY_BACKUP_DESTINATION = FeatureId.create("os-agent-secondary-backup-destination");

    private static final Logger logger = Logger.getLogger(CachedFeatureToggleManager.class);

    private final Map<FeatureId, FeatureToggle> toggles = new LinkedHashMap<>();

    CachedFeatureToggleManager(List<FeatureToggle> featureToggles) {
        featureToggles.forEach(t -> toggles.put(t.featureId(), t));
    }

    public static CachedFeatureToggleManager create() {
        return new CachedFeatureToggleManager(List.of(
                new EnableDisableFeatureToggle(OS_AGENT_SECONDARY_BACKUP_DESTINATION,
                        "OS Agent - Secondary backup destination",
                        "Enables secondary backup destination for os-agent", true, EnableDisableFeatureToggle.ENABLED)));
    }

    @Override
    public boolean isEnabled(FeatureId featureId) {
        return EnableDisableFeatureToggle.ENABLED.equals(getByFeatureId(featureId).value());
    }

    @Override
    public FeatureToggle getByFeatureId(FeatureId featureId) {
        FeatureToggle toggle = toggles.get(featureId);
        if (toggle == null) {
            throw new NotFoundException("Feature toggle not found: " + featureId.id());
        }
        return toggle;
    }

    @Override
    public Collection<FeatureToggle> getFeatureToggles() {
        return List.copyOf(toggles.values());
    }

    @Override
    public void update(UpdateFeatureToggleCommand command) {
        FeatureToggle toggle = getByFeatureId(command.featureId());
        try {
            toggle.updateValue(command.updateFeatureToggleRequest().getCurrentValue());
        } catch (IllegalArgumentException e) {
            throw new BadRequestException(e.getMessage(), e);
        }
        logger.debugf("Feature toggle updated: %s", toggle);
    }
}
