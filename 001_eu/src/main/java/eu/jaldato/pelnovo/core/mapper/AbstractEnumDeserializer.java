/*
 * Jackson deserializer that reads an enum from an object shaped like EnumNameAndDescription, using
 * only its name; targetClass fixes which enum is built.
 */
package eu.jaldato.pelnovo.core.mapper;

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
        // A JSON null or an object lacking name fails as IOException rather than yielding null.
        if (enumNameAndDescription == null || enumNameAndDescription.getName() == null) {
            throw new IOException("No 'name' field for enum found.");
        }

        // Enum.valueOf needs the exact constant name, so "basic" for BASIC throws
        // IllegalArgumentException.
        return (T) Enum.valueOf(targetClass, enumNameAndDescription.getName());
    }

}
