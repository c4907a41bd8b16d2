/*
 * Block device mapping destination types, which Jackson writes as their lowercase names, such as
 * "volume".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import com.fasterxml.jackson.annotation.JsonValue;

public enum BDMDestType {
    IMAGE,
    LOCAL,
    VOLUME;

    @JsonValue
    public String toValue() {
        return name().toLowerCase();
    }
}
