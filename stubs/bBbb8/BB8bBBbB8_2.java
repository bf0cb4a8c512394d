package bBbb8;

/** Stand-in for appcompat's ActionMenuPresenter: whether the overflow menu is showing. */
public interface BB8bBBbB8_2 {
    boolean bBBbbBBB8B888();
}
