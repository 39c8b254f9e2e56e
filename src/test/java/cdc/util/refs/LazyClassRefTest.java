/*
 * Checks that a LazyClassRef for an unknown class name is built without error and fails only once
 * get() resolves the name.
 */
package cdc.util.refs;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Checks LazyClassRef's error path.
 */
class LazyClassRefTest {
    @Test
    void unknownNameBuildsThenFailsOnGet() {
        final String name = "cdc.bench.gen.NoSuchBench";
        final LazyClassRef ref = new LazyClassRef(name);
        // RuntimeException is expected, so the IllegalStateException that get() throws passes this
        // check.
        final RuntimeException e = assertThrows(RuntimeException.class, ref::get);
        assertTrue(e.getMessage().contains(name), e.getMessage());
        assertInstanceOf(ClassNotFoundException.class, e.getCause());
    }
}
