package eu.jaldato.osserver.service;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.List;

/**
 * Path matching of backup rules. Paths and rule directories are compared with "/" separators and no
 * leading separator; a rule directory may end in "/**" (everything below) or "/*" (its direct
 * children).
 */
@ApplicationScoped
public class PolicyRuleFilterService {

    /**
     * Whether the value equals the other value or lies below it.
     */
    public boolean match(final String value, final String otherValue, final boolean caseSensitive) {
        String path = normalize(value, caseSensitive);
        String rule = normalize(otherValue, caseSensitive);
        if (rule.endsWith("/**") || rule.equals("**")) {
            String base = rule.equals("**") ? "" : rule.substring(0, rule.length() - 3);
            return base.isEmpty() || path.equals(base) || path.startsWith(base + "/");
        }
        if (rule.endsWith("/*") || rule.equals("*")) {
            String base = rule.equals("*") ? "" : rule.substring(0, rule.length() - 2);
            String rest = base.isEmpty() ? path : path.startsWith(base + "/") ? path.substring(base.length() + 1) : null;
            return path.equals(base) || (rest != null && !rest.isEmpty() && !rest.contains("/"));
        }
        return path.equals(rule) || path.startsWith(rule + "/");
    }

    /**
     * A directory is kept when it is included, or leads to an included directory, and is not excluded.
     */
    public boolean directoryMatch(final List<String> includes, final List<String> excludes, final String value) {
        boolean included = includes.stream().anyMatch(i -> match(value, i, true) || isAncestor(value, i));
        return included && excludes.stream().noneMatch(e -> match(value, e, true));
    }

    public boolean fileMatch(final List<String> includes, final List<String> excludes, final String value) {
        return includes.stream().anyMatch(i -> match(value, i, true)) && excludes.stream().noneMatch(e -> match(value, e, true));
    }

    private boolean isAncestor(String value, String rule) {
        String path = normalize(value, true);
        String base = normalize(rule, true).replaceAll("/\\*+$", "");
        return path.isEmpty() || base.startsWith(path + "/");
    }

    private static String normalize(String value, boolean caseSensitive) {
        String s = value == null ? "" : value.replace('\\', '/');
        while (s.startsWith("/")) {
            s = s.substring(1);
        }
        while (s.endsWith("/") && !s.isEmpty()) {
            s = s.substring(0, s.length() - 1);
        }
        return caseSensitive ? s : s.toLowerCase();
    }
}
