/*
 * Declares one abstract operation taking a Uri and an InputEvent and returning a BbB8bBB_2, for
 * subclasses to implement.
 */
package bBbBbbB;

import B8BB88bbbBb.BbB8bBB_2;

import android.net.Uri;
import android.view.InputEvent;

public abstract class B888B8_2 {

    public abstract BbB8bBB_2 B88b8bB8bBbb(Uri uri, InputEvent inputEvent);
}
