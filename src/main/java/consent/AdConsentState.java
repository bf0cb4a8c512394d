package consent;

/**
 * The Google consent step's state (the consent tool alternate.AlternateConsentTool is one): the UMP
 * ConsentInformation once asked, whether a form request is under way or a form is showing, and the
 * parameters that its analytics events carry (consent_dialog_dismissed gets the status added).
 */
public class AdConsentState {
    public Object consentInformation;
    public boolean inProgress;
    public boolean formShowing;
    /**
     * Made empty up front, so event parameters can be added without a null check.
     */
    public Object eventParams = new android.os.Bundle();
}
