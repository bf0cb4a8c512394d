package text;

/** The text formatter. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class TextFormatter {
}
