/*
 * Diagnose logger that writes a message together with a JSON rendering of one or more objects at
 * info level. Serialization goes through a shared Jackson mapper set to read fields directly, and
 * a module drops any input stream property so that streams are never read or rendered. A failure
 * to serialize is turned into a text note in place of the JSON, so the log call goes on rather
 * than throwing. Instances come only from the two factory methods, one bound to this class's
 * logger and one taking a supplied logger.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.diagnose;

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
     * Shared by every call of this instance; it is reconfigured each time an object is serialized.
     */
    private ObjectMapper objectMapper = new ObjectMapper();
    private final Logger log;

    private LoggerDiagnose(Logger log) {
        this.log = log;
    }

    @Override
    public void log(String message, Object objectToMap) {
        String objectAsJson = null;
        objectAsJson = toJsonString(objectToMap);
        logInfo(message, objectAsJson);
    }

    private String toJsonString(Object objectToMap) {
        // Field visibility ANY lets private fields be serialized even without getters.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        objectMapper.registerModule(new IgnoreInputStreamModule());

        try {
            return objectMapper.writeValueAsString(objectToMap);
        } catch (Exception e) {
            // Writes the object's class name, or "null", and the exception text into the returned
            // string, so the caller logs this note instead of JSON.
            String className = objectToMap != null ? objectToMap.getClass().getName() : "null";
            return "Could not serialize object of type " + className + " to JSON in [" + e + "]";
        }
    }

    @Override
    public void log(String message, Object... objectsToMap) {
        // A null array logs the message with a null payload; otherwise each element is serialized
        // on its own, so one failing object does not hide the others.
        if (objectsToMap == null) {
            logInfo(message, null);
        } else {
            List<String> jsonList = new ArrayList<>();
            for (Object objectToMap : objectsToMap) {
                jsonList.add(toJsonString(objectToMap));
            }
            // Two objects give their JSON strings joined by a single newline, one object per line.
            String objectJsonList = String.join("\n", jsonList);
            logInfo(message, objectJsonList);
        }
    }

    private void logInfo(String message, String objectAsJson) {
        // The message and the payload are separated by one space.
        log.info("{} {}", message, objectAsJson);
    }

    public static OpenstackDiagnose createProd() {
        return new LoggerDiagnose(LogManager.getLogger(LoggerDiagnose.class));
    }

    /**
     * Takes the logger from the caller, so output can be captured through it.
     */
    public static OpenstackDiagnose createTest(Logger logger) {
        return new LoggerDiagnose(logger);
    }

    /**
     * Removes every property whose declared type is an InputStream or a subtype, for both writing
     * and reading, so such fields are skipped rather than serialized.
     */
    class IgnoreInputStreamModule extends SimpleModule {

        public IgnoreInputStreamModule() {
            super("IgnoreInputStreamModule", Version.unknownVersion());

            setSerializerModifier(new BeanSerializerModifier() {
                @Override
                public List<BeanPropertyWriter> changeProperties(SerializationConfig config,
                                                                 BeanDescription beanDesc,
                                                                 List<BeanPropertyWriter> beanProperties) {
                    beanProperties.removeIf(writer ->
                            InputStream.class.isAssignableFrom(writer.getType().getRawClass()));
                    return beanProperties;
                }
            });

            setDeserializerModifier(new BeanDeserializerModifier() {
                @Override
                public List<BeanPropertyDefinition> updateProperties(DeserializationConfig config,
                                                                     BeanDescription beanDesc,
                                                                     List<BeanPropertyDefinition> propDefs) {
                    propDefs.removeIf(def ->
                            InputStream.class.isAssignableFrom(def.getPrimaryType().getRawClass()));
                    return propDefs;
                }
            });
        }
    }
}
