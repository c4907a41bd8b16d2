/*
 * Lists the component kinds a feature toggle can be read for. Each kind is paired with a fixed
 * FeatureComponentId and the matching component type of the generated synchronize-request model.
 * FeatureToggleClient is handed one of these constants and uses it to decide where a value comes
 * from.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle;

import static eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureComponentId.create;

import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureComponentId;

import io.swagger.client.model.FeatureToggleSynchronizeRequest.ComponentTypeEnum;

public enum FeatureToggleComponent {

    NODE(
        create("9a59a879-bba9-4ba2-ba29-030ce76a570f"),
        ComponentTypeEnum.NODE
    ),

    CLOUD_SERVER(
        create("4bd200c2-63f6-415c-b5a1-ee639d370b57"),
        ComponentTypeEnum.CLOUD_SERVER
    ),

    OS_SERVER(
        create("1cfc8b14-a361-47c7-9067-f3f8c9336216"),
        ComponentTypeEnum.OS_SERVER
    );

    /**
     * True for CLOUD_SERVER and OS_SERVER and false for NODE; the client reads those two kinds
     * from the server source alone.
     */
    public boolean isCloudOrOsServer(){
        return this.equals(CLOUD_SERVER)
            || this.equals(OS_SERVER);
    }

    private final FeatureComponentId id;
    private final ComponentTypeEnum type;

    FeatureToggleComponent(FeatureComponentId id, ComponentTypeEnum type) {
        this.id = id;
        this.type = type;
    }

    public FeatureComponentId id() {
        return id;
    }

    public ComponentTypeEnum type() {
        return type;
    }
}
