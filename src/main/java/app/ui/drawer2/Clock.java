package app.ui.drawer2;

/**
 * The target type of app.data.holder.InvocationHolder (a held call's receiver with its arguments).
 * The first commit names only the class: no member of it is called anywhere.
 */
public class Clock {
}
