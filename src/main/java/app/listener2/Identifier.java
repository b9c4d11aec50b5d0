package app.listener2;

/**
 * Subclasses define equality by value. NonNullIdentifier compares getValue() results.
 */
public abstract class Identifier {
    /**
     * Returns the value of this identifier.
     */
    public abstract Object getValue();
}
