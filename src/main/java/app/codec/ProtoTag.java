/*
 * Annotation type with no members; its class object is the key of every tag-property map the
 * encoders build.
 */
package app.codec;

public @interface ProtoTag {
}
