package bBB8BbB8B8bb;

/** Stand-in for androidx.core's MenuProvider as a Toolbar's menu host holds it. */
public interface B8bB888b_2 {
}
