/*
 * Flattens a Kubernetes Event into the five strings DefaultSidePodProbe logs: message, reason,
 * type, and the kind and name of the object the event concerns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import io.fabric8.kubernetes.api.model.Event;

public class KubeResourceEvent {

    private final String message;
    private final String reason;
    private final String type;
    private final String kind;
    private final String name;

    public static KubeResourceEvent of(Event event) {
        // Kind and name come from the involved object rather than the event's own metadata, so an
        // event about pod sidepod-1a2b3c4d reports kind Pod and that pod's name.
        return new KubeResourceEvent(
                event.getMessage(),
                event.getReason(),
                event.getType(),
                event.getInvolvedObject().getKind(),
                event.getInvolvedObject().getName()
        );
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public String getType() {
        return type;
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    private KubeResourceEvent(String message, String reason, String type, String kind, String name) {
        this.message = message;
        this.reason = reason;
        this.type = type;
        this.kind = kind;
        this.name = name;
    }
}
