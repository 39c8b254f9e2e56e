package cdc.util.refs;

/**
 * ClassRef built from a class that is already loaded. get() returns that class and does no other
 * work.
 */
public class EagerClassRef implements ClassRef {
    private final Class<?> cls;

    /**
     * Keeps the given class, which get() then returns.
     *
     * @param cls The referenced class.
     */
    public EagerClassRef(final Class<?> cls) {
        // The class is kept as given, with no check, so a null here makes get() return null.
        this.cls = cls;
    }

    @Override
    public Class<?> get() {
        return cls;
    }
}
