package eu.jaldato.pelnovo.api.globalsettings;

import eu.jaldato.pelnovo.api.globalsettings.application.query.dto.GeneralSettingsDetails;
import eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

/**
 * Reads the server-wide settings row.
 */
@ApplicationScoped
public class GlobalSettingsQueryUseCase {

    @Inject
    EntityManager em;

    public GeneralSettingsDetails getGeneralSettingsDetails() {
        GlobalSettings settings = em.find(GlobalSettings.class, GlobalSettings.ID);
        return new GeneralSettingsDetails(settings.getUnmountTimeLimit(), settings.getTaskRetention());
    }
}
