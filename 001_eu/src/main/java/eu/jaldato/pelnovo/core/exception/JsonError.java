/*
 * Jackson model of an error response body, holding an error code and a message; APIErrorException
 * parses error text into it. Null fields are left out when serialised, and errorCode is read
 * through the nested ErrorCodeDeserializer.
 */
package eu.jaldato.pelnovo.core.exception;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;

import lombok.Getter;
import lombok.Setter;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class JsonError {

    @JsonProperty(value = "errorCode")
    @JsonDeserialize(using = ErrorCodeDeserializer.class)
    private ErrorCode errorCode;
    @JsonProperty(value = "message")
    private String message;

    @Getter
    @Setter
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    static class ErrorCode {
        @JsonProperty(value = "name")
        private String name;
    }

    // accepts the error code either as a plain string or as an object
    static class ErrorCodeDeserializer extends JsonDeserializer<ErrorCode> {
        @Override
        public ErrorCode deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
            // Reads the whole value as a tree first, so its shape can be checked before choosing
            // how to bind it.
            JsonNode node = jsonParser.getCodec().readTree(jsonParser);
            if (node.isTextual()) {
                ErrorCode error = new ErrorCode();
                error.setName(node.asText());
                return error;
            } else {
                // The object form, e.g. {"name":"X"}, is bound field by field and yields the same
                // ErrorCode as a bare "X".
                return jsonParser.getCodec().treeToValue(node, ErrorCode.class);
            }
        }
    }



}
