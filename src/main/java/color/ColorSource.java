package color;

/** A colour packed as Compose packs it (16 is unspecified). */
public interface ColorSource {
    long getLongValue();
}
