/*
 * Stand-in for the Flutter renderer's shrunk listener type io.flutter.embedding.engine.renderer.l_2
 * (the Flutter engine is not rebuilt here): the type only, which a renderer's listener slot holds.
 */
package io.flutter.embedding.engine.renderer;

public interface l_2 {
}
