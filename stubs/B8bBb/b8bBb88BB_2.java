package B8bBb;

/** Stand-in for OMID's tree walker callback (IAB Open Measurement SDK, not served). */
public interface b8bBb88BB_2 {
}
