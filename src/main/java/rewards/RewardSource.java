package rewards;

/** The rewards by index. */
public interface RewardSource {
    /**
     * What an index outside the source's range gives is left to the implementation.
     */
    Reward get(int index);
}
