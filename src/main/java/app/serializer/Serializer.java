package app.serializer;

/** Turns a value into its text form (AppInstanceProvider's JSON role). */
public interface Serializer {
    /**
     * What null yields is left to each implementation.
     */
    String serialize(Object obj);
}
