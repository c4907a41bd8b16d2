/*
 * Immutable image location holding a URL and its metadata map, taken from a LocationResponse; the
 * map reference is stored as given, not copied.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.location;

import java.util.Map;

public record LocationRecord(String url, Map<String, String> metadata) {

    public static LocationRecord of(LocationResponse locationResponse) {
        return locationResponse == null ? null
            : new LocationRecord(locationResponse.getUrl(), locationResponse.getMetadata());
    }


}
