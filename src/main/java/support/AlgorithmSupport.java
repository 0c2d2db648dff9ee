/*
 * How far an algorithm is allowed where only FIPS-approved algorithms may run.
 */
package support;

public enum AlgorithmSupport {
    NOT_FIPS
}
