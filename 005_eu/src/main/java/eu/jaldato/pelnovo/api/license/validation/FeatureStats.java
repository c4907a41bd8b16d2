package eu.jaldato.pelnovo.api.license.validation;

/**
 * A licence feature's limit (null when the licence grants none) and how much of it is in use.
 */
public record FeatureStats(String feature, String maxValue, long usedValue) {

    public String getMaxValue() {
        return maxValue;
    }
}
