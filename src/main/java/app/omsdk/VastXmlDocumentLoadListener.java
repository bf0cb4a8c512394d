package app.omsdk;

/**
 * The listener an APS ad view's OM SDK session is registered with (app.click.DispatchTask kind 10);
 * it is only handed on, and no file makes one.
 */
public interface VastXmlDocumentLoadListener {
}
