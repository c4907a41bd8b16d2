/*
 * Builds Compute Engine list filter strings through a chained API whose return types force the
 * order: term, then operator, then either another term through and/or or build. All three builder
 * objects of one FilterBuilder share a single StringBuilder, so each call appends in place and
 * build returns everything written so far. For example,
 * label("k").eq("v").and().field("f").neq("x").build() yields "(labels.k=v) AND (f!=x)".
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api.filter;

public class FilterBuilder {
    /**
     * Shared buffer that the nested builders hold as the same instance, so a FilterBuilder is
     * single-use and later calls keep extending the same text.
     */
    private final StringBuilder stringBuilder = new StringBuilder();
    private final ExpressionBuilder expressionBuilder;

    private FilterBuilder() {
        // Both helper builders are created once per FilterBuilder and handed back again on every
        // step rather than being recreated.
        FilterMultipleExpressionBuilder filterMultipleExpressionBuilder = new FilterMultipleExpressionBuilder(stringBuilder, this);
        expressionBuilder = new ExpressionBuilder(stringBuilder, filterMultipleExpressionBuilder);
    }

    public static FilterBuilder builder() {
        return new FilterBuilder();
    }

    public ExpressionBuilder field(String field) {
        // Opens a parenthesised term that addExpression closes after the operator and value, e.g.
        // field("status") starts "(status".
        stringBuilder.append("(").append(field);
        return expressionBuilder;
    }

    public ExpressionBuilder label(String label) {
        // Prefixes the key with "labels.", so label("k") starts "(labels.k".
        stringBuilder.append("(").append("labels.").append(label);
        return expressionBuilder;
    }

    public static class ExpressionBuilder {
        private final StringBuilder stringBuilder;
        private final FilterMultipleExpressionBuilder filterMultipleExpressionBuilder;

        private ExpressionBuilder(StringBuilder stringBuilder, FilterMultipleExpressionBuilder filterMultipleExpressionBuilder) {
            this.stringBuilder = stringBuilder;
            this.filterMultipleExpressionBuilder = filterMultipleExpressionBuilder;
        }

        public FilterMultipleExpressionBuilder eq(String value) {
            addExpression(Operator.EQUAL_TO, value);
            return filterMultipleExpressionBuilder;
        }

        public FilterMultipleExpressionBuilder neq(String value) {
            addExpression(Operator.NOT_EQUAL_TO, value);
            return filterMultipleExpressionBuilder;
        }

        public FilterMultipleExpressionBuilder gt(String value) {
            addExpression(Operator.GREATER_THAN, value);
            return filterMultipleExpressionBuilder;
        }

        public FilterMultipleExpressionBuilder goe(String value) {
            addExpression(Operator.GREATER_THAN_OR_EQUAL_TO, value);
            return filterMultipleExpressionBuilder;
        }

        public FilterMultipleExpressionBuilder lt(String value) {
            addExpression(Operator.LESS_THAN, value);
            return filterMultipleExpressionBuilder;
        }

        public FilterMultipleExpressionBuilder loe(String value) {
            addExpression(Operator.LESS_THAN_OR_EQUAL_TO, value);
            return filterMultipleExpressionBuilder;
        }

        public FilterMultipleExpressionBuilder match(String value) {
            addExpression(Operator.MATCH, value);
            return filterMultipleExpressionBuilder;
        }

        public FilterMultipleExpressionBuilder exists() {
            // Completes the term as ":*)", e.g. label("k").exists() gives "(labels.k:*)".
            addExpression(Operator.MATCH, "*");
            return filterMultipleExpressionBuilder;
        }

        private void addExpression(Operator operator, String value) {
            // The value is appended verbatim with no quoting or escaping, so spaces or parentheses
            // in it become part of the filter syntax.
            stringBuilder.append(operator.getValue()).append(value).append(")");
        }

        private enum Operator {
            EQUAL_TO("="),
            NOT_EQUAL_TO("!="),
            GREATER_THAN(">"),
            LESS_THAN("<"),
            GREATER_THAN_OR_EQUAL_TO(">="),
            LESS_THAN_OR_EQUAL_TO("<="),
            MATCH(":");

            private final String value;

            Operator(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }
    }

    public static class FilterMultipleExpressionBuilder {
        private final StringBuilder stringBuilder;
        private final FilterBuilder filterBuilder;

        private FilterMultipleExpressionBuilder(StringBuilder stringBuilder, FilterBuilder filterBuilder) {
            this.stringBuilder = stringBuilder;
            this.filterBuilder = filterBuilder;
        }

        public String build() {
            return stringBuilder.toString();
        }

        public FilterBuilder and() {
            // Adds the joiner with surrounding spaces and hands back the same FilterBuilder, so
            // the next field or label call starts a new parenthesised term after it.
            stringBuilder.append(" AND ");
            return filterBuilder;
        }

        public FilterBuilder or() {
            stringBuilder.append(" OR ");
            return filterBuilder;
        }
    }
}
