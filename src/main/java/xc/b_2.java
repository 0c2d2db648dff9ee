/*
 * A provider: get gives the value it stands for, built when asked.
 */
package xc;

public interface b_2 {
    Object get();
}
