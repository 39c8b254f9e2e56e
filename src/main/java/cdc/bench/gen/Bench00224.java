/*
 * Declares a public class with no members beyond its implicit no-argument constructor.
 */
package cdc.bench.gen;

public class Bench00224 {
}
