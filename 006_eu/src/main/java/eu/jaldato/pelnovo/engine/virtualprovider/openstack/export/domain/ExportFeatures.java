/*
 * Keeps one on/off flag for every export feature, so a lookup for any feature always finds a
 * value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;

@ValueObject
public record ExportFeatures(Map<OpenstackExportFeature, Boolean> values) {

    public ExportFeatures {
        // The map is copied before the key check so that later changes to the caller's map cannot
        // alter these flags. Map.copyOf also rejects null keys and values.
        values = Map.copyOf(values);
        // The set of keys must match the full enum exactly, so a map with a missing feature is
        // rejected.
        if (!values.keySet().equals(EnumSet.allOf(OpenstackExportFeature.class))) {
            throw new IllegalArgumentException("A value is required for every export feature");
        }
    }

    /**
     * Sets every feature to false. Callers that give no features get this value by default.
     */
    public static ExportFeatures none() {
        EnumMap<OpenstackExportFeature, Boolean> values = new EnumMap<>(OpenstackExportFeature.class);
        for (OpenstackExportFeature feature : OpenstackExportFeature.values()) {
            values.put(feature, false);
        }
        return new ExportFeatures(values);
    }

    public boolean isEnabled(OpenstackExportFeature feature) {
        // The value is never null here, because the constructor requires every key and Map.copyOf
        // rejects null values. This means unboxing cannot fail for a non-null feature.
        return values.get(Objects.requireNonNull(feature, "Feature is required"));
    }
}
