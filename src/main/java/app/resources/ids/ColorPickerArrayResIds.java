/*
 * Holds three distinct int ids as non-final static fields, consecutive from 2130903050 to
 * 2130903052.
 */
package app.resources.ids;

public abstract class ColorPickerArrayResIds {
  public static int color_picker_default_colors = 2130903050;
  public static int contact_picture_fallback_background_colors_light = 2130903051;
  public static int oxsdk_consent_demand_links = 2130903052;
}
