/*
 * Mutable holder of two strings, pattern and mask, filled through the two-argument constructor or
 * through the setters after the no-argument one.
 */
package eu.jaldato.pelnovo.engine.util;

public class Filter {
    private String pattern;
    private String mask;

    public String getPattern() {
        return pattern;
    }

    public String getMask() {
        return mask;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public Filter() {
    }

    public Filter(String pattern, String mask) {
        this.pattern = pattern;
        this.mask = mask;
    }
}
