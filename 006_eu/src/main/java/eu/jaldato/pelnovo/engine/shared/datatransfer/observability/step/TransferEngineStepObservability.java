/*
 * Keeps one status record per transfer engine step, keyed by the step's simple class name, in a
 * LinkedHashMap so that steps() lists them in the order they were first added. A step must go
 * through addStep before either update method, because both fetch the record with get and call
 * into it, which throws NullPointerException when no entry exists.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.step;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TransferEngineStepObservability {

    private final Map<String, TransferEngineStepObservabilityModel> model;

    void addStep(TransferEngineStep step) {
        var key = getKey(step);
        var value = mapToModel(step);
        // Adding a second step of the same class replaces its record with a fresh one but keeps
        // the key's original position in the order.
        model.put(key, value);
    }

    void updateExecutionTime(TransferEngineStep step, double time, String formattedTime) {
        var key = getKey(step);
        model.get(key)
            .updateExecutionTime(time, formattedTime);
    }

    void updateIsFailed(TransferEngineStep step, String message) {
        var key = getKey(step);
        model.get(key)
            .updateIsFailed(message);
    }

    TransferEngineStepObservabilityModel getStep(String stepName) {
        return model.get(stepName);
    }

    private String getKey(TransferEngineStep step) {
        return step.getClass()
            .getSimpleName();
    }

    private TransferEngineStepObservabilityModel mapToModel(TransferEngineStep step) {
        var stepName = step.getClass()
            .getSimpleName();
        return TransferEngineStepObservabilityModel.create(stepName);
    }

    List<TransferEngineStepObservabilityModel> steps() {
        return model.values()
            .stream()
            .toList();
    }

    public static TransferEngineStepObservability create() {
        return new TransferEngineStepObservability();
    }

    TransferEngineStepObservability() {
        model = new LinkedHashMap<>();
    }
}
