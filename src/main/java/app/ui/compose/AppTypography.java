/*
 * Builds one shared TypeScale when the class loads, from an Open Sans family of bold, medium and
 * regular fonts. The family is created first because every StyleSpec row reuses it.
 * ThemedCard.Render reads the resulting typography field when it provides the theme.
 */
package app.ui.compose;

import kotlin.collections.CollectionsKt;

import app.locale.FontIds;

import fontutil.FontHelpers;

import material.TypeScale;

import textstyle.StyleSpec;

import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.Font;
import typeface.Weight;

/**
 * 应用的字体排版系统。
 */
public abstract class AppTypography {
    /**
     * Assigned exactly once in the static block below, so every reader gets the same instance.
     */
    public static final TypeScale typography;

    static {
        // Open Sans 的粗体、中等和常规字重组成的字体族
        FontListFontFamily openSans = new FontListFontFamily(CollectionsKt.listOf(new Font[] {
                FontHelpers.font(FontIds.open_sans_bold, Weight.BOLD),
                FontHelpers.font(FontIds.open_sans_medium, Weight.MEDIUM),
                FontHelpers.font(FontIds.open_sans_regular, Weight.REGULAR)}));

        // The ten specs differ only in sp size and weight, from 24 sp bold down to 10 sp. All of
        // them share openSans and the same other arguments, so a change to the family or to a
        // shared argument must be made on every row.
        typography = new TypeScale(
                new StyleSpec(0, FontHelpers.sp(17), Weight.BODY, openSans, 0, 0, 0, 16777177),
                new StyleSpec(0, FontHelpers.sp(24), Weight.BOLD, openSans, 0, 0, 0, 16777177),
                new StyleSpec(0, FontHelpers.sp(19), Weight.BOLD, openSans, 0, 0, 0, 16777177),
                new StyleSpec(0, FontHelpers.sp(17), Weight.BOLD, openSans, 0, 0, 0, 16777177),
                new StyleSpec(0, FontHelpers.sp(16), Weight.BODY, openSans, 0, 0, 0, 16777177),
                new StyleSpec(0, FontHelpers.sp(12), Weight.BODY, openSans, 0, 0, 0, 16777177),
                new StyleSpec(0, FontHelpers.sp(10), Weight.BODY, openSans, 0, 0, 0, 16777177),
                new StyleSpec(0, FontHelpers.sp(19), Weight.BOLD, openSans, 0, 0, 0, 16777177),
                new StyleSpec(0, FontHelpers.sp(17), Weight.MEDIUM, openSans, 0, 0, 0, 16777177),
                new StyleSpec(0, FontHelpers.sp(14), Weight.MEDIUM, openSans, 0, 0, 0, 16777177),
                61);
    }
}
