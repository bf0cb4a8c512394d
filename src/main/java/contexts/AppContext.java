package contexts;

/** The context that an ad SDK account (accounts.Account) belongs to. */
public interface AppContext {
}
