package text.segment;

import BBb8BbBB8.bBBbbBBB8B888_2;

import app.di3.ModuleDefinitionLambda;

import bbb8b8bB8.BbBbBB88b_2;

import java.util.List;

/**
 * Stateless, so INSTANCE can be shared.
 */
public final class HorizontalRuleSplitter implements TextSplitter {

    @Override
    public final List split(CharSequence text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        return BbBbBB88b_2.BBbBb888BBbB(
            BbBbBB88b_2.B888B8(bBBbbBBB8B888_2.B88bbB888BB(HORIZONTAL_RULE, text), new ModuleDefinitionLambda(14))
        );
    }

    public static final HorizontalRuleSplitter INSTANCE = new HorizontalRuleSplitter();
    // One or more separator lines: three or more '-', '=' or '_', or dashed scissors marks such as -- >8 --
    public static final bBBbbBBB8B888_2 HORIZONTAL_RULE = new bBBbbBBB8B888_2("(?:^|\\n)(?:\\s*(?:[-=_]{3,}|(?:-{2,}\\s?(?:>[%8]|[%8]<)\\s?-{2,})+)\\s*(?:\\n|$))+");

}
