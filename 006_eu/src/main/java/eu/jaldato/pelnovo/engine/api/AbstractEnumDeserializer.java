/*
 * Jackson deserializer that reads an enum written as an object, not a plain string. The object is
 * bound to EnumNameAndDescription and only its name field is used, matching the {"name": ...} form
 * that AbstractEnumSerializer writes.
 */
package eu.jaldato.pelnovo.engine.api;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import io.swagger.client.model.EnumNameAndDescription;

import java.io.IOException;

public class AbstractEnumDeserializer<T extends Enum> extends StdDeserializer<T> {

    private Class<T> targetClass;

    public AbstractEnumDeserializer(Class<T> targetClass) {
        super(targetClass);
        this.targetClass = targetClass;
    }

    @Override
    public T deserialize(JsonParser jp, DeserializationContext dc) throws IOException {

        EnumNameAndDescription enumNameAndDescription = jp.readValueAs(EnumNameAndDescription.class);
        // The name must equal a constant exactly; an unknown name makes Enum.valueOf throw
        // IllegalArgumentException, while a missing name or null object throws IOException.
        if (enumNameAndDescription != null && enumNameAndDescription.getName() != null) {
            return (T) Enum.valueOf(targetClass, enumNameAndDescription.getName());
        } else {
            throw new IOException("No 'name' field for enum found.");
        }
    }
}
