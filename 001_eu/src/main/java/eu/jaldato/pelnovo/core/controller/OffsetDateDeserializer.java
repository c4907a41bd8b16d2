/*
 * Jackson deserializer that reads a JSON number as milliseconds since the epoch and turns it into
 * an OffsetDateTime at the offset timeZone has for that instant. For example, 1500 becomes one and
 * a half seconds past the epoch.
 */
package eu.jaldato.pelnovo.core.controller;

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
  public OffsetDateTime deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
    return OffsetDateTime.ofInstant(new Timestamp(jp.getLongValue()).toInstant(), timeZone);
  }
}
