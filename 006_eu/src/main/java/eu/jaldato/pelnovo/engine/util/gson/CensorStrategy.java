package eu.jaldato.pelnovo.engine.util.gson;

import com.google.gson.FieldAttributes;

/**
 * Serialization exclusion strategy which excludes fields annotated with
 *
 * @{@link Censor}
 */
public class CensorStrategy extends IgnoreStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        // A field is skipped when it carries @Censor or when the inherited IgnoreStrategy rules
        // skip it, so censored output also leaves out everything IgnoreStrategy leaves out.
        return field.getAnnotation(Censor.class) != null
                || super.shouldSkipField(field);
    }
}
