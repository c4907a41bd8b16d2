/*
 * Destination kinds whose JSON form, through @JsonValue, is the lowercase constant name, so LOCAL
 * becomes "local".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import com.fasterxml.jackson.annotation.JsonValue;

public enum BDMDestType {
    IMAGE,
    LOCAL,
    VOLUME;

    @JsonValue
    public String toValue() {
        return this.name().toLowerCase();
    }
}
