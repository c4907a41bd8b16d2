/*
 * Source kinds whose JSON form, through @JsonValue, is the lowercase constant name, so SNAPSHOT
 * becomes "snapshot".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import com.fasterxml.jackson.annotation.JsonValue;

public enum BDMSourceType {
    BLANK,
    IMAGE,
    SNAPSHOT,
    VOLUME;

    @JsonValue
    public String toValue() {
        return this.name().toLowerCase();
    }

}
