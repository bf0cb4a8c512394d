package actions;

/** A parsed action's raw length and whether it carries an offset (read by app.sync.codec.TextCodec). */
public class ActionLambda {
    /**
     * Start at 0 and false until the codec sets them.
     */
    public int rawLength;
    public boolean hasOffset;
}
