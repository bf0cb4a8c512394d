package app.pagecache.suspend;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;

import jakarta.mail.internet.MimeUtility;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mail.Sync;
import mail.headers.MessageHeadersViewModel;

/**
 * The blocks of the headers screen (mail.headers.MessageHeadersFragment): kind 8 loads the
 * message's header fields from the view model's repository (the suspending block that
 * app.data.loader.AccountLoadSuspend runs off the main thread); kind 7 shows loaded fields in the
 * screen's text view, one "name: value" line each with the name in bold and the value unfolded and
 * decoded.
 */
public final class PageLoadSuspend implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object target;

    public PageLoadSuspend(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 8:
                // argument is the caller's continuation; the fetch blocks on the loader's IO thread.
                try {
                    // The argument is only the continuation; the header list is the result.
                    return ((MessageHeadersViewModel) owner).repository.getHeaders((Sync) target);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // Checked exceptions, such as ApiException for an unknown account, are wrapped
                    // so invoke can throw them; runtime ones pass through unchanged.
                    throw new IllegalStateException(e.getMessage(), e);
                }
            case 7:
                // Here the argument is the loaded list of {name, value} pairs from kind 8.
                showHeaders((TextView) target, (List<String[]>) argument);
                return Unit.INSTANCE;
            default:
                throw new errors.UnknownStateException();
        }
    }

    private static void showHeaders(TextView view, List<String[]> headers) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (String[] header : headers) {
            // A newline goes only between fields, so the text has no trailing empty line.
            if (text.length() > 0) {
                text.append("\n");
            }
            SpannableString name = new SpannableString(header[0] + ": ");
            // The bold span covers the name with its colon and space, not the value.
            name.setSpan(new StyleSpan(Typeface.BOLD), 0, name.length(), 0);
            text.append(name);
            String value;
            try {
                // Unfolding comes first, so a folded value becomes one line before its encoded
                // words are decoded.
                value = MimeUtility.decodeText(MimeUtility.unfold(header[1]));
            } catch (java.io.UnsupportedEncodingException e) {
                // An unknown charset keeps the unfolded raw text instead of failing the whole
                // screen.
                value = MimeUtility.unfold(header[1]);
            }
            text.append(value);
        }
        view.setText(text);
    }
}
