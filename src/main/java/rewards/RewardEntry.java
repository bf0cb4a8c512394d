package rewards;

/** A reward by its type and amount. */
public class RewardEntry implements Reward {
    /**
     * type and amount are kept as given and never change.
     */
    public final String type;
    public final int amount;

    public RewardEntry(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
