/*
 * Converts any object to indented JSON with Gson and writes null fields out explicitly instead of
 * leaving them out; a new Gson is built on each call.
 */
package eu.jaldato.pelnovo.engine.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ToStringUtil {

    public static String formatToJson(Object objectToConvert)
    {
        Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
        return gson.toJson(objectToConvert);
    }

    private ToStringUtil() {
    }
}
