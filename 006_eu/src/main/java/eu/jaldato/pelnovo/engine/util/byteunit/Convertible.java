package eu.jaldato.pelnovo.engine.util.byteunit;

interface Convertible {
    /**
     * Core method of units conversion mechanism.
     *
     * @param amount the amount specified in parameters, which value will be
     * converted to new representation.
     * @param destinationScale the ratio of unit to smallest possible
     * one(actually BYTE)
     * @param sourceScale the ratio of unit to smallest possible one (actually
     * BYTE).
     * @return amount of units, based on {@code destinationScale}.
     * @see DecimalByteUnitCalculator
     * @see BinaryByteUnitCalculator
     */
    default <T extends Number> long convert(T amount, T destinationScale, T sourceScale) {
        // Only Long and Double arguments are handled. Any other Number, such as Integer, fails the
        // cast. Long values above 2^53 lose precision as doubles.
        final double _amount = amount instanceof Long ? (Long) amount : (Double) amount;
        final double _destinationScale = destinationScale instanceof Long ?
                (Long) destinationScale : (Double) destinationScale;
        final double _sourceScale = sourceScale instanceof Long ?
                (Long) sourceScale : (Double) sourceScale;
        // An amount of zero is allowed. Negative amounts and non-positive scales throw.
        if (_amount < 0 || _destinationScale <= 0 || _sourceScale <= 0) {
            throw new IllegalArgumentException("Conversion ratios and unit amount must be positive");
        }
        // The ratio is always at least 1, so one branch divides by it and the other multiplies.
        final double ratio = _sourceScale < _destinationScale ?
                _destinationScale / _sourceScale :
                _sourceScale / _destinationScale;
        final double MAX_AMOUNT = Long.MAX_VALUE / ratio;
        // When the scales are equal, the amount comes back unchanged, except that a fraction is
        // dropped.
        if (_sourceScale == _destinationScale) {
            return (long) _amount;
        } else if (_sourceScale < _destinationScale) {
            // Going to a larger unit truncates. Example: 1536 bytes to kibibytes gives 1.
            return (long) (_amount / ratio);
        } else {
            // Only going to a smaller unit can overflow, so the limit is checked before
            // multiplying. Example: from pebibytes to bytes the limit is Long.MAX_VALUE / 2^50,
            // about 8192.
            if (_amount > MAX_AMOUNT) {
                throw new ArithmeticException("Unit amount after conversion exceeded Long range");
            }
            return (long) (_amount * ratio);
        }
    }
}
