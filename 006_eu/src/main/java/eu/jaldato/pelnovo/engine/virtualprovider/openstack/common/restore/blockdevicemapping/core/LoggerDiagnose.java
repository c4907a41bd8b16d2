/*
 * Serializes objects to JSON with Jackson and logs them after the message at info level. Field
 * visibility ANY makes private fields appear even without getters, and properties of InputStream
 * type are removed. A serialization error is caught and replaced by text naming the object's type,
 * so a diagnose call does not fail because of its argument. The varargs form puts each object's
 * JSON on its own line.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class LoggerDiagnose implements OpenstackDiagnose {

  /**
   * One mapper per instance; toJsonString configures it again before each write.
   */
  private final ObjectMapper objectMapper = new ObjectMapper();
  private final Logger log;

  private LoggerDiagnose(Logger log) {
    this.log = log;
  }

  @Override
  public void log(String message, Object objectToMap) {

    String objectAsJson = toJsonString(objectToMap);

    logInfo(message, objectAsJson);
  }

  private String toJsonString(Object objectToMap) {
    objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

    objectMapper.registerModule(new IgnoreInputStreamModule());

    try {
      return objectMapper.writeValueAsString(objectToMap);
    } catch (Exception e) {
      // Jackson writes a null argument as "null" without reaching this branch; the null check only
      // protects building the message.
      String className = objectToMap != null ? objectToMap.getClass().getName() : "null";
      return "Could not serialize object of type " + className + " to JSON in [" + e + "]";
    }
  }

  @Override
  public void log(String message, Object... objectsToMap) {

    // A null array, e.g. log(msg, (Object[]) null), logs the message with null instead of
    // throwing.
    if (objectsToMap == null) {
      logInfo(message, null);
      return;
    }

    List<String> jsonList = new ArrayList<>();
    for (Object objectToMap : objectsToMap) {
      jsonList.add(toJsonString(objectToMap));
    }
    // An empty array logs the message followed by an empty string.
    String objectJsonList = String.join("\n", jsonList);

    logInfo(message, objectJsonList);
  }

  private void logInfo(String message, String objectAsJson) {
    log.info("{} {}", message, objectAsJson);
  }

  public static OpenstackDiagnose createProd() {
    return new LoggerDiagnose(LogManager.getLogger(LoggerDiagnose.class));
  }

  public static OpenstackDiagnose createTest(Logger logger) {
    return new LoggerDiagnose(logger);
  }

  /**
   * Removes every bean property whose raw type is InputStream or a subtype, both when writing and
   * when reading, so stream fields never appear in the JSON.
   */
  static class IgnoreInputStreamModule extends SimpleModule {

    public IgnoreInputStreamModule() {
      super("IgnoreInputStreamModule", Version.unknownVersion());
      setSerializerModifier(new BeanSerializerModifier() {
        @Override public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription beanDesc,
            List<BeanPropertyWriter> beanProperties) {
          beanProperties.removeIf(writer -> InputStream.class.isAssignableFrom(writer.getType().getRawClass()));
          return beanProperties;
        }
      });
      setDeserializerModifier(new BeanDeserializerModifier() {
        @Override public List<BeanPropertyDefinition> updateProperties(DeserializationConfig config, BeanDescription beanDesc,
            List<BeanPropertyDefinition> propDefs) {
          propDefs.removeIf(def -> InputStream.class.isAssignableFrom(def.getPrimaryType().getRawClass()));
          return propDefs;
        }
      });
    }
  }
}
