package rewards;

/** A reward an ad gave. */
public interface Reward {
}
