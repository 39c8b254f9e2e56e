package cdc.util.refs;

/**
 * Reference to a class. How and when the class is found is left to the implementation; get()
 * hands it out.
 */
public interface ClassRef {
    /**
     * Returns the referenced class.
     *
     * @return The referenced class.
     */
    public Class<?> get();
}
