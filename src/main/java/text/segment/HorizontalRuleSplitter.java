/*
 * Finds every separator-pattern match in the text from index 0, maps each match through a
 * ModuleDefinitionLambda and returns the results as a list.
 */
package text.segment;

import kotlin.text.Regex;

import app.di3.ModuleDefinitionLambda;

import kotlin.sequences.SequencesKt;

import java.util.List;

public final class HorizontalRuleSplitter implements TextSplitter {

    @Override
    public final List split(CharSequence text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        // Adjacent rule lines yield a single match because the pattern's outer group repeats; a
        // rule must start the text or follow a newline.
        return SequencesKt.toList(
            SequencesKt.map(HORIZONTAL_RULE.findAll(text, 0), new ModuleDefinitionLambda(14))
        );
    }

    public static final HorizontalRuleSplitter INSTANCE = new HorizontalRuleSplitter();
    // One or more separator lines: three or more '-', '=' or '_', or dashed scissors marks such as -- >8 --
    public static final Regex HORIZONTAL_RULE = new Regex("(?:^|\\n)(?:\\s*(?:[-=_]{3,}|(?:-{2,}\\s?(?:>[%8]|[%8]<)\\s?-{2,})+)\\s*(?:\\n|$))+");

}
