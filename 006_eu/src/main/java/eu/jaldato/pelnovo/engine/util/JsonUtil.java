/*
 * Minifies JSON by parsing it into a Jackson tree and writing it back with JsonNode.toString,
 * which prints compact JSON; e.g. { "a" : [ 1, 2 ] } becomes {"a":[1,2]}. The IgnoreMalformed
 * variants hand back text that fails to parse unchanged, while minifyJson lets the parse error
 * through.
 */
package eu.jaldato.pelnovo.engine.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common.InterceptedBody;

public class JsonUtil {

    public static String minifyJsonIgnoreMalformed(InterceptedBody body) {
        return minifyJsonIgnoreMalformed(body.toStringContent());
    }

    public static String minifyJsonIgnoreMalformed(String jsonToMinify) {
        try {
            return minifyJson(jsonToMinify);
        } catch (JsonProcessingException ignore) {
            return jsonToMinify;
        }
    }

    public static String minifyJson(String jsonToMinify) throws JsonProcessingException {
        final ObjectMapper objectMapper = new ObjectMapper();
        final JsonNode jsonNode = objectMapper.readValue(jsonToMinify, JsonNode.class);
        return jsonNode.toString();
    }

    private JsonUtil() {
    }
}
