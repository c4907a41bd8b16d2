/*
 * Jackson serializer that writes any enum constant as an object holding only its name, e.g. a
 * constant RED becomes {"name":"RED"}. This is the shape AbstractEnumDeserializer reads back.
 */
package eu.jaldato.pelnovo.engine.api;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

public class AbstractEnumSerializer extends StdSerializer<Enum> {
    
    public AbstractEnumSerializer(){
        // No-argument form, which Jackson needs to create a serializer from its class; the handled
        // type is left null.
        this(null);
    }

    public AbstractEnumSerializer(Class<Enum> t) {
        super(t);
    }

    @Override
    public void serialize(Enum t, JsonGenerator jg, SerializerProvider sp) throws IOException {
        if(t == null)
            return;
        
        jg.writeStartObject();
        jg.writeStringField("name", t.name());
        jg.writeEndObject();
    }
    
}
