/*
 * Declares one operation turning a sample rate and text into an AnalyticsPluginApi.
 */
package text.segment;

public interface Segmenter {

    AnalyticsPluginApi segment(int bufferSampleRate, CharSequence text);

}
