package eu.jaldato.pelnovo.api.stub;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;

import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for the management server's REST surface (stubs/management-api): the JSON conventions
 * of the server's clients (the vc shell and the node). Enums travel as objects {"name": "X"}, times
 * as epoch milliseconds, references as {"guid": .., "name": ..}, errors as
 * {"errorCode": .., "message": ..}.
 */
final class StubJson {

    static final ObjectMapper MAPPER = new ObjectMapper();
    static final JsonNodeFactory NODES = JsonNodeFactory.instance;

    private static final Pattern ISO_TIME = Pattern.compile(
            "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}(:\\d{2}(\\.\\d+)?)?(Z|[+-]\\d{2}:\\d{2})");

    private StubJson() {
    }

    /**
     * The request body as a JSON tree; an empty body is a null node.
     */
    static JsonNode parse(String body) {
        if (body == null || body.isBlank()) {
            return NODES.nullNode();
        }
        try {
            return normalizeTimes(MAPPER.readTree(body));
        } catch (JsonProcessingException e) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "Malformed JSON: " + e.getOriginalMessage());
        }
    }

    static ObjectNode object(String body) {
        JsonNode node = parse(body);
        if (node.isNull()) {
            return NODES.objectNode();
        }
        if (!node.isObject()) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "A JSON object is expected");
        }
        return (ObjectNode) node;
    }

    /**
     * The clients write times as ISO text and read them as epoch milliseconds: text that is an
     * ISO offset date-time is kept as its epoch milliseconds.
     */
    static JsonNode normalizeTimes(JsonNode node) {
        if (node instanceof ObjectNode object) {
            Iterator<Map.Entry<String, JsonNode>> fields = object.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                field.setValue(normalizeTimes(field.getValue()));
            }
        } else if (node instanceof ArrayNode array) {
            for (int i = 0; i < array.size(); i++) {
                array.set(i, normalizeTimes(array.get(i)));
            }
        } else if (node.isTextual() && ISO_TIME.matcher(node.asText()).matches()) {
            try {
                return NODES.numberNode(OffsetDateTime.parse(node.asText()).toInstant().toEpochMilli());
            } catch (DateTimeParseException e) {
                return node;
            }
        }
        return node;
    }

    /**
     * An enum value as the clients send it: {"name": "X"} or plain "X".
     */
    static String enumName(JsonNode node) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return null;
        }
        if (node.isObject()) {
            JsonNode name = node.get("name");
            return name == null || name.isNull() ? null : name.asText();
        }
        return node.asText();
    }

    static ObjectNode enumNode(String name) {
        return name == null ? null : NODES.objectNode().put("name", name);
    }

    static ObjectNode ref(String guid, String name) {
        ObjectNode ref = NODES.objectNode().put("guid", guid);
        if (name != null) {
            ref.put("name", name);
        }
        return ref;
    }

    /**
     * The guid of a reference {"guid": ..} or of a plain text guid.
     */
    static String guidOf(JsonNode node) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return null;
        }
        if (node.isObject()) {
            JsonNode guid = node.get("guid");
            return guid == null || guid.isNull() ? null : guid.asText();
        }
        return node.isValueNode() ? node.asText() : null;
    }

    static String text(JsonNode node, String field) {
        JsonNode value = node == null ? null : node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }

    static Long millis(Timestamp time) {
        return time == null ? null : time.getTime();
    }

    static void putMillis(ObjectNode node, String field, Timestamp time) {
        if (time != null) {
            node.put(field, time.getTime());
        }
    }

    /**
     * "windows-password" becomes "windowsPassword".
     */
    static String camel(String segment) {
        StringBuilder result = new StringBuilder();
        boolean upper = false;
        for (char c : segment.toCharArray()) {
            if (c == '-' || c == '_') {
                upper = true;
            } else {
                result.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return result.toString();
    }

    static ObjectNode error(String errorCode, String message) {
        return NODES.objectNode().put("errorCode", errorCode).put("message", message);
    }
}
