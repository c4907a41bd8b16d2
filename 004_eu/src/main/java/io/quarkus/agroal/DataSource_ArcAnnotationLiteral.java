/*
 * Runtime instance of the DataSource annotation that carries one string value, for code that needs
 * a qualifier as an object. equals accepts any DataSource implementation with an equal value, so
 * it can match real annotations. hashCode and toString follow the java.lang.annotation.Annotation
 * rules.
 */
package io.quarkus.agroal;

import io.quarkus.arc.AbstractAnnotationLiteral;

@SuppressWarnings("all")
public class DataSource_ArcAnnotationLiteral
        extends AbstractAnnotationLiteral
        implements DataSource {

    private final java.lang.String value;

    public DataSource_ArcAnnotationLiteral (java.lang.String value) {
        this.value = value;
    }


    public java.lang.String value() {
        return value;
    }

    public Class annotationType() {
        return DataSource.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataSource)) {
            return false;
        }
        DataSource other = (DataSource) obj;
        // value must be non-null; a null value would throw here and in hashCode.
        if (!value.equals(other.value())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        // The Annotation hash formula sums (127 * member-name hash) XOR member-value hash, so this
        // literal hashes the same as a real @DataSource with the same value.
        hash += (127 * "value".hashCode()) ^ value.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // For example, value "users" gives @io.quarkus.agroal.DataSource(value=users).
        StringBuilder string = new StringBuilder();
        string.append("@");
        string.append("io.quarkus.agroal.DataSource");
        string.append("(");
        string.append("value");
        string.append("=");
        string.append(value);
        string.append(")");
        return string.toString();
    }

}
