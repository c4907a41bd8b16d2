package eu.jaldato.pelnovo.api.featuretoggle.manager.model;

import eu.jaldato.pelnovo.api.entity.enums.ComponentType;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.FeatureToggleDescription;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.FeatureToggleId;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.FeatureToggleName;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.value.FeatureToggleValue;

/**
 * A feature toggle with its default and current value.
 */
public record FeatureToggle(String guid, FeatureToggleId id, FeatureToggleName name,
                            FeatureToggleDescription description, FeatureToggleValue defaultValue,
                            FeatureToggleValue currentValue, boolean editable, boolean uiEditable,
                            Component component) {

    public ComponentType componentType() {
        return component == null ? null : component.type();
    }

    public static final class Builder {
        private String guid;
        private FeatureToggleId id;
        private FeatureToggleName name;
        private FeatureToggleDescription description;
        private FeatureToggleValue defaultValue;
        private FeatureToggleValue currentValue;
        private boolean editable;
        private boolean uiEditable = true;
        private Component component;

        public static Builder of() {
            return new Builder();
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder id(FeatureToggleId id) {
            this.id = id;
            return this;
        }

        public Builder name(FeatureToggleName name) {
            this.name = name;
            return this;
        }

        public Builder description(FeatureToggleDescription description) {
            this.description = description;
            return this;
        }

        public Builder defaultAndCurrentValue(FeatureToggleValue value) {
            this.defaultValue = value;
            this.currentValue = value;
            return this;
        }

        public Builder editable() {
            this.editable = true;
            return this;
        }

        public Builder notUiEditable() {
            this.editable = true;
            this.uiEditable = false;
            return this;
        }

        public Builder component(Component component) {
            this.component = component;
            return this;
        }

        public FeatureToggle build() {
            return new FeatureToggle(guid, id, name, description, defaultValue, currentValue, editable,
                    uiEditable, component);
        }
    }
}
