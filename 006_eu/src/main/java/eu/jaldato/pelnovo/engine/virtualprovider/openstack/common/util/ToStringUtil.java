/*
 * Turns any object into pretty-printed JSON with Gson; the class holds no state and cannot be
 * instantiated.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ToStringUtil {

    public static String formatToJson(Object objectToConvert) {
        // Null fields are written as null instead of being left out.
        Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
        return gson.toJson(objectToConvert);
    }

    private ToStringUtil () {
        // utility class
    }
}
