package settings

import android.content.res.Resources

/** The message list's resources (FragmentSupplier kind 1 builds it once the list's ad set-up ran). */
class ResourceProvider(val resources: Resources)
