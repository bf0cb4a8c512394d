package b8bBb88;

/** Stand-in for appcompat's MenuItemImpl (an item of a MenuBuilder) as the cascading menu's hover callbacks pass it. */
public class bbBB8BBBb_2 {
}
