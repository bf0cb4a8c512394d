package mailcore;

/** The mail parser. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class MailParser {
}
