/*
 * Jackson deserializer that reads a JSON number as epoch milliseconds and returns it as an
 * OffsetDateTime in timeZone. The zone is the JVM default unless setTimeZone replaces it before
 * use.
 */
package eu.jaldato.pelnovo.engine.api;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.time.ZoneId;

public class OffsetDateDeserializer extends JsonDeserializer<OffsetDateTime> {

    private ZoneId timeZone = ZoneId.systemDefault();

    public void setTimeZone(ZoneId timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public OffsetDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // Example: 0 with zone UTC gives 1970-01-01T00:00Z; the offset comes from the zone's rules
        // at that instant.
        return OffsetDateTime.ofInstant(new Timestamp(p.getLongValue()).toInstant(), timeZone);
    }
}
