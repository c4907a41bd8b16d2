/*
 * Jackson serializer writing any enum as an object holding just its constant name, e.g.
 * {"name":"BASIC"}; the description is never written, and AbstractEnumDeserializer reads this
 * shape back.
 */
package eu.jaldato.pelnovo.core.mapper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

public class AbstractEnumSerializer extends StdSerializer<Enum> {

    public AbstractEnumSerializer() {
        this(null);
    }

    public AbstractEnumSerializer(Class<Enum> type) {
        super(type);
    }

    @Override
    public void serialize(Enum value, JsonGenerator jg, SerializerProvider sp) throws IOException {
        // A null value produces no output at all, not a JSON null.
        if (value == null) {
            return;
        }

        jg.writeStartObject();
        jg.writeStringField("name", value.name());
        jg.writeEndObject();
    }

}
