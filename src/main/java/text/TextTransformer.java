package text;

/** The text transformer. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class TextTransformer {
}
