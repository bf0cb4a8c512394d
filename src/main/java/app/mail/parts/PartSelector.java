package app.mail.parts;

import kotlin.jvm.internal.Intrinsics;
import app.mail.message.Body;
import app.mail.message.Body2;
import app.mail.message.MediaType;
import app.mail.message.MediaTypeParser;
import app.mail.message.Multipart;
import app.mail.mime.BodyPart;

import java.util.Collections;

/**
 * Picks the part of a message that should be displayed.
 *
 * <ul>
 *   <li>If {@code part} itself is a non-Multipart, only return it when its MIME
 *       type is {@code text/plain} or {@code text/html}; otherwise return null.</li>
 *   <li>For {@code multipart/alternative}: early-return on {@code text/plain},
 *       remember the first {@code text/html}, recursing into nested multiparts.</li>
 *   <li>For any other multipart type: return the first displayable
 *       ({@code text/plain} / {@code text/html}) body, recursing into nested multiparts.</li>
 * </ul>
 */
public final class PartSelector {

    /**
     * Returns the most suitable part for display, or null if none can be
     * presented (e.g. an opaque attachment).
     */
    public static Body2 selectDisplayablePart(final Body2 part) {
        // The null check runs before the MIME type is read, so a null part fails here rather than
        // inside the parser.
        Intrinsics.checkNotNullParameter(part, "part");
        // The type is parsed once per part and passed down, so the recursion never parses the same
        // part twice.
        return selectInternal(part, MediaTypeParser.parse(part.getMimeType()));
    }

    private static Body2 selectInternal(final Body2 part,
                                        final MediaType mediaType) {
        final Body body = part.getBody();
        if (!(body instanceof Multipart)) {
            // Only the top-level part can reach this branch, because the loops below recurse only
            // into multipart children.
            return isDisplayableLeaf(mediaType) ? part : null;
        }
        final Multipart multipart = (Multipart) body;

        // In an alternative, a text/plain leaf returns at once, even if a text/html leaf came
        // before it.
        if (Intrinsics.areEqual(mediaType, MimeTypes.multipartAlternative)) {
            Body2 fallbackHtml = null;
            for (final BodyPart child : Collections.unmodifiableList(multipart.parts)) {
                final MediaType childType = MediaTypeParser.parse(child.getMimeType());
                Body2 childResult;
                if (child.body instanceof Multipart) {
                    childResult = selectInternal(child, childType);
                    // A nested multipart with nothing displayable is skipped and does not count as
                    // a candidate.
                    if (childResult == null) continue;
                    // child already vetted by recursion; treat as final if it's text/plain
                    if (Intrinsics.areEqual(childType, MimeTypes.textPlain)) {
                        return childResult;
                    }
                } else if (Intrinsics.areEqual(childType, MimeTypes.textPlain)) {
                    return child;
                } else if (!Intrinsics.areEqual(childType, MimeTypes.textHtml)
                        || fallbackHtml != null) {
                    // Skips non-HTML leaves and any HTML leaf after the first, so the first HTML
                    // leaf is the one kept.
                    continue;
                } else {
                    childResult = child;
                }
                // A non-null result from a nested multipart also lands here, replacing whatever
                // was stored before.
                fallbackHtml = childResult;
            }
            // Null when no child is displayable, which includes an empty part list.
            return fallbackHtml;
        }

        // Any other multipart type: the first displayable part wins.
        for (final BodyPart child : Collections.unmodifiableList(multipart.parts)) {
            final MediaType childType = MediaTypeParser.parse(child.getMimeType());
            if (child.body instanceof Multipart) {
                final Body2 childResult = selectInternal(child, childType);
                if (childResult != null) return childResult;
                continue;
            }
            if (Intrinsics.areEqual(childType, MimeTypes.textPlain)
                    || Intrinsics.areEqual(childType, MimeTypes.textHtml)) {
                return child;
            }
        }
        // Null for an empty list or when no child is displayable.
        return null;
    }

    private static boolean isDisplayableLeaf(final MediaType mediaType) {
        return Intrinsics.areEqual(mediaType, MimeTypes.textPlain)
                || Intrinsics.areEqual(mediaType, MimeTypes.textHtml);
    }
}
