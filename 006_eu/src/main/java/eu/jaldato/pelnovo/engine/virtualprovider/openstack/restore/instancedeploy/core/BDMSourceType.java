/*
 * Block device mapping source types, which Jackson writes as their lowercase names, so SNAPSHOT
 * becomes "snapshot".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import com.fasterxml.jackson.annotation.JsonValue;

public enum BDMSourceType {
    BLANK,
    IMAGE,
    SNAPSHOT,
    VOLUME;

    @JsonValue
    public String toValue() {
        return name().toLowerCase();
    }
}
