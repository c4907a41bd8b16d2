/*
 * Immutable text template; apply returns a new Template with every braced placeholder of one name
 * replaced, so calls chain.
 */
package eu.jaldato.pelnovo.engine.kernel.template;

import java.util.Objects;
import java.util.regex.Matcher;

public class Template {

    private final String value;

    private Template(String value) {
        this.value = value;
    }

    public static Template of(String value) {
        return new Template(Objects.requireNonNull(value));
    }

    public Template apply(String parameter, Object value) {
        String parameterRegex = "\\{\\s*" + Objects.requireNonNull(parameter) + "\\s*}";
        // Null becomes empty text, and quoteReplacement keeps $ and \ literal. Example: "Hi { n
        // }!" with n and "Ann" gives "Hi Ann!".
        return of(this.value.replaceAll(parameterRegex, Matcher.quoteReplacement(value == null ? "" : value.toString())));
    }


    public String value() {
        return value;
    }
}
