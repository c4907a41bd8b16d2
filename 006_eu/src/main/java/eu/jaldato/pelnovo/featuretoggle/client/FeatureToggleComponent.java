/*
 * Fixes the three components a toggle value can be read for, each tied to a constant
 * FeatureComponentId and a matching ComponentType.
 */
package eu.jaldato.pelnovo.featuretoggle.client;

import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureComponentId;

public enum FeatureToggleComponent {

    NODE(FeatureComponentId.create("9a59a879-bba9-4ba2-ba29-030ce76a570f"), ComponentType.NODE),
    CLOUD_SERVER(FeatureComponentId.create("4bd200c2-63f6-415c-b5a1-ee639d370b57"), ComponentType.CLOUD_SERVER),
    OS_SERVER(FeatureComponentId.create("1cfc8b14-a361-47c7-9067-f3f8c9336216"), ComponentType.OS_SERVER);

    private final FeatureComponentId id;
    private final ComponentType type;

    /**
     * True for CLOUD_SERVER and OS_SERVER, false only for NODE; FeatureToggleClient uses it to
     * read those two straight from the toggle source and skip definitions.
     */
    public boolean isCloudOrOsServer() {
        return this.equals(FeatureToggleComponent.CLOUD_SERVER) || this.equals(FeatureToggleComponent.OS_SERVER);
    }

    FeatureToggleComponent(final FeatureComponentId id, final ComponentType type) {
        this.id = id;
        this.type = type;
    }

    public FeatureComponentId id() {
        return this.id;
    }

    public ComponentType type() {
        return this.type;
    }

    /**
     * Mirrors the outer constants one to one and is what type() hands back.
     */
    public enum ComponentType {
        NODE,
        CLOUD_SERVER,
        OS_SERVER,
    }
}
