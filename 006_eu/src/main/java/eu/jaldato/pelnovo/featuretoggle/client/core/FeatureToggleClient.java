/*
 * Answers which value a feature toggle currently has for a component and records where that value
 * came from. Cloud and OS server lookups go straight to the ToggleSource. NODE lookups first need
 * a local definition, then use its default when the definition is not editable, else the source
 * value when it is valid, else the default again. Results come wrapped in a FeatureValueContext
 * marked as server or definition, and each branch reports its choice to the logger under a key
 * made of the message template and the feature id.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core;

import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.exception.FeatureToggleNotFoundException;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValueContext;
import eu.jaldato.pelnovo.featuretoggle.client.ports.FeatureToggleDefinitionsProvider;
import eu.jaldato.pelnovo.featuretoggle.client.ports.ToggleSource;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.featuretoggle.client.util.NonRepetitiveLoggerWrapper;
import eu.jaldato.pelnovo.featuretoggle.client.util.TemplateAndId;

import java.util.List;

public class FeatureToggleClient implements ToggleClient {
    /**
     * Placeholders are filled with the feature id and the source value; the DIFFERENT form adds
     * the definition default as a third.
     */
    private static final String SERVER_TEMPLATE = "| FeatureToggle: |NAME|: {} | Getting CURRENT VALUE from SERVER | {} |";
    private static final String SERVER_TEMPLATE_DIFFERENT = "| FeatureToggle: |NAME|: {} | Getting CURRENT VALUE from SERVER | {} | current value is different than DEFAULT VALUE | {} |";

    private final FeatureToggleDefinitionsProvider featureToggleDefinitions;
    private final ToggleSource toggleSource;
    private final NonRepetitiveLoggerWrapper logger;

    /**
     * Resolves along the same path as getValueContext but drops the source marker and returns only
     * the result; a missing NODE definition throws FeatureToggleNotFoundException.
     */
    @Override
    public EnableDisableFeatureToggleResult get(final FeatureId featureId,
            final FeatureToggleComponent featureToggleComponent) {
        final FeatureValueContext result = getFeatureValueContext(featureId, featureToggleComponent);
        return result.value();
    }

    @Override
    public EnableDisableFeatureToggleResult get(final FeatureId featureId) {
        // Single-argument lookups always use NODE, so they always need a local definition.
        return get(featureId, FeatureToggleComponent.NODE);
    }

    @Override
    public FeatureValueContext getValueContext(final FeatureId featureId,
            final FeatureToggleComponent featureToggleComponent) {
        return getFeatureValueContext(featureId, featureToggleComponent);
    }

    @Override
    public boolean isEnabled(final FeatureId featureId) {
        // Both checks resolve along the NODE path, so a definition lookup that gives null throws
        // FeatureToggleNotFoundException rather than answering false.
        return get(featureId).isEnabled();
    }

    @Override
    public boolean isDisabled(final FeatureId featureId) {
        return get(featureId).isDisabled();
    }

    @Override
    public void updateCurrentValues(
            List<FeatureToggle> featureToggles,
            FeatureToggleComponent featureToggleComponent
    ) {
        // Returns nothing: the values read are discarded, so the only effects are the source reads
        // and the debug logging.
        featureToggles.forEach(ft -> {
            // Server components skip the editable and validity checks and always log the value
            // read.
            if (featureToggleComponent.isCloudOrOsServer()) {
                final FeatureValue toggleValue = toggleSource.get(ft.featureId(), featureToggleComponent);
                getServerValueContext(ft.featureId(), toggleValue);
                return;
            }

            // Non-editable NODE toggles are not read from the source here, which matches
            // getFeatureValueContext returning their default.
            if (FeatureSettings.isNotEditable(ft))
                return;

            final FeatureValue toggleValue = toggleSource.get(ft.featureId(), featureToggleComponent);
            // Invalid values are ignored, and valid ones are logged only when they differ from the
            // definition default.
            if (toggleValue.isValid()) getServerValueContext(ft.featureId(), toggleValue, true);
        });
    }

    private FeatureValueContext getFeatureValueContext(
            final FeatureId featureId,
            final FeatureToggleComponent featureToggleComponent
    ) {

        // For CLOUD_SERVER and OS_SERVER the source value is returned without a validity check,
        // and no definition has to exist.
        if (featureToggleComponent.isCloudOrOsServer()) {
            final FeatureValue toggleValue = toggleSource.get(featureId, featureToggleComponent);
            return getServerValueContext(featureId, toggleValue);
        }

        final FeatureToggle featureToggle = featureToggleDefinitions.get(featureId);
        // Must run before availableOptions below, which would fail on a null definition.
        checkFeatureToggleInternalExist(featureId, featureToggle);

        final FeatureValue defaultValue = featureToggle.availableOptions().defaultValue();

        // Non-editable toggles always report their definition default, whatever the source holds.
        if (FeatureSettings.isNotEditable(featureToggle))
            return getNotEditableDefinitionValueContext(featureId, defaultValue);

        final FeatureValue toggleValue = toggleSource.get(featureId, featureToggleComponent);
        // Example: definition default disabled and a valid source value enabled give a server
        // context holding enabled; an invalid source value falls through to the definition
        // default.
        if (toggleValue.isValid()) return getServerValueContext(featureId, toggleValue);

        return getDefinitionValueContext(featureId, defaultValue);

    }

    private FeatureValueContext getDefinitionValueContext(
            final FeatureId featureId,
            final FeatureValue defaultValue
    ) {
        // The template and id pair identifies this message to the logger, while the same id and
        // the default fill the two placeholders.
        final TemplateAndId template = new TemplateAndId(
                "Feature toggle: {}  | Getting current value from DEFINITION source | {} ",
                featureId.id()
        );

        logger.debugIfNew(
                template,
                featureId.id(),
                defaultValue
        );
        return FeatureValueContext.definition(defaultValue);
    }

    private FeatureValueContext getServerValueContext(
            final FeatureId featureId,
            final FeatureValue toggleValue
    ) {
        // Plain server lookups log every value, not only those that differ from the default.
        return getServerValueContext(featureId, toggleValue, false);
    }

    private FeatureValueContext getServerValueContext(
            final FeatureId featureId,
            final FeatureValue toggleValue,
            final boolean logOnlyDifferentValues
    ) {
        logServerFeatureToggleValue(featureId, toggleValue, logOnlyDifferentValues);
        return FeatureValueContext.server(toggleValue);
    }

    private void logServerFeatureToggleValue(
            final FeatureId featureId,
            FeatureValue toggleValue,
            final boolean logOnlyDifferentValues
    ) {
        // Example: default disabled and source enabled log SERVER_TEMPLATE_DIFFERENT with id,
        // enabled, disabled; equal texts or a missing definition log nothing.
        if (logOnlyDifferentValues) {
            FeatureToggle definition = featureToggleDefinitions.get(featureId);
            if (definition != null) {
                String defaultValue = definition.availableOptions().defaultValue().value();
                if (!defaultValue.equals(toggleValue.value()))
                    logger.debugIfNew(
                            new TemplateAndId(SERVER_TEMPLATE_DIFFERENT, featureId.id()),
                            featureId.id(),
                            toggleValue.value(),
                            defaultValue
                    );
            }
            return;
        }

        logger.debugIfNew(
                new TemplateAndId(SERVER_TEMPLATE, featureId.id()),
                featureId.id(),
                toggleValue.value()
        );
    }

    private FeatureValueContext getNotEditableDefinitionValueContext(
            final FeatureId featureId,
            final FeatureValue defaultValue
    ) {
        // Uses its own template so that a non-editable result can be told apart from a fallback to
        // the definition default.
        final TemplateAndId template = new TemplateAndId(
                "Feature toggle: {} | Getting current value from DEFINITION (NOT EDITABLE) | {}",
                featureId.id()
        );

        logger.debugIfNew(
                template,
                featureId.id(),
                defaultValue.value()
        );
        return FeatureValueContext.definition(defaultValue);
    }

    private static void checkFeatureToggleInternalExist(
            final FeatureId featureId,
            final FeatureToggle internalFeatureToggle
    ) {
        // A null definition means the id is unknown locally; the exception text names that id.
        if (internalFeatureToggle == null) {
            throw new FeatureToggleNotFoundException("Cannot find feature toggle id '" + featureId.id()
                    + "'. Please define toggle in feature-toggles directory.");
        }
    }

    public FeatureToggleClient(
            final FeatureToggleDefinitionsProvider featureToggleDefinitions,
            final ToggleSource toggleSource,
            final NonRepetitiveLoggerWrapper logger
    ) {
        // Dependencies are stored as given, with no null checks.
        this.featureToggleDefinitions = featureToggleDefinitions;
        this.toggleSource = toggleSource;
        this.logger = logger;
    }
}
