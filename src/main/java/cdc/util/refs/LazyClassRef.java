package cdc.util.refs;

/**
 * ClassRef built from a class name. The constructor only keeps the name, so no class is loaded
 * until the first get() call, which resolves the name with Class.forName and keeps the class for
 * later calls.
 */
public class LazyClassRef implements ClassRef {
    private final String className;
    /**
     * Stays null until a get() succeeds; a failed lookup leaves it null, so the next get() tries
     * again.
     */
    private Class<?> cls;

    /**
     * Keeps the given class name and loads nothing.
     *
     * @param className The fully qualified name of the referenced class.
     */
    public LazyClassRef(final String className) {
        this.className = className;
    }

    /**
     * Resolves the class name on the first call, then returns the kept class.
     *
     * @return The referenced class.
     * @throws IllegalStateException When no class has that name. Its message names the class, and
     *             the ClassNotFoundException is its cause.
     */
    @Override
    public Class<?> get() {
        if (cls == null) {
            try {
                // Class.forName also initializes the class, so its static initialization runs here
                // on the first get(), not in the constructor.
                cls = Class.forName(className);
            } catch (final ClassNotFoundException e) {
                throw new IllegalStateException("Class not found: " + className, e);
            }
        }
        return cls;
    }
}
