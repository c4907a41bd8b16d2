/*
 * Public entry point to the package-private step registry that passes each call through unchanged,
 * except execution time, which it also renders as text before storing both forms.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.step;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;

import java.util.List;

public final class TransferEngineStepObservabilityFacade {

    private final TransferEngineStepObservability observability;

    public void addStep(TransferEngineStep step) {
        observability.addStep(step);
    }

    public void updateExecutionTime(TransferEngineStep step, double time) {
        // Uses four decimal places in the default locale, so 1.23456 becomes "1.2346 seconds", and
        // some locales use a comma as the separator.
        var formattedTime = String.format("%.4f seconds", time);
        observability.updateExecutionTime(step, time, formattedTime);
    }

    public void updateIsFailed(TransferEngineStep step, String message) {
        observability.updateIsFailed(step, message);
    }

    public TransferEngineStepObservabilityModel step(String stepName) {
        return observability.getStep(stepName);
    }
    
    public List<TransferEngineStepObservabilityModel> steps() {
        return observability.steps();
    }

    public static TransferEngineStepObservabilityFacade create() {
        return new TransferEngineStepObservabilityFacade();
    }

    /**
     * Private, so create is the only way to get a facade, and each one has its own empty registry.
     */
    private TransferEngineStepObservabilityFacade() {
        observability = TransferEngineStepObservability.create();
    }
}
