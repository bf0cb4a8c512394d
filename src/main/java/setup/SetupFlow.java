package setup;

/** The stage of the account set-up's first screen: address and password asked together. */
public enum SetupFlow {
    /**
     * The only constant, so every value of this type is this stage.
     */
    PASSWORD_FLOW
}
