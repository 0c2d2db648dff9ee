/*
 * Value object pairing a library name with an event type; equality, hashing and the text form are
 * all built from these two fields.
 */
package app.codec;

/** Logging options of an ML Kit library. */
public final class MlKitLoggingOptions {
  public final String libraryName;
  public final int firelogEventType;

  public MlKitLoggingOptions(String libraryName, int firelogEventType) {
    this.libraryName = libraryName;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof MlKitLoggingOptions) {
      MlKitLoggingOptions that = (MlKitLoggingOptions) other;
      // libraryName must be non-null here and in hashCode, or a NullPointerException follows.
      return this.libraryName.equals(that.libraryName)
          && this.firelogEventType == that.firelogEventType;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is XORed in after multiplying by 1000003, with a fixed constant between the name
    // and the event type, so equal objects always hash equally.
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= 0x4cf;
    h *= 1000003;
    h ^= firelogEventType;
    return h;
  }

  @Override
  public String toString() {
    // The text always reports enableFirelog=true, since no such field exists to vary.
    StringBuilder builder = new StringBuilder("MLKitLoggingOptions{libraryName=").append(libraryName)
        .append(", enableFirelog=true, firelogEventType=");
    return TypeUtils.appendAndBuild(firelogEventType, "}", builder);
  }
}
