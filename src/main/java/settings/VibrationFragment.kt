package settings

import androidx.fragment.app.Fragment

/** The vibration pattern settings page; its vibrator comes from LambdaDispatcher kind 12. */
class VibrationFragment : Fragment()
